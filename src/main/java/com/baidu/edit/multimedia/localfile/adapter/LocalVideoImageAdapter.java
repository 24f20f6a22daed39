/*
 * Shows local videos in a list whose first entry is a header and whose last entry is a blank
 * footer, with video cells in between. Which kind of item is shown depends only on the position.
 * Each video cell shows a thumbnail, an mm:ss duration and, in multi-select mode, a numbered order
 * badge. It is dimmed when its durationType is not 0 or when the selection limit is reached.
 * Selection follows the same pattern as the image grid: the caller-supplied selected list decides
 * numbering and clears stale isSelected flags. Taps on videos with a rejected durationType show a
 * toast instead of reaching the listener. A separate decode check runs a VideoDecodeTester on a
 * new thread. It writes to a scratch file, and only the latest check may report its result.
 */
package com.baidu.edit.multimedia.localfile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.FileUtils;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.localfile.LocalVideoActivity;
import com.baidu.edit.multimedia.localfile.entity.LocalVideoDes;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.util.UiUtil;
import com.baidu.ugc.bean.AlbumArrayList;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.bean.LocalEntity;
import com.baidu.ugc.bean.VideoInfo;
import com.baidu.ugc.media.MetadataRetriever;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.ResourceReader;
import com.baidu.ugc.utils.VideoDecodeTester;

import java.io.File;
import java.util.ArrayList;

public class LocalVideoImageAdapter extends RecyclerView.Adapter {

    /**
     * Chosen by position in getItemViewType, not by the entry's class.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_DES = 2;//上置占位视图
    public static final int TYPE_LEAVE_BLANK = 3;//下置占位视图

    /**
     * Scratch output for the decode check, kept in the media cache dir and deleted once each check
     * finishes.
     */
    private static final String CFG_CHECK_FILE_NAME = "checking.mp4";

    private File mFolder;
    /**
     * Listener of the most recent decode check; older checks compare themselves against it and
     * drop their results.
     */
    private VideoDecodeTester.OnVideoCutFinishListener mCurTesterListener;

    private ArrayList<LocalEntity> mVideoList = new ArrayList<>();
    private AlbumArrayList<LocalAlbumInfo> mSelecteVideoList = new AlbumArrayList<>();
    /**
     * False means single-select mode: badges are hidden, the limit overlay is off and the footer
     * is tall.
     */
    private boolean mIsMoreVideo = false;
    private Context mActivity;
    private OnItemClick mOnItemClick;

    private int mWidthHeight;
    private FrameLayout.LayoutParams layoutParams;

