/*
 * Shows a list of music items in a RecyclerView and draws each one as selected, loading or plain.
 * Two indices set the look: mSelectedIndex for the item in use and mLoadingIndex for one being
 * fetched. Callers move them with loadingPosition, then loadingSuccessPosition or
 * loadingErrorPosition, and each change redraws the whole list. Items are told apart by their what
 * field, "music_rec" or "no_music", and row taps go to the OnItemClickListener with the holder's
 * position.
 */
package com.baidu.bdmusic.music;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.baidu.bdmusic.music.view.MusicMarqueeView;
import com.baidu.bdvideo.R;
import com.baidu.ugc.bean.MusicData;

import java.util.List;

public class HotMusicAdapter extends RecyclerView.Adapter {

    private List<MusicData> mList;
    private Context mContext;
    private HotMusicAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * -1 means nothing is selected or loading.
     */
    private int mSelectedIndex = -1;
    private int mLoadingIndex = -1;

    public HotMusicAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<MusicData> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Sets both indices to the same item, so no item shows the loading overlay.
     */
    public void selectedPosition(int position) {
        mSelectedIndex = position;
        mLoadingIndex = mSelectedIndex;
        notifyDataSetChanged();
    }

    public void loadingPosition(int position) {
        mLoadingIndex = position;
        notifyDataSetChanged();
    }

    /**
     * Leaves mLoadingIndex alone; when called with the loading position, the two indices match and
     * the overlay disappears.
     */
    public void loadingSuccessPosition(int position) {
        mSelectedIndex = position;
        notifyDataSetChanged();
    }

    /**
     * Ends the loading state by pointing it back at the selected item, which never shows the
     * overlay.
     */
    public void loadingErrorPosition() {
        mLoadingIndex = mSelectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is handed over at creation, so holders created before
        // setOnItemClickListener keep the earlier value; the null parent means the item root's
        // layout params are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ugc_capture_hot_music_layout, null);
        return new MusicViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MusicViewHolder musicHolder = (MusicViewHolder)holder;
        // Hides the shadow first so a recycled holder doesn't keep it; null items and items of
        // neither type keep the rest of the recycled state.
        musicHolder.mSelectedShadow.setVisibility(View.GONE);
        MusicData data = mList.get(position);
        if (data != null) {
            if (TextUtils.equals("music_rec", data.what)) {
                // The image load is skipped when the context is a finishing or destroyed Activity,
                // or is not an Activity at all.
                if (mContext instanceof Activity && !((Activity) mContext).isFinishing()
                        && !((Activity) mContext).isDestroyed()) {
                    GlideUtils.loadImageCircle(mContext, data.icon, 0, 0, musicHolder.mMusicImg);
                }
                // Selection beats loading. With selected 2 and loading 5, item 2 shows the shadow
                // and a scrolling marquee title, item 5 shows the overlay and a static title, and
                // the rest are plain.
                if (mSelectedIndex == position) {
                    musicHolder.mSelectedShadow.setVisibility(View.VISIBLE);
                    musicHolder.mObscuration.setVisibility(View.GONE);
                    musicHolder.mMusicMarqueeName.setVisibility(View.VISIBLE);
                    musicHolder.mMusicName.setVisibility(View.GONE);
                    musicHolder.mMusicName.setText("");
                    musicHolder.mMusicMarqueeName.setPaintColor(mContext.getResources().getColor(R.color.common_shallow_blue));
                    musicHolder.mMusicMarqueeName.setText(getMusicTitle(data));
                    musicHolder.mMusicMarqueeName.start();
                } else if (mLoadingIndex == position && mLoadingIndex != mSelectedIndex) {
                    musicHolder.mSelectedShadow.setVisibility(View.GONE);
                    musicHolder.mObscuration.setVisibility(View.VISIBLE);
                    musicHolder.mMusicMarqueeName.setVisibility(View.GONE);
                    musicHolder.mMusicName.setVisibility(View.VISIBLE);
                    musicHolder.mMusicName.setText(getMusicTitle(data));
                    musicHolder.mMusicMarqueeName.setPaintColor(mContext.getResources().getColor(R.color.white_alpha90));
                    musicHolder.mMusicMarqueeName.setText(getMusicTitle(data));
                    musicHolder.mMusicMarqueeName.stop();
                } else {
                    musicHolder.mSelectedShadow.setVisibility(View.GONE);
                    musicHolder.mObscuration.setVisibility(View.GONE);
                    musicHolder.mMusicMarqueeName.setVisibility(View.GONE);
                    musicHolder.mMusicName.setVisibility(View.VISIBLE);
                    musicHolder.mMusicName.setText(getMusicTitle(data));
                    musicHolder.mMusicMarqueeName.setPaintColor(mContext.getResources().getColor(R.color.white_alpha90));
                    musicHolder.mMusicMarqueeName.setText(getMusicTitle(data));
                    musicHolder.mMusicMarqueeName.stop();
                }
            } else if (TextUtils.equals("no_music", data.what)) {
                // A "no_music" item can show the selected shadow but never the loading overlay,
                // and uses a fixed icon instead of a loaded image.
                if (mSelectedIndex == position) {
                    musicHolder.mSelectedShadow.setVisibility(View.VISIBLE);
                } else {
                    musicHolder.mSelectedShadow.setVisibility(View.GONE);
                }
                musicHolder.mMusicMarqueeName.setVisibility(View.GONE);
                musicHolder.mMusicName.setVisibility(View.VISIBLE);
                musicHolder.mMusicName.setText(getMusicTitle(data));
                musicHolder.mObscuration.setVisibility(View.GONE);
                musicHolder.mMusicImg.setImageResource(R.drawable.icon_record_nothing);
                musicHolder.mMusicMarqueeName.setPaintColor(mContext.getResources().getColor(R.color.white_alpha90));
                musicHolder.mMusicMarqueeName.setText("");
                musicHolder.mMusicMarqueeName.stop();
            }
        }
    }

    /**
     * Prefers title, falls back to musicName, and otherwise returns an empty string, also for null
     * data.
     */
    private String getMusicTitle(final MusicData data) {
        String title = "";
        if (data != null && !TextUtils.isEmpty(data.title)) {
            title = data.title;
        } else if (data != null && !TextUtils.isEmpty(data.musicName)) {
            title = data.musicName;
        }
        return title;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads from a null list.
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(HotMusicAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private static class MusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView mMusicImg;
        public View mSelectedShadow;
        public MusicMarqueeView mMusicMarqueeName;
        public TextView mMusicName;
        public ImageView mObscuration;
        public View mRootView;
        private HotMusicAdapter.OnItemClickListener mOnItemClickListener;

        public MusicViewHolder(View itemView, HotMusicAdapter.OnItemClickListener listener) {
            super(itemView);
            mOnItemClickListener = listener;
            mRootView = itemView.findViewById(R.id.capture_music_root);
            mMusicImg = itemView.findViewById(R.id.capture_music_img);
            mObscuration = itemView.findViewById(R.id.loading_view_obscuration);
            mMusicMarqueeName = itemView.findViewById(R.id.capture_music_marquee_name);
            mMusicName = itemView.findViewById(R.id.capture_music_tv);
            mSelectedShadow = itemView.findViewById(R.id.capture_music_shadow);

            mRootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, taps are ignored.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getPosition());
            }
        }
    }

    public List<MusicData> getList() {
        return mList;
    }
}
