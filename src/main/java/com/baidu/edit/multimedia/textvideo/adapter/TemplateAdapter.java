/*
 * Binds a list of subtitle style samples to RecyclerView cells. Each sample is drawn by a
 * CustomTextView with the item's text color, shadow, stroke and a bold typeface. Every cell gets a
 * 13dp left margin, and only the last also gets a 13dp right margin. A holder sends clicks on its
 * root view, with its current position, to the listener it was given when created. Selection is
 * held in mSelectedIndex, or in a pending item that binding turns into a position.
 */
package com.baidu.edit.multimedia.textvideo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.processor.util.UiUtil;
import com.baidu.processor.view.stroketext.CustomTextView;
import com.baidu.ugc.editvideo.subtitle.SubTitleConfig;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Starts at 0. It is set by setSelectedIndex, or found during binding by matching
     * mItemLastSelected, and becomes -1 while a pending item is still unmatched.
     */
    private int mSelectedIndex = 0;

    /**
     * A pending selection, compared with each bound item by equals and cleared once it matches.
     * TemplateItem does not override equals, so only the same instance matches.
     */
    private TemplateItem mItemLastSelected;

    private OnItemClickListener mOnItemClickListener;

    private List<TemplateItem> mList;

    public TemplateAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list itself and redraws all cells.
     */
    public void setData(List<TemplateItem> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not trigger a redraw; it is only resolved on the next bind.
     */
    public void setItemLastSelected(TemplateItem selected) {
        mItemLastSelected = selected;
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * The listener is passed in at creation, so setOnItemClickListener must be called before
     * holders are made. A later change reaches only holders created after it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        TemplateViewHolder viewHolder = new TemplateViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ugc_capture_template_item_layout, null), mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        // The cast requires the item root's layout params to be LinearLayout params. Both margins
        // are written on every bind because holders are recycled and may carry the last item's
        // right margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) templateViewHolder.mRootView.getLayoutParams();
        if (position == mList.size() - 1) {
            params.leftMargin = UiUtil.dip2px(mContext, 13);
            params.rightMargin = UiUtil.dip2px(mContext, 13);
        } else {
            params.leftMargin = UiUtil.dip2px(mContext, 13);
            params.rightMargin = UiUtil.dip2px(mContext, 0);
        }
        templateViewHolder.mRootView.setLayoutParams(params);

        // Position and item are stored on the holder for code that reads the root view's tag.
        TemplateItem item = mList.get(position);
        templateViewHolder.mIndex = position;
        templateViewHolder.mData = item;
        if (null != item) {
            // Trace with items A, B, C and B pending: binding A sets the index to -1, binding B
            // sets it to 1 and clears the pending item, and binding C leaves it at 1.
            if (null != mItemLastSelected) {
                mSelectedIndex = -1;
                if (mItemLastSelected.equals(item)) {
                    mSelectedIndex = position;
                    mItemLastSelected = null;
                }
            }

            // strokeConfig and shadowConfig are created with each TemplateItem, so these reads
            // work unless a caller replaced them with null. The shadow color comes from
            // shadowColor, not from shadowConfig.
            templateViewHolder.templateView.setTextColor(item.textColor);
            templateViewHolder.templateView.setShadowLayer(item.shadowConfig.shadowRadius, item.shadowConfig.shadowDx, item.shadowConfig.shadowDy, item.shadowColor);
            templateViewHolder.templateView.setStrokeWidth(item.strokeConfig.strokeWidth);
            templateViewHolder.templateView.setStrokeColor(item.strokeConfig.strokeColor);
            templateViewHolder.templateView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds before setData.
        return null == mList ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * The root view is both the click target and carries the holder as its tag. mIndex and mData
     * are filled by onBindViewHolder.
     */
    public static class TemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View mRootView;
        public CustomTextView templateView;

        private OnItemClickListener mOnItemClickListener;

        public int mIndex;
        public Object mData;

        public TemplateViewHolder(View view, OnItemClickListener listener) {
            super(view);
            mOnItemClickListener = listener;
            mRootView = (View) view.findViewById(R.id.ugc_capture_template_item_root);
            templateView = (CustomTextView) view.findViewById(R.id.ugc_capture_template_item_text);

            mRootView.setOnClickListener(this);
            mRootView.setTag(this);
        }

        /**
         * Reports getPosition(), the holder's current position, rather than mIndex.
         */
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getPosition());
            }
        }
    }

    /**
     * Plain style record with no equals override, so selection matching compares identity.
     */
    public static class TemplateItem {
        public int textColor;
        public int shadowColor;
        public SubTitleConfig.StrokeConfig strokeConfig = new SubTitleConfig.StrokeConfig();
        public SubTitleConfig.ShadowConfig shadowConfig = new SubTitleConfig.ShadowConfig();
    }
}
