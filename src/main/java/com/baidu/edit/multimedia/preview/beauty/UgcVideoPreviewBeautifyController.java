/*
 * Runs the preview page's beauty panel: tapping the entry view opens a bottom dialog with one
 * 0–100 slider for each item of the current beauty group. Slider moves write the new value into
 * the item and hand it to the DuEffectComplexStack, once for each move and once more on release.
 * applyBeautyValue sends a value to the AR processor and can also save the whole current group
 * into the edit draft. showDialog opens nothing while no group has been chosen from the loaded
 * data, and values reach rendering only after setAREditProcessor. Identity of mCurrentGroup
 * together with mChangedByUser decides whether the setting still counts as the default.
 */
package com.baidu.edit.multimedia.preview.beauty;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.arview.highbeauty.EditFacialBeautyDataManager;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.IBeautyDataManage;
import com.baidu.arview.highbeauty.bean.OnDataChangedListener;
import com.baidu.bdvideo.R;
import com.baidu.processor.ar.duar.DuEffectComplexStack;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.draft.VideoDraftBean;
import com.baidu.ugc.editvideo.record.processor.AREditProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览页“美型”：入口打开美颜方案面板（每项一个 0~100 的滑杆）。滑杆的修改经 DuEffectComplexStack
 * 交给页面，再由 applyBeautyValue 设到 AR 处理器并记入当前草稿。
 */
public class UgcVideoPreviewBeautifyController {

    public interface OnUgcPreviewBeautifyListener {
        void onShowBeautifyDialog();

        void onDismissBeautifyDialog();
    }

    private final Activity mActivity;
    private final DuEffectComplexStack mComplexEffectStack;
    private final View mEntryView;
    private OnUgcPreviewBeautifyListener mListener;
    private AREditProcessor mAREditProcessor;
    /**
     * The last group flagged isDefault in the latest data update, or the first group of the list
     * when none is flagged.
     */
    private DuBeautyGroupEntity mDefaultGroup;
    /**
     * The group whose values were applied most recently; it is compared by identity with
     * mDefaultGroup and mDialogGroup.
     */
    private DuBeautyGroupEntity mCurrentGroup;
    private boolean mCurrentIsMale;
    /**
     * Set by a user slider drag and cleared only when setBeautyValue applies a group with
     * isDefault true.
     */
    private boolean mChangedByUser;
    private Dialog mDialog;
    /**
     * The group the cached dialog was built for; when the current group is a different object,
     * showDialog rebuilds the dialog.
     */
    private DuBeautyGroupEntity mDialogGroup;
    /**
     * Parallel to mSeekBarEntities: slider i edits entity i. createDialog clears and refills both
     * lists together so the indexes stay paired.
     */
    private final List<SeekBar> mSeekBars = new ArrayList<>();
    private final List<DuBeautyEntity> mSeekBarEntities = new ArrayList<>();
    private boolean mFaceSkinEnable = true;
    private boolean mFeaturesEnable = true;

