/*
 * Opens a personal details page for the user id passed in the "id" extra, hosting one
 * FragmentPersonalNew in cl_personal_fragment. Before creating the fragment it compares that id
 * with the logged-in account: a match marks the page as the user's own, and a missing, empty or
 * "0" id falls back to the account's id. Back presses go to BackHandlerHelper first.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.utils.BackHandlerHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.view.fragment.FragmentPersonalNew;

import me.yokeyword.fragmentation.SupportActivity;

public class PersonaldetailsActivity extends SupportActivity {

    private String userId;
    private LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        BarUtils.setStatusBarLightMode(this, true);

        userId = getIntent().getStringExtra("id");
        String isSelf = getIntent().getStringExtra("isSelf");

        loginBean = MyAccountModel.getInstance().getLoginBean();
        // A null id fails this test and is caught by the fallback below. Because the fallback runs
        // after this test, it sets userId but leaves isSelf as passed in; for example, id "0" with
        // no isSelf extra gives the account id with isSelf null.
        if (loginBean.getId().equals(userId)) {
            userId = loginBean.getId();
            isSelf = "userSelf";
        }
        if ("0".equals(userId) || TextUtils.isEmpty(userId))
            userId = loginBean.getId();
        FragmentPersonalNew fpn = FragmentPersonalNew.newInstance(isSelf, userId, true);

        CheckPermissionHelper.checkPermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted() {

            }
        });
        // The two false flags keep the root fragment off the back stack and skip its enter
        // animation.
        loadRootFragment(R.id.cl_personal_fragment, fpn, false, false);

    }

    @Override
    public void onBackPressedSupport() {
        // Default back handling runs only when the helper reports that it did not consume the
        // press.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressedSupport();
        }
    }

}
