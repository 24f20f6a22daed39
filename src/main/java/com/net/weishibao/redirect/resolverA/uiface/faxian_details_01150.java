/*
 * Shows one post, its comments and a comment box, with a delete action for the author. initView
 * wires the clicks and fires the detail and comment requests. Each request runs on a fresh thread,
 * and its string reply returns through the single handler, which switches on the message number.
 * The handler passes the JSON to showDetail or showComments, or acts on the add or delete outcome.
 * showDetail may fill video from the reply, and the video click then uses it. Adding a comment
 * reloads both the comments and the detail.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态详情：动态内容（文字、图片或视频、地址）、评论列表和发表评论；发布者本人可以删除动态。
 * extras：id 动态id，updateid 发布者id，video（视频动态的视频地址，可无）。
 * 删除成功后以结果码 204 返回，"dongtaiId" 为被删除的动态id，列表页据此移除该条。
 * 接口：release_dynamics_list_by_id（29）、dy_comment_reply_list（41）、comment_add（42）、dynamic_del（55）。
 */
public class faxian_details_01150 extends BaseActivity implements View.OnClickListener {
    /**
     * The handler's switch compares msg.what against these four values; any other value is
     * ignored.
     */
    private static final int MSG_DETAIL = 29;
    private static final int MSG_COMMENTS = 41;
    private static final int MSG_COMMENT_ADD = 42;
    private static final int MSG_DELETE = 55;

    private LinearLayout return_linear;//返回
    private TextView tv_delete;//删除
    private ImageView iv_user_photo;//发布者头像
    private TextView tv_nickname, tv_time, tv_content, tv_address;
    private LinearLayout ll_images;//图片
    private RelativeLayout rl_video;//视频
    private ImageView iv_video_cover;
    private TextView tv_comment_num;//评论数
    private LinearLayout ll_comments;//评论列表
    private TextView tv_no_comment;
    private EditText et_comment;//评论输入
    private TextView tv_send;//发送

