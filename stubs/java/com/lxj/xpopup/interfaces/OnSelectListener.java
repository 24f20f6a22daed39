// Stand-in for XPopup (not served by Maven): item choice of the list popups (XPopup.Builder.asCenterList).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
