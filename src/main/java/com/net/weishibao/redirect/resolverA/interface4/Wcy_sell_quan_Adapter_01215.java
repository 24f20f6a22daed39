/*
 * Binds a list of order records to a RecyclerView as order cards followed by one footer row.
 * getItemCount adds one slot past the list, and getItemViewType marks that last slot as the
 * footer. onCreateViewHolder and onBindViewHolder then pick the card or footer layout from that
 * type. Each card shows the nickname, goods, price and an order state, and the state decides which
 * action buttons appear. Button taps go to an OnItemClickListener set through
 * setOnItemClickListener, which receives the row position as a string.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_tuijian_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Member;
import java.util.List;

/**
 * Holds the list passed in without copying it, so the count and the bound data follow later
 * changes the caller makes to that list; the caller must report those changes through notify calls
 * or updateList.
 */
@Deprecated
public class Wcy_sell_quan_Adapter_01215 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Context activity;
private View headview = null;
    private View headview_er = null;

    private boolean hasMore = true;

    /**
     * When true, the footer shows the end marker on its next bind; setFadeTips does not rebind, so
     * the change appears only when the footer is bound again.
     */
    private boolean fadeTips = false;
    /**
     * Order rows shown by the cards; its size plus one is the item count, the extra slot being the
     * footer.
     */
    private List<Member_01215A> jsonArray2;
    /**
     * Image options shared by the avatar and goods pictures: cached in memory and on disk, and
     * decoded as RGB_565, which uses two bytes per pixel instead of four.
     */
    @SuppressWarnings("deprecation") //已过时
    private DisplayImageOptions options;
    private PopupWindow popupWindow;
    private rencaiku_tuijian_01182 rencaiku_list;
    private Rencaiku_gridview_city_Adapter_01182 rencai_gridview;
    private int weizhi;
    protected Handler requesetHandler;
    private int totleage;
    private Rencaiku_gridview_city_Adapter_01182 adapter;
    private List<Fenlei> fenlei;
    private List<String> datas;
    private List<Member> list_s;
    private Intent intent;
    private List<Member_01215A> list;
    /**
     * Receiver for all five button callbacks; it stays null until setOnItemClickListener is
     * called, and taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Logs the list it receives and builds the image options once, so every bind reuses the same
     * settings.
     */
    public Wcy_sell_quan_Adapter_01215(List<Member_01215A> jsonArray2, Context context) {
        LogDetect.send(LogDetect.DataType.specialType, "Rencaiku_gridview", jsonArray2);

        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
        this.context = context;
        this.jsonArray2 = jsonArray2;
        LogDetect.send_er(LogDetect.DataType.specialType, "Rencaiku_gridview", this.jsonArray2);

        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    /**
     * One more than the list size for the footer: an empty list still gives 1, a single footer
     * row.
     */
    @Override
    public int getItemCount() {
        return jsonArray2.size() + 1;
    }
    /**
     * Rebinds the row at the given adapter position, for example after a caller changes one
     * order's state; the argument is a position, not an order id.
     */
    public void updateList(int id) {
        notifyItemChanged(id);
    }
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any type
     * other than normalType gets the footer layout.
     */
    private int normalType = 0;
    private int footType = 1;
    /**
     * Inflates against parent without attaching, so the RecyclerView can add the view itself and
     * apply its layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            return new NormalHolder(LayoutInflater.from(context)
                    .inflate(R.layout.order_item01215, parent, false));
        }

        return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, parent, false));
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Fills a card from the order at the same position; the footer position never indexes the list
     * because its holder is a FootHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalHolder) {
            NormalHolder holder2 = (NormalHolder) holder;
            holder2.seller_name_tv.setText("" + jsonArray2.get(position).getNickname());
            // The quantity is shown after a multiplication sign, e.g. a count of 3 shows as ×3.
            holder2.num.setText("×" + jsonArray2.get(position).getGoods_num());
            holder2.goods_title_tv.setText("" + jsonArray2.get(position).getProduction_name());
            // Spec and attribute lines are cleared when empty, so a recycled card does not keep
            // another order's text.
            if(!TextUtils.isEmpty(jsonArray2.get(position).getSpec())){
                holder2.tv_params.setText("规格：" + jsonArray2.get(position).getSpec());
            }else{
                holder2.tv_params.setText("");
            }
            if(!TextUtils.isEmpty(jsonArray2.get(position).getAttribute())){
                holder2.tv_attribute.setText("属性：" + jsonArray2.get(position).getAttribute());
            }else{
                holder2.tv_attribute.setText("");
            }
            // The unit price line and the paid line both use getMoney; the paid line adds freight
            // in brackets, e.g. money 20 and freight 5 give 实付:￥20(5).
            holder2.price_and_quantity_tv.setText("￥" + jsonArray2.get(position).getMoney());

            holder2.real_pay_tv.setText("实付:￥" + jsonArray2.get(position).getMoney()+ "(" +jsonArray2.get(position).getFreight()+")");
            // A photo value containing http anywhere is loaded as a full URL; any other value is
            // treated as a file name under the server's img/imgheadpic/ path, e.g. a.jpg becomes
            // appUrlHead + img/imgheadpic/a.jpg.
            if (jsonArray2.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(jsonArray2.get(position).getUser_photo(), holder2.seller_s_avatar_iv, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + jsonArray2.get(position).getUser_photo(), holder2.seller_s_avatar_iv, options);

            }
            String production_photo = jsonArray2.get(position).getProduction_photo();

            // The goods photo field may hold several names joined by commas, and only the first is
            // shown, e.g. p1.jpg,p2.jpg gives p1.jpg; it then goes through the same http check as
            // the avatar.
            if (production_photo.contains(",")) {
                production_photo = production_photo.split(",")[0];
            }
            if (production_photo.contains("http")) {
                ImageLoader.getInstance().displayImage(production_photo, holder2.goods_pic_iv, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + production_photo, holder2.goods_pic_iv, options);

            }


            // Resets the status colour to black before the state checks, because only the unpaid
            // state sets red and a recycled card would otherwise keep red.
            holder2.order_status_tv.setTextColor(context.getColor(com.wsb.common.R.color.black));
            // Each state branch sets all four buttons' visibility, so nothing from a previously
            // bound order stays shown. equivocal_tv and application_for_drawback_tv carry
            // different labels per state, so the listener must read the order's state to know what
            // a tap means. A deal_state outside 0 to 7 matches no branch and leaves the status
            // text and buttons as this holder last showed them.
            if ("0".equals(jsonArray2.get(position).getDeal_state())) {//未支付
                holder2.order_status_tv.setText("未支付");
                holder2.order_status_tv.setTextColor(context.getColor(com.wsb.common.R.color.red));
                holder2.delete_order_tv.setVisibility(View.VISIBLE);
                // Price editing is shown only in the unpaid state.
                holder2.tv_edit_price.setVisibility(View.VISIBLE);
                holder2.application_for_drawback_tv.setVisibility(View.GONE);
                holder2.equivocal_tv.setVisibility(View.GONE);
            } else if ("1".equals(jsonArray2.get(position).getDeal_state())) {  //未发货
                holder2.order_status_tv.setText("未发货");
                holder2.delete_order_tv.setVisibility(View.VISIBLE);
                holder2.tv_edit_price.setVisibility(View.GONE);
                holder2.application_for_drawback_tv.setVisibility(View.GONE);
                holder2.equivocal_tv.setVisibility(View.VISIBLE);
                holder2.equivocal_tv.setText("确定发货");
            } else if ("2".equals(jsonArray2.get(position).getDeal_state())) { //未收货
                holder2.order_status_tv.setText("未收货");
                holder2.tv_edit_price.setVisibility(View.GONE);
                holder2.delete_order_tv.setVisibility(View.VISIBLE);
                holder2.application_for_drawback_tv.setVisibility(View.GONE);
                holder2.equivocal_tv.setVisibility(View.GONE);
            } else if ("3".equals(jsonArray2.get(position).getDeal_state())) {  //待评价
                holder2.order_status_tv.setText("待评价");
                holder2.tv_edit_price.setVisibility(View.GONE);
                holder2.delete_order_tv.setVisibility(View.VISIBLE);
                holder2.application_for_drawback_tv.setVisibility(View.GONE);
                holder2.equivocal_tv.setVisibility(View.GONE);
            } else if ("4".equals(jsonArray2.get(position).getDeal_state())) {//已完成
                holder2.order_status_tv.setText("已完成");
                holder2.tv_edit_price.setVisibility(View.GONE);
                holder2.delete_order_tv.setVisibility(View.VISIBLE);
                holder2.application_for_drawback_tv.setVisibility(View.GONE);
                holder2.equivocal_tv.setVisibility(View.GONE);
            } else if ("5".equals(jsonArray2.get(position).getDeal_state())) {  //待退款
                holder2.order_status_tv.setText("待退款");
                holder2.tv_edit_price.setVisibility(View.GONE);
                holder2.delete_order_tv.setVisibility(View.VISIBLE);
                holder2.application_for_drawback_tv.setVisibility(View.VISIBLE);
                holder2.application_for_drawback_tv.setText("拒绝退款");
                holder2.equivocal_tv.setVisibility(View.VISIBLE);
                holder2.equivocal_tv.setText("同意退款");
            } else if ("6".equals(jsonArray2.get(position).getDeal_state())) { //退款成功
                holder2.order_status_tv.setText("退款成功");
                holder2.tv_edit_price.setVisibility(View.GONE);
                holder2.delete_order_tv.setVisibility(View.VISIBLE);
                holder2.application_for_drawback_tv.setVisibility(View.GONE);
                holder2.equivocal_tv.setVisibility(View.VISIBLE);
                holder2.equivocal_tv.setText("退款成功");
            } else if ("7".equals(jsonArray2.get(position).getDeal_state())) {  //退款失败
                holder2.order_status_tv.setText("退款失败");
                holder2.tv_edit_price.setVisibility(View.GONE);
                holder2.delete_order_tv.setVisibility(View.VISIBLE);
                holder2.application_for_drawback_tv.setVisibility(View.GONE);
                holder2.equivocal_tv.setVisibility(View.VISIBLE);
                holder2.equivocal_tv.setText("退款失败");
            }
            // Listeners are set again on every bind and capture this bind's position, passed as a
            // string such as "2"; equivocal_tv goes to onItemClick, the refuse button to
            // onItemClick2, delete to onItemClick3 and the L1 layout to onItemClick4.
            holder2.equivocal_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position+"");
                    }
                }
            });
            holder2.application_for_drawback_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick2(v, position+"");
                    }
                }
            });
            holder2.delete_order_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick3(v, position+"");
                    }
                }
            });
            // Passes this card's price and paid TextViews, so the listener can rewrite them in
            // place after a price change without a rebind.
            holder2.tv_edit_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onEditPrice(((NormalHolder) holder).price_and_quantity_tv, ((NormalHolder) holder).real_pay_tv, position+"");
                    }
                }
            });
            holder2.L1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick4(v, position+"");
                    }
                }
            });
        } else if (holder instanceof FootHolder) {
            // The footer tip is always made visible; its text becomes the end marker only when
            // fadeTips is true, and otherwise this bind leaves the text unchanged.
            FootHolder holder2 = (FootHolder) holder;
            holder2.tips.setVisibility(View.VISIBLE);
            if (this.fadeTips) {
                holder2.tips.setText("——END——");
            }
        }
    }

    /**
     * Callbacks from the card buttons; every id argument is the adapter position as a decimal
     * string, not an order id, so it must be parsed to index the same list.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, String id);//同意退款  确定发货 退款成功  退款失败
        void onItemClick2(View v, String id);//拒绝退款
        void onItemClick3(View v, String id);//删除订单
        void onItemClick4(View v, String id);//跳转至详情
        void onEditPrice(TextView price, TextView Pricepostage, String id);//修改价格
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    /**
     * The last position is always the footer; for a list of 3 orders the count is 4, so position 3
     * returns footType.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return footType;
        }
        return normalType;
    }

    /**
     * Returns the position itself, so a row's id changes whenever rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tips);
        }
    }
    /**
     * Looks up every card view once at creation so binds only set values; all ids come from the
     * order_item01215 layout that onCreateViewHolder inflates for this holder.
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        private TextView seller_name_tv;
        private TextView tv_attribute;
        private TextView tv_params;
        private TextView tv_edit_price;
        private TextView goods_title_tv;
        private TextView price_and_quantity_tv;
        private TextView real_pay_tv;
        private TextView num;
        private TextView order_status_tv;
        private ImageView seller_s_avatar_iv;
        private ImageView goods_pic_iv;
        private TextView delete_order_tv;
        private TextView application_for_drawback_tv;
        private TextView equivocal_tv;
        private LinearLayout L1;
        public NormalHolder(View itemView) {
            super(itemView);
            tv_attribute = itemView.findViewById(R.id.tv_attribute);
            tv_edit_price = itemView.findViewById(R.id.tv_edit_price);
            tv_params = itemView.findViewById(R.id.tv_params);
            seller_name_tv = itemView.findViewById(R.id.seller_name_tv);
            num = itemView.findViewById(R.id.num);
            order_status_tv = itemView.findViewById(R.id.order_status_tv);
            goods_title_tv = itemView.findViewById(R.id.goods_title_tv);
            price_and_quantity_tv = itemView.findViewById(R.id.price_and_quantity_tv);
            real_pay_tv = itemView.findViewById(R.id.real_pay_tv);
            seller_s_avatar_iv = itemView.findViewById(R.id.seller_s_avatar_iv);
            goods_pic_iv = itemView.findViewById(R.id.goods_pic_iv);
            delete_order_tv = itemView.findViewById(R.id.delete_order_tv);
            application_for_drawback_tv = itemView.findViewById(R.id.application_for_drawback_tv);
            equivocal_tv = itemView.findViewById(R.id.equivocal_tv);
            L1 = itemView.findViewById(R.id.L1);
        }
    }
}
