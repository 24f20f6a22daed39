/*
 * Shows templates in a two-column staggered grid, filled from a DownTemplateHelper list request
 * whose result comes back through onLoadSuccess or onLoadFail. Tapping a cell opens the local
 * media picker with the template as JSON. If the template file is not present yet, the archive is
 * downloaded first while a loading indicator shows. The helper made in loadTemplate is kept in a
 * field and reused for downloads. Shared template data in CurrentVideoBeanManager is cleared when
 * the screen is destroyed.
 */
package com.baidu.edit.multimedia.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.localfile.LocalVideoActivity;
import com.baidu.license.download.exception.DownloadException;
import com.baidu.license.template.DownTemplateHelper;
import com.baidu.license.template.bean.TemplateData;
import com.baidu.processor.VideoSdkManager;
import com.baidu.processor.base.BaseActivity;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.processor.util.JsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.baidu.ugc.utils.MToast;

import java.util.List;

/**
 * 模版列表
 */
public class TemplateListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, DownTemplateHelper.OnLoadTemplateListener {

    private RecyclerView mRecyclerView;
    private TemplateListAdapter mAdapter;
    private DownTemplateHelper mLoadTemplaterHelper;

    /**
     * Passes no extras; the screen fetches its own data.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, TemplateListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_template_list);

        // Views come first so that mAdapter exists before any list result can call setNewData on
        // it.
        initViews();
        loadTemplate();
    }

    private void initViews() {
        findViewById(R.id.iv_template_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mRecyclerView = findViewById(R.id.recycler_template);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        // Each change of scroll state makes the layout manager assign spans again. Because gap
        // handling is turned off, this lets cells move between the two columns as they scroll.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }

        });
        mAdapter = new TemplateListAdapter(this);
        mAdapter.openLoadAnimation(1);
        // 设置预加载的item的个数
        mAdapter.setPreLoadNumber(10);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The result arrives through this activity's listener methods, not as a return value.
     */
    private void loadTemplate() {
        mLoadTemplaterHelper = new DownTemplateHelper(this, VideoSdkManager.LICENSEID);
        mLoadTemplaterHelper.loadTemplateList(this);
    }

    @Override
    public void onLoadSuccess(List<TemplateData> list) {
        mAdapter.setNewData(list);
    }

    /**
     * Only the message reaches the user; errorCode is not used.
     */
    @Override
    public void onLoadFail(final int errorCode, final String msg) {
        MToast.showToastMessage(msg);
    }

    /**
     * The position indexes the adapter's current data, and the cast depends on that data being the
     * TemplateData list passed in onLoadSuccess.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TemplateData data = (TemplateData) adapter.getData().get(position);
        downTemplate(data);
    }

    /**
     * An existing file skips the network entirely. On the download path, showLoading is matched by
     * hideLoading in both callbacks, so the indicator clears on success and on failure.
     */
    private void downTemplate(final TemplateData templateData) {
        if (DownTemplateHelper.isTemplateExist(templateData.file)) {
            goSelectLocalResActivity(templateData);
        } else {
            // Normally set in loadTemplate; this recreates the helper if the field is null.
            if (mLoadTemplaterHelper == null) {
                mLoadTemplaterHelper = new DownTemplateHelper(this, VideoSdkManager.LICENSEID);
            }
            showLoading();
            mLoadTemplaterHelper.downTemplateZip(templateData.file, templateData.fileSign, new DownTemplateHelper.OnDownTemplateListener() {
                @Override
                public void onDownSuccess(String path) {
                    hideLoading();
                    goSelectLocalResActivity(templateData);
                }

                @Override
                public void onDownFail(DownloadException e) {
                    hideLoading();
                    MToast.showToastMessage("模板下载失败");
                }
            });
        }
    }

    /**
     * For a template of type 1 the picker receives "onlyPhoto". Any other type sends
     * "mixPhotoVideo". The whole TemplateData is serialized with JsonUtil and passed as the extra.
     */
    private void goSelectLocalResActivity(TemplateData data) {
        //模板 多资源 activity
        String extraJson = JsonUtil.getInstance().toJson(data);
        LocalVideoActivity.launchActivity(this, "page_from_template", "photo",
                "multi", data.type == 1 ? "onlyPhoto" : "mixPhotoVideo", extraJson);
    }

    @Override
    protected void onDestroy() {
        // Shared template data is removed before the superclass teardown runs.
        CurrentVideoBeanManager.removeTemplateData();
        super.onDestroy();
    }
}
