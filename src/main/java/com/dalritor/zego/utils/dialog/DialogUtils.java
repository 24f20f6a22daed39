/*
 * Builds one shared popup with a title, a content area and up to three buttons. Each showDialog
 * overload toggles it: if the fragment is already added it is dismissed, otherwise it is added.
 * The call then stores the type, text and labels in fields. The add transaction is committed
 * asynchronously, so onCreateView reads those fields later, inflates the base layout and fills the
 * content area by type. Button clicks go to listeners that must be registered first. All state
 * lives in one instance, so a field a call does not set keeps its earlier value.
 */
package com.dalritor.zego.utils.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.MoneyValueFilter;

/**
 * Acts as its own click listener, so all three buttons share the single dispatcher in onClick.
 */
public class DialogUtils extends DialogFragment implements View.OnClickListener {

    /**
     * Builds content views and reads colours. showDialog sets it, and onCreateView falls back to
     * the host activity when it is still null.
     */
    public Context mContext;
    /**
     * The instance every showDialog overload works on; getInstance creates it once.
     */
    private static DialogUtils ourInstance;
    public TextView tvQuXiao;
    public TextView tvQueDing;
    private TextView tvBtn3;
    private TextView tvTitle;// 标题
    /**
     * Root inflated from the base layout and returned by onCreateView.
     */
    private View view;
    private LinearLayout llBtn;//按钮模块
    public LinearLayout llContent; // 添加自定义模块
    // type 0 测试下 1 文本 2 输入框 3购买 4进度条 5金额
    public int type;
    /**
     * Its use depends on type: body text for 0 and 1, a hint for 2 and 5, the label inside the
     * purchase view for 3, and the progress maximum as a decimal string for 4.
     */
    public String text;
    public String title;
    /**
     * A null or empty label leaves the layout's own button text in place.
     */
    public String btn1;
    public String btn2;
    private View viewLine;
    private View lines;
    /**
     * Assigned only for type 4, so it stays null otherwise; setProgressBar checks for that.
     */
    private ProgressBar progressBar;
    public TextView newTextView;
    public boolean diaoyongadd = false;
    private OnBtnClickListener mListener;
    private OnBtn3ClickListener mListener3;
    /**
     * When true, the back key does not close the dialog. Nothing resets it, so after one
     * seven-argument call with true, later shows keep blocking back until another call passes
     * false.
     */
    public boolean isOkBack;

