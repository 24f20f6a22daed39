/*
 * Shows a list of posts as RecyclerView rows and adds one footer row after them. Each post row
 * shows the author, the time, a caption and counts, plus a picture grid, a video cover or a music
 * card, chosen by the post's type. Paid posts hide all of that media. Taps either start an
 * activity directly or send a message code and the row position to the Handler the caller passed
 * in. Follow and like taps run an AsyncTask that calls a server manager off the main thread, then
 * reports the result through that same Handler. The adapter only reads `act`, and `updateList`
 * lets the owner redraw a single row.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.DialogInterface;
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
import java.util.List;

/**
 * Positions 0 to act.size()-1 are post rows and the last position is always the footer, so the
 * footer exists even when `act` is empty.
 */
public class NearSayActAdapterceshi_01152_Personal extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<String> datas;
	private File file;
	private MediaPlayer player;
	private AlertDialog.Builder builder;
	private Context context;
	/**
	 * The same list object the caller passed in, not a copy. Every bind, click and task reads it
	 * by index when it runs, so a change made by the caller shows up the next time a row is bound.
	 */
	private List<Say_Art_01152> act;
	/**
	 * Receives `what` codes with the row position as `obj`: 1017 for a row tap, 1016 for share,
	 * 1011 and 1010 for follow and unfollow results, and 1013 and 1012 for like and unlike
	 * results.
	 */
	private Handler handler;

	private String person_id;

	public void addOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	private OnItemClickListener onItemClickListener;

	//item分为两种类型的布局，所以需要进行区分，这里分为一种正常布局，一种是尾部的提示
	private int normalType = 0 ;
	private int footType = 1 ;
	/**
	 * `options` caches the avatar images in memory and on disk. `options1` also rounds the corners
	 * with a radius of 20 and is used for the video and music covers.
	 */
	private DisplayImageOptions options;
	private DisplayImageOptions options1;
	private int pos = 0 ;
	private int width;
	private int heightone;
	private boolean hasMore = true ;
	/**
	 * While false, the footer is only made visible and keeps whatever text its layout or an
	 * earlier bind gave it. While true, it shows the empty-list text.
	 */
	private boolean fadeTips = false ;
	//  尾部提示默认为隐藏掉，初始化变为显示
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private Typeface tf;

	/**
	 * `issELF` is compared with "userSelf" when the footer is bound, to decide whether the
	 * empty-list text becomes a button that opens the posting screen.
	 */
	public NearSayActAdapterceshi_01152_Personal(Context activity, List<Say_Art_01152> act, Handler handler, String pers_id, String issELF) {
		this.isSelf = issELF;
		this.context = activity;
		this.act = act;
		this.handler = handler;
		person_id = pers_id;
		builder = new AlertDialog.Builder(activity);
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)     //设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)     //设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();        //创建配置过得DisplayImageOption对象
		options1 = new DisplayImageOptions.Builder()
				.cacheInMemory(true)     //设置下载的图片是否缓存在内存中
				.displayer(new RoundedBitmapDisplayer(20)) //设置成圆角图片
				.cacheOnDisc(true)     //设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();        //创建配置过得DisplayImageOption对象

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		// Starts from the full display width and removes 30dp. For example, 1080px minus 90px at
		// density 3.0 gives 990px.
		width = wm.getDefaultDisplay().getWidth();

		width = width - dip2px(30);

		// The height in pixels of one line of 15dp text laid out at that width.
		heightone = measureTextViewHeight("你好", 15, width);
	}
    // 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	private int dip2px(float dpValue) {
		// Rounds to the nearest pixel by adding 0.5 before truncating. For example, 30dp at
		// density 3.0 gives 90.5, which becomes 90px.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
    // 测量视图的高度
	private int measureTextViewHeight(String t, int textSize, int width) {
	    TextView tv = new TextView(context);
	    tv.setText(t);
	    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

	    // AT_MOST makes the text wrap at `width`, and UNSPECIFIED lets the height grow, so the
	    // measured height grows with the number of wrapped lines.
	    tv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

	    return tv.getMeasuredHeight();
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		//设置布局，这里用到了两个不同的布局，分别是Normal和Foot
		if (viewType == normalType){
			// Inflating with a null parent drops the root layout params from the XML. The footer
			// below passes the parent with attach set to false, so it keeps its params.
			View view = LayoutInflater.from(context).inflate(R.layout.zhunbei_shouyedongtai_01215, null);
			return new NormalHolder(view);
		}else {
			View view = LayoutInflater.from(context).inflate(R.layout.baidu_foot_view, parent, false);
			return new FootHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if(holder instanceof NormalHolder){//如果是正常Item
			final NormalHolder holder1 = (NormalHolder) holder;
			holder1.xyitem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A paid post only shows a toast asking for payment. Otherwise the tap goes to
					// the Handler as code 1017, with the position boxed as the message's `obj`.
					if("1".equals(act.get(position).getIs_pay())){
						Toast.makeText(context,"请付费",Toast.LENGTH_SHORT).show();
					}else{
						handler.sendMessage(handler.obtainMessage(1017,position));
					}
				}
			});
			ImageLoader.getInstance().displayImage(act.get(position).getUser_photo(),holder1.dttouxiang,options);
			// Only "1" and "0" are handled. Any other value leaves the follow button as the
			// recycled holder last had it.
			if("1".equals(act.get(position).getIs_attention())){
				holder1.guanzhu.setVisibility(View.GONE);
			}else if("0".equals(act.get(position).getIs_attention())){
				holder1.guanzhu.setVisibility(View.VISIBLE);
				holder1.guanzhu_text.setText("+关注");
			}
			// This check runs after the follow-state check so that it wins: the button is always
			// hidden on the viewer's own posts. The id is turned into a String with `+ ""` so it
			// can be compared with the logged-in id.
			if((act.get(position).getUpdateid() + "").equals(MyAccountModel.getInstance().getLoginBean().getId())){
				holder1.guanzhu.setVisibility(View.GONE);
			}
			holder1.dttouxiang.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
                    LoginUtil.checkLogin(context, () -> {
                        Intent it = new Intent(context, PersonaldetailsActivity.class);
                        it.putExtra("id", act.get(position).getUpdateid() + "");
                        context.startActivity(it);

                    });

				}
			});
			holder1.guanzhu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    LoginUtil.checkLogin(context, () -> {
                        // A single shared index holds the tapped row. The task copies it when it
                        // is created, so each request keeps the row that was tapped for it.
                        dianji = position;
                        new GetDataTask1().execute();
                    });

				}
			});
			// Picks the filled or empty like icon. As with the follow state, values other than "1"
			// and "0" keep the recycled icon.
			if("1".equals(act.get(position).getIs_zan())){
				holder1.zan.setBackgroundResource(R.mipmap.dianzan_meitiquan_02);
			}else if("0".equals(act.get(position).getIs_zan())){
				holder1.zan.setBackgroundResource(R.mipmap.dianzan_meitiquan_01);
			}
			holder1.zanL1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    LoginUtil.checkLogin(context, () -> {
                        dianji2 = position;
                        new GetDataTask2().execute();
                    });

				}
			});
			holder1.dt.setText(act.get(position).getUser_name());
			holder1.dtshijian.setText(getFormatDateString(act.get(position).getGiveuptime()));
			
            holder1.shuoming.setText(act.get(position).getTitle());
            
            LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）this: ",act.get(position).getSite());
            holder1.dianzan_num.setText(act.get(position).getLike_number()+"");
            LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）this: ", act.get(position).getLike_number()+"");
            LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（） ", act.get(position).getType());
            // Types 0 to 3 mean pictures, video, music and text-only. Each branch sets the
            // visibility of all four media views itself, because holders are reused across rows of
            // different types.
            if(act.get(position).getType() == 0){
                LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）this: ", "图片动态=============");
                holder1.shipin.setVisibility(View.GONE);
                holder1.bofang.setVisibility(View.GONE);
                holder1.yinyue.setVisibility(View.GONE);
                holder1.gridview.setVisibility(View.VISIBLE);
            	String[] s = null;
            		// `expression` holds comma-separated picture names. For example,
            		// "a.jpg,b.jpg,c.jpg" gives three `saypicts`, and an empty string leaves `s`
            		// null and the list empty.
            		if(!act.get(position).getExpression().equals("")){
            			s = act.get(position).getExpression().split(",");
            		}
            	final ArrayList<saypicts> plist = new ArrayList<saypicts>();
            	// The title check only sets the caption; the picture list is filled for every
            	// picture post.
            	if(!"".equals(act.get(position).getTitle())){
            		holder1.shuoming.setText(act.get(position).getTitle());
                    LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）this: ", act.get(position).getTitle());
                    measureTextViewHeight(act.get(position).getTitle(),15,width);
            	}
					if(s != null){
						for(int i = 0; i < s.length; i++){
							saypicts p = new saypicts();
							p.pict = s[i];
							plist.add(p);
						}
					}
            		LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）plist: ", plist);
            	holder1.bofang.setVisibility(View.GONE);
            	holder1.shipin.setVisibility(View.GONE);
            	holder1.yinyue.setVisibility(View.GONE);
            	holder1.gridview.setVisibility(View.VISIBLE);
            	// An empty list hides the grid. One or two pictures use 2 columns and three or
            	// more use 3, so a 4-picture post takes two rows of 3.
            	if(plist.size() == 0){
            		holder1.gridview.setVisibility(View.GONE);
            	}else{
            		if(plist.size() == 1){
            			holder1.gridview.setNumColumns(2);
            		}else if(plist.size() == 2){
            			holder1.gridview.setNumColumns(2);
            		}else{
            			holder1.gridview.setNumColumns(3);
            		}
            		holder1.gridview.setVisibility(View.VISIBLE);
            			// Hands the grid adapter the holder's nine prebuilt cell views together
            			// with the picture list.
            			holder1.gridview.setAdapter(new NoScrollGridAdapter_01150(context, plist,holder1.imgViewList));
            	}

            	holder1.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// Here `position` is the index of the tapped grid cell, not the row,
							// so the viewer opens at that picture.
							imageBrower(position, plist);
					}
				});
            }else if(act.get(position).getType() == 1){
            	LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）this: ", "视频动态=============");
            	holder1.gridview.setVisibility(View.GONE);
            	holder1.yinyue.setVisibility(View.GONE);
            	holder1.shipin.setVisibility(View.VISIBLE);
            	holder1.bofang.setVisibility(View.VISIBLE);
            	LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）this: ", act.get(position).getVideo_photo());
            }else if(act.get(position).getType() == 2){
            	holder1.gridview.setVisibility(View.GONE);
            	holder1.bofang.setVisibility(View.GONE);
            	holder1.shipin.setVisibility(View.GONE);
            	holder1.yinyue.setVisibility(View.VISIBLE);
            	// A value containing "http" is used as a full URL. Otherwise it is treated as a
            	// file name under the server's img/imgheadpic/ folder, so "x.jpg" becomes
            	// appUrlHead + "img/imgheadpic/x.jpg".
            	if(act.get(position).getVideo_photo().contains("http")){
            		ImageLoader.getInstance().displayImage(act.get(position).getVideo_photo(),holder1.img,options1);
				}else{
            		ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + act.get(position).getVideo_photo(),holder1.img,options1);
				}
            	holder1.textmingcheng.setText(act.get(position).getConversation());
            	holder1.geshou.setText(act.get(position).getMusic_singer());
            }else if(act.get(position).getType() == 3){
            	holder1.gridview.setVisibility(View.GONE);
            	holder1.bofang.setVisibility(View.GONE);
            	holder1.shipin.setVisibility(View.GONE);
            	holder1.yinyue.setVisibility(View.GONE);
            }
            holder1.liulan_num.setText("浏览" + act.get(position).getBrowse_number());
            LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）this: ", act.get(position).getBrowse_number()+"");
			holder1.dianzan_num.setText(act.get(position).getLike_number()+"");
			holder1.pinglun_num.setText(act.get(position).getComments_number()+"");
			LogDetect.send(LogDetect.DataType.specialType,"NearSayActAdapter_01152（）this: ", act.get(position).getComments_number()+"");
			// The cover is loaded into `shipin` for every post type, with the same URL rule as
			// above, even when that view has been hidden.
			if(act.get(position).getVideo_photo().contains("http")){
        		ImageLoader.getInstance().displayImage(act.get(position).getVideo_photo(),holder1.shipin,options1);
			}else{
        		ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + act.get(position).getVideo_photo(),holder1.shipin,options1);
			}
            // A null or empty location hides the whole address row, so no blank label is left
            // showing.
            if(act.get(position).getSite() == null || "".equals(act.get(position).getSite())){
            	holder1.L1.setVisibility(View.GONE);
            }else{
            	holder1.L1.setVisibility(View.VISIBLE);
            	holder1.address.setText(""+act.get(position).getSite());
            }
            holder1.shipin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent it = new Intent(context,Dongtai_shipinbofang_01215.class);
					it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Every extra is turned into a String with `+ ""`. For a video post,
					// `expression` carries the video address.
					it.putExtra("video_url",act.get(position).getExpression() + "");
					it.putExtra("money",act.get(position).getMoney() + "");
					it.putExtra("video_id",act.get(position).getId() + "");
					it.putExtra("free_time",act.get(position).getFree_time() + "");
					context.startActivity(it);
				}
			});
            // This must stay after the type branches. It hides every media view and replaces the
            // caption for paid posts, and moving it earlier would let those branches show the
            // media again.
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
			FootHolder footHolder = (FootHolder) holder;
			// The tips view is made visible on every bind. Its text and click behaviour only
			// change while `fadeTips` is true.
			footHolder.tips.setVisibility(View.VISIBLE);

			if (fadeTips == true){
				footHolder.tips.setTypeface(tf);
				// Only the owner's own list turns the empty-list message into a link to the
				// posting screen. Other lists get plain text with no click listener set here.
				if("userSelf".equals(isSelf)){
					footHolder.tips.setText("暂无数据，点击添加");
					footHolder.tips.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							context.startActivity(new Intent(context,Activity_zhuyexialafabu.class));
						}
					});
				}else{
					footHolder.tips.setText("暂无数据");
				}
			}

		}
	}
	private String isSelf;

	private boolean isPause = false;

	/**
	 * Redraws one row without rebinding the rest of the list. The owner uses it after it has
	 * updated that post.
	 */
	public void updateList(int position){
		notifyItemChanged(position);
	}
	public boolean isFadeTips() {
		return fadeTips;
	}
	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}
	private int dianji = 0;
	private int dianji2 = 0;
	/**
	 * Sends a like toggle for the post at `index`: the logged-in user id, the post id and a fixed
	 * "0". Then it maps the reply to a Handler code and a toast.
	 */
	private class GetDataTask2 extends AsyncTask<Void, Void, String> {
		private final int index = dianji2;
		@Override
		protected String doInBackground( Void... params) {
			String[] message = new String[3];

			message[0] = MyAccountModel.getInstance().getLoginBean().getId();
			// The post's own id is used here, while the follow task uses `updateid`, the author.
			message[1] =  act.get(index).getId() + "";
			message[2] = "0";
			UserManage_01215 userManage = new UserManage_01215( );
			String page = userManage.dynamic_zan_mod(message);

			LogDetect.send(LogDetect.DataType.specialType, "Faxian_ActAdapter_01150 ——（）返回数据 page: ", page);

			return page;
		}

		@Override
		protected void onPostExecute(String result) {
			// "1" is checked before "0", so a reply containing both, such as "10", counts as a
			// like and sends 1013. A reply with neither sends nothing.
			if(result.contains("1")){
				handler.sendMessage(handler.obtainMessage(1013,index));
				Toast.makeText(context, "点赞成功", Toast.LENGTH_SHORT).show();
			}else if(result.contains("0")){
				handler.sendMessage(handler.obtainMessage(1012,index));
				Toast.makeText(context, "取消点赞成功", Toast.LENGTH_SHORT).show();

			}

			super.onPostExecute(result);
		}

	}
	/**
	 * Sends a follow toggle for the author of the post at `index`, with the same three-part
	 * message as the like task, through `attention_user`.
	 */
	private class GetDataTask1 extends AsyncTask<Void, Void, String> {
		private final int index = dianji;
		@Override
		protected String doInBackground( Void... params) {
			String[] message = new String[3];

			message[0] = MyAccountModel.getInstance().getLoginBean().getId();
			message[1] =  act.get(index).getUpdateid() + "";
			message[2] = "0";
			UsersManage_01182A usersManage = new UsersManage_01182A( );
			String page = usersManage.attention_user(message);

			LogDetect.send(LogDetect.DataType.specialType, "Faxian_ActAdapter_01150 ——（）返回数据 page: ", page);

			return page;
		}

		@Override
		protected void onPostExecute(String result) {
			// "1" means followed (1011) and "2" means unfollowed (1010). Because "1" is checked
			// first, "12" counts as followed, and any other reply sends nothing.
			if(result.contains("1")){
				handler.sendMessage(handler.obtainMessage(1011,index));
				Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
			}else if(result.contains("2")){
				handler.sendMessage(handler.obtainMessage(1010,index));
				Toast.makeText(context, "取消关注成功", Toast.LENGTH_SHORT).show();

			}

			super.onPostExecute(result);
		}

	}
	private String[] s = {
			"删除此动态"
	};
	private void tanchukuang(final int index) {
		builder.setItems(s, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				}
		).show();

	}
	public static interface OnItemClickListener {
		void onItemClick(View view, int position, boolean islongClick, int type);
	}
	@Override
	public int getItemCount() {
		// The extra 1 is the footer. With 5 posts the count is 6 and position 5 is the footer.
		return act.size() + 1;
	}

	/**
	 * 打开图片查看器
	 *
	 * @param position
	 * @param urls2
	 */
	protected void imageBrower(int position, ArrayList<saypicts> urls2) {
		Intent intent = new Intent(context, ImagePagerActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Passes the whole picture list and the tapped index together, so the viewer can page
		// through all of that post's pictures starting at the one tapped.
		intent.putExtra("image_urls", urls2);
		intent.putExtra("image_index", position);
		context.startActivity(intent);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		//如果pos等于总数-1 说明是最后一个，返回尾部类型
		if (position == getItemCount() - 1){
			return footType;
		}
		//根据position的不同，返回不同的type类型，为了区分布局
		return normalType;
	}

	/**
	 * 根据Item的类型不同，创建不同的ViewHolder，就是这么个道理。不然怎么分不同的item呢？创建的ViewHolder是不一样的。
	 */
	class NormalHolder extends RecyclerView.ViewHolder {
		private LinearLayout xyitem;
		private RelativeLayout yinyue;
		private TextView dt;
		private TextView geshou;
		private TextView dtshijian;
		private TextView shuoming;
		private TextView dianzan_num;
		private TextView pinglun_num;
		private TextView liulan_num;
		private ImageView dttouxiang;
		private ImageView img;
		private ImageView bofang_d;
		private TextView textmingcheng;
		private LinearLayout guanzhu;
		private LinearLayout fenxiagn;
		private TextView guanzhu_text;
		private ImageView zan;
		private LinearLayout zanL1;
		private LinearLayout L1;
		private TextView address;
		private ImageView shipin;
		private ImageView bofang;
		private NoScrollGridView_01150 gridview;
		/**
		 * Filled once when the holder is built and reused each time the holder is bound to another
		 * post.
		 */
		private ArrayList<View> imgViewList = new ArrayList<View>();
		public NormalHolder(View itemView) {
			super(itemView);
			xyitem = (LinearLayout) itemView.findViewById(R.id.item_v_list_layout);
			yinyue = (RelativeLayout) itemView.findViewById(R.id.yinyue);
			dt = (TextView) itemView.findViewById(R.id.dt);
			geshou = (TextView) itemView.findViewById(R.id.geshou);
			dtshijian = (TextView) itemView.findViewById(R.id.dtshijian);
			shuoming = (TextView) itemView.findViewById(R.id.shuoming);
			dianzan_num = (TextView) itemView.findViewById(R.id.dianzan_num);
			pinglun_num = (TextView) itemView.findViewById(R.id.pinglun_num);
			liulan_num = (TextView) itemView.findViewById(R.id.liulan_num);
			dttouxiang = (ImageView) itemView.findViewById(R.id.dttouxiang);
			img = (ImageView) itemView.findViewById(R.id.img);
			bofang_d = (ImageView) itemView.findViewById(R.id.bofang_d);
			textmingcheng = (TextView) itemView.findViewById(R.id.textmingcheng);
			guanzhu = (LinearLayout) itemView.findViewById(R.id.guanzhu);
			fenxiagn = (LinearLayout) itemView.findViewById(R.id.fenxiang);
			guanzhu_text = (TextView) itemView.findViewById(R.id.guanzhu_text);
			zan = (ImageView) itemView.findViewById(R.id.zan);
			zanL1 = (LinearLayout) itemView.findViewById(R.id.zanL1);
			L1 = (LinearLayout) itemView.findViewById(R.id.L1);
			address = (TextView) itemView.findViewById(com.jiangdg.libusbcamera.R.id.address);
			shipin = (ImageView) itemView.findViewById(R.id.shipin);
			bofang = (ImageView) itemView.findViewById(R.id.bofang);
			gridview = (NoScrollGridView_01150) itemView.findViewById(R.id.gridview);
			// Nine cell views are inflated up front for every holder, whatever the number of
			// pictures in the post it will show.
			for (int i = 0; i < 9; i++) {
				View view = View.inflate(context, R.layout.item_gridview, null);
				imgViewList.add(view);
			}
		}
	}
	//FootHolder
	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;
		public FootHolder(View itemView) {
			super(itemView);
			tips = (TextView) itemView.findViewById(R.id.tips);
		}
	}
	//将时间字符串格式化为显示文本
	private String getFormatDateString(String time) {
		// Parses the time string into a Date with the utilcode TimeUtils, then passes it to the
		// app's own TimeUtils to get the display text.
		return com.net.weishibao.widget.utils.TimeUtils.getTimeFormatText(context, TimeUtils.string2Date(time));
	}
}
