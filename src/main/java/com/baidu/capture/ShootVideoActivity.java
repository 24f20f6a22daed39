/*
 * Hosts the video shooting screen. On creation it drops the current draft bean, points a new
 * RecordManager at a fresh draft directory, and lets a RecordModule handle both the UI and the
 * record callbacks. The ext_type extra picks which function views are shown (default 6), and the
 * remembered ratio index is applied at start. The camera preview runs only between onResume and
 * onPause.
 */
package com.baidu.capture;

import android.os.Bundle;

import com.baidu.bdvideo.R;
import com.baidu.capture.record.RecordModule;
import com.baidu.capture.record.RecordRatioConfig;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.base.BaseActivity;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.ugc.record.RecordManager;

/**
 * 拍视频页：分段录制（可删最后一段、倒计时、变速、选音乐、比例、滤镜），录够后合成并进入预览编辑页
 * （由 RecordModule 完成）。
 * <p>
 * intent 参数 ext_type：进入时显示哪些功能（见 RecordModule.controllFunctionViews），默认 6。
 * 每次进入开始一份新的草稿，录制的分段存在草稿目录中。
 */
public class ShootVideoActivity extends BaseActivity {
    public static final String EXTRA_TYPE = "ext_type";
    private static final int DEFAULT_TYPE = 6;

    private RecordManager mRecordManager;
    private RecordModule mRecordModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoot_video);
        // The previous draft is released before this session's draft directory is created, so each
        // visit starts a new draft.
        CurrentVideoBeanManager.releaseCurrentDraftBean();

        mRecordManager = new RecordManager(this);
        mRecordManager.setOutputDir(UgcFileManager.getDraftChildFile(this, UgcFileManager.getDraftFileName()).getAbsolutePath());
        mRecordModule = new RecordModule(this, mRecordManager);
        // The module is both the UI controller and the receiver of the manager's record callbacks.
        mRecordManager.setOnRecordListener(mRecordModule);
        mRecordModule.initData();
        mRecordModule.controllFunctionViews(getIntent().getIntExtra(EXTRA_TYPE, DEFAULT_TYPE));
        mRecordModule.updateRatio(RecordRatioConfig.getInstance().getCurrentIndex());
    }

    @Override
    protected boolean setTintEnabled() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview starts before the module resumes; onPause undoes these steps in the reverse
        // order.
        mRecordManager.startPreview();
        mRecordModule.onResume();
    }

    @Override
    protected void onPause() {
        // The module is paused while the preview is still running, then the preview stops, and
        // super.onPause runs last.
        mRecordModule.onPause();
        mRecordManager.stopPreview();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mRecordModule.onDestroy();
        super.onDestroy();
    }
}
