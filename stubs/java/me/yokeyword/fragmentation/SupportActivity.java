// Stand-in for Fragmentation (me.yokeyword, not served by Maven): an activity that loads root
// fragments into a container, switches between them with show / hide, finds them by class and
// routes the back key to the visible fragment first, over the androidx FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment, addToBackStack);
    }

    /** Adds all the fragments to the container, showing the one at showPosition, hiding the rest. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        SupportHelper.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows the fragment and hides every other fragment shown in its container. */
    public void showHideFragment(SupportFragment showFragment) {
        SupportHelper.showHide(getSupportFragmentManager(), showFragment, null);
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        SupportHelper.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /** Pops the top fragment of the activity's back stack. */
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        SupportFragment active = SupportHelper.getActiveFragment(getSupportFragmentManager());
        if (active != null && active.dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Back key not taken by a fragment: pops the back stack while it holds more than the root,
     * else finishes the activity.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
