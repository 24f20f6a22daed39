/*
 * Bottom sheet popup with a cancel button and a cut button, capped at 45% of the app height. On
 * creation it looks up both buttons and routes their clicks to onClick, where each one closes the
 * popup. Callers can register one dismiss listener and one show listener. The onDismiss and onShow
 * overrides first run the base behaviour and then notify the registered listener.
 */
package com.baidu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.arview.widget.MoveTextSeekBar;
import com.baidu.bdvideo.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 选择音乐
 */
public class MusicClipMusicPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Single optional callback; setting a new one replaces the old, and null means no
     * notification.
     */
    private onDismissListener onDismissListener;

    private OnShowListener onShowListener;
    private TextView mMusicBgVolumeTextView; //音乐进度
    private TextView mVideoBgVolumeTextView; //视频进度
    private MoveTextSeekBar mMusicBgVolume; //音乐进度
    private MoveTextSeekBar mVideoBgVolume; //视频进度
    private ImageView cancelIv;
    private ImageView cutIv;

    public MusicClipMusicPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up only after super.onCreate, once the layout from getImplLayoutId is
        // in place inside the popup.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.baidu_popu_clip_music;
    }

    @Override
    protected int getMaxHeight() {
        // Height cap as a fraction of app height: an app height of 2000 px gives (int)(2000 *
        // 0.45) = 900 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .45f);
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    private void initView() {
        cancelIv = findViewById(R.id.cancel_iv);
        cutIv = findViewById(R.id.cut_iv);
        setListener();
    }

    private void setListener() {
        cancelIv.setOnClickListener(this);
        cutIv.setOnClickListener(this);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons only close the popup; a registered listener learns of it through the
        // onDismiss override.
        if (v.getId() == R.id.cancel_iv) {
            dismiss();
        } else if (v.getId() == R.id.cut_iv) {
            dismiss();
        }
    }

    public void setOnDismissListener(MusicClipMusicPopup.onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (onShowListener != null) {
            onShowListener.onShow();
        }
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }


    /**
     * 消失时触发
     */
    public interface onDismissListener {
        void onDismiss();
    }

    /**
     * 显示时触发
     */
    public interface OnShowListener {
        void onShow();
    }

}
