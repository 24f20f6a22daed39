package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.dalritor.zego.guanfangrenzheng.ShenFenZhengRenZhengActivity;
import com.net.weishibao.redirect.resolverA.uiface.Activity_renzheng_01152;
import com.net.weishibao.redirect.resolverA.uiface.Authen_nicheng_01152;
import com.net.weishibao.redirect.resolverA.uiface.Authentication_01152;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;

import org.junit.Test;

/**
 * Editing my profile (我的 → 编辑资料), the certification hub (我的 → 官方认证) and the lecturer's application
 * (首页 → 微讲堂 → 讲师认证).
 */
public class ProfileJobTest extends AppTestBase {
    @Test
    public void aNewNicknameIsSavedAndShown() {
        MeSideSteps.loggedInAs(host, "13800138048");
        host.tap("m_edit");
        assertTrue(host.current() instanceof Authentication_01152);
        assertEquals("资料用户", host.text("nickname_text"));
        host.tap("ll_nickname");
        assertTrue(host.current() instanceof Authen_nicheng_01152);
        host.type("xinnicheng", "资料达人");
        host.tap("ascertain");

        assertTrue(host.current() instanceof Authentication_01152);
        assertEquals("资料达人", host.text("nickname_text"));
        String login = MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=appLogin",
                "param0", "13800138048", "param1", "e10adc3949ba59abbe56e057f20f883e");
        assertTrue(login, login.contains("\"nickname\":\"资料达人\""));
    }

    /** 我的 → 官方认证 → a row of the hub opens its form, as user 231 (seed/money_and_id.json), not yet certified. */
    private void certification(String row, Class<?> form) {
        MeSideSteps.loggedInAs(host, "13800138231");
        host.tap("official_certification");
        assertTrue(host.current() instanceof Activity_renzheng_01152);
        host.tap(row);
        assertTrue(form.isInstance(host.current()));
    }

    /** A photo from the gallery into the picture grid (by id name) through its add cell. */
    private void photoInto(String grid) {
        BrowseSteps.pickAt(host, grid, 0);
        BrowseSteps.tapKind(host, "Cell", 1);
        TextView done = MeSideSteps.textContaining(host, "完成("); // a picker for several
        if (done != null) {
            done.performClick();
            host.settle();
        }
    }

    /** The fields the application forms share: city, phone, name, ID photos, proofs, the agreement; then 提交. */
    private void fillAndSubmit(String proofs) {
        BrowseSteps.photo(host, "card.png");
        host.tap("editText_address");
        host.tap("text:确定"); // the city picker's first entry
        host.type("edit_tel", "13800138231");
        host.type("edit_nickname", "林晓");
        photoInto("gridView_shenfenzheng");
        photoInto(proofs);
        host.tap("xieyiCheck");
        host.tap("tijiao");
    }

    /** The notice after 提交: its message and a 确定 that closes the form. */
    private void reviewNotice(String message) {
        assertEquals(message, host.text("live_pwd"));
        assertEquals("确定", host.text("submit"));
        Activity form = host.current();
        host.tap("submit");
        assertTrue(form.isFinishing());
    }

    @Test
    public void theExpertFormOffersItsCitiesWithTheCameraDenied() {
        certification("zhuanjiarenzheng", Weizixun_zhuanjiashenqing_01198.class); // 专家认证: camera and pictures denied
        assertFalse(host.text("tvTitle").isEmpty());
        host.tap("editText_address");
        host.tap("text:确定"); // the city picker's first entry
        assertFalse(host.text("editText_address").isEmpty());
        host.tap("tijiao"); // the form's next check answers
        assertNotNull(AppHost.lastToast());
        assertTrue(host.current() instanceof Weizixun_zhuanjiashenqing_01198);
    }

    @Test
    public void aLecturerApplicationIsFilledAndSent() {
        host.grantPermissions(true);
        BrowseSteps.photo(host, "idcard.png");
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        BrowseSteps.openChannel(host, "微讲堂");
        host.tap("renzheng"); // 讲师认证
        assertTrue(host.current() instanceof Activity_WeiJiangTang_RenZheng_01205);
        host.tap("editText_address");
        host.tap("text:确定"); // the picker's first province and city
        host.type("edit_tel", "13800138041");
        host.type("edit_nickname", "王老师");
        BrowseSteps.pickAt(host, "gridView_shenfenzheng", 0); // ID card photos: the gallery
        BrowseSteps.tapKind(host, "Cell", 1);
        host.tap("text:完成(1/2)");
        BrowseSteps.pickAt(host, "gridView_xiangguanzizhi", 0); // qualification photos
        BrowseSteps.tapKind(host, "Cell", 1);
        host.tap("text:完成(1/9)");
        host.tap("xieyiCheck");
        host.tap("tijiao"); // the photos are uploaded, then the application is sent

        reviewNotice("申请已提交,请耐心等待审核!"); // the backend answered 1
        BrowseSteps.openChannel(host, "微讲堂"); // the application shows as under review
        host.tap("renzheng");
        assertEquals("正在审核中！", AppHost.lastToast());
    }

    @Test
    public void aLecturerApplicationWithAPhoneNumberADigitShortIsRefused() {
        host.grantPermissions(true);
        MeSideSteps.loggedInAs(host, "13800138048");
        BrowseSteps.openChannel(host, "微讲堂");
        host.tap("renzheng"); // 讲师认证
        host.tap("editText_address");
        host.tap("text:确定");
        host.type("edit_tel", "1380013804");
        host.tap("tijiao");
        assertEquals("请输入正确的电话号码!", AppHost.lastToast());
    }

    @Test
    public void aPhotoDeletedFromTheLecturerFormStaysOutWhenPhotosArePickedAgain() {
        host.grantPermissions(true);
        BrowseSteps.photo(host, "idcard.png");
        BrowseSteps.photo(host, "diploma.png");
        MeSideSteps.loggedInAs(host, "13800138048"); // applied for nothing yet (aLecturerApplicationIsFilledAndSent applies as ME)
        BrowseSteps.openChannel(host, "微讲堂");
        host.tap("renzheng"); // 讲师认证
        assertTrue(host.current() instanceof Activity_WeiJiangTang_RenZheng_01205);
        String[] grids = {"gridView_shenfenzheng", "gridView_xiangguanzizhi"}; // ID card photos, then proofs
        String[] done = {"text:完成(1/2)", "text:完成(1/9)"};
        for (int i = 0; i < grids.length; i++) {
            BrowseSteps.pickAt(host, grids[i], 0);
            BrowseSteps.tapKind(host, "Cell", 1);
            host.tap(done[i]);
            host.tap("shanchu#" + i); // that photo deleted again
            BrowseSteps.pickAt(host, grids[i], 0); // the gallery once more, for the other photo
            BrowseSteps.tapKind(host, "Cell", 2);
            host.tap(done[i]); // only the photo chosen now
            assertEquals(1, MeSideSteps.count(host, grids[i], "shanchu"));
        }
    }

    @Test
    public void theExpertFormIsSentForReview() {
        certification("zhuanjiarenzheng", Weizixun_zhuanjiashenqing_01198.class); // 专家认证: camera and pictures denied
        host.grantPermissions(true); // granted when the photo picker asks
        fillAndSubmit("gridView_xiangguanzizhi");
        reviewNotice("申请已提交,请耐心等待审核!");
    }

    @Test
    public void theTalentFormIsSentForReview() {
        host.grantPermissions(true); // the form and its photo picker ask for the camera and the pictures
        certification("rencairenzheng", shenqingruku_01182.class); // 人才认证
        fillAndSubmit("gridView_xiangguanzizhi");
        reviewNotice("申请已提交,请耐心等待审核!");
    }

    @Test
    public void theMediaFormIsSentForReview() {
        host.grantPermissions(true);
        certification("meitirenzheng", Rongmeiti_meitirenzheng_01215.class); // 媒体认证
        host.type("zhiboneirong", "城市文化报道。");
        fillAndSubmit("gridView_yingyezhizhao");
        reviewNotice("媒体申请已提交,请耐心等待审核!");
    }

    @Test
    public void aPhotoDeletedFromOneGridOfTheMediaFormLeavesTheOtherGrid() {
        host.grantPermissions(true);
        certification("meitirenzheng", Rongmeiti_meitirenzheng_01215.class); // 媒体认证
        BrowseSteps.photo(host, "card.png");
        photoInto("gridView_shenfenzheng"); // ID card photo
        photoInto("gridView_yingyezhizhao"); // licence photo: the grid tapped last
        host.tap("delete_photo#0"); // the ID card photo's delete

        assertEquals(1, ((GridView) host.find("gridView_shenfenzheng")).getAdapter().getCount()); // the add cell only
        assertEquals(2, ((GridView) host.find("gridView_yingyezhizhao")).getAdapter().getCount()); // photo and add cell
    }

    @Test
    public void theIdCheckBindsARealNameHeldByTheIdService() {
        certification("ll_shenfenzhengrenzheng", ShenFenZhengRenZhengActivity.class); // 身份证认证
        host.type("ed_name", "林晓");
        host.type("ed_shenfenzheng", "110101199001011235");
        host.tap("btn_submit");
        assertEquals("信息不匹配，请查看输入内容！", AppHost.lastToast());
        host.type("ed_shenfenzheng", "110101199001011234");
        host.tap("btn_submit");
        assertEquals("绑定成功！", AppHost.lastToast());
        assertTrue(host.current() instanceof Activity_renzheng_01152);
    }
}