    /**
     * id, updateid and video stay null when the Intent has no extras; otherwise a missing key
     * gives an empty string.
     */
    private String id;
    private String updateid;
    private String video;
    /**
     * Cleared and refilled on every comment reply, so it holds only the latest list.
     */
    private final List<Pinglun02_01215> comments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.faxian_details_01150;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id", "");
            updateid = extras.getString("updateid", "");
            video = extras.getString("video", "");
        }
    }

    @Override
    public void initView() {
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        iv_user_photo = (ImageView) findViewById(R.id.iv_user_photo);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_address = (TextView) findViewById(R.id.tv_address);
        ll_images = (LinearLayout) findViewById(R.id.ll_images);
        rl_video = (RelativeLayout) findViewById(R.id.rl_video);
        iv_video_cover = (ImageView) findViewById(R.id.iv_video_cover);
        tv_comment_num = (TextView) findViewById(R.id.tv_comment_num);
        ll_comments = (LinearLayout) findViewById(R.id.ll_comments);
        tv_no_comment = (TextView) findViewById(R.id.tv_no_comment);
        et_comment = (EditText) findViewById(R.id.et_comment);
        tv_send = (TextView) findViewById(R.id.tv_send);

        return_linear.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_user_photo.setOnClickListener(this);
        rl_video.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        // 只有发布者本人能删除
        tv_delete.setVisibility(myId().equals(updateid) ? View.VISIBLE : View.GONE);
        // This is only the first visibility, based on the extra; showDetail sets it again after
        // reading the reply.
        rl_video.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);

        // The two requests run on separate threads, so their replies can arrive in either order;
        // each is handled independently.
        loadDetail();
        loadComments();
    }

    /**
     * Returns "" instead of null, so callers can call equals on the result and pass it as a
     * request parameter.
     */
    private String myId() {
        String myId = MyAccountModel.getInstance().getLoginBean().getId();
        return myId == null ? "" : myId;
    }

    private void request(String state, String[] params) {
        UserThread_01215 thread = new UserThread_01215(state, params, handler);
        new Thread(thread.runnable).start();
    }

    private void loadDetail() {
        request("release_dynamics_list_by_id", new String[]{myId(), id});
    }

    private void loadComments() {
        request("dy_comment_reply_list", new String[]{myId(), id, "1"});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.tv_delete:
                // Sends the delete at once without confirmation; the outcome arrives as
                // MSG_DELETE.
                request("dynamic_del", new String[]{myId(), id});
                break;
            case R.id.iv_user_photo:
                Intent intent = new Intent(this, PersonaldetailsActivity.class);
                intent.putExtra("id", updateid);
                startActivity(intent);
                break;
            case R.id.rl_video:
                Intent videoIntent = new Intent(this, Dongtai_shipinbofang_01215.class);
                videoIntent.putExtra("video_url", video);
                videoIntent.putExtra("video_id", id);
                startActivity(videoIntent);
                break;
            case R.id.tv_send:
                // Trimmed first, so whitespace-only input counts as empty.
                String text = et_comment.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled until the MSG_COMMENT_ADD reply re-enables it, which blocks a second
                // submit while one is pending.
                tv_send.setEnabled(false);
                request("comment_add", new String[]{myId(), id, text});
                break;
        }
    }

    /** 图片地址不带 http 时是服务器上的文件名 */
    private static String fullUrl(String url) {
        // Empty or null input, or any text containing "http" anywhere, is returned unchanged.
        // Otherwise "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
        if (TextUtils.isEmpty(url) || url.contains("http")) {
            return url;
        }
        return HttpUrlUtils.appUrlHead + "img/imgheadpic/" + url;
    }

    /** 回复可能是对象，也可能是数组（取第一个带 id 的元素） */
    private static JSONObject firstItem(String json) throws JSONException {
        // Text starting with "{" is parsed as one object. Otherwise it must be an array, or a
        // JSONException is thrown. An array holding no element with "id", such as one holding only
        // paging data, gives null.
        String text = json.trim();
        if (text.startsWith("{")) {
            return new JSONObject(text);
        }
        JSONArray array = new JSONArray(text);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null && object.has("id")) {
                return object;
            }
        }
        return null;
    }

    private void showDetail(String json) {
        JSONObject object;
        try {
            object = firstItem(json);
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // Reached when the array held no element with an id.
        if (object == null) {
            Toast.makeText(this, "该动态不存在或已删除", Toast.LENGTH_SHORT).show();
            return;
        }
        tv_nickname.setText(object.optString("nickname"));
        tv_time.setText(object.optString("create_time"));
        tv_content.setText(object.optString("content"));
        String address = object.optString("address");
        tv_address.setText(address);
        // optString gives "" for a missing key, so a post without an address hides the line.
        tv_address.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        tv_comment_num.setText("评论 " + object.optInt("comment_num"));
        Glide.with(this).load(fullUrl(object.optString("user_photo"))).into(iv_user_photo);

        String type = object.optString("dynamic_type");
        String expression = object.optString("expression");
        // Cleared before every rebuild, so reloading the detail after a new comment does not
        // duplicate the pictures.
        ll_images.removeAllViews();
        if ("1".equals(type)) {
            // 视频动态
            if (TextUtils.isEmpty(video)) {
                // A video address from the extras takes precedence; for type 1, expression is used
                // only as a fallback.
                video = expression;
            }
            rl_video.setVisibility(TextUtils.isEmpty(video) ? View.GONE : View.VISIBLE);
            Glide.with(this).load(fullUrl(object.optString("video_cover"))).into(iv_video_cover);
        } else if ("0".equals(type) && !TextUtils.isEmpty(expression)) {
            // 图片动态：多张图片用逗号分隔
            int height = (int) (200 * getResources().getDisplayMetrics().density);
            int margin = (int) (6 * getResources().getDisplayMetrics().density);
            for (String url : expression.split(",")) {
                // Empty pieces from doubled or trailing commas are skipped; for example,
                // "a.jpg,,b.jpg" adds two pictures.
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                lp.topMargin = margin;
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).load(fullUrl(url)).into(imageView);
                ll_images.addView(imageView);
            }
        }
    }

    private void showComments(String json) {
        // Cleared first; if parsing fails partway, the comments read so far are still shown.
        comments.clear();
        try {
            JSONArray array = new JSONArray(json.trim());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // 分页信息不是评论
                if (object == null || object.has("totlePage")) {
                    continue;
                }
                Pinglun02_01215 pinglun = new Pinglun02_01215();
                pinglun.setId(object.optInt("id"));
                pinglun.setUser_id(object.optInt("user_id"));
                pinglun.setNickname(object.optString("nickname"));
                pinglun.setUser_photo(object.optString("user_photo"));
                pinglun.setComment_txt(object.optString("comment_txt"));
                pinglun.setCreate_date(object.optString("create_date"));
                pinglun.setFabulous_num(object.optInt("fabulous_num"));
                comments.add(pinglun);
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
        }
        // All comment views are rebuilt from the list on each reply.
        ll_comments.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Declared final so the click listener can capture the comment.
        for (final Pinglun02_01215 pinglun : comments) {
            View item = inflater.inflate(R.layout.item_faxian_comment_01150, ll_comments, false);
            ((TextView) item.findViewById(R.id.tv_comment_nickname)).setText(pinglun.getNickname());
            ((TextView) item.findViewById(R.id.tv_comment_time)).setText(pinglun.getCreate_date());
            ((TextView) item.findViewById(R.id.tv_comment_content)).setText(pinglun.getComment_txt());
            Glide.with(this).load(fullUrl(pinglun.getUser_photo())).into((ImageView) item.findViewById(R.id.iv_comment_photo));
            // 点一条评论进入评论详情（回复列表）
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(faxian_details_01150.this, Activity_pinglunxiangqing_01215.class);
                    intent.putExtra("id", "" + pinglun.getId());
                    intent.putExtra("updateid", updateid);
                    startActivity(intent);
                }
            });
            ll_comments.addView(item);
        }
        // The empty label shows when no comment was read, including after a parse error on the
        // first element.
        tv_no_comment.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A null reply becomes "", which the cases below treat as empty or unsuccessful.
            String result = msg.obj == null ? "" : msg.obj.toString();
            switch (msg.what) {
                case MSG_DETAIL:
                    // An empty detail reply is ignored and the screen is left as it was.
                    if (!TextUtils.isEmpty(result)) {
                        showDetail(result);
                    }
                    break;
                case MSG_COMMENTS:
                    // An empty reply is treated as an empty array, so the list is cleared and the
                    // empty label shows.
                    showComments(TextUtils.isEmpty(result) ? "[]" : result);
                    break;
                case MSG_COMMENT_ADD:
                    // Re-enabled on every reply, whether or not the comment was added.
                    tv_send.setEnabled(true);
                    // Any reply containing the character 1 counts as success.
                    if (result.contains("1")) {
                        et_comment.setText("");
                        Toast.makeText(faxian_details_01150.this, "评论成功", Toast.LENGTH_SHORT).show();
                        // Both reload, so the new comment and the updated comment count appear.
                        loadComments();
                        loadDetail();
                    } else {
                        Toast.makeText(faxian_details_01150.this, "评论失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case MSG_DELETE:
                    if (result.contains("1")) {
                        Toast.makeText(faxian_details_01150.this, "删除成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("dongtaiId", id);
                        intent.putExtras(bundle);
                        // The list screen reads "dongtaiId" from this result to remove the deleted
                        // post.
                        setResult(204, intent);
                        finish();
                    } else {
                        Toast.makeText(faxian_details_01150.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
