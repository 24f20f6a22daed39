/*
 * Binds a mixed list of home-page items to RecyclerView rows. Each item wraps a Member_01215A
 * bean, and its item type picks one of thirteen registered layouts. The constructor maps type
 * numbers to layouts and prepares the image display options. When the adapter is attached to a
 * grid, a span lookup sizes each cell from the adapter-wide modeltype and the bean's own
 * modeltype. convert then fills each layout by type and sends most images through imginit, which
 * turns relative photo names into full addresses under HttpUrlUtils.appUrlHead before loading them
 * with Glide.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.NiceImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class HomeHorizontalAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Layout mode for the whole adapter, fixed at construction. When it is 3, 5, 7, 8, 11, 13 or
     * 15, the span lookup gives every cell the default span of 6.
     */
    private int modeltype;
    /**
     * Universal Image Loader options with memory and disk caching, RGB_565 bitmaps (two bytes per
     * pixel) and corners rounded with a radius of 20; item types 7, 8 and 12 use them.
     */
    private DisplayImageOptions options;
    /**
     * Same caching and bitmap format as options, but without corner rounding.
     */
    private DisplayImageOptions options1;
    /**
     * Cover width for type 15: the screen width less 30dp, computed once when the adapter is
     * built. For example, a 1080px screen at density 3 gives 1080 - 90 = 990px.
     */
    private int mImgWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30);
    /**
     * Half the width, so covers have a 2:1 shape; a 990px width gives a height of 495px.
     */
    private int mImgHeight = mImgWidth / 2;

    public HomeHorizontalAdapter(List<MultipleItem> data, int modeltype) {
        super(data);
        this.modeltype = modeltype;
        // An item gets this layout only when MultipleItem.getItemType() returns the same number.
        addItemType(1, R.layout.item_shouye_item1);
        addItemType(2, R.layout.item_shouye_item2);
        addItemType(3, R.layout.item_shouye_item3);
        addItemType(4, R.layout.item_shouye_item4);
        addItemType(5, R.layout.item_shouye_item5);
        addItemType(6, R.layout.c_rencaiku_tuijian_item_01182);
        addItemType(7, R.layout.media_square_gridview_01215);
        addItemType(8, R.layout.weidiantai_iteam_01198);
        addItemType(9, R.layout.item_shouye_liststy7);
        addItemType(10, R.layout.c_weishipin_tuijian_item_01066);
        addItemType(12, R.layout.c_shufa_item_01182);
        addItemType(14, R.layout.item_home_goods);
        addItemType(15, R.layout.official_events_item);
        options =
                new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        options1 =
                new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only for a GridLayoutManager; under any other layout
        // manager this logic has no effect.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Full-span default, kept when the list is empty or when the adapter-wide
                    // modeltype is one of the excluded values.
                    int spansize = 6;
                    if (getData().size() > 0) {
                        // Every item's object is cast to Member_01215A, so an item wrapping any
                        // other type throws ClassCastException here.
                        Member_01215A beanObject = (Member_01215A) getData().get(position).getObject();
                        if (position != getItemCount() && modeltype != 3
                                && modeltype != 7
                                && modeltype != 8
                                && modeltype != 11
                                && modeltype != 13
                                && modeltype != 15
                                && modeltype != 5) {
                            // Beans of modeltype 2 or 9 take 2 spans and all other beans take 3.
                            // In a grid of six spans, that gives three cells or two cells per row.
                            if (beanObject.getModeltype() == 2 || beanObject.getModeltype() == 9) {
                                spansize = 2;
                            } else {
                                spansize = 3;
                            }
                        }
                    }
                    return spansize;
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // As in the span lookup, every item's object must be a Member_01215A.
        Member_01215A beanObject = (Member_01215A) item.getObject();
        switch (item.getItemType()) {
            case 1:
                helper.setText(com.wsb.common.R.id.tv_title, beanObject.getTitle());
                helper.setText(com.wsb.common.R.id.tv_content, beanObject.getIntroduce());
                imginit(beanObject.getPhoto(), (ImageView) helper.getView(R.id.img));
                // Concatenating with an empty string turns the like count into text whatever its
                // type. A value of -1 hides the whole stats row L1; any other value shows the
                // date, comment count and view count.
                if ("-1".equals("" + beanObject.getLikenumber())) {
                    helper.setVisible(R.id.L1, false);
                } else {
                    helper.setVisible(R.id.L1, true);
                    helper.setText(R.id.date2, "" + beanObject.getTime());
                    helper.setText(R.id.tv_pinglunliang2, beanObject.getCommentnumber() + "评论");
                    helper.setText(R.id.tv_yuedu2, beanObject.getTrafficnumbera() + "浏览");
                }
                break;
            case 2:
                helper.setText(com.wsb.common.R.id.tv_title, beanObject.getTitle());
                helper.setText(com.wsb.common.R.id.tv_content, beanObject.getIntroduce());
                imginit(beanObject.getPhoto(), (ImageView) helper.getView(R.id.img));
                break;
            case 3:
                helper.setText(com.wsb.common.R.id.tv_title, beanObject.getTitle());
                imginit(beanObject.getPhoto(), (ImageView) helper.getView(R.id.img));
                // Here the comment count, not the like count, is the -1 value that hides row L1.
                if ("-1".equals("" + beanObject.getCommentnumber())) {
                    helper.setVisible(R.id.L1, false);
                } else {
                    helper.setVisible(R.id.L1, true);
                    helper.setText(R.id.tv_time, "" + beanObject.getTime());
                    helper.setText(R.id.tv_pinglunliang, "" + beanObject.getCommentnumber());
                    helper.setText(R.id.tv_bofangliang, "" + beanObject.getTrafficnumbera());
                }
                break;
            case 4:
                helper.setText(R.id.tv_nickname,"" + beanObject.getTitle());
                // Uses the bean's own photo, and falls back to the general photo when it is null
                // or empty.
                imginit(TextUtils.isEmpty(beanObject.getOwn_photo()) ? beanObject.getPhoto() : beanObject.getOwn_photo(), (ImageView) helper.getView(R.id.img_photo));
                break;
            case 5:
                helper.setText(R.id.nicheng,"" + beanObject.getTitle());
                // The introduction view is set to an empty string instead of being filled from the
                // bean.
                helper.setText(R.id.jieshao, "" + "");
                // The photo value goes to GlideUtils as given, without imginit's folder prefixing.
                GlideUtils.loadImage(mContext,beanObject.getPhoto(), (ImageView) helper.getView(R.id.img_photo));
                break;
            case 6:
                helper.setText(R.id.nickname, beanObject.getTitle());
                imginit(beanObject.getPhoto(), (ImageView) helper.getView(R.id.img1));
                break;
            case 7:
                ((TextView) helper.getView(R.id.media_statement)).setText(beanObject.getIntroduce());
                ((TextView) helper.getView(R.id.mingcheng)).setText(beanObject.getTitle());

                // A photo containing "http" is loaded as it is; any other value is treated as a
                // file name under the server's img/imgheadpic/ folder.
                if (beanObject.getPhoto().contains("http")) {
                    ImageLoader.getInstance().displayImage(beanObject.getPhoto(), (ImageView) helper.getView(R.id.photo), options);
                } else {
                    ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + beanObject.getPhoto(), (ImageView) helper.getView(R.id.photo), options);
                }
                imginit(beanObject.getPhoto(), (ImageView) helper.getView(R.id.photo));

                break;
            case 8:
                helper.setText(com.lxj.xpopup.R.id.content, beanObject.getIntroduce());
                helper.setText(R.id.nickname, beanObject.getTitle());
                // Uses the same "http" test and folder prefix as type 7, drawing into back_pic.
                if (beanObject.getPhoto().contains("http")) {
                    ImageLoader.getInstance().displayImage(beanObject.getPhoto(), (ImageView) helper.getView(R.id.back_pic), options);
                } else {
                    ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + beanObject.getPhoto(), (ImageView) helper.getView(R.id.back_pic), options);
                }
                imginit(beanObject.getPhoto(), (ImageView) helper.getView(R.id.back_pic));
                break;
            case 9:
                String sName = beanObject.getTitle();

                try {
                    String[] tvNameS = new String[2];
                    // The title is split after its last "》". For example, "《Book》Author" gives
                    // "《Book》" and "Author". With no "》", lastIndexOf returns -1, so the first
                    // part is empty and the second part is the whole title.
                    tvNameS[0] = sName.substring(0, sName.lastIndexOf("》") + 1);
                    tvNameS[1] = sName.substring(sName.lastIndexOf("》") + 1, sName.length());
                    helper.setText(R.id.tv_title1, tvNameS[0]);
                    helper.setText(R.id.tv_name, tvNameS[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                imginit(beanObject.getPhoto(), (ImageView) helper.getView(R.id.img1));
                break;
            case 10:
                helper.setText(com.lxj.xpopup.R.id.content, beanObject.getTitle());
                // The URL is used as given, with no folder prefix. The moren image shows while
                // loading and on error, the image is centre-cropped, and only the transformed
                // result is disk-cached.
                Glide.with(mContext).load(beanObject.getPhoto()).placeholder(R.drawable.moren).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.RESOURCE) .centerCrop().into((ImageView) helper.getView(R.id.img1));
                // As in type 1, a like count of -1 hides row R1. Otherwise the row shows likes and
                // trafficnumber, not the trafficnumbera used by types 1 and 3.
                if ("-1".equals("" + beanObject.getLikenumber())) {
                    helper.setVisible(R.id.R1, false);
                } else {
                    helper.setVisible(R.id.R1, true);
                    helper.setText(R.id.dianzan, "" + beanObject.getLikenumber());
                    helper.setText(R.id.bofang, "" + beanObject.getTrafficnumber());
                }
                break;
            case 12:
                helper.setText(R.id.tv_title_shuhua, beanObject.getTitle());
                if (beanObject.getPhoto().contains("http")) {
                    ImageLoader.getInstance().displayImage(beanObject.getPhoto(), (ImageView) helper.getView(R.id.img_shuhua), options);
                } else {
                    ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + beanObject.getPhoto(), (ImageView) helper.getView(R.id.img_shuhua), options);
                }
                imginit(beanObject.getPhoto(), (ImageView) helper.getView(R.id.img_shuhua));
                // A like count of -1 hides row l1; any other value shows the count.
                if ("-1".equals("" + beanObject.getLikenumber())) {
                    helper.setVisible(R.id.l1, false);
                } else {
                    helper.setVisible(R.id.l1, true);
                    helper.setText(R.id.tv_dianzanshuliang_shuhua, "" + beanObject.getLikenumber());
                }

                break;
            case 14:
                helper.setText(R.id.treasures_title_tv, mContext.getString(R.string.the_name_of_the_str) + beanObject.getTitle());
                helper.setText(R.id.treasures_classification_tv, mContext.getString(R.string.classification_str) + beanObject.getFirst_name());
                helper.setText(R.id.treasures_brief_introduction_tv, mContext.getString(R.string.brief_introduction_str) + beanObject.getIntroduce());
                // Datatype "13" shows the number of participants. Any other datatype, including
                // null, shows the sales volume.
                if ("13".equals(beanObject.getDatatype())){
                    helper.setText(R.id.tv_sales,"参与人  " + beanObject.getAttend_number());
                }else {
                    helper.setText(R.id.tv_sales, "销量  " + beanObject.getVolume());
                }
                // The price is built as "￥", a space, then the price value. The "￥" and the price
                // are each coloured color_cf152a, because setForegroundColor applies to the text
                // appended just before it.
                SpanUtils.with((TextView) helper.getView(R.id.treasures_price_tv))
                        .append("￥").setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .append(" ").append(String.valueOf(beanObject.getProduction_price())).setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .create();
                String url = beanObject.getPhoto();
                // The photo field holds comma-separated URLs and only the first is shown; for
                // example, "a.jpg,b.jpg" loads a.jpg. A null or empty field shows the default
                // image.
                if (url != null && !url.isEmpty()) {
                    String[] photos = url.split(",");
                    Glide.with(mContext).load(photos[0]).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img).into((ImageView) helper.getView(R.id.treasures_pic_iv));
                } else {
                    Glide.with(mContext).load(R.drawable.png_default_img).into((ImageView) helper.getView(R.id.treasures_pic_iv));
                }

                break;
            case 15:
                helper.setText(R.id.title_tv, beanObject.getTitle());
                NiceImageView imageView = helper.getView(R.id.cover_iv);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // The cover size is set on every bind to the precomputed 2:1 size, overriding the
                // size the layout gives the view.
                layoutParams.height = mImgHeight;
                layoutParams.width = mImgWidth;
                imageView.setLayoutParams(layoutParams);
                String photos = beanObject.getPhoto();
                // TextUtils.isEmpty covers both null and empty. Otherwise the first
                // comma-separated URL is loaded.
                if (!TextUtils.isEmpty(photos)) {
                    String[] photoArr = photos.split(",");
                    Glide.with(mContext).load(photoArr[0]).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img).into(imageView);
                } else {
                    Glide.with(mContext).load(R.drawable.png_default_img).into(imageView);
                }

                break;

        }
    }

    /**
     * url must be non-null, because contains is called on it. Any url containing "http", anywhere
     * in the string, is loaded directly. Otherwise it is prefixed, so "a.png" becomes appUrlHead +
     * "img/imgheadpic/a.png". Both branches show moren while loading and on error, cache only the
     * transformed result, and apply RoundedCorners(5).
     */
    public void imginit(String url, ImageView imageView) {
        if (url.contains("http")) {
            Glide.with(mContext).load(url).placeholder(R.drawable.moren).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(imageView);
        } else {
            Glide.with(mContext).load(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + url).placeholder(R.drawable.moren).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(imageView);
        }
    }

}
