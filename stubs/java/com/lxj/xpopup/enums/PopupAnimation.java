// Stand-in for XPopup (not served by Maven): the show/dismiss animations the app picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom
}
