/*
 * Shows a centred popup form for a delivery address with a full name, a contact, an area chosen
 * through AddressManager and a detailed address. The one-argument constructor opens it blank for
 * adding. The six-argument constructor stores an existing record's id and values and sets
 * isModify, so onShow pre-fills the fields and Save calls modify() instead of save(). Text
 * watchers on all four fields re-run checkCanSave, so the save button is clickable and selected
 * only while every field holds non-blank text. Both requests go through OkGo tagged with this
 * popup and show a modal progress dialog until a reply comes back; on state 1 they invoke the
 * optional OnCallback and dismiss, and onDismiss cancels any request still carrying the tag.
 */
package com.net.weishibao.widget.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.AddressManager;
import com.net.weishibao.widget.utils.ThrowableUtils;

public class AddDeliveryAddressPopup extends CenterPopupView {

    private ImageView mCloseIv;
    private EditText mFullNameEt;
    private EditText mContactInformationEt;
    private TextView mSelectAreaTv;
    private EditText mDetailedAddressEt;
    private TextView mSaveTv;

    /**
     * Set only by the six-argument constructor; it decides whether onShow pre-fills the fields and
     * whether Save sends modify() or save().
     */
    private boolean isModify;
    /**
     * Record id sent as p2 by modify(); it stays 0 for a popup opened for adding, which never
     * reads it.
     */
    private int mId;
    private String mFullName;
    private String mPhoneNumber;
    private String mProvinces;
    private String mAddress;
    /**
     * Created lazily on the first showLoading call and then reused for every later request.
     */
    private ProgressDialog mProgressDialog;

    public AddDeliveryAddressPopup(Context context) {
        super(context);
    }

    /**
     * Edit mode: the given values are copied into the fields only when onShow runs initData, not
     * here, because the views do not exist until onCreate.
     */
    public AddDeliveryAddressPopup(Context context, int id, String fullName, String phoneNumber, String provinces, String address) {
        super(context);
        mId = id;
        mFullName = fullName;
        mPhoneNumber = phoneNumber;
        mProvinces = provinces;
        mAddress = address;
        isModify = true;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_delivery_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Order matters here: setOnClickListener makes the save view clickable, so otherInit must
        // run after setListener to switch it back off. initData must come last, because its
        // setText calls fire the watchers, which re-enable the button when all four pre-filled
        // values are non-blank.
        setListener();
        otherInit();
        if (isModify) {
            initData();
        }
    }

    @Override
    protected void onDismiss() {
        // Both save() and modify() tag their request with this popup, so this cancels whichever is
        // still pending before the popup goes away.
        OkGo.getInstance().cancelTag(this);
        super.onDismiss();
    }

    /**
     * Optional listener; it stays null unless setOnCallback is called and is invoked only after a
     * reply with state 1.
     */
    private OnCallback mOnCallback;
    public void setOnCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    private void initView() {
        mCloseIv = findViewById(R.id.close_iv);
        mFullNameEt = findViewById(R.id.full_name_et);
        mContactInformationEt = findViewById(R.id.contact_information_et);
        mSelectAreaTv = findViewById(R.id.select_area_tv);
        mDetailedAddressEt = findViewById(R.id.detailed_address_et);
        mSaveTv = findViewById(R.id.save_tv);
    }

