/*
 * Hosts an article preview-and-publish screen. It takes the article blocks, vote data and title
 * passed in the Intent, renders them as one HTML page in a WebView, and lets the user pick a
 * template, background music and article settings before submitting. Each time a shared field
 * (divs, bgstring, audioTop, audioBottom) changes, getStr rebuilds the whole page text from those
 * fields, and javascript: calls push smaller changes into the page already loaded. Network
 * requests run on plain background threads that report back through one Handler, keyed by message
 * code. Sub-screens are started for result with request codes 201 and 206, and onActivityResult
 * stores their answers in the same fields that the submit step later sends as one positional
 * array.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.WenHuaQuanBean;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalArticleEvent;
import com.net.weishibao.redirect.resolverA.getset.Bean_muban;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_Bianji;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on initData running before initView, because setWebView reads list_l, which initData
 * fills from the Intent.
 */
public class Ceshi extends BaseActivity implements View.OnClickListener{
    private LinearLayout linear_fanhui,linear_muban,linear_shezhi,linear_yinyue;
    private TabLayout tabLayout;
    private ViewPager viewpager_muban;
    private List<ImageView> list_imageView;
    private Bean_muban bean_muban;
    /**
     * Template categories parsed from the code-20 reply. The field stays null until that reply
     * arrives, and the template button refuses to open the picker while it is null.
     */
    private List<WenHuaQuanBean> list_bean_wenhuaquan_muban;
    private HorizontalListView hor_list;
    private WebView webView;
    /**
     * Article blocks from the "list_str" extra. Each element's type string selects the text/image,
     * vote or video markup in setWebView.
     */
    public List<Bean_wenhuaquan_Bianji> list_l;
    List<Fragment> list_fragment;
    ArrayList<String> tabName;
    PopupWindow popupWindow;
    private DisplayImageOptions options;
    /**
     * Concatenated body markup for all article blocks. setWebView builds it once, and every later
     * getStr call inserts it unchanged.
     */
    String divs = "";
    /**
     * Opening markup for the two nested background layers. Template choices overwrite it with
     * their background and head image addresses, and getStr inserts it just before the cover
     * block.
     */
    String bgstring = "<div class=\"meipian_bg\" style=\"background-image: url(); \">\n" +
            "<div id=\"box\" class=\"meipian_bg1\" style=\"background-image: url();background-repeat: no-repeat;background-position: top;background-size: 100% auto; \">\n";
    /**
     * The same two layers, but with no background-image on the #box layer. The page script checks
     * for that on load and pushes #littleBox down by 2rem.
     */
    String noBackground = "<div class=\"meipian_bg\" style=\"background-image: url(); \">\n" +
            "<div id=\"box\" class=\"meipian_bg1\" style=\"background-repeat: no-repeat;background-position: top;background-size: 100% auto; \">\n";
    /**
     * Holds the HTML most recently built by getStr, so each getStr call overwrites it.
     */
    public static String str;
    /**
     * Passed to getStr as the body background attribute. When it is empty, setWebView switches
     * bgstring to noBackground.
     */
    public String beijing = "";

    /**
     * Music bar and floating music icon markup. Both stay empty until request 206 returns result 1
     * with a non-empty music address, and getStr inserts them as they stand.
     */
    private String audioTop = "";
    private String audioBottom = "";
    /**
     * The template picker built by showPopupspWindow1. A template tap, the "more" link, the last
     * radio button and the 201/202 result all dismiss it.
     */
    private PopupWindow mPopWindow;
    private String title_tv = "";           //文章标题
    private String title_path = "";         //文章标题路径
    /**
     * Stays null until a template is picked, and the submit step sends "0" in that case.
     */
    private String muban_id;          //所选定模板id
    private String wenji_Id = "";
    private String wenji_Name = "";
    private String zanshang;
    private String zhuangtai = "公开";
    private String pinglun;
    private String password;
    private String wenzhangLeixing;
    private String price;
    private String toupiao_title_s;
    private String toupiao_time;
    private String toupiao_leixing;
    private String toupiao_items, fengmian_img = "";
    /**
     * Set by the submit step to "1" or "0", depending on whether a vote title was passed in.
     */
    private String isYoutoupiao;
    private List<String> toupiao_list_s;
    private TextView title, tv_tijiao, tv_zhuangtai;
    /**
     * Defaults to "1" and is replaced by the settings screen's result-code-2 reply.
     */
    private String yuanchuangshengming = "1";
    private String fenxiangjianjie = "";
    private String fenxiangtupian = "";
    private String lanmuId = "";
    private String id;

