package com.net.weishibao.redirect.resolverD.interface4;

import android.os.Environment;

import com.baidu.ShortVideoSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the app as a launcher would: the backend stand-in on loopback, the manifest's Application, then its
 * MAIN/LAUNCHER activity. Prints the visible view tree and writes a PNG; then, step by step, types into
 * EditTexts and taps views by id name (or "text:..."; "name#N" the N-th of them, from 0; "touch:name" touches it
 * with a finger; "hold:name" holds a finger on it, a long press; "pick:file" picks that file, or the photo or clip of
 * that name the phone holds, in the system's own picker the app opened; "key:back" presses the back key), printing the
 * screen and writing a PNG after each step.
 * Not a test: run it with
 *   mvn test -Dtest=AppLauncher [-Dlauncher.taps=id1,id2,...] [-Dlauncher.type=id:text,...] [-Dlauncher.png=target/launcher]
 *       [-Dlauncher.log=true]   (prints the app's log too)
 *       [-Dlauncher.location=latitude,longitude,province,city,district]   (where the device is)
 *       [-Dlauncher.photos=a.png,b.png]   (photos in the device's picture library)
 *       [-Dlauncher.videos=a.mp4:8,b.mp4:5]   (clips in its video library, with their seconds)
 *       [-Dlauncher.camera=picture.png]   (what its camera is pointed at: the scanner reads the code in it)
 *       [-Dlauncher.documents=a.txt,b.pdf]   (files copied to its Documents folder, for the document picker)
 * A typing entry is applied at the first step where its EditText is on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShortVideoSupport.Decoder.class) // the device decodes its clips
public class AppLauncher {

    @BeforeClass
    public static void backend() {
        if (Boolean.getBoolean("launcher.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        System.out.println("Backend: " + AppHost.backend().baseUrl());
    }

    @Test
    public void launch() throws Exception {
        String prefix = System.getProperty("launcher.png", "target/launcher");
        List<String[]> typing = new ArrayList<>(); // an id given twice is typed again the next time it is on screen
        for (String t : split(System.getProperty("launcher.type", ""))) {
            int c = t.indexOf(':');
            typing.add(new String[] {t.substring(0, c), t.substring(c + 1)});
        }
        AppHost host = new AppHost();
        System.out.println("Application: " + host.app().getClass().getName());
        String[] at = System.getProperty("launcher.location", "").split(",");
        if (at.length == 5) {
            DeviceLocation.set(Double.parseDouble(at[0]), Double.parseDouble(at[1]), at[2], at[3], at[4]);
        }
        for (String photo : split(System.getProperty("launcher.photos", ""))) BrowseSteps.photo(host, photo);
        for (String clip : split(System.getProperty("launcher.videos", ""))) {
            ShortVideoSupport.addVideo(host, clip.split(":")[0], 1000L * Integer.parseInt(clip.split(":")[1]));
        }
        for (String doc : split(System.getProperty("launcher.documents", ""))) {
            File to = new File(Environment.getExternalStorageDirectory(), "Documents/" + new File(doc).getName());
            to.getParentFile().mkdirs();
            Files.copy(new File(doc).toPath(), to.toPath());
        }
        String camera = System.getProperty("launcher.camera", "");
        if (!camera.isEmpty()) host.pointCamera(new File(camera));
        host.launch();
        typeVisible(host, typing);
        host.dump();
        host.screenshot(new File(prefix + "-0.png"));
        int step = 1;
        for (String tap : split(System.getProperty("launcher.taps", ""))) {
            System.out.println("Tap: " + tap);
            if ("key:back".equals(tap)) {
                host.back();
            } else if (tap.startsWith("touch:")) {
                WidgetScreenSteps.reveal(host, tap.substring(6)); // scrolled into view first (a list's row too)
                host.touch(tap.substring(6)); // a finger's touch, for lists that take touches rather than clicks
            } else if (tap.startsWith("hold:")) {
                WidgetScreenSteps.reveal(host, tap.substring(5));
                host.hold(tap.substring(5)); // a finger held on the view for a second: a long press
            } else if (tap.startsWith("pick:")) { // the system's picker the app opened: a file, or the phone's photo or clip
                File f = new File(tap.substring(5)), phone = new File(host.app().getFilesDir(), "DCIM/Camera/" + tap.substring(5));
                host.pickSystemFile(f.isFile() ? f : phone);
            } else {
                host.tap(tap);
            }
            typeVisible(host, typing);
            host.dump();
            host.screenshot(new File(prefix + "-" + step++ + ".png"));
        }
    }

    private static void typeVisible(AppHost host, List<String[]> typing) {
        Set<String> typed = new HashSet<>();
        for (String[] t : new ArrayList<>(typing)) {
            if (typed.add(t[0]) && host.find(t[0]) != null) {
                System.out.println("Type: " + t[0] + " = " + t[1]);
                host.type(t[0], t[1]);
                typing.remove(t);
            }
        }
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }
}
