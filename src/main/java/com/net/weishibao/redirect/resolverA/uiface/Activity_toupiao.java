/*
 * Lets the user compose or edit a vote (title, option list, single or multiple choice type and an
 * optional closing time) and hands it back to the caller. initData reads an optional existing vote
 * and an add/update flag from the launching intent. initView fills the form and binds mVoteOptions
 * to a RecyclerView adapter that holds the same list instance, so adding or deleting an option is
 * a list change plus a notify call. Dialog choices write straight into mVoteBean, and submit
 * validates the form, copies title and options onto it and returns it with result code 4. Picking
 * a time chains showDatePickerDialog into showTimePickerDialog, which records the stop time.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.ArticleEntity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ArticleVoteOptionAdapter;
import com.net.weishibao.widget.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 发起投票
 */
public class Activity_toupiao extends BaseActivity implements View.OnClickListener {


    private LinearLayout linear_fanhui, linear_tianjia, linear_toupiaoleixing, linear_xuanzeshijian;
    private TextView tv_time, tv_leixing, tv_tijiao;
    private EditText et_title;
    private RecyclerView recyclerView;

    /**
     * Holds the mVoteOptions reference given at construction; every add or remove goes to that
     * list first, then to the matching notify call, so row positions and list indices stay
     * aligned.
     */
    private ArticleVoteOptionAdapter mAdapter;//投票编辑
    private ArrayList<ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean> mVoteOptions;
    /**
     * The vote returned on submit. Type and stop time are written to it as soon as a dialog choice
     * is made, while title and options are copied on only at submit.
     */
    private ArticleEntity.ArticleContentBean.Cont mVoteBean;
    /**
     * "add" is echoed back unchanged at submit; any other value is returned as "update".
     */
    private String isAddOrUpdate;// 判断是数据添加的   还是修改


    @Override
    public int getLayoutId() {
        return R.layout.activity_toupiao;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        isAddOrUpdate = intent.getStringExtra("isAddOrUpdate");
        // Null when the screen is opened to create a vote; initView then builds an empty one.
        mVoteBean = intent.getParcelableExtra("voteBean");
    }