    /**
     * The Handler is created while the activity is constructed, so its callback runs on that
     * thread's looper. Replies from the background request threads can therefore touch views, show
     * toasts and finish the activity here. msg.what picks the branch. Returning false lets the
     * Handler's own handleMessage run after this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String muban = (String) msg.obj;
                    if (!muban.equals("")) {
                        bean_muban = JSON.parseObject(muban, Bean_muban.class);
                        hor_list.setAdapter(new MyAdapter());
                    }
                    break;
                case 2:
                    String json = (String) msg.obj;
                    LogDetect.send_01205("图文发布 ： " + json);
                    try {
                        // A reply counts as accepted when its text contains "success" anywhere. On
                        // acceptance the app posts an UpdatePersonalArticleEvent, sets result code
                        // 1001 for the caller and closes the screen. Any other reply only shows a
                        // failure toast and leaves the screen open for another try.
                        if (json.contains("success")) {
                            EventBus.getDefault().post(new UpdatePersonalArticleEvent());
                            Toast.makeText(Ceshi.this, "提交成功", Toast.LENGTH_SHORT).show();
                            setResult(1001);
                            finish();
                        } else {
                            Toast.makeText(Ceshi.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                        Log.e("jsonasdfa", json + "--");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 20:   //文化圈模板分类
                    String returnData = (String) msg.obj;
                    // Parsed as a JSON array of categories, each carrying its own template list;
                    // the picker in showPopupspWindow1 builds one tab per element.
                    list_bean_wenhuaquan_muban = JSON.parseArray(returnData, WenHuaQuanBean.class);
                    break;
                 case 200://文化圈模板
                {
                    int tag = (int) msg.obj;
                    String background = bean_muban.getWenzhangmuban().get(tag).getBackground();
                    String head = bean_muban.getWenzhangmuban().get(tag).getHead();
                    muban_id = bean_muban.getWenzhangmuban().get(tag).getId() + "";
                    popupWindow.dismiss();
                    webView.loadUrl("javascript:background_image(" + JSON.toJSONString(String.valueOf(background)) + "," + JSON.toJSONString(String.valueOf(head)) + ")");
                    bgstring = "<div class=\"meipian_bg\" style=\"background-image: url(" + background + ");\">\n" +
                            "<div id=\"box\" class=\"meipian_bg1\" style=\"background: url(" + head + ");background-repeat: no-repeat;background-position: top;background-size: 100% auto; \">\n";
                }
            }
            return false;
        }
    });

    /**
     * Submission needs an article type. Without wenji_Id the settings screen opens under request
     * 206, and its result-code-2 reply fills wenji_Id, so the next tap reaches the real submit.
     */
    private void tijiao() {
        if (wenji_Id.equals("")) {
            Toast.makeText(this, "请选择文章类型", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(Ceshi.this, Activity_wenzhangshezhi.class).putExtra("id",id), 206);
        } else {
            wenhuaquan_bianji_tijiao();
        }
    }


    private void wenhuaquan_bianji_tijiao() {
        // No vote title means no vote: all vote fields are blanked and the flag is "0". Otherwise
        // the options are joined with "|" and no trailing bar. For example, ["Red","Blue","Green"]
        // gives "Red|Blue|Green", a single option gives just that option, and an empty list gives
        // "".
        if (toupiao_title_s.equals("")) {
            toupiao_title_s = "";
            toupiao_time = "";
            toupiao_leixing = "";
            toupiao_items = "";
            isYoutoupiao = "0";
        } else {
            isYoutoupiao = "1";
            toupiao_items = "";
            for (int n = 0; n < toupiao_list_s.size(); n++) {
                if (n == toupiao_list_s.size() - 1) {
                    toupiao_items = toupiao_items + toupiao_list_s.get(n);
                } else {
                    toupiao_items = toupiao_items + toupiao_list_s.get(n) + "|";
                }
            }
        }
        // Keeps the value sent to the server non-null when no template was chosen in this session.
        if (muban_id == null) {
            muban_id = "0";
        }
        String toupiaoLeixing = "1";
        // Only the exact text "多选" maps to "1". Any other value maps to "0", including the empty
        // string set above when there is no vote.
        if (toupiao_leixing.equals("多选")) {
            toupiaoLeixing = "1";
        } else {
            toupiaoLeixing = "0";
        }
        // A non-empty password is logged as "***"; an empty or null one is logged as it stands.
        Log.e("xiaominjfasoidfj", MyAccountModel.getInstance().getLoginBean().getId()
                + "---title_tv：" + title_tv
                + "---wenji_Id：" + wenji_Id
                + "---wenzhangLeixing：" + wenzhangLeixing
                + "---title_path：" + title_path
                + "---musicAddres：" + Util.getInstance().getMusicAddres()
                + "---musicName：" + Util.getInstance().getMusicName()
                + "---password：" + (TextUtils.isEmpty(password) ? password : "***")
                + "--zanshang：" + zanshang + "--pinglun：" + pinglun + "----muban_id：" + muban_id
                + "---isYoutoupiao" + isYoutoupiao + "---toupiao_title_s" + toupiao_title_s
                + "---toupiao_time" + toupiao_time + "---toupiao_leixing" + toupiaoLeixing
                + "---toupiao_items" + toupiao_items + "---price" + price);
        // Only the position of each value identifies it in this 23-element array, so inserting or
        // removing one shifts every later field. The eighth value is the whole rendered page from
        // getStr("") with an empty body background, including divs, bgstring and the music markup
        // as they currently stand. The twentieth value is always an empty string.
        String[] data = {MyAccountModel.getInstance().getLoginBean().getId(), title_tv,
                wenji_Id, wenzhangLeixing, title_path,
                Util.getInstance().getMusicAddres(), Util.getInstance().getMusicName(), getStr(""),
                password, zanshang, pinglun, muban_id, isYoutoupiao,
                toupiao_title_s, toupiao_time, toupiaoLeixing, toupiao_items, price, yuanchuangshengming, "", fenxiangjianjie,
                fenxiangtupian, lanmuId};
        // The handler is passed in so the thread can report its reply back on the main thread.
        UsersThread_01206A uploadThread = new UsersThread_01206A("initHttp_tuwentijiao", data, handler);
        new Thread(uploadThread.runnable).start();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same "id" extra is forwarded to the settings screen each time it opens.
        id = getIntent().getStringExtra("id");
        Intent intent = getIntent();
        toupiao_title_s = intent.getStringExtra("toupiao_title_s");
        toupiao_time = intent.getStringExtra("toupiao_time");
        toupiao_leixing = intent.getStringExtra("toupiao_leixing");
        // The submit step calls equals on toupiao_title_s and toupiao_leixing, so the caller is
        // expected to supply these extras, even as empty strings.
        toupiao_list_s = intent.getStringArrayListExtra("toupiao_list_s");
        lanmuId = intent.getStringExtra("lanmuId");
        list_l = new ArrayList<>();
        // Replaces the empty list above with the "list_str" extra. setWebView reads its size, so
        // this extra must be present.
        list_l = (ArrayList) intent.getSerializableExtra("list_str");
        title_path = intent.getStringExtra("title_path");
        title_tv = intent.getStringExtra("title");
        fengmian_img = intent.getStringExtra("fengmian_img");
    }

