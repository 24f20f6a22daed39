/*
 * Binds forum posts to item_forum rows. Each row gets the author avatar and name, relative time,
 * title, expandable content, counts, address and like state. The post's expression type decides
 * which media area is visible. Pictures (type 3) come from a comma-separated expression string and
 * fill a GridView whose column count depends on how many there are; tapping one opens
 * ImagePagerActivity at that index. Avatar, like, cover, delete, file and share taps are
 * registered as child clicks for the owning screen.
 */
package com.net.weishibao.widget.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.saypicts;
import com.net.weishibao.redirect.resolverA.uiface.ImagePagerActivity;
import com.net.weishibao.redirect.resolverA.uiface.NoScrollGridAdapter_01150;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ForumBean;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class ForumListAdapter extends BaseQuickAdapter<ForumBean.ListBean, BaseViewHolder> {
    private ArrayList<View> imgViewList = new ArrayList<>();

    public ForumListAdapter(List<ForumBean.ListBean> data, Activity activity) {
        super(R.layout.item_forum, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ForumBean.ListBean item) {


        // Both lists are rebuilt on every bind, so a recycled row never reuses the picture list or
        // views of an earlier post.
        final ArrayList<saypicts> plist = new ArrayList<>();
        final ArrayList<View> imgViewList;
        imgViewList = new ArrayList<>();
        // Nine item_gridview views are inflated and handed to NoScrollGridAdapter_01150 together
        // with the picture list.
        for (int i = 0; i < 9; i++) {
            View view = View.inflate(mContext, R.layout.item_gridview, null);
            imgViewList.add(view);
        }
        helper.addOnClickListener(R.id.dttouxiang)
                .addOnClickListener(R.id.zanL1)
                .addOnClickListener(R.id.iv_video_cover)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.cl_file)
                .addOnClickListener(R.id.fenxiang);

        // The delete view appears only when the logged-in user's id equals the post's user_id,
        // which requires a login bean with a non-null id. Both branches set visibility because
        // rows are recycled.
        if (MyAccountModel.getInstance().getLoginBean().getId().equals(item.getUser_id())) {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);

        }
        helper.setVisible(R.id.guanzhu,false);

        ImageView dttouxiang = (ImageView) helper.getView(R.id.dttouxiang);
        GlideUtils.loadCircleImage(mContext, item.getMedia_photo(), dttouxiang);

        //点赞
        if ("1".equals(item.getIs_zan())) {
            helper.setBackgroundRes(R.id.zan, R.mipmap.dianzan_meitiquan_02);
        } else {
            helper.setBackgroundRes(R.id.zan, R.mipmap.dianzan_meitiquan_01);
        }
        helper.setText(R.id.dt, item.getMedia_name());
        // The creation time goes through the same parse-then-relative-format path as in
        // ForumCommentAdapter.
        helper.setText(R.id.dtshijian, getFormatDateString(item.getCreate_time()));

        item.getTitle();
        item.getContent();
        helper.setText(com.wsb.common.R.id.tv_title, item.getTitle());
        ((ExpandableTextView) helper.getView(com.wsb.common.R.id.tv_content)).setContent(item.getContent());

        helper.setText(R.id.dianzan_num, item.getFabulous_num());

        String[] split = null;

//                   temp_expression_type=4为文件，temp_expression_type=3为图片
//                   temp_expression_type=2为音频，temp_expression_type=1为视频
//                   temp_expression_type=0为文字
        if ("3".equals(item.getExpression_type())) {
            helper.getView(R.id.rl_video).setVisibility(View.GONE);
            helper.getView(R.id.rl_music_bg).setVisibility(View.GONE);
            helper.getView(R.id.gridview).setVisibility(View.VISIBLE);
            // An empty expression leaves split null, so no pictures are added and the grid is
            // hidden below. For example, "a.jpg,b.jpg" yields two saypicts entries.
            if (!TextUtil.isEmpty(item.getExpression())) {

                split = item.getExpression().split(",");
            }


            final ArrayList<saypicts> plist1 = plist;
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    saypicts saypicts = new saypicts();
                    saypicts.pict = split[i];
                    plist1.add(saypicts);
                }
            }

            final GridView gridView = (GridView) helper.getView(R.id.gridview);

            helper.getView(R.id.rl_video).setVisibility(View.GONE);
            helper.getView(R.id.rl_music_bg).setVisibility(View.GONE);
            helper.getView(R.id.gridview).setVisibility(View.VISIBLE);
            helper.getView(R.id.cl_file).setVisibility(View.GONE);


            if (plist1.size() == 0) {
                helper.getView(R.id.gridview).setVisibility(View.GONE);
            } else {
                // One or two pictures use two columns and three or more use three. For example,
                // five pictures give three columns and two rows.
                if (plist1.size() == 1) {
                    gridView.setNumColumns(2);
                } else if (plist1.size() == 2) {
                    gridView.setNumColumns(2);
                } else {
                    gridView.setNumColumns(3);
                }
                helper.getView(R.id.gridview).setVisibility(View.VISIBLE);
                // 获取到GridView之后，设置它的适配器

                gridView.setAdapter(new NoScrollGridAdapter_01150(mContext, plist1, imgViewList));
            }

            // plist1 is final and captured, so a tap passes this post's own picture list and the
            // tapped index to the image viewer.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    imageBrower(position, plist1);
                }
            });
        } else {
            // Types 1, 2, 0 and 4 each show exactly one of the video, music and file areas, or
            // none for plain text, and hide the grid.
            if ("1".equals(item.getExpression_type())) {
                helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_music_bg).setVisibility(View.GONE);
                helper.getView(R.id.gridview).setVisibility(View.GONE);
                helper.getView(R.id.cl_file).setVisibility(View.GONE);

            } else if ("2".equals(item.getExpression_type())) {

                helper.getView(R.id.rl_video).setVisibility(View.GONE);
                helper.getView(R.id.rl_music_bg).setVisibility(View.VISIBLE);
                helper.getView(R.id.gridview).setVisibility(View.GONE);
                helper.getView(R.id.cl_file).setVisibility(View.GONE);

                //加载背景封面
                ImageView img = (ImageView) helper.getView(R.id.img);
                // For audio posts, the video_cover URL doubles as the background image, with a
                // corner radius of 20.
                GlideUtils.loadRoundedCorners(mContext, item.getVideo_cover(), 20, img);


            } else if ("0".equals(item.getExpression_type())) {
//文字
                helper.getView(R.id.rl_video).setVisibility(View.GONE);
                helper.getView(R.id.rl_music_bg).setVisibility(View.GONE);
                helper.getView(R.id.gridview).setVisibility(View.GONE);
                helper.getView(R.id.cl_file).setVisibility(View.GONE);


            } else if ("4".equals(item.getExpression_type())) {
//文件
                helper.getView(R.id.rl_video).setVisibility(View.GONE);
                helper.getView(R.id.rl_music_bg).setVisibility(View.GONE);
                helper.getView(R.id.gridview).setVisibility(View.GONE);
                helper.getView(R.id.cl_file).setVisibility(View.VISIBLE);


            }
        }


        // The play count is shown after a fixed text label.
        helper.setText(R.id.liulan_num, "浏览" + item.getPlay_num());

        helper.setText(R.id.dianzan_num, item.getFabulous_num());
        helper.setText(R.id.pinglun_num, item.getComment_num());
        // The video cover is loaded for every post type, even when rl_video is hidden.
        ImageView img = (ImageView) helper.getView(R.id.iv_video_cover);
        //封面
        GlideUtils.loadRoundedCorners(mContext, item.getVideo_cover(), 20, img);
        // TextUtils.isEmpty treats both null and "" as no address, which hides L1. Otherwise the
        // address is written into a view whose id comes from the libusbcamera R class.
        if (TextUtils.isEmpty(item.getAddress())) {

            helper.setVisible(R.id.L1, false);
        } else {
            helper.setVisible(R.id.L1, true);
            helper.setText(com.jiangdg.libusbcamera.R.id.address, item.getAddress());
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when mContext is not an Activity, since starting an
     * activity from another context type fails without it. The list is put as a Serializable
     * extra, so every saypicts element must be serializable.
     */
    protected void imageBrower(int position, ArrayList<saypicts> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("image_urls", urls2);
        // 图片下标，即第几张
        intent.putExtra("image_index", position);
        // 跳转到ImagePagerActivity
        mContext.startActivity(intent);
    }

    private String getFormatDateString(String commentTime) {
        return com.net.weishibao.widget.utils.TimeUtils.getTimeFormatText(mContext, TimeUtils.string2Date(commentTime));
    }
}