    @Override
    public void initView() {

        linear_xuanzeshijian = (LinearLayout) findViewById(R.id.linear_xuanzeshijian);
        et_title = (EditText) findViewById(R.id.et_title);
        linear_toupiaoleixing = (LinearLayout) findViewById(R.id.linear_toupiaoleixing);
        linear_tianjia = (LinearLayout) findViewById(R.id.linear_tianjia);
        linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
        tv_tijiao = (TextView) findViewById(R.id.tv_tijiao);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_leixing = (TextView) findViewById(R.id.tv_leixing);
        linear_tianjia.setOnClickListener(this);
        linear_fanhui.setOnClickListener(this);
        tv_tijiao.setOnClickListener(this);
        linear_toupiaoleixing.setOnClickListener(this);
        linear_xuanzeshijian.setOnClickListener(this);
        // A new vote, and an existing one with no options, both start with two blank options so
        // the form always shows at least two rows. An existing vote with options has them copied
        // into a fresh list, which is written back onto the bean only at submit.
        if (mVoteBean == null) {
            mVoteBean = new ArticleEntity.ArticleContentBean.Cont();
            mVoteOptions = new ArrayList<>();
            mVoteOptions.add(new ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean(""));
            mVoteOptions.add(new ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean(""));
            mVoteBean.setVote_options(mVoteOptions);
        } else {
            if (mVoteBean.getVote_options().size() == 0) {
                mVoteOptions = new ArrayList<>();
                mVoteOptions.add(new ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean(""));
                mVoteOptions.add(new ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean(""));
                mVoteBean.setVote_options(mVoteOptions);
            } else {
                if (mVoteOptions == null) {
                    mVoteOptions = new ArrayList<>();
                }
                mVoteOptions.addAll(mVoteBean.getVote_options());
            }

            et_title.setText(mVoteBean.getVote_title());
            tv_time.setText(mVoteBean.getVote_stop_time());
            // "0" shows single choice; any other value, null included, shows multiple choice.
            tv_leixing.setText("0".equals(mVoteBean.getVote_type())?"单选":"多选");
        }

        recyclerView = findViewById(com.wsb.common.R.id.recyclerView);
        mAdapter = new ArticleVoteOptionAdapter(mVoteOptions);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Every child click the adapter reports is treated as a delete; the position indexes
        // mVoteOptions directly because the adapter shares that list.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mVoteOptions.remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_tianjia://添加选项
                // A blank row is not appended while isNullData reports true; the same toast as on
                // submit asks the user to fill the existing options first.
                if (mAdapter.isNullData()) {
                    ToastUtil.showFail("请输入选项内容");
                    return;
                }
                mVoteOptions.add(new ArticleEntity.ArticleContentBean.Cont.VoteOptionsBean(""));
                // The new row is the last element, so its index is size - 1; with three options
                // after the add, row 2 is inserted.
                mAdapter.notifyItemInserted(mVoteOptions.size() - 1);
                break;
            case R.id.linear_toupiaoleixing://投票类型
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("请选择投票类型");
                String[] items = new String[]{"单选", "多选"};
                alertDialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Row 0 keeps "0" and row 1 sets "1", the same codes read back in
                        // initView.
                        String type = "0";
                        if (which == 0) {
                            tv_leixing.setText("单选");
                        } else if (which == 1) {
                            tv_leixing.setText("多选");
                            type = "1";
                        }
                        mVoteBean.setVote_type(type);
                    }
                });
                alertDialog.show();
                break;
            case R.id.linear_xuanzeshijian://选择时间

                // The label text picks the flow: "无截止时间" opens the pickers directly, while any
                // other text first offers to change or to clear the time. Clearing resets the
                // label and sets the stop time to null.
                if(tv_time.getText().toString().equals("无截止时间")) {
                    Calendar c = Calendar.getInstance();
                    showDatePickerDialog(this, 0, tv_time, c);
                }else{
                    final AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
                    alertDialog1.setTitle("请选择方式");
                    String[] items1 = new String[]{"修改截止时间", "取消截止时间"};
                    alertDialog1.setItems(items1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which==0){
                                Calendar c = Calendar.getInstance();
                                showDatePickerDialog(Activity_toupiao.this, 0, tv_time, c);
                            }else if(which==1){
                                tv_time.setText("无截止时间");
                                mVoteBean.setVote_stop_time(null);
                            }
                        }
                    });
                    alertDialog1.show();
                }


                break;
            case R.id.tv_tijiao://提交
                String trim = et_title.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showFail("请输入标题");
                    return;
                }

                if (mAdapter.isNullData()) {
                    ToastUtil.showFail("请输入选项内容");
                    return;
                }
                // After clearing, the label reads "无截止时间", which is not empty, so submit passes
                // with a null stop time; only an empty label fails here.
                if(TextUtils.isEmpty(tv_time.getText().toString())){
                    ToastUtil.showFail("请选择截止时间");
                    return;
                }
                if(TextUtils.isEmpty(tv_leixing.getText().toString())){
                    ToastUtil.showFail("请选择投票类型");
                    return;
                }
                // The back button finishes without calling setResult, so the bean built here is
                // never returned on that path.
                mVoteBean.setVote_title(trim);
                mVoteBean.setVote_options(mVoteOptions);
                // If the type dialog was never used, the vote defaults to single choice.
                if (TextUtils.isEmpty(mVoteBean.getVote_type())) {
                    mVoteBean.setVote_type("0");// 此为单选
                }
                Intent intent = new Intent();
                intent.putExtra("voteBean", mVoteBean);
                if (isAddOrUpdate.equals("add")) {
                    intent.putExtra("isAddOrUpdate", "add");
                } else {
                    intent.putExtra("isAddOrUpdate", "update");
                }
                // The caller receives result code 4 with the vote under "voteBean" and the flag
                // under "isAddOrUpdate".
                setResult(4, intent);
                finish();
                break;
            case R.id.linear_fanhui://返回
                finish();
                break;
            default:
                break;
        }

    }


    //时间选择器
    public void showDatePickerDialog(final Activity activity, int themeResId, final TextView tv, final Calendar calendar) {
        long currentTimeMillis = System.currentTimeMillis();
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);
        int c_hour = instance.get(Calendar.HOUR);
        int c_min = instance.get(Calendar.MINUTE);
        // Today's year, zero-based month (the same base as DatePicker's month) and day of month
        // are captured once, when the dialog opens, and the listener compares the picked date
        // against them.
        Time t = new Time();
        t.setToNow();
        final int year_s = t.year;
        final int month_s = t.month;
        final int date_s = t.monthDay;
        Log.e("asdfjioasdf", year_s + "---" + month_s + "----" + date_s);
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId,
                // 绑定监听器
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // Only a date strictly after today moves on to the time picker. Today or
                        // any earlier date shows the toast and closes, leaving the label
                        // unchanged. With today at month index m and day d, picking m and d is
                        // rejected, m and d+1 proceeds, and any month in a later year passes.
                        if (year >= year_s) {
                            if (year == year_s) {
                                if (month < month_s) {
                                    Toast.makeText(activity, "选择时间不可小于当前时间", Toast.LENGTH_SHORT).show();
                                } else if (month == month_s) {
                                    if (dayOfMonth <= date_s) {
                                        Toast.makeText(activity, "选择时间不可小于当前时间", Toast.LENGTH_SHORT).show();

                                    } else {
                                        showTimePickerDialog(activity, tv, calendar, year, month, dayOfMonth);
                                    }
                                } else {
                                    showTimePickerDialog(activity, tv, calendar, year, month, dayOfMonth);
                                }
                            } else if (year > year_s) {
                                showTimePickerDialog(activity, tv, calendar, year, month, dayOfMonth);
                            }
                        } else {
                            Toast.makeText(activity, "选择时间不可小于当前时间", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),

                calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Opens a 24-hour picker starting at the hour and minute in calendar. The chosen time is not
     * compared with now, so only the date is checked.
     */
    public void showTimePickerDialog(Activity activity, final TextView tv, Calendar calendar, final int year, final int month, final int day) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The picker's zero-based month is written one-based, and no field is
                // zero-padded. Month index 2, day 5 at 9:07 gives "-3-5 9:7" after the year.
                tv.setText(year + "-" + (month + 1) + "-" + day + " " + hourOfDay + ":" + minute);
                // The bean stores the same unpadded text that the label shows.
                mVoteBean.setVote_stop_time(year + "-" + (month + 1) + "-" + day + " " + hourOfDay + ":" + minute);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }


}
