/*
 * Lists audio found on the device and returns the tapped track's path, name and artist to the
 * caller. Callers go through start, which opens the screen only once storage permission is held.
 * onCreate sets the layout, binds the views and calls init. init builds the list, adds the
 * listeners, and loads the music on a worker thread. The result is posted back to the UI thread,
 * where the loading layout shows either the content or the empty state.
 */
package com.net.weishibao.widget.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.LocalMusicAdapter;
import com.net.weishibao.widget.bean.Music;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.utils.LocalMusicManager;
import com.net.weishibao.widget.view.LoadingLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 本地音乐列表
 */
public class LocalMusicListActivity extends Activity {
    /**
     * A ready-made request code for callers; start uses whatever requestCode it is given.
     */
    public static final int REQUEST_CODE = 10;

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.music_rv)
    RecyclerView mMusicRv;
    private LocalMusicAdapter mAdapter;

    /**
     * Opens the list for a result only after permission is granted. If permission is denied,
     * nothing is launched and the caller gets no result.
     */
    public static void start(final Activity activity, final int requestCode) {
        checkPermission(activity, () -> {
            Intent intent = new Intent();
            intent.setClass(activity, LocalMusicListActivity.class);
            activity.startActivityForResult(intent, requestCode);
        });
    }

    private static void checkPermission(final Context context, final OnPermissionCallback callback) {
        // If permission is already held, the callback runs at once, on the caller's thread.
        if (AndPermission.hasPermissions(context, Permission.Group.STORAGE)) {
            callback.onGranted();
        } else {
            // Otherwise the user is asked. A denial shows a dialog whose OK button opens this
            // app's settings page and whose cancel button just closes it.
            AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.STORAGE)
                    .onGranted(permissions -> callback.onGranted())
                    .onDenied(permissions -> new AlertDialog.Builder(context)
                            .setMessage(R.string.no_storage_permission_str)
                            .setPositiveButton(R.string.ok, (dialog, which) -> AppUtils.launchAppDetailsSettings())
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                            .create()
                            .show())
                    .start();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView; Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_local_music_list);
        // Binding has to follow setContentView so the views it looks up are already inflated.
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    private void init() {
        initView();
        setListener();
        getLocalMusicList();
    }

    private void initView() {
        // White is used on API 23 and above, where the light status bar set next can show dark
        // icons. Older versions get the grey color_eeeeee instead.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mMusicRv.setLayoutManager(layoutManager);
        mMusicRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_0_point_5)
                .colorResId(com.wsb.common.R.color.color_EDEDED).build());
        mAdapter = new LocalMusicAdapter(R.layout.local_music_list_item, null);
        mMusicRv.setAdapter(mAdapter);
    }

    private void setListener() {
        // The retry button runs the whole load again, loading state included.
        mLoadingLayout.setOnRetryClickListener(view -> getLocalMusicList());

        mMusicRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Music music = (Music) mAdapter.getItem(position);
                // A null row skips setResult, so the caller receives RESULT_CANCELED when finish
                // runs below.
                if (music != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("music_path", music.getPath());
                    bundle.putString("music_name", music.getName());
                    bundle.putString("music_artist", music.getArtist());

                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
    }

    private void getLocalMusicList() {
        mLoadingLayout.showLoading();
        // The scan runs off the main thread, and its result is posted back with runOnUiThread
        // because the views may be touched only from the UI thread.
        new Thread(() -> {
            final List<Music> list = LocalMusicManager.getInstance(LocalMusicListActivity.this).getMusics();
            runOnUiThread(() -> {
                // An empty scan leaves the adapter unchanged and shows the empty state.
                if (!list.isEmpty()) {
                    setData(list);
                    mLoadingLayout.showContent();
                } else {
                    mLoadingLayout.showEmpty();
                }
            });
        }).start();
    }

    private void setData(List<Music> list) {
        mAdapter.setNewData(list);
    }
}
