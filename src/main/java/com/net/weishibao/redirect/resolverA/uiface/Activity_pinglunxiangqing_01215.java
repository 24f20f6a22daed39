/*
 * Shows one comment with its paged list of replies, and lets the user delete a reply or the whole
 * comment. initView reads the comment id and the "updateid" extra from the Intent and starts the
 * first page request. Each request runs a UserThread_01215 on a new background thread, and the
 * results come back to the shared handler as messages 52, 53 and 54. Page 1 builds the header and
 * adapter; later pages, loaded by the scroll listener, are appended to list2. The handler is also
 * given to the adapter, and message 200 carries a list position whose reply is then deleted.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverC.interface4.Pinglunxiangqing_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;


public class Activity_pinglunxiangqing_01215 extends BaseActivity implements View.OnClickListener {
//    ----------------页码---------------------
    private int pageno=1;
    private int totlepage=0;
    private Page page;
    /**
     * Blocks a second page request while one is pending: cleared just before a load starts and set
     * back to true only when a later page brings at least one reply.
     */
    private boolean canPull=true;
    /**
     * Adapter position of the last visible row, refreshed in onScroll; because the header is a
     * list row at position 0, this position counts the header too.
     */
    private int lastVisibleItem=0;
//    ----------------页码---------------------
    private ListView listview3;
    private ImageView fanhui;
    //头文件
    private TextView nicheng;
    private TextView time;
    private TextView content;
    private RoundImageView img;
    private TextView shanchu01;

    private ScrollView myScrollView;
    private ArrayList<pinglunxiangqing> list=new ArrayList<pinglunxiangqing>();

    /**
     * Replies shown by adapter3; the adapter receives this same list object, so appending or
     * removing here followed by notifyDataSetChanged updates the rows.
     */
    private List<Huifu02_01215> list2=new ArrayList<Huifu02_01215>();
    private List<Pinglun02_01215> list3=new ArrayList<Pinglun02_01215>();
    private Pinglunxiangqing_Adapter_01215 adapter3;
    /**
     * Id of the comment shown here, sent as the comment id in page requests and deletions, and
     * returned to the caller after the comment is deleted.
     */
    private String pinglunId="";
    private String updateid="";