    public UgcVideoPreviewBeautifyController(Activity activity, DuEffectComplexStack complexEffectStack) {
        mActivity = activity;
        mComplexEffectStack = complexEffectStack;
        // If the layout has no entry view, nothing here can open the dialog, and
        // setUgcFilterChooseIconVisibility does nothing.
        mEntryView = activity.findViewById(R.id.ugc_preview_face_beauty);
        if (mEntryView != null) {
            mEntryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }
            });
        }
    }

    public void setOnUgcPreviewBeautifyListener(OnUgcPreviewBeautifyListener listener) {
        mListener = listener;
    }

    public void setAREditProcessor(AREditProcessor processor) {
        mAREditProcessor = processor;
    }

    /** 美颜数据加载完成：取默认方案作为当前方案 */
    public void initFacialBeauty() {
        // Only onDataUpdate acts on the data; onCurrentDataChanged is left empty.
        EditFacialBeautyDataManager.getInstance().getData(new OnDataChangedListener() {
            @Override
            public void onCurrentDataChanged(IBeautyDataManage baseDataManage, DuBeautyGroupEntity group) {
            }

            @Override
            public void onDataUpdate(IBeautyDataManage baseDataManage, List<DuBeautyGroupEntity> list) {
                if (list == null) {
                    return;
                }
                for (DuBeautyGroupEntity group : list) {
                    // The last flagged group wins, and with no flag the first group stays.
                    // Example: groups A, B (default), C give A, then B, and C is skipped.
                    if (group.isDefault || mDefaultGroup == null) {
                        mDefaultGroup = group;
                    }
                }
                // A group already set, for example by setBeautyValue, is kept; the default only
                // fills an empty slot.
                if (mCurrentGroup == null) {
                    mCurrentGroup = mDefaultGroup;
                }
            }
        });
    }

    public DuBeautyGroupEntity getDefaultSelect() {
        return mDefaultGroup;
    }

    /** 当前是否还是默认方案（用户没有改过） */
    public boolean getCurrentIsDefault() {
        // Uses reference equality, so an equal but separate group object (for example, one rebuilt
        // from draft JSON) does not count as default.
        return mCurrentGroup != null && mCurrentGroup == mDefaultGroup && !mChangedByUser;
    }

    /** 默认 AR 素材对应的性别：女 */
    public boolean getDefaultGenderIsMale() {
        return false;
    }

    public void setCurrentGender(boolean male) {
        mCurrentIsMale = male;
    }

    /** 把一个方案的所有值设到 AR 处理器 */
    public void setBeautyValue(DuBeautyGroupEntity group, boolean isDefault) {
        if (group == null) {
            return;
        }
        // The group becomes current even if isDefault is false; in that case mChangedByUser keeps
        // its old value.
        mCurrentGroup = group;
        if (isDefault) {
            mChangedByUser = false;
        }
        for (DuBeautyEntity entity : group.beautyList) {
            // needSend is false, so applying a whole group sends values to the processor without
            // writing the draft.
            applyBeautyValue(entity, false);
        }
    }

    /** 把一项美颜值设到 AR 处理器；needSend 为 true 时记入草稿 */
    public void applyBeautyValue(DuBeautyEntity entity, boolean needSend) {
        if (entity == null) {
            return;
        }
        if (mAREditProcessor != null && entity.beautyType != null) {
            // The processor receives getProgressValue(), not the raw value field that the slider
            // writes.
            mAREditProcessor.setBeautyValue(entity.beautyType, entity.getProgressValue());
        }
        if (needSend && mCurrentGroup != null) {
            VideoDraftBean draft = CurrentVideoBeanManager.getCurrentEditDraft();
            if (draft != null) {
                // The whole current group is serialized, not only the changed item, so the draft
                // holds every item's value.
                draft.setBeautyData(mCurrentGroup.toJson());
                CurrentVideoBeanManager.updateVideoDraftBean(draft);
            }
        }
    }

    /** 皮肤项、五官项是否可调 */
    public void setItemEnable(boolean faceSkinEnable, boolean featuresEnable) {
        mFaceSkinEnable = faceSkinEnable;
        mFeaturesEnable = featuresEnable;
        // Takes effect at once on the sliders of an already built dialog; before the first dialog
        // the lists are empty, and showDialog applies the flags later.
        updateSeekBarEnable();
    }

    public boolean dialogIsShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void setUgcFilterChooseIconVisibility(int visibility) {
        if (mEntryView != null) {
            mEntryView.setVisibility(visibility);
        }
    }

    private void updateSeekBarEnable() {
        for (int i = 0; i < mSeekBars.size(); i++) {
            DuBeautyEntity entity = mSeekBarEntities.get(i);
            // Items of the face-skin group follow the skin flag; every other item follows the
            // features flag.
            mSeekBars.get(i).setEnabled(entity.group == DuBeautyEntity.GROUP_FACE_SKIN ? mFaceSkinEnable : mFeaturesEnable);
        }
    }

    private void showDialog() {
        if (mCurrentGroup == null) {
            // Asks for the data again when no group is chosen yet; if that has not set
            // mCurrentGroup by the next check, the tap does nothing.
            initFacialBeauty();
        }
        if (mCurrentGroup == null) {
            return;
        }
        // The cached dialog is reused only for the same group object; building a new one also
        // refills both slider lists.
        if (mDialog == null || mDialogGroup != mCurrentGroup) {
            mDialog = createDialog();
            mDialogGroup = mCurrentGroup;
        }
        for (int i = 0; i < mSeekBars.size(); i++) {
            // Sliders are set from the entity values on every show, so a reused dialog reflects
            // values changed while it was hidden; setProgress here reports fromUser false, so no
            // effect is sent.
            mSeekBars.get(i).setProgress(mSeekBarEntities.get(i).value);
        }
        updateSeekBarEnable();
        mDialog.show();
        if (mListener != null) {
            mListener.onShowBeautifyDialog();
        }
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = mActivity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xE6101010);
        // Both lists must mirror only this dialog's sliders, otherwise showDialog and
        // updateSeekBarEnable would also touch sliders of an older dialog.
        mSeekBars.clear();
        mSeekBarEntities.clear();
        for (final DuBeautyEntity entity : mCurrentGroup.beautyList) {
            LinearLayout row = new LinearLayout(mActivity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(mActivity);
            label.setText(entity.name);
            label.setTextColor(Color.WHITE);
            row.addView(label, new LinearLayout.LayoutParams((int) (48 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
            SeekBar seekBar = new SeekBar(mActivity);
            seekBar.setMax(100);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Skips programmatic changes such as the sync in showDialog, so only real
                    // drags mark the group as changed by the user.
                    if (fromUser) {
                        entity.value = progress;
                        mChangedByUser = true;
                        // Sent with false for each move and again with true once on release.
                        mComplexEffectStack.updateFaceBeautyItem(entity, false);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mComplexEffectStack.updateFaceBeautyItem(entity, true);
                }
            });
            mSeekBars.add(seekBar);
            mSeekBarEntities.add(entity);
            // Zero width with weight 1 lets the slider fill the row width left over after the 48
            // dp label.
            row.addView(seekBar, new LinearLayout.LayoutParams(0, (int) (40 * density), 1f));
            root.addView(row);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the root's dark fill visible; the dialog
            // sits at the bottom at full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Any dismissal, including back or a tap outside, tells the listener the panel is
                // closed.
                if (mListener != null) {
                    mListener.onDismissBeautifyDialog();
                }
            }
        });
        return dialog;
    }
}
