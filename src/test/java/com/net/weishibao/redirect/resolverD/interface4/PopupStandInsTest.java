package com.net.weishibao.redirect.resolverD.interface4;

import static com.net.weishibao.redirect.resolverD.interface4.StandInSupport.findAll;
import static com.net.weishibao.redirect.resolverD.interface4.StandInSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bilibili.boxing.model.config.BoxingCropOption;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.AcpActivity;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.redirect.resolverA.uiface.SaoyisaoActivity;
import com.net.weishibao.widget.bean.HelpCenterBanner;
import com.net.weishibao.widget.other.AddressManager;
import com.net.weishibao.widget.utils.HelpCenterBannerGlideImageLoader;
import com.net.weishibao.widget.view.activity.QRCodeScanActivity;
import com.net.weishibao.widget.view.popup.DraftPopup;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The popup, picker, permission, crop and banner stand-ins under the app's classes: an XPopup of the app, the
 * address picker writing the chosen place, Acp's answer reaching the scan screen, the crop result coming back
 * through the app's crop adapter, and a banner showing the app's image loader's pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PopupStandInsTest {

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Test
    public void draftPopupShowsItsChoicesAndReportsTheTappedOne() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        DraftPopup popup = new DraftPopup(a, false);
        popup.setmDraftOnClickListener(clicks::add);
        new XPopup.Builder(a).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();

        TextView release = popup.findViewById(R.id.tv_release);
        assertTrue("the popup's content is on screen", release.isShown());
        release.performClick();
        assertEquals(Arrays.asList(DraftPopup.RELEASE_CLICK), clicks);
        assertTrue(popup.isShow());

        popup.findViewById(R.id.tv_give_up).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(DraftPopup.RELEASE_CLICK, DraftPopup.GIVE_UP_CLICK), clicks);
        assertFalse(popup.isShow());
        assertFalse("the popup is gone from the screen", release.isShown());
    }

    @Test
    public void addressPickerWritesTheChosenProvinceCityAndDistrict() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView area = new TextView(a);
        AddressManager manager = new AddressManager(a);
        awaitAddressData(manager);
        manager.showPickerView(area, 3);
        shadowOf(Looper.getMainLooper()).idle();

        List<NumberPicker> wheels = findAll(a.getWindow().getDecorView(), NumberPicker.class);
        assertEquals(3, wheels.size());
        turn(wheels.get(0), 2);
        assertArrayEquals(new String[]{"石家庄市", "唐山市", "保定市"}, wheels.get(1).getDisplayedValues());
        turn(wheels.get(1), 1);
        assertArrayEquals(new String[]{"路南区", "路北区"}, wheels.get(2).getDisplayedValues());
        turn(wheels.get(2), 1);
        tapText(a.getWindow().getDecorView(), "确定");

        assertEquals("河北省唐山市路北区", area.getText().toString());
        assertTrue("the picker closed", findAll(a.getWindow().getDecorView(), NumberPicker.class).isEmpty());
    }

    @Test
    public void scanScreenOpensTheScannerOnlyWhenThePermissionsAreGranted() {
        Activity screen = Robolectric.buildActivity(SaoyisaoActivity.class).setup().get();
        // asked on opening: the user refuses
        answerPermissions(false);
        assertNull("no scanner without the permissions", nextStarted());

        // asked again on "scan again": the user allows
        screen.findViewById(R.id.iv_saoyisao).performClick();
        answerPermissions(true);
        Intent next = nextStarted();
        assertNotNull("the scanner is opened", next);
        assertEquals(QRCodeScanActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cropComesBackThroughTheAppsCropAdapter() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment picker = new Fragment();
        a.getSupportFragmentManager().beginTransaction().add(picker, "picker").commitNow();
        File dir = a.getCacheDir();
        File source = new File(dir, "photo.png");
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", source);
        Uri destination = Uri.fromFile(new File(dir, "cropped.png"));
        BoxingUcrop crop = new BoxingUcrop(1);

        crop.onStartCrop(a, picker, new BoxingCropOption(destination), source.getAbsolutePath(), 9);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), asked.intent.getComponent().getClassName());
        ShadowActivity cropScreen = shadowOf(Robolectric.buildActivity(UCropActivity.class, asked.intent).setup().get());

        assertEquals(Activity.RESULT_OK, cropScreen.getResultCode());
        Uri output = crop.onCropFinish(cropScreen.getResultCode(), cropScreen.getResultIntent());
        assertEquals(destination, output);
        assertTrue(new File(output.getPath()).length() > 0);
        assertEquals("cropped to the adapter's 1:1", 200, cropScreen.getResultIntent().getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0));
        assertEquals(200, cropScreen.getResultIntent().getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0));

        // the picked file is gone: the crop fails and the adapter hands back nothing
        crop.onStartCrop(a, picker, new BoxingCropOption(destination), new File(dir, "gone.png").getAbsolutePath(), 9);
        ShadowActivity failed = shadowOf(Robolectric.buildActivity(UCropActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().get());
        assertEquals(UCrop.RESULT_ERROR, failed.getResultCode());
        assertNull(crop.onCropFinish(failed.getResultCode(), failed.getResultIntent()));
    }

    @Test
    public void bannerShowsTheAppsImageViewsAndReportsTheRealPageTapped() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", png);
        try (StandInSupport.Server server = new StandInSupport.Server(r -> new StandInSupport.Reply(200, png.toByteArray()))) {
            FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Banner banner = new Banner(a);
            a.setContentView(banner, new android.view.ViewGroup.LayoutParams(-1, 400));
            List<HelpCenterBanner> ads = new ArrayList<>();
            for (String name : new String[]{"/ad1.png", "/ad2.png"}) {
                HelpCenterBanner ad = new HelpCenterBanner();
                ad.setPic(server.base() + name);
                ads.add(ad);
            }
            List<Integer> tapped = new ArrayList<>();
            // as the help centre's banner row sets it up, with a tap listener
            banner.setImageLoader(new HelpCenterBannerGlideImageLoader());
            banner.setImages(ads);
            banner.setDelayTime(3000);
            banner.setOnBannerListener(tapped::add);
            banner.start();

            ViewPager pager = findAll(banner, ViewPager.class).get(0);
            until("the first picture", () -> currentPage(pager) instanceof ImageView
                    && ((ImageView) currentPage(pager)).getDrawable() != null);
            assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) currentPage(pager)).getScaleType());
            assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/ad1.png")));
            currentPage(pager).performClick();

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500)); // the banner turns by itself
            currentPage(pager).performClick();
            assertEquals(Arrays.asList(0, 1), tapped);
            assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/ad2.png")));
        }
    }

    /** The system's permission dialog over the Acp screen the app opened, answered by the user. */
    private static void answerPermissions(boolean grant) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent acp = nextStarted();
        assertNotNull("permissions asked", acp);
        assertEquals(AcpActivity.class.getName(), acp.getComponent().getClassName());
        ActivityController<AcpActivity> c = Robolectric.buildActivity(AcpActivity.class, acp).setup();
        ShadowActivity.PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        c.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
    }

    /** The page the pager shows now (after the scroll of the next frame is drawn). */
    private static View currentPage(ViewPager pager) {
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return page;
        }
        return null;
    }

    /** The next activity the app started (the system's own permission screen left out). */
    private static Intent nextStarted() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    /** Turns a wheel to the index as a finger would (the wheel reports the change to its listener). */
    private static void turn(NumberPicker wheel, int index) throws Exception {
        int old = wheel.getValue();
        wheel.setValue(index);
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        NumberPicker.OnValueChangeListener l = (NumberPicker.OnValueChangeListener) listener.get(wheel);
        if (l != null) l.onValueChange(wheel, old, index);
    }

    private static void tapText(View root, String text) {
        for (TextView v : findAll(root, TextView.class)) {
            if (text.contentEquals(v.getText()) && v.isShown()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The province data is read on a background thread; the user opens the picker once it is there. */
    private static void awaitAddressData(AddressManager manager) throws Exception {
        Field third = AddressManager.class.getDeclaredField("options3Items");
        third.setAccessible(true);
        until("the province data", () -> {
            try {
                return ((List<?>) third.get(manager)).size() == 34;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
