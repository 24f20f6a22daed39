/*
 * Edits a subtitle's style from a style panel. The StyleController built in initData is given this
 * object and calls the IChangeSubtitleListener methods; each call writes a value onto the held
 * SubTitleUnit and reports it to the SubtitleStyleChangeListener with isSave false as a live
 * preview. updateData keeps the given unit for editing and also stores a second object built from
 * its JSON form as the state to return to. The bottom bar's left click reports that snapshot with
 * isSave true. The right click and onBackPress, while the root view is visible, report the edited
 * unit with isSave true.
 */
package com.baidu.edit.multimedia.preview.subtitle;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.preview.subtitle.text.StyleController;
import com.baidu.processor.view.BottomOperateBar;
import com.baidu.ugc.editvideo.subtitle.SubTitleConfig;
import com.baidu.ugc.editvideo.subtitle.SubTitleUnit;

public class SubtitleSytleController implements IChangeSubtitleListener,
        BottomOperateBar.OnOperationLayoutClickListener {
    private View rootView;

    private RecyclerView mRecyclerTypeface;
    private RecyclerView mRecyclerCompose;
    private BottomOperateBar mBottomOperateBar;

    private Context mContext;
    private SubTitleUnit mSubtitleUnit;
    /**
     * Snapshot taken in updateData before any edits, kept apart from mSubtitleUnit so those edits
     * do not reach it.
     */
    private SubTitleUnit mOldSubtitleUnit;


    /**
     * Null until set; updates made before then are dropped.
     */
    private SubtitleStyleChangeListener mSytleChangeListener;

    /**
     * Views are looked up before updateData runs, because initData hands rootView to a new
     * StyleController.
     */
    public SubtitleSytleController(Context context, View view, SubTitleUnit subTitleUnit) {
        init(context, view);
        updateData(subTitleUnit);
    }

    private void init(Context context, View view) {
        mContext = context;
        this.rootView = view;
        initView(view);
    }

    /**
     * The given unit itself is edited in place, so callers holding it see every change. Each call
     * also builds a new StyleController.
     */
    public void updateData(SubTitleUnit subTitleUnit) {
        mSubtitleUnit = subTitleUnit;
        copySubtitle(subTitleUnit);
        initData();
    }

    private void copySubtitle(SubTitleUnit subTitlePojo) {
        // Serializing to JSON and parsing it back yields a separate object for the snapshot.
        mOldSubtitleUnit = SubTitleUnit.parseBean(SubTitleUnit.beanToJson(subTitlePojo));
    }

    /**
     * Sets the listener that receives every style update, both previews and saves.
     */
    public void setSubtitleSytleController(SubtitleStyleChangeListener listener) {
        mSytleChangeListener = listener;
    }

    private void initView(View view) {
        mRecyclerTypeface = (RecyclerView) view.findViewById(R.id.recycler_typeface);
        mRecyclerCompose = (RecyclerView) view.findViewById(R.id.recycler_compose);

        mBottomOperateBar = (BottomOperateBar) view.findViewById(R.id.bottom_operate_bar);
        //设置监听
        mBottomOperateBar.setOnOperationLayoutClickListener(this);
    }

    private void initData() {
        new StyleController(mContext, rootView, this, null).init();
    }


    /**
     * Live-preview path: isSave is false.
     */
    private void updateSubtitleUnit(SubTitleUnit subTitleUnit) {
        if (null != mSytleChangeListener) {
            mSytleChangeListener.onSubtitleStyleChange(subTitleUnit, false);
        }
    }

    private void updateSubtitleUnit(SubTitleUnit subTitleUnit, boolean isSave) {
        if (null != mSytleChangeListener) {
            mSytleChangeListener.onSubtitleStyleChange(subTitleUnit, isSave);
        }
    }

    @Override
    public void onChangeTextColor(int color) {
        mSubtitleUnit.textColor = color;
        mSubtitleUnit.engTextColor = color;
        updateSubtitleUnit(mSubtitleUnit);
    }

    @Override
    public void onChangeTextSize(int size) {
        mSubtitleUnit.textSize = size;
        mSubtitleUnit.engTextSize = size;
        updateSubtitleUnit(mSubtitleUnit);
    }

    @Override
    public void onChangeStrokeColor(int color) {
        // A missing stroke config is created with width 4, so a color chosen before any thickness
        // still has a width to draw with.
        if (null == mSubtitleUnit.chineseStrokeConfig) {
            mSubtitleUnit.chineseStrokeConfig = new SubTitleConfig.StrokeConfig();
            mSubtitleUnit.chineseStrokeConfig.strokeWidth = 4;
        }
        mSubtitleUnit.chineseStrokeConfig.strokeColor = color;
        if (null == mSubtitleUnit.engStrokeConfig) {
            mSubtitleUnit.engStrokeConfig = new SubTitleConfig.StrokeConfig();
            mSubtitleUnit.engStrokeConfig.strokeWidth = 4;
        }
        mSubtitleUnit.engStrokeConfig.strokeColor = color;
        updateSubtitleUnit(mSubtitleUnit);
    }

    @Override
    public void onChangeStrokeThickness(int thickness) {
        // A new config here keeps its default width, since the thickness is written straight
        // after.
        if (null == mSubtitleUnit.chineseStrokeConfig) {
            mSubtitleUnit.chineseStrokeConfig = new SubTitleConfig.StrokeConfig();
        }
        mSubtitleUnit.chineseStrokeConfig.strokeWidth = thickness;
        if (null == mSubtitleUnit.engStrokeConfig) {
            mSubtitleUnit.engStrokeConfig = new SubTitleConfig.StrokeConfig();
        }
        mSubtitleUnit.engStrokeConfig.strokeWidth = thickness;
        updateSubtitleUnit(mSubtitleUnit);
    }

    @Override
    public void onChangeStrokeTrans(int alpha) {
        // The alpha is applied to the Chinese stroke color, or to white when no config exists yet.
        // The English stroke gets the same result in place of its own color.
        int color = Color.WHITE;
        if (null == mSubtitleUnit.chineseStrokeConfig) {
            mSubtitleUnit.chineseStrokeConfig = new SubTitleConfig.StrokeConfig();
            mSubtitleUnit.chineseStrokeConfig.strokeWidth = 4;
        } else {
            color = mSubtitleUnit.chineseStrokeConfig.strokeColor;
        }
        // The percent value 0–100 becomes 0–1. For example, 50 on white gives 0x7FFFFFFF.
        int colorValue = getColorWithAlpha(alpha / (float) 100, color);
        mSubtitleUnit.chineseStrokeConfig.strokeColor = colorValue;
        if (null == mSubtitleUnit.engStrokeConfig) {
            mSubtitleUnit.engStrokeConfig = new SubTitleConfig.StrokeConfig();
            mSubtitleUnit.engStrokeConfig.strokeWidth = 4;
        }
        mSubtitleUnit.engStrokeConfig.strokeColor = colorValue;
        updateSubtitleUnit(mSubtitleUnit);
    }

    @Override
    public void onChangeShadowColor(int color) {
        mSubtitleUnit.chineseShadowColor = color;
        mSubtitleUnit.engShadowColor = color;
        // Sets default shadow offsets of 10 only when no shadow config exists yet.
        setDefaultShadowSize();
        updateSubtitleUnit(mSubtitleUnit);
    }

    /**
     * Both configs are created only when the Chinese one is null; if only the English one is
     * missing, it stays null here.
     */
    private void setDefaultShadowSize() {
        if (null == mSubtitleUnit.chineseShadowConfig) {
            mSubtitleUnit.chineseShadowConfig = new SubTitleConfig.ShadowConfig();
            mSubtitleUnit.chineseShadowConfig.shadowDx = 10;
            mSubtitleUnit.chineseShadowConfig.shadowDy = 10;
            mSubtitleUnit.engShadowConfig = new SubTitleConfig.ShadowConfig();
            mSubtitleUnit.engShadowConfig.shadowDx = 10;
            mSubtitleUnit.engShadowConfig.shadowDy = 10;
        }
    }

    @Override
    public void onChangeShadowSize(int shadowSize) {
        if (null == mSubtitleUnit.chineseShadowConfig) {
            mSubtitleUnit.chineseShadowConfig = new SubTitleConfig.ShadowConfig();
        }
        mSubtitleUnit.chineseShadowConfig.shadowDx = shadowSize;
        mSubtitleUnit.chineseShadowConfig.shadowDy = shadowSize;
        if (null == mSubtitleUnit.engShadowConfig) {
            mSubtitleUnit.engShadowConfig = new SubTitleConfig.ShadowConfig();
        }
        mSubtitleUnit.engShadowConfig.shadowDx = shadowSize;
        mSubtitleUnit.engShadowConfig.shadowDy = shadowSize;
        updateSubtitleUnit(mSubtitleUnit);
    }

    @Override
    public void onChangeShadowTrans(int shadowTran) {
        if (null == mSubtitleUnit.chineseShadowConfig) {
            mSubtitleUnit.chineseShadowConfig = new SubTitleConfig.ShadowConfig();
        }
        // The transparency value is stored as shadowRadius on both configs.
        mSubtitleUnit.chineseShadowConfig.shadowRadius = shadowTran;
        if (null == mSubtitleUnit.engShadowConfig) {
            mSubtitleUnit.engShadowConfig = new SubTitleConfig.ShadowConfig();
        }
        mSubtitleUnit.engShadowConfig.shadowRadius = shadowTran;
        updateSubtitleUnit(mSubtitleUnit);
    }

    /**
     * Left click reports the untouched snapshot with isSave true, returning the subtitle to its
     * state at updateData.
     */
    @Override
    public void onLeftLayoutClick(View view) {
        updateSubtitleUnit(mOldSubtitleUnit, true);
    }

    @Override
    public void onRightLayoutClick(View view) {
        updateSubtitleUnit(mSubtitleUnit, true);
    }

    /**
     * Consumes the back press only while the panel is visible, saving the edited unit. Otherwise
     * it returns false so the caller handles it.
     */
    public boolean onBackPress() {
        if (rootView.getVisibility() == View.VISIBLE) {
            updateSubtitleUnit(mSubtitleUnit, true);
            return true;
        }
        return false;
    }

    public static interface SubtitleStyleChangeListener{
        public void onSubtitleStyleChange(SubTitleUnit subTitleUnit, boolean isSave);
    }

    /**
     * Scales alpha from 0–1 to 0–255, clamps it and places it in the top byte, keeping only the
     * base color's RGB. For example, 0.5 and 0xFF112233 give 127, which becomes 0x7F112233; an
     * alpha of 1.5 clamps to 255. The addition acts as a bitwise OR because the two parts share no
     * bits.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