    public LocalVideoImageAdapter(Context context, ArrayList<LocalEntity> videoList, OnItemClick onItemClick) {
        mActivity = context;
        mVideoList = videoList;
        mOnItemClick = onItemClick;

        // Square cell side, a quarter of the display width, e.g. 1080 px gives 270 px.
        mWidthHeight = UiUtil.getDisplayWidth(context) / 4;
        layoutParams = new FrameLayout.LayoutParams(mWidthHeight, mWidthHeight);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_IMAGE) {
            // No parent is given, so the layout's root params are ignored; the image and overlay
            // size come from layoutParams during binding.
            holder = new VideoHolder(LayoutInflater.from(mActivity).inflate(R.layout.activity_local_video_item, null));
        } else if (viewType == TYPE_DES) {
            holder = new DesHolder(LayoutInflater.from(mActivity).inflate(R.layout.activity_local_des_item, null));
        } else if (viewType == TYPE_LEAVE_BLANK) {
            holder = new LeaveBlankHolder(LayoutInflater.from(mActivity).inflate(R.layout
                    .activity_local_leave_blank_item, null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // The list must hold the header and footer entries at its first and last index, since view
        // types are assigned by position.
        LocalEntity localVideoInfoEntity = mVideoList.get(position);
        if (localVideoInfoEntity == null) {
            return;
        }
        if (viewHolder instanceof VideoHolder && localVideoInfoEntity instanceof LocalAlbumInfo) {
            final VideoHolder videoHolder = ((VideoHolder) viewHolder);
            final LocalAlbumInfo localVideoInfo = (LocalAlbumInfo) localVideoInfoEntity;
            videoHolder.mImageIv.setLayoutParams(layoutParams);
            GlideUtils.loadImage(mActivity, localVideoInfo.uri,
                    videoHolder.mImageIv);
            // The duration is treated as milliseconds, e.g. 125000 shows "02:05".
            long minuteAndSecond[] = getMinuteAndSecond(localVideoInfo.duration);
            videoHolder.timeTv.setText(String.format("%02d:%02d", minuteAndSecond[0], minuteAndSecond[1]));

            // A durationType of 0 marks an eligible video; any other value shades the cell with
            // the shadow color.
            if (localVideoInfo.durationType == 0) {
                videoHolder.mLayerView.setVisibility(View.GONE);
            } else {
                videoHolder.mLayerView.setLayoutParams(layoutParams);
                videoHolder.mLayerView.setVisibility(View.VISIBLE);
                videoHolder.mLayerView.setBackgroundColor(
                        ResourceReader.getColor(R.color.ugc_capture_text_shadow));
            }

            // Clears the flag of an item that is no longer in the selected list, so the list stays
            // the source of truth.
            if (mSelecteVideoList.indexOf(localVideoInfo) == -1) {
                localVideoInfo.isSelected = false;
            }
            if (localVideoInfo.isSelected) {
                videoHolder.mImageOrderTV.setBackgroundResource(R.drawable.bg_corner_seekbar);
                // 1-based order in the selected list, e.g. first selected shows "1".
                videoHolder.mImageOrderTV.setText(String.valueOf(mSelecteVideoList.indexOf(localVideoInfo) + 1));
                videoHolder.mLayerView.setVisibility(View.GONE);
            } else {
                // In multi-select mode, reaching the limit covers unselected cells with a white
                // overlay, which takes precedence over the duration shading below.
                if (mSelecteVideoList.size() >= LocalVideoActivity.MAX_SELECT_IMAGE_COUNT && mIsMoreVideo) {
                    videoHolder.mLayerView.setLayoutParams(layoutParams);
                    videoHolder.mLayerView.setVisibility(View.VISIBLE);
                    videoHolder.mLayerView.setBackgroundColor(
                            ResourceReader.getColor(R.color.white_70));
                } else if (localVideoInfo.durationType == 0) {
                    videoHolder.mLayerView.setVisibility(View.GONE);
                } else {
                    videoHolder.mLayerView.setLayoutParams(layoutParams);
                    videoHolder.mLayerView.setVisibility(View.VISIBLE);
                    videoHolder.mLayerView.setBackgroundColor(
                            ResourceReader.getColor(R.color.ugc_capture_text_shadow));
                }
                videoHolder.mImageOrderTV.setBackgroundResource(R.drawable.ic_local_image_not_select);
                videoHolder.mImageOrderTV.setText("");
            }

            if (mIsMoreVideo) {
                videoHolder.mOrderRoot.setVisibility(View.VISIBLE);
            } else {
                videoHolder.mOrderRoot.setVisibility(View.GONE);
            }
            // 设置点击事件监听
            videoHolder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subtracts one for the header row, so the first video at adapter position 1
                    // is reported as index 0.
                    onImageClick(localVideoInfo, position - 1);
                }
            });

            videoHolder.mOrderRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSelecteVideoClick(localVideoInfo);
                }
            });
        } else if (viewHolder instanceof DesHolder && localVideoInfoEntity instanceof LocalVideoDes) {
            DesHolder desHolder = (DesHolder) viewHolder;
            // The header always shows this fixed placeholder text.
            desHolder.durationDes.setText("--占位描述文案--");
        } else if (viewHolder instanceof LeaveBlankHolder) {
            LeaveBlankHolder leaveBlankHolder = (LeaveBlankHolder) viewHolder;
            ViewGroup.LayoutParams params = leaveBlankHolder.mLeaveBlankView.getLayoutParams();
            // Without existing layout params the footer height cannot be set, so binding stops.
            if (params == null) {
                return;
            }
            // The footer collapses to the ds0 height in multi-select mode; otherwise it takes the
            // ds276 height with a white background.
            if (mIsMoreVideo) {
                params.height = ResourceReader.getDimensionPixelOffset(R.dimen.ds0);
                leaveBlankHolder.mLeaveBlankView.setLayoutParams(params);
            } else {
                params.height = ResourceReader.getDimensionPixelOffset(R.dimen.ds276);
                leaveBlankHolder.mLeaveBlankView.setLayoutParams(params);
                leaveBlankHolder.mLeaveBlankView.setBackgroundColor(ResourceReader.getColor(R.color.white));
            }
        }
    }

    /**
     * Videos with durationType 1 (too short) or 2 (too long) only get a toast. Other videos have
     * their flag flipped and a full rebind requested before the listener is told, so the listener
     * can update the selected list before the rebind checks it.
     */
    private void onSelecteVideoClick(LocalAlbumInfo localVideoInfo) {
        if (localVideoInfo == null) {
            return;
        }

        if (localVideoInfo.durationType == 1) {
            MToast.showToastMessage(R.string.ugc_video_duration_so_short);
            return;
        } else if (localVideoInfo.durationType == 2) {
            MToast.showToastMessage(R.string.ugc_video_duration_so_long);
            return;
        }

        localVideoInfo.isSelected = !localVideoInfo.isSelected;
        notifyDataSetChanged();
        if (mOnItemClick != null) {
            mOnItemClick.onSelecteVideoClick(localVideoInfo);
        }
    }

    /**
     * Applies the same duration checks as the badge tap, but it never changes selection; it only
     * forwards the item and its header-adjusted index.
     */
    private void onImageClick(LocalAlbumInfo localVideoInfo, int position) {
        if (localVideoInfo == null) {
            return;
        }

        if (localVideoInfo.durationType == 1) {
            MToast.showToastMessage(R.string.ugc_video_duration_so_short);
            return;
        } else if (localVideoInfo.durationType == 2) {
            MToast.showToastMessage(R.string.ugc_video_duration_so_long);
            return;
        }

        if (mOnItemClick != null) {
            mOnItemClick.onItemClick(localVideoInfo, position);
        }
    }

    /**
     * A null entry or a mediaType of 0 is reported as an error without running the decoder test.
     */
    private void checkVideo(LocalAlbumInfo localVideoInfo) {
        if (localVideoInfo == null) {
            checkVideoError(localVideoInfo);
            return;
        }

        if (localVideoInfo.mediaType == 0) {
            checkVideoError(localVideoInfo);
            return;
        }

        // The cache dir is resolved on the first check and reused afterwards.
        if (mFolder == null) {
            mFolder = UgcFileManager.getMediaCacheDir(mActivity);
        }

        final File file = new File(mFolder, CFG_CHECK_FILE_NAME);
        try {
            MetadataRetriever retriever = new MetadataRetriever();
            VideoInfo videoInfo = retriever.extractMetadata(localVideoInfo.path);
            // Scales the duration by 1000 and caps it at 2,000,000, e.g. 1500 gives 1,500,000 and
            // 10000 gives 2,000,000.
            videoInfo.cutDuration = Math.min(videoInfo.duration * 1000, 2 * 1000 * 1000);
            VideoDecodeTester tester = new VideoDecodeTester(videoInfo);
            tester.setVideoPath(file.getAbsolutePath());
            // The field is assigned before the thread starts, so onFinish can tell whether a newer
            // check has replaced this one.
            tester.setOnVideoCutFinishListener(mCurTesterListener = new VideoDecodeTester.OnVideoCutFinishListener() {
                @Override
                public void onFinish(boolean success, String message) {
                    // The scratch file is deleted on every outcome, even when the result is
                    // discarded.
                    FileUtils.deleteAllFiles(file);
                    // A newer check has started since this one, so this result is dropped.
                    if (mCurTesterListener != this) {
                        return;
                    }

                    if (success) {
                        checkVideoSuccess(localVideoInfo);
                    } else {
                        checkVideoError(localVideoInfo);
                    }
                }
            });
            new Thread(tester).start();
        } catch (Exception e) {
            checkVideoError(localVideoInfo);
            FileUtils.deleteAllFiles(file);
        }
    }

    private void checkVideoSuccess(LocalAlbumInfo localVideoInfo) {
    }

    private void checkVideoError(LocalAlbumInfo localVideoInfo) {
        MToast.showToastMessage(mActivity.getString(R.string.ugc_video_dpi_not_support));
    }

    /**
     * Does not refresh the list; the new selection is used from the next bind.
     */
    public void setSelecteVideoList(AlbumArrayList<LocalAlbumInfo> selecteVideoList) {
        mSelecteVideoList = selecteVideoList;
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. with 5 items, position 0 is the header, 4 is the footer and 1 to 3 are videos; with
        // a single item, position 0 is the header because that check comes first.
        if (position == 0) {
            return TYPE_DES;
        } else if (position == getItemCount() - 1) {
            return TYPE_LEAVE_BLANK;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header and footer entries; the list is assumed to be non-null.
        return mVideoList.size();
    }

    public void setVideoList(ArrayList<LocalEntity> videoList) {
        mVideoList = videoList;
        notifyDataSetChanged();
    }

    /**
     * Not followed by a refresh; badges, overlays and the footer height update on the next bind.
     */
    public void changeMoreVideo(boolean isMore) {
        mIsMoreVideo = isMore;
    }

    /**
     * Truncates milliseconds to whole seconds and does not wrap minutes at 60, e.g. 3,725,999
     * gives 62 min 5 s.
     */
    private long[] getMinuteAndSecond(long duration) {
        long second = duration / 1000;
        long minute = second / 60;
        long sec = second % 60;

        long[] minuteAndSecond = new long[2];
        minuteAndSecond[0] = minute;
        minuteAndSecond[1] = sec;
        return minuteAndSecond;
    }

    /**
     * Receives cell taps with the header-adjusted index and badge taps after the flag has been
     * flipped.
     */
    public interface OnItemClick {
        void onItemClick(LocalAlbumInfo info, int position);

        void onSelecteVideoClick(LocalAlbumInfo info);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView mImageIv;
        public TextView timeTv;
        public TextView mImageOrderTV;
        public FrameLayout mLayout;
        public View mLayerView;
        public FrameLayout mOrderRoot;

        public VideoHolder(View itemView) {
            super(itemView);
            mLayout = (FrameLayout) itemView.findViewById(R.id.local_video_item_layout);
            mImageIv = (ImageView) itemView.findViewById(R.id.local_video_item_img);
            timeTv = (TextView) itemView.findViewById(R.id.local_video_item_duration);
            mLayerView = itemView.findViewById(R.id.local_video_layer_view);
            mImageOrderTV = (TextView) itemView.findViewById(R.id.local_image_item_order);
            mOrderRoot = (FrameLayout) itemView.findViewById(R.id.image_order_root);
        }

    }

    static class DesHolder extends RecyclerView.ViewHolder {
        public TextView durationDes;

        public DesHolder(View itemView) {
            super(itemView);
            durationDes = (TextView) itemView.findViewById(R.id.local_video_duration_des);
        }
    }

    /**
     * Holds the footer; only the height and background of mLeaveBlankView are changed during
     * binding.
     */
    static class LeaveBlankHolder extends RecyclerView.ViewHolder {
        public LinearLayout mRootView;
        public View mLeaveBlankView;

        public LeaveBlankHolder(View itemView) {
            super(itemView);
            mRootView = (LinearLayout) itemView.findViewById(R.id.leave_blank_root);
            mLeaveBlankView = itemView.findViewById(R.id.leave_blank_view);
        }
    }

}
