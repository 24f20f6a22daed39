/*
 * Builds and runs a bottom-sheet comment editor with an emoji popup and a send button, in two
 * forms. The plain form sends text to a comment or a reply callback. The forum form also shows a
 * picked image, restores a draft and hands the text back on dismiss. Each show method creates a
 * new dialog, then, in a post to the inflated view, looks up the child views into shared fields
 * and wires their listeners; the dismiss listener nulls those fields again. The public helpers act
 * on whatever dialog the fields hold and do nothing, or return false, when it is gone.
 */
package com.net.weishibao.widget.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.lzl.im.adapter.TextWatcherAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnCommentSelectImageCallback;
import com.net.weishibao.widget.callback.OnSendCommentCallback;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

public class CommentEditManager {

    /**
     * Dialog of the most recent show call; it is null before the first show and after its
     * dismissal, which is what isShowing and dismissBottomSheetDialog test.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private Context mContext;
    /**
     * The view fields are filled inside the post callback, so they stay null from the show call
     * until that callback runs, and again after dismissal; code reaching them from outside a
     * listener must check for null, as setSendBtnClickable and clearEditText do.
     */
    private EmojiEditText mCommentEt;
    private ImageView mEmojiIv;
    private ImageView mSendCommentIv;
    /**
     * Set by the caller and kept across dialogs; only the forum dismiss path calls it, with the
     * editor's current text.
     */
    private SheetDialogDismissListener sheetDialogDismissListener;
    private String commentContent;
    private ImageView ivSelectImage;
    private ImageView ivPhoto;
    private RelativeLayout rlImage;
    private ImageView ivDeleteImage;
    /**
     * Called when the forum image's delete button is tapped, after the photo and the button are
     * hidden.
     */
    private DeleteImageListener deleteImageListener;

    public CommentEditManager(Context context) {
        mContext = context;
    }

