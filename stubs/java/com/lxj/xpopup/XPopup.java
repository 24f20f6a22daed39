// Stand-in for XPopup (not served by Maven): entry point; XPopup.Builder collects the options and
// hands them to the popup it returns (asCustom, asCenterList).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            popupInfo.isViewMode = viewMode;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /** Gives the collected options to the caller's popup; show() puts it on screen. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = copy();
            return popupView;
        }

        public CenterListPopupView asCenterList(String title, String[] data, OnSelectListener selectListener) {
            CenterListPopupView popupView = new CenterListPopupView(context)
                    .setStringData(title, data)
                    .setOnSelectListener(selectListener);
            popupView.popupInfo = copy();
            return popupView;
        }

        /**
         * The copy carries dismissOnBackPressed, but this Builder has no setter for it, unlike
         * XPopup's, so it keeps PopupInfo's initial value.
         */
        private PopupInfo copy() {
            PopupInfo info = new PopupInfo();
            info.dismissOnTouchOutside = popupInfo.dismissOnTouchOutside;
            info.dismissOnBackPressed = popupInfo.dismissOnBackPressed;
            info.hasShadowBg = popupInfo.hasShadowBg;
            info.enableDrag = popupInfo.enableDrag;
            info.isViewMode = popupInfo.isViewMode;
            info.popupAnimation = popupInfo.popupAnimation;
            info.xPopupCallback = popupInfo.xPopupCallback;
            return info;
        }
    }
}
