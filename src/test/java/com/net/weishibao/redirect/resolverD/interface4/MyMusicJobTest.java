/*
 * Tests uploading a song from the phone: the file must reach the backend and the track must show
 * in my music. A before-class hook saves user 1's menu with a 音乐 tab. songOnThePhone writes an
 * audio file to external storage and registers it in the Songs provider under MediaStore's
 * authority. The test walks from my page to the local music list, then to the upload form and its
 * submit. It checks the list on screen, the backend's music search for user 1, and the stored
 * address, whose bytes are compared with the local file.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.redirect.resolverA.uiface.Activity_yinyue_wode_01215;
import com.net.weishibao.widget.view.activity.UploadMusicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;

/**
 * My music: my page's 音乐 tab → 点击添加 → the phone's local music (Activity_yinyue_wode_01215) → a song
 * → UploadMusicActivity (name, category, submit): the file reaches the backend and the track shows in my list.
 */
public class MyMusicJobTest extends AppTestBase {
    /**
     * Runs once before all tests of the class, so the app loads my page with the 音乐 tab.
     */
    @BeforeClass
    public static void myMusicTab() {
        // the test user (id 1) has put 音乐 among his page's tabs, as 菜单管理 saves it
        MeSideSteps.backend("uiface/PhoneMenuManage", "type", "saveMenu",
                "data", "{\"user_id\":\"1\",\"menu_type\":\"0\",\"show\":[\"资料\",\"音乐\"],\"hide\":[]}");
    }

    @Test
    public void uploadingASongFromThePhoneAddsItToMyMusic() throws Exception {
        // 200000 ms is 3 min 20 s, the 03:20 later expected in my list.
        File song = songOnThePhone("海边的风.mp3", "小王", 200000);
        WidgetScreenSteps.launchLoggedIn(host);
        host.tap("linear_home_weicaifu");
        WidgetScreenSteps.tab(host, "音乐");
        // The empty tab's placeholder text is also its add button.
        host.tap("text:暂无数据，点击添加");
        assertTrue(host.current() instanceof Activity_yinyue_wode_01215);

        WidgetScreenSteps.tapItem(host, "text:海边的风");
        assertTrue(host.current() instanceof UploadMusicActivity);
        host.type("music_name_et", "海边的风");
        host.tap("load_data_view"); // loads the categories and opens their list
        WidgetScreenSteps.tapItem(host, "text:民谣");
        host.tap("submit_tv");

        assertEquals("提交成功", AppHost.lastToast());
        host.back(); // from the phone's music back to my page
        // until polls, since the list reloads from the backend after the return.
        assertTrue(MeSideSteps.until(host, () -> MeSideSteps.texts(host, "viewpager", "tv_name").contains("海边的风")));
        assertTrue(MeSideSteps.texts(host, "viewpager", "tv_time").contains("03:20"));
        // the server keeps the track under my id, and its address serves the phone's file
        JSONObject mine = JSON.parseObject(MeSideSteps.backend("uiface/member01216?p0=A-user-search&p1=music_search_from_user",
                "param0", "1", "param1", "1")).getJSONArray("musiclist").getJSONObject(0);
        // Entry 0 is taken as the new track: the tab showed 暂无数据 before, so the upload is the
        // user's only track.
        assertEquals("小王", mine.getString("singer"));
        assertEquals("民谣", mine.getString("typename"));
        // addres is fetched over HTTP, and its bytes must equal the file written on the phone.
        assertArrayEquals(Files.readAllBytes(song.toPath()), read(mine.getString("addres")));
    }

    /** A song the phone holds in its Music folder, listed in the media library as the system's scanner does. */
    private File songOnThePhone(String name, String artist, int millis) throws Exception {
        // Registers Songs under MediaStore's authority, so the insert below and the app's audio
        // queries reach its in-memory tables.
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each frame is 417 bytes and 40 are written, so the file is 16680 bytes, the SIZE
            // stored below.
            byte[] frame = new byte[417]; // silent MPEG-1 layer III frames, 128 kbit/s, 44.1 kHz
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0x64;
            for (int i = 0; i < 40; i++) out.write(frame);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
        v.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        // TITLE drops the extension: 海边的风.mp3 gives 海边的风, the text the test taps.
        v.put(MediaStore.Audio.Media.TITLE, name.substring(0, name.lastIndexOf('.')));
        v.put(MediaStore.Audio.Media.ARTIST, artist);
        v.put(MediaStore.Audio.Media.DURATION, millis);
        v.put(MediaStore.Audio.Media.SIZE, file.length());
        v.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        // The insert goes through the content resolver to Songs.insert, which also fills
        // title_key.
        host.app().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    private static byte[] read(String url) throws Exception {
        // The address may hold a Chinese file name; toASCIIString percent-encodes it so URL can
        // open the stream.
        try (InputStream in = new URL(new URI(url).toASCIIString()).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Copies chunks of up to 4096 bytes until read stops returning a positive count.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    /** The device's audio library (Robolectric has none): a MediaStore audio table on an in-memory database. */
    public static class Songs extends ContentProvider {
        /**
         * One in-memory database per provider instance, created in onCreate; its rows last as long
         * as the provider.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes SQLiteDatabase.create open an in-memory database.
            db = SQLiteDatabase.create(null);
            // Column names follow MediaStore's audio columns, so the app's projections and
            // selections work; album_id defaults to 0 because the insert sets none.
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, "
                    + "title_key TEXT, artist TEXT, duration INTEGER, _size INTEGER, album_id INTEGER DEFAULT 0, "
                    + "is_music INTEGER)");
            db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT, album_art TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Album lookups carry an albums segment with the id last, and they are answered from
            // the albums table. Nothing inserts into that table, so the cursor has no rows.
            if (uri.getPathSegments().contains("albums")) { // one album's row: .../audio/albums/<id>
                return db.query("albums", projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
            }
            // Any other URI reads the audio table with the caller's projection, selection,
            // arguments and order.
            return db.query("audio", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // title_key is a plain copy of the title, with no sort key computed.
            values.put(MediaStore.Audio.Media.TITLE_KEY, values.getAsString(MediaStore.Audio.Media.TITLE));
            // The new row id is appended to the given URI; db.insert returns -1 on failure, and
            // that id is appended too.
            return ContentUris.withAppendedId(uri, db.insert("audio", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("audio", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("audio", values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the same directory type.
            return "vnd.android.cursor.dir/audio";
        }
    }
}
