package com.net.weishibao.lzl.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.net.weishibao.lzl.im.model.InfoModel;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加好友：按页面上显示的用户 ID 查找用户（服务器答出该用户的 IM 账号），点击结果查看资料并申请加好友。
 */
public class SearchForAddFriendActivity extends BaseActivity implements View.OnClickListener {

    private EditText etSearch;
    private View llResult;
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvFriendState;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_search_friend);
        ((TextView) findViewById(R.id.tv_title)).setText("添加好友");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        etSearch = findViewById(R.id.et_search);
        llResult = findViewById(R.id.ll_result);
        llResult.setOnClickListener(this);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvFriendState = findViewById(R.id.tv_friend_state);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_search) {
            search(etSearch.getText().toString().trim());
        } else if (id == R.id.ll_result) {
            UserInfo user = InfoModel.getInstance().friendInfo;
            if (user != null) {
                Intent intent = new Intent(this, FriendInfoActivity.class);
                intent.putExtra("targetId", user.getUserName());
                startActivity(intent);
            }
        }
    }

    /**
     * Empty input only shows a toast and returns before the old result or empty text is hidden, so
     * an earlier result stays on screen.
     */
    private void search(String userId) {
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.shortToast(this, "请输入用户ID");
            return;
        }
        llResult.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        // The ID is sent as the only request parameter, and success hands back the raw response
        // body as a string.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserID, new String[]{userId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                String imName = null;
                try {
                    // Only the first element's user_id is used: '[{"user_id":"abc"}]' gives "abc",
                    // while "[]", a null user_id or a body that is not a JSON array leaves imName
                    // null and shows not-found.
                    JSONArray array = new JSONArray(s);
                    if (array.length() > 0) {
                        JSONObject object = array.getJSONObject(0);
                        if (!object.isNull("user_id")) {
                            imName = object.getString("user_id");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(imName)) {
                    showNotFound();
                } else {
                    showUser(imName);
                }
            }

            @Override
            public void error(String s) {
                showNotFound();
            }
        });
    }

    private void showUser(String imName) {
        JMessageClient.getUserInfo(imName, new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo info) {
                if (isFinishing()) {
                    return;
                }
                if (status != 0 || info == null) {
                    showNotFound();
                    return;
                }
                // Read again by the result row click and by VerificationActivity; clearing the
                // bitmap keeps an earlier user's avatar from showing for this one, since
                // VerificationActivity falls back to the default portrait when it is null.
                InfoModel.getInstance().friendInfo = info;
                InfoModel.getInstance().setBitmap(null);
                tvName.setText(info.getDisplayName());
                // The row label reads 已是好友 ("already friends") or 添加 ("add") depending on the
                // returned friend flag.
                tvFriendState.setText(info.isFriend() ? "已是好友" : "添加");
                // Glide shows the default portrait while loading and when the avatar file fails to
                // load.
                Glide.with(SearchForAddFriendActivity.this)
                        .load(info.getAvatarFile())
                        .placeholder(R.drawable.rc_default_portrait)
                        .error(R.drawable.rc_default_portrait)
                        .into(ivAvatar);
                llResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Also reached from the HTTP callbacks, which do not check isFinishing themselves.
     */
    private void showNotFound() {
        if (isFinishing()) {
            return;
        }
        llResult.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
