// Stand-in for ExpandableTextView (com.ctetin, not served by Maven): a TextView whose content is
// cut to a few lines with a "展开" link when longer, and shown whole with a "收起" link when expanded.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * The line count and both labels are fixed in this stub. The library reads them from its XML
     * attributes, with these as defaults.
     */
    private static final int COLLAPSED_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    private String mContent;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        setText(mContent);
        if (getWidth() > 0) {
            render();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (mContent == null || width <= 0) {
            return;
        }
        StaticLayout layout = new StaticLayout(mContent, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mExpanded) {
            text.append(mContent).append(' ');
            appendLink(text, COLLAPSE);
        } else {
            // Room on the last shown line for "... 展开".
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            float room = getPaint().measureText("... " + EXPAND);
            int lineStart = layout.getLineStart(COLLAPSED_LINES - 1);
            while (end > lineStart && getPaint().measureText(mContent, lineStart, end) + room > width) {
                end--;
            }
            String shown = mContent.substring(0, end);
            if (shown.endsWith("\n")) {
                shown = shown.substring(0, shown.length() - 1);
            }
            text.append(shown).append("... ");
            appendLink(text, EXPAND);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
        // Taps outside the link still reach the row behind.
        setClickable(false);
        setLongClickable(false);
        setFocusable(false);
    }

    private void appendLink(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = !mExpanded;
                render();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
