/*
 * Searches the members of one media account by keyword and lists the results, using a loading
 * layout for the loading, empty and error states. The media id and a starting keyword come from
 * the intent. initView sets up the list and listeners and then runs getData straight away. Later
 * searches come from the search button or the keyboard's search action through searchData, which
 * replaces mContent before calling getData. mIsLoading tells getData's callbacks whether an empty
 * or failed result belongs to a first load, shown on loadingLayout, or to a load-more, reported to
 * the adapter.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.FriendSearchAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索媒体的主播内容
 *
 */
public class MediaFriendSearchActivity extends BaseActivity {
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.result_rv)
    RecyclerView resultRv;

    /**
     * Current keyword sent to the server; starts as the "content" extra and is replaced by each
     * non-blank search.
     */
    private String mContent;
    private FriendSearchAdapter mAdapter;
    private String mMediaId;
    /**
     * False for a first load, a new search or a retry, true for a load-more request; getData's
     * callbacks branch on it.
     */
    private boolean mIsLoading;// 是否加载更多数据

    /**
     * The extra keys "mediaId" and "content" must match the ones initData reads back.
     */
    public static void start(Context context,String mediaId, String content) {
        Intent intent = new Intent();
        intent.setClass(context, MediaFriendSearchActivity.class);
        intent.putExtra("mediaId",mediaId);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mMediaId = intent.getStringExtra("mediaId");
        mContent = intent.getStringExtra("content");
    }

    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this activity before teardown, so their callbacks do
        // not run against released views.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick({R.id.go_back_fl, R.id.sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_fl:
                finish();
                break;
            case R.id.sousuo:// 搜索
                searchData();
                break;
            default:break;
        }
    }

    private void searchData() {
        String s = editText.getText().toString();
        // isSpace is true for null, empty or all-whitespace text; in that case a toast is shown
        // and the previous keyword and results stay as they are.
        if (StringUtils.isSpace(s)) {
            ToastUtils.showShort(R.string.please_enter_the_search_content_str);
            return;
        }

        mContent = s;
        // A new search counts as a first load, so the loading view is shown and an empty or failed
        // result goes to loadingLayout.
        mIsLoading = false;
        getData();
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        resultRv.setLayoutManager(linearLayoutManager);
        resultRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_0_point_5)
                .colorResId(com.wsb.common.R.color.color_F3F4F4)
                .build());
        // Starts with no data; getData fills it with setNewData.
        mAdapter = new FriendSearchAdapter(null);
        resultRv.setAdapter(mAdapter);

        setListener();

        getData();
    }

    private void setListener() {
        // 监听回车键
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search and is consumed; any other action
            // returns false and gets the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData();
                return true;
            }
            return false;
        });

        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry starts over as a first load rather than a load-more.
                mIsLoading = false;
                getData();
            }
        });
        RecyclerViewScrollListenerUtils.scrollListener(MediaFriendSearchActivity.this,resultRv);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marks the request as a load-more so an empty or failed answer is reported on the
                // adapter's footer, not on loadingLayout.
                mIsLoading = true;
                getData();
            }
        }, resultRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    protected void getData() {
        if (!mIsLoading) {// 第一次加载
            loadingLayout.showLoading();
        }

        // Positional arguments for setHttp, in order: logged-in user id, media id, the literal "1"
        // and the keyword.
        String[] params = new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(),
                mMediaId,
                "1",
                mContent
        };
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getMediaMemberSearch, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String obj) {
                Gson gson = new Gson();
                Type rspType = new TypeToken<ArrayList<Member_01215A>>() {}.getType();
                List<Member_01215A> list =gson.fromJson(obj,rspType);
                // The last parsed element is removed before display: 3 items show 2, and 1 item
                // shows an empty list while the content view is still displayed. setNewData
                // replaces the whole list, and loadMoreEnd stops any further load-more.
                if (list!=null&&list.size()>0) {
                    list.remove(list.size()-1);
                    mAdapter.setNewData(list);
                    loadingLayout.showContent();
                    mAdapter.loadMoreEnd();
                }else{
                    // With a null or empty list, a first load shows the empty view and a load-more
                    // just ends.
                    if(!mIsLoading){
                        loadingLayout.showEmpty();
                    }else{
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void error(String obj) {
                // A failed first load shows the error view, whose retry listener calls getData
                // again; a failed load-more marks the adapter's footer as failed.
                if (!mIsLoading) {
                    loadingLayout.showError();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