//    头部图片
private DisplayImageOptions options = null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pinglunxiangqing_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // 使用DisplayImageOption.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        fanhui=(ImageView)findViewById(R.id.fanhui);
        fanhui.setOnClickListener(this);
        Intent intent = getIntent();
        listview3=(ListView)findViewById(R.id.listview3);
        pinglunId = intent.getStringExtra("id");
        updateid=intent.getStringExtra("updateid");
        dy_reply_list();


    }
    /**
     * The handler is created with the activity on the main thread, so the UI changes below run
     * there even though the requests run on background threads.
     */
    private Handler handler=new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what)
            {
                case 52://动态评论列表
                    LogDetect.send(LogDetect.DataType.specialType,"执行了吗? ","yes--------");
                    page=(Page)msg.obj;
                    pageno=page.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType,"----pageno---",pageno);
                    totlepage=page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType,"-----totlepage---",totlepage);
                    LogDetect.send(LogDetect.DataType.specialType,"list.getList(): ",page.getList());
                    // With no pages there is nothing to show: the list is hidden and the break
                    // skips building the header and adapter.
                    if (totlepage == 0) {
                        listview3.setVisibility(View.GONE);
                        break;
                    }else {
                        listview3.setVisibility(View.VISIBLE);
                    }
                    if (pageno == 1){
                        // On page 1, element 0 of the page list carries both the reply list and a
                        // comment list whose first entry fills the header.
                        list= (ArrayList<pinglunxiangqing>) page.getList();
                        list2 = list.get(0).getHuifu();
                        list3 = list.get(0).getPinglun();
                        View view=getLayoutInflater().inflate(R.layout.activity_pinglunxiangqing01_01215, null);
                        nicheng = (TextView)view.findViewById(R.id.nicheng);
                        time = (TextView) view.findViewById(R.id.time);
                        content = (TextView) view.findViewById(R.id.content);
                        img = (RoundImageView) view.findViewById(R.id.img);
                        shanchu01 = (TextView) view.findViewById(R.id.shanchu01);
                        shanchu01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dynamic_reply_del2();
                            }
                        });
                        nicheng.setText(list3.get(0).getNickname());
                        time.setText(list3.get(0).getCreate_date());
                        content.setText(list3.get(0).getComment_txt());
                        // A photo value containing "http" is used as a full URL; any other value
                        // is treated as a file name under img/imgheadpic/ on the app server.
                        if (list3.get(0).getUser_photo().contains("http")){
                            ImageLoader.getInstance().displayImage(list3.get(0).getUser_photo() , img , options);
                        }else {
                            ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead+"img/imgheadpic/"+list3.get(0).getUser_photo() , img , options);
                        }
                        // Delete is offered when the logged-in user id equals updateid or equals
                        // the comment author's id, compared as strings.
                        if (updateid.equals(MyAccountModel.getInstance().getLoginBean().getId())|| MyAccountModel.getInstance().getLoginBean().getId().equals(""+list3.get(0).getUser_id())){
                            shanchu01.setVisibility(View.VISIBLE);
                        }else {
                            shanchu01.setVisibility(View.GONE);
                        }
                        listview3.addHeaderView(view);
                        adapter3=new Pinglunxiangqing_Adapter_01215(Activity_pinglunxiangqing_01215.this,list2,handler,updateid,""+list3.get(0).getUser_id());
                        listview3.setAdapter(adapter3);
                        //设置监听事件
                        listview3.setOnScrollListener(new AbsListView.OnScrollListener() {

                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                                // 当不滚动时
                                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                    // 判断是否滚动到底部
                                    if (lastVisibleItem + 1 == adapter3.getCount()+1 ) {
                                        //是否可拉动加载数据
                                        if (pageno !=totlepage && canPull){
                                            canPull = false;
                                            pageno++;
                                            //加载数据
                                            dy_reply_list();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onScroll(AbsListView arg0, int arg1, int arg2,
                                                 int arg3) {
                                //获取最后一个可见视图在适配器中的索引
                                lastVisibleItem = arg0.getLastVisiblePosition();
                            }
                        });
                    }else {
                        // Later pages only add replies; the header and the comment data from page
                        // 1 are left as they are.
                        List<pinglunxiangqing> list = page.getList();
                        List<Huifu02_01215> datalist2 = new ArrayList<>();
                        if (list != null && list.size() != 0){
                            datalist2 = list.get(0).getHuifu();
                            if (datalist2 != null && datalist2.size() != 0){
                            for (int i =0;i<datalist2.size();i++){
                                Huifu02_01215 ap = datalist2.get(i);
                                list2.add(ap);
                            }
                            adapter3.notifyDataSetChanged();
                            canPull=true;
                            }
                        }
                    }

                    LogDetect.send(LogDetect.DataType.specialType, "分类电台——this: ", "调用适配器，加载数据");
                    break;
                case 53:
                    // Result of deleting a single reply; a reply string containing "1" is taken as
                    // success.
                    if (((String) msg.obj).contains("1")){
                        for (int i =0;i<list2.size();i++){
                            // Matches on id1, the id saved when message 200 started the deletion,
                            // so the row removed is the one the user chose even if positions have
                            // shifted since.
                            if (id1.equals(""+list2.get(i).getId())){
                                list2.remove(i);
                                adapter3.notifyDataSetChanged();
                            }
                        }
                        Toast.makeText(Activity_pinglunxiangqing_01215.this,"删除成功！",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(Activity_pinglunxiangqing_01215.this,"删除失败,请重试",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 54:
                    // Result of deleting the whole comment; on success the caller gets result code
                    // 202 with the comment id under "pinglunId" and this screen closes.
                    if (((String) msg.obj).contains("1")){
                            Toast.makeText(Activity_pinglunxiangqing_01215.this,"删除成功！",Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("pinglunId",pinglunId);
                        intent.putExtras(bundle);
                        setResult(202,intent);
                        finish();
                    }else {
                        Toast.makeText(Activity_pinglunxiangqing_01215.this,"删除失败,请重试",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 200://删除回复
                    // The position indexes list2 directly, so it must not include the header
                    // offset; the id is saved in id1 before the request so that message 53 can
                    // find the row.
                    int position = (int) msg.obj;
                    id1 = ""+list2.get(position).getId();
                    dynamic_reply_del(""+list2.get(position).getId());
                    break;
            }
        }
    };
    /**
     * Id of the reply whose deletion is pending; it is set by message 200 and read by message 53.
     */
    private String id1;
//    动态-评论列表
    private void dy_reply_list() {
        String userid = MyAccountModel.getInstance().getLoginBean().getId();
        String videocoment_id = pinglunId;
        String page_no = ""+pageno;
        String[]params={userid, videocoment_id, page_no};
        UserThread_01215 userThread = new UserThread_01215("dy_reply_list",params,handler);
        Thread thread = new Thread(userThread.runnable);
        thread.start();
    }
//    动态-删除回复
    private void dynamic_reply_del(String id) {
        String userid = MyAccountModel.getInstance().getLoginBean().getId();
        String dynamicid = "1";
        String replyid = id;
        String[]params={userid, dynamicid, replyid};
        UserThread_01215 userThread = new UserThread_01215("dynamic_reply_del",params,handler);
        Thread thread = new Thread(userThread.runnable);
        thread.start();
    }
//    动态-删除评论
    private void dynamic_reply_del2() {
        String userid = MyAccountModel.getInstance().getLoginBean().getId();
        String dynamicid = "0";
        String replyid = pinglunId;
        String[]params={userid, dynamicid, replyid};
        UserThread_01215 userThread = new UserThread_01215("dynamic_reply_del2",params,handler);
        Thread thread = new Thread(userThread.runnable);
        thread.start();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The back button closes the screen without setting a result, unlike a successful
            // comment deletion.
            case R.id.fanhui:
                finish();
                break;
        }

    }
}
