/*
 * Shows a wallet detail list in which row 0 is a header with a total and a photo and every later
 * row is one record, so row n binds list element n - 1. The type string picks the data: "3" reads
 * recharge records from chongZhiMingXiActivities, while "0" (income) and "1" (expense) read
 * ShouRuBean records from list, signed "+" and "-". The dataType string picks the header: "0"
 * inflates a sign-in header and fetches the user's sign-in gold over the network on each header
 * bind, and "1" switches the title to its other unit. Callers fill the two lists through the add
 * and refresh methods, each of which redraws everything.
 */
package com.dalritor.zego.adapter.qianbao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.qianbao.ChongZhiMingXiBean;
import com.dalritor.zego.bean.qianbao.ShouRuBean;
import com.dalritor.zego.bean.qiandao.QianDaoChaXunBean;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.RoundImageView;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

/**
 * Declared with the untyped ViewHolder, so binding checks and casts each holder to TitleHolder or
 * BodyHolder.
 */
public class ShouRuMingXiAdapter extends RecyclerView.Adapter {
    public Context mContext;
    public List<ShouRuBean> list;
    public List<ChongZhiMingXiBean> chongZhiMingXiActivities;
    public final static int TITLE = 1001;
    public final static int BODY = 1002;
    /**
     * Only "0", "1" and "3" are bound; any other value yields rows that keep their layout
     * defaults, counted from list.
     */
    public String type;
    public String dataType;

    public ShouRuMingXiAdapter(Context mContext, List<ShouRuBean> list, List<ChongZhiMingXiBean> chongZhiMingXiActivities, String type, String dataType) {
        this.mContext = mContext;
        this.list = list;
        this.chongZhiMingXiActivities = chongZhiMingXiActivities;
        this.type = type;
        this.dataType = dataType;
    }

    /**
     * addList and refresh feed the ShouRuBean list used when type is "0" or "1".
     */
    public void addList(List<ShouRuBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void refresh(List<ShouRuBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Feeds the recharge list read when type is "3"; clear runs before addAll, so the argument
     * must not be that same list.
     */
    public void refreshChongZhi(List<ChongZhiMingXiBean> list) {
        this.chongZhiMingXiActivities.clear();
        this.chongZhiMingXiActivities.addAll(list);
        notifyDataSetChanged();
    }

    public void addListChongZhi(List<ChongZhiMingXiBean> list) {
        this.chongZhiMingXiActivities.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it need a notify call to show.
     */
    public List<ShouRuBean> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            // dataType "0" gets the sign-in header, whose layout also holds the gold text that
            // TitleHolder looks up.
            if ("0".equals(dataType)) {
                return new TitleHolder(LayoutInflater.from(mContext).inflate(R.layout.sign_in_income_top, parent, false));
            }

            return new TitleHolder(LayoutInflater.from(mContext).inflate(R.layout.qianbao_shouru_top, parent, false));
        }
        return new BodyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouru_mingxi, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {

            if ("0".equals(dataType)) {


                // Sends a request with the logged-in user's id; the response arrives later and is
                // written into this same holder, and every rebind of the header sends it again.
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.userSignSearch, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String json) {

                        // The body is parsed as a JSON array; only the first element's gold is
                        // shown, prefixed with "+", and an empty or null result leaves the text
                        // unchanged.
                        List<QianDaoChaXunBean> lis = new Gson().fromJson(json, new TypeToken<List<QianDaoChaXunBean>>() {
                        }.getType());

                        if (lis != null && lis.size() > 0) {
                            ((TitleHolder) holder).tvJinyuanbao.setText("+" + lis.get(0).getGold());
                        }

                    }

                    @Override
                    public void error(String msg) {

                    }
                });


            }
            // Wraps header binding so an exception from a record getter is printed instead of
            // stopping the bind.
            try {
                switch (type) {
                    case "3":
                        ((TitleHolder) holder).tvTop.setText("总充值明细(元)");
                        // The recharge total comes from the first record's sum: an empty list
                        // shows "-0", the string "null" also maps to "0", and a sum of "25" shows
                        // "-25".
                        if (chongZhiMingXiActivities.size() == 0) {
                            ((TitleHolder) holder).tvTopMomey.setText("-" + "0");
                        } else {
                            ((TitleHolder) holder).tvTopMomey.setText("-" + (chongZhiMingXiActivities.get(0).getSum().equals("null") ? "0" : chongZhiMingXiActivities.get(0).getSum()));
                        }

                        GlideUtils.loadCircleImage_px(mContext, Util.headpic, ((TitleHolder) holder).ivPhoto, 20);
                        break;
                    // Income and expense share this branch: the title depends on type and
                    // dataType, and the total puts "-" for "1" or "+" for "0" before the first
                    // record's sum, using "0" when the list is empty or that sum is null, so type
                    // "0" with sum "12" shows "+12".
                    case "0":
                    case "1":
                        if (type.equals("1")) {
                            if ("1".equals(dataType)) {
                                ((TitleHolder) holder).tvTop.setText("总支出明细(V豆)");
                            } else {
                                ((TitleHolder) holder).tvTop.setText("总支出明细(元)");
                            }
                        } else {
                            if ("1".equals(dataType)) {
                                ((TitleHolder) holder).tvTop.setText("总收入明细(V豆)");
                            } else {
                                ((TitleHolder) holder).tvTop.setText("总收入明细(元)");
                            }
                        }

                        ((TitleHolder) holder).tvTopMomey.setText((type.equals("1") ? "-" : "+") + (list.size() == 0 || list.get(0).getSum() == null ? "0" : list.get(0).getSum()));
                        // The header photo is the first record's getOwn value, or an empty string
                        // when there are no records.
                        GlideUtils.loadCircleImage_px(mContext, list.size() == 0 ? "" : list.get(0).getOwn(), ((TitleHolder) holder).ivPhoto, 20);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (holder instanceof BodyHolder) {
            switch (type) {
                case "0"://收入
                case "1"://支出
                    // Row 0 is the header, so the listener receives position - 1; tapping row 3
                    // reports index 2.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lisenter != null) {
                                lisenter.OnClick(position - 1);
                            }
                        }
                    });


