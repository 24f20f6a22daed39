/*
 * Renders comment rows from a List of Member_01182A beans, using the same row layout as the
 * JSON-backed comment list. getCount and getView both read the list passed to the constructor.
 * Each row takes its photo, gender, nickname, age, comment text and time from that bean's getters.
 * getView reuses a HolderView cached in the recycled view's tag and then writes each child from
 * list.get(position). Avatar loads share one DisplayImageOptions built in the constructor, and an
 * empty photo string is replaced by defaultAvatar.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Rencaiku_personal_pinglun_page_Adapter_01182 extends BaseAdapter {
    /**
     * Set by getView on each call to the holder of the row being bound.
     */
    private HolderView holderView = null;

    /**
     * Image URL loaded when a member's photo is the empty string.
     */
    private String defaultAvatar = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1535964539466&di=92437d6b188a84b97e7016f564dfbe64&imgtype=0&src=http%3A%2F%2Fimg5.duitang.com%2Fuploads%2Fitem%2F201509%2F03%2F20150903233204_dE5Bj.jpeg";

    private Context context;
    private JSONArray jsonArray;
    private List<Member_01182A> list;
    private DisplayImageOptions options;


    /**
     * The list reference is stored as given. getCount and getView read it directly, so changes
     * show after notifyDataSetChanged.
     */
    public Rencaiku_personal_pinglun_page_Adapter_01182(List<Member_01182A> list, Context context) {
        this.list = list;
        this.context = context;
        options = new DisplayImageOptions.Builder()
                // 启用内存缓存
                .cacheInMemory(true)
                // 启用外存缓存
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();//防止OOM,图片的解码类型,选择RGB_565就可以了
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the Member_01182A bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // Inflation and findViewById run only for a fresh row; a recycled row takes its holder
        // back from the tag set below.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_pinglun_item_01182, null);
            holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);
            holderView.gender = (ImageView) convertView.findViewById(R.id.gender);
            holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
            holderView.age = (TextView) convertView.findViewById(R.id.age);
            holderView.content = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);
            holderView.date = (TextView) convertView.findViewById(R.id.date);

            holderView.lin_er = (LinearLayout) convertView.findViewById(R.id.lin_er);


            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            }
        }

        LogDetect.send(LogDetect.DataType.specialType, "position_适配器", position);
        LogDetect.send(LogDetect.DataType.specialType, "list.size_适配器", list.size());
        LogDetect.send(LogDetect.DataType.specialType, "头像：：：", list.get(position).getUser_photo());

        // Photo choice takes three paths: an empty string loads defaultAvatar, a value containing
        // "http" is loaded as is, and anything else is prefixed, so "b.png" becomes appUrlHead +
        // "img/imgheadpic/b.png".
        if ("".equals(list.get(position).getUser_photo())) {
            ImageLoader.getInstance().displayImage(defaultAvatar, holderView.img1, options);
        }else {
            if (list.get(position).getUser_photo().contains("http")) {
                ImageLoader.getInstance().displayImage(list.get(position).getUser_photo(), holderView.img1, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(position).getUser_photo(), holderView.img1, options);
            }
        }

        String gender = list.get(position).getGender().toString();
        // The gender literal picks gender_boy or gender_girl; other values make no call, so the
        // icon is left as it was.
        if ("男".equals(gender)){
            holderView.gender.setImageResource(R.mipmap.gender_boy);
        }else  if ("女".equals(gender)){
            holderView.gender.setImageResource(R.mipmap.gender_girl);
        }

        holderView.nickname.setText(list.get(position).getNickname());
        // A non-empty, non-null age shows with 岁 appended, so "30" becomes "30岁". "".equals(null)
        // is false, so a null age reaches the null test and falls to the else branch, which clears
        // the text.
        if (!"".equals(list.get(position).getAge()) && list.get(position).getAge() != null) {
            holderView.age.setText(
                    list.get(position).getAge().toString() + "岁"
            );
        } else {
            holderView.age.setText("");
        }
        holderView.content.setText(list.get(position).getComment_content().toString());

        holderView.date.setText(list.get(position).getComment_time().toString());

        // Logs the comment time under the same tag used for the list size above.
        LogDetect.send(LogDetect.DataType.specialType, "list.size_适配器", list.get(position).getComment_time().toString());

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class HolderView {
        private ImageView img1, gender;
        private TextView nickname, age, content, date;
        private LinearLayout lin_er;
    }
}
