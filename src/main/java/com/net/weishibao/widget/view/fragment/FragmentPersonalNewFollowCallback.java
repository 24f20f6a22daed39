/*
 * Handles the response to a follow or unfollow request. It reads the "success" field from the
 * JSON, restyles the fragment's tvAttention button, and posts an UpdateMyAttentionEvent on the
 * default EventBus.
 */
package com.net.weishibao.widget.view.fragment;

import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.event.UpdateMyAttentionEvent;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注PERSONALID 发布者
 */
class FragmentPersonalNewFollowCallback implements OKGOUtils.Okgoresult {
    /**
     * The fragment's tvAttention, mPersonId and resources are read directly, and getResources
     * needs the fragment to be attached when success runs.
     */
    final FragmentPersonalNew fragment;

    FragmentPersonalNewFollowCallback(FragmentPersonalNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String result) {
        JSONObject object = JSONObject.parseObject(result);
        String success = object.getString("success");
        // "1" means the publisher is now followed. Style the button as followed and broadcast
        // ATTENTION.
        if ("1".equals(success)) {
            fragment.tvAttention.setText("已关注");
            fragment.tvAttention.setTextColor(fragment.getResources().getColor(R.color.color_222222));
            fragment.tvAttention.setBackgroundDrawable(fragment.getResources().getDrawable(com.net.weishibao.redirect.resolverD.interface4.R.drawable.shape_personal_guanzhu1));
            EventBus.getDefault().post(new UpdateMyAttentionEvent().setAction("ATTENTION"));
        } else if (success.contains("2")) {
            fragment.tvAttention.setText("+关注");
            fragment.tvAttention.setTextColor(fragment.getResources().getColor(R.color.color_32B9F7));
            fragment.tvAttention.setBackgroundDrawable(fragment.getResources().getDrawable(com.net.weishibao.redirect.resolverD.interface4.R.drawable.shape_personal_guanzhu));
            // The cancel event carries mPersonId as its message; the follow event carries none.
            EventBus.getDefault().post(new UpdateMyAttentionEvent().setAction("CANCEL_ATTENTION").setMessage(fragment.mPersonId));
        }
    }

    /**
     * On error the button keeps its current state.
     */
    @Override
    public void error(String error) {

    }

}