    /**
     * Walks list_l in order, appends one section per recognised block to divs, then loads the
     * first full page. divs is only ever appended to, so the markup reflects every block handled
     * so far.
     */
    private void setWebView() {
        webView = (WebView) findViewById(R.id.webView);
        // JavaScript must be on, both for the page's own scripts and for the javascript: calls
        // this activity issues later (background_image, music_mod, autoPause and the others).
        webView.getSettings().setJavaScriptEnabled(true);        //支持js

        for (int i = 0; i < list_l.size(); i++) {
            // Type "1" is text and/or photo, "2" a vote and "3" a video. Any other type string
            // adds nothing to the page.
            if (list_l.get(i).getType().equals("1")) {
                divs += tuPian_wenzi(list_l.get(i).getTitle(), list_l.get(i).getPhoto_url());
            } else if (list_l.get(i).getType().equals("2")) {
                divs += Toupiao_div(i);
            } else if (list_l.get(i).getType().equals("3")) {
                Log.e("xxx", list_l.get(i).getVideo_path() + "----" + list_l.get(i).getVideo_imgpath());
                // The path is escaped once and reused in every source, object and embed tag, so
                // the browser can try each container type against the same file.
                String videoPath = escapeHtml(list_l.get(i).getVideo_path());
                divs += "<div style=\"text-align:center\"><video style=\"margin: 10px 16px; controlslist=\"nodownload\" width=\"320\" height=\"240\" controls poster=\""
                        + escapeHtml(list_l.get(i).getVideo_imgpath()) + "\" autoplay=\"autoplay\">\n" +
                        "  <source src=\"" + videoPath + "\" type=\"video/ogg\" />\n" +
                        "  <source src=\"" + videoPath + "\" type=\"video/mp4\" />\n" +
                        "  <source src=\"" + videoPath + "\" type=\"video/webm\" />\n" +
                        "  <object data=\"" + videoPath + "\" width=\"320\" height=\"240\">\n" +
                        "    <embed controlslist=\"nodownload\" width=\"70%\" height=\"240\" src=\"" + videoPath + "\" />\n" +
                        "  </object>\n" +
                        "</video></div>";
            }
        }
        // beijing starts empty, so unless it was set before this point the page opens with no #box
        // background image and the script's 2rem top margin applies.
        if (TextUtils.isEmpty(beijing)) {
            bgstring = noBackground;
        }
        // Loads the page with loadData and no base URL; later reloads use loadDataWithBaseURL with
        // a null base instead.
        webView.loadData(getStr(beijing), "text/html; charset=UTF-8", null);
        webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    class MyJavaScriptInterface {

        @JavascriptInterface
        public void processHTML(String html) {
        }

    }


    private void webViewClean() {
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.pauseTimers();
            webView = null;
        }
    }

