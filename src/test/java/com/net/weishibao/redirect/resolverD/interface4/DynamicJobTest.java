package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.uiface.ActivityDynamic;
import com.net.weishibao.redirect.resolverA.uiface.Activity_zhuyexialafabu;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;

import org.junit.Test;

/** Posting a dynamic: Home → "+" → 发动态 (Activity_zhuyexialafabu), then the dynamics feed. */
public class DynamicJobTest extends AppTestBase {
    private void postScreen() {
        host.grantPermissions(true); // the "+" menu asks for its permissions first
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("fadongtai");
        assertTrue(host.current() instanceof Activity_zhuyexialafabu);
    }

    @Test
    public void aPostedPhotoDynamicLeadsTheDynamicsFeedWithItsPhoto() {
        postScreen();
        BrowseSteps.photo(host, "lake.png");
        host.tap("zhaopian"); // 照片: the gallery, several at most
        BrowseSteps.tapKind(host, "Cell", 1);
        host.tap("text:完成(1/9)");
        host.type("editText", "湖边散步，天气很好");
        host.tap("next"); // the photo is uploaded, then the dynamic posted

        assertEquals("发布动态成功！", AppHost.lastToast());
        assertTrue(host.current() instanceof HomeActivity);
        host.tap("dongtaitext"); // 动态
        assertTrue(host.current() instanceof ActivityDynamic);
        assertEquals(1, photos("湖边散步，天气很好"));
        assertEquals(2, photos("周末的两张街景")); // the friend's earlier post with two photos
        assertNotNull(host.find("text:今天画完了一组城市插画")); // and his text one
    }

    /** The photos the feed item showing this text shows in its picture grid (loaded ones). */
    private int photos(String text) {
        View item = BrowseSteps.scrollTo(host, "theme_grre", text);
        host.settle(); // the item's photos load
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        ViewGroup grid = item.findViewById(R.id.gridview);
        int shown = 0;
        for (int i = 0; grid.getVisibility() == View.VISIBLE && i < grid.getChildCount(); i++) {
            ImageView photo = grid.getChildAt(i).findViewById(R.id.iv_image);
            if (photo.getDrawable() != null) shown++;
        }
        return shown;
    }

    @Test
    public void aPhotoDynamicWithNoPhotoPickedAsksForOne() {
        postScreen();
        host.tap("zhaopian"); // 照片: the gallery opens, the user goes back without picking
        host.back();
        host.type("editText", "湖边散步，天气很好");
        host.tap("next");

        assertEquals("请选择图片", AppHost.lastToast());
        assertTrue(host.current() instanceof Activity_zhuyexialafabu);
    }

    @Test
    public void aDynamicWithoutTextIsNotPosted() {
        postScreen();
        host.tap("next");
        assertEquals("请输入文本内容", AppHost.lastToast());
        assertTrue(host.current() instanceof Activity_zhuyexialafabu);
    }
}
