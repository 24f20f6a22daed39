/*
 * onCreate wires the views and then asks JMessageClient for the user asynchronously. The callback
 * stores the result in mUserInfo and fills the views through showUser, or reports the status and
 * closes the page. Every button except back does nothing until mUserInfo is set. onResume
 * re-applies the stored UserInfo without fetching it again. The add-friend path hands the user and
 * a decoded avatar to VerificationActivity through the InfoModel singleton.
 */
package com.net.weishibao.lzl.im.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.net.weishibao.lzl.im.model.InfoModel;
import com.net.weishibao.lzl.im.utils.HandleResponseCode;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 用户资料：extra "targetId" 为对方 IM 用户名。显示头像、昵称和账号，可发消息；还不是好友时可申请加好友。
 */
public class FriendInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvUserName;
    private TextView btnAddFriend;
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_friend_info);
        ((TextView) findViewById(R.id.tv_title)).setText("详细资料");
        findViewById(R.id.iv_back).setOnClickListener(this);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        tvUserName = findViewById(R.id.tv_user_name);
        btnAddFriend = findViewById(R.id.btn_add_friend);
        btnAddFriend.setOnClickListener(this);
        findViewById(R.id.btn_send_msg).setOnClickListener(this);

        String targetId = getIntent().getStringExtra("targetId");
        // Without a target user there is nothing to load, so the page closes.
        if (TextUtils.isEmpty(targetId)) {
            finish();
            return;
        }
        JMessageClient.getUserInfo(targetId, new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo info) {
                // The result can arrive after the page started finishing, and then the views are
                // left alone.
                if (isFinishing()) {
                    return;
                }
                // A status of 0 with null info also counts as failure and closes the page.
                if (status != 0 || info == null) {
                    HandleResponseCode.onHandle(FriendInfoActivity.this, status, false);
                    finish();
                    return;
                }
                mUserInfo = info;
                showUser();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the stored UserInfo on every return to the page, for example after coming back
        // from VerificationActivity.
        if (mUserInfo != null) {
            showUser();
        }
    }

    private void showUser() {
        tvNickname.setText(mUserInfo.getDisplayName());
        tvUserName.setText("账号：" + mUserInfo.getUserName());
        // The add-friend button is hidden for users who are already friends.
        btnAddFriend.setVisibility(mUserInfo.isFriend() ? View.GONE : View.VISIBLE);
        Glide.with(this)
                .load(mUserInfo.getAvatarFile())
                .placeholder(R.drawable.rc_default_portrait)
                .error(R.drawable.rc_default_portrait)
                .into(ivAvatar);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (mUserInfo == null) {
            return;
        } else if (id == R.id.btn_send_msg) {
            Intent intent = new Intent(this, ChatActivity.class);
            // The user name and app key are the pair ChatActivity uses to look up the single
            // conversation. The display name becomes its title.
            intent.putExtra(ChatActivity.TARGET_ID, mUserInfo.getUserName());
            intent.putExtra(ChatActivity.TARGET_APP_KEY, mUserInfo.getAppKey());
            intent.putExtra(ChatActivity.CONV_TITLE, mUserInfo.getDisplayName());
            startActivity(intent);
        } else if (id == R.id.btn_add_friend) {
            // The user is passed through the InfoModel singleton instead of the Intent. The avatar
            // is decoded here, and a missing or undecodable file gives a null bitmap.
            InfoModel.getInstance().friendInfo = mUserInfo;
            InfoModel.getInstance().setBitmap(mUserInfo.getAvatarFile() == null ? null
                    : BitmapFactory.decodeFile(mUserInfo.getAvatarFile().getAbsolutePath()));
            startActivity(new Intent(this, VerificationActivity.class));
        }
    }
}
