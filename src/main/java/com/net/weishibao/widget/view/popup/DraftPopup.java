/*
 * Bottom sheet for a draft with release, save, give-up and cancel entries. Views are looked up in
 * onCreate and each click is turned into one of the string constants passed to a single listener.
 * The two-argument constructor can hide the save entry, and that flag is read only once, in
 * onCreate. Cancel only dismisses; give-up dismisses and then reports; release and save report
 * without dismissing, leaving closing to the listener.
 */
package com.net.weishibao.widget.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * @desc：草稿箱弹窗
 */
public class DraftPopup extends BottomPopupView implements View.OnClickListener {

    private TextView mTvRelease;
    private TextView mTvSave;
    private TextView mTvGiveUp;
    private TextView mTvCancel;
    /**
     * When true, onCreate hides the save entry and the v_save view beside it.
     */
    private boolean mIsHideDraft;
    private View mVSave;

    /**
     * Values handed to the listener; onClick sends the first three, while cancel only dismisses
     * and reports nothing.
     */
    public static final String RELEASE_CLICK = "RELEASE_CLICK";
    public static final String SAVE_CLICK = "SAVE_CLICK";
    public static final String GIVE_UP_CLICK = "GIVE_UP_CLICK";
    public static final String CANCEL_CLICK = "CANCEL_CLICK";

    private DraftOnClickListener mDraftOnClickListener;

    public DraftPopup(Context context) {
        super(context);
    }
    public DraftPopup(Context context, boolean isHideDraft) {
        super(context);
        this.mIsHideDraft = isHideDraft;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_draft_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvRelease = (TextView) this.findViewById(R.id.tv_release);
        // Save and cancel ids come from the common module's R, the others from this module's;
        // onClick must match against the same classes.
        mTvSave = (TextView) this.findViewById(com.wsb.common.R.id.tv_save);
        mTvGiveUp = (TextView) this.findViewById(R.id.tv_give_up);
        mTvCancel = (TextView) this.findViewById(com.wsb.common.R.id.tv_cancel);
        mTvRelease.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mTvGiveUp.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mVSave = (View) this.findViewById(R.id.v_save);
         // Visibility is applied only at creation, so the flag must be set through the
         // constructor.
         if (mIsHideDraft){
            mTvSave.setVisibility(View.GONE);
            mVSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_release:
                if (mDraftOnClickListener != null){
                    mDraftOnClickListener.onItemClick(RELEASE_CLICK);
                }
                break;
            case com.wsb.common.R.id.tv_save:
                if (mDraftOnClickListener != null){
                    mDraftOnClickListener.onItemClick(SAVE_CLICK);
                }
                break;
            case R.id.tv_give_up:
                // Dismisses before notifying, so the sheet is closing even if the listener throws.
                this.dismiss();
                if (mDraftOnClickListener != null){
                    mDraftOnClickListener.onItemClick(GIVE_UP_CLICK);
                }
                break;
            case com.wsb.common.R.id.tv_cancel:
                this.dismiss();
                break;
        }
    }

    /**
     * With no listener set, release and save do nothing, while give-up and cancel still dismiss.
     */
    public void setmDraftOnClickListener(DraftOnClickListener mDraftOnClickListener) {
        this.mDraftOnClickListener = mDraftOnClickListener;
    }

    /**
     * 草稿弹窗回调
     */
    public interface DraftOnClickListener {
        void onItemClick(String onClickType);
    }

}
