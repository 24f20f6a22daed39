package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.AppStatusManager;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.HomeFragment;
import com.net.weishibao.redirect.resolverA.uiface.MicroVideoFragment;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.DeliveryAddressActivity;
import com.net.weishibao.widget.view.activity.HelpCenterQuestionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list stand-ins under the app's screens: a BRVAH adapter's rows and a tap on a row's child view
 * (DeliveryAddressActivity, loaded over an OkGo GET), SmartRefreshLayout's refresh reaching the app's listener, Fragmentation's root
 * fragments switched by HomeActivity's tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ListStandInsTest {

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /** As after the splash screen: the app's screens open normally. */
    @Before
    public void started() {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
    }

    @After
    public void freshAgain() {
        SPUtil.saveLogin(RuntimeEnvironment.getApplication(), SPUtil.UserLogin, null);
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_FORCE_KILLED);
    }

    @Test
    public void addressRowsShowTheLoadedItemsAndAChildTapReachesTheScreenWithItsRow() throws Exception {
        // two addresses of a user of this test, made through the backend's own op
        String user = "73001";
        addAddress(user, "甲", "13800000001");
        addAddress(user, "乙", "13800000002");
        LoginBean bean = new LoginBean();
        bean.setId(user);
        SPUtil.saveLogin(RuntimeEnvironment.getApplication(), SPUtil.UserLogin, bean);

        AppHost host = new AppHost();
        Activity screen = host.start(new Intent(host.app(), DeliveryAddressActivity.class));
        RecyclerView list = screen.findViewById(R.id.delivery_address_rv);
        // the GET's query reached the backend: the user's rows, newest first
        assertEquals(Arrays.asList("乙，13800000002", "甲，13800000001"), texts(list, R.id.personal_info_tv));

        // the user taps "set as default" on the second row: that address becomes the default and comes first
        tapInside(list, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.set_default_tv));
        host.settle();

        assertEquals(Arrays.asList("甲，13800000001", "乙，13800000002"), texts(list, R.id.personal_info_tv));
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.set_default_iv).isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.set_default_iv).isSelected());
    }

    @Test
    public void autoRefreshRunsTheScreensRefreshAndItsFinishEndsIt() {
        AppHost host = new AppHost();
        Activity screen = host.start(new Intent(host.app(), HelpCenterQuestionActivity.class)
                .putExtra("id", 1).putExtra("title", "常见问题"));
        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_refresh_layout);
        // the screen's own autoRefresh on start has been answered and finished
        assertEquals(RefreshState.None, refresh.getState());

        assertTrue(refresh.autoRefresh());
        assertEquals(RefreshState.Refreshing, refresh.getState());
        host.settle();
        // only the screen's listener finishes a refresh (after its request came back)
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void homeTabsShowOneRootFragmentAndHideTheOthers() {
        AppHost host = new AppHost();
        FragmentActivity home = (FragmentActivity) host.start(new Intent(host.app(), HomeActivity.class));
        assertEquals(Arrays.asList(HomeFragment.class), shownRoots(home));
        assertTrue("the other tabs are loaded, hidden", roots(home).size() >= 4);

        host.tap("linear_home_weishipin");
        assertEquals(Arrays.asList(MicroVideoFragment.class), shownRoots(home));

        host.tap("linear_home_huishouye");
        assertEquals(Arrays.asList(HomeFragment.class), shownRoots(home));
    }

    private static List<Fragment> roots(FragmentActivity a) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_activity_home) out.add(f);
        }
        return out;
    }

    private static List<Class<?>> shownRoots(FragmentActivity a) {
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : roots(a)) {
            if (!f.isHidden()) {
                assertNotNull(f.getView());
                out.add(f.getClass());
            }
        }
        assertFalse(out.isEmpty());
        return out;
    }

    /** The texts of one view of every row, in adapter order. */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " is laid out", h);
            out.add(((TextView) h.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** A finger tap on the middle of a view inside the list (down and up, given to the list). */
    private static void tapInside(RecyclerView rv, View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationOnScreen(at);
        rv.getLocationOnScreen(origin);
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void addAddress(String user, String name, String phone) throws Exception {
        String url = HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-add&p1=add_shopping_addr&p2=" + user
                + "&p3=" + URLEncoder.encode(name, "UTF-8") + "&p4=" + phone
                + "&p5=" + URLEncoder.encode("建国路 1 号", "UTF-8") + "&p6=" + URLEncoder.encode("北京市", "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
