/*
 * Lists local music files with a title, an artist, a formatted duration and album art. The layout
 * id is passed in by the caller. Each bind builds its album art bitmap through LocalMusicManager
 * from the file path.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.Music;
import com.net.weishibao.widget.utils.LocalMusicManager;

import java.util.List;
import java.util.Locale;

public class LocalMusicAdapter extends BaseQuickAdapter<Music, BaseViewHolder> {

    public LocalMusicAdapter(int layoutResId, @Nullable List<Music> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Music item) {
        // The shown name drops the file extension, and MediaStore's unknown-artist marker is
        // swapped for a localized label.
        helper.setText(R.id.music_name_tv, FileUtils.getFileNameNoExtension(item.getName()))
                .setText(R.id.artist_tv, MediaStore.UNKNOWN_STRING.equals(item.getArtist()) ? mContext.getString(R.string.unknown_artist_str) : item.getArtist())
                .setText(R.id.duration_tv, mContext.getString(R.string.music_duration_str, formatMilliSeconds(item.getDuration())));

        ImageView albumIv = helper.getView(R.id.music_album_photos_iv);
        // createAlbumArt runs inside each bind and returns the bitmap directly.
        Bitmap bitmap = LocalMusicManager.createAlbumArt(item.getPath());
        if (bitmap != null) {
            albumIv.setImageBitmap(bitmap);
        } else {
            // Setting null clears art left behind by the item this reused holder showed before.
            albumIv.setImageBitmap(null);
        }
    }

    /**
     * Cuts off any leftover milliseconds and adds the hours field only from one hour up; for
     * example, 59999 gives "00:59", 3725000 gives "01:02:05", and anything under 1000 or negative
     * gives "00:00".
     */
    private String formatMilliSeconds(int milliSeconds) {
        int second = milliSeconds / 1000;
        if (second <= 0) {
            return "00:00";
        } else if (second < 60) {
            return String.format(Locale.getDefault(), "00:%02d", second % 60);
        } else if (second < 60 * 60) {
            return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
        }
    }
}
