/*
 * Takes a real name and an account, and keeps the submit button enabled only while both trimmed
 * fields are non-empty. On submit it sends the logged-in user's id and both values as an
 * "addCashInfo" request. The request object gets the activity's handler, and its runnable is
 * started on a new thread. The handler reads messages with what 202 as a JSON reply and shows a
 * toast for its "state" field, closing the screen on success.
 * BangdingZhanghao_activity1_ViewBinding assigns the annotated view fields.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BangdingZhanghao_activity1 extends BaseActivity {


    @BindView(R.id.return_linear)
    LinearLayout returnLinear;
    @BindView(com.wsb.common.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.but_yanzhengma)
    Button butYanzhengma;
    @BindView(R.id.but_bangdingzhanghao)
    Button butBangdingzhanghao;
    @BindView(R.id.toBind)
    Button toBind;

    String leixing;
    String input_phone;
    String phone;

    @Override
    public int getLayoutId() {
        return R.layout.bangdingzhanghao_activity1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        tvTitle.setText("绑定支付宝账号");
        tvZhanghao.setText("支付宝账号");
        // Both fields share one watcher, and the watcher reads both fields itself, so an edit to
        // either one re-evaluates the button.
        etName.addTextChangedListener(watcher);
        etZhanghao.addTextChangedListener(watcher);
    }


    private void getData(final String realName, final String account) {

        // The arguments are, in order, the user id, the real name and the account.
        String[] args = new String[]{MyAccountModel.getInstance().getLoginBean().getId(),realName,account};
        UserThread_01196 request = new UserThread_01196("addCashInfo", args,handler);
        // The request runs off the main thread; the handler was created along with the activity on
        // the main thread, so its callback runs there and can show toasts and finish.
        Thread thread = new Thread(request.runnable);
        thread.start();

    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String realName = etName.getText().toString().trim();
            String account = etZhanghao.getText().toString().trim();

            // The button is disabled with one background while either field is blank after
            // trimming (for example, a name of only spaces), and enabled with the other background
            // once both fields hold text.
            if(realName.equals("")||account.equals("")){
                butBangdingzhanghao.setBackgroundResource(R.drawable.shape_bangdingzhanghao);
                butBangdingzhanghao.setEnabled(false);
            }else {
                butBangdingzhanghao.setBackgroundResource(R.drawable.selector_shezhinicheng_but);
                butBangdingzhanghao.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only message 202 is handled, and obj must be the reply as a JSON string. State "1"
            // toasts success and finishes, "0" toasts failure, "2" toasts that the account was
            // already added, and an empty or any other state toasts a server-connection error.
            if (message.what == 202) {
                String string = (String) message.obj;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String state = jsonObject.getString("state");
                    if (state.equals("")) {
                        Toast.makeText(BangdingZhanghao_activity1.this, "链接服务器失败", Toast.LENGTH_SHORT).show();
                    }else if(state.equals("0")) {
                        Toast.makeText(BangdingZhanghao_activity1.this, "添加失败", Toast.LENGTH_SHORT).show();
                    }else if(state.equals("1")) {
                        Toast.makeText(BangdingZhanghao_activity1.this, "添加成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else if(state.equals("2")) {
                        Toast.makeText(BangdingZhanghao_activity1.this, "已经添加过该账号", Toast.LENGTH_SHORT).show();
                    }else {

                        Toast.makeText(BangdingZhanghao_activity1.this, "链接服务器失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Returning false lets the Handler also run its own handleMessage.
            return false;
        }
    });



    //验证码倒计时60秒
    private CountDownTimer countDownTimer = new CountDownTimer(1000*60,1000) {
        @Override
        public void onTick(long l) {
            String time = String.valueOf((int)(l/1000)) + "s";
            butYanzhengma.setText(time);
            butYanzhengma.setEnabled(false);
        }

        @Override
        public void onFinish() {
            butYanzhengma.setText("验证码");
            butYanzhengma.setEnabled(true);
        }
    };

    private void Yanzhengma(){
        etPhone.getText().toString();
    }


    /**
     * Accepts exactly 11 digits whose first three are 130-139, 145, 147, 150-153, 155-159, 175-178
     * or 180-189, e.g. "13812345678" matches but "15412345678" and "1381234567" do not.
     */
    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern
                .compile("^(13[0-9]|14[57]|15[0-35-9]|17[5-8]|18[0-9])[0-9]{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    @OnClick({R.id.but_yanzhengma, R.id.but_bangdingzhanghao, R.id.return_linear,R.id.toBind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_bangdingzhanghao:
                // Trimmed the same way as in the watcher, so the request carries the values that
                // enabled the button.
                String realName = etName.getText().toString().trim();
                String account = etZhanghao.getText().toString().trim();
                getData(realName,account);
                 break;
            case R.id.return_linear:
                finish();
                break;
        }
    }
}
