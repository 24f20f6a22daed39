/*
 * Emoji picker fragment: it pages the face list in 6-column by 4-row grids in a ViewPager, with a
 * row of dots marking the current page. Tapped faces are routed by ExpressionUtil's page views to
 * the EditText passed to newInstance. onCreateView first finds the pager and dots container, then
 * loads the face names, builds one page and one dot per page, and keeps the selected dot in step
 * with page changes.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.interface3.ExpressionUtil;
import com.net.weishibao.redirect.resolverA.interface3.FaceVPAdapter;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Chat_Face_01205 extends Fragment {
    private Activity mActivity; //当前Activity
    private View mBaseView; //基础布局view
    //----------------------表情相关----------------------
    protected int columns = 6;
    protected int rows = 4;
    /**
     * Created lazily in dotsItem from the activity's system service; it is separate from the
     * inflater passed to onCreateView.
     */
    protected LayoutInflater inflater;//表情dots的inflater
    protected List<String> staticFacesList;//表情文件名集合
    /**
     * Cleared in initFaces so a re-created view does not append pages to those of the previous
     * one.
     */
    protected List<View> views = new ArrayList<View>();
    protected LinearLayout mDotsLayout;//表情dots
    protected ViewPager mViewPager;//表情容器
    protected EditText editText; //当前Edittext

    //----------------------外部调用----------------------

    /**
     * 获取Fragment_Chat_Face_01205实例
     *
     * @param editText 当前ediText
     */
    public static Fragment_Chat_Face_01205 newInstance(EditText editText) {
        // editText is kept only in a field, not in the fragment arguments. A fragment re-created
        // by the system gets it from its host's onCreate.
        Fragment_Chat_Face_01205 fragment_chat_face = new Fragment_Chat_Face_01205();
        fragment_chat_face.editText = editText;
        return fragment_chat_face;
    }

    //--------------------布局初始化--------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set before initFaces, which passes mActivity to ExpressionUtil and dotsItem.
        mActivity = getActivity();
        mBaseView = inflater.inflate(R.layout.chat_face_container_01160, container, false);
        // Must run before initFaces, which uses mViewPager and mDotsLayout.
        initFaceViews(); //初始化表情布局
        initFaces(); //初始化表情数据
        return mBaseView;
    }

    /**
     * 初始化表情View
     */
    private void initFaceViews() {
        mViewPager = (ViewPager) mBaseView.findViewById(R.id.face_viewpager);
        mDotsLayout = (LinearLayout) mBaseView.findViewById(R.id.face_dots_container);
    }


    //--------------------表情功能实现--------------------

    /**
     * 初始化表情列表
     * 填充ViewPager的数据适配器
     */
    private void initFaces() {
        // 获取页数
        if (staticFacesList == null) {
            // Loaded once per fragment instance and kept when the view is re-created.
            staticFacesList = ExpressionUtil.initStaticFaces(mActivity);
        }
        int pagerCount = ExpressionUtil.getPagerCount(staticFacesList.size(), columns, rows);
        Log.v("PAOPAO", "pagesize=" + pagerCount);
        // 获取页面
        views.clear();
        for (int i = 0; i < pagerCount; i++) {

            views.add(ExpressionUtil.viewPagerItem(mActivity, i, staticFacesList, columns, rows, editText));
            // 添加页数提示点
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(16, 16);
            mDotsLayout.addView(dotsItem(i), params);
        }
        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages and dots are added in the same loop, so dot index i matches page i, and
                // exactly one dot is selected.
                for (int i = 0; i < mDotsLayout.getChildCount(); i++) {
                    mDotsLayout.getChildAt(i).setSelected(i == position);
                }
            }
        });
        Log.v("PAOPAO", "before setSelected-" + mDotsLayout.getChildCount());
        // The pager opens on page 0, so the first dot starts selected; this needs at least one
        // page to have been added.
        mDotsLayout.getChildAt(0).setSelected(true);
        Log.v("PAOPAO", "after setSelected");
    }

    /**
     * 表情 - 显示可滑动的点
     *
     * @param position 表情的索引位置
     */
    private ImageView dotsItem(int position) {
        if (inflater == null) {
            inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }
        // Inflated with a null root, so the XML's layout params are dropped and those passed to
        // addView apply.
        View layout = inflater.inflate(R.layout.dot_image_01160, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        // Each dot's id becomes its page index, 0 to pagerCount − 1.
        iv.setId(position);
        return iv;
    }
}
