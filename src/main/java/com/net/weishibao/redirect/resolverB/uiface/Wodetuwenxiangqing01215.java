/*
 * Shows one article's detail page. loadExtra copies the launch extras into fields, and initView
 * uses the id and avatar from them to load the article HTML into a WebView and the author head
 * image. After a 150 ms delay, initView then sets up the hot-comment list, the comment helper and
 * a follow-status query. Clicks on views bound through findViewAndBind all arrive in onClick. A
 * delete goes through a confirm popup and a background UserThread_01215, and the reply comes back
 * to the handler. A successful delete returns result 300 with the article id and closes the
 * screen.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface1.NetInterfaceExchange_01205;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverB.interface1.DspdReusability;
import com.net.weishibao.redirect.resolverB.interface1.DspdReusabilityImpl01218;
import com.net.weishibao.redirect.resolverB.interface1.LoadAndShowComment01218;
import com.net.weishibao.redirect.resolverB.util.UrlTool;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Wodetuwenxiangqing01215 extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, DspdReusability {
    /**
     * Joined after HttpUrlUtils.url and followed by the article id, so id "42" loads
     * HttpUrlUtils.url + "/uiface/member01216?p0=A-user-search&p1=article_share&p2=42".
     */
    public static final String HTML_REQUEST_URL = "/uiface/member01216?p0=A-user-search&p1=article_share&p2=";

    private RelativeLayout jvbao;
    private TextView shanchu;
    private WebView webView;
    private String result = "";
    private TextView nameText;
    private RelativeLayout pinglun;
    private EditText edittext;
    private LinearLayout linear;
    private TextView menuText;
    private PopupWindow popupWindow;
    private TextView sendText;
    private TextView pinglunTitleText;
    private ScrollView scrollView;
    private LinearLayout backButton;
    private ImageView headImg;

    /**
     * 热门评论列表
     **/
    private RecyclerView remenpinglunLv;

    /* 数据相关变量 */
    private DisplayImageOptions options;

    /**
     * Built at field initialisation so that logicInit can use it at once; its results arrive in
     * the inner OnNetResult instance passed here.
     */
    private NetInterfaceExchange_01205 interfaceExchange = new NetInterfaceExchange_01205(new OnNetResult());

    private TextView shareMore;

    private RelativeLayout shoucang;
    /**
     * These two helpers are only assigned in logicInit, so they stay null until the 150 ms delay
     * posted by initView has run.
     */
    private DspdReusabilityImpl01218<Wodetuwenxiangqing01215> dspdReusabilityImpl;
    private LoadAndShowComment01218<Wodetuwenxiangqing01215> loadAndShowComment;
    /**
     * 热门评论总数
     **/
    private TextView pinglunNumText;
    private RelativeLayout trans;
    private RelativeLayout songli;
    private RelativeLayout send;

    /**
     * Request name passed to UserThread_01215; it is set to the delete request in
     * wodetuwen_delete.
     */
    private String mode;
    private String id;
    /**
     * The raw reply and the parsed reply of the last delete request, both written by the handler.
     */
    JSONObject item;
    String json;

    private String userid;
    private String like_number;
    private String comment_number;
    private String traffic_number;
    private String user_photo;
    private String nickname;
    private String title;
    private String shareNum;
    private String music;
    private String bgMusic;

    /**
     * Extra keys shared by startActivity, which writes them, and loadExtra, which reads them back,
     * so both sides always use the same names.
     */
    public static final String EXTRA_KEY_ID = "id";
    public static final String EXTRA_KEY_USER_ID = "userid";
    public static final String EXTRA_KEY_LINEK_NUM = "like_number";
    public static final String EXTRA_KEY_COMMENT_NUM = "comment_number";
    public static final String EXTRA_KEY_TRAFFIC_NUM = "traffic_number";
    public static final String EXTRA_KEY_USER_HEAD = "user_photo";
    public static final String EXTRA_KEY_USER_NAME = "nickname";
    public static final String EXTRA_KEY_TITLE = "title";
    public static final String EXTRA_KEY_SHARE_NUM = "sharenum";
    public static final String EXTRA_KEY_MUSIC = "music";
    public static final String EXTRA_KEY_BG_MUSIC = "bgmusic";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadExtra must run before initView, because initView builds the page URL from id and the
        // avatar URL from user_photo.
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.wodetuwenxiangqing01215);
        loadExtra(getIntent());
        initView();
    }

    private void loadExtra(Intent intent) {
        // getStringExtra gives null for a missing key. The null id then becomes the text "null" in
        // the page URL, and Integer.parseInt in logicInit throws on it.
        this.id = intent.getStringExtra(EXTRA_KEY_ID);
        this.userid = intent.getStringExtra(EXTRA_KEY_USER_ID);
        LogDetect.send(LogDetect.DataType.specialType, "热门推荐1：personal_personal_id", userid);
        this.like_number = intent.getStringExtra(EXTRA_KEY_LINEK_NUM);
        this.comment_number = intent.getStringExtra(EXTRA_KEY_COMMENT_NUM);
        this.traffic_number = intent.getStringExtra(EXTRA_KEY_TRAFFIC_NUM);
        this.user_photo = intent.getStringExtra(EXTRA_KEY_USER_HEAD);
        this.nickname = intent.getStringExtra(EXTRA_KEY_USER_NAME);
        this.title = intent.getStringExtra(EXTRA_KEY_TITLE);
        this.shareNum = intent.getStringExtra(EXTRA_KEY_SHARE_NUM);
        this.music = intent.getStringExtra(EXTRA_KEY_MUSIC);
        this.bgMusic = intent.getStringExtra(EXTRA_KEY_BG_MUSIC);
    }

    private void initView() {
        // 用于设置图片加载格式
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // findViewAndBind also registers this activity as the click listener, while findView only
        // looks up and casts the view.
        menuText = findViewAndBind(R.id.menu);

        shareMore = findViewAndBind(R.id.share_more);

        shanchu = findViewAndBind(R.id.shanchu);
        trans = findViewAndBind(R.id.trans);
        pinglun = findViewAndBind(R.id.pinglun);


        headImg = findViewAndBind(R.id.head);

        pinglunTitleText = (TextView) findView(R.id.pinglunTitle);

        shoucang = findViewAndBind(R.id.shoucang);

        backButton = findViewAndBind(R.id.return_sre);
        linear = (LinearLayout) findView(com.lxj.xpopup.R.id.linear);

        jvbao = findViewAndBind(R.id.jvbao);

        remenpinglunLv = (RecyclerView) findView(R.id.remenpinglun); // 热门评论

        edittext = (EditText) findView(R.id.edittext);
        // Swaps the bottom bar between the comment-input state and the normal action buttons each
        // time the input gains or loses focus.
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {//输入框焦点变化监听-控件变化
                changeEdityStyle(edittext.isFocused());
            }
        });

        send = findViewAndBind(R.id.send);
        scrollView = (ScrollView) findView(com.lxj.xpopup.R.id.scrollView);

        webView = (WebView) findView(R.id.webView);
        // 自适应屏幕
        webView.getSettings().setSupportZoom(true);
        // SINGLE_COLUMN lays the content out to fit the screen width, and overview mode zooms out
        // so that the page width matches the view.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false); //解决图片不显示


        // JavaScript is enabled because the loaded page is a server-rendered HTML page that may
        // need scripts to display its content.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21. COMPATIBILITY_MODE lets an HTTPS page load
        // HTTP images, but not HTTP scripts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.loadUrl(HttpUrlUtils.url + HTML_REQUEST_URL + id);

        // A value that is already a full URL is used as it is. Otherwise it is treated as a file
        // name on the server, so "a.jpg" becomes HttpUrlUtils.url + "/img/imgheadpic/a.jpg".
        if (UrlTool.isURL(user_photo)) {
            ImageLoader.getInstance().displayImage(user_photo, headImg, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.url + "/img/imgheadpic/" + user_photo,
                    headImg, options);
        }

        /* 延迟执行评论等逻辑的初始化 */
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                logicInit();
            }
        }, 150);
    }

    /**
     * While the input has focus, only the send button shows and the favourite, report and
     * jump-to-comments buttons are hidden; losing focus reverses this.
     */
    private void changeEdityStyle(boolean isFocus) {
        if (isFocus) {
            send.setVisibility(View.VISIBLE);
            shoucang.setVisibility(View.GONE);
            jvbao.setVisibility(View.GONE);
            pinglun.setVisibility(View.GONE);

        } else {
            send.setVisibility(View.GONE);
            shoucang.setVisibility(View.VISIBLE);
            jvbao.setVisibility(View.VISIBLE);
            pinglun.setVisibility(View.VISIBLE);

        }

    }

    private void logicInit() {
        /* 添加热门评论 */
        loadAndShowComment = new LoadAndShowComment01218<>(this);
        // Integer.parseInt needs a numeric article id. The comments for this article are loaded
        // into remenpinglunLv.
        loadAndShowComment.showComment(LoadAndShowComment01218.SearchType.DYNAMIC, Integer.parseInt(this.id), remenpinglunLv);
        remenpinglunLv.setHasFixedSize(true);
        // With nested scrolling turned off, the list scrolls together with the outer ScrollView
        // instead of scrolling on its own.
        remenpinglunLv.setNestedScrollingEnabled(false);

        dspdReusabilityImpl = new DspdReusabilityImpl01218<>(this);

        // Asks whether the logged-in user follows the author; the answer comes back through
        // OnNetResult.onSearch_is_attention.
        interfaceExchange.search_is_attention(MyAccountModel.getInstance().getLoginBean().getId(), userid);

    }

    private void wodetuwen_delete() {

        /* 请求的参数 */
        mode = "wodetuwen_delete";
        // Parameter order is the current user's id, then the article id.
        String[] params = new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(), id
        };

        UserThread_01215 userThread = new UserThread_01215(mode, params, handler);
        // The request runs on a new thread, and its reply is posted to the handler, which reads it
        // under message code 18.
        new Thread(userThread.runnable).start();

    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs on the UI
     * thread and can show toasts and finish the activity.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message message) {

            switch (message.what) {

                case 18:

                    json = (String) message.obj;
                    try {
                        item = new JSONObject(json);
                        LogDetect.send(LogDetect.DataType.specialType, "-01076==：", item);
                        // getString throws JSONException when "success" is missing; the catch
                        // below then only prints the trace, and no toast is shown.
                        result = item.getString("success");
                        String s = item.getString("success");

                        LogDetect.send(LogDetect.DataType.basicType, "01215", "创建直播间测试成功");
                        // On success, the confirm popup that started the delete is dismissed
                        // first, so its dismiss listener resets the window dim. The caller then
                        // receives result code 300 with the deleted id.
                        if ("1".equals(s)) {
                            Toast.makeText(Wodetuwenxiangqing01215.this, "删除成功！", Toast.LENGTH_SHORT).show();
                            popupWindow.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_KEY_ID, id);
                            setResult(300, intent);
                            finish();
                        } else {
                            Toast.makeText(Wodetuwenxiangqing01215.this, "删除失败,请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only views registered through findViewAndBind reach here, and each one is matched by its
        // id.
        switch (v.getId()) {
            case R.id.return_sre:
                onBackPressed();
                break;
            case R.id.shanchu: //删除文章
                showPopupspWindow_queren(shanchu);
                break;

            case R.id.send: //发送评论

                // The text is sent as a comment on this article and the input is cleared;
                // Integer.valueOf throws if id is not numeric.
                loadAndShowComment.addComment(LoadAndShowComment01218.CommentType.DYNAMIC, Integer.valueOf(id),
                        edittext.getText().toString());
                edittext.setText("");
                break;
            case R.id.trans: //分享
                showPopupspWindow_fenxiang(trans);
                break;
            case R.id.pinglun: //滑动到评论

                // The title's top is measured inside its parent, so the container's top is added
                // to get a position inside the scroll content. For example, a container top of 800
                // and a title top of 120 scroll to 920.
                scrollView.smoothScrollTo(0, pinglunTitleText.getTop() + linear.getTop());

                break;
            case R.id.head: //头像
                Intent shezhi = new Intent();
                shezhi.setClass(this, PersonaldetailsActivity.class);
                shezhi.putExtra("id", userid);
                LogDetect.send(LogDetect.DataType.specialType, "热门推荐2：personal_personal_id", userid);
                startActivity(shezhi);
                break;
            default:
                break;
        }

    }

    /**
     * 删除文章
     *
     * @param view
     */

    public void showPopupspWindow_queren(View view) {
        // Builds the delete confirmation: cancel only dismisses, and confirm starts
        // wodetuwen_delete. The popup then stays open until the handler dismisses it on success.
        View contentView = LayoutInflater.from(this).inflate(R.layout.zhunbei_querenkuang_01215, null);
        TextView qvxiao = contentView.findViewById(R.id.qvxiao);
        TextView queren = contentView.findViewById(R.id.queren);
        TextView name_xiangqing = contentView.findViewById(R.id.name_xiangqing);
        name_xiangqing.setText("亲，是否确认删除？");

        //取消
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //确认删除
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wodetuwen_delete();
            }
        });
        // The popup fills the width and wraps its height, and it takes focus so that key events go
        // to it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is shown; the dismiss
        // listener below restores full opacity.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // A background drawable is set so the popup can be closed by touching outside it or
        // pressing Back, which also triggers the restore below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        // 当弹出框消失时候
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams params2 = getWindow().getAttributes();
                params2.alpha = 1f; // 不透明
                getWindow().setAttributes(params2);
            }
        });
    }

    /**
     * 分享弹窗
     *
     * @param view
     */

    public void showPopupspWindow_fenxiang(View view) {
        // The cover image comes from the saved login, and the link carries the article id and the
        // current user's id. For example, id 42 and user 7 give shareUrl +
        // "/#/circleDetailsPage?pid=42&userid=7".
        LoginBean loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
        // 分享功能
        new ShareUtils(this)
                .setShareType(10)
                .setTitle(title)
                .setText("微视宝手机融媒体平台")
                .setShareImage(loginBean.getUser_photo())//分享封面图
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareUrl + "/#/circleDetailsPage?pid=" + id + "&userid=" + MyAccountModel.getInstance()
                        .getLoginBean().getId())
                .setMiniProgramPath("pages/wanhua/wanhua?wenzid=" + id)
                .showShare(view);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int id) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) findViewById(id);
    }

    /**
     * 功能: 查找控件并绑定点击事件<br>
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findViewAndBind(int id) {
        View view = findView(id);

        // An id that is not in the layout returns null without binding a listener.
        if (view != null) {
            view.setOnClickListener(this);
        }

        return (T) view;
    }

    private String numText(String allnum) {
        // Unparsable or null input falls back to 0.
        int num = 0;
        try {
            num = Integer.valueOf(allnum);
        } catch (Exception e) {
        }

        // Values from 1000 up are shown in units of ten thousand with one decimal, so 25000 gives
        // "2.5万", while 999 gives "999".
        if (num >= 1000) {
            return String.format("%.1f万", num / 10000f);
        } else {
            return num + "";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the list with id rementuijian open another detail screen, with request
        // code 0; the clicked item must be a User_01198.
        if (parent.getId() == R.id.rementuijian) {
            startActivity(this, (User_01198) parent.
                    getAdapter().getItem(position), 0);
        }

    }

    /**
     * The context is cast to Activity so that the result can be returned, and each extra is taken
     * from the matching getter of itemObj.
     */
    public static void startActivity(Context context, User_01198 itemObj, int requestCode) {
        Intent intent = new Intent(context, Wodetuwenxiangqing01215.class);
        intent.putExtra(EXTRA_KEY_ID, itemObj.getArticle_id());
        intent.putExtra(EXTRA_KEY_USER_ID, itemObj.getUser_id());
        intent.putExtra(EXTRA_KEY_LINEK_NUM, itemObj.getLike_num());
        intent.putExtra(EXTRA_KEY_COMMENT_NUM, itemObj.getComment_number());
        intent.putExtra(EXTRA_KEY_TRAFFIC_NUM, itemObj.getTraffic_number());
        intent.putExtra(EXTRA_KEY_USER_HEAD, itemObj.getUser_photo());
        intent.putExtra(EXTRA_KEY_USER_NAME, itemObj.getNickname());
        intent.putExtra(EXTRA_KEY_TITLE, itemObj.getArticle_title());
        intent.putExtra(EXTRA_KEY_SHARE_NUM, itemObj.getShareNum());
        intent.putExtra(EXTRA_KEY_MUSIC, itemObj.getMusic());
        intent.putExtra(EXTRA_KEY_BG_MUSIC, itemObj.getBackgroundMusic());

        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private void filleTuiJianList(List<User_01198> entityList) {

    }

    /**
     * Receives the results of interfaceExchange; the hot-article list is passed on to
     * filleTuiJianList.
     */
    private class OnNetResult extends NetInterfaceExchange_01205.OnNetResult {

        @Override
        public void onHot_articles_3(List<User_01198> entityList) {
            filleTuiJianList(entityList);
        }

        @Override
        public void onAttention_01165(String isAttentioned) {
            if (isAttentioned.equals("1")) {
            } else {
            }

        }

        @Override
        public void onSearch_is_attention(boolean isMutualAtt, boolean isMyAtten, String teacherId) {

        }
    }

    @Override
    public void DspdCallbackInfo(Integer flag, String reason) {

    }
}
