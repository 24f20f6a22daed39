/*
 * Fills the style panel's color list with fixed circular swatches and reports a tapped color
 * through onChangeTextColor. The starting highlight comes from the current subtitle's text color,
 * or white when there is no subtitle. Each tap stores the new color, redraws every swatch so that
 * only the match shows the thick ring, then notifies the listener. init must be called after
 * construction, because nothing is bound until then.
 */
package com.baidu.edit.multimedia.preview.subtitle.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.preview.subtitle.IChangeSubtitleListener;
import com.baidu.ugc.editvideo.subtitle.SubTitleUnit;

/**
 * 字幕样式面板的文字颜色：把一排色块放进面板的 recycler_compose，点击色块回调 onChangeTextColor。
 */
public class StyleController {
    /**
     * Ten swatch colors in display order; the adapter's item count is this array's length.
     */
    private static final int[] TEXT_COLORS = {
            Color.WHITE, Color.BLACK, 0xFFFF4D4F, 0xFFFFA940, 0xFFFFEC3D,
            0xFF73D13D, 0xFF40A9FF, 0xFF9254DE, 0xFFFF85C0, 0xFF8C8C8C
    };

    private final Context mContext;
    private final View mRootView;
    private final IChangeSubtitleListener mListener;
    /**
     * Compared by exact ARGB value, so a current color not in the table leaves no swatch
     * highlighted.
     */
    private int mSelectedColor;

    /**
     * @param current 当前字幕，用于标出正在使用的颜色，可为 null
     */
    public StyleController(Context context, View rootView, IChangeSubtitleListener listener, SubTitleUnit current) {
        mContext = context;
        mRootView = rootView;
        mListener = listener;
        mSelectedColor = current != null ? current.textColor : Color.WHITE;
    }

    public void init() {
        RecyclerView colorList = mRootView.findViewById(R.id.recycler_compose);
        // Without that list in the root view, init leaves the panel without swatches.
        if (colorList == null) {
            return;
        }
        colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(new ColorAdapter());
    }

    private class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Swatches are 32 dp square with a margin of a quarter of that: at density 2, 64 px boxes
         * with 16 px margins.
         */
        private final int mSize = (int) (32 * mContext.getResources().getDisplayMetrics().density);
        private final int mMargin = mSize / 4;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(mSize, mSize);
            params.setMargins(mMargin, mMargin, mMargin, mMargin);
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final int color = TEXT_COLORS[position];
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            swatch.setColor(color);
            // The selected swatch gets a stroke of half the margin (8 px at density 2); the others
            // get a 1 px gray outline.
            swatch.setStroke(color == mSelectedColor ? mMargin / 2 : 1, Color.GRAY);
            holder.itemView.setBackground(swatch);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedColor = color;
                    // Rebinding all swatches moves the thick ring from the old color to the new
                    // one before the listener hears about it.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onChangeTextColor(color);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return TEXT_COLORS.length;
        }
    }
}
