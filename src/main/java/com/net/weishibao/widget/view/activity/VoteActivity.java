/*
 * Hosts three tabs (activity description, sign-up form and vote list) in one frame, each backed by
 * a fragment built from the member passed in the starting intent. initData reads the intent
 * extras; initView then builds the fragments, loads all three and highlights the first tab. A tab
 * click restyles the bottom bar through updateImage and shows the matching fragment. The icon
 * lists, the view lists and the fragment array all share one index. Back presses go to a helper
 * first and reach the default handling only when the helper does not take them.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.BackHandlerHelper;
import com.net.weishibao.widget.view.fragment.SignUpWebFragment;
import com.net.weishibao.widget.view.fragment.SubmitSignUpFormFragment;
import com.net.weishibao.widget.view.fragment.VoteListFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 投票页面
 *
 */

public class VoteActivity extends BaseActivity {


    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;
    @BindView(R.id.iv_activity_desc)
    ImageView ivActivityDesc;
    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(R.id.ll_activity_desc)
    LinearLayout llActivityDesc;
    @BindView(R.id.iv_sign_up)
    ImageView ivSignUp;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.ll_sign_up)
    LinearLayout llSignUp;
    @BindView(R.id.iv_vote)
    ImageView ivVote;
    @BindView(R.id.tv_vote)
    TextView tvVote;
    @BindView(R.id.ll_vote)
    LinearLayout llVote;
    /**
     * Tab indices; they must match the order in which initView fills the icon, image-view and
     * text-view lists.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    /**
     * Each VoteActivity instance has its own array; initView fills slots 0 to 2, and this class
     * fills no other slot.
     */
    public SupportFragment[] fragments = new SupportFragment[5];
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    private String activityId;
    private Member_01215A member01215A;
    private boolean hideBottom;

    /**
     * Filled in initView in tab order. updateImage reads index i of these four lists together, so
     * they must keep the same length and order.
     */
    private   ArrayList<ImageView> imageViews = new ArrayList();
    private   ArrayList<TextView> textViews = new ArrayList();
    private   ArrayList<Integer> imgList0 = new ArrayList();
    private   ArrayList<Integer> imgList1 = new ArrayList();
    private  int isShowSubmit = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_vote;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        isShowSubmit = getIntent().getIntExtra("isShowSubmit", 1);
        hideBottom = getIntent().getBooleanExtra("hideBottom", false);
        // The member may be null if the extra is missing, but initView calls getId on it, so
        // callers must supply it.
        member01215A = (Member_01215A) getIntent().getSerializableExtra("member01215A");

    }

    @Override
    public void initView() {
        imgList0.add(R.drawable.activity_desc_2);
        imgList0.add(R.drawable.activity_sign_up_2);
        imgList0.add(R.drawable.activity_vote_2);

        imgList1.add(R.drawable.activity_desc_1);
        imgList1.add(R.drawable.activity_sign_up_1);
        imgList1.add(R.drawable.activity_vote_1);

        imageViews.add(ivActivityDesc);
        imageViews.add(ivSignUp);
        imageViews.add(ivVote);

        textViews.add(tvActivityDesc);
        textViews.add(tvSignUp);
        textViews.add(tvVote);

        fragments[FIRST] = SignUpWebFragment.newInstance(3,false,member01215A);
        fragments[SECOND] = SubmitSignUpFormFragment.newInstance(member01215A.getId(), "");
        fragments[THIRD] = VoteListFragment.newInstance(member01215A);
        // Adds all three fragments to the frame at once and shows the one at position 0, so later
        // tab switches only show and hide fragments instead of recreating them.
        loadMultipleRootFragment(R.id.fl_fragment, 0,
                fragments[FIRST],
                fragments[SECOND],
                fragments[THIRD]);

        // Highlights tab 0 to match the fragment shown above; the lists must already be filled at
        // this point.
        updateImage(0);

    }


    @Override
    public void onBackPressedSupport() {

        // The default back behaviour runs only when the helper reports the press as unhandled.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressedSupport();
        }
    }


    @OnClick({R.id.ll_activity_desc, R.id.ll_sign_up, R.id.ll_vote})
    public void onViewClicked(View view) {
        // Each branch restyles the bar first and then shows the fragment at the same index, hiding
        // the one shown before.
        switch (view.getId()) {
            case R.id.ll_activity_desc:
                updateImage(0);
                showHideFragment(fragments[FIRST]);
                break;
            case R.id.ll_sign_up:
                updateImage(1);
                showHideFragment(fragments[SECOND]);
                break;
            case R.id.ll_vote:
                updateImage(2);
                showHideFragment(fragments[THIRD]);
                break;
        }
    }


    /**
     * The selected tab gets its imgList1 icon and blue text, and every other tab gets its imgList0
     * icon and the bar colour. For position 1, the sign-up tab shows activity_sign_up_1 while the
     * other two show their _2 icons. A position outside 0 to 2 matches no tab, so all three come
     * out unselected.
     */
    private void updateImage(int position) {
        for (int i = 0; i < 3; i++) {
            if (position == i) {
                imageViews.get(i).setImageResource(imgList1.get(i));
                textViews.get(i).setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
            } else {
                imageViews.get(i).setImageResource(imgList0.get(i));
                textViews.get(i).setTextColor(getResources().getColor(com.wsb.common.R.color.bottom_bar));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


}
