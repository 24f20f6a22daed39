package com.net.weishibao.widget.view;

// SKELETON
public class DownloadProgressDialog extends android.app.Dialog {
}
