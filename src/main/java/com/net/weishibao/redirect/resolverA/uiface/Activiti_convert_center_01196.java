/*
 * The activity shows an account summary: the avatar, fans, gold and weibi totals, and counts for
 * live sessions and for article, video and dynamic browsing. initView binds the views and then
 * calls moneyChanger, which runs UserThread_01196 on a new thread with the logged-in user's id.
 * The result comes back to the shared handler as message 100 carrying a JSON string, and the
 * handler fills the views on the main thread. Message 1001 carries a list of Ad_Pic_01196 and
 * installs an adapter on listView. setListViewHeight sizes a list to the full height of its items.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Ad_Pic_01196;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface4.Ad_serach_adapter_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换中心
 *
 */
public class Activiti_convert_center_01196 extends BaseActivity implements View.OnClickListener {

	private ListView listView;
	private Ad_serach_adapter_01196 ad_serach_adapter_01196;

    private String search_name = "";
	private Intent intent;

	// 搜索广告图
    private List<Ad_Pic_01196> ad_pic_list;
    private ImageView return_linear;
	/**
	 * Never assigned after this declaration, so each displayImage call below receives null.
	 */
	private DisplayImageOptions options = null;
	private TextView tv_fans;
	private TextView tv_gold;
	private TextView tv_weibi;
	private TextView tv_live_num;
	private TextView tv_live_times;
	private TextView tv_article_browse_num;
	private TextView tv_article_browse_number;
	private TextView tv_video_browse_num;
	private TextView tv_video_browse_number;
	private TextView tv_duration_num;
	private TextView tv_duration_number;
	private RoundImageView touxiang;

