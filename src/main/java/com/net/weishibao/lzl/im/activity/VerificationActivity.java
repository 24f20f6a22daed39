/*
 * Sends a friend request to the user held in InfoModel.friendInfo, which an earlier search or scan
 * screen must set before this activity starts. onCreate copies that user into mTarget, shows its
 * name and the cached avatar bitmap, and pre-fills the message box. The send button passes the
 * trimmed text to ContactManager.sendInvitationRequest, and the callback either closes the screen
 * or hands the error code to HandleResponseCode.
 */
package com.net.weishibao.lzl.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.net.weishibao.lzl.im.model.InfoModel;
import com.net.weishibao.lzl.im.utils.HandleResponseCode;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 好友验证：给 InfoModel.friendInfo（扫码或搜索找到的用户）发送加好友申请，附带验证消息。
 */
public class VerificationActivity extends BaseActivity implements View.OnClickListener {

    private EditText etReason;
    private UserInfo mTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTarget = InfoModel.getInstance().friendInfo;
        // With no target there is nobody to invite, so the screen closes before any layout or view
        // is touched.
        if (mTarget == null) {
            finish();
            return;
        }
        setContentView(R.layout.im_activity_verification);
        ((TextView) findViewById(R.id.tv_title)).setText("好友验证");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_name)).setText(mTarget.getDisplayName());
        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        // The bitmap is whatever the viewing screen cached; SearchForAddFriendActivity clears it,
        // so that path shows the default portrait.
        if (InfoModel.getInstance().getBitmap() != null) {
            ivAvatar.setImageBitmap(InfoModel.getInstance().getBitmap());
        } else {
            ivAvatar.setImageResource(R.drawable.rc_default_portrait);
        }
        etReason = findViewById(R.id.et_reason);
        UserInfo me = JMessageClient.getMyInfo();
        if (me != null) {
            // Pre-fills a self-introduction built from the signed-in user's display name, and is
            // skipped when getMyInfo returns null.
            etReason.setText("我是" + me.getDisplayName());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_send) {
            // The text is sent as typed after trimming, so an empty box sends an empty string.
            String reason = etReason.getText().toString().trim();
            ContactManager.sendInvitationRequest(mTarget.getUserName(), mTarget.getAppKey(), reason, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    // Only status 0 counts as sent; on failure the screen stays open so the user
                    // can try again.
                    if (status == 0) {
                        ToastUtil.shortToast(VerificationActivity.this, "申请已发送");
                        finish();
                    } else {
                        HandleResponseCode.onHandle(VerificationActivity.this, status, false);
                    }
                }
            });
        }
    }
}
