// Stand-in for XPopup (not served by Maven): the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean enableDrag = true;
    /** true: the popup is laid over the activity's decor view; false: it is shown in its own Dialog window. */
    public boolean isViewMode = false;
    /** null: the popup type's own animation. */
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
