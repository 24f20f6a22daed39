/*
 * Shows the sign-up form for one ticket, submits it, and starts payment when the ticket charges.
 * The ticket description is fetched first and decides which form rows are shown and required.
 * Picked images are uploaded one by one, and their returned URLs are joined into `image` before
 * `submitData` posts the order. A paid order is then handed to WeChat or Alipay according to
 * `isWx`. The shared `handler` brings upload replies, WeChat pay parameters and the Alipay result
 * back to the main thread.
 */
package com.net.weishibao.widget.view.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BoxingCropHelper;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose form rows are hidden until `doSuccess` turns on the ones the ticket description
 * asks for.
 */
public class SubmitTicketFormActivity extends BaseActivity  {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.gridView_shenfenzheng)
    MyGridView gridViewShenfenzheng;
    @BindView(R.id.ll_id_card_image)
    LinearLayout llIdCardImage;
    @BindView(R.id.v_id_card_image_line)
    View vIdCardImageLine;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.v_name_line)
    View vNameLine;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.v_phone_line)
    View vPhoneLine;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.v_id_card_line)
    View vIdCardLine;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.v_address_line)
    View vAddressLine;
    @BindView(R.id.tv_pay_label)
    TextView tvPayLabel;
    @BindView(R.id.tv_id_card_image_label)
    TextView tvIdCardImageLabel;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.ll_zfb_pay)
    LinearLayout llZfbPay;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.ll_w_pay)
    LinearLayout llWPay;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;

    /**
     * WeChat API object created in `initData`; the `GET_TICKET_DESC` case of `handler` uses it to
     * send the built `PayReq`.
     */
    private IWXAPI api;
    //支付宝支付结果
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Ticket id read from the launching intent's "ticketId" extra and sent as the query parameter
     * of the description request.
     */
    private String ticketId;
    /**
     * Null until the description request succeeds; `submitData` checks for null and shows a
     * network error instead of submitting.
     */
    private TicketEntity ticketEntity;
    @BindView(R.id.et_vip_account)
    EditText etVipAccount;
    @BindView(R.id.ll_vip_account)
    LinearLayout llVipAccount;
    @BindView(R.id.v_vip_account_line)
    View vVipAccountLine;
    @BindView(R.id.et_custom_name)
    EditText etCustomName;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.ll_custom_name)
    LinearLayout llCustomName;
    @BindView(R.id.v_custom_name)
    View vCustomName;
    /**
     * Receiver that shows a payment-success toast and closes the screen; this class only creates
     * it.
     */
    private Reciever reviever;             //添加广播接受者；
    /**
     * Message code used twice: for the ticket-description request, and in `handler` for the WeChat
     * pay parameters sent by the background fetch thread.
     */
    private static final int GET_TICKET_DESC = 1000;
    /**
     * Comma-joined list of uploaded image URLs built by the 104 case of `handler`; it stays null
     * when nothing was uploaded and is sent as "card_img".
     */
    private String image;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_ticket;
    }

    /**
     * Reads the ticket id, creates the receiver and the WeChat API, then starts the description
     * request that fills `ticketEntity`.
     */
    @Override
    public void initData(Bundle parms) {
        ticketId = getIntent().getStringExtra("ticketId");
        reviever = new Reciever();
        //实例化WXAPIFactory对象
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        startRequestData(GET_TICKET_DESC);
    }

    /**
     * The resizer made here is needed by `GridAdapter.getView`, which decodes every picked image
     * through it at 200×200.
     */
    @Override
    public void initView() {
        m_imageWork = new ImageResizer(this, 200, 200);
        initGrideView();
    }

    /**
     * Sets up the ID-image grid: clicks on an image tile do nothing, and a click on the trailing
     * add tile opens the picker.
     */
    private void initGrideView() {
        gridViewShenfenzheng.setSelector(new ColorDrawable(0));//透明色
        adapter = new GridAdapter(this);
        gridViewShenfenzheng.setAdapter(adapter);
        gridViewShenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position below `imglist.size()` is an existing image, so only the add tile,
                // whose position equals the size, reaches the picker branch. With nine images
                // nothing opens.
                if (imglist.size() > position || imglist.size() == 9) {
                } else if (imglist.size() != 9) {
                    new BoxingCropHelper<>().build(this).pickIcon(10);
                }
            }
        });
    }

    /**
     * Sends the description request through the base class; `doSuccess` checks for the same
     * `GET_TICKET_DESC` code to match the reply.
     */
    @Override
    protected void startRequestData(int message) {
        super.startRequestData(message);
        if (message == GET_TICKET_DESC) {
            Map<String, String> params = new ArrayMap<>();
            params.put("ticketId", ticketId);
            getDataWithGet(GET_TICKET_DESC, HttpUrlUtils.getTicketDesc, params);
        }
    }

    /**
     * Parses the description with Gson and shows each optional row, plus its divider where there
     * is one, when its flag is the string "1". Any other value, or null, leaves the row as the
     * layout set it.
     */
    @Override
    protected void doSuccess(int message, String result) {
        super.doSuccess(message, result);
        if (message == GET_TICKET_DESC) {
            Gson gson = new Gson();
            ticketEntity = gson.fromJson(result, TicketEntity.class);
            if (ticketEntity != null) {
                // `submitData` uses the same "1" flags to decide which of these rows are required.
                if ("1".equals(ticketEntity.getReal_name())) {
                    llName.setVisibility(View.VISIBLE);
                    vNameLine.setVisibility(View.VISIBLE);
                }
                if ("1".equals(ticketEntity.getPhone())) {
                    llPhone.setVisibility(View.VISIBLE);
                    vPhoneLine.setVisibility(View.VISIBLE);
                }
                if ("1".equals(ticketEntity.getContact_address())) {
                    llAddress.setVisibility(View.VISIBLE);
                    vAddressLine.setVisibility(View.VISIBLE);
                }
                if ("1".equals(ticketEntity.getId_card())) {
                    llIdCard.setVisibility(View.VISIBLE);
                    vIdCardLine.setVisibility(View.VISIBLE);
                }
                if ("1".equals(ticketEntity.getCard_img())) {
                    llIdCardImage.setVisibility(View.VISIBLE);
                    vIdCardImageLine.setVisibility(View.VISIBLE);
                }
                if ("1".equals(ticketEntity.getIs_charge())) {
                    llPay.setVisibility(View.VISIBLE);
                }
                if ("1".equals(ticketEntity.getIs_show_member())) {
                    llVipAccount.setVisibility(View.VISIBLE);
                }
                // The custom field's server-given name fills both the label and the input hint;
                // for example, the name "Company" gives the hint "请输入Company".
                if(!TextUtils.isEmpty(ticketEntity.getIs_show_custom_fields())&&ticketEntity.getIs_show_custom_fields().equals("1")){
                    tvCustomName.setText(ticketEntity.getCustom_fields_name());
                    etCustomName.setHint("请输入"+ticketEntity.getCustom_fields_name());
                    llCustomName.setVisibility(View.VISIBLE);
                    vCustomName.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void doFailed(int message, int code, String result) {
        super.doFailed(message, code, result);
    }

    private GridAdapter adapter;

    /**
     * Handles submit, back, and the two payment-choice rows. The choice rows only switch the check
     * marks and set `isWx`.
     */
    @OnClick({R.id.btn_sent, R.id.go_back_fl, R.id.ll_w_pay, R.id.ll_zfb_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sent:
                // Everything in the lambda runs through `LoginUtil.checkLogin`, so the form is
                // only sent from inside this callback.
                LoginUtil.checkLogin(this, () -> {
                    // With no picked images the form is submitted at once, and any progress dialog
                    // left from an earlier upload round is dismissed.
                    if (imglist.size() == 0) {
                        submitData();
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                    } else {
                        // The counter is reset before each upload round so that the 104 case of
                        // `handler` starts a new `image` string instead of adding to the last one.
                        cishu2 = 0;
                        pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
                        // Each non-empty path is compressed and uploaded, and each reply comes
                        // back to `handler` as message 104. Replies are counted there, and the
                        // form is only submitted once the count matches `imglist.size()`.
                        for (int i = 0; i < imglist.size(); i++) {
                            if (!imglist.get(i).equals(""))
                                UploadLubanHelper.uplaodCompressPictures(this, imglist.get(i), handler, 104);
                        }
                    }
                });
                break;
            case R.id.go_back_fl:
                finish();
                break;
            case R.id.ll_w_pay:
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                // "0" selects WeChat and "1" selects Alipay. The first shown check mark, `img2`,
                // marks WeChat.
                isWx = "0";
                break;
            case R.id.ll_zfb_pay:
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                isWx = "1";
                break;
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first failure with a toast. It
     * then posts the order and branches on the server's is_charge flag. It returns silently when
     * `real_name` is empty.
     */
    private void submitData() {
        if (ticketEntity == null) {
            ToastUtils.showShort("网络异常,请稍后重试");
            return;
        }
        // An empty `real_name` ends submission here with no message, so every flag checked below
        // belongs to a description that has a `real_name` value.
        if(TextUtil.isEmpty( ticketEntity.getReal_name())){
            return;
        }
        //当 real_name=1 时 真实名字为必填项
        if (!TextUtil.isEmpty(ticketEntity.getReal_name()) && "1".equals(ticketEntity.getReal_name())) {
            if (TextUtil.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的真实姓名");
                return;
            }
        }
        //当 phone=1 时 电话为必填项
        if ("1".equals(ticketEntity.getPhone())) {
            if (TextUtil.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的联系电话");
                return;
            }
            //判断手机号码格式是否正确
            if (!RegexUtils.isMobileExact(etPhone.getText().toString().trim())) {
                ToastUtils.showShort("手机号码格式有误");
                return;
            }
        }
        //当 contact_address=1 时 地址为必填项
        if ("1".equals(ticketEntity.getContact_address())) {
            if (TextUtil.isEmpty(etAddress.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的地址");
                return;
            }
        }
        if ("1".equals(ticketEntity.getId_card())) {
            if (TextUtil.isEmpty(etIdCard.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的身份证号");
                return;
            }
            if (!RegexUtils.isIDCard18Exact(etIdCard.getText().toString().trim())) {
                ToastUtils.showShort("请输入正确的身份证号码");
                return;
            }
        }
        if ("1".equals(ticketEntity.getIs_show_member())) {
            if (TextUtil.isEmpty(etVipAccount.getText().toString().trim())) {
                ToastUtils.showShort("请输入您的会员卡号");
                return;
            }
        }
        if ("1".equals(ticketEntity.getIs_show_custom_fields())){
            if (TextUtil.isEmpty(etCustomName.getText().toString().trim())) {
                ToastUtils.showShort("请输入"+ticketEntity.getCustom_fields_name());
                return;
            }
        }
        //当 card_img=1 时 证件图片为必填项
        if ("1".equals(ticketEntity.getCard_img())) {
            if (TextUtil.isEmpty(image)) {
                ToastUtils.showShort("请上传您的证件");
                return;
            }
        }

        // Every field is sent even when its row is hidden; a hidden row sends the trimmed empty
        // text of its input.
        Map<String, String> params = new ArrayMap<>();
        params.put("ticket_id", ticketEntity.getId());
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("name", etName.getText().toString().trim());
        params.put("phone", etPhone.getText().toString().trim());
        params.put("contact_address", etAddress.getText().toString().trim());
        params.put("id_card", etIdCard.getText().toString().trim());
        params.put("pay_type", isWx);
        params.put("card_img", image);
        params.put("member",etVipAccount.getText().toString().trim());
        params.put("custom_fields_value",etCustomName.getText().toString().trim());
        params.put("signUp_price", ticketEntity.getSignUp_price());
        // The reply's "data" object holds order_num and is_charge. When is_charge is not "1" the
        // order is done; otherwise payment is started for that order number.
        OKGOUtils.getInstance().post(HttpUrlUtils.postSubmitOrder, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                // The same "data" string is parsed a second time on the next line to read
                // is_charge.
                String myCode = JSON.parseObject(JSON.parseObject(result).getString("data")).getString("order_num");
                if (!"1".equals(JSON.parseObject(JSON.parseObject(result).getString("data")).getString("is_charge"))) {
                    ToastUtils.showShort("提交成功");
                    finish();
                    return;
                }
                // Query string for the WeChat path. It carries the same fields that `zfbPay` posts
                // as a form: order number, price, user id, channel "android", pay type and the
                // attach text.
                final String url = HttpUrlUtils.postSignUpPay + "sign_up_order_num=" + myCode + "&" + "signUp_price=" + ticketEntity.getSignUp_price() +"&"+ "user_id=" + MyAccountModel.getInstance().getLoginBean().getId() +"&"+ "channel=android&pay_type="+isWx +"&"+ "attach=购买门票";
                Toast.makeText(SubmitTicketFormActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                // `isWx` "0" takes the WeChat path through a raw HTTP GET; any other value goes to
                // `zfbPay`.
                if ("0".equals(isWx)) {
                    try {
                        // `WXUtil.httpGet` runs on its own thread because Android forbids network
                        // access on the main thread. Its result is passed back through `handler`.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] buf = WXUtil.httpGet(url);
                                if (buf != null && buf.length > 0) {
                                    String content = new String(buf);
                                    // The body goes back under `GET_TICKET_DESC`, which `handler`
                                    // reads as WeChat pay parameters. An empty or null body is
                                    // only logged.
                                    handler.sendMessage(handler.obtainMessage(GET_TICKET_DESC, content));
                                } else {
                                    Log.d("PAY_GET", "服务器请求错误");
                                }
                            }
                        }).start();

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SubmitTicketFormActivity.this, "支付宝支付", Toast.LENGTH_SHORT).show();
                    // The Alipay path posts the order number again to get a signed order string
                    // before paying.
                    zfbPay(myCode);
                }
            }

            @Override
            public void error(String exception) {
                ToastUtils.showShort("网络异常,请稍后重试");
            }
        });
    }

    /**
     * Posts the pay request, reads the "order" string from the JSON reply, and runs Alipay's
     * `payV2` on a new thread. The resulting map goes to `handler` under `SDK_PAY_FLAG`.
     */
    private void zfbPay(String orderNumber) {
        Map<String, String> params = new ArrayMap<>();
        params.put("sign_up_order_num", orderNumber);
        params.put("signUp_price", ticketEntity.getSignUp_price());
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("channel", "android");
        params.put("pay_type", isWx);
        params.put("attach", "购买门票");

        OKGOUtils.getInstance().post(HttpUrlUtils.postSignUpPay, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                LogDetect.send("01205", "请求支付宝支付！ " + result);
                String order = "";
                // An empty reply shows a network toast. A reply that is not JSON, or has no
                // "order" key, throws `JSONException`, which shows the same toast and stops.
                if (!result.equals("")) {
                    try {
                        JSONObject json = new JSONObject(result);
                        order = json.getString("order");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("网络异常,请稍后重试");
                        return;
                    }

                    /**
                     * 完整的符合支付宝参数规范的订单信息
                     */
                    final String orderInfo = order;
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(SubmitTicketFormActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Log.i("msp", result.toString());
                            // The result map is passed as `msg.obj`; the `SDK_PAY_FLAG` case casts
                            // it back to `Map<String, String>` for `PayResult`.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    Toast.makeText(SubmitTicketFormActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(String exception) {

            }
        });
    }

    /**
     * Payment choice sent as "pay_type". It starts as "1", Alipay, matching the initially checked
     * row, and the two pay rows switch it.
     */
    private String isWx = "1";

    //上传证件
    /**
     * 选择的图片的list
     **/
    private ArrayList<String> imglist = new ArrayList<>();
    /**
     * Media returned by the latest picker result; it is only read within `onActivityResult`.
     */
    private ArrayList<BaseMedia> medias;

    /**
     * Gridview 适配器，用来显示图片的
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater; //视图容器
        /**
         * Stored through its setter and getter only; `getView` does not read it.
         */
        private int selectedPosition = -1;// 选中的位置

        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * The grid shows the picked images plus one add tile, capped at two cells. For example, 0
         * images → 1 cell (add), 1 → 2 (image, add), 2 → 2 (both images, no add tile).
         */
        @Override
        public int getCount() {
            if (imglist.size() == 2) {
                return 2;
            }
            return (imglist.size() + 1);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * item布局
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new item view is inflated for every call and `convertView` is not reused, so the
            // holder is rebuilt each time.
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
            holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
            convertView.setTag(holder);
            // Matches `getCount`: the cell just past the last image is the add tile, except when
            // two images fill both cells.
            if (position == imglist.size() && imglist.size() != 2) {
                //当imglist到最后一个的时候，
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing by the position captured when the view was built is correct
                        // because `notifyDataSetChanged` rebuilds every cell with new positions
                        // right away.
                        imglist.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView item_del_image;
        }

        /**
         * Has no body; nothing in this class calls it.
         */
        public void update() {

        }

    }

    /**
     * Handles the picker result sent under request code 1024. For `ImageMedia` the thumbnail path
     * is kept, otherwise the media path, and empty paths are skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1024) {
            medias = Boxing.getResult(data);
            if(medias == null || medias.size() == 0){
                return;
            }
            for (int i = 0; i < medias.size(); i++) {
                BaseMedia baseMedia = medias.get(i);
                String filePath;
                if (baseMedia instanceof ImageMedia) {
                    filePath = ((ImageMedia) baseMedia).getThumbnailPath();
                } else {
                    filePath = baseMedia.getPath();
                }
                if (!TextUtils.isEmpty(filePath)) imglist.add(filePath);
                // Refreshes the grid after each added path, so the `getCount` cap applies as
                // images come in.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Number of upload replies received in the current round; it indexes the joining into `image`
     * and is compared with `imglist.size()`.
     */
    private int cishu2 = 0;
    /**
     * Progress dialog shown during uploads. It is dismissed when the last reply arrives, or at
     * once when there is nothing to upload.
     */
    private ProgressDialog pdialog;
    /**
     * Resizer created in `initView` and used by `GridAdapter.getView` to load thumbnails.
     */
    private ImageResizer m_imageWork;

    /**
     * Main-thread handler for three message kinds: 104 carries an upload URL, `SDK_PAY_FLAG` an
     * Alipay result map, and `GET_TICKET_DESC` a WeChat pay parameter string.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        private DialogUtils dialogUtils;
        private Date date;

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 104:
                    String url = (String) msg.obj;
                    // Builds the comma list in reply order. For two uploads returning "a" then
                    // "b", the first reply sets "a" with `cishu2` becoming 1, and the second sets
                    // "a,b" with `cishu2` becoming 2, which equals the list size and triggers
                    // submission.
                    if(cishu2 ==0){
                        image = url;
                    }else{
                        image = image +","+url;
                    }
                    cishu2++;

                    // Submission waits until the reply count equals the number of picked images,
                    // so every URL is in `image` before `submitData` reads it.
                    if (cishu2 == imglist.size()) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                        submitData();
                    }
                    break;
                case SDK_PAY_FLAG:
                    // The unchecked cast relies on the Alipay thread always sending `payV2`'s map
                    // under this code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    LogDetect.send("参数resultInfo  ", payResult.getResult());
                    // Only status "9000" closes the screen as paid; every other status shows a
                    // failure toast and keeps the form open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(SubmitTicketFormActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(SubmitTicketFormActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // The body of the WeChat pay request. A JSON object with an "order" object becomes
                // a `PayReq`; otherwise the "retmsg" field is logged.
                case GET_TICKET_DESC: {
                    String params = (String) msg.obj;
                    Log.e("get server pay params:", params);
                    if (!params.equals("")) {//如果商户后台（服务器）数据请求不为空
                        try {
                            JSONObject orderJson = new JSONObject(params);
                            // Each `getString` throws `JSONException` when its key is missing. The
                            // catch below only prints it, so no pay request is sent.
                            if (orderJson.has("order")) {
                                JSONObject json = orderJson.getJSONObject("order");
                                //解析服务器返回的数据
                                PayReq req = new PayReq();
                                req.appId = json.getString("appId");
                                req.partnerId = json.getString("partnerid");
                                req.prepayId = json.getString("prepayid");
                                req.nonceStr = json.getString("nonceStr");
                                req.timeStamp = json.getString("timeStamp");
                                req.packageValue = "Sign=WXPay";//固定值
                                req.sign = json.getString("sign");
                                req.extData = "app data"; // optional
                                Toast.makeText(SubmitTicketFormActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                api.sendReq(req);//调用微信支付api
                            } else {
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + orderJson.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + orderJson.getString("retmsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SubmitTicketFormActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            // Returning false lets `Handler.handleMessage` run after this callback; this plain
            // `Handler` does nothing there.
            return false;
        }
    });

    /**
     * Shows a long toast (duration 1 is the value of `Toast.LENGTH_LONG`) and finishes the
     * activity for any intent it receives.
     */
    private class Reciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(SubmitTicketFormActivity.this, "支付成功", 1).show();
            finish();
        }
    }
}
