/*
 * Fragment showing a six-span grid filled by two background requests on UserThread_01215:
 * home_page_one, keyed by the current city, and secord_search, keyed by the logged-in user's id
 * and this fragment's id. Replies come back on one handler: message 22 carries Member_01215A rows
 * for setData2, and message 83 carries Wenhuaquanlist articles for setData1. Lazy init and
 * pull-to-refresh fire both requests, while an EventBus city update reruns only the city request.
 * Tapping an item copies that article's fields into a User_01198 and opens ViewDynamic01218. The
 * upload button opens Activity_fabutuwen with the same id once login is confirmed.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.weishibao.BaseFragment;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent01;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.WhqMyAdapter_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Whq_Fragment_city extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mrecyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private GridLayoutManager mLayoutManager;
    private WhqMyAdapter_01066 adapter;
    private String id = "";
    private String city = "";
    /**
     * mData holds the articles that item clicks index into, and list holds the member rows; both
     * are first handed to the adapter in initReclyerView.
     */
    private List<Wenhuaquanlist> mData = new ArrayList<>();
    private ArrayList<Member_01215A> list = new ArrayList<>();

    /**
     * id is kept in the field and in the arguments Bundle, so it is restored when the fragment
     * is recreated.
     */
    public static Whq_Fragment_city newInstance(String id) {
        Whq_Fragment_city fragment = new Whq_Fragment_city();
        fragment.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.whq_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending replies are dropped so no queued message touches the views after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Unregistering matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // id is restored from the arguments, defaulting to an empty string when the key is absent.
        if (getArguments() != null) {
            id = getArguments().getString("id", "");
        }
        EventBus.getDefault().register(this);
    }

    /**
     * The callback returns false, so the message is not marked as consumed; the Handler's own
     * empty handleMessage then also runs.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override

        public boolean handleMessage(Message msg) {

            if (msg.what == 22){
                list = (ArrayList<Member_01215A>)msg.obj;
                // An empty or null member list leaves the rows already shown in place.
                if(list!=null&&list.size()>0){
                    adapter.setData2(list);
                }
            }else if(msg.what == 83){
                List<Wenhuaquanlist> data = (List<Wenhuaquanlist>)msg.obj;
                // mData is replaced only by a non-empty reply, so item clicks keep indexing the
                // last list given to the adapter.
                if(data!=null&&data.size()>0) {
                    mData = data;
                    adapter.setData1(mData);
                }
                // Refresh ends when the article reply (83) arrives; the city reply does not stop
                // the indicator.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            return false;
        }
    });

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Both requests start before the adapter is built; their replies wait until this
        // main-thread method returns.
        home_page_one();
        initHttp_erji();
        initReclyerView();
        initListener();
    }

    private void initReclyerView() {
        adapter = new WhqMyAdapter_01066(null,mContext,false,mData,list);
        mLayoutManager = new GridLayoutManager(mContext, 6);
        mrecyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        mrecyclerView.setHasFixedSize(true);
        mrecyclerView.setLayoutManager(mLayoutManager);
        mrecyclerView.setAdapter(adapter);
        ((DefaultItemAnimator)mrecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    //刷新加载的监听
    private void initListener() {

        //添加刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //设置刷新
                home_page_one();
                initHttp_erji();
            }
        });
        adapter.setOnItemClickListener(new WhqMyAdapter_01066.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                User_01198 cuate;
                cuate = new User_01198();
                // Values are converted to strings by concatenation, so a getter that returns null
                // becomes the text "null".
                cuate.setArticle_id(""+mData.get(position).getId());
                cuate.setUser_id(""+mData.get(position).getUserid());
                cuate.setLike_num(""+mData.get(position).getLikenumber());
                cuate.setComment_number(""+mData.get(position).getCommentnumber());
                cuate.setTraffic_number(""+mData.get(position).getTrafficnumber());
                cuate.setUser_photo(""+mData.get(position).getUserphoto());
                cuate.setNickname(""+mData.get(position).getArticleauthors());
                cuate.setArticle_title(""+mData.get(position).getArticletitle());
                cuate.setShareNum(""+mData.get(position).getSharenumber());
                cuate.setMusic(""+mData.get(position).getMusicname());
                // Music and background music are both set from the same musicname value.
                cuate.setBackgroundMusic(""+mData.get(position).getMusicname());
                ViewDynamic01218.startActivity(mContext,cuate,0);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent01(UpdateTuijianPageDataMessageEvent01 event) {
        // The city is kept in a field, so later refreshes also query with it.
        city = event.getCity();
        home_page_one();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void home_page_one() {
        String[] s = {city};
        UserThread_01215 user1 = new UserThread_01215("home_page_one",s,handler);
        new Thread(user1.runnable).start();
    }

    private void initHttp_erji() {
        String[] value = new String[]{MyAccountModel.getInstance().getLoginBean().getId(),id};
        UserThread_01215 user = new UserThread_01215("secord_search",value,handler);
        new Thread(user.runnable).start();
    }

    @OnClick(com.net.weishibao.redirect.resolverD.interface4.R.id.shangchuan)
    public void onViewClicked() {
        // The lambda runs only when checkLogin reports the user as logged in; it passes this
        // fragment's id to the publish screen.
        LoginUtil.checkLogin(mContext,()-> {
            //代表已经登录了
            startActivity(new Intent(mContext, Activity_fabutuwen.class)
                    .putExtra("id", id));
        });
    }


}
