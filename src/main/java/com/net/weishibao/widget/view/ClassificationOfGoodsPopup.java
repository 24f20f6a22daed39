/*
 * Shows goods categories in a vertical list inside a centred popup. The caller fills the list with
 * setData and registers a listener with setResult. Tapping a row passes that item's id and type
 * name to the listener and then dismisses the popup, even when the item or the listener is null.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ClassificationOfGoodsAdapter;
import com.net.weishibao.widget.bean.ClassificationOfGoods;
import com.net.weishibao.widget.callback.OnClassificationCallback;

import java.util.List;

public class ClassificationOfGoodsPopup extends CenterPopupView {

    private RecyclerView mClassificationRv;

    private ClassificationOfGoodsAdapter mAdapter;

    public ClassificationOfGoodsPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_classification_of_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        setListener();
    }

    /**
     * mAdapter is created in onCreate, so this must be called only after the popup has been
     * created.
     */
    public void setData(List<ClassificationOfGoods> data) {
        mAdapter.setNewData(data);
    }

    private OnClassificationCallback mCallback;

    public void setResult(OnClassificationCallback callback) {
        mCallback = callback;
    }

    private void initView() {
        mClassificationRv = findViewById(R.id.classification_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mClassificationRv.setLayoutManager(linearLayoutManager);

        // The adapter starts with no data; the list stays empty until setData supplies it.
        mAdapter = new ClassificationOfGoodsAdapter(R.layout.classification_of_goods_item, null);
        mClassificationRv.setAdapter(mAdapter);
    }

    private void setListener() {
        mClassificationRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the row up from mAdapter rather than from the adapter parameter passed in;
                // a null item skips the callback but still closes the popup.
                ClassificationOfGoods item = mAdapter.getItem(position);
                if (item != null) {
                    if (mCallback != null) {
                        mCallback.onResult(item.getId(), item.getTypeName());
                    }
                }
                // Every tap closes the popup, whether or not a result was delivered.
                dismiss();
            }
        });
    }
}
