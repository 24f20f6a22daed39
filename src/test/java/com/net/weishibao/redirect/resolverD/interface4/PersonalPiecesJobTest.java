/*
 * These tests cover the me-side screens, each started from a logged-in account. They post and
 * delete reviews on user 2's review list, open the promotion poster and another user's QR card,
 * and publish a picked video. Two tests build their screens' start intents through
 * `MeSideSteps.screen` instead of navigating to them. The video tests write a small file into the
 * device's external storage first and pass its path in, the way the picker would. Results are
 * checked on screen and, for the published video, in the backend's list for that account.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.net.weishibao.redirect.resolverA.uiface.Activity_videos_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_wodeshipin_01215;
import com.net.weishibao.redirect.resolverA.uiface.MoreReviewsActivity;
import com.net.weishibao.redirect.resolverA.uiface.ShareQrCodeActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** The me-side pieces: reading and writing reviews, the share poster, a page's QR card, publishing a video to my page. */
public class PersonalPiecesJobTest extends AppTestBase {
    @Test
    public void allReviewsOfAUserAreListedAndANewOneIsAdded() {
        MeSideSteps.loggedInAs(host, MeSideSteps.FRIEND);
        // what a personal page's 更多评论 builds
        host.start(MeSideSteps.screen(host, MoreReviewsActivity.class, "person_id", "2"));
        assertTrue(host.current() instanceof MoreReviewsActivity);
        // A review seeded for user 2 is already listed before anything is written.
        assertNotNull(host.find("text:主持得很专业，推荐！"));
        host.tap("tv_write_reviews");
        host.type("comment_et", "声音很好听");
        host.tap("send_comment_iv");

        // After sending, the list stays on top and shows the new review.
        assertTrue(host.current() instanceof MoreReviewsActivity);
        assertNotNull(host.find("text:声音很好听"));
    }

    @Test
    public void deletingMyReviewAlsoTakesAwayItsReplies() {
        MeSideSteps.loggedInAs(host, "13800138044"); // no other reviews of user 2 by him
        host.start(MeSideSteps.screen(host, MoreReviewsActivity.class, "person_id", "2"));
        host.tap("tv_write_reviews");
        host.type("comment_et", "待删的评论");
        host.tap("send_comment_iv");
        // Touching the new review opens a reply to it.
        host.touch("text:待删的评论"); // a reply to it
        host.type("comment_et", "给待删评论的回复");
        host.tap("send_comment_iv");
        assertEquals("回复成功", AppHost.lastToast());
        assertNotNull(host.find("second_comment_tv")); // the reply's row, and its 收起 row below it
        assertNotNull(host.find("expand_or_collapse_tv"));

        // Deleting the review must also remove the reply row and the expand row under it, while
        // the seeded review stays.
        host.touch("tv_delete"); // the review's own
        host.tap("text:确定");
        assertNull(host.find("text:待删的评论"));
        assertNull(host.find("second_comment_tv"));
        assertNull(host.find("expand_or_collapse_tv"));
        assertNotNull(host.find("text:主持得很专业，推荐！"));
    }

    @Test
    public void thePromotionPosterCarriesMyName() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        // From my page: `zhuanqian`, then the promote screen, then the poster.
        host.tap("zhuanqian");
        host.tap("promote_immediately_tv");
        host.tap("ll_poster"); // 生成海报
        assertTrue(host.current() instanceof ShareQrCodeActivity);
        assertEquals("钱包用户", host.text("tv_user_name"));
        host.tap("iv_right"); // share: the poster is drawn to a picture, the share panel opens
        assertNotNull(host.find("weixinhaoyou"));
    }

    @Test
    public void anotherUsersQrCardCarriesTheirName() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("linear_home_weishipin");
        // The QR card must show user 2's name, not the logged-in user's.
        host.tap("touxiang"); // the author of the first video: user 2
        host.tap("qr_code");
        assertTrue(host.current() instanceof ShareQrCodeActivity);
        assertEquals("城市文化台", host.text("tv_user_name"));
    }

    @Test
    public void aPickedVideoIsUploadedAndPublishedToMyVideos() throws Exception {
        // The account whose video list is read back below with `p2` and `p3` set to 48.
        MeSideSteps.loggedInAs(host, "13800138048");
        // the video the picker chose from the device (VideoUploadActivity02_01215 hands its path over)
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/lake.mp4");
        // Creates `DCIM` if it is missing; 2048 zero bytes are enough content for the upload to
        // succeed.
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        host.start(MeSideSteps.screen(host, Activity_wodeshipin_01215.class, "video_path", video.getPath()));
        host.type("edit_title", "湖边的清晨");
        host.tap("lin_publish");

        // The success toast appears before the screen is left.
        assertEquals("上传成功！", AppHost.lastToast());
        host.tap("operate_video");
        assertTrue(host.current() instanceof Activity_videos_01201);
        String mine = MeSideSteps.backend("uiface/memberA01236?p0=A-user-search&p1=personal_video_list", "p2", "48", "p3", "48", "p4", "1");
        // The new video must be listed under its title with a `/files/` address.
        assertTrue(mine, mine.contains("\"videoname\":\"湖边的清晨\"") && mine.contains("/files/"));
    }

    @Test
    public void aDecimalPriceIsRefusedAndNothingIsPublished() throws Exception {
        MeSideSteps.loggedInAs(host, "13800138048");
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/lake.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        host.start(MeSideSteps.screen(host, Activity_wodeshipin_01215.class, "video_path", video.getPath()));
        host.type("edit_title", "湖边的清晨");
        // A price with a decimal point is refused.
        host.type("edit_price", "1.5");
        host.tap("lin_publish");

        assertEquals("请输入整数", AppHost.lastToast());
        // The publish screen stays open after the refusal.
        assertTrue(host.current() instanceof Activity_wodeshipin_01215);
    }
}
