/*
 * Looks up a group by the number typed in the search box and, once the IM service returns it,
 * shows one result row that opens the group chat. onClick routes the search button to search,
 * which checks the text and calls JMessageClient.getGroupInfo asynchronously; the callback fills
 * mGroupId and the row. mGroupId is the shared state: it stays 0 until a lookup succeeds, and a
 * row click starts ChatActivity only when it is non-zero.
 */
package com.net.weishibao.lzl.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 加入公开群组：按群号查找群组，点击结果进入群聊。
 */
public class SearchAddOpenGroupActivity extends BaseActivity implements View.OnClickListener {

    private EditText etSearch;
    private View llResult;
    private TextView tvName;
    /**
     * Group id of the last successful lookup; 0 means there is no usable result, which blocks the
     * row click.
     */
    private long mGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_search_group);
        ((TextView) findViewById(R.id.tv_title)).setText("加入群组");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        etSearch = findViewById(R.id.et_search);
        llResult = findViewById(R.id.ll_result);
        llResult.setOnClickListener(this);
        tvName = findViewById(R.id.tv_name);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_search) {
            search(etSearch.getText().toString().trim());
        } else if (id == R.id.ll_result && mGroupId != 0) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra(ChatActivity.GROUP_ID, mGroupId);
            intent.putExtra(ChatActivity.CONV_TITLE, tvName.getText().toString());
            startActivity(intent);
        }
    }

    private void search(String text) {
        mGroupId = 0;
        llResult.setVisibility(View.GONE);
        if (TextUtils.isEmpty(text)) {
            ToastUtil.shortToast(this, "请输入群号");
            return;
        }
        // Text that is not a number or is out of long range, such as "12a" or a 20-digit number,
        // throws and is treated like 0.
        try {
            mGroupId = Long.parseLong(text);
        } catch (NumberFormatException e) {
            mGroupId = 0;
        }
        // Zero and negative numbers such as "-5" are rejected with the same message as text that
        // cannot be parsed.
        if (mGroupId <= 0) {
            mGroupId = 0;
            ToastUtil.shortToast(this, "请输入正确的群号");
            return;
        }
        final long groupId = mGroupId;
        // Reset before the async call so the result row can't be used until the callback confirms
        // the group; the id travels in the final local instead.
        mGroupId = 0;
        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int status, String desc, GroupInfo info) {
                // The callback can arrive while the activity is closing, and its views are then
                // left alone.
                if (isFinishing()) {
                    return;
                }
                if (status != 0 || info == null) {
                    ToastUtil.shortToast(SearchAddOpenGroupActivity.this, "没有找到该群组");
                    return;
                }
                mGroupId = info.getGroupID();
                tvName.setText("群组 " + info.getGroupName());
                llResult.setVisibility(View.VISIBLE);
            }
        });
    }
}
