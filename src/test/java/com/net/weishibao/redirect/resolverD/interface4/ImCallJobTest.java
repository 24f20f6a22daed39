package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import org.junit.Test;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;

/**
 * A call through JMessage RTC from another user's page (FragmentPersonalNew → CallImActivity): a caller
 * with a balance gets the call screen (the backend answers the call's price and the balance), and a callee who never
 * answers ends the call with a note in the chat.
 */
public class ImCallJobTest extends AppTestBase {
    /** User 46: balance 300 (seed/my_side.json). */
    private static final String CALLER = "13800138046";

    @Test
    public void aVoiceCallNobodyAnswersEndsWithANoteInTheChat() {
        host.grantPermissions(true);
        MeSideSteps.loggedInAs(host, CALLER);
        host.tap("linear_home_weishipin");
        host.tap("touxiang"); // the author of the first video
        assertTrue(host.current() instanceof PersonaldetailsActivity);

        host.tap("voice_select");
        assertTrue(MeSideSteps.toasted("专家未设置价格！")); // the call started: a balance, and user 2 set no voice price

        // the call screen went out and came back: the callee never came on line
        assertTrue(host.current() instanceof PersonaldetailsActivity);
        Conversation chat = JMessageClient.getConversationList().get(0);
        assertEquals("对方未上线", ((TextContent) chat.getLatestMessage().getContent()).getText());
    }
}
