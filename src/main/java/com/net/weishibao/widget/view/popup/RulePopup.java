package com.net.weishibao.widget.view.popup;

// SKELETON
public class RulePopup extends com.lxj.xpopup.core.CenterPopupView {
}
