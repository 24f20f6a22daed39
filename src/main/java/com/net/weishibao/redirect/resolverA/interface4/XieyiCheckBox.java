/*
 * Binds a consent row made of a check box, its text label and two link-style text views inside a
 * given root view. The constructor looks up all four views by id and registers this object as the
 * click listener of the label and both link views. A tap on the label flips the check box. A tap
 * on either link is passed on to a callback the caller sets later. Because onClick reads those
 * callbacks at click time, setting them after construction is enough.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * Serves as the single listener for the three registered views, and onClick tells them apart by
 * view id.
 */
public class XieyiCheckBox implements View.OnClickListener {
    /**
     * Callbacks for the first and second link view. Each stays null until its setter runs, and
     * until then a tap on that link does nothing.
     */
    private View.OnClickListener xieyiButtonClick, xieyiButtonClick1;
    private View root;
    private CheckBox checkBox;
    private TextView checkView, xieyiButton, xieyiButton1;

    /**
     * The root must contain the three text-view ids, because setOnClickListener is called on each
     * of them at once and a missing view throws here. A missing check box only makes isChecked
     * return false and setChecked do nothing.
     */
    public XieyiCheckBox(View root) {
        this.root = root;
        this.checkBox = (CheckBox) root.findViewById(R.id.xieyiCheck);
        this.checkView = (TextView) root.findViewById(R.id.checkText);
        this.xieyiButton = (TextView) root.findViewById(R.id.xieyiButton);
        this.xieyiButton1 = (TextView) root.findViewById(R.id.xieyiButton1);

        checkView.setOnClickListener(this);
        xieyiButton.setOnClickListener(this);
        xieyiButton1.setOnClickListener(this);
    }

    public boolean isChecked() {
        if (this.checkBox != null) {
            return this.checkBox.isChecked();
        }
        return false;
    }

    public void setChecked(boolean checked) {
        if (this.checkBox != null) {
            this.checkBox.setChecked(checked);
        }
    }

    /**
     * Has no null check; the constructor has already dereferenced checkView, so it cannot be null
     * here.
     */
    public void setCheckText(String text) {
        this.checkView.setText(text);
    }

    public String getCheckText() {
        if (this.checkView != null) {
            return this.checkView.getText().toString();
        }
        return "";
    }

    /**
     * With underLine the text is parsed as HTML inside <u> tags, so markup or entities in it are
     * interpreted, e.g. "a&amp;b" is shown as "a&b".
     */
    public void setButtonText(String text, boolean underLine) {
        if (this.xieyiButton != null) {
            if (underLine) {
                this.xieyiButton.setText(
                        Html.fromHtml("<u>" + text + "</u>")
                );
            } else {
                this.xieyiButton.setText(text);
            }
        }
    }
    /**
     * Works the same as setButtonText but for the second link view, including HTML parsing of the
     * text when underLine is true.
     */
    public void setButtonText1(String text, boolean underLine) {
        if (this.xieyiButton1 != null) {
            if (underLine) {
                this.xieyiButton1.setText(
                        Html.fromHtml("<u>" + text + "</u>")
                );
            } else {
                this.xieyiButton1.setText(text);
            }
        }
    }

    /**
     * Returns plain characters only; toString drops the underline span that setButtonText adds.
     */
    public String getButtonText() {
        if (this.xieyiButton != null) {
            return this.xieyiButton.getText().toString();
        }
        return "";
    }

    public String getButtonText1() {
        if (this.xieyiButton1 != null) {
            return this.xieyiButton1.getText().toString();
        }
        return "";
    }

    public CheckBox getCheckBox() {
        return this.checkBox;
    }

    /**
     * Replaces any earlier callback, so only the latest listener receives taps on the first link.
     */
    public void setXieyiButtonClickListener(View.OnClickListener listener) {
        this.xieyiButtonClick = listener;
    }

    public void setXieyiButtonClickListener1(View.OnClickListener listener) {
        this.xieyiButtonClick1 = listener;
    }

    /**
     * Uses equals against the first link view, so a single listener passed to both setters can
     * tell which link fired.
     */
    public boolean isButton(View view) {
        return xieyiButton.equals(view);
    }

    public boolean isButton1(View view) {
        return xieyiButton1.equals(view);
    }

    @Override
    public void onClick(View v) {
        // Tapping the label behaves like tapping the box itself; any other id reaches default and
        // is ignored.
        switch (v.getId()) {
            case R.id.checkText:
            {
                this.checkBox.setChecked(!this.checkBox.isChecked());
                break;
            }
            case R.id.xieyiButton:
            {
                if (this.xieyiButtonClick != null) {
                    this.xieyiButtonClick.onClick(v);
                }
                break;
            }
            case R.id.xieyiButton1:
            {
                if (this.xieyiButtonClick1 != null) {
                    this.xieyiButtonClick1.onClick(v);
                }
                break;
            }
            default:
                break;
        }
    }
}
