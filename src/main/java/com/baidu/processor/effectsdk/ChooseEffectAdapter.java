/*
 * Grid adapter that shows TemplateInfo entries as text cells with at most one marked selected.
 * Each view holder keeps the callback given when it was created and the item it bound last. A
 * click clears isSelected across the whole list, marks its own item, rebinds every cell via
 * notifyDataSetChanged and then reports the choice.
 */
package com.baidu.processor.effectsdk;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bdvideo.R;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;

import java.util.Iterator;
import java.util.List;

public class ChooseEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so isSelected changes made here show in the
     * caller's list too.
     */
    private List<TemplateInfo> mData;
    private OnChooseEffectCallback mCallback;

    public void setData(List<TemplateInfo> data) {
        mData = data;
    }

    public List<TemplateInfo> getData() {
        return mData;
    }

    public void setOnChooseEffectCallback(OnChooseEffectCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The callback is captured per holder here, so setOnChooseEffectCallback must be called
        // before items are first laid out for every cell to get it.
        return new ChooseEffectVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_effect_item_layout, parent, false), mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ChooseEffectVH)holder).bindData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows nothing before setData.
        return mData != null ? mData.size() : 0;
    }


    class ChooseEffectVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnChooseEffectCallback mCallback;
        private TemplateInfo mTemplateInfo;

        public ChooseEffectVH(@NonNull View itemView, OnChooseEffectCallback callback) {
            super(itemView);
            mCallback = callback;
            itemView.setOnClickListener(this);

        }

        public void bindData(TemplateInfo data) {
            mTemplateInfo = data;
            // Label precedence: trackConfig.name when trackConfig exists, else the template name,
            // else the literal NO for a null or empty name.
            if(data.trackConfig == null){
                if(TextUtils.isEmpty(mTemplateInfo.name)){
                    ((TextView)itemView).setText("NO");
                } else {
                    ((TextView)itemView).setText(mTemplateInfo.name);
                }
            }else{
                ((TextView)itemView).setText(data.trackConfig.name);
            }

            // Every bind sets the background from isSelected, so a recycled cell never keeps a
            // previous item's highlight.
            if (mTemplateInfo.isSelected) {
                itemView.setBackgroundResource(R.drawable.bg_select_sticker);
            } else {
                itemView.setBackgroundResource(android.R.color.transparent);
            }
        }

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        @Override
        public void onClick(View v) {
            // Clicks before any bind, or with no callback, are ignored and change no selection.
            if (mTemplateInfo != null && mCallback != null) {
                // Clearing every flag before setting this one keeps a single selection; for
                // example, choosing item 3 after item 1 leaves only item 3 true.
                Iterator<TemplateInfo> iterator = mData.iterator();
                while (iterator.hasNext()) {
                    TemplateInfo info = iterator.next();
                    info.isSelected = false;
                }
                mTemplateInfo.isSelected = true;
                notifyDataSetChanged();
                mCallback.onChooseEffect(mTemplateInfo);
            }
        }
    }


    public interface OnChooseEffectCallback {
        void onChooseEffect(TemplateInfo data);
    }
}
