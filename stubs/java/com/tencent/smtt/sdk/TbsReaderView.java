// Stand-in for the document reader view of the Tencent X5 (TBS) SDK: the served tbssdk jar's reader
// refuses to be made outside its own browser core. The reader is a renderer, so this is a plain one:
// it opens the file it is given and shows its name and size (no page is laid out or drawn).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    /** What the reader tells its host (nothing is told here). */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView page;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether a file of this type (its extension) can be opened: any named type. */
    public boolean preOpen(String fileType, boolean download) {
        return fileType != null && !fileType.isEmpty();
    }

    /** Opens the file at "filePath" ("tempPath": the reader's scratch folder, unused). */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        page.setText(file.isFile() ? file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length())
                : "");
    }

    public void onStop() {
        page.setText("");
    }
}
