// Stand-in for the Baidu short-video SDK (not served by Maven): reads the config of an unpacked
// transition package (a .json file in its folder, "config.json" first) as a MediaTransitionConfig.
package com.baidu.ugc.editvideo.record.source.multimedia;

import android.text.TextUtils;

import com.baidu.minivideo.effect.core.vlogedit.MediaTransitionConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class VlogPkgManager {
    private static final VlogPkgManager INSTANCE = new VlogPkgManager();

    public static VlogPkgManager getInstance() {
        return INSTANCE;
    }

    /** null when the folder has no readable config. The transition is named after the folder if unnamed. */
    public MediaTransitionConfig loadTransitionConfig(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        File dir = new File(dirPath);
        File config = new File(dir, "config.json");
        if (!config.isFile()) {
            config = null;
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile() && f.getName().toLowerCase().endsWith(".json")) {
                        config = f;
                        break;
                    }
                }
            }
        }
        if (config == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(config), "UTF-8")) {
            MediaTransitionConfig result = new Gson().fromJson(reader, MediaTransitionConfig.class);
            if (result != null && result.mediaTransition != null && TextUtils.isEmpty(result.mediaTransition.name)) {
                result.mediaTransition.name = dir.getName();
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
