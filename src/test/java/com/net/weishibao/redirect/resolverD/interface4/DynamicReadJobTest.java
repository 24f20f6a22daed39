package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;

import org.junit.Before;
import org.junit.Test;

/**
 * Reading an article from Home's feed (精彩图文): the page, the author, hot articles and comments; commenting,
 * expanding a comment's replies, the author's goods; a paid article and a tip, which billing leaves unpaid.
 */
public class DynamicReadJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        host.launch();
        StartPath.login(host);
        host.tap("linear_home_huishouye");
    }

    private void open(String title) {
        assertNotNull(AwaitSteps.scrollToFind(host, "theme_grre", "text:" + title)); // down to the feed's 精彩图文
        host.tap("text:" + title);
        assertTrue(host.current() instanceof ViewDynamic01218);
    }

    @Test
    public void anArticleShowsWithHotArticlesAndTakesAComment() {
        // (its page is the backend's article_share H5; the WebView's last load is the page script's autoPlay())
        open("老街里的手艺人");
        assertEquals("城市文化台", host.text("nickname"));
        assertNotNull(AwaitSteps.await(host, "text:周末去哪儿：五个小众展览")); // 热门推荐 (hot_articles_3)
        assertNotNull(AwaitSteps.await(host, "text:手艺真棒")); // the article's comment

        host.tap("edittext");
        host.type("comment_et", "想去老街看看");
        host.tap("send_comment_iv");
        assertNotNull(AwaitSteps.await(host, "text:想去老街看看"));
    }

    @Test
    public void aCommentsRepliesExpandUnderIt() {
        open("老街里的手艺人");
        assertNotNull(AwaitSteps.await(host, "text:手艺真棒"));
        host.touch("expand_or_collapse_tv"); // "展开1条回复" (secondcommentnum of the comment)
        assertNotNull(AwaitSteps.await(host, "text:谢谢支持，欢迎常来老街"));
    }

    @Test
    public void theAuthorsGoodsOpenUnderTheArticle() {
        open("老街里的手艺人");
        host.tap("trans"); // 相关商品
        assertNotNull(AwaitSteps.await(host, "text:名称:手工书签"));
    }

    @Test
    public void aPaidArticleStaysLockedWhenBillingRefuses() {
        open("非遗匠人访谈（付费）");
        assertNotNull(AwaitSteps.await(host, "tv_queding")); // "确认支付" of the 5.0 price dialog
        host.tap("tv_queding");
        host.type("input_password", "123456");
        assertTrue(AwaitSteps.awaitToast(host, "支付失败"));
        assertTrue(AwaitSteps.awaitCurrent(host, HomeActivity.class)); // the article closed unread
    }

    @Test
    public void aTipIsNotPaid() {
        open("老街里的手艺人");
        host.tap("dashang"); // 打赏: the amounts
        host.tap("dashang01");
        host.type("input_password", "123456");
        assertTrue(AwaitSteps.awaitToast(host, "打赏失败，请重试！"));
    }
}
