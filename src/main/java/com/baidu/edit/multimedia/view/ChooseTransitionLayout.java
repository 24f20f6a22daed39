/*
 * Horizontal picker panel for choosing a transition between media clips, which reports each choice
 * to an IChooseTransitionView host. On construction it inflates its layout and asks
 * DownTransitionsHelper for the transition list. onLoadSuccess turns the result into
 * TransitionItems, with a no-transition entry first, and hands them to the adapter through
 * onSuccess. Tapping an item either selects it at once or first extracts its bundled package on a
 * worker thread. selectedTransition then keeps the single highlighted item in mLastSelectedItem,
 * and the bottom bar's left and right buttons cancel or confirm that choice, clearing the
 * highlight afterwards.
 */
package com.baidu.edit.multimedia.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.FileUtils;
import com.baidu.arview.widget.CenterLayoutManager;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.adapter.TransitionAdapter;
import com.baidu.edit.multimedia.entity.TransitionItem;
import com.baidu.edit.multimedia.listener.TransitionRequestCallback;
import com.baidu.license.transitions.DownTransitionsHelper;
import com.baidu.license.transitions.bean.TransitionsData;
import com.baidu.minivideo.effect.core.vlogedit.MediaTransition;
import com.baidu.minivideo.effect.core.vlogedit.MediaTransitionConfig;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.VideoSdkManager;
import com.baidu.processor.util.AssetsUtil;
import com.baidu.processor.util.FileUtil;
import com.baidu.processor.view.BottomOperateBar;
import com.baidu.ugc.editvideo.record.source.multimedia.VlogPkgManager;
import com.baidu.ugc.utils.ListUtils;
import com.baidu.ugc.utils.ResourceReader;
import com.baidu.ugc.utils.SafeHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择转场控制类
 */


