/*
 * Shows the vote list for one member as the only fragment of a personal-details layout, taking the
 * member from the starting intent.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.BackHandlerHelper;
import com.net.weishibao.widget.view.fragment.VoteListFragment;

/**
 * 投票页面
 *
 */

public class VoteDetailsListActivity extends BaseActivity {


    private String activityId;
    private Member_01215A member01215A;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        member01215A = (Member_01215A) getIntent().getSerializableExtra("member01215A");
    }

    @Override
    public void initView() {

        // Loads the fragment as root, without adding it to the back stack and without animation.
        // The fragment receives the member read in initData, which is null if the extra is absent.
        loadRootFragment(R.id.cl_personal_fragment, VoteListFragment.newInstance(member01215A), false, false);

    }


    @Override
    public void onBackPressedSupport() {

        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressedSupport();
        }
    }


}
