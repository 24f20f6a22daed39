/*
 * Feeds a RecyclerView with one row per post in the list given to the constructor, plus one extra
 * footer row at the end. onBindViewHolder fills each post row according to its type (0 picture
 * grid, 1 video cover, 2 music card, 3 text only), then hides all media for paid posts. Row clicks
 * either start activities directly or send messages to the owner's Handler with the row position
 * as obj. Follow and like clicks first store the position in a field, then start an AsyncTask that
 * copies it, calls the server off the main thread, and reports the result to the Handler with a
 * toast. The footer's text changes through setFadeTips, and the owner refreshes rows through
 * updateList.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.core.UserManage_01215;
import com.net.weishibao.redirect.resolverA.core.UsersManage_01182A;
import com.net.weishibao.redirect.resolverA.getset.saypicts;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NearSayActAdapterceshi_01152 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> datas;
    private int normalType = 0; // 第一种ViewType，正常的item
    private int footType = 1; // 第二种ViewType，底部"加载更多"
    private Context context;
    /**
     * Posts shown by the adapter; adapter position n maps to act.get(n) for every n below
     * act.size(). The constructor keeps the caller's list reference, so the owner's later changes
     * to that list appear here once rows are rebound.
     */
    private List<Say_Art_01152> act;
    private int pos = 0;
    private boolean hasMore = true;
    /**
     * Owner's Handler; the adapter sends it message codes (1010 to 1013, 1016, 1017) with a post
     * position as obj and leaves all handling to the owner.
     */
    private Handler handler;
    /**
     * 是否显示到底部的提示 没有更多的数据  true 显示
     */
    private boolean fadeTips = false;
    private DisplayImageOptions options;
    /**
     * Round-corner options with radius 20, used for the cover image loaded in every post row.
     */
    private DisplayImageOptions options1;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Typeface tf;
    private boolean isPause = false;
    private File file;
    private AlertDialog.Builder builder;
    /**
     * Screen width in px minus 30dp; for example, 1080px at density 3 gives 30*3+0.5 = 90.5, which
     * is cast to 90, so the width is 990.
     */
    private int width;
    private String person_id;
    private int heightone;
    /**
     * Position of the last follow click; GetDataTask1 copies it when the task is constructed.
     */
    private int dianji = 0;
    /**
     * Position of the last like click; GetDataTask2 copies it when the task is constructed.
     */
    private int dianji2 = 0;
    private String[] deleteMenuItems = new String[]{
            "删除此动态",
    };

    /**
     * Everything here depends on context, so the adapter must be built with a live Context, and
     * the display size is read once at construction.
     */
    public NearSayActAdapterceshi_01152(Context context, List<Say_Art_01152> act, Handler handler, String person_id) {
        this.context = context;
        this.act = act;
        this.handler = handler;
        this.person_id = person_id;
        builder = new AlertDialog.Builder(context);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20)) //可以设置图片圆角的角度
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth()-dip2px(30.0f);
        heightone = measureTextViewHeight("你好",15,width);
    }


    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example,
     * 30dp at density 2.75 is 82.5, plus 0.5 gives 83.
     */
    private int dip2px(float dipValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 计算TextView的高度
     *
     * @param text
     * @param size  字体
     * @param width 宽
     * @return
     */
    private int measureTextViewHeight(String text, int size, int width) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tv.measure(widthMeasureSpec, heightMeasureSpec);
        return tv.getMeasuredHeight();
    }

    // 创建不同的View
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalType) {  // 普通的itemView
            return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.zhunbei_shouyedongtai_01215, null));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, parent, false));
        }
    }

    public void addOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalHolder) {
            NormalHolder holder1 = (NormalHolder) holder;
            holder1.xyitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A post with is_pay "1" only shows a toast; any other value sends message
                    // 1017 with the position.
                    if("1".equals(act.get(position).getIs_pay())){
                        Toast.makeText(context, "请付费", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    handler.sendMessage(handler.obtainMessage(1017, position));
                }
            });
            GlideUtils.loadCircleImage(context, act.get(position).getUser_photo(), holder1.dttouxiang);
            // Only "1" and "0" change the follow button; any other value leaves the visibility
            // from the post this recycled holder showed before.
            if ("1".equals(act.get(position).getIs_attention())) {
                holder1.guanzhu.setVisibility(View.GONE);
            } else if ("0".equals(act.get(position).getIs_attention())) {
                holder1.guanzhu.setVisibility(View.VISIBLE);
                holder1.guanzhu_text.setText("+关注");
            }
            // updateid is turned into a string and compared with the logged-in id, so a numeric id
            // still matches. This check runs after the is_attention check, so the user's own posts
            // never show the follow button, even when is_attention is "0".
            if (("" + act.get(position).getUpdateid()).equals(MyAccountModel.getInstance().getLoginBean().getId())) {

                holder1.guanzhu.setVisibility(View.GONE);
            }
            holder1.dttouxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginUtil.checkLogin(context, () -> {
                        // NEW_TASK is added because context is a plain Context, and starting an
                        // activity from a non-Activity context needs that flag; the poster id is
                        // passed as a string extra.
                        Intent intent2 = new Intent(context, PersonaldetailsActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("id", "" + act.get(position).getUpdateid());
                        context.startActivity(intent2);
                    });
                }
            });

            holder1.guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginUtil.checkLogin(context, () -> {
                        // The clicked position goes in a field, and each task copies it when it
                        // is created, so a second follow click before the first task finishes
                        // does not move it.
                        dianji = position;
                        new GetDataTask1().execute();
                    });
                }
            });
            // Like icon: "1" shows the liked image and "0" the unliked one; any other value keeps
            // the icon from the recycled holder.
            if ("1".equals(act.get(position).getIs_zan())) {
                holder1.zan.setBackgroundResource(R.mipmap.dianzan_meitiquan_02);
            } else if ("0".equals(act.get(position).getIs_zan())) {
                holder1.zan.setBackgroundResource(R.mipmap.dianzan_meitiquan_01);
            }
            holder1.zanL1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginUtil.checkLogin(context, () -> {
                        // Same rule as dianji: the field holds the liked position, and each
                        // task keeps its own copy from when it is created.
                        dianji2 = position;
                        new GetDataTask2().execute();
                    });
                }
            });
            holder1.dt.setText(act.get(position).getUser_name());
            // giveuptime is parsed by blankj's string2Date with its default pattern, and the app's
            // formatter then turns the Date into display text.
            holder1.dtshijian.setText(getFormatDateString(act.get(position).getGiveuptime()));
            holder1.shuoming.setText(act.get(position).getTitle());
            LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）this: ", act.get(position).getSite());
            holder1.dianzan_num.setText("" + act.get(position).getLike_number());
            LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）this: ", "" + act.get(position).getLike_number());
            LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（） ", act.get(position).getType());
            // The four type branches each set which of the grid, video cover, play icon and music
            // card are visible; any other type leaves all four as they were from the previous
            // bind.
            if (act.get(position).getType() == 0) {
                LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）this: ", "图片动态=============");
                holder1.shipin.setVisibility(View.GONE);
                holder1.bofang.setVisibility(View.GONE);
                holder1.yinyue.setVisibility(View.GONE);
                holder1.gridview.setVisibility(View.VISIBLE);
                String[] zhangshu = null;
                // For picture posts, expression is a comma-separated list of picture names; for
                // example, "a.jpg,b.jpg,c.jpg" becomes three saypicts. An empty string leaves
                // zhangshu null and plist empty, so the grid is hidden below.
                if (!act.get(position).getExpression().equals("")){
                    zhangshu = act.get(position).getExpression().split(",");
                }
                ArrayList<saypicts> plist = new ArrayList<>();
                // The title check only sets the caption; the picture list is filled for every
                // picture post.
                if (!"".equals(act.get(position).getTitle())) {
                    holder1.shuoming.setText(act.get(position).getTitle());
                    LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）this: ", act.get(position).getTitle());
                }
                    if(zhangshu!=null) {
                        for (int i = 0; i < zhangshu.length; i++) {
                            saypicts picItem = new saypicts();
                            picItem.pict = zhangshu[i];
                            plist.add(picItem);
                        }
                    }
                    LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）plist: ", plist);
                holder1.bofang.setVisibility(View.GONE);
                holder1.shipin.setVisibility(View.GONE);
                holder1.yinyue.setVisibility(View.GONE);
                holder1.gridview.setVisibility(View.VISIBLE);
                // With one or two pictures the grid uses 2 columns, and with three or more it uses
                // 3; for example, four pictures fill one row of 3 and a second row of 1.
                if (plist.size() == 0) {
                    holder1.gridview.setVisibility(View.GONE);
                } else {
                    if (plist.size() == 1) {
                        holder1.gridview.setNumColumns(2);
                    } else if (plist.size() == 2) {
                        holder1.gridview.setNumColumns(2);
                    } else {
                        holder1.gridview.setNumColumns(3);
                    }
                    holder1.gridview.setVisibility(View.VISIBLE);
                    // A new grid adapter is made on every bind, but it reuses the nine views this
                    // holder inflated once, instead of inflating new ones.
                    holder1.gridview.setAdapter(new NoScrollGridAdapter_01150(context, plist, holder1.imgViewList));
                }

                // The position parameter here shadows the row position: it is the index of the
                // tapped picture, and it opens the viewer at that picture within plist.
                holder1.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        imageBrower(position, plist);
                    }
                });
            } else if (act.get(position).getType() == 1) {
                LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）this: ", "视频动态=============");
                holder1.gridview.setVisibility(View.GONE);
                holder1.yinyue.setVisibility(View.GONE);
                holder1.shipin.setVisibility(View.VISIBLE);
                holder1.bofang.setVisibility(View.VISIBLE);
                LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）this: ", act.get(position).getVideo_photo());

            } else if (act.get(position).getType() == 2) {
                holder1.gridview.setVisibility(View.GONE);
                holder1.bofang.setVisibility(View.GONE);
                holder1.shipin.setVisibility(View.GONE);
                holder1.yinyue.setVisibility(View.VISIBLE);
                // The music card loads video_photo with a radius of 20 through Glide, and shows
                // conversation as the title and music_singer as the singer.
                GlideUtils.loadRoundedCorners(context, act.get(position).getVideo_photo(), 20, holder1.img);
                holder1.textmingcheng.setText(act.get(position).getConversation());
                holder1.geshou.setText((act.get(position).getMusic_singer()));
            } else if (act.get(position).getType() == 3) {
                holder1.gridview.setVisibility(View.GONE);
                holder1.bofang.setVisibility(View.GONE);
                holder1.shipin.setVisibility(View.GONE);
                holder1.yinyue.setVisibility(View.GONE);

            }
            // These counts and the cover load run for every post type, after the type branches.
            holder1.liulan_num.setText("浏览" + act.get(position).getBrowse_number());
            LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）this: ", "" + act.get(position).getBrowse_number());
            holder1.dianzan_num.setText("" + act.get(position).getLike_number());
            holder1.pinglun_num.setText("" + act.get(position).getComments_number());
            LogDetect.send(LogDetect.DataType.specialType, "NearSayActAdapter_01152（）this: ", "" + act.get(position).getComments_number());
            // A video_photo value containing "http" is loaded as it is; anything else is put after
            // appUrlHead + "img/imgheadpic/". For example, "abc.jpg" becomes appUrlHead +
            // "img/imgheadpic/abc.jpg".
            if (act.get(position).getVideo_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(act.get(position).getVideo_photo(), holder1.shipin, options1);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + act.get(position).getVideo_photo(), holder1.shipin, options1);
            }
            // The address row is shown only when site is neither null nor empty.
            if (act.get(position).getSite() != null && !"".equals(act.get(position).getSite())) {
                holder1.L1.setVisibility(View.VISIBLE);
                holder1.address.setText("" + act.get(position).getSite());
            } else {
                holder1.L1.setVisibility(View.GONE);
            }

            // The video player gets the same expression field that picture posts split into names,
            // passed here as video_url; every extra is sent as a string.
            holder1.shipin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(context, Dongtai_shipinbofang_01215.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("video_url", "" + act.get(position).getExpression());
                    intent1.putExtra("money", "" + act.get(position).getMoney());
                    intent1.putExtra("video_id", "" + act.get(position).getId());
                    intent1.putExtra("free_time", "" + act.get(position).getFree_time());
                    context.startActivity(intent1);
                }
            });
            // This runs after the type branches, so for a paid post it overrides every media
            // visibility and the caption set above.
            if("1".equals(act.get(position).getIs_pay())){
                holder1.gridview.setVisibility(View.GONE);
                holder1.bofang.setVisibility(View.GONE);
                holder1.shipin.setVisibility(View.GONE);
                holder1.yinyue.setVisibility(View.GONE);
                holder1.shuoming.setText("此内容为付费内容，付费后方可观看。");
            }

            holder1.fenxiagn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginUtil.checkLogin(context, () -> {
                        handler.sendMessage(handler.obtainMessage(1016, position));
                    });
                }
            });
        } else {
            // The footer text is replaced only when fadeTips is true; when it is false, the text
            // stays as the layout or the earlier bind left it.
            FootHolder holder1 = (FootHolder) holder;
            holder1.tips.setVisibility(View.VISIBLE);
            if (fadeTips) {
                holder1.tips.setTypeface(tf);
                holder1.tips.setText("——没有更多数据——");
            }
        }
    }


    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Sends a like toggle for the post at the copied position; construction runs on the click
     * thread, and doInBackground runs on a worker thread.
     */
    private class GetDataTask2 extends AsyncTask<Void, Void, String> {
        /**
         * This copy is taken when the task is built, so later clicks that overwrite the outer
         * field do not change this task's target.
         */
        private final int dianji2 = NearSayActAdapterceshi_01152.this.dianji2;

        @Override
        protected String doInBackground(Void... params) {
            UserManage_01215 faxian_manage = new UserManage_01215();
            // The request carries the logged-in user's id, the post id and "0".
            String data_string = faxian_manage.dynamic_zan_mod(new String[]{
                    MyAccountModel.getInstance().getLoginBean().getId(),
                    "" + act.get(dianji2).getId(),
                    "0"});
            LogDetect.send(LogDetect.DataType.specialType, "Faxian_ActAdapter_01150 ——（）返回数据 page: ", data_string);
            return data_string;
        }


        @Override
        protected void onPostExecute(String data_string) {
            /**
             * 1点赞  0取消点赞
             * */
            if (data_string.contains("1")) {
                handler.sendMessage(handler.obtainMessage(1013, dianji2));
                Toast.makeText(context, "点赞成功", Toast.LENGTH_SHORT).show();
            } else if (data_string.contains("0")) {
                handler.sendMessage(handler.obtainMessage(1012, dianji2));
                Toast.makeText(context, "取消点赞成功", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(data_string);
        }

    }


    /**
     * Sends a follow toggle for the poster of the post at the copied position; it works like
     * GetDataTask2 but sends the poster's updateid instead of the post id.
     */
    private class GetDataTask1 extends AsyncTask<Void, Void, String> {
        private final int dianji = NearSayActAdapterceshi_01152.this.dianji;

        @Override
        protected String doInBackground(Void... params) {
            UsersManage_01182A daoyu_manage = new UsersManage_01182A();


            String data_string = daoyu_manage.attention_user(new String[]{
                    MyAccountModel.getInstance().getLoginBean().getId(),
                    "" + act.get(dianji).getUpdateid()
                    , "0"});
            LogDetect.send(LogDetect.DataType.specialType, "Faxian_ActAdapter_01150 ——（）返回数据 page: ", data_string);
            return data_string;
        }

        @Override
        protected void onPostExecute(String data_string) {
            /**
             * 1关注  2取消关注
             * */
            if (data_string.contains("1")) {
                handler.sendMessage(handler.obtainMessage(1011, dianji));
                Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
            } else if (data_string.contains("2")) {
                handler.sendMessage(handler.obtainMessage(1010, dianji));
                Toast.makeText(context, "取消关注成功", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(data_string);
        }

    }

    // 决定元素的显示形式
    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position; with an empty act, the count is 1 and only the
        // footer is shown.
        if (position == (getItemCount() - 1)) return footType;// 最后一个item设置为footType
        return normalType;// 其他的为正常元素
    }

    /**
     * 展示图片
     *
     * @param position
     * @param thumbUrls
     */
    protected void imageBrower(int position, ArrayList<saypicts> thumbUrls) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An ArrayList goes through the Serializable overload of putExtra, so the saypicts items
        // are serialized along with the intent.
        intent.putExtra("image_urls", thumbUrls);
        intent.putExtra("image_index", position);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, which getItemViewType places last.
        return act.size() + 1;
    }

    /**
     * 更新item的值
     */
    public void updateList(int position) {
        notifyItemChanged(position);
    }

    private String getFormatDateString(String time) {
        Date date = TimeUtils.string2Date(time);
        String formatText = com.net.weishibao.widget.utils.TimeUtils.getTimeFormatText(context, date);
        return formatText;
    }

    /**
     * 获取是否显示到底部的提示
     *
     * @return
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * 设置是否显示到底部的提示
     *
     * @param hasMore
     */
    public void setFadeTips(boolean hasMore) {
        this.fadeTips = hasMore;
    }


    // 自定义的普通布局ViewHolder，findViewById
    class NormalHolder extends RecyclerView.ViewHolder {
        private LinearLayout xyitem;
        private RelativeLayout yinyue;
        private TextView dt, geshou, dtshijian, shuoming, dianzan_num, pinglun_num, liulan_num, textmingcheng, guanzhu_text;
        private ImageView dttouxiang, img, bofang_d, zan, bofang,shipin;
        private LinearLayout guanzhu,fenxiagn,zanL1;
        private LinearLayout L1;
        private ArrayList<View> imgViewList = new ArrayList<View>();
        private TextView address;
        private NoScrollGridView_01150 gridview;

        public NormalHolder(View view) {
            super(view);
            xyitem = view.findViewById(R.id.item_v_list_layout);
            yinyue = view.findViewById(R.id.yinyue);
            dt = view.findViewById(R.id.dt);
            geshou = view.findViewById(R.id.geshou);
            dtshijian = view.findViewById(R.id.dtshijian);
            shuoming = view.findViewById(R.id.shuoming);
            dianzan_num = view.findViewById(R.id.dianzan_num);
            pinglun_num = view.findViewById(R.id.pinglun_num);
            liulan_num = view.findViewById(R.id.liulan_num);
            dttouxiang = view.findViewById(R.id.dttouxiang);
            img = view.findViewById(R.id.img);
            bofang_d = view.findViewById(R.id.bofang_d);
            textmingcheng = view.findViewById(R.id.textmingcheng);
            guanzhu = view.findViewById(R.id.guanzhu);
            fenxiagn = view.findViewById(R.id.fenxiang);
            guanzhu_text = view.findViewById(R.id.guanzhu_text);
            zan = view.findViewById(R.id.zan);
            zanL1 = view.findViewById(R.id.zanL1);
            L1 = view.findViewById(R.id.L1);
            address = view.findViewById(com.jiangdg.libusbcamera.R.id.address);
            shipin = view.findViewById(R.id.shipin);
            bofang = view.findViewById(R.id.bofang);
            gridview = view.findViewById(R.id.gridview);
            // Nine grid item views are inflated once per holder and passed to each grid adapter
            // created in onBindViewHolder.
            for (int i = 0; i < 9; i++) {
                View v = View.inflate(context, R.layout.item_gridview, null);
                imgViewList.add(v);
            }
        }
    }

    /**
     * Holds only the footer's text view, which onBindViewHolder makes visible and may fill with
     * the end-of-list text.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View view) {
            super(view);
            tips = view.findViewById(R.id.tips);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean selected, int id);
    }
}
