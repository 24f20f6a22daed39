/*
 * Binds a fastjson array of comment records to list rows, reading each element as a JSONObject by
 * key for avatar, gender, nickname, age, comment text and time. getCount and getView both index
 * the same jsonArray, so the array given to the constructor sets both the row count and the row
 * contents. getView inflates the row layout once per new view and caches its children in a
 * HolderView stored as the view's tag. It then fills those children from the element at the
 * requested position. Avatars load through the shared Universal Image Loader instance with the
 * options built in the constructor.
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
import com.alibaba.fastjson.JSONObject;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class Rencaiku_personal_pinglun_Adapter_01182 extends BaseAdapter {
    /**
     * Holds the holder of the row being bound. getView reassigns it on each call, to a new holder
     * or to the one tagged on the recycled view, before any child is written.
     */
    private HolderView holderView = null;
    private Context context;
    private JSONArray jsonArray;
    private DisplayImageOptions options;


    /**
     * The array is kept by reference, not copied, so callers change it in place and then call
     * notifyDataSetChanged for the list to re-read getCount.
     */
    public Rencaiku_personal_pinglun_Adapter_01182(JSONArray jsonArray, Context context) {
        this.jsonArray = jsonArray;
        this.context = context;
        options = new DisplayImageOptions.Builder()
                // 启用内存缓存
                .cacheInMemory(true)
                // 启用外存缓存
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();//防止OOM,图片的解码类型,选择RGB_565就可以了
    }

    @Override
    public int getCount() {
        return jsonArray.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, boxed as an Integer, rather than the JSONObject at that index.
        return  position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A null convertView means no recycled row is available, so the layout is inflated and its
        // children are looked up once; later calls reuse them through the tag.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_rencaiku_pinglun_item_01182, null);
            holderView.img1 = (ImageView) convertView.findViewById(R.id.img1);
            holderView.gender = (ImageView) convertView.findViewById(R.id.gender);
            holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);
            holderView.age = (TextView) convertView.findViewById(R.id.age);
            // The content TextView is looked up with an id from the com.lxj.xpopup R class rather
            // than this module's R.
            holderView.content = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);
            holderView.date = (TextView) convertView.findViewById(R.id.date);

            holderView.lin_er = (LinearLayout) convertView.findViewById(R.id.lin_er);


            convertView.setTag(holderView);
        } else {
            if (convertView.getTag() instanceof HolderView) {
                holderView = (HolderView) convertView.getTag();
            }
        }



        final JSONObject object = jsonArray.getJSONObject(position);
        LogDetect.send(LogDetect.DataType.specialType,"position_适配器",position);
        LogDetect.send(LogDetect.DataType.specialType,"list_lunbo.size_适配器",jsonArray.size());
        LogDetect.send(LogDetect.DataType.specialType,"list.size_适配器",jsonArray.size());

        // A photo value containing "http" anywhere is used as a full URL; otherwise it is a file
        // name, so "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
        if (object.getString("user_photo").toString().contains("http")) {
            ImageLoader.getInstance().displayImage(object.getString("user_photo").toString(), holderView.img1, options);
        }else{
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+object.getString("user_photo").toString(), holderView.img1, options);
        }

        String gender = object.getString("gender").toString();
        // The first literal selects the gender_boy icon and the second gender_girl; any other
        // value makes no call, leaving the icon already on the view.
        if ("男".equals(gender)){
            holderView.gender.setImageResource(R.mipmap.gender_boy);
        }else  if ("女".equals(gender)){
            holderView.gender.setImageResource(R.mipmap.gender_girl);
        }

        holderView.nickname.setText(object.getString("nicknam"));
        // Age is shown with 岁 appended, so an age of "25" displays as "25岁".
        holderView.age.setText(
                object.getString("age")+"岁"
        );
        holderView.content.setText(object.getString("comment_content").toString());

        holderView.date.setText(object.getString("comment_time"));

        // Only the last row, position size - 1, is made to show lin_er; with 3 elements that is
        // position 2.
        if(position ==jsonArray.size()-1){
            holderView.lin_er.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class HolderView {
        private ImageView img1,gender;
        private TextView nickname,age,content,date;
        private LinearLayout lin_er;
    }
}
