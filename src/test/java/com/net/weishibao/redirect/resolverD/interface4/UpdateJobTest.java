package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;
import com.net.weishibao.updateapk.UpdateAppUtil;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Home's update prompt: a newer version on the server → 确定 → (mobile data) 取消 → the download is enqueued. */
public class UpdateJobTest extends AppTestBase {
    /** The server has published 1.8.6 (its data folder holds it, as -Dwsb.backend.data does), before it starts. */
    @BeforeClass
    public static void backend() {
        File data;
        try {
            data = Files.createTempDirectory("update").toFile();
            Files.write(new File(data, "tables.json").toPath(), ("{\"versions\": [{\"version_id\": \"2\", \"mobile_type\": \"1\","
                    + " \"version_code\": \"86\", \"version_name\": \"1.8.6\", \"is_must_update\": \"0\","
                    + " \"updata_message\": \"修复问题\", \"apk_path\": \"${base}files/weishibao.apk\"}]}").getBytes("UTF-8"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("wsb.backend.data", data.getPath());
        AppHost.backend();
    }

    @Test
    public void updatingOnMobileDataStartsTheDownload() {
        host.grantPermissions(true); // the download is written to the shared storage
        host.launch();
        assertNotNull(host.find("text:发现新版本:微视宝1.8.6"));
        host.tap("tv_confirm"); // 确定
        assertNotNull(host.find("text:当前没有连接wifi,是否连接？"));
        host.tap("tv_cancel"); // 取消: download over mobile data

        assertEquals("已在后台开始下载", AppHost.lastToast());
        DownloadManager dm = (DownloadManager) host.app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(AppHost.backend().baseUrl() + "files/weishibao.apk",
                shadowOf(shadowOf(dm).getRequest(UpdateAppUtil.downloadUpdateApkId)).getUri().toString());
    }

    @Test
    public void loggingOutAfterDecliningTheUpdateClosesHome() {
        host.launch();
        assertNotNull(host.find("text:发现新版本:微视宝1.8.6"));
        host.tap("tv_cancel"); // the update is declined: nothing is downloaded
        StartPath.login(host);
        host.tap("safe_exit"); // 我的 → 退出登录: every screen closes, Home too
        host.tap("submit");

        assertTrue(host.current() instanceof ActivityLogin);
    }
}
