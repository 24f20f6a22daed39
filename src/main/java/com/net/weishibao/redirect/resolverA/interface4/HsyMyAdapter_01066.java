/*
 * Drives a multi-type home feed in a RecyclerView: position 0 shows a header view handed in by the
 * caller, the last position shows an end row, and each position between reads
 * articles.get(position) to pick one of many row layouts. getItemViewType maps an article's
 * isguanggaohead flag (1 banner, 2 more link, 3 section title) and, failing that, its modeltype to
 * a view-type constant. onCreateViewHolder turns that constant into an inflated holder that finds
 * its child views once, and onBindViewHolder fills that holder from the same article. When the
 * list uses a GridLayoutManager, a span lookup sizes each row at 6, 3 or 2 spans from the same two
 * fields. Row taps go to mOnItemClickListener and inner button taps on three talent rows go to
 * mOnItemChildClickListener, while banner and footer taps start activities directly.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.ShouyegengduoActivity_New_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.CircleImageView;
import com.net.weishibao.widget.view.NiceImageView;
import com.net.weishibao.widget.view.activity.HomeSeeMoreActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one list of Member_01215A rows, two tap listeners and the header view; the holders are
 * inner classes, so their click handlers read whichever listener the adapter holds at tap time.
 */
public class HsyMyAdapter_01066 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> datas;
    /**
     * Used to inflate every row, read string and colour resources, build Glide requests and start
     * the activities opened from banner and footer taps.
     */
    private Context context;
    /**
     * Supplied through setHeaderView and wrapped as-is by the holder for position 0; no layout is
     * inflated for the header.
     */
    private View mHeaderView;//顶部广告
    /**
     * These view-type constants are returned by getItemViewType and matched by value in
     * onCreateViewHolder, so each must stay distinct; if two shared a value, the earlier if-branch
     * there would claim both kinds of row.
     */
    private int onenormalType=1;//头部广告
    private int twonormalType=2;//轮播图
    private int threenormalType=3;//普通新闻，文字+图
    private int fournormalType=4;//普通新闻，纯文字+图
    private int fivenormalType=5;//普通新闻，有图+文字
    private int sixnormalType=6;//人才库，无图（头像），文字
    private int sevennormalType=7;//联系我们，大图+文字
    /**
     * Given only to the last adapter position, the slot that getItemCount adds beyond the article
     * count.
     */
    private int endType=8;     // 列表末尾
    private int talentSkills = 9;
    /**
     * No branch of onCreateViewHolder tests this value; it reaches FootHolder through the final
     * fallback there, as any other unmatched type would.
     */
    private int footType=10;     // 更多
    private int headType=11;     // 类别标题
    private int expertAdvice = 12;
    private int certification = 13;

    /**
     * The goods, activity and vote types come from modeltype 14, 15 and 16 in getItemViewType.
     */
    private int goodsType = 14;       // 道具商品

    private int activityType = 15;   // 活动

    private int voteType = 16;    // 投票

    /**
     * eightnormalType through twelvenormalType come from modeltype 6 through 10, and
     * fourteennormalType comes from modeltype 12; fifteennormalType is the fallback for any
     * modeltype matched nowhere, such as 11 or 13.
     */
    private int eightnormalType=18;// 微人才之认证达人

    private int ninenormalType=19;//媒体广场

    private int tennormalType=20;//微店铺

    private int elevennormalType=21;//微舞台

    private int twelvenormalType=22;//微视频

    private int thirteennormalType=23;// 推荐书法 视频

    private int fourteennormalType=24; //微书画集

    private int fifteennormalType=25; //微文化

    /**
     * Keeps both lists by reference. articles must be non-null, since getItemCount and every bind
     * read it directly, and the header view must still be supplied through setHeaderView before
     * the list is laid out.
     */
    public HsyMyAdapter_01066(List<String> datas, Context context, List<Member_01215A> articles) {
        this.datas = datas;
        this.context=context;
        this.articles=articles;
    }

    //添加顶部广告
    public void setHeaderView(View headerView) {
        // Must be called before the first layout pass. Position 0 always gets the header type, and
        // onCreateViewHolder passes this field straight to the ViewHolder constructor, which
        // rejects a null view with IllegalArgumentException.
        mHeaderView = headerView;
    }

    /**
     * Picks the layout and holder class for a view type by testing the constants one after
     * another, and the first match returns. Each non-header holder inflates a fresh view and
     * resolves its child views once in its constructor, so binding only sets values. Any type that
     * matches no branch, footType included, ends in the FootHolder at the bottom.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==onenormalType) {
            // Reuses the single header view instead of inflating one. Because a View can have only
            // one parent, this relies on only position 0 ever asking for this type.
            return new OneNormalHolder(mHeaderView);
        }

        // Banner row, chosen when an article's isguanggaohead is 1; the banner itself is refilled
        // on every bind from that article's ad list.
        if (viewType==twonormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_onebanner_shouye, null);
            TwoNormalHolder twoNormalHolder=new TwoNormalHolder(view);
            return twoNormalHolder;
        }

        if (viewType==threenormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1, null);
            ThreeNormalHolder threeNormalHolder=new ThreeNormalHolder(view);
            return threeNormalHolder;
        }

        if (viewType==fournormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_item2, null);
            FourNormalHolder fourNormalHolder=new FourNormalHolder(view);
            return fourNormalHolder;
        }

        if (viewType==fivenormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_item3, null);
            FiveNormalHolder fiveNormalHolder=new FiveNormalHolder(view);
            return fiveNormalHolder;
        }

        if (viewType==sixnormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_item4, null);
            SixNormalHolder sixNormalHolder=new SixNormalHolder(view);
            return sixNormalHolder;
        }
        if (viewType==sevennormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_item5, null);
            SevenNormalHolder sevenNormalHolder=new SevenNormalHolder(view);
            return sevenNormalHolder;
        }
        if (viewType==eightnormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null);
            EightNormalHolder eightNormalHolder=new EightNormalHolder(view);
            return eightNormalHolder;
        }


        if (viewType==ninenormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.media_square_gridview_01215, null);
            NineNormalHolder nineNormalHolder=new NineNormalHolder(view);
            return nineNormalHolder;
        }

        if (viewType==tennormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.weidiantai_iteam_01198, null);
            TenNormalHolder tenNormalHolder=new TenNormalHolder(view);
            return tenNormalHolder;
        }

        if (viewType==elevennormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shouye_liststy7, null);
            ElevenNormalHolder elevenNormalHolder=new ElevenNormalHolder(view);
            return elevenNormalHolder;
        }
        if (viewType==twelvenormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.c_weishipin_tuijian_item_01066, null);
            TwelveNormalHolder twelveNormalHolder=new TwelveNormalHolder(view);
            return twelveNormalHolder;
        }
        if (viewType==fourteennormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.c_shufa_item_01182, null);
            FourteenNormalHolder fourteenNormalHolder=new FourteenNormalHolder(view);
            return fourteenNormalHolder;
        }

        if (viewType==fifteennormalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv1_item_01182, null);
            FifteenNormalHolder fifteenNormalHolder=new FifteenNormalHolder(view);
            return fifteenNormalHolder;
        }

        if(viewType == goodsType){
            return new GoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_goods, null));
        }

        if(viewType == activityType){
            return new ActivityHolder(LayoutInflater.from(context).inflate(R.layout.item_home_15, null));
        }

        if(viewType == voteType){
            return new VoteHolder(LayoutInflater.from(context).inflate(R.layout.item_home_vote, null));
        }

        if (viewType == talentSkills){
            return new TalentSkillsHolder(LayoutInflater.from(context).inflate(R.layout.item_talent_skills,null));
        }

        if( viewType == expertAdvice){
            return new ExpertAdviceHolder(LayoutInflater.from(context).inflate(R.layout.item_expert_advice,null));
        }

        if (viewType == certification){
            return new CertificationHolder(LayoutInflater.from(context).inflate(R.layout.item_certified_talent,null));
        }

        // Section title row, for isguanggaohead 3.
        if (viewType==headType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hsyheadtitle, null);
            HeadNormalHolder headNormalHolder=new HeadNormalHolder(view);
            return headNormalHolder;
        }
        // End-of-list row for the last position; its holder has no fields and is never filled on
        // bind.
        if (viewType==endType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hsyactivity_end, null);
            EndNormalHolder endNormalHolder=new EndNormalHolder(view);
            return endNormalHolder;
        }
        // Fallback: footType (isguanggaohead 2) lands here, giving a row whose t1 opens a more
        // page once bound.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_more, null);
        FootHolder footHolder=new FootHolder(view);
        return footHolder;
    }

    /**
     * Backing list for every position except the last, because adapter position p reads
     * articles.get(p). With five articles there are six positions: 0 is the header, 1 to 4 show
     * articles[1] to articles[4], and 5 is the end row. articles[0] is read only by the span
     * lookup.
     */
    private List<Member_01215A> articles;

    /**
     * Returns the live list this adapter reads, so a caller that changes it must still notify the
     * adapter.
     */
    public List<Member_01215A> getData() {
        return articles;
    }

    public void setData(List<Member_01215A> articles) {
        // Swaps in the caller's list by reference; a null list would make the next getItemCount
        // throw.
        this.articles = articles;
        // Full refresh: every visible row is rebound and spans are looked up again, since types
        // and spans both derive from this list.
        this.notifyDataSetChanged();
    }



    //定义Item 点击监听
    public interface OnRecyclerViewItemClickListener{
        /**
         * Receives taps on a whole row. The position is getAdapterPosition() at tap time, which is
         * RecyclerView.NO_POSITION (-1) if the row is no longer bound.
         */
        void onItemClick(View view, int postion);
    }
    //定义Item 内部Childe 点击监听
    public interface OnRecyclerViewItemChildClickListener {
        /**
         * Receives taps on inner buttons of the talent skills, expert advice and certification
         * rows; the view argument is the button itself, so its id tells which button fired.
         */
        void onItemChildClick(View view,int postion);
    }
    /**
     * Most holders call this without a null check, so it must be set before the user can tap a
     * row; only the talent skills row guards against null.
     */
    public HsyMyAdapter_01066.OnRecyclerViewItemClickListener mOnItemClickListener=null;

    /**
     * Every caller checks this for null, so leaving it unset makes button taps do nothing.
     */
    public OnRecyclerViewItemChildClickListener mOnItemChildClickListener = null;

    /**
     * Replaces any earlier listener. Holders read the field when a tap happens, so the change also
     * applies to rows already on screen.
     */
    public void setOnItemClickListener(HsyMyAdapter_01066.OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

    //按钮点击监听
    public void setmOnItemChildClickListener(OnRecyclerViewItemChildClickListener listener){
        // Looked up at tap time in the same way as the row listener.
        this.mOnItemChildClickListener=listener;
    }

    /**
     * Wraps the caller's header view and looks up hengrecycleview inside it. onBindViewHolder
     * leaves this holder untouched, so any content in the header is set up outside this adapter.
     */
    class OneNormalHolder extends RecyclerView.ViewHolder{
        private Banner mbanner;
        private RecyclerView hengrecycleview;

        public OneNormalHolder(View itemView) {
            super(itemView);
            hengrecycleview=itemView.findViewById(R.id.hengrecycleview);
        }
    }

    /**
     * Holds the carousel; onBindViewHolder fills mbanner from the article's ad list each time it
     * is bound.
     */
    class TwoNormalHolder extends RecyclerView.ViewHolder{
        private Banner mbanner;

        public TwoNormalHolder(View itemView) {
            super(itemView);
            mbanner = (Banner) itemView.findViewById(R.id.header);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whole-row tap; taps on banner pages are handled separately by the
                    // OnBannerListener set in onBindViewHolder.
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Text-and-image news row; the L1 strip with date, reads, comments and likes is hidden when
     * likenumber is -1.
     */
    class ThreeNormalHolder extends RecyclerView.ViewHolder{
        private ImageView img_cover,img;
        private TextView tv_title,tv_content,shijian;
        private LinearLayout L1;
        private TextView date2,tv_yuedu2,tv_pinglunliang2,tv_dianzan2;


        public ThreeNormalHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            tv_title=itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content=itemView.findViewById(com.wsb.common.R.id.tv_content);
            shijian=itemView.findViewById(R.id.shijian);

            L1=itemView.findViewById(R.id.L1);
            date2=itemView.findViewById(R.id.date2);
            tv_yuedu2=itemView.findViewById(R.id.tv_yuedu2);
            tv_pinglunliang2=itemView.findViewById(R.id.tv_pinglunliang2);
            tv_dianzan2=itemView.findViewById(R.id.tv_dianzan2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Text-and-image row bound with title, intro and image only, with no counter strip.
     */
    class FourNormalHolder extends RecyclerView.ViewHolder{
        private ImageView user_photo,img;
        private TextView tv_title,tv_content,shijian;

        public FourNormalHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            tv_title=itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_content=itemView.findViewById(com.wsb.common.R.id.tv_content);
            shijian=itemView.findViewById(R.id.shijian);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Row whose counter strip L1 depends on commentnumber rather than likenumber.
     */
    class FiveNormalHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        private TextView tv_title,tv_pinglunliang,tv_bofangliang,tv_time;
        private LinearLayout L1;

        public FiveNormalHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            tv_title=itemView.findViewById(com.wsb.common.R.id.tv_title);
            tv_pinglunliang=itemView.findViewById(R.id.tv_pinglunliang);
            tv_bofangliang=itemView.findViewById(R.id.tv_bofangliang);
            tv_time=itemView.findViewById(R.id.tv_time);
            L1=itemView.findViewById(R.id.L1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Person row: bind sets tv_nickname from the title and the image from own_photo or photo.
     */
    class SixNormalHolder extends RecyclerView.ViewHolder{
        private ImageView img_photo;
        private TextView tv_nickname,tv_bofangliang,tv_pinglunliang;

        public SixNormalHolder(View itemView) {
            super(itemView);
            img_photo=itemView.findViewById(R.id.img_photo);
            tv_nickname=itemView.findViewById(R.id.tv_nickname);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Row with a circular photo; jieshao is cleared on every bind, and the image URL is used
     * without imginit's prefixing.
     */
    class SevenNormalHolder extends RecyclerView.ViewHolder{
        private CircleImageView img_photo;
        private TextView nicheng;
        private TextView tv_title,tv_pinglunliang,tv_bofangliang,jieshao;

        public SevenNormalHolder(View itemView) {
            super(itemView);
            img_photo=itemView.findViewById(R.id.img_photo);
            nicheng=itemView.findViewById(R.id.nicheng);
            jieshao=itemView.findViewById(R.id.jieshao);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Talent row with one image and the title shown as nickname.
     */
    class EightNormalHolder extends RecyclerView.ViewHolder{//微人才
        private ImageView img1;
        private TextView nickname;

        public EightNormalHolder(View itemView) {
            super(itemView);
            img1=itemView.findViewById(R.id.img1);
            nickname=itemView.findViewById(R.id.nickname);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Media square row: photo, name from the title and statement from introduce.
     */
    class NineNormalHolder extends RecyclerView.ViewHolder{
        private ImageView photo;
        private TextView mingcheng,media_statement;

        public NineNormalHolder(View itemView) {
            super(itemView);
            photo=itemView.findViewById(R.id.photo);
            mingcheng=itemView.findViewById(R.id.mingcheng);
            media_statement=itemView.findViewById(R.id.media_statement);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Shop row; bind loads the article photo into back_pic, not user_photo.
     */
    class TenNormalHolder extends RecyclerView.ViewHolder{//微店铺
        private ImageView user_photo;
        private ImageView back_pic;
        private TextView nickname;
        private TextView content;


        public TenNormalHolder(View itemView) {
            super(itemView);
            user_photo=itemView.findViewById(R.id.user_photo);
            back_pic=itemView.findViewById(R.id.back_pic);
            nickname=itemView.findViewById(R.id.nickname);
            content=itemView.findViewById(com.lxj.xpopup.R.id.content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Stage row; bind splits the title at its last 》 between tv_title1 and tv_name.
     */
    class ElevenNormalHolder extends RecyclerView.ViewHolder{//微舞台
        private ImageView img1;
        private TextView tv_name;
        private TextView tv_title1;

        public ElevenNormalHolder(View itemView) {
            super(itemView);
            img1=itemView.findViewById(R.id.img1);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_title1=itemView.findViewById(R.id.tv_title1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }


    /**
     * Short-video row; its cover is loaded by Glide directly, and R1 holds the like and play
     * counts.
     */
    class TwelveNormalHolder extends RecyclerView.ViewHolder{//微视频
        private ImageView img1;
        private TextView content;
        private TextView dianzan;
        private TextView bofang;
        private RelativeLayout R1;

        public TwelveNormalHolder(View itemView) {
            super(itemView);
            img1=itemView.findViewById(R.id.img1);
            content=itemView.findViewById(com.lxj.xpopup.R.id.content);
            dianzan=itemView.findViewById(R.id.dianzan);
            bofang=itemView.findViewById(R.id.bofang);
            R1=itemView.findViewById(R.id.R1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }


    /**
     * Calligraphy and painting row; l1 holds the like count.
     */
    class FourteenNormalHolder extends RecyclerView.ViewHolder{//微书画集
        private ImageView img_shuhua;
        private TextView tv_title_shuhua,tv_dianzanshuliang_shuhua;
        private RelativeLayout l1;


        public FourteenNormalHolder(View itemView) {
            super(itemView);
            img_shuhua=itemView.findViewById(R.id.img_shuhua);
            tv_title_shuhua=itemView.findViewById(R.id.tv_title_shuhua);
            tv_dianzanshuliang_shuhua=itemView.findViewById(R.id.tv_dianzanshuliang_shuhua);
            l1=itemView.findViewById((R.id.l1));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Row used for any modeltype without its own branch; L1 holds the date, reads, comments and
     * likes.
     */
    class FifteenNormalHolder extends RecyclerView.ViewHolder{//微文化
        private TextView content;
        private ImageView img_cover;
        private LinearLayout L1;
        private TextView date3;
        private TextView tv_yuedu,tv_pinglunliang,tv_dianzan;


        public FifteenNormalHolder(View itemView) {
            super(itemView);
            content=itemView.findViewById(com.lxj.xpopup.R.id.content);
            img_cover=itemView.findViewById(R.id.img_cover);
            L1=itemView.findViewById(R.id.L1);
            date3=itemView.findViewById(R.id.date3);
            tv_yuedu=itemView.findViewById(R.id.tv_yuedu);
            tv_pinglunliang=itemView.findViewById(R.id.tv_pinglunliang);
            tv_dianzan=itemView.findViewById(R.id.tv_dianzan);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }


    /**
     * More-link row. Only t1 is looked up, and its click handler is attached on each bind because
     * it needs the article's fields.
     */
    class FootHolder extends RecyclerView.ViewHolder{
        private TextView tip, t1;


        public FootHolder(View itemView) {
            super(itemView);
            t1 = (TextView) itemView.findViewById(R.id.t1);
        }
    }

    /**
     * Section title row, bound with the article's showname.
     */
    class HeadNormalHolder extends RecyclerView.ViewHolder{
        private TextView headtitle;


        public HeadNormalHolder(View itemView) {
            super(itemView);
            headtitle=itemView.findViewById(R.id.headtitle);
        }
    }

    /**
     * Shorthand for imginit with r = 5.
     */
    public void imginit(String imgurl, ImageView img) {//判断图片地址
        imginit(imgurl, img, 5);
    }

    /**
     * Builds the image URL before handing it to GlideUtils. A value containing http is used
     * unchanged, and anything else is treated as a name under appUrlHead + img/imgheadpic/, so
     * a.jpg becomes appUrlHead + img/imgheadpic/a.jpg. imgurl must be non-null because contains is
     * called on it, and r is passed through unchanged.
     */
    public void imginit(String imgurl, ImageView img, int r) {//判断图片地址
        // The test is contains, not a prefix check, so a value with http anywhere in it, https
        // included, is loaded unchanged.
        if (imgurl.contains("http")) {
            GlideUtils.loadCircleImage_px(context, imgurl, img, r);
        } else {
            GlideUtils.loadCircleImage_px(context, HttpUrlUtils.appUrlHead + "img/imgheadpic/" + imgurl, img, r);
        }

    }

    /**
     * Uses the position itself as the id, so an id follows the slot rather than the article in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Casts the holder by its class and fills it from articles.get(position); the header and end
     * rows are skipped. Several branches hide a counter strip when a count reads -1, comparing via
     * "" + value so the test works for either a numeric or a string getter. Whatever a branch sets
     * stays on a recycled holder until some later bind sets it again.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder is left as built; nothing is read from articles.get(0).
        if (holder instanceof OneNormalHolder) {
        }

        else if(holder instanceof TwoNormalHolder) {
            // Four parallel lists indexed by banner page, holding the image, id, link and type of
            // each ad, so index i in each belongs to the same ad.
            ArrayList list = new ArrayList();
            ArrayList listId = new ArrayList();
            ArrayList listurl = new ArrayList();

            ArrayList listtype = new ArrayList();

            // An empty ad list hides the banner and skips its setup. A non-empty list makes it
            // visible again, because a recycled holder may have been hidden on an earlier bind.
            if(articles.get(position).getGuanggao().size()==0){
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.GONE);

            }else {
                ((TwoNormalHolder) holder).mbanner.setVisibility(View.VISIBLE);

                // Copies every ad into the parallel lists in order, so banner page i and index i
                // of each list refer to the same ad.
                for (int i = 0; i <articles.get(position).getGuanggao().size(); i++) {
                    list.add(articles.get(position).getGuanggao().get(i).getPhoto());
                    listId.add(articles.get(position).getGuanggao().get(i).getId());
                    listurl.add(articles.get(position).getGuanggao().get(i).getUrl());

                    listtype.add(articles.get(position).getGuanggao().get(i).getType());
                }
                ((TwoNormalHolder) holder).mbanner.setImages(list);
                //设置图片加载器
                ((TwoNormalHolder) holder).mbanner.setImageLoader(new GlideImageLaoder());
                //设置轮播的动画效果
                ((TwoNormalHolder) holder).mbanner.setBannerAnimation(Transformer.Default);

                //设置轮播间隔时间
                ((TwoNormalHolder) holder).mbanner.setDelayTime(3000);

                //设置背景颜色
                ((TwoNormalHolder) holder).mbanner.setBackgroundColor(context.getResources().getColor(com.wsb.common.R.color.white));
                //设置小圆点的位置
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(6);
                ((TwoNormalHolder) holder).mbanner.setIndicatorGravity(0);
                ((TwoNormalHolder) holder).mbanner.start();
                //为Banner图片添加一个监听器
                ((TwoNormalHolder) holder).mbanner.setOnBannerListener(new OnBannerListener() {
                    // Here position is the page index the banner passes in, not the adapter
                    // position it shadows.
                    @Override
                    public void OnBannerClick(int position) {
                        // Type 1 ads open a server page built from the ad id; for example, id 42
                        // gives appUrlHead + uiface/qqa?p0=A-user-search&p1=home_ad_H5&p2=42. Any
                        // other type opens the ad's own url. Both paths start WebActivity_01215
                        // with an empty title.
                        if ("1".equals(listtype.get(position).toString())) {
                            String aa = listId.get(position).toString();
                            Intent intent = new Intent();
                            intent.setClass(context, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=home_ad_H5&p2=" + aa);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(context, WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", "" + listurl.get(position).toString());
                            context.startActivity(intent);
                        }


                    }
                });

            }

        }


        else if(holder instanceof  HeadNormalHolder){
            ((HeadNormalHolder) holder).headtitle.setText(articles.get(position).getShowname());

        }


        else if(holder instanceof ThreeNormalHolder){//普通新闻
            ((ThreeNormalHolder) holder).tv_title.setText(articles.get(position).getTitle());
            ((ThreeNormalHolder) holder).tv_content.setText(articles.get(position).getIntroduce());
            // The image goes through imginit, so bare file names get the server prefix.
            imginit(articles.get(position).getPhoto(), ((ThreeNormalHolder) holder).img);



            // A likenumber of -1 hides the strip, because "" + -1 gives "-1" and L1 is set to
            // gone. Any other value, for example 7, shows L1 with the date, 7喜欢, and the comment
            // and read counts.
            if ("-1".equals("" + articles.get(position).getLikenumber())) {
                ((ThreeNormalHolder) holder).L1.setVisibility(View.GONE);

            } else {
                ((ThreeNormalHolder) holder).L1.setVisibility(View.VISIBLE);
                ((ThreeNormalHolder) holder).date2.setText(articles.get(position).getTime() + "");
                ((ThreeNormalHolder) holder).tv_pinglunliang2.setText(articles.get(position).getCommentnumber() + "评论");
                ((ThreeNormalHolder) holder).tv_dianzan2.setText(articles.get(position).getLikenumber() + "喜欢");
                ((ThreeNormalHolder) holder).tv_yuedu2.setText(articles.get(position).getTrafficnumbera() + "浏览");


            }

        }

        else if(holder instanceof FourNormalHolder){//普通新闻
            ((FourNormalHolder) holder).tv_title.setText(articles.get(position).getTitle());
            ((FourNormalHolder) holder).tv_content.setText(articles.get(position).getIntroduce());
            // No counter strip is bound for this row kind.
            imginit(articles.get(position).getPhoto(), ((FourNormalHolder) holder).img);


        }


        else if(holder instanceof FiveNormalHolder){//普通新闻
            ((FiveNormalHolder) holder).tv_title.setText(articles.get(position).getTitle());
            imginit(articles.get(position).getPhoto(), ((FiveNormalHolder) holder).img);
            // Here the hide test reads commentnumber, not likenumber. A commentnumber of -1 hides
            // L1; otherwise the time, the comment count and the trafficnumbera read count are
            // shown as bare numbers.
            if ("-1".equals("" + articles.get(position).getCommentnumber())) {
                ((FiveNormalHolder) holder).L1.setVisibility(View.GONE);

            } else {
                ((FiveNormalHolder) holder).L1.setVisibility(View.VISIBLE);
                ((FiveNormalHolder) holder).tv_time.setText(articles.get(position).getTime() + "");
                ((FiveNormalHolder) holder).tv_pinglunliang.setText(articles.get(position).getCommentnumber() + "");
                ((FiveNormalHolder) holder).tv_bofangliang.setText(articles.get(position).getTrafficnumbera() + "");


            }

        }

        else if(holder instanceof SixNormalHolder){//微人才
            ((SixNormalHolder) holder).tv_nickname.setText(articles.get(position).getTitle());
            // Prefers own_photo and falls back to photo when own_photo is null or empty, since
            // TextUtils.isEmpty covers both cases.
            String photo = TextUtils.isEmpty(articles.get(position).getOwn_photo()) ? articles.get(position).getPhoto() : articles.get(position).getOwn_photo();
            imginit(photo, ((SixNormalHolder) holder).img_photo);



        }

        else if(holder instanceof SevenNormalHolder){//联系我们
            ((SevenNormalHolder) holder).nicheng.setText(articles.get(position).getTitle());
            ((SevenNormalHolder) holder).jieshao.setText("");
            // Loaded through GlideUtils.loadImage directly, so unlike imginit, the photo value
            // gets no prefix.
            GlideUtils.loadImage(context, articles.get(position).getPhoto(), ((SevenNormalHolder) holder).img_photo);


        }

        else if(holder instanceof EightNormalHolder){//微人才
            ((EightNormalHolder) holder).nickname.setText(articles.get(position).getTitle());
            imginit(articles.get(position).getPhoto(), ((EightNormalHolder) holder).img1);



        }

        else if(holder instanceof NineNormalHolder){//媒体广场
            ((NineNormalHolder) holder).media_statement.setText(articles.get(position).getIntroduce());
            ((NineNormalHolder) holder).mingcheng.setText(articles.get(position).getTitle());

            imginit(articles.get(position).getPhoto(), ((NineNormalHolder) holder).photo);


        }


        else if(holder instanceof TenNormalHolder){//微店铺
            ((TenNormalHolder) holder).content.setText(articles.get(position).getIntroduce());
            ((TenNormalHolder) holder).nickname.setText(articles.get(position).getTitle());

            // The article photo fills back_pic; user_photo is not set on bind.
            imginit(articles.get(position).getPhoto(), ((TenNormalHolder) holder).back_pic);



        }

        else if(holder instanceof ElevenNormalHolder){//微舞台
            // The title is split at its last 》: for 《A》《B》Tom, tv_title1 gets 《A》《B》 and tv_name
            // gets Tom. With no 》, lastIndexOf gives -1, so tv_title1 gets an empty string and
            // tv_name gets the whole title.
            String title = articles.get(position).getTitle();
            try {
                ((ElevenNormalHolder) holder).tv_title1.setText(title.substring(0,title.lastIndexOf("》") + 1));
                ((ElevenNormalHolder) holder).tv_name.setText(title.substring(title.lastIndexOf("》") + 1,title.length()));

            } catch (Exception e1) {
                // A null title makes lastIndexOf throw. The trace is printed and both text views
                // keep their previous values.
                e1.printStackTrace();
            }

            imginit(articles.get(position).getPhoto(), ((ElevenNormalHolder) holder).img1);



        }

        else if(holder instanceof TwelveNormalHolder){//微视频
            ((TwelveNormalHolder) holder).content.setText(articles.get(position).getTitle());


            // Loaded with Glide directly, without imginit's prefix. The moren drawable shows while
            // loading and on failure, the RESOURCE disk cache stores the decoded image, and
            // centerCrop fills the view.
            Glide.with(context).load(articles.get(position).getPhoto())
                    .placeholder(R.drawable.moren)
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(((TwelveNormalHolder) holder).img1);

            // A likenumber of -1 hides R1; otherwise the likes and the trafficnumber play count
            // are shown.
            if ("-1".equals("" + articles.get(position).getLikenumber())) {
                ((TwelveNormalHolder) holder).R1.setVisibility(View.GONE);

            } else {
                ((TwelveNormalHolder) holder).R1.setVisibility(View.VISIBLE);
                ((TwelveNormalHolder) holder).dianzan.setText(articles.get(position).getLikenumber() + "");
                ((TwelveNormalHolder) holder).bofang.setText(articles.get(position).getTrafficnumber() + "");

            }

        }

        else if(holder instanceof FourteenNormalHolder){//微书画集
            ((FourteenNormalHolder) holder).tv_title_shuhua.setText(articles.get(position).getTitle());
            imginit(articles.get(position).getPhoto(), ((FourteenNormalHolder) holder).img_shuhua);
            // A likenumber of -1 hides l1; otherwise the count is written to
            // tv_dianzanshuliang_shuhua.
            if ("-1".equals("" + articles.get(position).getLikenumber())) {
                ((FourteenNormalHolder) holder).l1.setVisibility(View.GONE);

            } else {

                ((FourteenNormalHolder) holder).tv_dianzanshuliang_shuhua.setText(articles.get(position).getLikenumber()+"");

            }
        }


        else if(holder instanceof FifteenNormalHolder){//微文化
            // The same -1 rule on likenumber applies to L1 here; the title and cover below are set
            // in either case.
            if ("-1".equals("" + articles.get(position).getLikenumber())) {
                ((FifteenNormalHolder) holder).L1.setVisibility(View.GONE);

            } else {
                ((FifteenNormalHolder) holder).date3.setText(articles.get(position).getTime() + "");
                ((FifteenNormalHolder) holder).tv_yuedu.setText(articles.get(position).getTrafficnumber()+"");
                ((FifteenNormalHolder) holder).tv_pinglunliang.setText(articles.get(position).getCommentnumber()+"");
                ((FifteenNormalHolder) holder).tv_dianzan.setText(articles.get(position).getLikenumber()+"");


            }
            ((FifteenNormalHolder) holder).content.setText(articles.get(position).getTitle());
            imginit(articles.get(position).getPhoto(), ((FifteenNormalHolder) holder).img_cover);



        }

        else if(holder instanceof GoodsHolder){//商城
            ((GoodsHolder) holder).treasures_title_tv.setText(context.getString(R.string.the_name_of_the_str)+articles.get(position).getTitle());
            ((GoodsHolder) holder).treasures_classification_tv.setText(context.getString(R.string.classification_str)+articles.get(position).getFirst_name());
            ((GoodsHolder) holder).treasures_brief_introduction_tv.setText(context.getString(R.string.brief_introduction_str)+articles.get(position).getIntroduce());
            // A datatype of "13" shows participants from attend_number. Any other datatype, null
            // included, shows sales from volume.
            if("13".equals(articles.get(position).getDatatype())){
                ((GoodsHolder) holder).tv_sales.setText("参与人  "+articles.get(position).getAttend_number());
            } else{
                ((GoodsHolder) holder).tv_sales.setText("销量  "+articles.get(position).getVolume());
            }
            // Writes the price as ￥, a space and production_price into treasures_price_tv, all in
            // color_cf152a.
            SpanUtils.with(((GoodsHolder) holder).treasures_price_tv)
                    .append("￥").setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                    .append(" ").append(String.valueOf(articles.get(position).getProduction_price())).setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                    .create();

            String photo = articles.get(position).getPhoto();
            // photo may hold several comma-separated paths, and only the first is shown, so
            // a.jpg,b.jpg gives a.jpg; a null or empty value gives null.
            String strPhoto = photo!=null && !photo.isEmpty() ? photo.split(",")[0] : null;
            if(strPhoto!=null) {
                // Uses r = 8 here instead of imginit's default of 5.
                imginit(strPhoto, ((GoodsHolder) holder).treasuresPicIv, 8);
            } else {
                // With no photo, the bundled png_default_img is loaded, replacing whatever image a
                // recycled holder still showed.
                Glide.with(context).load(R.drawable.png_default_img).into(((GoodsHolder) holder).treasuresPicIv);
            }

        }else if(holder instanceof ActivityHolder){//活动
            ((ActivityHolder) holder).title_tv.setText(articles.get(position).getTitle());

            ImageView cover_iv = ((ActivityHolder) holder).cover_iv;
            String photo = articles.get(position).getPhoto();
            // Follows the goods row's first-of-comma-list rule, with the default r of 5 and
            // png_default_img when photo is null or empty.
            if(!TextUtils.isEmpty(photo)) {
                imginit(photo.split(",")[0], ((ActivityHolder) holder).cover_iv);
            }else {
                Glide.with(context).load(R.drawable.png_default_img).into(cover_iv);
            }
        }else if(holder instanceof VoteHolder){//投票
            ImageView treasuresPicIv = ((VoteHolder) holder).treasuresPicIv;
            // The vote row's image comes from sign_up_picture, not photo.
            String sImagePath = articles.get(position).getSign_up_picture();
            if(!TextUtils.isEmpty(sImagePath)) {
                imginit(sImagePath.split(",")[0], ((VoteHolder) holder).treasuresPicIv);
            }else {
                Glide.with(context).load(R.drawable.png_default_img).into(treasuresPicIv);
            }
            // Shows the rank as position - 1, so position 3 shows 2.
            try {
                ((VoteHolder) holder).tv_sort.setText(String.valueOf(position - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((VoteHolder) holder).tv_name.setText(articles.get(position).getName());
            ((VoteHolder) holder).tv_address.setText("赛区："+articles.get(position).getAddress());
            ((VoteHolder) holder).tv_vote_num.setText((articles.get(position).getVotes() + articles.get(position).getSupports())+"票");
        }else if (holder instanceof TalentSkillsHolder){
            ((TalentSkillsHolder)holder).mTvUserName.setText(articles.get(position).getNickname());
            ((TalentSkillsHolder)holder).mTvUserId.setText("ID："+articles.get(position).getUser_id());
            ((TalentSkillsHolder)holder).mTvProfession.setText(articles.get(position).getJob());
            ((TalentSkillsHolder)holder).mTvOrder.setText(articles.get(position).getNum()+"次");
            ((TalentSkillsHolder)holder).mTvPrice.setText(articles.get(position).getPrice()+"豆/"+articles.get(position).getUnit());
            ((TalentSkillsHolder)holder).mTvTime.setText(articles.get(position).getService_work()+"　　"+articles.get(position).getService_time()+"可接单");
            ((TalentSkillsHolder)holder).mTvGoodAt.setText(articles.get(position).getHobby());
            // When isPlayVoice is true, the time_out icon is shown and nothing is started.
            // Otherwise the play icon is shown and the voice length is measured with a new
            // MediaPlayer on this bind.
            if (articles.get(position).isPlayVoice()){
                ((TalentSkillsHolder)holder).mTvVoicePlayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.time_out, 0, 0, 0);
            }else {
                ((TalentSkillsHolder)holder).mTvVoicePlayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0);
                // A new player is made on each such bind; it is released in the prepared path, the
                // error path or the IOException path.
                MediaPlayer mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // Runs when preparation finishes. It shows the length in whole seconds between
                    // single quotes (12500 ms shows '12'), stores the raw milliseconds on the
                    // article via setVoiceTime, then releases the player. It uses the holder and
                    // position captured at this bind, not the ones current when it runs.
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        ((TalentSkillsHolder)holder).mTvVoicePlayer.setText("'"+mPlayer.getDuration()/1000+"'"); //获得声音的时间
                        articles.get(position).setVoiceTime(mPlayer.getDuration());
                        mp.release();
                    }
                });
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // an OnCompletionListener; the player is released here.
                mPlayer.setOnErrorListener((mp, what, extra) -> {
                    mp.release();
                    return true;
                });
                try {
                    mPlayer.setDataSource(articles.get(position).getVoice());
                    // Prepared asynchronously, so binding does not wait for the source. On
                    // IOException the error is printed and binding continues.
                    mPlayer.prepareAsync();
                } catch (IOException e) {
                    // If setDataSource fails, prepareAsync is never reached, so the player is
                    // released at once.
                    e.printStackTrace();
                    mPlayer.release();
                }
            }

            // The avatar comes from user_photo, while the expert advice and certification rows use
            // photo.
            GlideUtils.loadImageNoDefault(context,articles.get(position).getUser_photo(),((TalentSkillsHolder)holder).mIvUserPhoto);
        }else if (holder instanceof ExpertAdviceHolder){
            ((ExpertAdviceHolder)holder).mTvUserName.setText(articles.get(position).getTitle());
            ((ExpertAdviceHolder)holder).mTvUserId.setText("ID："+articles.get(position).getUser_id());
            ((ExpertAdviceHolder)holder).mTvTotalTime.setText(articles.get(position).getConversation_times()+"分钟");
            ((ExpertAdviceHolder)holder).mTvLikeNum.setText(articles.get(position).getHelp_num()+"人");
            ((ExpertAdviceHolder)holder).mTvUserEvaluation.setText(articles.get(position).getCommentnumber()+"条");
            ((ExpertAdviceHolder)holder).mTvUnitPrice.setText(articles.get(position).getVoicechat_price()+"豆/分钟");
            ((ExpertAdviceHolder)holder).mTvVerifiedType.setText(articles.get(position).getFirst_name()+"");
            // The text fields carry units: conversation_times in minutes, help_num as a count of
            // people, commentnumber as a count of entries, and voicechat_price per minute.
            GlideUtils.loadImageNoDefault(context,articles.get(position).getPhoto(),((ExpertAdviceHolder)holder).mIvUserPhoto);
        }else if (holder instanceof CertificationHolder){
            ((CertificationHolder)holder).mTvUserName.setText(articles.get(position).getTitle());
            ((CertificationHolder)holder).mTvUserId.setText("ID："+articles.get(position).getUser_id());
            ((CertificationHolder)holder).mTvVoicePrice.setText(articles.get(position).getVoicechat_price()+"豆/分钟");
            ((CertificationHolder)holder).mTvVideoPrice.setText(articles.get(position).getVideochat_price()+"豆/分钟");
            // Shows voice and video prices per minute; the buttons are wired in the holder's
            // constructor.
            GlideUtils.loadImageNoDefault(context,articles.get(position).getPhoto(),((CertificationHolder)holder).mIvUserPhoto);
        }else if(holder instanceof FootHolder){
            ((FootHolder) holder).t1.setOnClickListener(new View.OnClickListener() {
                // Attached again on each bind, replacing the previous listener, because it reads
                // this row's article at the bind-time position.
                @Override
                public void onClick(View v) {

                    // "" + turns each field into a string, with null becoming "null", so these
                    // four extras are strings and the "16" test fails on a null datatype.
                    String datatype = "" + articles.get(position).getDatatype();
                    String home_id = "" + articles.get(position).getHome_id();
                    String modeltype = "" + articles.get(position).getModeltype();
                    String firstname = "" + articles.get(position).getMoreTitle();
                    // A datatype of 16 opens the vote more page with activity_id and the more
                    // title. Everything else opens the general more page with datatype, home_id,
                    // firstname and modeltype as string extras.
                    if("16".equals(datatype)){
                        // 如果是首页的 投票更多
                        Intent intent = new Intent(context, HomeSeeMoreActivity.class);
                        intent.putExtra("activityId", articles.get(position).getActivity_id());
                        intent.putExtra("title", firstname);
                        context.startActivity(intent);

                    } else{
                        // 其他->更多
                        Intent intent = new Intent(context, ShouyegengduoActivity_New_01215.class);
                        intent.putExtra("datatype", datatype);
                        intent.putExtra("home_id", home_id);
                        intent.putExtra("firstname", firstname);
                        intent.putExtra("modeltype", modeltype);
                        context.startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Installs the span lookup only if the RecyclerView already has a GridLayoutManager when the
     * adapter is attached; a manager set later, or any other kind of manager, gets none.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Checked first so that the last position, which has no article behind it,
                    // never calls articles.get. isguanggaohead 2 and modeltype 0, 3, 5, 7, 8, 11,
                    // 13, 15, 17, 18 and 19 also return 6. Position 0 reads articles.get(0) here
                    // even though it shows the header; on an empty list it is also the last
                    // position, so 6 comes back without any read.
                    if (position != getItemCount()-1&&articles.get(position).getIsguanggaohead() != 2 &&articles.get(position).getModeltype() != 0 &&articles.get(position).getModeltype() != 3
                            &&articles.get(position).getModeltype() != 7&&articles.get(position).getModeltype() != 8
                            &&articles.get(position).getModeltype() != 11 &&articles.get(position).getModeltype() != 13
                            &&articles.get(position).getModeltype() != 15 &&articles.get(position).getModeltype() != 17
                            &&articles.get(position).getModeltype() != 18 &&articles.get(position).getModeltype() != 19
                            &&articles.get(position).getModeltype() != 5) {
                        // The remaining rows split by modeltype: 2, 9 and 16 get 2 spans and every
                        // other value gets 3, so modeltype 1 gives 3 and modeltype 9 gives 2. Rows
                        // with isguanggaohead 1 or 3 also fall through to these modeltype tests.
                        if(articles.get(position).getModeltype() != 2&&articles.get(position).getModeltype() != 9
                                &&articles.get(position).getModeltype() != 16){
                            return 3;
                        }
                        return 2;
                    }
                    // 末尾、更多及整行类型占满一行
                    return 6;
                }
            });
        }
    }

    /**
     * One more than articles.size(), for the end row. An empty list still yields the single
     * position 0, which getItemViewType gives the header type.
     */
    @Override
    public int getItemCount() {
        return articles.size()+1;
    }

    private boolean fadeTips = false;

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }


    /**
     * Talent skill row; the row tap and the buy, chat and voice buttons each report
     * getAdapterPosition to a listener.
     */
    class TalentSkillsHolder extends RecyclerView.ViewHolder {

        private TextView mTvUserName,mTvUserId,mTvProfession,mTvOrder,
                    mTvPrice,mTvTime,mTvGoodAt,mTvVoicePlayer,mTvBuy,mTvChat;
        private ImageView mIvUserPhoto;

        public TalentSkillsHolder(View itemView) {
            super(itemView);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvUserId = itemView.findViewById(R.id.tv_user_id);
            mTvProfession = itemView.findViewById(R.id.tv_profession);
            mTvOrder = itemView.findViewById(R.id.tv_order);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvGoodAt = itemView.findViewById(R.id.tv_good_at);
            mTvVoicePlayer = itemView.findViewById(R.id.tv_voice_player);
            mTvBuy = itemView.findViewById(R.id.tv_buy);
            mTvChat = itemView.findViewById(R.id.tv_chat);
            mIvUserPhoto = itemView.findViewById(R.id.iv_user_photo);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener !=null){
                        mOnItemClickListener.onItemClick(v,getAdapterPosition());
                    }
                }
            });

            // Buy, chat and voice share one child listener; the receiver tells them apart by the
            // view passed in.
            mTvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });
            mTvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });
            mTvVoicePlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });

        }
    }
    /**
     * Expert advice row: a whole-row tap plus voice, video and gift buttons reported through the
     * child listener.
     */
    class ExpertAdviceHolder extends RecyclerView.ViewHolder{
        private TextView mTvUserName,mTvUserId, mTvLikeNum,mTvTotalTime,mTvUserEvaluation,
                mTvUnitPrice,mTvVerifiedType, mTvVoice, mTvVideo, mTvGift;
        private ImageView mIvUserPhoto;

        public ExpertAdviceHolder(View itemView) {
            super(itemView);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvUserId = itemView.findViewById(R.id.tv_user_id);
            mTvLikeNum = itemView.findViewById(R.id.tv_like_num);
            mTvTotalTime = itemView.findViewById(R.id.tv_total_time);
            mTvUserEvaluation = itemView.findViewById(R.id.tv_user_evaluation);
            mTvUnitPrice = itemView.findViewById(R.id.tv_unit_price);
            mTvVerifiedType = itemView.findViewById(R.id.tv_verified_type);
            mTvVoice = itemView.findViewById(R.id.tv_voice);
            mTvVideo=itemView.findViewById(R.id.tv_video);
            mTvGift=itemView.findViewById(R.id.tv_gift);

            mIvUserPhoto = itemView.findViewById(R.id.iv_user_photo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });

            mTvVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });

            mTvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });
            mTvGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Certification row with the same voice, video and gift button ids as ExpertAdviceHolder, but
     * showing voice and video prices instead.
     */
    class CertificationHolder extends RecyclerView.ViewHolder{
        private TextView mTvUserName,mTvUserId, mTvVoicePrice,mTvVideoPrice,mTvVoice, mTvVideo, mTvGift;
        private ImageView mIvUserPhoto;
        public CertificationHolder(View itemView) {
            super(itemView);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvUserId = itemView.findViewById(R.id.tv_user_id);
            mTvVoicePrice = itemView.findViewById(R.id.tv_voice_price);
            mTvVideoPrice = itemView.findViewById(R.id.tv_video_price);
            mTvVoice = itemView.findViewById(R.id.tv_voice);
            mTvVideo = itemView.findViewById(R.id.tv_video);
            mTvGift = itemView.findViewById(R.id.tv_gift);
            mIvUserPhoto = itemView.findViewById(R.id.iv_user_photo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });

            mTvVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });

            mTvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });
            mTvGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener !=null){
                        mOnItemChildClickListener.onItemChildClick(v,getAdapterPosition());
                    }
                }
            });

        }
    }

    /**
     * End-of-list row; no views are looked up or bound.
     */
    class EndNormalHolder extends RecyclerView.ViewHolder{



        public EndNormalHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Vote row; bind fills the image, rank, name, zone and total votes.
     */
    class VoteHolder extends RecyclerView.ViewHolder{//投票

        private NiceImageView treasuresPicIv;
        private TextView tv_name,tv_vote_num,tv_address,tv_vote,tv_sort;

        public VoteHolder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_vote_num=itemView.findViewById(R.id.tv_vote_num);
            tv_address=itemView.findViewById(R.id.tv_address);
            tv_vote=itemView.findViewById(R.id.tv_vote);
            tv_sort=itemView.findViewById(R.id.tv_sort);
            treasuresPicIv = itemView.findViewById(R.id.treasures_pic_iv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }



    /**
     * Activity row with a title and the first image from its photo list.
     */
    class ActivityHolder extends RecyclerView.ViewHolder {
        private TextView title_tv;
        private NiceImageView cover_iv;
        public ActivityHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            cover_iv = itemView.findViewById(R.id.cover_iv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Goods row; bind fills the price, name, category, intro, sales or participants, and the first
     * product image.
     */
    class GoodsHolder extends RecyclerView.ViewHolder {
        private TextView treasures_price_tv;
        private TextView treasures_title_tv;
        private TextView treasures_classification_tv;
        private TextView tv_sales;
        private TextView treasures_brief_introduction_tv;
        private NiceImageView treasuresPicIv;
        public GoodsHolder(View itemView) {
            super(itemView);
            treasures_price_tv = itemView.findViewById(R.id.treasures_price_tv);
            treasures_title_tv = itemView.findViewById(R.id.treasures_title_tv);
            treasures_classification_tv = itemView.findViewById(R.id.treasures_classification_tv);
            tv_sales = itemView.findViewById(R.id.tv_sales);
            treasures_brief_introduction_tv = itemView.findViewById(R.id.treasures_brief_introduction_tv);
            treasuresPicIv = itemView.findViewById(R.id.treasures_pic_iv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        }
    }


    /**
     * The tests run in order. Position 0 is always the header and the last position always the end
     * row, both before any article is read; then isguanggaohead 1, 2 and 3 win over modeltype;
     * then modeltype picks the row. For example, isguanggaohead 2 with modeltype 1 yields
     * footType, and isguanggaohead 0 with modeltype 13 yields fifteennormalType.
     */
    @Override
    public int getItemViewType(int position) {
        // Tested before the last position, so a list with no articles shows only the header.
        if (position==0){
            return onenormalType;
        }
        // The extra slot from getItemCount; returning here keeps articles.get from being called
        // with articles.size().
        if (position==getItemCount()-1){
            return endType;
        }
        if (articles.get(position).getIsguanggaohead() == 1){
            return twonormalType;
        }
        if (articles.get(position).getIsguanggaohead() == 2){
            return footType;
        }
        // Section title row, whose bind shows the article's showname.
        if (articles.get(position).getIsguanggaohead() == 3){
            return headType;
        }
        if (articles.get(position).getModeltype() == 1) {
            return threenormalType;
        }
        if (articles.get(position).getModeltype() == 2) {
            return fournormalType;
        }
        if (articles.get(position).getModeltype() == 3) {
            return fivenormalType;
        }
        if (articles.get(position).getModeltype() == 4) {
            return sixnormalType;
        }
        if (articles.get(position).getModeltype() == 5) {
            return sevennormalType;
        }
        if (articles.get(position).getModeltype() == 6) {
            return eightnormalType;
        }

        if (articles.get(position).getModeltype() == 7) {
            return ninenormalType;
        }
        if (articles.get(position).getModeltype() == 8) {
            return tennormalType;
        }

        if (articles.get(position).getModeltype() == 9) {
            return elevennormalType;
        }

        if (articles.get(position).getModeltype() == 10) {
            return twelvenormalType;
        }

        if (articles.get(position).getModeltype() == 12) {
            return fourteennormalType;
        }


        if (articles.get(position).getModeltype() == 14) { // 商城
            return goodsType;
        }

        if (articles.get(position).getModeltype() == 15) { // 活动
            return activityType;
        }

        if (articles.get(position).getModeltype() == 16) { // 投票
            return voteType;
        }

        // modeltype 17, 18 and 19 give the talent skills, certification and expert advice rows, in
        // that order.
        if (articles.get(position).getModeltype() == 17) {
            return talentSkills;
        }
        if (articles.get(position).getModeltype() == 18) {
            return certification;
        }
        if (articles.get(position).getModeltype() == 19) {
            return expertAdvice;
        }
        // Any modeltype not matched above, for example 0, 11, 13 or a negative value, gets the
        // fifteennormalType layout.
        return fifteennormalType;
    }
}
