/*
 * Shows one ticket order. It reads a TicketEntity from the launching intent, fetches the order
 * detail from the server on start, and fills the detail area from the parsed TicketDetailEntity. A
 * package ticket (is_package "1") lists its subitems in a horizontal RecyclerView. Tapping a
 * subitem either shows its details, if it is already written off, or opens a password dialog whose
 * confirm button posts a write-off request. Requests go out through startRequestData and come back
 * in doSuccess, keyed by the two request codes, with the tapped subitem, its position and the
 * password held in fields in between.
 */
package com.net.weishibao.widget.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.interface3.YuanjiaoImageView_01198;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TicketDetailsAdapter;
import com.net.weishibao.widget.bean.TicketDetailEntity;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ImagePathListHelper;
import com.net.weishibao.widget.view.dialog.SureAndCancelInputDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Map;

public class TicketDetailsActivity extends BaseActivity {
    @BindView(com.wsb.common.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cover)
    YuanjiaoImageView_01198 ivCover;
    @BindView(R.id.iv_welcome_bg)
    ImageView ivWelcomeBg;
    @BindView(R.id.iv_ticket_desc_bg)
    ImageView ivTicketDescBg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_invalid)
    TextView tvInvalid;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_ticket_details)
    ConstraintLayout clTicketDetails;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_call_address)
    TextView tvCallAddress;

    /**
     * A new dialog is created on each tap of a subitem that is not yet written off. doSuccess
     * dismisses it after a successful write-off, so it has to exist before a POST_TICKET_WRITE_OFF
     * response arrives.
     */
    SureAndCancelInputDialog inputDialog;

    /**
     * Request codes are passed to startRequestData and come back in doSuccess and doFailed to tell
     * the two calls apart.
     */
    private static final int GET_ORDER_DETAIL = 1002;
    private static final int POST_TICKET_WRITE_OFF = 1001;

    private TicketEntity ticketEntity;
    private TicketDetailsAdapter adapter;

    /**
     * Holds the trimmed password from the dialog, which the write-off request sends as write_off.
     */
    String password;
    /**
     * Set on every subitem tap. The write-off request sends writeOffSubitems' id, and doSuccess
     * redraws the row at currentPosition.
     */
    private int currentPosition;
    private TicketDetailEntity.TicketBean.SubitemsBean writeOffSubitems;


    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is missing, an empty TicketEntity takes its place, so the title and request
        // code below still have an object to read from.
        ticketEntity = getIntent().getParcelableExtra("ticketEntity");
        if(ticketEntity == null){
            ticketEntity = new TicketEntity();
        }
    }

    @Override
    public void initView() {
        tvTitle.setText(ticketEntity.getTicket_title());
        // The title comes from the intent entity at once. The rest of the screen waits for the
        // GET_ORDER_DETAIL response, which calls setData.
        startRequestData(GET_ORDER_DETAIL);
    }

    /**
     * Chooses the layout by is_package. Only "1" builds the subitem list and the call button; any
     * other value, null included, shows the single ticket through setTicketDesc(TicketBean).
     */
    private void setData(final TicketDetailEntity detailEntity) {
        final TicketDetailEntity.TicketBean ticket = detailEntity.getTicket();
        if ("1".equals(ticket.getIs_package())) {
            //套票
            //设置客服电话
            tvCallPhone.setText("联系电话（"+ticket.getCompany_phone()+"）");
            tvCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneUtils.dial(ticket.getCompany_phone());
                }
            });
            // When order_state is "3", the first subitem's details are shown at once. Any
            // exception thrown there, such as from an empty subitem list, is only logged.
            if ("3".equals(detailEntity.getOrder_state())) {
                // 显示第一个子票
                try {
                    setTicketDesc(ticket.getSubitems().get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //显示核销头一页
                ivTicketDescBg.setVisibility(View.VISIBLE);
                tvCallPhone.setVisibility(View.VISIBLE);
            }

            adapter = new TicketDetailsAdapter(ticket.getSubitems());
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(com.wsb.common.R.dimen.dp_03).colorResId(com.wsb.common.R.color.transparent).build());
            recyclerView.setAdapter(adapter);
            // The lambda's adapter parameter hides the field of the same name. position indexes
            // ticket.getSubitems(), the same list the adapter was built from.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                writeOffSubitems = ticket.getSubitems().get(position);
                currentPosition = position;
                //  若是1表示已经核销过，显示对应的票券信息
                if ("1".equals(writeOffSubitems.getIs_off())) {
                    ivTicketDescBg.setVisibility(View.GONE);
                    tvCallPhone.setVisibility(View.GONE);
                    setTicketDesc(writeOffSubitems);
                } else {
                    ivTicketDescBg.setVisibility(View.VISIBLE);
                    tvCallPhone.setVisibility(View.VISIBLE);
                    // Here this is the activity, because a lambda keeps the enclosing this.
                    inputDialog = new SureAndCancelInputDialog(this);
                    inputDialog.getTvEnsure().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            password = inputDialog.getEtPassword().getText().toString().trim();
                            // Empty or whitespace-only input shows a toast and keeps the dialog
                            // open. Otherwise the request reads password and writeOffSubitems from
                            // the fields.
                            if (TextUtils.isEmpty(password)) {
                                ToastUtils.showShort("请输入核销密码");
                            } else {
                                startRequestData(POST_TICKET_WRITE_OFF);
                            }
                        }
                    });
                    inputDialog.show();
                }
            });
        } else {
            // 单票
            setTicketDesc(ticket);
        }
    }

    /**
     * Fills the detail area from one subitem. If back_color cannot be parsed, the error is
     * logged and the previous background stays.
     */
    private void setTicketDesc(TicketDetailEntity.TicketBean.SubitemsBean subitemsBean) {
        GlideUtils.loadImage(this, subitemsBean.getImg(), ivCover);
        try {
            clTicketDetails.setBackgroundColor(Color.parseColor(subitemsBean.getBack_color()));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        tvPhone.setText(subitemsBean.getCompany_phone());
        tvAddress.setText(subitemsBean.getAddress());
        tvCompanyName.setText(subitemsBean.getCreate_company());
        tvDate.setText(subitemsBean.getEnd_time());
        // Only the string "1" shows the invalid label; any other value hides it. This resets the
        // label each time a different subitem is shown.
        if ("1".equals(subitemsBean.getInvalid_time())) {
            tvInvalid.setVisibility(View.VISIBLE);
        } else {
            tvInvalid.setVisibility(View.GONE);
        }
    }

    /**
     * The single-ticket view hides the package-only background and call button. It shows the first
     * entry that ImagePathListHelper.subStringList returns for photos, and picks a random
     * background colour on each call, so the colour changes whenever the detail is shown again.
     */
    private void setTicketDesc(TicketDetailEntity.TicketBean ticket) {
        ivTicketDescBg.setVisibility(View.GONE);
        tvCallPhone.setVisibility(View.GONE);
        GlideUtils.loadImage(this, ImagePathListHelper.subStringList(ticket.getPhotos()).get(0), ivCover);
        int color = ColorUtils.getRandomColor();
        clTicketDetails.setBackgroundColor(color);
        tvPhone.setText(ticket.getPhone());
        tvAddress.setText(ticket.getAddress());
        tvCompanyName.setText(ticket.getCreate_company());
        tvDate.setText(ticket.getEnd_time());
    }


    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        switch (requestCode) {
            case POST_TICKET_WRITE_OFF:
                // Sends the tapped subitem's id and the password, plus the order id and is_package
                // taken from the intent entity rather than from the fetched detail.
                Map<String, String> params = new ArrayMap<>();
                params.put("id", String.valueOf(writeOffSubitems.getId()));
                params.put("write_off", password);
                params.put("order_id", ticketEntity.getOid());
                params.put("is_package", ticketEntity.getIs_package());
                getDataWithPost(POST_TICKET_WRITE_OFF, HttpUrlUtils.postWriteOff, params);
                break;
            case GET_ORDER_DETAIL:
                Map<String, String> paramsMap = new ArrayMap<>();
                paramsMap.put("id", ticketEntity.getOid());
                getDataWithGet(GET_ORDER_DETAIL, HttpUrlUtils.getTOrderDetail, paramsMap);
                break;
            default:
        }
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        switch (requestCode) {
            case POST_TICKET_WRITE_OFF:
                //核销
                if ("-1".equals(result)) {
                    ToastUtils.showShort("核销密码错误！");
                } else {
                    inputDialog.dismiss();
                    ivTicketDescBg.setVisibility(View.GONE);
                    tvCallPhone.setVisibility(View.GONE);
                    writeOffSubitems.setIs_off("1");
                    adapter.notifyItemChanged(currentPosition);
                    setTicketDesc(writeOffSubitems);
                }
                break;
            case GET_ORDER_DETAIL:
                // Gson maps the raw response straight into TicketDetailEntity, and setData then
                // reads getTicket() from it.
                TicketDetailEntity detailEntity = new Gson().fromJson(result, TicketDetailEntity.class);
                setData(detailEntity);
                break;
            default:
        }
    }

    @Override
    protected void doFailed(int requestCode, int errorType, String message) {
        // Only defers to BaseActivity; this screen adds nothing of its own on failure.
        super.doFailed(requestCode, errorType, message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_details;
    }

    /**
     * The back frame closes the screen.
     */
    @OnClick(R.id.go_back_fl)
    public void onViewClicked() {
        finish();
    }
}
