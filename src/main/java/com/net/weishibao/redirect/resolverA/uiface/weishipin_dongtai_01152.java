/*
 * Shows one post from values passed in the intent: nickname, time, text, share/comment/like counts
 * and a comma-separated image string. The first image goes into the header icon. Comments for the
 * post id hasId are loaded into the RecyclerView through LoadAndShowComment01218. The reply button
 * posts a comment, and both like views send a like through DspdReusabilityImpl01218. That helper
 * receives this activity as its callback, and a success code in DspdCallbackInfo bumps the
 * displayed like count.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.VMyAdapter_dongtai_01152;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverB.interface1.DspdReusability;
import com.net.weishibao.redirect.resolverB.interface1.DspdReusabilityImpl01218;
import com.net.weishibao.redirect.resolverB.interface1.LoadAndShowComment01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

//动态详情页面
public class weishipin_dongtai_01152 extends Activity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,DspdReusability{
	private MyGridView mygridView;
    private List<String> xiangce1;//展示图片列表
    private List<Member_01182A> list;
    private TextView nickname, audit_time, body,w1,w2,w3;//昵称,时间,内容.
    private EditText commenttext;//评论内容
    private ImageView  imag, t4,back; //图片、点赞、返回
    SwipeRefreshLayout refreshLayout;    //刷新布局
	private TextView huifu;//回复	
	private String tupian,hasId;
	private Context context;
	private DisplayImageOptions options;
	VMyAdapter_dongtai_01152 adapter;//适配器
	////////分页
	private int pageno=1;
	private int totlepage=0;
	private Page page;
	private int lastVisibleItem=0;
	boolean canPull = true;		//设置标识，防止滚动事件触发完成后加载数据还没有完成又重新触发，导致数据重复
	////接收数组
	private List<Member_01152> articles=new ArrayList<Member_01152>();//全部
	private RecyclerView recyclerView;
	private View headview=null;
	private DspdReusabilityImpl01218<weishipin_dongtai_01152> dspdReusabilityImpl;
	private LoadAndShowComment01218<weishipin_dongtai_01152> loadAndShowComment;
	//适配器布局管理器
    private GridLayoutManager mLayoutManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//软键盘弹出时调整布局
		getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setContentView(R.layout.dongtai_details_01218);
		back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
		back.setOnClickListener(this);
		context=this;
		imag = (ImageView) findViewById(R.id.imag); //图标
		nickname = (TextView) findViewById(R.id.nickname);//昵称
		audit_time = (TextView) findViewById(R.id.audit_time);
		body = (TextView) findViewById(R.id.body);//内容
		w1 = (TextView) findViewById(R.id.w1); //转发
		w2 = (TextView) findViewById(R.id.w2);//评论
		w3 = (TextView) findViewById(R.id.w3);//点赞
		w3.setOnClickListener(this);
		t4 = (ImageView) findViewById(R.id.t4);
		t4.setOnClickListener(this);
		commenttext= (EditText) findViewById(R.id.commenttext);
		huifu = (TextView) findViewById(R.id.huifu);////回复
		huifu.setOnClickListener(this);
		Intent intent = getIntent();//获取上一个页面传值
	   // hasId is later parsed with Integer.parseInt for comments and likes, so it must hold a
	   // decimal number.
	   hasId = intent.getStringExtra("person_id");//获取个人资料ID
	   String nicheng = intent.getStringExtra("nicheng");//昵称
		nickname.setText(nicheng);
	   String shijian = intent.getStringExtra("shijian");//时间
		audit_time.setText(shijian);
	   String jianjie = intent.getStringExtra("jianjie");//简介
		body.setText(jianjie);
	   String z=intent.getStringExtra("zhuanfa");//转发人数
		w1.setText(z);
	   String p=intent.getStringExtra("pinglun");//评论人数
		w2.setText(p);
	   String d=intent.getStringExtra("dianzan");//点赞人数
		w3.setText(d);
		//上个界面传过来的图片值；
		tupian = intent.getStringExtra("tupian");//图片路径 String格式
		// For example, "x.jpg, y.jpg" becomes ["x.jpg", "y.jpg"]; only the first entry is shown
		// here.
		xiangce1 = subStringList(tupian);  //String 转--list
		// subStringList always adds the remaining text as a last entry, so the list has at least
		// one element; an empty string gives [""].
		String toLows=	(xiangce1.get(0)).toString();
			
		//判断传过来的String路进是否有http，没有的话添加完整路径
		if (toLows.contains("http")) {
			ImageLoader.getInstance().displayImage(toLows, imag, options);
		} else {
			
			ImageLoader.getInstance().displayImage(
					HttpUrlUtils.appUrlHead
							+"img/imgheadpic/"+toLows,
					imag, options);
		}

		dspdReusabilityImpl = new DspdReusabilityImpl01218<weishipin_dongtai_01152>(this);
		LogDetect.send(
				LogDetect.DataType.specialType,
				"进去赛事页面", "11111111111111");
	
		recyclerView=(RecyclerView) findViewById(R.id.theme_grre);//赛事视频单击列表
        pageno =1;//////////////////初始化页数////////////
      
        initView();
        
	}
	 private void initView() {

		 loadAndShowComment = new LoadAndShowComment01218<weishipin_dongtai_01152>(this);
		 // Requests the DYNAMIC comments of post hasId and hands over recyclerView for the helper
		 // to fill.
		 loadAndShowComment.showComment(LoadAndShowComment01218.SearchType.DYNAMIC, Integer.parseInt(hasId), recyclerView);
	 }
		
		/**
		 * Splits on each comma in turn. The remainder is trimmed after every cut, so leading
		 * spaces vanish, but a piece keeps any spaces just before its comma; the final piece is
		 * fully trimmed.
		 */
		private List<String> subStringList(String str) {
		    int index;
			 List<String> list = new ArrayList<String>();
				while ((index = str.indexOf(",")) != -1) {  //第一个逗号
					list.add(str.substring(0, index));
					str = str.substring(index + 1).toString().trim();
				}
				
				list.add(str.toString().trim());
		    	return list;
		}
	
		@SuppressWarnings("unused")
		private List<String> initImages(ArrayList<Member_01182A> ibean) {
			 List<String> allImage = new ArrayList<String>();
	            for(int i = 0; i < ibean.size(); i++){
	            	//判断值是否有http
	            	if(ibean.get(i).getAdvertisingphoto().contains("http")){
	            		    allImage.add(ibean.get(i).getAdvertisingphoto());
	            	   }else{
	            		   allImage.add(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+ibean.get(i).getAdvertisingphoto());
	            		}
	            }
			return allImage;
		
		}
		
		//点击事件
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case com.baidu.bdvideo.R.id.back:
					finish();
					break;
				case R.id.huifu:
					String content = commenttext.getText().toString();
					// Only a completely empty box is blocked; anything else, including spaces, is
					// sent.
					if ("".equals(content)) {
						Toast.makeText(this, "评论内容不能为空！", Toast.LENGTH_LONG).show();
						return;
					}
					loadAndShowComment.addComment(LoadAndShowComment01218.CommentType.DYNAMIC, Integer.parseInt(hasId), content);
					// The input is cleared right after the request is handed off, without waiting
					// for its outcome.
					commenttext.setText("");
					break;
					
				//点赞事件
				case R.id.w3:
					
					// The logged-in user's id and the post id are both parsed as integers and sent
					// as an ARTICLE LIKE; t4 below sends the identical request.
					dspdReusabilityImpl.wenHuaQuanLike(Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()), Integer.parseInt(hasId), DspdReusabilityImpl01218.LikeType.ARTICLE,
							DspdReusabilityImpl01218.IsLike.LIKE);
					break;
				//点赞事件
				case R.id.t4:
					dspdReusabilityImpl.wenHuaQuanLike(Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()), Integer.parseInt(hasId), DspdReusabilityImpl01218.LikeType.ARTICLE,
							DspdReusabilityImpl01218.IsLike.LIKE);
					break;
					

			}
		}

		@Override
		public void onRefresh() {
			refreshLayout.setRefreshing(true);
			pageno =1;
			 
			// Calling initView again creates a fresh comment helper and reloads the comment list.
			initView();

		}

		
		@Override
	    public void DspdCallbackInfo(Integer callbackCode, String respContent) {
		// Code 1 counts as a successful like; the w3 text, first set from the "dianzan" extra, is
		// parsed and increased, so "5" becomes "6".
		if (1 == callbackCode.intValue()) {
		    Toast.makeText(context, "点赞成功", Toast.LENGTH_LONG).show();
			int z = Integer.parseInt(w3.getText().toString());
			w3.setText(String.valueOf(z+1));
		    }

		
		}
	
}