    @Override
    public void initView() {
        // Image options for the horizontal template list: memory and disk caching, and RGB_565
        // bitmaps, which use two bytes per pixel instead of the four of ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//内存缓存
                .cacheOnDisc(true)//硬盘缓存
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
        tv_tijiao = (TextView) findViewById(R.id.tv_tijiao);
        linear_muban = (LinearLayout) findViewById(R.id.linear_muban);
        tv_zhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);
        linear_shezhi = (LinearLayout) findViewById(R.id.linear_shezhi);
        title = (TextView) findViewById(butterknife.R.id.title);
        linear_yinyue = (LinearLayout) findViewById(R.id.linear_yinyue);
        // Every clickable view shares this activity's onClick, which dispatches by view id.
        linear_fanhui.setOnClickListener(this);
        linear_muban.setOnClickListener(this);
        title.setOnClickListener(this);
        linear_yinyue.setOnClickListener(this);
        linear_shezhi.setOnClickListener(this);
        tv_tijiao.setOnClickListener(this);
        // The category request starts before the page is built. Its reply is handled under code
        // 20, and until then the template button only shows a loading toast.
        wenzhangmubanfenlei_215();
        setWebView();
    }

    /**
     * Sends the logged-in user id as the only argument and gives the thread the handler for its
     * reply.
     */
    private void wenzhangmubanfenlei_215() {
        String[] data = {MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01215 uploadThread = new UserThread_01215("wenzhangmubanfenlei_215", data, handler);
        new Thread(uploadThread.runnable).start();
    }

    //呈现图文或文字的div
    private String tuPian_wenzi(String title, String photo_url) {
        // Each part is optional: an empty title drops the text block, an empty photo address drops
        // the image block, and with both empty the section div is left empty. Both values pass
        // through escapeHtml, so a title such as "a<b" shows as text instead of opening a tag.
        String string = "<div class=\"section\">\n";

        if (!title.equals("")) {
            string += "<div class=\"text well\"><span style=\"font-size: 1.1em;\">" + escapeHtml(title) + "</span></div>";
        }

        if (!photo_url.equals("")) {
            string += "<div class=\"img-box offline-preview\"><img src=\"" + escapeHtml(photo_url) + "\"></div>";
        }

        string += "                </div>";
        return string;
    }

    /**
     * Wraps TextUtils.htmlEncode, which turns <, >, &, double quote and apostrophe into entities.
     * A null input returns null, and concatenating that null into a page writes the four letters
     * "null".
     */
    private static String escapeHtml(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }


    //呈现投票的div
    private String Toupiao_div(int position) {
        // The ul id decides which click script from getStr applies. "unvote" gives single choice:
        // a click clears every mark, then marks the tapped option. "unvote_duo" gives multiple
        // choice: a click toggles that option. Any other vote kind leaves both the label and the
        // id empty, so its options get no click handler.
        String toupiao_leixing = "", ul_id = "";
        if (list_l.get(position).getToupiao_leixing().equals("单选")) {
            toupiao_leixing = "单选";
            ul_id = "unvote";
        } else if (list_l.get(position).getToupiao_leixing().equals("多选")) {
            toupiao_leixing = "多选";
            ul_id = "unvote_duo";
        }
        // Title and time are escaped here, so Toupiao1_div can insert them as they stand.
        String toupiao_title = escapeHtml(list_l.get(position).getToupiao_title());
        String toupiao_time = escapeHtml(list_l.get(position).getToupiao_time());
        String toupiao_ll = "", ul = "";
        // Builds one li per option. Two options give two li elements placed back to back with no
        // separator; no options give an empty list.
        for (int i = 0; i < list_l.get(position).getToupiao_list().size(); i++) {
            toupiao_ll = "<li class=\"\"><i class=\"radio\"></i> <p class=\"title\">"
                    + escapeHtml(list_l.get(position).getToupiao_list().get(i)) + "</p></li>";
            ul = ul + toupiao_ll;
        }
        return Toupiao1_div(toupiao_title, toupiao_leixing, toupiao_time, ul, ul_id);
    }

    /**
     * Fills the fixed vote template: the title with the vote kind in parentheses, the closing
     * time, and the option list. The block of result figures under it is hidden with display:none.
     * The ul id is written without quotes, which holds only while the id has no spaces.
     */
    private String Toupiao1_div(String toupiao_title, String toupiao_leixing, String toupiao_time, String toupiao_ll, String ul_id) {
        String string = "                <div class=\"section\">\n" +
                "                    <div class=\"vote\">\n" +
                "                        <div class=\"well voteContentWell\">\n" +
                "                            <div class=\"option-area\">\n" +
                "                                <h2 class=\"title\">" + toupiao_title + "<em>(" + toupiao_leixing + ")</em>" + "</h2>\n" +
                "                                <p class=\"time\">" + "截止时间：" + toupiao_time + "</p>\n" +
                "                                <ul class=\"unvote\" id=" + ul_id + ">\n" +
                toupiao_ll +
                "                                </ul>\n" +
                "                                \n" +
                "                                <div style=\"display:none;\">\n" +
                "                                    <div class=\"yitoupiao\">1(已投票)</div>\n" +
                "                                    <div style=\"margin-top: 10px;display: -webkit-box;\">\n" +
                "                                        <div id=\"progressbar\" class=\"progressbar\"></div>\n" +
                "                                        <div class=\"yitoupiao_num\">1票</div>\n" +
                "                                        <div class=\"yitoupiao_num\">50%</div>\n" +
                "                                    </div>\n" +
                "                                    \n" +
                "                                </div>\n" +
                "                                \n" +
                "                            </div>\n" +
                "                            <button class=\"vote-btn\">投票</button>\n" +
                "                            \n" +
                "                        </div>\n" +
                "                    </div>\n" +
                "                </div>";
        return string;
    }

    /**
     * Builds the whole page in one string. Its script defines the hooks that Java calls through
     * javascript: URLs. autoPlay toggles the hidden bgMusic audio and swaps the play and pause
     * icon classes. autoPause pauses only when audio is playing. music_mod replaces the audio
     * source. background_image sets both background layers. actionFromNativeWithParam writes the
     * music name. On load, the script binds the vote click handlers by list id and adds a 2rem top
     * margin when #box has no background image.
     */
    private String getStr(String beijing) {
        // The publish date is the device's current local date, written as four-digit year, month
        // and day joined by dots.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String pubTime = format.format(new Date(System.currentTimeMillis()));
        // Stores the page in the static str as well as returning it. The beijing parameter becomes
        // the body background attribute, escaped. divs, bgstring, audioTop and audioBottom are
        // inserted as they stand, so changing any of them shows only after getStr is called again
        // and its result loaded into the WebView.
        return str = "<!DOCTYPE HTML>\n" +
                "<html style=\"font-size: 20px;\">\n" +
                "    <head>\n" +
                "        <meta charset=\"utf-8\">\n" +
                "            <title></title>\n" +
                "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1, maximum-scale=1.0, user-scalable=yes\" />\n" +
                "            <script src=\"http://www.w3school.com.cn/jquery/jquery-1.11.1.min.js\"></script>\n" +
                "            <script src=\"http://res.wx.qq.com/open/js/jweixin-1.0.0.js\"></script>\n" +
                "            <link href=\"https://static.example/articleEdit/article.css\" type=\"text/css\" rel=\"stylesheet\"/>\n" +
                "            <link rel=\"stylesheet\" type=\"text/css\" href=\"https://static.example/articleEdit/font_1/iconfont.css\">\n" +
                "                <link rel=\"stylesheet\" href=\"http://apps.bdimg.com/libs/jqueryui/1.10.4/css/jquery-ui.min.css\">\n" +
                "                    <script src=\"http://apps.bdimg.com/libs/jquery/1.10.2/jquery.min.js\"></script>\n" +
                "                    <script src=\"http://apps.bdimg.com/libs/jqueryui/1.10.4/jquery-ui.min.js\"></script>\n" +
                "                    <link rel=\"stylesheet\" href=\"http://jqueryui.com/resources/demos/style.css\">\n" +
                "                <script type=\"text/javascript\">\n" +
                "                    \n" +
                "                \n" +
                "               function autoPlay() {\n" +
                "                    var btn = document.getElementById('music-icon');\n" +
                "                    var myAuto = document.getElementById('bgMusic');\n" +
                "                    if (myAuto.paused) {\n" +
                "                       myAuto.play();\n" +
                "                       document.getElementById('music-icon1').setAttribute(\"play\", \"on\");\n" +
                "                       btn.classList.remove(\"icon-kaishi\");\n" +
                "                        btn.classList.add(\"icon-zanting\");\n" +
                "                    }\n" +
                "                    else if(myAuto.play) {\n" +
                "                        myAuto.pause();\n" +
                "                        document.getElementById('music-icon1').setAttribute(\"play\", \"stop\");\n" +
                "                        btn.classList.remove(\"icon-zanting\");\n" +
                "                    btn.classList.add(\"icon-kaishi\");\n" +
                "                   }\n" +
                "                }\n" +
                "           function autoPause(){\n" +
                "           var btn = document.getElementById('music-icon');\n" +
                "                    var myAuto = document.getElementById('bgMusic');\n" +
                "                    if (myAuto.paused) {\n" +
                "                    } else {\n" +
                "                        myAuto.pause();\n" +
                "                        btn.classList.remove(\"icon-zanting\");\n" +
                "                        btn.classList.add(\"icon-kaishi\");\n" +
                "                        document.getElementById('music-icon1').setAttribute(\"play\",\"stop\");\n" +
                "                    }\t\n" +
                "           }                \n" +
                "                \u00a0\u00a0\u00a0/*function autoPlayAudio() {\n" +
                "                    \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0wx.config({\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0// 配置信息, 即使不正确也能使用 wx.ready\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0debug: false,\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0appId: '',\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0timestamp: 1,\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0nonceStr: '',\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0signature: '',\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0jsApiList: []\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0});\n" +
                "                                      \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0wx.ready(function() {\n" +
                "                                                       \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0var globalAudio=document.getElementById(\"bgMusic\");\n" +
                "                                                                    globalAudio.load();\n" +
                "                                                       \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0globalAudio.play();\n" +
                "                                                       \u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0});\n" +
                "                    \u00a0\u00a0\u00a0\u00a0};\n" +
                "                // 解决ios音乐不自动播放的问题\n" +
                "                autoPlayAudio();*/\n" +
                "\n" +
                "\t\t\t\tfunction music_mod(arg){\n" +
                "                    $('#bgMusic').attr('src', arg);\n" +
                "                }\n" +
                "\n" +
                "\n" +
                "   function music_show(){\n" +
                "                    $('.music-bar'). show();\n" +
                "                    $('#music-icon1'). show();\n" +
                "                }\n" +
                "\n" +
                "       function music_hide(){\n" +
                "                    $('.music-bar').hide();\n" +
                "                    $('#music-icon1').hide();\n" +
                "                }\n" +
                "\n" +
                "\t\t\t\t\tfunction background_image(arg,arg1){\n" +
                "                    $('.meipian_bg').css(\"background-image\",'url('+arg+')');\n" +
                "                    $('.meipian_bg1').css(\"background-image\",'url('+arg1+')');\n" +
                "                }\n" +
                "\n" +
                "\t\t\t\t\tfunction actionFromNativeWithParam(arg){\n" +
                "                        $('#music-desc').text(arg);\n" +
                "                    }\n" +
                "\n" +
                "                $(function(){\n" +
                "                  // 单选\n" +
                "                  $('#unvote li').bind('click',function(){\n" +
                "                                $(\"#unvote li\").children('i').removeClass(\"iconfont icon-yuan\");\n" +
                "                                $(this).children('i').addClass(\"iconfont icon-yuan\");\n" +
                "                                })\n" +
                "                  // 多选\n" +
                "                  $('#unvote_duo li').bind('click',function(){\n" +
                "                                if($(this).children('i').hasClass(\"iconfont icon-yuan\")){\n" +
                "                                    $(this).children('i').removeClass(\"iconfont icon-yuan\");\n" +
                "                                }else{\n" +
                "                                     //$(\"#unvote_duo li\").children('i').removeClass(\"iconfont icon-yuan\");\n" +
                "                                     $(this).children('i').addClass(\"iconfont icon-yuan\");\n" +
                "                                }\n" +
                "                   })\n" +
                "                  // 最多可选两项\n" +
                "                  var select_num=0;\n" +
                "                  $('#unvote_two li').bind('click',function(){\n" +
                "                                if(select_num>1){\n" +
                "                                           if($(this).children('i').hasClass(\"iconfont icon-yuan\")){\n" +
                "                                           $(this).children('i').removeClass(\"iconfont icon-yuan\");\n" +
                "                                           select_num--;\n" +
                "                                           }\n" +
                "                                        return;\n" +
                "                                }\n" +
                "                               if($(this).children('i').hasClass(\"iconfont icon-yuan\")){\n" +
                "                                    $(this).children('i').removeClass(\"iconfont icon-yuan\");\n" +
                "                                           select_num--;\n" +
                "                                }else{\n" +
                "                                           select_num++;\n" +
                "                                           //$(\"#unvote_duo li\").children('i').removeClass(\"iconfont icon-yuan\");\n" +
                "                                     $(this).children('i').addClass(\"iconfont icon-yuan\");\n" +
                "                                 }\n" +
                "                  })\n" +
                "                  \n" +
                "                  \n" +
                "                  $( \"#progressbar\" ).progressbar({\n" +
                "                        value: 10\n" +
                "                    });\n" +
                "                  })\n" +
                "                  $(function() { \n" +
                "                       if ($(\"#box\").css(\"background-image\") == \"none\") {\n" +
                "                            $('#littleBox').css('margin-top', '2rem');\n" +
                "                       }\n" +
                "                   })\n" +
                "\n" +
                "                </script>\n" +
                "                \n" +
                "                <style>\n" +
                "                   .music-icon{\n" +
                "                       position: absolute;\n" +
                "                       top: 15px;\n" +
                "                       z-index: 1;\n" +
                "                       right: 15px;\n" +
                "                       background-color: rgba(174, 118, 68, 0.8);\n" +
                "                       border-radius: 16px;\n" +
                "                       opacity: 1;\n" +
                "                       font-size: 0;\n" +
                "                   }\n" +
                "                    .progressbar{\n" +
                "                        height: 10px;\n" +
                "                        background: rgba(175,117,70,0.5);\n" +
                "                        border: 0;\n" +
                "                        width: 50%;\n" +
                "                    }\n" +
                "                .progressbar>div{\n" +
                "                    width: 10%;\n" +
                "                    background: rgba(175,117,70,1);\n" +
                "                    height: 10px;\n" +
                "                    border: 0;\n" +
                "                }\n" +
                "                .ui-progressbar .ui-progressbar-value {\n" +
                "                    margin: 0px;\n" +
                "                    height: 100%;\n" +
                "                }\n" +
                "                </style>\n" +
                "          </head>\n" +
                "    <body background=\"" + escapeHtml(beijing) + "\" background-size: 100% 100%; class=\"\" onload=\"\">\n" +
                "        \n" +
                "        <audio id=\"bgMusic\"  controls=\"controls\" loop=\"loop\"  style=\"display: none;\" autoplay=\"\" > " +
                " <source src=\"" + escapeHtml(Util.getInstance().getMusicAddres()) + "\" type=\"audio/mpeg\" /></audio>\n"
                + bgstring + "        <div class=\"cover\">\n" +
                "            <div id=\"littleBox\"  class=\"article-meta\">\n" +
                "                <div class=\"well\">\n" +
                "                    <h1 class=\"title\">" + escapeHtml(title_tv) + "</h1>\n" +
                "                    <p class=\"time-read\">\n" +
                "                    <span>" + pubTime + "</span>\n" +
                "                    <span class=\"nickname\" data-author-id=\"10000000\" data-author-url=\"https://author.example/c/10000000\">" + escapeHtml(MyAccountModel.getInstance().getLoginBean().getNickname()) + "</span>\n" +
                "                    <span class=\"read\">阅读&nbsp;<span class=\"read-count\">0</span></span>\n" +
                "                    </p>\n" +
                "                    <p class=\"time-read\">\n" +
                audioTop +
                "                    </p>\n" +
                "                </div>\n" +
                "            </div>\n" +
                "        </div>\n" +
                "        \n" +
                "        <div class=\"mp-content\"\" >\n" +
                divs +
                "            </div>\n" +
                "        </div>\n" +
                "        <!--    音乐    -->\n" +
                audioBottom +
                "        </div>\n" +
                "        </div>\n" +
                "        </div>\n" +
                "        \n" +
                "    </body>\n" +
                "</html>\n";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ceshi;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_fanhui:
                finish();
                break;
            case R.id.linear_muban:
                if (list_bean_wenhuaquan_muban == null) {
                    Toast.makeText(this, "模板加载中，请稍后", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Any exception while building the popup is only printed, leaving the screen as it
                // was.
                try {
                    showPopupspWindow1(linear_muban);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_tijiao:
                tijiao();
                break;
            case R.id.linear_shezhi:
                // Request 206 is shared with the music picker, and onActivityResult tells the two
                // apart by result code: 1 for music, 2 for settings.
                startActivityForResult(new Intent(this, Activity_wenzhangshezhi.class).putExtra("id",id), 206);
                break;
            case R.id.linear_yinyue:
                // Pauses the page music before leaving for the music picker, so it does not keep
                // playing underneath.
                webView.loadUrl("javascript:autoPause()");
                startActivityForResult(new Intent(this, XuanzeYinyue.class).putExtra("isShowLocal", false), 206);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the page audio through JavaScript after the base teardown, using the WebView this
        // activity still references.
        webView.loadUrl("javascript:autoPause()");
    }

    /**
     * 显示PopupspWindow1
     *
     * @param parent
     */
    public void showPopupspWindow1(View parent) {
        LogDetect.send(LogDetect.DataType.specialType, "XiaoxiFragment中2--listAll：", "进入showPopupspWindow1");
        // 加载布局
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_meipian_tanchukuang, null);
        RadioGroup rp = (RadioGroup) view.findViewById(R.id.rp);
        RecyclerView ry = (RecyclerView) view.findViewById(R.id.ry);
        TextView gengduo = (TextView) view.findViewById(R.id.gengduo);
        // The "more" link and the last radio button lead to the same place: both dismiss the popup
        // and open the full template list under request 201.
        gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Intent intent = new Intent(Ceshi.this, Wenhuaquan_muban_gengduo_01215.class);
                startActivityForResult(intent, 201);
            }
        });
        // Both lists are recreated each time the popup opens, so labels from an earlier opening
        // never accumulate.
        list_fragment = new ArrayList<>();
        tabName = new ArrayList<>();
        // Adds one radio button per category plus a trailing "更多" button, so the loop runs size +
        // 1 times. With three categories, indices 0 to 2 carry category names and index 3 is "更多".
        // An empty list adds no buttons at all. tabName mirrors the button labels in the same
        // order.
        if (list_bean_wenhuaquan_muban.size() > 0) {
            for (int i = 0; i <= list_bean_wenhuaquan_muban.size(); i++) {
                RadioButton radioButton = new RadioButton(getBaseContext());
                if (i == list_bean_wenhuaquan_muban.size()) {
                    radioButton.setText("更多");
                } else {
                    radioButton.setText(list_bean_wenhuaquan_muban.get(i).getType_name());
                }
                radioButton.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
                radioButton.setPadding(20, 10, 20, 10);
                radioButton.setTextSize(15);
                // Passing 0 removes the radio circle, so each button shows as plain text.
                radioButton.setButtonDrawable(0);
                rp.addView(radioButton);
                if (i == list_bean_wenhuaquan_muban.size()) {
                    tabName.add("更多");
                } else {
                    tabName.add(list_bean_wenhuaquan_muban.get(i).getType_name());
                }
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ry.setLayoutManager(linearLayoutManager);
        // The strip first shows the first category's templates, before any tab is checked; with no
        // categories it gets no adapter.
        if (list_bean_wenhuaquan_muban.size() != 0) {
            ry.setAdapter(new MyRecyAdapter(getBaseContext(), list_bean_wenhuaquan_muban.get(0).getMobanlist()));
        }
        rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild turns the checked view id into its position. That position equals
                // the category index, because the buttons were added in list order; a position
                // equal to the list size is the "更多" button.
                int currentId = group.indexOfChild(group.findViewById(checkedId));
                if (currentId == list_bean_wenhuaquan_muban.size()) {
                    mPopWindow.dismiss();
                    Intent intent = new Intent(Ceshi.this, Wenhuaquan_muban_gengduo_01215.class);
                    startActivityForResult(intent, 201);
                } else {
                    ry.setAdapter(new MyRecyAdapter(getBaseContext(), list_bean_wenhuaquan_muban.get(currentId).getMobanlist()));
                }
            }
        });
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setFocusable(true); //设置PopupWindow可获得焦点
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // While the popup shows, the activity window's alpha drops to 0.4, and the dismiss
        // listener below restores 1.0.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        mPopWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int windowWidth = wm.getDefaultDisplay().getWidth();
        int widthPop = windowWidth / 2;
        int widthPop2 = mPopWindow.getWidth() / 2;
        // Shown at the bottom of the window, centred horizontally, then offset 252 pixels on the x
        // axis.
        mPopWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        // popupWindow消失的时候恢复窗口透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whichever path closed the popup: a template tap, the
                // "more" link or the last tab.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    private void wenhuaquanmuban() {
        String data[] = {};
        UsersThread_01206A uploadThread = new UsersThread_01206A("wenhuaquanmuban", data, handler);
        new Thread(uploadThread.runnable).start();
    }

    /**
     * The context must be an Activity; any other Context makes the cast throw ClassCastException.
     * The metrics describe the default display.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {

        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        return outMetrics;
    }

    //定义ListView适配器
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Count and items read bean_muban on every call, so bean_muban must be set before this
            // adapter is attached.
            return bean_muban.getWenzhangmuban().size();
        }

        @Override
        public Object getItem(int i) {
            return bean_muban.getWenzhangmuban().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled. A new row is inflated only when none is passed in, and its holder
            // travels in the view tag so later calls skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(Ceshi.this).inflate(R.layout.item_wenhuaquan_muban_item, null);
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.img_view);
                viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_view);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A cover containing "http" is used as a full address. Anything else is treated as a
            // file name under the app's image folder, so "a.png" becomes appUrlHead +
            // "img/imgheadpic/a.png".
            if (bean_muban.getWenzhangmuban().get(i).getCover().contains("http")) {
                ImageLoader.getInstance().displayImage(bean_muban.getWenzhangmuban().get(i).getCover(), viewHolder.imageView, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_muban.getWenzhangmuban().get(i).getCover(), viewHolder.imageView, options);
            }
            viewHolder.textView.setText(bean_muban.getWenzhangmuban().get(i).getSecondName());
            return convertView;
        }

        class ViewHolder {
            private ImageView imageView;
            private TextView textView;
        }
    }

    //文章模板列表适配器
    class MyRecyAdapter extends RecyclerView.Adapter<MyRecyAdapter.Holder> {
        public Context mContext;
        public List<WenHuaQuanBean.MobanlistBean> list;
        public int pos = 0;

        /**
         * Keeps the given list itself; switching category replaces the whole adapter rather than
         * changing this list.
         */
        public MyRecyAdapter(Context context, List<WenHuaQuanBean.MobanlistBean> mobanlist) {
            mContext = context;
            list = mobanlist;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup p, int pp) {
            View view = View.inflate(mContext, R.layout.item_wenhuaquan_muban_item, null);
            Holder holder = new Holder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final Holder holder, final int position) {
            // Glide loads the cover address exactly as given, with no prefix added, unlike
            // MyAdapter.
            Glide.with(mContext).load(list.get(position).getCover()).into(holder.img_bofang);
            holder.img_bofang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a template updates muban_id and bgstring, rebuilds the whole page
                    // with an empty body background, reloads it and closes the picker. Because the
                    // page is rebuilt from fields, the blocks, title and music markup stay as they
                    // were.
                    String background = list.get(position).getBackground();
                    String head = list.get(position).getHead();
                    muban_id = list.get(position).getId() + "";
                    bgstring = "        <div class=\"meipian_bg\" style=\"background-image: url(" + background + ");\">\n" +
                            "        <div id=\"box\" class=\"meipian_bg1\" style=\"background-image: url(" + head + ");background-repeat: no-repeat;background-position: top;background-size: 100% auto; \">\n";
                    webView.loadDataWithBaseURL(null, getStr(""), "text/html", "utf-8", null);
                    Log.e("1111", str);
                    mPopWindow.dismiss();
                }
            });
            // Concatenating "" makes the name a String whatever its type; a null becomes the text
            // "null".
            holder.tv_ji.setText(list.get(position).getSecond_name() + "");
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView img_bofang;
            TextView tv_ji;

            public Holder(View itemView) {
                super(itemView);
                tv_ji = (TextView) itemView.findViewById(R.id.tv_view);
                img_bofang = (ImageView) itemView.findViewById(R.id.img_view);
            }
        }
    }