    /**
     * Shows the plain editor. A non-null name goes into the hint, showEmojiKeyboard opens the
     * emoji popup at start, and targetId picks which callback receives the sent text.
     */
    public void showCommentEditBottomSheetDialog(String name,
                                                 String targetId,
                                                 boolean showEmojiKeyboard,
                                                 int position,
                                                 OnSendCommentCallback commentCallback,
                                                 OnSendCommentCallback replyCallback) {

        // The rest of the set-up is posted to the inflated view's queue so it runs once the view
        // is attached; getParent then gives the container whose BottomSheetBehavior is changed.
        mBottomSheetDialog = new BottomSheetDialog(mContext, R.style.MyBottomSheetDialog);
        View bottomSheet = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dialog_comment_edit, null);
        mBottomSheetDialog.setContentView(bottomSheet);
        bottomSheet.post(() -> {
            View view = (View) bottomSheet.getParent();
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
            // measure(0, 0) passes the UNSPECIFIED spec on both axes, so the measured height is
            // the content's own height; using it as peek height opens the sheet at full content
            // height, and setHideable(false) stops a drag down from hiding it.
            bottomSheet.measure(0, 0);
            behavior.setPeekHeight(bottomSheet.getMeasuredHeight());
            behavior.setHideable(false);
            mCommentEt = bottomSheet.findViewById(R.id.comment_et);
            mEmojiIv = bottomSheet.findViewById(R.id.emoji_iv);
            mSendCommentIv = bottomSheet.findViewById(R.id.send_comment_iv);
            EmojiPopup emojiPopup = EmojiPopup.Builder.fromRootView(view)
                    .setKeyboardAnimationStyle(R.style.mystyle)
                    .build(mCommentEt);
            bottomSheetDialogViewSetListener(emojiPopup,
                    targetId,
                    position,
                    commentCallback,
                    replyCallback);
            // Starts disabled because the editor is empty; the text watcher enables it on the
            // first non-blank text.
            setSendBtnClickable(false);
            if (name != null) {
                mCommentEt.setHint(mContext.getString(R.string.answer_comment_str, name));
            }
            if (showEmojiKeyboard) {
                mEmojiIv.setImageResource(R.drawable.png_keyboard);
                // The icon is switched to the keyboard image first so the emoji button's state
                // check matches an open popup; the toggle is delayed 100 ms on the main thread so
                // it runs after this layout pass.
                new Handler(Looper.getMainLooper()).postDelayed(emojiPopup::toggle, 100);
            }
        });
        // Clears the view fields so the helpers become no-ops until the next show builds new
        // views.
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            mBottomSheetDialog = null;
            mCommentEt = null;
            mEmojiIv = null;
            mSendCommentIv = null;
        });
        mBottomSheetDialog.show();
    }

    //帖子评论
    //弹框
    public void showCommentEditBottomSheetDialogForum(String name,
                                                 String targetId,
                                                 boolean showEmojiKeyboard,
                                                 int position,
                                                 OnSendCommentCallback commentCallback,
                                         OnCommentSelectImageCallback selectImageCallback,
                                         String imagePath,
                                         String commentContent
                                                 ) {

        // Same set-up as the plain variant with a different layout; commentContent and imagePath
        // restore a draft and a picked image.
        mBottomSheetDialog = new BottomSheetDialog(mContext, R.style.MyBottomSheetDialog);
        View bottomSheet = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dialog_comment_edit_forum, null);
        mBottomSheetDialog.setContentView(bottomSheet);
        bottomSheet.post(() -> {
            View view = (View) bottomSheet.getParent();
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
            bottomSheet.measure(0, 0);
            behavior.setPeekHeight(bottomSheet.getMeasuredHeight());
            behavior.setHideable(false);
            ivSelectImage = bottomSheet.findViewById(R.id.iv_select_image);
            rlImage = bottomSheet.findViewById(R.id.rl_image);
            ivDeleteImage = bottomSheet.findViewById(R.id.delete_video_img);
            ivPhoto = bottomSheet.findViewById(R.id.iv_photo);
            mCommentEt = bottomSheet.findViewById(R.id.comment_et);
            mEmojiIv = bottomSheet.findViewById(R.id.emoji_iv);
            mSendCommentIv = bottomSheet.findViewById(R.id.send_comment_iv);
            EmojiPopup emojiPopup = EmojiPopup.Builder.fromRootView(view)
                    .setKeyboardAnimationStyle(R.style.mystyle)
                    .build(mCommentEt);
            bottomSheetDialogViewSetListenerForum(emojiPopup,
                    targetId,
                    position,
                    commentCallback,
                    selectImageCallback,
                    imagePath,
                    commentContent
                    );
            // The listener wiring above has already set any restored draft, which fired the
            // watcher and enabled sending; only an empty draft needs the button disabled here.
            if(TextUtils.isEmpty(commentContent)){
                setSendBtnClickable(false);
            }

            if (name != null) {
                mCommentEt.setHint(mContext.getString(R.string.answer_comment_str, name));
            }
            if (showEmojiKeyboard) {
                mEmojiIv.setImageResource(R.drawable.png_keyboard);
                new Handler(Looper.getMainLooper()).postDelayed(emojiPopup::toggle, 100);
            }
        });
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            // The text is read before the fields are cleared below, since mCommentEt is null
            // afterwards.
            if (sheetDialogDismissListener != null) {
                sheetDialogDismissListener.dismiss(mCommentEt.getText().toString());
            }
            mBottomSheetDialog = null;
            mCommentEt = null;
            mEmojiIv = null;
            mSendCommentIv = null;
            ivSelectImage = null;
            ivPhoto = null;
        });
        mBottomSheetDialog.show();
    }


    public void setSheetDialogDismissListener(SheetDialogDismissListener sheetDialogDismissListener) {
        this.sheetDialogDismissListener = sheetDialogDismissListener;
    }

    public void setDeleteImageListener(DeleteImageListener deleteImageListener) {
        this.deleteImageListener = deleteImageListener;
    }


    public interface SheetDialogDismissListener {
        void dismiss(String commemtContent);
    }

    public interface DeleteImageListener {
        void deleteImage();
    }
    private void bottomSheetDialogViewSetListener(EmojiPopup emojiPopup,
                                                  String targetId,
                                                  int position,
                                                  OnSendCommentCallback commentCallback,
                                                  OnSendCommentCallback replyCallback) {
        mCommentEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text disables sending and shows the default icon; for
                // example "   " stays disabled while " a" enables it.
                if (s.length() == 0 || StringUtils.isSpace(s.toString())) {
                    setSendBtnClickable(false);
                    mSendCommentIv.setImageResource(R.drawable.png_send_comment_default);
                } else {
                    setSendBtnClickable(true);
                    mSendCommentIv.setImageResource(R.drawable.png_send_comment);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Tapping the text field closes the emoji popup and resets the icon to the emoji image, so
        // the next icon tap opens the popup again.
        mCommentEt.setOnClickListener(v -> {
            mEmojiIv.setImageResource(R.drawable.png_choose_emoji);
            emojiPopup.dismiss();
        });
        mEmojiIv.setOnClickListener(v -> {
            Drawable chooseEmoji = mContext.getDrawable(R.drawable.png_choose_emoji);
            // The icon's current image stands for the popup state. Drawables from the same
            // resource share one ConstantState, so a match means the emoji image is shown and the
            // popup is closed; the tap then opens it and switches to the keyboard image, otherwise
            // it closes the popup.
            if (mEmojiIv.getDrawable().getConstantState() == (chooseEmoji != null ? chooseEmoji.getConstantState() : null)) {
                mEmojiIv.setImageResource(R.drawable.png_keyboard);
                emojiPopup.toggle();
            } else {
                mEmojiIv.setImageResource(R.drawable.png_choose_emoji);
                emojiPopup.dismiss();
            }
        });
        // The send runs inside the lambda given to LoginUtil.checkLogin. A null targetId routes
        // the text to commentCallback, any other value to replyCallback. When a callback is
        // present, the button is then made unclickable; the text stays, and the watcher re-enables
        // the button on the next edit.
        mSendCommentIv.setOnClickListener(v -> {
            LoginUtil.checkLogin(mContext, () -> {
                String comment = mCommentEt.getText().toString();
                if (targetId == null) {
                    if (commentCallback != null) {
                        commentCallback.send(comment);
                        setSendBtnClickable(false);
                    }
                } else {
                    if (replyCallback != null) {
                        replyCallback.send(comment);
                        setSendBtnClickable(false);
                    }

                }
            });
        });
    }


    private void bottomSheetDialogViewSetListenerForum(EmojiPopup emojiPopup,
                                                  String targetId,
                                                  int position,
                                                  OnSendCommentCallback commentCallback,
                                                       OnCommentSelectImageCallback selectImageCallback,
                                                       String imagePath,
                                                       String commentContent) {
        // Sending goes through commentCallback and only when targetId is null.
        mSendCommentIv.setOnClickListener(v -> {
            LoginUtil.checkLogin(mContext, () -> {
                String comment = mCommentEt.getText().toString();
                if (targetId == null) {
                    if (commentCallback != null) {
                        commentCallback.send(comment);
                        setSendBtnClickable(false);
                    }
                }
                    }
            );
        });

        // Only the views change here; deleteImageListener is told of the removal.
        ivDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivPhoto.setVisibility(View.INVISIBLE);
                ivDeleteImage.setVisibility(View.INVISIBLE);
                if(deleteImageListener != null){
                    deleteImageListener.deleteImage();
                }
            }
        });

        mCommentEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0 || StringUtils.isSpace(s.toString())) {
                    setSendBtnClickable(false);
                    mSendCommentIv.setImageResource(R.drawable.png_send_comment_default);
                } else {
                    setSendBtnClickable(true);
                    mSendCommentIv.setImageResource(R.drawable.png_send_comment);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        mCommentEt.setOnClickListener(v -> {
            mEmojiIv.setImageResource(R.drawable.png_choose_emoji);
            emojiPopup.dismiss();
        });
        mEmojiIv.setOnClickListener(v -> {
            Drawable chooseEmoji = mContext.getDrawable(R.drawable.png_choose_emoji);
            if (mEmojiIv.getDrawable().getConstantState() == (chooseEmoji != null ? chooseEmoji.getConstantState() : null)) {
                mEmojiIv.setImageResource(R.drawable.png_keyboard);
                emojiPopup.toggle();
            } else {
                mEmojiIv.setImageResource(R.drawable.png_choose_emoji);
                emojiPopup.dismiss();
            }
        });
        // The draft is set after the text watcher is added, so restoring it runs the watcher and
        // enables sending; the cursor goes to the end, so a 5-character draft puts it at index 5.
        if(!TextUtils.isEmpty(commentContent)){
            mCommentEt.setText(commentContent);
            mCommentEt.setSelection(commentContent.length());
        }

        // With an image path, the photo and its delete button are shown and the image is loaded
        // into the photo view; without one, only the photo is hidden, and the delete button keeps
        // the layout's visibility.
        if(!TextUtils.isEmpty(imagePath)){
            ivPhoto.setVisibility(View.VISIBLE);
            ivDeleteImage.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(imagePath)){
            GlideUtils.loadImage(mContext, imagePath, ivPhoto);
            ivPhoto.setVisibility(View.VISIBLE);
        }else{
            ivPhoto.setVisibility(View.INVISIBLE);
        }
        // Image picking is handed to selectImageCallback; this class updates ivPhoto only from
        // imagePath when the dialog is built.
        ivSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectImageCallback != null){
                    selectImageCallback.selectImage();
                }
            }
        });
    }

    /**
     * Does nothing when there is no dialog; dismissing runs the dismiss listener, which clears the
     * fields.
     */
    public void dismissBottomSheetDialog() {
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }


    /**
     * Returns false when no dialog was built or its dismiss listener has already cleared it.
     */
    public boolean isShowing() {
        if (mBottomSheetDialog != null) {
            return mBottomSheetDialog.isShowing();
        }
        return false;
    }


    /**
     * Empties the editor, which through the watcher also disables the send button; does nothing
     * when there are no dialog views.
     */
    public void clearEditText() {
        if(mCommentEt!=null) {
            mCommentEt.setText("");
        }
    }


    /**
     * Only sets clickability; the icon is changed by the text watcher, so a button disabled after
     * sending keeps the active icon until the text changes.
     */
    public void setSendBtnClickable(boolean flag) {
        if (mSendCommentIv != null) {
            mSendCommentIv.setClickable(flag);
        }
    }
}
