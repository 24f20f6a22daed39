/*
 * Shows the safe-mode warning layout and, when the log view is tapped, puts a crash-log fragment
 * into the container.
 */
package com.net.weishibao.crash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class DebugSafeModeTipActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_mode_warning);

        findViewById(R.id.log).setOnClickListener(v -> {
            // Looks up a fragment already registered under the class-name tag, so repeated taps
            // reuse one instance instead of creating another.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(CrashLogFragment.class.getName());
            if (fragment == null) {
                fragment = new CrashLogFragment();
            }
            // The tag passed here is what the lookup above searches for on the next tap.
            getSupportFragmentManager().beginTransaction().replace(com.wsb.common.R.id.container, fragment, CrashLogFragment.class.getName()).commit();
        });
    }
}
