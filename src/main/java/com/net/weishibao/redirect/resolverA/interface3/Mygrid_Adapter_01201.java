/*
 * Binds a list of User_01201 live-room entries to grid cells that show a cover image, nickname,
 * like count and share count, and makes each cover open that room. A click copies the clicked
 * item's room fields into adapter-wide fields and branches on the room type. Free rooms launch
 * AudienceActivity.startYanChangHui at once. Password rooms open a password popup, and paid rooms
 * either launch with their preview settings or open a ticket popup. The popups read those shared
 * fields when their buttons are pressed, so the click handler must set them before it shows a
 * popup. Both popups dim the activity window while open and restore it on dismiss.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.User_01201;
import com.net.weishibao.redirect.resolverA.uiface.YchYoukeActiviy;
import com.net.weishibao.redirect.resolverB.interface4.live.AudienceActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Mygrid_Adapter_01201 extends BaseAdapter {

    private Activity context;
    /**
     * Shared by every getView call and reassigned on each bind. The click handler reads this
     * field, not a local, when it needs an anchor for a popup.
     */
    private HolderView holderView = null;
    private List<User_01201> articles;
    /**
     * Holds only the most recently created popup. The button and dismiss listeners act on whatever
     * this field references when they run.
     */
    private PopupWindow popupWindow;
    private DisplayImageOptions options;
    /**
     * Starts at 0. Only the final branch of the cover click handler reads it.
     */
    private int need_password=0;
    /**
     * Read once when the adapter is built, then passed as the viewer id to every room launch.
     */
    private String userId= MyAccountModel.getInstance().getLoginBean().getId();
    /**
     * Set from the clicked item's encryption value on a type 1 click, and used as the expected
     * answer in the password popup.
     */
    private String password="";
    /**
     * Fields from here to previewtime hold the room data of the item bound or clicked last. The
     * launch calls inside the popups read them.
     */
    private String masterid="";
    private String roomName;
    private int roomId;
    private int dir;
    private int type;
    private int sinatvprice = 0;
    private int previewtime = 0;



    //消息处理
    protected Handler requesetHandler;
    public Mygrid_Adapter_01201(Activity context, List<User_01201> articles,
                                Handler requesetHandler) {
        LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Mygrid_Adapter_01201()");
        this.context = context;
        this.articles = articles;
        this.requesetHandler = requesetHandler;
        // The images are cached in memory and on disk. RGB_565 stores 2 bytes per pixel instead of
        // ARGB_8888's 4, which halves the memory each decoded cover takes.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move whenever the list is reordered or changed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A cell is inflated only once, and its child views are looked up once and stored in its
        // tag. Recycled cells reuse that holder. If a recycled view's tag is not a HolderView,
        // holderView keeps the value from the previous call.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gridview_item1_01201, null);

            holderView.fengmian = (ImageView) convertView.findViewById(R.id.fengmian);
            holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
            holderView.like_count = (TextView) convertView.findViewById(R.id.like_count);
            holderView.share_count = (TextView) convertView.findViewById(R.id.share_count);
            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            }
        }
        // A photo value that contains "http" is used as a full URL. Otherwise it is treated as a
        // file name under appUrlHead plus "img/imgheadpic/", so "a.jpg" becomes appUrlHead +
        // "img/imgheadpic/a.jpg".
        if (articles.get(position).getMaster_photo().contains("http")) {
            ImageLoader.getInstance().displayImage(articles.get(position).getMaster_photo(),holderView.fengmian, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +"img/imgheadpic/"+articles.get(position).getMaster_photo(),holderView.fengmian,options);
        }
        // An empty count shows "0". Otherwise the value is concatenated with empty strings, so
        // setText gets text rather than an int that TextView would treat as a resource id.
        if ("".equals(articles.get(position).getLike_num())) {
            holderView.like_count.setText("0");
        } else {
            holderView.like_count.setText(""+articles.get(position).getLike_num()+"");
        }
        // When the nickname is empty, no text is set and the cell keeps whatever text it already
        // had.
        if(!"".equals(articles.get(position).getNickname())){
            holderView.nickname.setText(articles.get(position).getNickname());
        }
        if ("".equals(articles.get(position).getShare_num())) {
            holderView.share_count.setText("0");
        } else {
            holderView.share_count.setText(""+articles.get(position).getShare_num()+"");
        }

        // These bind-time values are overwritten again inside the click handler from the clicked
        // position.
        roomName = articles.get(position).getSinatvname();
        roomId = articles.get(position).getRoomid();
        masterid = articles.get(position).getCompere();
        dir = articles.get(position).getSomehowthescreen();
        type = articles.get(position).getSinatvtype();


        if ("".equals(articles.get(position).getSinatvprice())) {
            sinatvprice = 0;
        } else {
            sinatvprice = articles.get(position).getSinatvprice();
        }
        if ("".equals(articles.get(position).getPreviewtime())) {
            previewtime = 0;
        } else {
            previewtime = articles.get(position).getPreviewtime();
        }


        // The listener captures the final position, so each cover resolves its own item when
        // clicked.
        holderView.fengmian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // use the clicked item's data, not the last bound one
                roomName = articles.get(position).getSinatvname();
                roomId = articles.get(position).getRoomid();
                masterid = articles.get(position).getCompere();
                dir = articles.get(position).getSomehowthescreen();
                type = articles.get(position).getSinatvtype();
                sinatvprice = articles.get(position).getSinatvprice();
                previewtime = articles.get(position).getPreviewtime();
                LogDetect.send(LogDetect.DataType.specialType, "直播类型---type: ",type);
                // For a free room, price and preview time are forced to 0. dir 1 launches with
                // mode 1 and dir 0 with mode 2. Any other dir value launches nothing.
                if (type == 0) {   //0免费直播
                    sinatvprice = 0;
                    previewtime = 0;

                    if (dir == 1) {
                        AudienceActivity.startYanChangHui(context, YchYoukeActiviy.class,
                                roomId + "", 1, masterid, "yanchanghui",
                                userId, sinatvprice, previewtime);
                    } else if (dir == 0) {
                        AudienceActivity.startYanChangHui(context, YchYoukeActiviy.class,
                                roomId + "", 2, masterid, "yanchanghui",
                                userId, sinatvprice, previewtime);
                    }

                } else if (type == 1) {   //1密码直播
                    // The password popup opens only when the item has a non-empty password.
                    password = articles.get(position).getEncryption();  //密码
                    if (!"".equals(password)) {
                        showPopupspWindow(holderView.fengmian, password);
                    }
                } else if (type == 2) {
                    // For a paid room, a positive preview time and a positive price launch
                    // directly with both values. A preview time of 0 with a positive price opens
                    // the ticket popup instead; for example, price 10 shows "门票价格10V豆,是否进入直播间?".
                    // Any other combination does nothing.
                    if(previewtime > 0 && sinatvprice > 0){
                        if (dir == 1) {
                            AudienceActivity.startYanChangHui(context,YchYoukeActiviy.class, roomId + "", 1, masterid, "yanchanghui", userId, sinatvprice, previewtime);
                        } else if (dir == 0) {
                            AudienceActivity.startYanChangHui(context,YchYoukeActiviy.class, roomId + "", 2, masterid, "yanchanghui", userId, sinatvprice, previewtime);
                        }
                    }else if(previewtime == 0 && sinatvprice > 0){
                        showPopupspWindow(holderView.fengmian,roomName,userId,sinatvprice,previewtime);
                    }
                }


                // After the type branches, roomName is replaced by the item's id. The next block
                // passes that id as the room argument instead of roomId.
                roomName = articles.get(position).getId();
                masterid = articles.get(position).getCompere();  //主播id

                // This launch happens only when need_password is 0 and the type is outside 0–2. It
                // sends a price and preview time of 0 and maps dir 1 to mode 1 and dir 2 to mode
                // 2.
                if (need_password == 0 && type != 0 && type != 1 && type != 2) {
                    if (dir == 1) {
                        AudienceActivity.startYanChangHui(context, YchYoukeActiviy.class, roomName,
                                1, masterid, "yanchanghui", userId,0,0);
                    } else if (dir == 2) {
                        AudienceActivity.startYanChangHui(context, YchYoukeActiviy.class, roomName,
                                2, masterid, "yanchanghui", userId,0,0);
                    }
                } else if (need_password == 1) {
                    showPopupspWindow(holderView.fengmian, password);
                }

            }
        });
        return convertView;
    }

    /**
      *弹出密码框.
     */
    public void showPopupspWindow(View view, final String password) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.input_live_password_01201, null);
        final EditText live_pwd = (EditText) popupView.findViewById(R.id.live_pwd);
        TextView submit = (TextView) popupView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text must equal the stored password exactly. On a match, the popup
                // closes and the room launches using the shared fields from the latest click.
                if(live_pwd.getText().toString().equals(password)){
                    popupWindow.dismiss();
                    if (dir == 1) {
                        AudienceActivity.startYanChangHui(context,YchYoukeActiviy.class, roomId + "", 1, masterid, "yanchanghui", userId, sinatvprice, previewtime);
                    } else if (dir == 0) {
                        AudienceActivity.startYanChangHui(context,YchYoukeActiviy.class, roomId + "", 2, masterid, "yanchanghui", userId, sinatvprice, previewtime);
                    }
                }else {
                    // A wrong entry clears the field and uses the hint as the error message. The
                    // message differs for empty input and for a non-matching password.
                    if("".equals(live_pwd.getText().toString())){
                        live_pwd.setText("");
                        live_pwd.setHint("密码不能为空,请输入密码!");
                    }else {
                        live_pwd.setText("");
                        live_pwd.setHint("密码输入错误,请重新输入!");
                    }
                }
            }
        });



        TextView cancel = (TextView) popupView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The popup spans the full width and wraps its height. The constructor's true flag makes
        // it focusable, so it receives key input such as the back key.
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true); // 外部点击事件或者菜单键事件都可以关闭窗体

        // The whole activity window drops to 40% alpha while the popup is open. The dismiss
        // listener sets alpha back to 1.0.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.4f;
        context.getWindow().setAttributes(lp);
        // A non-null background drawable lets a focusable PopupWindow close on touches outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = (wm.getDefaultDisplay().getWidth()) / 2;
        int width = popupWindow.getWidth() / 2;
        // The popup is centred in the anchor view's window and then shifted by an x offset of 252
        // and a y offset of 0.
        popupWindow.showAtLocation(view, Gravity.CENTER,
                252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1.0f;
                // On dismiss, the window alpha returns to full and FLAG_DIM_BEHIND is added before
                // the attributes are applied.
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * Opens the ticket confirmation popup. The caller passes the room's price as previewPrice, and
     * the popup shows it in the message text.
     */
    public void showPopupspWindow(View view,String roomName,String userid,int previewPrice,int previewtime){
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.pay_ticket_01201, null);
        TextView confirm = (TextView) popupView.findViewById(R.id.confirm);
        TextView cancel = (TextView) popupView.findViewById(R.id.cancel);
        TextView price = (TextView) popupView.findViewById(R.id.price);
        price.setText("门票价格"+previewPrice+"V豆,是否进入直播间?");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the popup, and the dismiss listener then restores the window
                // alpha.
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true); // 外部点击事件或者菜单键事件都可以关闭窗体

        // The window dimming, background drawable and centred placement match the password popup,
        // including the 0.4 alpha during display and full alpha after dismiss.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.4f;
        context.getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null,
                ""));
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = (wm.getDefaultDisplay().getWidth()) / 2;
        int width = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(view, Gravity.CENTER,
                252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1.0f;
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * Caches the child views of one inflated grid cell so recycled cells skip the findViewById
     * lookups.
     */
    class HolderView {
        private ImageView fengmian;
        private ImageView user_photo;
        private TextView nickname;
        private TextView like_count;
        private TextView share_count;
        private TextView gz_num;
        private TextView online_count;
        private ImageView img1;
        private ImageView img2;
        private ImageView img3;
    }
}
