/*
 * Opens the zxing scanner when first created, then hands its result code and data straight back to
 * the caller and closes. The savedInstanceState check stops a recreated activity from opening a
 * second scanner.
 */
package com.net.weishibao.widget.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

/**
 * 扫一扫：打开二维码扫描界面（zxing 库的 CaptureActivity），把它的结果原样交回调用方。
 * 结果在 extras 里："result_type"（1 成功）和 "result_string"（扫出的文字）。
 */
public class QRCodeScanActivity extends Activity {

    private static final int REQUEST_SCAN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored, and the activity stays open.
        if (requestCode == REQUEST_SCAN) {
            setResult(resultCode, data);
            finish();
        }
    }
}
