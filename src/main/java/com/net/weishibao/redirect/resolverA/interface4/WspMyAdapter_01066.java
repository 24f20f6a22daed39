/*
 * A RecyclerView adapter that turns a list of Wenhuaquanlist items into a mixed feed of banners,
 * image cards and a footer. getItemViewType picks a view type for each item from its position,
 * getIsguanggaohead() and getModletype(). onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in the text and images. When a GridLayoutManager is attached,
 * onAttachedToRecyclerView sets how many spans each item takes. The position-0 header holder also
 * starts a background fetch of text ads and rotates them in a TextSwitcher, using two main-thread
 * handlers and a ticker thread that share the fields news, list4, index and textbanner.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The holder classes are inner (non-static) classes, so they can reach context, the image options,
 * mOnItemClickListener and the ticker fields of the adapter that created them.
 */
public class WspMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to be distinct; any code that matches none of them falls through to the footer holder.
     */
    private int onenormalType = 1;
    private int twonormalType = 2;
    private int threenormalType = 3;
    private int fournormalType = 4;
    private int fivenormalType = 5;
    /**
     * The footer code is 10. That is why the later types jump to 18 and up instead of continuing
     * from 8, so no two types share a code.
     */
    private int footType = 10;
    private int sixnormalType = 6;
    private int sevennormalType = 7;
    private int eightnormalType = 18;
    private int ninenormalType = 19;
    private int tennormalType = 20;
    private int elevennormalType = 21;
    private int twelvenormalType = 22;
    private int thirteennormalType = 23;
    private int fourteennormalType = 24;
    private int fifteennormalType = 25;

    private Context context;
    private int pos = 0;
    private List<String> datas;
    /**
     * Image options for ordinary covers. They cache in memory and on disc, round the corners with
     * a radius of 20, and decode as RGB_565, which uses 2 bytes per pixel instead of 4 and has no
     * alpha.
     */
    private DisplayImageOptions options;
    /**
     * Same as options but with a corner radius of 360. For avatars smaller than that, the corners
     * meet and the image is drawn as a circle.
     */
    private DisplayImageOptions yuanoptions;
    private boolean hasMore = true;
    private List<Wenhuaquanlist> articles;
    private boolean fadeTips = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Every clickable holder calls this listener directly with no null check, so
     * setOnItemClickListener must be called before the user can tap an item.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * The position is the holder's getAdapterPosition() at the moment of the click. It can be
     * RecyclerView.NO_POSITION (-1) if the item was removed and layout has not run yet.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The articles list is stored as given, not copied. getItemCount, getItemViewType, the span
     * lookup and binding all read it live, so callers must notify the adapter after changing it.
     */
    public WspMyAdapter_01066(List<String> datas, Context context, boolean hasMore, List<Wenhuaquanlist> articles) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
        this.articles = articles;
        // Both option sets are built once here and reused for every bind, so the displayer objects
        // are not recreated for each row.
        options = new DisplayImageOptions.Builder().
                cacheInMemory(true).
                displayer(new RoundedBitmapDisplayer(20)).
                cacheOnDisc(true).
                bitmapConfig(Bitmap.Config.RGB_565).
                build();

        yuanoptions = new DisplayImageOptions.Builder().
                cacheInMemory(true).
                displayer(new RoundedBitmapDisplayer(360)).
                cacheOnDisc(true).
                bitmapConfig(Bitmap.Config.RGB_565).
                build();
    }


    /**
     * Turns a view-type code from getItemViewType into a holder with its layout. Codes are checked
     * one by one, and anything not matched, including footType, becomes a FootHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == twonormalType) {
            // Inflating with a null parent means the inflater ignores the layout_* attributes of
            // each layout's root, and RecyclerView supplies default layout params instead.
            return new TwoNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner02, null));
        } else if (viewType == onenormalType) {
            return new OneNormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_onebanner, null));
        } else if (viewType == threenormalType) {
            return new ThreeNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null));
        } else if (viewType == fournormalType) {
            return new FourNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item2, null));
        } else if (viewType == fivenormalType) {
            return new FiveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv2_item_01182, null));
        } else if (viewType == sixnormalType) {
            return new SixNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item4, null));
        } else if (viewType == sevennormalType) {
            return new SevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_item5, null));
        } else if (viewType == eightnormalType) {
            return new EightNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null));
        } else if (viewType == ninenormalType) {
            return new NineNormalHolder(LayoutInflater.from(context).inflate(R.layout.media_square_gridview_01215, null));
        } else if (viewType == tennormalType) {
            return new TenNormalHolder(LayoutInflater.from(context).inflate(R.layout.weidiantai_iteam_01198, null));
        } else if (viewType == elevennormalType) {
            return new ElevenNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_shouye_liststy7, null));
        } else if (viewType == twelvenormalType) {
            return new TwelveNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01066, null));
        } else if (viewType == thirteennormalType) {
            return new ThirteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.activity_expert_iteam_01198, null));
        } else if (viewType == fourteennormalType) {
            return new FourteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_shufa_item_01182, null));
        } else if (viewType == fifteennormalType) {
            return new FifteenNormalHolder(LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv1_item_01182, null));
        } else {
            // Catches footType and any unlisted code, so a wrong code shows a footer instead of
            // throwing.
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.activity_more, null));
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type. Each branch reads
     * articles.get(position) and sets a title text and one or two images.
     */
    @Override//设置具体的绑定
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof TwoNormalHolder) {//如果是2型ViewHolder
            // A fresh list for each bind, so banner images from an earlier bind of a recycled
            // holder are not carried over.
            final ArrayList listpic = new ArrayList<>();
            // getGuanggao() must return a non-null list. When it is empty the banner is hidden and
            // none of the banner setup below runs.
            if (articles.get(position).getGuanggao().size() == 0) {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);
            } else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                // Collects one picture per ad entry in order. For example, three entries give a
                // three-page banner whose pages follow the list order.
                for (int i = 0; i < articles.get(position).getGuanggao().size(); i++) {
                    listpic.add(articles.get(position).getGuanggao().get(i).getAd_pic());
                }
                ((TwoNormalHolder) holder).mbanner.setImages(listpic);
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                //设置banner动画效果
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                //设置轮播时间
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                //设置指示器位置（当banner模式中有指示器时）
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(6);
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((TwoNormalHolder) holder).mbanner.start();
                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    // Banner page taps are received but do nothing.
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
            }


        } else if (holder instanceof OneNormalHolder) {//如果是1型ViewHolder
            // The header banner is bound the same way as the type-2 banner. Its text ticker is
            // started from the holder's constructor, not from here.
            final ArrayList listpic = new ArrayList<>();
            if (articles.get(position).getGuanggao().size() == 0) {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.GONE);
            } else {
                ((OneNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);
                for (int i = 0; i < articles.get(position).getGuanggao().size(); i++) {
                    listpic.add(articles.get(position).getGuanggao().get(i).getAd_pic());
                }
                ((OneNormalHolder) holder).mbanner.setImages(listpic);
                ((OneNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                //设置banner动画效果
                ((OneNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);
                //设置轮播时间
                ((OneNormalHolder) holder).mbanner.setDelayTime(3000);
                ((OneNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                //设置指示器位置（当banner模式中有指示器时）
                ((OneNormalHolder) holder).mbanner.setIndicatorGravity(6);
                ((OneNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((OneNormalHolder) holder).mbanner.start();
                ((OneNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                });
            }
        } else if (holder instanceof ThreeNormalHolder) {//如果是3型ViewHolder 1
            ((ThreeNormalHolder) holder).tv_title.setText(articles.get(position).getVideo_name());
            // A photo value containing "http" is used as a full URL. Anything else is treated as a
            // file name under appUrlHead + "img/imgheadpic/", so "a.jpg" becomes appUrlHead +
            // "img/imgheadpic/a.jpg". The same rule repeats in every branch below.
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((ThreeNormalHolder) holder).img, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((ThreeNormalHolder) holder).img, options);
            }
        } else if (holder instanceof FourNormalHolder) {//如果是4型ViewHolder 2
            ((FourNormalHolder) holder).tv_title.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((FourNormalHolder) holder).img, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((FourNormalHolder) holder).img, options);
            }
        } else if (holder instanceof FiveNormalHolder) {//如果是5型ViewHolder

            ((FiveNormalHolder) holder).nickname.setText(articles.get(position).getNickname());
            ((FiveNormalHolder) holder).content.setText(articles.get(position).getVideo_name());
            // The user avatar uses yuanoptions and so appears circular, while the cover below uses
            // the rounded-corner options.
            if (articles.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getUser_photo(), ((FiveNormalHolder) holder).user_photo, yuanoptions);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getUser_photo(), ((FiveNormalHolder) holder).user_photo, yuanoptions);
            }
            // Each URL is checked on its own, so an item can have a full-URL avatar and a relative
            // cover, or the other way round.
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((FiveNormalHolder) holder).img_cover, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((FiveNormalHolder) holder).img_cover, options);
            }
        } else if (holder instanceof SixNormalHolder) {//如果是6型ViewHolder
            ((SixNormalHolder) holder).tv_nickname.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((SixNormalHolder) holder).img_photo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((SixNormalHolder) holder).img_photo, options);
            }
        } else if (holder instanceof SevenNormalHolder) {//如果是7型ViewHolder
            // Type 7 shows only the picture; no text view is bound.
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((SevenNormalHolder) holder).img_photo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((SevenNormalHolder) holder).img_photo, options);
            }
        } else if (holder instanceof EightNormalHolder) {//如果是8型ViewHolder

            ((EightNormalHolder) holder).nickname.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((EightNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((EightNormalHolder) holder).img1, options);
            }
        } else if (holder instanceof NineNormalHolder) {//如果是9型ViewHolder
            ((NineNormalHolder) holder).mingcheng.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((NineNormalHolder) holder).photo, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((NineNormalHolder) holder).photo, options);
            }
        } else if (holder instanceof TenNormalHolder) {//如果是10型ViewHolder
            ((TenNormalHolder) holder).nickname.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((TenNormalHolder) holder).back_pic, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((TenNormalHolder) holder).back_pic, options);
            }
        } else if (holder instanceof ElevenNormalHolder) {//如果是11型ViewHolder

            ((ElevenNormalHolder) holder).tv_title1.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((ElevenNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((ElevenNormalHolder) holder).img1, options);
            }
        } else if (holder instanceof TwelveNormalHolder) {//如果是12型ViewHolder

            ((TwelveNormalHolder) holder).content.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((TwelveNormalHolder) holder).img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((TwelveNormalHolder) holder).img1, options);
            }
        } else if (holder instanceof ThirteenNormalHolder) {//如果是13型ViewHolder，无需绑定

        } else if (holder instanceof FourteenNormalHolder) {//如果是14型ViewHolder

            ((FourteenNormalHolder) holder).tv_title_shuhua.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((FourteenNormalHolder) holder).img_shuhua, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((FourteenNormalHolder) holder).img_shuhua, options);
            }
        } else if (holder instanceof FifteenNormalHolder) {//如果是15型ViewHolder
            ((FifteenNormalHolder) holder).content.setText(articles.get(position).getVideo_name());
            if (articles.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(articles.get(position).getVideo_photo(), ((FifteenNormalHolder) holder).img_cover, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + articles.get(position).getVideo_photo(), ((FifteenNormalHolder) holder).img_cover, options);
            }
        } else {
            ((FootHolder) holder).t1.setOnClickListener(new View.OnClickListener() {
                // Taps on the footer's text view are received but do nothing.
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    // footview
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private TextView t1;

        public FootHolder(View itemView) {
            super(itemView);
            // The footer layout must contain a TextView with id t1, or binding fails when it sets
            // the click listener.
            t1 = (TextView) itemView.findViewById(R.id.t1);
        }
    }

    //1型ViewHolder
    class OneNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;

        public OneNormalHolder(View itemView) {
            super(itemView);
            // Both banner layouts must use the id header for the Banner view.
            mbanner = (Banner) itemView.findViewById(R.id.header);
            // textbanner is an adapter field, not a holder field. Every new header holder replaces
            // it, and the handlers always update the most recently created switcher.
            textbanner = (TextSwitcher) itemView.findViewById(R.id.textbanner);


            // Each time a header holder is created, a new fetch thread starts. The results arrive
            // through handler, which fills news and starts rotation.
            ad_word_list();
            // A tap opens the ad that is currently shown. The entry is found with index %
            // news.length, which matches the entry handler11 last displayed.
            textbanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 消息尚未加载或为空时不处理点击
                    if (news == null || news.length == 0) {
                        return;
                    }

                    if (list4 == null || news == null) {
                        return;
                    }
                    // The "" + concatenation turns getType() into a string whatever its Java type,
                    // so type 0 and "0" both take the in-app page branch.
                    if ("0".equals("" + list4.get(index % news.length).getType())) {

                        // With a switcher cycling three ads where index is 2, this reads
                        // list4.get(2), the same entry whose content is on screen.
                        String id = list4.get(index % news.length).getId() + "";
                        Intent intent1 = new Intent();
                        intent1.setClass(context, WebActivity_01215.class);
                        intent1.putExtra("title", "");
                        // Builds the page URL on appUrlHead, passing the ad id as the p2
                        // parameter, and opens it in WebActivity_01215.
                        intent1.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2=" + id);
                        context.startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent();
                        intent1.setClass(context, WebActivity_01215.class);
                        intent1.putExtra("title", "");
                        // Any other type opens the ad's own URL. Concatenation with "" makes a
                        // null URL into the string "null".
                        intent1.putExtra("url", list4.get(index % news.length).getUrl() + "");
                        context.startActivity(intent1);

                    }


                }
            });

        }
    }

    //2型ViewHolder
    class TwoNormalHolder extends RecyclerView.ViewHolder {
        private Banner mbanner;

        public TwoNormalHolder(View itemView) {
            super(itemView);
            // Unlike the position-0 header, this banner holder starts no text fetch.
            mbanner = (Banner) itemView.findViewById(R.id.header);
        }
    }

    //3型ViewHolder  1
    class ThreeNormalHolder extends RecyclerView.ViewHolder {
        private TextView tv_dianzan2;

        private TextView tv_pinglunliang2;

        private TextView tv_yuedu2;
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
        private TextView date2;

        public ThreeNormalHolder(View itemView) {
            super(itemView);
            tv_dianzan2 = (TextView) itemView.findViewById(R.id.tv_dianzan2);
            tv_pinglunliang2 = (TextView) itemView.findViewById(R.id.tv_pinglunliang2);
            tv_yuedu2 = (TextView) itemView.findViewById(R.id.tv_yuedu2);
            img = (ImageView) itemView.findViewById(R.id.img);
            // tv_title and tv_content are looked up with ids from com.wsb.common.R, so the item
            // layout must declare those ids from that resource set.
            tv_title = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_content);
            date2 = (TextView) itemView.findViewById(R.id.date2);

            // Several views looked up above are never bound in onBindViewHolder. Only tv_title and
            // img receive data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the same pattern used by every clickable holder: it forwards the
                    // view and the current adapter position to the shared listener.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //4型ViewHolder
    class FourNormalHolder extends RecyclerView.ViewHolder {
        private ImageView user_photo;
        private ImageView img;
        private TextView tv_title;
        private TextView tv_content;
        private TextView shijian;

        public FourNormalHolder(View itemView) {
            super(itemView);

            img = (ImageView) itemView.findViewById(R.id.img);
            tv_title = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(com.wsb.common.R.id.tv_content);
            shijian = (TextView) itemView.findViewById(R.id.shijian);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //5型ViewHolder
    class FiveNormalHolder extends RecyclerView.ViewHolder {

        private ImageView img_cover;
        private ImageView user_photo;
        private TextView date;
        private TextView tv_dianzan;
        private TextView tv_pinglunliang;
        private TextView nickname;
        private TextView content;
        private TextView tv_yuedu;

        public FiveNormalHolder(View itemView) {
            super(itemView);
            img_cover = (ImageView) itemView.findViewById(R.id.img_cover);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            date = (TextView) itemView.findViewById(R.id.date);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) itemView.findViewById(R.id.tv_pinglunliang);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            // The content id comes from com.lxj.xpopup.R, so the layout must use that library's
            // content id for this view to be found.
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu = (TextView) itemView.findViewById(R.id.tv_yuedu);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //6型ViewHolder
    class SixNormalHolder extends RecyclerView.ViewHolder {

        private TextView tv_bofangliang;
        private TextView tv_pinglunliang;
        private ImageView img_photo;
        private TextView tv_nickname;

        public SixNormalHolder(View itemView) {
            super(itemView);
            img_photo = (ImageView) itemView.findViewById(R.id.img_photo);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //7型ViewHolder
    class SevenNormalHolder extends RecyclerView.ViewHolder {
        private TextView tv_bofangliang;
        private TextView tv_pinglunliang;
        private TextView tv_title;
        private ImageView img_photo;

        public SevenNormalHolder(View itemView) {
            super(itemView);
            img_photo = (ImageView) itemView.findViewById(R.id.img_photo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //8型ViewHolder
    class EightNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1;
        private TextView nickname;

        public EightNormalHolder(View itemView) {
            super(itemView);

            img1 = (ImageView) itemView.findViewById(R.id.img1);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //9型ViewHolder
    class NineNormalHolder extends RecyclerView.ViewHolder {
        private ImageView photo;
        private TextView mingcheng;
        private TextView media_statement;

        public NineNormalHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.photo);
            mingcheng = (TextView) itemView.findViewById(R.id.mingcheng);
            media_statement = (TextView) itemView.findViewById(R.id.media_statement);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //10型ViewHolder
    class TenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView user_photo;
        private ImageView back_pic;
        private TextView nickname;
        private TextView content;

        public TenNormalHolder(View itemView) {
            super(itemView);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            back_pic = (ImageView) itemView.findViewById(R.id.back_pic);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //11型ViewHolder
    class ElevenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1;
        private TextView tv_title1;

        public ElevenNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            tv_title1 = (TextView) itemView.findViewById(R.id.tv_title1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //12型ViewHolder
    class TwelveNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img1;
        private TextView content;

        public TwelveNormalHolder(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //13型ViewHolder
    class ThirteenNormalHolder extends RecyclerView.ViewHolder {


        /**
         * Type 13 holds no views and sets no click listener, so its rows show only their static
         * layout.
         */
        public ThirteenNormalHolder(View itemView) {
            super(itemView);
        }
    }

    //14型ViewHolder
    class FourteenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView img_shuhua;
        private TextView tv_title_shuhua;

        public FourteenNormalHolder(View itemView) {
            super(itemView);
            img_shuhua = (ImageView) itemView.findViewById(R.id.img_shuhua);
            tv_title_shuhua = (TextView) itemView.findViewById(R.id.tv_title_shuhua);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    //15型ViewHolder
    class FifteenNormalHolder extends RecyclerView.ViewHolder {
        private ImageView user_photo;
        private ImageView img_cover;
        private TextView tv_dianzan;
        private TextView tv_pinglunliang;
        private TextView nickname;
        private TextView content;
        private TextView tv_yuedu;
        private TextView date3;

        public FifteenNormalHolder(View itemView) {
            super(itemView);
            user_photo = (ImageView) itemView.findViewById(R.id.user_photo);
            img_cover = (ImageView) itemView.findViewById(R.id.img_cover);
            tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);
            tv_pinglunliang = (TextView) itemView.findViewById(R.id.tv_pinglunliang);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            tv_yuedu = (TextView) itemView.findViewById(R.id.tv_yuedu);
            date3 = (TextView) itemView.findViewById(R.id.date3);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * The span lookup is installed only when the adapter is attached. The GridLayoutManager must
     * therefore be set on the RecyclerView before this adapter, or no lookup is applied.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers get no span rules, and each item takes its normal size.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is tested first, so the header is full width without reading its
                    // fields. The lookup uses getModletype() directly rather than the view type,
                    // and it does not treat the last (footer) position specially.
                    if (position == 0 || articles.get(position).getIsguanggaohead() == 1 || articles.get(position).getIsguanggaohead() == 2) {
                        return 6;//占据的跨度数  占满一行
                    } else if (articles.get(position).getModletype() == 12 ||
                            articles.get(position).getModletype() == 10 ||
                            articles.get(position).getModletype() == 6  ||
                            articles.get(position).getModletype() == 5  ||
                            articles.get(position).getModletype() == 4  ||
                            articles.get(position).getModletype() == 1
                    ) {
                        // For example, an item with getModletype() 4 returns 3. On a six-span
                        // grid, two such items sit side by side.
                        return 3;//占据的跨度数  两等份
                    } else if (articles.get(position).getModletype() == 2 ||
                            articles.get(position).getModletype() == 9) {
                        // With a six-span grid, three items of getModletype() 2 or 9 fill one row
                        // at 2 spans each.
                        return 2;//占据的跨度数  三等份
                    } else {
                        return 6;//占据的跨度数  占满一行
                    }
                }
            });
        }
    }

    @Override//返回Item的个数
    public int getItemCount() {

        // Every element of articles becomes one row, including the last one, which getItemViewType
        // always renders as a footer.
        return articles.size();
    }

    /**
     * A flag held for callers. This adapter stores it but does not change it itself.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }


    /**
     * Starts the text-ad fetch on a new thread. UserThread_01215 is given a name, a one-element
     * argument array and handler, through which its results come back.
     */
    private void ad_word_list() {
        String sarry1[] = {"12"};
        UserThread_01215 useThread1 = new UserThread_01215("ad_word_list", sarry1, handler);
        Thread thread1 = new Thread(useThread1.runnable);
        thread1.start();
    }

    /**
     * The message code handler11 reacts to. Other codes are ignored.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter. That
     * thread must have a Looper, and text updates run on it.
     */
    Handler handler11 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == NEWS_MESSAGE_TEXTVIEW) {

                index++;//最小值为1   从1开始显示消息内容
                // With an empty news array, a tick still increments index but shows nothing.
                if (news.length > 0) {
                    textbanner.setText(news[index % news.length]);
                    //index已经加到news数组的长度，把index改为0对最小值判断处继续执行
                    if (index == news.length)
                        index = 0;
                }
            }
        }
    };

    // 消息显示控件
    private TextSwitcher textbanner;
    // 消息内容
    private String[] news;
    /**
     * The single ticker thread. It is kept so newsMessage can tell whether one is still running
     * before starting another.
     */
    private Thread newsTicker;
    //下标
    private int index = 0;
    /**
     * The fetched ads. The header click reads their type, id and url, and news holds only their
     * content text, in the same order.
     */
    private ArrayList<Member_01215A> list4;
    /**
     * Receives the fetch result as msg.obj, which must be an ArrayList of Member_01215A. It only
     * acts on message code 77.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 77) {
                // It replaces list4 and rebuilds news at the same size, so each news[j] is the
                // content of list4.get(j) and a shared index points at matching entries.
                list4 = (ArrayList<Member_01215A>) msg.obj;
                news = new String[list4.size()];
                for (int j = 0; j < list4.size(); j++) {
                    news[j] = list4.get(j).getContent();
                }
                // Starts or refreshes the rotation right after the new data is in place, so the
                // first tick reads the new array.
                newsMessage();
            }
        }
    };
    // 轮播新闻消息
    private void newsMessage() {
        // The factory is set only while the switcher is empty. setFactory adds two child views,
        // and a ViewSwitcher throws if more than two children are added.
        if (textbanner.getChildCount() == 0)
        textbanner.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each of the two switcher views is a single-line, 16sp black TextView, cut with
                // an ellipsis at the end and centred vertically.
                TextView tv = new TextView(context);
                tv.setSingleLine();
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#000000"));
                tv.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(params);
                return tv;
            }
        });
        // Shows the first ad at once instead of waiting 4000 ms for the ticker.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // 开启线程
        if (newsTicker == null || !newsTicker.isAlive()) {
        // A new ticker is made only when none exists or the previous one has ended, so repeated
        // fetches do not run two tickers at once.
        newsTicker = new Thread() {
            @Override
            public void run() {
                // A tick is posted every 4000 ms while index < news.length. The handler puts index
                // back to 0 once it reaches the length, so in normal running the condition keeps
                // holding and the ticker keeps cycling until the activity is destroyed.
                while (index < news.length && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
                    // Each pass waits 4000 ms off the main thread, then posts a tick to handler11,
                    // so the text changes about every four seconds.
                    synchronized (this) {
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            }
        };
        // If news is empty, the loop condition 1 < 0 or 0 < 0 is false at once, and the thread
        // ends without posting.
        newsTicker.start();
        }
    }

    /**
     * Chooses the holder type from the position first and then from the item's fields.
     * onCreateViewHolder and onBindViewHolder both depend on this mapping.
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is checked before position 0. With a single article, position 0 is
        // also the last one, so it becomes the footer instead of the banner.
        if (position == getItemCount() - 1) {
            //最后一个，应该加载Footview_layout
            return footType;
        } else if (position == 0) {
            //第一个，加载头部轮播
            return onenormalType;
        } else if (articles.get(position).getIsguanggaohead() == 1) {
            return twonormalType;
        } else if (articles.get(position).getIsguanggaohead() == 2) {
            // getIsguanggaohead() 2 also gives the footer type. Inside the list it therefore shows
            // the footer layout.
            return footType;
        } else {

            // Maps getModletype() 1 through 12 to the types Three through Fourteen in order. For
            // example, getModletype() 7 gives ninenormalType, which is 19.
            if (articles.get(position).getModletype() == 1) {
                return threenormalType;
            } else if (articles.get(position).getModletype() == 2) {
                return fournormalType;
            } else if (articles.get(position).getModletype() == 3) {
                return fivenormalType;
            } else if (articles.get(position).getModletype() == 4) {
                return sixnormalType;
            } else if (articles.get(position).getModletype() == 5) {
                return sevennormalType;
            } else if (articles.get(position).getModletype() == 6) {
                return eightnormalType;
            } else if (articles.get(position).getModletype() == 7) {
                return ninenormalType;
            } else if (articles.get(position).getModletype() == 8) {
                return tennormalType;
            } else if (articles.get(position).getModletype() == 9) {
                return elevennormalType;
            } else if (articles.get(position).getModletype() == 10) {
                return twelvenormalType;
            } else if (articles.get(position).getModletype() == 11) {
                return thirteennormalType;
            } else if (articles.get(position).getModletype() == 12) {
                return fourteennormalType;
            } else {
                // Any other getModletype() value, including 0 or a negative one, is shown with the
                // type-15 layout.
                return fifteennormalType;
            }
        }
    }


    /**
     * The id is the position itself, so an item's id changes whenever items are inserted or
     * removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
