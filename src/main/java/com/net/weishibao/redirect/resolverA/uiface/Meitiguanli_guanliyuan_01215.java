/*
 * Shows and edits the administrators of one media item, whose id comes from the launching intent
 * and is sent with every request. initView builds the list and calls getData, which fetches the
 * admins, fills the adapter and hides the add button when the count reaches five. The add button
 * opens an input dialog that feeds addData, and a row's delete control asks for confirmation
 * before calling deleteData. After a successful add or delete, getData runs again so the rows and
 * the add button follow the server's list.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.AdminItem;
import com.net.weishibao.widget.adapter.AddAdminAdapter;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class Meitiguanli_guanliyuan_01215 extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_admin)
    TextView tvAddAdmin;
    /**
     * Handed to the adapter when it is built; later rows arrive through setNewData rather than
     * through this field.
     */
    private ArrayList<AdminItem> mAdminItem;
    private AddAdminAdapter mAdapter;
    /**
     * Fetched on the first add click and reused on later clicks.
     */
    private DialogUtils dialogUtils;
    /**
     * Sent as the first parameter of every request; getStringExtra gives null if the intent lacks
     * "media_id".
     */
    private String mediaId;

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.meitiguanli_guanliyuan01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mediaId = getIntent().getStringExtra("media_id");
    }


    @Override
    public void initView() {
        setTitle(new BarBean().setMsg("设置媒体管理员"));
        mAdapter = new AddAdminAdapter(mAdminItem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_0_point_5)
                .colorResId(R.color.color_EDEDED)
                .build());
        recyclerView.setAdapter(mAdapter);
        // Only clicks on the rl_delete child react, and the user id is read from the clicked row
        // at click time.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.rl_delete) {
                    showAlertDialog(mAdapter.getData().get(position).getUser_long_id(), position);
                }
            }
        });
        // Loading starts only after the adapter is attached, so the reply has a list to fill.
        getData();

    }

    private void getData() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getMediaAdmin, new String[]{mediaId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                Gson gson = new Gson();
                // The reply is expected to be a JSON array of AdminItem.
                ArrayList<AdminItem> array = gson.fromJson(result, new TypeToken<ArrayList<AdminItem>>() {
                }.getType());
                // A null or empty array skips setNewData, so the rows already shown stay in the
                // adapter.
                if (array != null && array.size() > 0) {
                    mAdapter.setNewData(array);
                }
                // No more admins can be added once five are set
                if (array != null && array.size() == 5) {
                    tvAddAdmin.setVisibility(View.GONE);

                } else {
                    // Any other count shows the button again; for example, 4 admins keep it
                    // visible and null does too.
                    tvAddAdmin.setVisibility(View.VISIBLE);

                }
            }

            // A failed request leaves the list and the add button as they are.
            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * On state 1 the list is reloaded, so the new admin appears and the five-admin limit is
     * checked again.
     */
    private void addData(String userLongId) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.addMediaAdmin, new String[]{mediaId, userLongId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                // The reply is parsed again for each field read, and msg becomes a success or
                // failure toast depending on state.
                if (JSON.parseObject(result).getInteger("state") == 1) {
                    ToastUtil.showSuccess(JSON.parseObject(result).getString("msg"));
                    getData();
                } else {
                    ToastUtil.showFail(JSON.parseObject(result).getString("msg"));
                }
            }

            @Override
            public void error(String msg) {


            }
        });
    }

    /**
     * Only the positive button calls deleteData, with the userId and pos captured from the clicked
     * row.
     */
    private void showAlertDialog(String userId, int pos) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(com.net.weishibao.redirect.resolverD.interface4.R.string.confirm_delete_admin)
                .setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok, (dialog1, which) -> deleteData(userId, pos))
                .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel, (dialog12, which) -> dialog12.dismiss())
                .create();
        dialog.show();

    }

    /**
     * Runs after the user confirms. The row of userId is removed locally first, and then the whole
     * list is reloaded from the server.
     */
    private void deleteData(String userId, int pos) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.delteMediaAdmin, new String[]{mediaId, userId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                if (JSON.parseObject(result).getInteger("state") == 1) {
                    ToastUtil.showSuccess(JSON.parseObject(result).getString("msg"));
                    // The row is found by userId, not by pos, so the matching admin is removed
                    // even if rows moved since the dialog opened.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (TextUtils.equals(userId, mAdapter.getData().get(i).getUser_long_id())) {
                            mAdapter.getData().remove(i);
                            // Notifying the same index lets the adapter update just that row; the
                            // break stops after the first match.
                            mAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                    // The reload then replaces the rows with the server's list, except when that
                    // list comes back empty.
                    getData();

                } else {
                    ToastUtil.showFail(JSON.parseObject(result).getString("msg"));
                }

            }

            @Override
            public void error(String msg) {

            }
        });
    }

    @OnClick(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_add_admin)
    public void onViewClicked(View view) {
        if (dialogUtils == null) {
            dialogUtils = DialogUtils.getInstance();
        }
        // The listener below is set again on every click, replacing the one from the previous
        // click.
        dialogUtils.showDialog(this.getFragmentManager(),
                this, 2, "", "取消", "确定", "请输入用户ID");
        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
            @Override
            public void onQueDingClick(View v) {
                // The input field is the first child of the dialog content
                EditText child = (EditText) dialogUtils.llContent.getChildAt(0);
                // The text goes to addData as typed.
                String trim = child.getText().toString();
                // The dialog closes before the request starts, so the outcome shows only as a
                // toast.
                dialogUtils.dismiss();
                addData(trim);
            }

            @Override
            public void onQuXiaoClick(View v) {
                dialogUtils.dismiss();
            }
        });
    }


}
