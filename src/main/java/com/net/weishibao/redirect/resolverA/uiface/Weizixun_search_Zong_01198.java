/*
 * Shows paged search results inside one channel. The channel id and the first query come from the
 * launching Intent. Each search, refresh, resume or scroll to the bottom sets pageno and calls
 * initData, which sends a "channelSearch" request on a new thread. Replies reach the handler as a
 * Page: page 1 replaces the list and rebuilds the adapter and listeners, and later pages are
 * appended. The fields pageno, totlepage, canPull, lastVisibleItem and list are shared by the
 * scroll listener and the handler, and tapping a row opens a screen chosen by the channel id.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyListView_01198;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.Weizixun_search_Zong_Adapter_01198;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.ArrayList;
import java.util.List;

/********微资讯搜索总   **********/
public class Weizixun_search_Zong_01198 extends Activity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ImageView back;     //返回
    private TextView sousuo;    //搜索
    private EditText edit_text;    //输入框内容
    private TextView no_data;      //没有数据
    private SwipeRefreshLayout refreshLayout;
    private MyListView_01198 lv1;//自定义的listview
    private List<Member_01215A> list;   //列表数据
    private Intent intent;
    /**
     * Overwritten in onCreate by the "search_content" extra, which is null when the Intent lacks
     * it; whatever it holds is sent as the fourth request field.
     */
    private String search_content = "";
    private Weizixun_search_Zong_Adapter_01198 adapter;
    /**
     * Page to ask for next: every new search, refresh and resume sets it to 1, the scroll listener
     * adds one, and each reply overwrites it with the page number the server reports.
     */
    private int pageno = 1;
    /**
     * Zero-based position of the last row on screen, refreshed on every scroll callback and read
     * when scrolling stops.
     */
    private int lastVisibleItem = 0;       //最后可见的item位置
    /**
     * Load-more lock: cleared just before a next-page request and set again when a reply appends
     * rows or a page 1 reply arrives, so one stop at the bottom sends at most one extra request.
     */
    boolean canPull = true;

    /**
     * Page count from the latest reply; zero switches to the empty-state text, and once pageno
     * equals it no further pages are requested.
     */
    private int totlepage;        //总页数
    private int current;        //当前页
    private Context content;
    private String roomID,chatID;
    private String url;
    private String pindao_id;             //频道id（根据此频道进入每个频道）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weijiangtang_search_01198);
        StatusBarSet.setBar(this);            //设置系统栏

        lv1 = findViewById(R.id.lv1); //找到列表并显示
        back=(ImageView)findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        sousuo=(TextView)findViewById(R.id.sousuo);
        sousuo.setOnClickListener(this);
        edit_text=(EditText)findViewById(R.id.edit_text);
        no_data=(TextView)findViewById(R.id.no_data);

        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        intent = getIntent();
        // Both extras are read only here; pindao_id is both a request field and the key that
        // routes row taps, so it stays fixed for the life of the screen.
        search_content = intent.getStringExtra("search_content");
        pindao_id = intent.getStringExtra("pindao_id");          //频道id
        edit_text.setText(search_content);

        // The keyboard's search key restarts at page 1 with the box text, like the search button;
        // returning true consumes that action, and any other action returns false so default
        // handling runs.
        edit_text.setOnEditorActionListener((v, actionId, e) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                pageno = 1;
                search_content = edit_text.getText().toString();
                initData();
                return true;
            }
            return false;
        });

        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, so a fresh start sends two requests. It reloads
        // from page 1 with the current search text.
        pageno = 1;
        initData();
    }

    /**
     * 开启线程请求数据
     */
    private void initData() {
        // Fields go in the fixed order user id, page as text, channel id, query, and the page is
        // read at call time, so callers set pageno first; after a scroll from page 2 the second
        // entry is "3".
        String[] data={MyAccountModel.getInstance().getLoginBean().getId(),pageno+"",pindao_id,search_content};
        UserThread_01215 userThread = new UserThread_01215("channelSearch",data,handler);
        // The request runs off the main thread; its reply is posted to handler, which was created
        // on the main thread, so views are only changed there.
        new Thread(userThread.runnable).start();      //开启线程并调用run()重写方法
    }

    //点击事件
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back and search views use this listener; back closes the screen, and search
        // restarts at page 1 with the text now in the box.
        if (id != com.baidu.bdvideo.R.id.back) {
            if (id == R.id.sousuo) {
                pageno=1;
                search_content = edit_text.getText().toString();
                initData();
            }
        } else {                           //返回
            finish();
        }
    }

    @Override
    public void onRefresh() {
        pageno = 1;
        // The spinner is switched off by the handler when the reply arrives.
        refreshLayout.setRefreshing(true);
        initData();
    }

    /**
     * Receives request replies; only code 105, whose obj must be a Page, is acted on, and any
     * other code falls through the switch unhandled.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message){
            switch (message.what){
                case 105:
                    Page page = (Page) message.obj;           //强制把object类型转成Page对象
                    // The server's page number replaces pageno, so the branch below follows what
                    // the reply reports rather than what was requested.
                    pageno = page.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType,"----pageno---",pageno);
                    totlepage = page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType,"-----totlepage---",totlepage);
                    // Stopped for every Page reply, whether it came from a refresh, a search or a
                    // load-more.
                    refreshLayout.setRefreshing(false);
                    LogDetect.send(LogDetect.DataType.specialType,"list.getList(): ",page.getList());

                    //判断请求回的数据是否为空
                    if(totlepage == 0){                       //请求回来的数据是空的
                        lv1.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }else{                                    //请求回来的数据有
                        lv1.setVisibility(View.VISIBLE);
                        no_data.setVisibility(View.GONE);
                    }

                    // Page 1 replaces the whole list and builds a new adapter and new listeners,
                    // so rows from earlier searches are dropped.
                    if (pageno == 1) {         //从第一页开始加载
                        // The cast needs getList to return an ArrayList or null; any other List
                        // type throws ClassCastException, and a null list makes the size log below
                        // throw.
                        list = (ArrayList<Member_01215A>) page.getList();       //请求体data的数组取出
                        canPull = true;   //开锁
                        LogDetect.send(LogDetect.DataType.specialType,"list——this: ",list);
                        LogDetect.send(LogDetect.DataType.specialType,"list——this: ",list.size());//请求回来的数据的个数
                        LogDetect.send(LogDetect.DataType.specialType,"list——pagenos: ",pageno);

                        adapter = new Weizixun_search_Zong_Adapter_01198(Weizixun_search_Zong_01198.this, lv1,Weizixun_search_Zong_01198.this,
                                list,handler,pindao_id);  //自定义的适配器 new一个对象：上下文，适配器里取布局，数据
                        lv1.setAdapter(adapter);
                        //设置适配器ListView的单击事件
                        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if("3".equals(pindao_id)){
                                    Intent intent = new Intent(Weizixun_search_Zong_01198.this, Weizixun_chat_01198.class);
                                     intent.putExtra("expert_id",""+list.get(position).getId());//专家id
                                     intent.putExtra("first_level_id","");//一级分类
                                    startActivity(intent);
                                }else if("4".equals(pindao_id)) {
                                    Intent intent = new Intent(Weizixun_search_Zong_01198.this,PersonaldetailsActivity.class);//热门推荐2
                                    intent.putExtra("id",""+list.get(position).getUser_id());//要查看用户信息的 用户id
                                    LogDetect.send(LogDetect.DataType.specialType,"热门推荐2：personal_personal_id",MyAccountModel.getInstance().getLoginBean().getId());
                                    startActivity(intent);
                                }else  if("6".equals(pindao_id)) {//媒体
                                    Intent intent = new Intent();
                                    intent.setClass(Weizixun_search_Zong_01198.this, MediaPersonalDetailsActivity.class);
                                    intent.putExtra("name",list.get(position).getNickname());
                                    intent.putExtra("media_id",""+list.get(position).getId());
                                    intent.putExtra("fans_number",list.get(position).getFans_number());
                                    intent.putExtra("traffic_number",list.get(position).getTraffic_number());
                                    intent.putExtra("media_hoto",list.get(position).getPhoto());
                                    intent.putExtra("is_attention","1");
                                    intent.putExtra("head_id",list.get(position).getHead_id());
                                    startActivity(intent);
                                }else  if("7".equals(pindao_id)
                                            ||"8".equals(pindao_id)
                                            ||"9".equals(pindao_id)
                                            ||"11".equals(pindao_id)) {
                                    // Besides setting roomID and chatID, this asks for a room
                                    // token for "MD_11_" plus the row's user id, and the reply is
                                    // posted to the same handler.
                                    roomID = "MD" + list.get(position).getUser_id();//聊天室id
                                    chatID = list.get(position).getChatroom_id();
                                    //聊天室id，用户id，空，用户类型（user  admin）
                                    String[] data={
                                            "MD_11_"+list.get(position).getUser_id(),//聊天室id
                                            MyAccountModel.getInstance().getLoginBean().getId(),//用户id
                                            "",
                                            "user",
                                    };
                                    UserThread_01215     userThread=new UserThread_01215("getQiniuRoomToken",data,handler);
                                    new Thread(userThread.runnable).start();      //开启线程并调用run()重写方法
                                }else  if("1".equals(pindao_id)) {//资讯
                                    // Each value is turned into text by joining it with "", so a
                                    // null getter result reaches the detail screen as the text
                                    // "null".
                                    User_01198 user= new User_01198();
                                    user.setArticle_id(""+list.get(position).getId());          //文章id
                                    user.setUser_id(""+list.get(position).getUser_id());        //用户id
                                    user.setLike_num(""+list.get(position).getLike_number());//点赞数
                                    user.setComment_number(""+list.get(position).getComment_number());
                                    user.setTraffic_number(""+list.get(position).getTraffic_number());
                                    user.setUser_photo(""+list.get(position).getUser_photo());  //用户头像地址
                                    user.setNickname(""+list.get(position).getNickname());    //用户昵称
                                    user.setArticle_title(""+list.get(position).getJieshao()); //标题
                                    user.setShareNum(""+list.get(position).getShare_number());      //分享数
                                    user.setMusic(""+list.get(position).getMusic_name());          //音乐名称
                                    user.setBackgroundMusic(""+list.get(position).getBackground_music());
                                    ViewDynamic01218.startActivity(Weizixun_search_Zong_01198.this,user,0);
                                }else  if("2".equals(pindao_id)) {//微教育
                                            Intent intent = new Intent(Weizixun_search_Zong_01198.this, Activity_weijiaoyu_bofangye.class);
                                            intent.putExtra("video_url", "");
                                            intent.putExtra("video_id", "" + list.get(position).getId());//视频id
                                            startActivity(intent);
                                }else  if("5".equals(pindao_id)) {
                                    Intent intent = new Intent(Weizixun_search_Zong_01198.this, VodPlayerActivity.class);
                                    intent.putExtra("video_url","");
                                    intent.putExtra("video_id",""+list.get(position).getId());//视频id
                                    intent.putExtra("isSeekTo","");
                                    intent.putExtra("type",list.get(position).getFirst_level_id());//一级分类id
                                    intent.putExtra("videoPhoto",list.get(position).getPhoto());//视频封面图
                                    startActivity(intent);
                                }
                            }});

                        lv1.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {      //最后可见位置的索引（item） position从0开始
                                    // Positions are zero-based, so with 20 rows the last is at 19
                                    // and 19 + 1 == 20 passes; the request goes out only when
                                    // pageno differs from the total, e.g. page 2 of 5 asks for
                                    // page 3.
                                    if (lastVisibleItem + 1 == adapter.getCount() && pageno != totlepage) {//总的item的数目
                                        //滚到底端，并且不是最后一页,未锁定
                                        if (canPull) {
                                            canPull = false;       //锁定
                                            pageno++;
                                            initData();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                // Saved on every scroll so the idle check above sees the final
                                // position after the fling stops.
                                lastVisibleItem = view.getLastVisiblePosition();
                            }
                        });

                    } else {                 //从第2页开始加载
                        // Later pages are appended in server order after the rows already shown.
                        List<Member_01215A> lists = (List<Member_01215A>) page.getList();       //请求体data的数组取出
                        // A null or empty later page leaves the list, the adapter and the lock
                        // unchanged until the next page 1 reply.
                        if (lists != null && lists.size() != 0) {
                            for (int i = 0; i < lists.size(); i++) {
                                list.add(lists.get(i));
                            }
                            // Redraws the list with the appended rows, and only then is the lock
                            // released for the next stop at the bottom.
                            adapter.notifyDataSetChanged();
                            canPull = true;   //开锁
                        }
                    }
                    LogDetect.send(LogDetect.DataType.specialType,"微讲堂搜索——this: ","调用适配器，加载数据");

                    break;
            }
        };
    };
}
