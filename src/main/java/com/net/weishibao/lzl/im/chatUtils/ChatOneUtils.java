/*
 * Opens a one-to-one chat with a user. It looks the user up by id over HTTP and reads user_id from
 * the first object of the JSON array reply. It then fills the given intent with chat extras and
 * makes sure a JMessage single conversation exists. If the conversation is new, it posts a
 * createConversation event on the default EventBus before starting the activity. Nothing starts if
 * the lookup fails, the reply is malformed, user_id is null or the conversation cannot be created.
 */
package com.net.weishibao.lzl.im.chatUtils;

import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.blankj.utilcode.util.ActivityUtils;
import com.net.weishibao.lzl.im.entity.Event;
import com.net.weishibao.lzl.im.entity.EventType;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatOneUtils {

    /**
     * Built eagerly when the class loads, so every getInstance call returns the same object.
     */
    private static final ChatOneUtils ourInstance = new ChatOneUtils();

    public static ChatOneUtils getInstance() {
        return ourInstance;
    }

    public void setChatOne(final Intent intent, String userid, final String title, final String pindaoid) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserUserID, new String[]{
                userid
        }, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {

                try {
                    JSONArray jsonArray = new JSONArray(s);
                    // An empty array makes getJSONObject(0) throw JSONException, which the catch
                    // below logs, so no activity starts.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // A reply without user_id, or with it set to JSON null, falls through silently
                    // and starts no activity.
                    if (!jsonObject.isNull("user_id")) {
                        String targetId = jsonObject.getString("user_id");
                        intent.putExtra("targetId", targetId);
                        intent.putExtra("pindaoid", pindaoid);
                        intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
                        String admang = "";
                        if (TextUtils.isEmpty(admang)) {
                            if (TextUtils.isEmpty(title)) {

                            }
                        }
                        intent.putExtra("conv_title", title);
                        Conversation conv = JMessageClient.getSingleConversation(targetId, "YOUR_JPUSH_APP_KEY");
                        // An existing conversation is reused as is. Only a newly created one
                        // triggers the createConversation event, so listeners hear about each new
                        // conversation once.
                        if (conv == null) {
                            conv = Conversation.createSingleConversation(targetId, "YOUR_JPUSH_APP_KEY");
                            if (conv == null) {
                                // If creation also returns null, the method stops before starting
                                // the activity.
                                return;
                            }
                            EventBus.getDefault().post(new Event.Builder()
                                    .setType(EventType.createConversation)
                                    .setConversation(conv)
                                    .build());
                        }
                        // Starts the chat screen only after the conversation exists.
                        ActivityUtils.startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Request failures are ignored, so the caller gets no signal and no screen opens.
            @Override
            public void error(String s) {

            }
        });
    }
}
