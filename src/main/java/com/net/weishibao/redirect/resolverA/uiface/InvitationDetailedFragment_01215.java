/*
 * Drives an infinite-scroll list of invited users. onCreateView sets up the RecyclerView and
 * fetches page 1, a scroll listener requests the next page when the list settles on its last row,
 * and the handler merges each reply into the shared list before refreshing the adapter. The fields
 * pageno, totlepage and loading carry the paging state between the scroll listener and the
 * handler, and loading keeps the scroll path from starting a second request while one is pending.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.InvitationDetailed_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请明细的一页："0" 直接邀请（一级），"1" 间接邀请（二级）。
 * 按页请求 extendUserList（用户id、级别、页码），回复是分页的用户列表（消息 145）；
 * 滑到底部加载下一页，点一行打开该用户的主页。
 */
public class InvitationDetailedFragment_01215 extends Fragment {
    private static final String ARG_TYPE = "type";

    private RecyclerView mygridView;
    private LinearLayoutManager mLayoutManager;
    private InvitationDetailed_Adapter_01215 adapter;
    /**
     * Final and shared with the adapter, so the handler edits it in place and then notifies the
     * adapter instead of handing it a new list.
     */
    private final List<Member_01215A> list = new ArrayList<>();
    private String type = "0";
    private int pageno = 1;
    /**
     * Zero until the first reply arrives, so no next-page load can start before page 1 has
     * answered.
     */
    private int totlepage = 0;
    private int lastVisibleItem = 0;
    private boolean loading = false;

    public InvitationDetailedFragment_01215() {
    }

    /**
     * The type goes into the arguments bundle rather than a field, so it is still present when the
     * framework recreates the fragment through the empty constructor and onCreate reads it back.
     */
    public InvitationDetailedFragment_01215(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to "0".
            type = getArguments().getString(ARG_TYPE, "0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invitation_detailed_01215, container, false);
        mygridView = (RecyclerView) view.findViewById(R.id.mygridView);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mygridView.setLayoutManager(mLayoutManager);
        adapter = new InvitationDetailed_Adapter_01215(list, getActivity());
        mygridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new InvitationDetailed_Adapter_01215.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String tag) {
            }

            @Override
            public void onItemClick2(View view, String tag) {
            }

            @Override
            public void onItemClick3(View view, String tag) {
                // The tag must be the decimal row index as text; it is compared against the
                // current list size before use.
                int position = Integer.parseInt(tag);
                // Guards against a stale position after a fresh page 1 has cleared and refilled
                // the list.
                if (position < list.size()) {
                    Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        mygridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 rows on page 1 and totlepage 3, settling with row 19 as the
                // last visible row loads page 2; on page 3, or while a request is pending, nothing
                // happens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                        && pageno < totlepage && !loading) {
                    pageno++;
                    extendUserList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only onScrolled updates this value, so the idle check uses the last visible row
                // seen during the scroll.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
        // Resetting to 1 makes a recreated view start from the first page, whose reply clears the
        // list.
        pageno = 1;
        extendUserList();
        return view;
    }

    //按页查询我推广的用户
    private void extendUserList() {
        // Set before the request starts and cleared only by the handler when message 145 arrives.
        loading = true;
        // Parameters are passed as strings in the order user id, list type, page number; for
        // example, page 2 becomes "2".
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), type, pageno + ""};
        UserThread_01215 thread = new UserThread_01215("extendUserList", params, handler);
        new Thread(thread.runnable).start();
    }

    /**
     * Created without a looper argument, so it binds to the looper of the thread that constructs
     * the fragment, and replies are handled there together with the scroll callbacks.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 145) {
                return;
            }
            // loading is cleared before the null checks, so even an empty reply lets the next
            // scroll send another request.
            loading = false;
            Page page = (Page) msg.obj;
            if (page == null || adapter == null) {
                return;
            }
            totlepage = page.getTotlePage();
            // A reply for page 1 replaces the list, while later pages append; for example, page 2
            // adds its rows after the rows from page 1.
            if (page.getPageNo() <= 1) {
                list.clear();
            }
            if (page.getList() != null) {
                for (Object o : page.getList()) {
                    // Each item is cast to Member_01215A, so the page list must hold only that
                    // type.
                    list.add((Member_01215A) o);
                }
            }
            // 最后一页（或只有一页）时底部显示结束提示
            adapter.setFadeTips(pageno >= totlepage);
            adapter.notifyDataSetChanged();
        }
    };
}
