// Stand-in for lib_zxing (com.uuzuche, not served by Maven): the QR/barcode scanner screen. The camera is a device
// that sees the picture the host points it at (the system property "device.camera", a picture file); the screen
// reads the code in it with ZXing and closes with RESULT_OK and the extras "result_type" 1 and "result_string" (the
// code's text). When the camera sees no code it closes with RESULT_CANCELED and no data, as when the user backs out.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        String seen = System.getProperty("device.camera");
        Bitmap picture = seen == null ? null : BitmapFactory.decodeFile(seen);
        if (picture != null) {
            int w = picture.getWidth(), h = picture.getHeight();
            int[] px = new int[w * h];
            picture.getPixels(px, 0, w, 0, 0, w, h);
            try {
                String code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(w, h, px)))).getText();
                setResult(RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
            } catch (NotFoundException e) {
                // no code in the picture: cancelled
            }
        }
        finish();
    }
}