//activityresult接口回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 202 on request 201 carries a template chosen from the full list: its head and
        // background addresses and its id. With an empty head the no-background markup is used
        // instead, which the page script detects to add the top margin.
        if (requestCode == 201 && resultCode == 202) {
            Bundle bundle = data.getExtras();
            String head = bundle.getString("head");
            String background = bundle.getString("background");
            muban_id = bundle.getString("muban_id");
            bgstring = "<div class=\"meipian_bg\" style=\"background-image: url(" + background + ");\">\n" +
                    "<div id=\"box\" class=\"meipian_bg1\" style=\"background-image: url(" + head + ");background-repeat: no-repeat;background-position: top;background-size: 100% auto; \">\n";
            if (TextUtils.isEmpty(head)) {
                bgstring = noBackground;
            }
            // Rebuilding with getStr("") also clears any body background, the same as a template
            // tap in the popup.
            webView.loadDataWithBaseURL(null, getStr(""), "text/html", "utf-8", null);
            mPopWindow.dismiss();
        }

        if (requestCode == 206) {
            if (resultCode == 1) {
                Log.e("xxx", Util.getInstance().getMusicAddres() + "---" + Util.getInstance().getMusicName());
                // Music markup is built only when an address was chosen; with an empty address,
                // audioTop and audioBottom keep their previous values.
                if (!TextUtils.isEmpty(Util.getInstance().getMusicAddres())) {
                    audioTop = "<span class=\"music-bar\" onclick=\"autoPlay()\"><i id=\"music-icon\" play=\"stop\" class=\"iconfont icon-zanting\"></i><span id=\"music-desc\">" + escapeHtml(Util.getInstance().getMusicName()) + "</span><a id=\"musicLink1\" class=\"iconfont icon-cailing1\"></a></span>\n";
                    audioBottom = "<div play=\"stop\" class=\"music-icon\" id=\"music-icon1\" style=\"display: block;\" buried=\"1\" p=\"\" onclick=\"autoPlay()\">\n" +
                            "<div class=\"oldIcon\"><i class=\"iconfont icon-yinle\" style=\"height: 100%; width: 100%; display: block;\"></i></div>\n";
                }
                // The page is rebuilt so the new music bar is included, then the audio source and
                // the displayed name are pushed by script. String.valueOf turns null into "null",
                // and JSON.toJSONString wraps the value in quotes and escapes inner quotes, so a
                // name such as a"b reaches the script as one string literal.
                webView.loadDataWithBaseURL(null, getStr(beijing), "text/html", "utf-8", null);
                webView.loadUrl("javascript:music_mod(" + JSON.toJSONString(String.valueOf(Util.getInstance().getMusicAddres())) + ")");
                webView.loadUrl("javascript:actionFromNativeWithParam(" + JSON.toJSONString(String.valueOf(Util.getInstance().getMusicName())) + ")");
            }  else if (resultCode == 2) {
                // Settings values are only stored here and nothing is re-rendered; tijiao reads
                // them at submit time. The wenji_Id set here is what lets the next submit tap go
                // through.
                zanshang = data.getStringExtra("zanshang");
                pinglun = data.getStringExtra("pinglun");
                wenji_Id = data.getStringExtra("wenji_Id");
                wenji_Name = data.getStringExtra("wenji_Name");
                password = data.getStringExtra("password");
                wenzhangLeixing = data.getStringExtra("wenzhangLeixing");
                price = data.getStringExtra("price");
                fenxiangjianjie = data.getStringExtra("fenxiangjianjie");
                yuanchuangshengming = data.getStringExtra("yuanchuangshengming");
                fenxiangtupian = data.getStringExtra("fenxiangtupian");
                Log.e("xiaominjfasoidfj", zanshang + "---" + pinglun + "---" + wenji_Id + "---" + wenji_Name + "---" + (TextUtils.isEmpty(password) ? password : "***") + "---" + wenzhangLeixing + price);
            }
        }
    }

}
