/*
 * Receives an activity's result and key-up callbacks; onKeyUp returns whether the key was handled.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora;

import android.content.Intent;
import android.view.KeyEvent;

public interface IActivityListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
    boolean onKeyUp(int keyCode, KeyEvent event);
}
