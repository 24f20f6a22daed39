// Stand-in for lib_zxing (com.uuzuche, not served by Maven): the QR/barcode scanner screen. Scanning needs a
// camera and a decoder, which this build doesn't have: the screen closes at once with RESULT_CANCELED and no
// data, as when the user backs out of the scanner.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
