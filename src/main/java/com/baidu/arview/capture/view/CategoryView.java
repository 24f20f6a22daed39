package com.baidu.arview.capture.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.arview.capture.adapter.IToolCategoryChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍摄页底部的类别条：“拍摄”（拍照）与“录制”（录视频），默认“录制”。点选或 setCurrentItem 切换，
 * 切换时回调 ItemChangeListener。
 */
public class CategoryView extends LinearLayout {
    public static final String CATEGORY_PHOTO = "拍摄";
    public static final String CATEGORY_RECORD = "录制";

    private final List<CategoryItem> mItems = new ArrayList<>();
    private IToolCategoryChangeListener.ItemChangeListener mListener;
    private String mCurrent = CATEGORY_RECORD;

    public CategoryView(Context context) {
        this(context, null);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        addItem(context, CATEGORY_PHOTO);
        addItem(context, CATEGORY_RECORD);
        updateItems();
    }

    private void addItem(Context context, String name) {
        final CategoryItem item = new CategoryItem(context, name);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(item.getCategoryName());
            }
        });
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        item.setPadding(pad, 0, pad, 0);
        mItems.add(item);
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setCategoryListener(IToolCategoryChangeListener.ItemChangeListener listener) {
        mListener = listener;
    }

    /** 选中名为 name 的类别（与当前相同或不存在时不回调） */
    public void setCurrentItem(String name) {
        if (TextUtils.equals(mCurrent, name)) {
            return;
        }
        for (CategoryItem item : mItems) {
            if (TextUtils.equals(item.getCategoryName(), name)) {
                mCurrent = name;
                updateItems();
                if (mListener != null) {
                    mListener.selectedChange(item, name);
                }
                return;
            }
        }
    }

    private void updateItems() {
        for (CategoryItem item : mItems) {
            boolean selected = TextUtils.equals(item.getCategoryName(), mCurrent);
            item.setTextColor(selected ? Color.WHITE : 0x99FFFFFF);
            item.setSelected(selected);
        }
    }

    private static class CategoryItem extends AppCompatTextView implements IToolCategoryChangeListener {
        private final String mName;

        CategoryItem(Context context, String name) {
            super(context);
            mName = name;
            setText(name);
            setTextSize(15);
            setGravity(Gravity.CENTER);
        }

        @Override
        public String getCategoryName() {
            return mName;
        }
    }
}
