package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;

import com.net.weishibao.widget.view.activity.MyTicketReleaseListActivity;
import com.net.weishibao.widget.view.activity.TicketReleaseActivity;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Publishing a ticket (Home → "+" → 票务, TicketReleaseActivity; VIP members and certified users only): the
 * form's texts, a poster from the gallery, a text paragraph and the dates; the ticket then shows in 我的 → 我的票券.
 */
public class TicketReleaseJobTest extends AppTestBase {
    @Before
    public void mediaOwner() {
        host.grantPermissions(true);
        MeSideSteps.loggedInAs(host, MeSideSteps.MEDIA_OWNER); // a VIP member
    }

    @Test
    public void aPublishedTicketShowsInMyTickets() {
        BrowseSteps.photo(host, "poster.png");
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("ll_pass_on_music"); // 票务
        assertTrue(host.current() instanceof TicketReleaseActivity);
        host.type("et_name", "江畔夏夜音乐会");
        host.type("et_unit", "城市文化台");
        host.type("et_phone", "13800138001");
        BrowseSteps.pickAt(host, "gridView_shenfenzheng", 0); // the poster grid's add cell
        BrowseSteps.tapKind(host, "Cell", 1); // the photo (cell 0 is the camera), cropped
        host.tap("linear_wenzi"); // a paragraph of the details
        host.type("edit_bianjikuang", "露天草坪，自带坐垫。");
        host.tap("tv_tijiao");
        host.type("et_requirement", "凭票入场，一人一票。");
        host.tap("rl_start_time");
        host.tap("text:确认"); // today
        host.tap("rl_end_time");
        nextYear();
        host.tap("text:确认");
        host.tap("btn_sent"); // the poster is uploaded, then the form is sent
        assertEquals("创建成功！", AppHost.lastToast());

        host.tap("linear_home_jinquanzi");
        host.tap("ll_my_ticket"); // 我的 → 我的票券
        assertTrue(host.current() instanceof MyTicketReleaseListActivity);
        assertEquals("江畔夏夜音乐会", host.text("tv_name")); // the newest first
        Calendar day = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yy-MM-dd", Locale.US);
        String from = f.format(day.getTime());
        day.add(Calendar.YEAR, 1);
        assertEquals(from + "起 " + f.format(day.getTime()) + "止", host.text("tv_date"));
    }

    /** Turns the date picker's year wheel one year on, as a finger would. */
    private void nextYear() {
        NumberPicker year = MeSideSteps.first(host.current().getWindow().getDecorView(), NumberPicker.class);
        assertNotNull("no date picker", year);
        year.setValue(year.getValue() + 1);
    }
}