	/**
	 * Built with no explicit Looper while the activity is being constructed on the main thread, so
	 * handleMessage runs there and may update views directly.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// The reply must hold the arrays "top", "live_times", "article_browse", "video_browse"
			// and "dynamic_browse", and only element 0 of each is read. A missing key or an empty
			// array throws JSONException, which stops filling at that point.
			case 100:// 获取数据
				String data = (String) msg.obj;

				try {
					JSONObject jsonObject = new JSONObject(data);
					JSONObject jsonObject2 = jsonObject.getJSONArray("top").getJSONObject(0);
					String photo = jsonObject2.getString("user_photo");
					// getString turns a JSON null into the text "null", so that string is treated
					// like an empty value.
					if (photo!=null&&!photo.equals("")&& !photo.equals("null")) {
						// Any value containing "http" is used as a full URL. Otherwise it is a
						// file name under the server head, e.g. "a.jpg" becomes appUrlHead +
						// "img/imgheadpic/a.jpg".
						if (photo.contains("http")) {
							ImageLoader.getInstance().displayImage(photo,touxiang,options);
						}else{
							ImageLoader.getInstance().displayImage(
									HttpUrlUtils.appUrlHead + "img/imgheadpic/"+photo,touxiang,options);

						}
					}
					
					String fans = jsonObject2.getString("fans");
					// An empty or "null" value shows "0人", and "12" shows "12人". Gold and weibi
					// below follow the same pattern with the units 个 and 枚.
					if(fans.equals("")||fans==null||fans.equals("null")){
						tv_fans.setText("0"+"人");
					}else{
						tv_fans.setText(fans + "人");
					}
					
					String gold = jsonObject2.getString("gold");
					if(gold.equals("")||gold==null||gold.equals("null")){
						tv_gold.setText("0"+"个");
					}else{
						tv_gold.setText(gold + "个");
					}
					
					String weibi = jsonObject2.getString("weibi");
					if(weibi.equals("")||weibi==null||weibi.equals("null")){
						tv_weibi.setText("0"+"枚");
					}else {
						tv_weibi.setText(weibi + "枚");
					}
					
					// Live-session values are shown as plain numbers with no unit, and "0" stands
					// in for an empty or "null" value.
					JSONObject jsonObject3 = jsonObject.getJSONArray("live_times").getJSONObject(0);
					
					String live_num = jsonObject3.getString("num");
					String live_times = jsonObject3.getString("times");
					
					if(live_num.equals("")||live_num==null||live_num.equals("null")){
						tv_live_num.setText("0");
					}else{
						tv_live_num.setText(live_num);
					}
					
					if(live_times.equals("")||live_times==null||live_times.equals("null")){
						tv_live_times.setText("0");
					}else{
						tv_live_times.setText(live_times);

					}
					JSONObject jsonObject4 = jsonObject.getJSONArray("article_browse").getJSONObject(0);
					
                    String article_num = jsonObject4.getString("num");
                    // Article and video entries carry their second figure under "traffic_number",
                    // while the dynamic entry below uses "duration".
                    String article_number = jsonObject4.getString("traffic_number");
                    
                    
                    if(article_num.equals("")||article_num==null||article_num.equals("null")){
                    	tv_article_browse_num.setText("0");
                    }else{
                    	tv_article_browse_num.setText(article_num);
                    }
                    
                    if(article_number.equals("")||article_number==null||article_number.equals("null")){
                    	tv_article_browse_number.setText("0");
                    }else{
                    	tv_article_browse_number.setText(article_number);

                    }
                    
                    JSONObject jsonObject5 = jsonObject.getJSONArray("video_browse").getJSONObject(0);
                    String video_num = jsonObject5.getString("num");
                    String video_number = jsonObject5.getString("traffic_number");
                    
                    if(video_num.equals("")||video_num==null||video_num.equals("null")){
                    	tv_video_browse_num.setText("0");
                    }else{
                    	tv_video_browse_num.setText(video_num);
                    }
                    if(video_number.equals("")||video_number==null||video_number.equals("null")){
                    	tv_video_browse_number.setText("0");
                    }else{
                    	tv_video_browse_number.setText(video_number);
                    }
                    
                    JSONObject jsonObject6 = jsonObject.getJSONArray("dynamic_browse").getJSONObject(0);
                    String duration_num = jsonObject6.getString("num");
                    String duration_number = jsonObject6.getString("duration");
                    
                    if(duration_num.equals("")||duration_num==null||duration_num.equals("null")){
                    	tv_duration_num.setText("0");
                    }else{
                    	tv_duration_num.setText(duration_num);
                    }
                    if(duration_number.equals("")||duration_number==null||duration_number.equals("null")){
                    	tv_duration_number.setText("0");
                    }else{
                    	tv_duration_number.setText(duration_number);

                    }

				} catch (JSONException e) {
					// Only logged, so views filled before the failing key keep their new text and
					// the rest keep their previous text.
					e.printStackTrace();
				}

				break;

			case 1001:
				// An unchecked cast: the sender of 1001 must post a List<Ad_Pic_01196> as msg.obj.
				ad_pic_list = (List<Ad_Pic_01196>) msg.obj;
				LogDetect.send(LogDetect.DataType.specialType, "广告搜索---111111", ad_pic_list);
				// A null or empty list only logs and leaves any earlier adapter in place.
				if (ad_pic_list != null && ad_pic_list.size() != 0) {
					// The adapter receives this handler, so it can post messages back to this
					// switch.
					ad_serach_adapter_01196 = new Ad_serach_adapter_01196(Activiti_convert_center_01196.this, listView, Activiti_convert_center_01196.this, ad_pic_list, handler);
					listView.setAdapter(ad_serach_adapter_01196);
				} else {
					LogDetect.send(LogDetect.DataType.specialType, "广告查询出错: ", "广告查询出错!!");
				}
				break;

			default:
				break;
			}
		};
	};
	
	
    

	@Override
	public int getLayoutId() {
		return R.layout.activity_convert_center196;
	}

	@Override
	public void initData(Bundle extras) {

	}

	@Override
	public void initView() {
		// Views must be bound before moneyChanger runs, because the reply handled in message 100
		// writes to them.
		return_linear = (ImageView) findViewById(R.id.return_linear);
		return_linear.setOnClickListener(this);
		touxiang = (RoundImageView) findViewById(R.id.touxiang);
		touxiang.setOnClickListener(this);
		
		tv_fans = (TextView) findViewById(R.id.tv_fans);
		tv_gold = (TextView) findViewById(R.id.tv_gold);
		tv_weibi = (TextView) findViewById(R.id.tv_weibi);
		tv_live_num = (TextView) findViewById(R.id.tv_live_num);
		tv_live_times = (TextView) findViewById(R.id.tv_live_times);
		tv_article_browse_num = (TextView) findViewById(R.id.tv_article_browse_num);
		tv_article_browse_number = (TextView) findViewById(R.id.tv_article_browse_number);
		tv_video_browse_num = (TextView) findViewById(R.id.tv_video_browse_num);
		tv_video_browse_number = (TextView) findViewById(R.id.tv_video_browse_number);
		tv_duration_num = (TextView) findViewById(R.id.tv_duration_num);
		tv_duration_number = (TextView) findViewById(R.id.tv_duration_number);
		moneyChanger();

	}
	
	
	
	//兑换中心
	private void moneyChanger() {
		// 请求数据

		String[] params = { MyAccountModel.getInstance().getLoginBean().getId()};
		LogDetect.send(LogDetect.DataType.specialType, "moneyChanger--params_01196: ", params);
		// "moneyChanger" selects the request inside UserThread_01196, and params holds a single
		// element, the current user's id.
		UserThread_01196 user_thread = new UserThread_01196("moneyChanger", params, handler);
		// The request runs off the main thread, and its result arrives only through handler.
		new Thread(user_thread.runnable).start();
	}
	
	
	
	
	/**
	 * The height is the sum of the item heights, plus one divider between each pair of items, plus
	 * the top and bottom padding. With 3 items of 100 px, a 2 px divider and 10 px padding on each
	 * side, the result is 300 + 4 + 20 = 324.
	 */
	public void setListViewHeight(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			// 如果没有设置数据适配器，则ListView没有子项，返回。
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// A MeasureSpec of 1 has the mode bits UNSPECIFIED and a size of 1, so each item
			// reports its natural height.
			listItem.measure(1, 1);
			// 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight();
			// 统计所有子项的总高度
		}

		// The list must already have layout params, from being inflated into a parent, for the
		// height to be set on them.
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + listView.getPaddingTop() + listView.getPaddingBottom();
		// listView.getDividerHeight()获取子项间分隔符的高度
		// params.height设置ListView完全显示需要的高度
		listView.setLayoutParams(params);
	}

	/**
	 * Only the return button acts and closes the activity. touxiang is registered too, but its
	 * clicks reach the default case and do nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_linear:
			finish();
			break;

		default:
			break;
		}

	}

}