                    // Record fields are bound inside a try, so a bad element prints its exception
                    // and leaves the row partly filled.
                    try {
                        GlideUtils.loadImage(mContext, list.get(position - 1).getUser_photo(), ((BodyHolder) holder).ivPhoto);
                        ((BodyHolder) holder).tvLeiXing.setText(list.get(position - 1).getType());
                        ((BodyHolder) holder).tvShiJian.setText(list.get(position - 1).getTime());

                        // Expense rows show getNum with "-" and income rows show getMoney with
                        // "+", two different fields.
                        if (type.equals("1")) {
                            ((BodyHolder) holder).tvWeiBi.setText("-" + list.get(position - 1).getNum());
                        } else {
                            ((BodyHolder) holder).tvWeiBi.setText("+" + list.get(position - 1).getMoney());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Recharge rows hide the avatar container and get no click listener in this
                // branch; the status text follows the payment method after a run of spaces.
                case "3"://充值
                    try {
                        ((BodyHolder) holder).ll_touxiang.setVisibility(View.GONE);
                        ((BodyHolder) holder).tvLeiXing.setText(chongZhiMingXiActivities.get(position - 1).getPay_what() + "       " + chongZhiMingXiActivities.get(position - 1).getPay_status());
                        ((BodyHolder) holder).tvShiJian.setText(chongZhiMingXiActivities.get(position - 1).getPay_time());
                        ((BodyHolder) holder).tvWeiBi.setText(chongZhiMingXiActivities.get(position - 1).getPay_price());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    /**
     * Always one more than the record count, for the header, so an empty list still shows a single
     * header row.
     */
    @Override
    public int getItemCount() {
        if (type.equals("3")) {
            return chongZhiMingXiActivities.size() + 1;
        }
        return list.size() + 1;
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        public TextView tvTopMomey;
        public TextView tvTop;
        private final ImageView ivPhoto;
        public TextView tvJinyuanbao;

        public TitleHolder(View itemView) {
            super(itemView);
            tvTopMomey = itemView.findViewById(R.id.tv_momey);
            tvTop = itemView.findViewById(R.id.tv_top);
            ivPhoto = itemView.findViewById(R.id.iv_photo);

            // tvJinyuanbao is looked up only for dataType "0" and stays null otherwise; the
            // sign-in request that writes it also runs only for "0".
            if ("0".equals(dataType)) {
                tvJinyuanbao = itemView.findViewById(R.id.tv_jinyuanbao);
            }

        }
    }

    class BodyHolder extends RecyclerView.ViewHolder {
        private final RoundImageView ivPhoto;
        private final TextView tvLeiXing;
        private final TextView tvShiJian;
        private final TextView tvWeiBi;
        private final LinearLayout ll_touxiang;

        public BodyHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.user_photo);
            tvLeiXing = itemView.findViewById(R.id.shouru_leixing);
            tvShiJian = itemView.findViewById(R.id.shouru_shijian);
            tvWeiBi = itemView.findViewById(R.id.shouru_weibi);
            ll_touxiang = itemView.findViewById(R.id.ll_touxiang);

        }
    }

    /**
     * Receives the record index, already shifted past the header row.
     */
    public interface OnItemClickListenter {
        void OnClick(int p);
    }

    /**
     * While this is null, taps on rows are ignored.
     */
    public OnItemClickListenter lisenter;

    public void setOnItemClickListenter(OnItemClickListenter listener) {
        this.lisenter = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a record row.
        if (position == 0) {
            return TITLE;
        } else {

            return BODY;
        }
    }
}
