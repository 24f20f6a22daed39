package com.net.weishibao.widget.view;

// SKELETON
public class ComplexPopup extends com.zyyoona7.popup.BasePopup<ComplexPopup> {
}
