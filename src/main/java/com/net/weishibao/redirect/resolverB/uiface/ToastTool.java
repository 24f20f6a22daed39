/*
 * Holds a static gift toast method whose body does nothing when called.
 */
package com.net.weishibao.redirect.resolverB.uiface;

public class ToastTool {

    public static void showToast_Gift() {
    }
}
