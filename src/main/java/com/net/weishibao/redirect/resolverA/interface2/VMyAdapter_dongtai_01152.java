/*
 * Feeds a RecyclerView of comment-style rows built from a list of Member_01152 entries, with an
 * optional header view at the top and a footer row always at the bottom. getItemCount and
 * getItemViewType work out the layout from whether a header is set, and onCreateViewHolder builds
 * the matching holder. onBindViewHolder fills each normal row, shifting the position back by one
 * when a header takes slot 0. Avatars load through the Universal Image Loader singleton with one
 * shared set of display options, and the footer text changes only after setFadeTips(true) has been
 * called before a bind.
 */
package com.net.weishibao.redirect.resolverA.interface2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VMyAdapter_dongtai_01152 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> datas;
    private Context context;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder, so
     * normalType, footType and headType must stay distinct.
     */
    private int normalType = 0;
    private int footType = 1;
    private int pos = 0;
    private List<Member_01152> articles;
    private int headType = 2;
    private View mHeaderView = null;
    private DisplayImageOptions options;
    private boolean hasMore = true;
    private boolean fadeTips = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    String yajin = "";
    int mian_renshu = 0;
    int fufei_renshu = 0;
    int renshu_sum = 0;
    public VMyAdapter_dongtai_01152(List<String> datas, Context context,boolean hasMore,List<Member_01152> articles) {
        this.datas=datas;
        this.context=context;
        this.hasMore = hasMore;
        this.articles = articles;
        // Shared by every avatar load: bitmaps are cached in memory and on disk and decoded as
        // RGB_565, two bytes per pixel with no alpha channel.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
       context.getAssets();
    }

    /**
     * Only stores the view, but getItemCount and getItemViewType read it on every call. Setting it
     * shifts every row by one position, and the adapter does not notify the RecyclerView itself.
     */
    public void setHeaderView(View headerView){
        mHeaderView = headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the normal and header codes falls through to the footer branch.
        if (viewType == normalType){
            LogDetect.send(LogDetect.DataType.specialType,"进适配器152===","==========");
            NormalHolder holder=new NormalHolder(LayoutInflater.from(context).inflate(R.layout.weishipin_pinglun_item_01152,null));
            return holder;
        }else if (viewType == headType){

            // getItemViewType returns headType only while mHeaderView is non-null, so this holder
            // always wraps the view given to setHeaderView.
            return new HeadHolder(mHeaderView);
        }else {
            FootHolder holder=new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview_01152,null));
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof HeadHolder){

        }else if (holder1 instanceof NormalHolder){
            if (mHeaderView != null){
                LogDetect.send(LogDetect.DataType.specialType,"mHeaderView ——（11）返回数据 : ",position-1);
            }else {
                LogDetect.send(LogDetect.DataType.specialType,"mHeaderView ——（）返回数据 : ",position);
            }
            // the header occupies position 0, so shift back to the data index
            int index = mHeaderView != null ? position - 1 : position;

            LogDetect.send(LogDetect.DataType.specialType,"适配器现在接受的信息===","**********");
            if (articles.get(index).getUserphoto().contains("http://") || articles.get(index).getUserphoto().contains("https://")) {
                ImageLoader.getInstance().displayImage(articles.get(index).getUserphoto(), ((NormalHolder) holder1).img1, options);
            } else {
                ImageLoader.getInstance().displayImage( HttpUrlUtils.appUrlHead + "img/imgheadpic1/" + articles.get(index).getUserphoto(), ((NormalHolder) holder1).img1, options);
            }

            ((NormalHolder) holder1).nickname.setText(articles.get(index).getNickname());
            ((NormalHolder) holder1).content.setText(articles.get(index).getContent());
            ((NormalHolder) holder1).date.setText(articles.get(index).getTime());
            ((NormalHolder) holder1).dianzan.setText("点赞："+articles.get(index).getDianzan());
            ((NormalHolder) holder1).pinglun.setText("评论："+articles.get(index).getPinglun());
        }else {
            ((FootHolder)holder1).tips.setVisibility(View.VISIBLE);
            // Without fadeTips the footer keeps whatever text its layout defines; the end-of-list
            // text is set only after setFadeTips(true).
            if(fadeTips) {
                ((FootHolder)holder1).tips.setText("——我也是有底线的——");
            }
        }

    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    @Override
    public int getItemCount() {
        // The footer always adds one row and a header adds one more, so 3 articles with a header
        // give a count of 5.
        if (mHeaderView == null) {
            return articles.size()+1;
        } else {
            return articles.size()+2;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Trace for 3 articles with a header (count 5): position 0 is the header, positions 1 to 3
        // are normal rows bound to indices 0 to 2, and position 4 is the footer. Without a header
        // the count is 4 and only position 3 is the footer.
        if (mHeaderView == null) {
            return position == getItemCount() - 1 ? footType : normalType;
        } else {
            if (position == 0) {
                return headType;
            }
            return position == getItemCount() - 1 ? footType : normalType;
        }

    }

    class HeadHolder extends RecyclerView.ViewHolder{
        private TextView tips;

        public HeadHolder(View itemView) {
            super(itemView);


        }
    }
    class NormalHolder extends RecyclerView.ViewHolder{
        private TextView pinglun;
        private TextView dianzan;
        private TextView date;
        private TextView content;
        private TextView nickname;
        private RoundImageView img1;



        public NormalHolder(View itemView) {
            super(itemView);
            img1 = (RoundImageView) itemView.findViewById(R.id.img1);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            content = (TextView) itemView.findViewById(com.lxj.xpopup.R.id.content);
            date = (TextView) itemView.findViewById(R.id.date);
            dianzan = (TextView) itemView.findViewById(R.id.dianzan);
            pinglun = (TextView) itemView.findViewById(R.id.pinglun);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder{
        private TextView tips;
        public FootHolder(View inflate) {
            super(inflate);
            tips = (TextView) inflate.findViewById(R.id.tips);

        }
    }

}
