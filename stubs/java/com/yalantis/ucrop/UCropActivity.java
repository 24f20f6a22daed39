// Stand-in for uCrop (com.yalantis; the served 2.2.0 needs the old support library): the crop screen without
// the interactive part. It reads the source image (turned upright by its EXIF), cuts the largest centered
// area of the requested aspect ratio (free-style crop or no ratio: the whole image), writes it to the
// destination in the requested format and returns RESULT_OK with the output Uri, or UCrop.RESULT_ERROR with
// the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library's crop screen, it shows nothing interactive: it crops at once in onCreate and
 * finishes, so the user never moves, scales or rotates the crop area.
 */
public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    private static final int MAX_SIDE = 2048;
    private static final int DEFAULT_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Of the style extras, only the status bar color is applied here. The toolbar color,
        // allowed gestures and hide-bottom-controls flag are ignored.
        if (intent.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, 0));
        }
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) throw new IllegalArgumentException("Both input and output Uri must be specified");
            int[] size = crop(input, output, intent);
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /** Returns the width and height written. */
    private int[] crop(Uri input, Uri output, Intent options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + input);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // Downsamples until the longer side is under a fixed 2048, where the library works out its
        // maximum bitmap size from the device.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) throw new IOException("Cannot decode " + input);

        int degrees = 0;
        try (InputStream in = open(input)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException ignored) {
            // No EXIF: the image is already upright.
        }
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }

        float ratioX = options.getFloatExtra(UCrop.Options.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = options.getFloatExtra(UCrop.Options.EXTRA_ASPECT_RATIO_Y, 0f);
        boolean freeStyle = options.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
        if (!freeStyle && ratioX > 0 && ratioY > 0) {
            float target = ratioX / ratioY;
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cropW = w;
            int cropH = Math.round(w / target);
            if (cropH > h) {
                cropH = h;
                cropW = Math.round(h * target);
            }
            cropW = Math.max(1, Math.min(cropW, w));
            cropH = Math.max(1, Math.min(cropH, h));
            bitmap = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        }

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String formatName = options.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        if (formatName != null) format = Bitmap.CompressFormat.valueOf(formatName);
        int quality = options.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_QUALITY);
        try (OutputStream out = openOutput(output)) {
            if (!bitmap.compress(format, quality, out)) throw new IOException("Cannot write " + output);
        }
        return new int[]{bitmap.getWidth(), bitmap.getHeight()};
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(uri.toString());
        return in;
    }

    private OutputStream openOutput(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory()) dir.mkdirs();
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) throw new FileNotFoundException(uri.toString());
        return out;
    }
}
