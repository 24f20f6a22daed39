/*
 * Edits a list of ticket write-off sub-items, one form per row. convert copies each field of the
 * item into its EditText and then attaches a TextWatcher that writes every edit back into the same
 * item, so the list itself holds the form state. reset and keep work together through the view
 * tag: the watcher attached on the previous bind is stored in the tag and removed before the next
 * setText. Start and end dates come from a picker opened by initTime, which checks their order
 * before storing them. isNullData reports whether the last row still has any empty field.
 */
package com.net.weishibao.widget.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SetTicketAdapter extends BaseQuickAdapter<TicketEntity.WriteOffSubitems, BaseViewHolder> {
    /**
     * A new picker is built on every date tap, and only the latest one is kept here.
     */
    private TimePickerView pvTime;
    /**
     * Set by the start or end click right before initTime, so the picker's select callback knows
     * which date it is changing. It is one field shared by all rows.
     */
    private boolean isStartTime = false;
    private double price;

    public SetTicketAdapter(List<TicketEntity.WriteOffSubitems> data) {
        super(R.layout.item_ticket_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketEntity.WriteOffSubitems item) {
        EditText etPassword = helper.getView(R.id.et_password);
        EditText et_desc = helper.getView(R.id.et_desc);
        EditText et_invalid_time = helper.getView(R.id.et_invalid_time);
        EditText et_create_company = helper.getView(R.id.et_create_company);
        EditText et_company_phone = helper.getView(R.id.et_company_phone);
        EditText et_address = helper.getView(R.id.et_address);
        TextView tv_start_time = helper.getView(R.id.tv_start_time);
        TextView tv_end_time = helper.getView(R.id.tv_end_time);
        // Each reset first removes the watcher left by the previous bind. If setText ran with that
        // watcher still attached, this item's text would be written into the item the row showed
        // before.
        reset(etPassword, item.getWrite_off());
        reset(et_desc, item.getDesc());
        reset(et_invalid_time, item.getInvalid_time());
        reset(et_create_company, item.getCreate_company());
        reset(et_company_phone, item.getCompany_phone());
        reset(et_address, item.getAddress());
        tv_start_time.setText(item.getStart_time());
        tv_end_time.setText(item.getEnd_time());

        // The image is loaded only when img is non-empty. With an empty img, the ImageView keeps
        // whatever the recycled row showed before.
        if (!TextUtils.isEmpty(item.getImg())){
            GlideUtils.loadImageNoDefault(mContext,item.getImg(),(ImageView) helper.getView(R.id.iv_set_ticket));
        }
        // keep stores the watcher in the tag and returns it, so the same object is both attached
        // now and found by the next reset. afterTextChanged copies the whole text into the item on
        // each change.
        etPassword.addTextChangedListener(keep(etPassword, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setWrite_off(s.toString());
            }
        }));
        et_desc.addTextChangedListener(keep(et_desc, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setDesc(s.toString());
            }
        }));
        et_invalid_time.addTextChangedListener(keep(et_invalid_time, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setInvalid_time(s.toString());
            }
        }));
        et_create_company.addTextChangedListener(keep(et_create_company, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setCreate_company(s.toString());
            }
        }));
        et_company_phone.addTextChangedListener(keep(et_company_phone, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setCompany_phone(s.toString());
            }
        }));
        et_address.addTextChangedListener(keep(et_address, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setAddress(s.toString());
            }
        }));



        // An image tap goes to the host through the child-click listener, unlike the date and
        // delete areas, whose clicks are handled right here.
        helper.addOnClickListener(R.id.iv_set_ticket);

        // setOnClickListener keeps only one listener, so each bind replaces the old one and
        // captures the current item and its TextView.
        helper.getView(R.id.rl_start_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartTime = true;
                initTime(item,tv_start_time);

            }
        });
        helper.getView(R.id.rl_end_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartTime = false;
                initTime(item,tv_end_time);

            }
        });
        helper.getView(R.id.iv_delete_set_ticket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartTime = false;
                // Removes the item from the backing list by object and notifies the removal at the
                // row's current layout position.
                getData().remove(item);
                notifyItemRemoved(helper.getLayoutPosition());
            }
        });
    }


    /**
     * Detaches the watcher that keep stored in the tag, if any, and then sets the text without
     * triggering a write-back.
     */
    private void reset(EditText et, String text) {
        Object old = et.getTag();
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setText(text);
    }

    /**
     * Stores the watcher in the view tag so the next reset on this EditText can find it and remove
     * it.
     */
    private TextWatcher keep(EditText et, TextWatcher watcher) {
        et.setTag(watcher);
        return watcher;
    }

    //开始时间结束时间
    private void initTime(TicketEntity.WriteOffSubitems item,TextView textView){
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The picked date is formatted as yyyy-MM-dd and takes the place of whichever end
                // is being edited; the other end comes from the item. When both are non-empty and
                // DateUtil.getDateBefore returns false, a toast is shown and nothing is stored. As
                // the toast text says, picking an end date equal to the stored start is rejected.
                String selectTime = DateUtil.dateFormat(date, "yyyy-MM-dd");
                // 用新选中的日期校验开始/结束时间
                String startTime = isStartTime ? selectTime : item.getStart_time();
                String endTime = isStartTime ? item.getEnd_time() : selectTime;
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    if (!DateUtil.getDateBefore(startTime,endTime)){
                        ToastUtils.showShort("结束时间早于或等于开始时间");
                        return;
                    }
                }

                // Only after the order check passes are the item and the row's TextView updated.
                // isStartTime chooses which of the two fields changes.
                if (isStartTime){
                    item.setStart_time(selectTime);
                }else
                    item.setEnd_time(selectTime);


                textView.setText(selectTime);

            }
        }) .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择开始时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(mContext.getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))//取消按钮文字颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // setType shows only year, month and day. The picker starts on today's date from
        // selectedDate and cannot be closed by tapping outside it.
        pvTime.show();//显示
    }

    /**
     * Checks only the last item in the list. It returns true when any of its nine fields,
     * including the image, is null or empty. It returns false for an empty list or when the last
     * item is complete, and earlier items are never checked.
     */
    public boolean isNullData(){
        if (getData().size()>0) {
            String img = getData().get(getData().size() - 1).getImg();
            String write_off = getData().get(getData().size() - 1).getWrite_off();
            String desc = getData().get(getData().size() - 1).getDesc();
            String invalid_time = getData().get(getData().size() - 1).getInvalid_time();
            String create_company = getData().get(getData().size() - 1).getCreate_company();
            String company_phone = getData().get(getData().size() - 1).getCompany_phone();
            String address = getData().get(getData().size() - 1).getAddress();
            String start_time = getData().get(getData().size() - 1).getStart_time();
            String end_time = getData().get(getData().size() - 1).getEnd_time();
            if (TextUtils.isEmpty(img)||TextUtils.isEmpty(write_off)||
                    TextUtils.isEmpty(desc)||TextUtils.isEmpty(invalid_time)||
                    TextUtils.isEmpty(create_company)||TextUtils.isEmpty(company_phone)||
                    TextUtils.isEmpty(address)||TextUtils.isEmpty(start_time)||
                    TextUtils.isEmpty(end_time)){
                return true;
            }
        }
        return false;
    }
}