    /**
     * Lazy creation, with a second null check inside the class lock so that callers racing on the
     * first call get a single instance.
     */
    public static DialogUtils getInstance() {
        if (ourInstance == null) {
            synchronized (DialogUtils.class) {
                if (ourInstance == null)
                    ourInstance = new DialogUtils();
            }
        }
        return ourInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the default frame and applies the project's dialog style before any view is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.mydialogfragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature has to be requested before content is added, which is why this comes
        // first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        // Covers views created without a prior showDialog call, for example when the fragment is
        // re-created by the framework.
        if (mContext == null) mContext = getActivity();
        view = inflater.inflate(R.layout.dialog_base, container, true);
        initView(view);
        //设置返回按钮不能退出
        if (isOkBack) {
            // Consumes back key events whose repeat count is zero, so pressing back does not
            // dismiss the dialog; returning false passes every other key on.
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

        Window window = this.getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);//设置所有view的属性
        // The window becomes as wide as the screen in pixels, and the height stays WRAP_CONTENT
        // from the attributes above. On a 1080-pixel-wide display the dialog window is 1080 px
        // wide.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //dialog的宽
        getDialog().getWindow().setLayout(dm.widthPixels,
                getDialog().getWindow().getAttributes().height);
        // A transparent window background leaves only the base layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        if (!TextUtils.isEmpty(btn1)) {
            tvQuXiao.setText(btn1);
        }
        if (!TextUtils.isEmpty(btn2)) {
            tvQueDing.setText(btn2);
            // The third button appears only when btn2 exactly equals the label compared here. An
            // empty btn2 leaves the third button's visibility as the layout defines it.
            if (btn2.equals("续费")) {
                tvBtn3.setVisibility(View.VISIBLE);
            } else {
                tvBtn3.setVisibility(View.GONE);
            }
        }
        // Fills the content area by type. Any value outside 0 to 5 adds nothing, leaving only the
        // title and buttons.
        switch (type) {
            case 0://测试下
                // Type 0 closes on an outside tap, hides the cancel button and its divider, and
                // recolours the confirm button.
                getDialog().setCanceledOnTouchOutside(true);
                TextView textView = setTextView(mContext, text);
                addLLcontent(textView);
                tvQuXiao.setVisibility(View.GONE);
                lines.setVisibility(View.GONE);
                tvQueDing.setTextColor(mContext.getResources().getColor(com.wsb.common.R.color.app_main_color));
                break;
            case 1://文本
                getDialog().setCanceledOnTouchOutside(true);
                TextView textView1 = setTextView(mContext, text);
                addLLcontent(textView1);
                break;
            case 2://输入框
                // Input dialogs ignore outside taps, so a stray touch cannot close them while the
                // user is typing.
                getDialog().setCanceledOnTouchOutside(false);
                EditText editText = setEditText(mContext, text);
                addLLcontent(editText);
                break;
            case 3://视频购买
                getDialog().setCanceledOnTouchOutside(false);
                View view_goumai = LayoutInflater.from(mContext).inflate(R.layout.dialog_shipin_goumai, null);
                TextView tv_weibi = view_goumai.findViewById(R.id.tv_weibi);
                tv_weibi.setText(text);
                addLLcontent(view_goumai);
                tvQueDing.setTextColor(mContext.getResources().getColor(com.wsb.common.R.color.red));
                break;
            case 4://进度条
                getDialog().setCanceledOnTouchOutside(false);
                // The progress dialog hides the whole button row, so it has no button of its own
                // to close it; closing it is left to the caller.
                GoneBut();
                View view_shangchuan = LayoutInflater.from(mContext).inflate(R.layout.shangchuan_progresbar, null);
                progressBar = view_shangchuan.findViewById(R.id.progess);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20, 20, 20, 20);
                progressBar.setLayoutParams(layoutParams);
                progressBar.setProgress(0);
                // text must parse as an int, or parseInt throws NumberFormatException. With text
                // "200", a later setProgressBar(50) fills a quarter of the bar.
                progressBar.setMax(Integer.parseInt(text));
                addLLcontent(view_shangchuan);
                addLLcontent(setTextView(mContext, "正在上传···"));
                break;
            case 5://金额
                getDialog().setCanceledOnTouchOutside(false);
                EditText setEditTextPrice = setEditTextPrice(mContext, text);
                addLLcontent(setEditTextPrice);
                break;
            default:
                break;

        }

        return view;
    }


    @Override
    public void dismissAllowingStateLoss() {//Activity已结束时不关闭
        // Skips the dismissal while the host activity is finishing. dismiss() below calls the
        // superclass method directly, so it does not go through this check.
        if (!getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }


    /**
     * Can be called repeatedly while uploading. Before a type 4 view exists the call does nothing.
     */
    public void setProgressBar(int numm) {
        if (progressBar != null) {
            progressBar.setProgress(numm);
        }
    }

    /**
     * 弹窗控件
     *
     * @param view
     */
    private void initView(View view) {
        // Looks up the base layout's views and sets the title from the title field, which may hold
        // a value from an earlier call. It must run before the type switch, which uses these
        // fields.
        llBtn = view.findViewById(R.id.ll_btn);
        tvTitle = view.findViewById(R.id.wenxintishi);
        tvTitle.setText(title);
        viewLine = view.findViewById(R.id.line_top);
        //取消
        tvQuXiao = view.findViewById(R.id.tv_quxiao);
        // 确定
        tvQueDing = view.findViewById(R.id.tv_queding);
        //继续租
        tvBtn3 = view.findViewById(R.id.tv_btn3);
        llContent = view.findViewById(R.id.ll_content);
        lines = view.findViewById(R.id.v_line);
        tvQuXiao.setOnClickListener(this);
        tvQueDing.setOnClickListener(this);
        tvBtn3.setOnClickListener(this);
    }

    /**
     * 添加自定义弹窗
     *
     * @param view
     */
    public void addLLcontent(View view) {
        // Views are appended in call order. A new base layout is inflated on each onCreateView, so
        // content does not pile up across shows.
        llContent.addView(view);
    }

    /**
     * 设置文本
     *
     * @param context
     * @param getText
     * @return
     */
    public TextView setTextView(Context context, String getText) {
        // Padding values are raw pixels, not density-independent units.
        TextView textView = new TextView(context);
        textView.setText(getText);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(10, 5, 10, 5);
        textView.setTextColor(context.getResources().getColor(com.wsb.common.R.color.black));
        return textView;
    }

    /***
     * 设置输入框
     *
     * @param context
     * @param getText
     * @return
     */
    public EditText setEditText(Context context, String getText) {
        EditText editText = new EditText(context);
        // Accepts digits only. The given text is shown as a hint, not as a value, and the field
        // asks for focus as soon as it is built.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setHint(getText);
        editText.setMaxLines(1);
        editText.setFadingEdgeLength(5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);
        editText.setPadding(20, 5, 20, 5);
        editText.setTextColor(context.getResources().getColor(com.wsb.common.R.color.black));
        editText.requestFocus();
        return editText;
    }

    /***
     * 设置输入金额
     *
     * @param context
     * @param getText
     * @return
     */
    public EditText setEditTextPrice(Context context, String getText) {
        EditText editText = new EditText(context);
        // Allows digits with a decimal point. The typed value is further limited by
        // MoneyValueFilter.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setHint(getText);
        editText.setFilters(new InputFilter[]{new MoneyValueFilter()});
        editText.setMaxLines(1);
        editText.setFadingEdgeLength(5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);
        editText.setPadding(20, 5, 20, 5);
        editText.setTextColor(context.getResources().getColor(com.wsb.common.R.color.black));
        editText.requestFocus();
        return editText;
    }

    /**
     * 设置标题
     *
     * @param wenxintishi
     */
    public void setTitle(String wenxintishi) {
        // Reads the view reference set in initView, so it works only after onCreateView has run.
        tvTitle.setText(wenxintishi);
    }

    /**
     * 显示按钮模块
     */
    public void showBut() {
        llBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏按钮模块
     */
    public void GoneBut() {
        // Also hides the top divider, so no line sits above the missing buttons.
        llBtn.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
    }

    public void GoneQuXiao() {
        tvQuXiao.setVisibility(View.GONE);
    }

    /**
     * A call made while the dialog is added only dismisses it and does not show it again. Its
     * arguments are still stored and take effect on the next show. Title and isOkBack keep
     * whatever an earlier call set.
     */
    public void showDialog(FragmentManager fragmentManager, Context context, int dialogType, String dialogText, String stringBtn1, String stringBtn2) {
        //已显示则关闭，否则显示
        if (DialogUtils.getInstance().isAdded()) {
            DialogUtils.getInstance().dismiss();
        } else {
            DialogUtils.getInstance().show(fragmentManager, "eee");
        }
        mContext = context;
        type = dialogType;
        text = dialogText;
        btn1 = stringBtn1;
        btn2 = stringBtn2;
    }

    /**
     * 返回键是否可以返回
     *
     * @param fragmentManager
     * @param context
     * @param dialogType
     * @param dialogText
     * @param stringBtn1
     * @param stringBtn2
     * @param isOkBack
     */
    public void showDialog(FragmentManager fragmentManager, Context context, int dialogType, String dialogText, String stringBtn1, String stringBtn2, boolean isOkBack) {
        //已显示则关闭，否则显示
        if (DialogUtils.getInstance().isAdded()) {
            DialogUtils.getInstance().dismiss();
        } else {
            DialogUtils.getInstance().show(fragmentManager, "eee");
        }
        mContext = context;
        // Unlike the other overloads, this one also updates the back-key behaviour used when the
        // view is next built.
        this.isOkBack = isOkBack;
        type = dialogType;
        text = dialogText;
        btn1 = stringBtn1;
        btn2 = stringBtn2;
    }

    public void showDialog(FragmentManager fragmentManager, Context context, int dialogType, String dialogText, String stringBtn1, String stringBtn2, String dialogTitle) {
        //已显示则关闭，否则显示
        if (DialogUtils.getInstance().isAdded()) {
            DialogUtils.getInstance().dismiss();
        } else {
            DialogUtils.getInstance().show(fragmentManager, "eee");
        }
        mContext = context;
        type = dialogType;
        text = dialogText;
        // The title is read in initView, so it only appears if this runs before the view is
        // created.
        title = dialogTitle;
        btn1 = stringBtn1;
        btn2 = stringBtn2;
    }

    /**
     * 显示弹窗
     *
     * @param fragmentManager
     * @param context
     * @param dialogType
     * @param dialogText
     */
    public void showDialog(FragmentManager fragmentManager, Context context, int dialogType, String dialogText) {
        //已显示则关闭，否则显示
        if (DialogUtils.getInstance().isAdded()) {
            DialogUtils.getInstance().dismiss();
        } else {
            DialogUtils.getInstance().show(fragmentManager, "eee");
        }
        // Leaves btn1 and btn2 unchanged, so labels from a previous call still apply.
        mContext = context;
        type = dialogType;
        text = dialogText;
    }


    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment in its own transaction and commits with state loss allowed, so it does
        // not throw when called after the activity has saved its state.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();

    }

    @Override
    public void dismiss() {
        // Always allows state loss and does not check whether the activity is finishing.
        super.dismissAllowingStateLoss();
    }


    /**
     * 点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Routes clicks by view id. The dialog is not dismissed here, so each listener decides
        // whether to close it.
        int id = v.getId();
        if (id == R.id.tv_queding) {
            mListener.onQueDingClick(tvQueDing);
        } else if (id == R.id.tv_quxiao) {
            mListener.onQuXiaoClick(tvQuXiao);
        } else if (id == R.id.tv_btn3) {//只针对租到期
            mListener3.OnBtn3Click(tvBtn3);
        }

    }

    /**
     * 按钮点击接口
     */
    public interface OnBtnClickListener {
        void onQueDingClick(View view);

        void onQuXiaoClick(View view);
    }

    /**
     * 按钮3点击接口
     */
    public interface OnBtn3ClickListener {
        void OnBtn3Click(View view);
    }


    public void OnBtn3ClickListener(OnBtn3ClickListener btn3ClickListener) {
        this.mListener3 = btn3ClickListener;
    }

    public void OnBtnClickListener(OnBtnClickListener listener) {
        this.mListener = listener;
    }
}
