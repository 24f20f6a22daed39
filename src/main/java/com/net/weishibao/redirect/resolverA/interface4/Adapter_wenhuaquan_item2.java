/*
 * Supplies rows for the articles held in one Bean_wenhuaquan_liebiao, using the lv2 row layout,
 * which adds a publish date to the fields Adapter_wenhuaquan_item1 shows. All lookups read the
 * bean's getWenhuaquanlist() at call time, by position. getView inflates a fresh row per call and
 * sets the name, introduction, counters and date as text. It then loads the user photo and cover
 * through the shared ImageLoader with one options object.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_liebiao;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 文化圈列表适配器
 */
public class Adapter_wenhuaquan_item2 extends BaseAdapter {
    public Bean_wenhuaquan_liebiao bean_shouye_item1;
    public Context context;
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;

    public Adapter_wenhuaquan_item2(Context context, Bean_wenhuaquan_liebiao bean_shouye_item1) {
        this.context = context;
        this.bean_shouye_item1 = bean_shouye_item1;
        this.layoutInflater = LayoutInflater.from(context);
        // Memory and disk caching with RGB_565 decoding, two bytes per pixel, for both images.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return bean_shouye_item1.getWenhuaquanlist().size();
    }

    @Override
    public Object getItem(int i) {
        return bean_shouye_item1.getWenhuaquanlist().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        // With a null parent the root's layout_ attributes are dropped, and since the passed view
        // is ignored, every call pays a full inflate and findViewById pass.
        View views = layoutInflater.inflate(R.layout.c_wenhua_list_lv2_item_01182, null);
        holder.img_cover = views.findViewById(R.id.img_cover);
        holder.user_photo = views.findViewById(R.id.user_photo);
        holder.date = views.findViewById(R.id.date);
        holder.tv_dianzan = views.findViewById(R.id.tv_dianzan);
        holder.tv_pinglunliang = views.findViewById(R.id.tv_pinglunliang);
        holder.nickname = views.findViewById(R.id.nickname);
        // The content id comes from the XPopup library's R class rather than this module's.
        holder.content = views.findViewById(com.lxj.xpopup.R.id.content);
        holder.tv_yuedu = views.findViewById(R.id.tv_yuedu);

        views.setTag(holder);

        // The name line uses getFirstname, not getArticleauthors as Adapter_wenhuaquan_item1 does.
        holder.nickname.setText(bean_shouye_item1.getWenhuaquanlist().get(i).getFirstname());
        holder.content.setText(bean_shouye_item1.getWenhuaquanlist().get(i).getArticleintroduce());
        holder.tv_yuedu.setText(bean_shouye_item1.getWenhuaquanlist().get(i).getTrafficnumber()+"阅读");
        holder.tv_pinglunliang.setText(bean_shouye_item1.getWenhuaquanlist().get(i).getCommentnumber()+"评论");
        // Counts are joined to their labels, so a like number of 5 gives "5点赞" and a comment
        // number of 2 gives "2评论".
        holder.tv_dianzan.setText(bean_shouye_item1.getWenhuaquanlist().get(i).getLikenumber()+"点赞");
        // The publish time is shown exactly as the bean returns it, with no formatting.
        holder.date.setText(bean_shouye_item1.getWenhuaquanlist().get(i).getPublishtime());
        //头像
        if (bean_shouye_item1.getWenhuaquanlist().get(i).getUserphoto() != null
                && bean_shouye_item1.getWenhuaquanlist().get(i).getUserphoto().contains("http")) {
            // The null test comes first, so a null photo skips contains and goes to the prefix
            // branch, giving appUrlHead + "img/imgheadpic/null".
            ImageLoader.getInstance().displayImage(bean_shouye_item1.getWenhuaquanlist().get(i).getUserphoto(), holder.user_photo, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_shouye_item1.getWenhuaquanlist().get(i).getUserphoto(), holder.user_photo, options);
        }

        //封面
        if (bean_shouye_item1.getWenhuaquanlist().get(i).getCover().contains("http")) {
            ImageLoader.getInstance().displayImage(bean_shouye_item1.getWenhuaquanlist().get(i).getCover(), holder.img_cover, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_shouye_item1.getWenhuaquanlist().get(i).getCover(), holder.img_cover, options);
        }
        return views;
    }

    class ViewHolder {
        ImageView user_photo;
        ImageView img_cover;
        TextView nickname;//作者
        TextView content;//内容
        TextView tv_yuedu;//阅读量
        TextView tv_pinglunliang;//评论量
        TextView tv_dianzan;//点赞量
        TextView date;
    }
}