public class ChooseTransitionLayout extends FrameLayout implements BottomOperateBar.OnOperationLayoutClickListener
        , TransitionRequestCallback, View.OnClickListener, TransitionAdapter.OnTransitionItemClickListener, DownTransitionsHelper.OnLoadTransitionsListener {
    private Context mContext;

    //转场资源
    private RecyclerView mTransitionRv;
    private TransitionAdapter mTransitionAdapter;

    //无网络提示
    private RelativeLayout mRlNotNetWork;

    // 返回上一级,确定动作
    private BottomOperateBar mBottomOperateBar;

    private View mAddMediaLayout;

    //转场回调
    private IChooseTransitionView mIChooseTransitionView;

    //上次转场
    private TransitionItem mLastSelectedItem;
    /**
     * Shown in place of the list when showInvaildOpLayout(true) is called, and its visibility
     * decides the hasChanged flag passed on cancel.
     */
    private View mInvalidOpLayout;

    /**
     * Values for mIsRequestResult, which stays 0 until the first list request finishes, so nothing
     * is replayed to the host before then.
     */
    private static final int REQUEST_SUCCESS = 1;
    private static final int REQUEST_FAIL = 2;
    //上次转场面板请求是否成功
    private int mIsRequestResult;

    /**
     * False until showInvaildOpLayout is first called, and while it is false onSuccess and
     * onFailed only record the result for a later replay instead of notifying the host.
     */
    private boolean mIsClickPanel;


    public ChooseTransitionLayout(Context context) {
        this(context, null);
    }

    public ChooseTransitionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The list request is started last, after the adapter and all click listeners are in place,
     * because its callbacks fill this adapter.
     */
    public ChooseTransitionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.layout_choose_transtion, this);
        mTransitionRv = findViewById(R.id.transitions_recycler_view);
        mAddMediaLayout = findViewById(R.id.add_media_layout);
        mRlNotNetWork = findViewById(R.id.not_network_rl);
        TextView refreshView = findViewById(R.id.click_refresh_tv);
        mBottomOperateBar = findViewById(R.id.bottom_operate_bar);
        mInvalidOpLayout = findViewById(R.id.invalid_op_layout);
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(mContext);
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTransitionRv.setLayoutManager(centerLayoutManager);
        // The first item gets ds40 on the left, every other item gets ds48, and the last item also
        // gets ds40 on the right. Example with 3 items: position 0 left ds40, positions 1 and 2
        // left ds48, position 2 right ds40.
        mTransitionRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent == null) {
                    return;
                }
                int adapterCount = 0;
                if (parent.getAdapter() != null) {
                    adapterCount = parent.getAdapter().getItemCount();
                }
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = ResourceReader.getDimensionPixelSize(R.dimen.ds40);
                } else {
                    outRect.left = ResourceReader.getDimensionPixelSize(R.dimen.ds48);
                }

                // With a single item, position 0 is also the last, so it gets ds40 on both sides.
                if (position == adapterCount - 1) {
                    outRect.right = ResourceReader.getDimensionPixelSize(R.dimen.ds40);
                }
            }
        });

        mTransitionAdapter = new TransitionAdapter();
        mTransitionRv.setAdapter(mTransitionAdapter);

        mTransitionAdapter.setOnTransitionItemClickListener(this);
        mBottomOperateBar.setOnOperationLayoutClickListener(this);
        mAddMediaLayout.setOnClickListener(this);
        refreshView.setOnClickListener(this);
        // The helper reports back through onLoadSuccess or onLoadFail on this view, and the list
        // stays empty until then.
        new DownTransitionsHelper(mContext, VideoSdkManager.LICENSEID).loadTransitionsList(this);
    }

    /**
     * 初始化转场资源
     */
    public void initTransitions(List<TransitionItem> itemList) {
        // A list that ListUtils.isEmpty reports as empty is ignored, so any list already shown is
        // kept.
        if (ListUtils.isEmpty(itemList)) {
            return;
        }
        mTransitionAdapter.setTransitionItems(itemList);
    }

    public void setIChooseTransitionView(IChooseTransitionView iChooseTransitionView) {
        mIChooseTransitionView = iChooseTransitionView;
    }

    // 返回上一级控制
    @Override
    public void onLeftLayoutClick(View view) {
        // hasChanged is false when the invalid-operation overlay is visible and true otherwise,
        // and the highlight is cleared whether or not a host is set.
        if (mIChooseTransitionView != null) {
            if (mInvalidOpLayout.getVisibility() == VISIBLE) {
                mIChooseTransitionView.onCancelTransition(false);
            } else {
                mIChooseTransitionView.onCancelTransition(true);
            }

        }
        cancelSelectedItem();
    }

    //取消选中
    private void cancelSelectedItem() {
        // Unhighlights only the previous selection, found by indexOf in the adapter's list, and
        // refreshes just that row with a payload; mLastSelectedItem itself is kept.
        if (mLastSelectedItem != null) {
            mLastSelectedItem.setSelected(false);
            int selectPosition = mTransitionAdapter.getTransitionItems().indexOf(mLastSelectedItem);
            mTransitionAdapter.notifyItemChanged(selectPosition, mLastSelectedItem);
        }
    }

    //确定
    @Override
    public void onRightLayoutClick(View view) {
        // Reports null for the no-transition entry (type 1) or when nothing has been selected, and
        // otherwise reports the selected item carrying its copied config.
        if (mIChooseTransitionView != null) {
            if (mLastSelectedItem != null) {
                // 类型 1 为无转场
                if (mLastSelectedItem.getTransitionType() == 1) {
                    mIChooseTransitionView.onConfirmTransition(null);
                } else {
                    mIChooseTransitionView.onConfirmTransition(mLastSelectedItem);
                }
            } else {
                mIChooseTransitionView.onConfirmTransition(null);
            }
        }
        cancelSelectedItem();

    }

    /**
     * 获取转场items
     */
    public List<TransitionItem> getTransitionItems() {
        if (mTransitionAdapter != null) {
            return mTransitionAdapter.getTransitionItems();
        }
        return null;
    }

    @Override
    public void onSuccess(List<TransitionItem> transitionItems) {
        // Hides the no-network view, fills the list and records success. The host is told only if
        // the panel has already been opened; otherwise showInvaildOpLayout replays the result
        // later.
        mRlNotNetWork.setVisibility(GONE);
        initTransitions(transitionItems);
        mIsRequestResult = REQUEST_SUCCESS;
        if (mIsClickPanel) {
            if (mIChooseTransitionView != null) {
                mIChooseTransitionView.onTransitionRequestSuccess();
            }
        }
    }

    @Override
    public void onFailed() {
        // Mirrors onSuccess: the failure is recorded and is reported now only if the panel has
        // been opened.
        mRlNotNetWork.setVisibility(VISIBLE);
        mIsRequestResult = REQUEST_FAIL;
        if (mIsClickPanel) {
            if (mIChooseTransitionView != null) {
                mIChooseTransitionView.onTransitionRequestFail();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mAddMediaLayout) {
            if (mIChooseTransitionView != null) {
                mIChooseTransitionView.onAddMediaClick();
            }
        }
    }

    @Override
    public void onTransitionItemClick(int position, View view) {
        // Taps are dropped while no host is set, and items with types other than 0 and 1 are
        // ignored.
        if (mTransitionAdapter == null || mIChooseTransitionView == null) {
            return;
        }
        final TransitionItem item = mTransitionAdapter.getTransitionItem(position);
        if (item == null) {
            return;
        }
        // 类型 1 为无转场，类型 0 为素材转场
        if (item.getTransitionType() == 1) {
            selectedTransition(item);
        } else if (item.getTransitionType() == 0) {
            //未下载过，需要下载
            if (!item.isResourceLoaded()) {
                // Not yet extracted, so loadTransition extracts it in the background and selects
                // it when done.
                loadTransition(item);
            } else {
                //已下载过,则重新load配置文件
                if (item.getTransitionConfig() == null) {
                    // Extracted earlier but its config is not in memory, so the config is reloaded
                    // from the unzip path, with a fall back to a full re-extraction when that
                    // returns null.
                    MediaTransitionConfig config = VlogPkgManager.getInstance().loadTransitionConfig(TransitionItem.createUnzipPath(item));
                    if (config != null) {
                        item.setTransitionConfig(config);
                        selectedTransition(item);
                    } else {
                        loadTransition(item);
                    }
                } else {
                    selectedTransition(item);
                }
            }
        }
    }

    /**
     * 复制一份MediaTransitionConfig，不直接传递内部对象
     */
    private MediaTransitionConfig cloneTransitionConfig(MediaTransitionConfig config) {
        // Always returns a new config, even for null input. mediaTransition is copied through its
        // clone(), and shaderConfigMap becomes a new HashMap with the same keys and values, so the
        // map is separate but the values in it are shared.
        MediaTransitionConfig newTransitionConfig = new MediaTransitionConfig();
        if (config != null) {
            if (config.mediaTransition != null) {
                newTransitionConfig.mediaTransition = (MediaTransition) config.mediaTransition.clone();
            }
            if (config.shaderConfigMap != null) {
                newTransitionConfig.shaderConfigMap = new HashMap<>();
                for (Map.Entry entry : config.shaderConfigMap.entrySet()) {
                    ((Map) newTransitionConfig.shaderConfigMap).put(entry.getKey(), entry.getValue());
                }
            }
        }
        return newTransitionConfig;
    }

    /**
     * 选中转场资源，当前分为无转场和素材转场
     */
    private void selectedTransition(TransitionItem item) {
        // The host hears of the choice before the highlight moves: type 1 is reported as null, and
        // any other type is reported after its config is swapped for a copy. Then the previous row
        // is unhighlighted, this one is highlighted, and it becomes the item that
        // onRightLayoutClick later confirms.
        if (item == null) {
            return;
        }
        //选中回调
        if (mIChooseTransitionView != null) {
            if (item.getTransitionType() == 1) {
                mIChooseTransitionView.onSelectTransition(null);
            } else {
                // Each selection replaces the item's config with a fresh copy, so selecting the
                // same item twice gives the host two different config objects.
                item.setTransitionConfig(cloneTransitionConfig(item.getTransitionConfig()));
                mIChooseTransitionView.onSelectTransition(item);
            }
        }

        //选中状态改变
        cancelSelectedItem();
        //选中灰掉
        item.setSelected(true);
        int selectPosition = mTransitionAdapter.getTransitionItems().indexOf(item);
        mTransitionAdapter.notifyItemChanged(selectPosition, item);
        // Stored last so that cancelSelectedItem above still clears the previously selected item.
        mLastSelectedItem = item;
    }

    /**
     * 解析内置的转场配置数据
     */
    private void doRequestTransitionConfig() {
        // Builds the same kind of list as onLoadSuccess from an embedded JSON array, with the
        // no-transition entry first and then one item per object, and delivers it through
        // onSuccess. Entries that are not objects are skipped, and a parse error leaves the
        // current list unchanged.
        try {
            JSONArray array = new JSONArray("[\n" +
                    "{\n" +
                    "\"name\":\"淡入\",\n" +
                    "\"id\":\"1\",\n" +
                    "\"big_icon\":\"https://static.example/qmpic_8msIHt_1560309017.png\",\n" +
                    "\"small_icon\":\"https://static.example/qmpic_Q8TOmI_1560308793.png\",\n" +
                    "\"file\":\"https://static.example/2019-5/1559204290367/transition_fade.zip\",\n" +
                    "\"transition_id\":\"transition_fade\",\n" +
                    "\"sign\":\"8f8d158f1d75480931fba6fa9ed27734\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"name\":\"缩放\",\n" +
                    "\"id\":\"7\",\n" +
                    "\"big_icon\":\"https://static.example/qmpic_uwzE1q_1560309172.png\",\n" +
                    "\"small_icon\":\"https://static.example/qmpic_okhTOM_1560308943.png\",\n" +
                    "\"file\":\"https://static.example/2019-5/1559204401471/transition_cross_zoom.zip\",\n" +
                    "\"transition_id\":\"transition_cross_zoom\",\n" +
                    "\"sign\":\"a7e4e6816959bf4a8195856254d39a46\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"name\":\"旋转\",\n" +
                    "\"id\":\"8\",\n" +
                    "\"big_icon\":\"https://static.example/qmpic_WDydue_1560311376.png\",\n" +
                    "\"small_icon\":\"https://static.example/qmpic_albHW7_1560311138.png\",\n" +
                    "\"file\":\"https://static.example/2019-5/1559204425241/transition_rotation_scale_fade.zip\",\n" +
                    "\"transition_id\":\"transition_rotation_scale_fade\",\n" +
                    "\"sign\":\"a681902eca529306586f819d8f5e4f42\"\n" +
                    "}\n" +
                    "]");
            // An empty array produces no list at all, not even the no-transition entry.
            if (array.length() == 0) {
                return;
            }
            List<TransitionItem> transitionList = new ArrayList<>();
            transitionList.add(getNoTransition());
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                if (jsonObject == null) {
                    continue;
                }
                TransitionItem item = new TransitionItem();
                item.setSmallIcon(jsonObject.optString("small_icon"));
                item.setBigIcon(jsonObject.optString("big_icon"));
                item.setId(jsonObject.optString("id"));
                item.setSign(jsonObject.optString("sign"));
                item.setTransitionName(jsonObject.optString("name"));
                item.setResourceUrl(jsonObject.optString("file"));
                item.setTransitionId(jsonObject.optString("transition_id"));
                // Example: sign abc gives the draft transition directory plus /abc, which is the
                // directory loadTransition later copies the zip into and extracts in.
                item.setResourceParentDir(UgcFileManager.getDraftChildFile(getContext(), "transition") + File.separator + item.getSign());
                item.setResourceFile(new File(item.getResourceParentDir()));
                transitionList.add(item);
            }
            onSuccess(transitionList);
        } catch (JSONException e) {
        }
    }

    /**
     * 获取无转场item
     */
    private TransitionItem getNoTransition() {
        // Type 1 marks the no-transition entry throughout this class. It has only a local icon and
        // id "0", with no resource URL.
        TransitionItem defaultItem = new TransitionItem();
        defaultItem.setLocalIconId(R.drawable.icon_no_transition);
        defaultItem.setTransitionName(ResourceReader.getString(R.string.ugc_no_transition));
        defaultItem.setTransitionType(1);
        defaultItem.setId("0");
        return defaultItem;
    }

    /**
     * 从assets拷贝转场资源并解压加载配置
     */
    private void loadTransition(final TransitionItem transitionItem) {
        // A non-empty resource URL is required, although the package itself is copied from the
        // app's assets folder "transition" and not from that URL.
        if (transitionItem == null || TextUtils.isEmpty(transitionItem.getResourceUrl())) {
            return;
        }
        // The progress indicator is shown before the worker starts and is hidden only in the
        // posted callback, after the item has been selected.
        if (mIChooseTransitionView != null) {
            mIChooseTransitionView.showDownloadTransitionProgress();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Example for transition id t and parent dir P: the asset transition/t.zip is
                // copied to P/t.zip and extracted into P, which also deletes the zip, and then the
                // config is read from P/t.
                String unzipFileName = transitionItem.getTransitionId() + ".zip";
                String filePath = transitionItem.getResourceParentDir() + File.separator + unzipFileName;
                FileUtil.checkAndMkdirs(transitionItem.getResourceParentDir());
                AssetsUtil.copyFileFormAssetsToSdcard("transition", unzipFileName, filePath);
                String unzipFilePath = transitionItem.getResourceParentDir() + File.separator + transitionItem.getTransitionId();
                unzipFile(filePath, transitionItem.getResourceParentDir());
                MediaTransitionConfig transitionConfig = VlogPkgManager.getInstance().loadTransitionConfig(unzipFilePath);
                // The config is set on the worker thread, while selection and the adapter refresh
                // run in the runnable posted through SafeHandler.
                transitionItem.setTransitionConfig(transitionConfig);
                SafeHandler.getInst().post(new Runnable() {
                    @Override
                    public void run() {
                        selectedTransition(transitionItem);
                        if (mIChooseTransitionView != null) {
                            mIChooseTransitionView.hideDownloadTransitionProgress();
                        }
                    }
                });
            }
        }).start();
    }

    //设置已选中的item
    public void setCurrentSelectedItem(TransitionItem item) {
        // Matches by transition name rather than identity, and a null item selects the first
        // no-transition (type 1) entry. Only the first match is highlighted and scrolled to, and
        // the selected flags of other rows are left as they are.
        if (mTransitionAdapter == null || ListUtils.isEmpty(mTransitionAdapter.getTransitionItems())) {
            return;
        }
        for (int i = 0; i < mTransitionAdapter.getTransitionItems().size(); i++) {

            TransitionItem tempItem = ListUtils.getItem(mTransitionAdapter.getTransitionItems(), i);
            if (item != null) {
                if (TextUtils.equals(tempItem.getTransitionName(), item.getTransitionName())) {
                    tempItem.setSelected(true);
                    mTransitionAdapter.notifyItemChanged(i, tempItem);
                    mLastSelectedItem = tempItem;
                    mTransitionRv.smoothScrollToPosition(i);
                    break;
                }
            } else {
                if (tempItem.getTransitionType() == 1) {
                    tempItem.setSelected(true);
                    mTransitionAdapter.notifyItemChanged(i, tempItem);
                    mLastSelectedItem = tempItem;
                    mTransitionRv.smoothScrollToPosition(i);
                    break;
                }
            }

        }
    }

    public boolean onBackPressed() {
        // Back is consumed only while the panel is visible, and in that case it behaves exactly
        // like the left (cancel) button.
        if (getVisibility() == VISIBLE) {
            onLeftLayoutClick(this);
            return true;
        }
        return false;
    }

    /**
     * 无效操作提示,及置灰操作
     */
    public void showInvaildOpLayout(boolean show) {
        // Replays the stored list-request result to the host each time this is called, then sets
        // mIsClickPanel so that later results go straight to the host.
        if (mIChooseTransitionView != null) {
            if (mIsRequestResult == REQUEST_SUCCESS) {
                mIChooseTransitionView.onTransitionRequestSuccess();
            } else if (mIsRequestResult == REQUEST_FAIL) {
                mIChooseTransitionView.onTransitionRequestFail();
            }
        }
        mIsClickPanel = true;
        // When show is true the list becomes INVISIBLE rather than GONE, so it keeps its space
        // under the invalid-operation overlay.
        if (show) {
            mInvalidOpLayout.setVisibility(VISIBLE);
            mTransitionRv.setVisibility(INVISIBLE);
        } else {
            mInvalidOpLayout.setVisibility(GONE);
            mTransitionRv.setVisibility(VISIBLE);
        }
    }

    /**
     * Extracts zipPath into unZipDstDirPath and deletes the zip. It returns the absolute path of
     * the first subdirectory in listing order, or an empty string when there is none. It returns
     * null when extraction throws, after deleting both the zip and the whole destination
     * directory.
     */
    private static String unzipFile(String zipPath, String unZipDstDirPath) {
        String unzipDir;
        try {
            FileUtils.unzipFile(new File(zipPath), unZipDstDirPath);
            FileUtils.deleteFile(zipPath);
            if (FileUtils.isExists(unZipDstDirPath)) {
                File unZipDir = new File(unZipDstDirPath);
                if (unZipDir != null && unZipDir.isDirectory() && unZipDir.listFiles().length > 0) {
                    for (int i = 0; i < unZipDir.listFiles().length; i++) {
                        if (unZipDir.listFiles()[i].isDirectory()) {
                            File file = unZipDir.listFiles()[i];
                            if (file.exists()) {
                                unzipDir = file.getAbsolutePath();
                            } else {
                                unzipDir = "";
                            }
                            return unzipDir;
                        } else {
                            continue;
                        }
                    }
                }
            }
            unzipDir = "";
            return unzipDir;
        } catch (Exception e) {
            FileUtils.deleteFile(zipPath);
            if (!TextUtils.isEmpty(unZipDstDirPath)) {
                FileUtils.deleteDir(new File(unZipDstDirPath));
            }
            return null;
        }
    }

    @Override
    public void onLoadSuccess(List<TransitionsData> data) {
        // Maps each downloaded TransitionsData one-to-one into a TransitionItem behind a leading
        // no-transition entry, using the same per-sign resource directory as the embedded list. It
        // then goes through onSuccess, so the no-network view, the stored result and the host
        // callback are all handled there.
        Log.e("bbbbb", "" + data);

        List<TransitionItem> transitionList = new ArrayList<>();
        transitionList.add(getNoTransition());
        for (int i = 0; i < data.size(); i++) {
            TransitionsData jsonObject = data.get(i);
            TransitionItem item = new TransitionItem();
            item.setBigIcon(jsonObject.big_icon);
            item.setSmallIcon(jsonObject.small_icon);
            item.setId(jsonObject.id);
            item.setSign(jsonObject.sign);
            item.setTransitionName(jsonObject.name);
            item.setResourceUrl(jsonObject.file);
            item.setTransitionId(jsonObject.transition_id);
            item.setResourceParentDir(UgcFileManager.getDraftChildFile(getContext(), "transition") + File.separator + item.getSign());
            item.setResourceFile(new File(item.getResourceParentDir()));
            transitionList.add(item);
            Log.d("bbbbb", "onLoadSuccess: " + transitionList);
        }
        onSuccess(transitionList);
    }

    @Override
    public void onLoadFail(int code, String msg) {
        // Only logs the message: onFailed is not called, so the no-network view and the stored
        // request result keep their current state.
        Log.e("aaaa", "" + msg);

    }

}