    private void setListener() {
        mCloseIv.setOnClickListener(v -> {
            dismiss();
        });
        mFullNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSave();
            }
        });
        mContactInformationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSave();
            }
        });
        // The area is a TextView written by the picker rather than typed, so this watcher is what
        // lets a picked area re-enable Save.
        mSelectAreaTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSave();
            }
        });
        mSelectAreaTv.setOnClickListener(v -> {
            // Hides the soft keyboard before AddressManager opens its picker, which writes the
            // chosen area into mSelectAreaTv.
            KeyboardUtils.hideSoftInput(mSelectAreaTv);
            mAddressManager.showPickerView(AddDeliveryAddressPopup.this, mSelectAreaTv, 3);
        });
        mDetailedAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSave();
            }
        });
        // The same button serves both modes; isModify, fixed at construction, picks the request.
        mSaveTv.setOnClickListener(v -> {
            if (!isModify) {
                save();
            } else {
                modify();
            }
        });
    }

    /**
     * Null until otherInit runs in onShow; the area click listener depends on it being created by
     * then.
     */
    private AddressManager mAddressManager;

    private void otherInit() {
        mAddressManager = new AddressManager(getContext());
        mSaveTv.setClickable(false);
        mSaveTv.setSelected(false);
    }

    private void initData() {
        mFullNameEt.setText(mFullName);
        mContactInformationEt.setText(mPhoneNumber);
        mSelectAreaTv.setText(mProvinces);
        mDetailedAddressEt.setText(mAddress);
    }

    /**
     * Uses isSpace, which is true for empty or whitespace-only text, so a name of "  " keeps the
     * button unclickable and unselected just like an empty one.
     */
    private void checkCanSave() {
        String fullName = mFullNameEt.getText().toString();
        String contactInformation = mContactInformationEt.getText().toString();
        String selectArea = mSelectAreaTv.getText().toString();
        String detailedAddress = mDetailedAddressEt.getText().toString();
        if (!StringUtils.isSpace(fullName) && !StringUtils.isSpace(contactInformation) && !StringUtils.isSpace(selectArea) && !StringUtils.isSpace(detailedAddress)) {
            mSaveTv.setClickable(true);
            mSaveTv.setSelected(true);
        } else {
            mSaveTv.setClickable(false);
            mSaveTv.setSelected(false);
        }
    }

    /**
     * Sends an add request with the logged-in user's id as p2. Note that p5 carries the detailed
     * address and p6 the area, which is the reverse of their order on screen.
     */
    private void save() {
        showLoading(getContext().getString(R.string.be_saving_str));
        String fullName = mFullNameEt.getText().toString();
        String contactInformation = mContactInformationEt.getText().toString();
        String selectArea = mSelectAreaTv.getText().toString();
        String detailedAddress = mDetailedAddressEt.getText().toString();
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/" + "qqa")
            .tag(this)
            .params("p0", "A-user-add")
            .params("p1", "add_shopping_addr")
            .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
            .params("p3", fullName)
            .params("p4", contactInformation)
            .params("p5", detailedAddress)
            .params("p6", selectArea)
            .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    dismissLoading();
                    try {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // Only state 1 counts as success. A different state shows the failure
                        // toast, and a body that cannot be parsed, or parses to null, throws
                        // inside the try and shows the same toast.
                        if (jsonObject.getIntValue("state") == 1) {
                            ToastUtils.showShort(R.string.save_successfully_str);
                            if (mOnCallback != null) {
                                mOnCallback.invoke();
                            }
                            // The callback runs before dismiss, so the listener is notified while
                            // the popup is still attached.
                            dismiss();
                        } else {
                            ToastUtils.showShort(R.string.save_failed_str);
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort(R.string.save_failed_str);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    dismissLoading();
                    // ThrowableUtils sorts the failure into a network error or any other error,
                    // and each gets its own toast.
                    ThrowableUtils.throwable(response, isNetworkError -> {
                        if (isNetworkError) {
                            ToastUtils.showShort(R.string.network_error_str);
                        } else {
                            ToastUtils.showShort(R.string.save_failed_str);
                        }
                    });
                }
            });
    }

    /**
     * Uses the same parameters as save() except p0 and p1, and p2 carries the record id mId
     * instead of the user id; its success and failure toasts use the request strings.
     */
    private void modify() {
        showLoading(getContext().getString(R.string.be_requesting_str));
        String fullName = mFullNameEt.getText().toString();
        String contactInformation = mContactInformationEt.getText().toString();
        String selectArea = mSelectAreaTv.getText().toString();
        String detailedAddress = mDetailedAddressEt.getText().toString();
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/" + "qqa")
                .tag(this)
                .params("p0", "A-user-mod")
                .params("p1", "mod_addr")
                .params("p2", mId)
                .params("p3", fullName)
                .params("p4", contactInformation)
                .params("p5", detailedAddress)
                .params("p6", selectArea)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            if (jsonObject.getIntValue("state") == 1) {
                                ToastUtils.showShort(R.string.successful_request_str);
                                if (mOnCallback != null) {
                                    mOnCallback.invoke();
                                }
                                dismiss();
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.request_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * The dialog cannot be cancelled by the user, so it stays up until a callback calls
     * dismissLoading. The message is replaced on each call.
     */
    private void showLoading(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    /**
     * Does nothing if no request ever created the dialog or if it is already hidden.
     */
    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
