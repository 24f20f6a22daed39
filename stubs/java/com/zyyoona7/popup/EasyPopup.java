// Stand-in for EasyPopup (com.zyyoona7, not served by Maven): the ready-made PopupWindow wrapper.
package com.zyyoona7.popup;

public class EasyPopup extends BasePopup<EasyPopup> {

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup() {
    }
}
