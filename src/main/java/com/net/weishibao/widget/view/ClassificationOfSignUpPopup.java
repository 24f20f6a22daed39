/*
 * Shows sign-up activity categories in a centred popup, reusing the goods category popup's layout
 * and row layout. It adds a fixed title text and reports each item's activity_option_id and
 * activity_option instead of an id and type name. The caller fills the list with setData,
 * registers a listener with setResult, and any tap dismisses the popup.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.net.weishibao.widget.adapter.ClassificationOfSignUpAdapter;
import com.net.weishibao.widget.bean.ClassificationOfSignUp;
import com.net.weishibao.widget.callback.OnClassificationCallback;
import com.wsb.common.R;

import java.util.List;

public class ClassificationOfSignUpPopup extends CenterPopupView {

    private TextView tvTitle;
    private RecyclerView mClassificationRv;

    private ClassificationOfSignUpAdapter mAdapter;

    public ClassificationOfSignUpPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout is taken from the fully qualified R class because the imported R is
        // com.wsb.common.R.
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.popup_classification_of_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        setListener();
    }

    /**
     * mAdapter is built in onCreate, so calling this earlier has no adapter to fill.
     */
    public void setData(List<ClassificationOfSignUp> data) {
        mAdapter.setNewData(data);
    }

    private OnClassificationCallback mCallback;

    public void setResult(OnClassificationCallback callback) {
        mCallback = callback;
    }

    private void initView() {
        // tv_title is resolved through the imported com.wsb.common.R, while the layout, list and
        // row ids use the other R class written out in full.
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("活动分类");
        mClassificationRv = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.classification_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mClassificationRv.setLayoutManager(linearLayoutManager);

        // Row layout shared with the goods popup; rows stay empty until setData supplies a list.
        mAdapter = new ClassificationOfSignUpAdapter(com.net.weishibao.redirect.resolverD.interface4.R.layout.classification_of_goods_item, null);
        mClassificationRv.setAdapter(mAdapter);
    }

    private void setListener() {
        mClassificationRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassificationOfSignUp item = mAdapter.getItem(position);
                if (item != null) {
                    if (mCallback != null) {
                        // Passes the activity option's id and text to the same callback type that
                        // the goods popup uses.
                        mCallback.onResult(item.getActivity_option_id(), item.getActivity_option());
                    }
                }
                // The popup closes on every tap, including when the item is null or no listener is
                // set.
                dismiss();
            }
        });
    }
}
