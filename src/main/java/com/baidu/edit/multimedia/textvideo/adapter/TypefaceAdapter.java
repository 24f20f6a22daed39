/*
 * Binds font choices to RecyclerView cells that show each font's name. The selected cell shows its
 * shadow view and a highlight text color; the others hide the shadow and use a dimmed white.
 * Margins follow a fixed rule: 13dp on the left of every cell, plus 13dp on the right of the last
 * one only. Selection comes from setSelectedIndex or from a pending item that binding turns into a
 * position. Holders send root-view clicks, with their current position, to the listener they were
 * given when created.
 */
package com.baidu.edit.multimedia.textvideo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.processor.util.UiUtil;
import com.baidu.ugc.editvideo.subtitle.SubTitleConfig;

import java.util.List;

public class TypefaceAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Starts at 0, so the first font is highlighted until something else is selected.
     */
    private int mSelectedIndex = 0;

    /**
     * A pending selection matched by equals during binding and cleared once found. TypefaceItem
     * does not override equals, so only the same instance matches.
     */
    private TypefaceItem mItemLastSelected;

    private OnItemClickListener mOnItemClickListener;

    private List<TypefaceItem> mList;

    public TypefaceAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself and redraws every cell.
     */
    public void setData(List<TypefaceItem> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Causes no redraw, so the highlight moves only the next time cells are bound, for example
     * after setData or setSelectedIndex.
     */
    public void setItemLastSelected(TypefaceItem selected) {
        mItemLastSelected = selected;
    }

    /**
     * Redraws all cells so the old highlight clears and the new one shows.
     */
    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // The listener is captured here, so it must be set before holders are created.
        TypefaceViewHolder viewHolder = new TypefaceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ugc_capture_typeface_item_layout, null), mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TypefaceViewHolder typefaceViewHolder = (TypefaceViewHolder) viewHolder;
        // Starts hidden with GONE. For a non-null item both branches below overwrite this with
        // VISIBLE or INVISIBLE, but a null item stays GONE and keeps the recycled name and color.
        typefaceViewHolder.mSelectedShadow.setVisibility(View.GONE);

        // Both margins are rewritten on every bind because a recycled holder may still have the
        // last item's right margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) typefaceViewHolder.mRootView.getLayoutParams();
        if (position == mList.size() - 1) {
            params.leftMargin = UiUtil.dip2px(mContext, 13);
            params.rightMargin = UiUtil.dip2px(mContext, 13);
        } else {
            params.leftMargin = UiUtil.dip2px(mContext, 13);
            params.rightMargin = UiUtil.dip2px(mContext, 0);
        }
        typefaceViewHolder.mRootView.setLayoutParams(params);

        TypefaceItem item = mList.get(position);
        typefaceViewHolder.mIndex = position;
        typefaceViewHolder.mData = item;
        if (null != item) {
            typefaceViewHolder.mName.setText(item.name);
            // Trace with fonts A, B, C and B pending: binding A sets the index to -1, binding B
            // sets it to 1 and clears the pending item. From then on only position 1 is
            // highlighted.
            if (null != mItemLastSelected) {
                mSelectedIndex = -1;
                if (mItemLastSelected.equals(item)) {
                    mSelectedIndex = position;
                    mItemLastSelected = null;
                }
            }

            // The check runs after the pending match, so the item that just matched is highlighted
            // in this same bind.
            if (mSelectedIndex == position) {
                typefaceViewHolder.mSelectedShadow.setVisibility(View.VISIBLE);
                typefaceViewHolder.mName.setTextColor(mContext.getResources().getColor(R.color.ugc_capture_record_progress));
            } else {
                typefaceViewHolder.mSelectedShadow.setVisibility(View.INVISIBLE);
                typefaceViewHolder.mName.setTextColor(mContext.getResources().getColor(R.color.white_alpha90));
            }
        }
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * The root view takes clicks and carries the holder as its tag; mIndex and mData are filled
     * during binding.
     */
    public static class TypefaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View mRootView;
        public TextView mName;
        public View mSelectedShadow;

        private OnItemClickListener mOnItemClickListener;

        public int mIndex;
        public Object mData;

        public TypefaceViewHolder(View view, OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;
            mRootView = (View) view.findViewById(R.id.ugc_capture_typeface_item_root);
            mName = (TextView) view.findViewById(R.id.ugc_capture_typeface_name);
            mSelectedShadow = (View) view.findViewById(R.id.ugc_capture_typeface_shadow);

            mRootView.setOnClickListener(this);
            mRootView.setTag(this);
        }

        /**
         * Reports getPosition(), the holder's current position, rather than the stored mIndex.
         */
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getPosition());
            }
        }
    }

    /**
     * Font record; only name is read by this adapter, and the lack of an equals override makes
     * selection matching compare identity.
     */
    public static class TypefaceItem {
        public String name;
        public Typeface typeface;
        public SubTitleConfig.TypefaceConfig typefaceConfig;
    }
}
