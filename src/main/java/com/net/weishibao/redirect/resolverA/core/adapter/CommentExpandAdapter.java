/*
 * Expandable list adapter that shows each Pinglun as a group row and its Huifu list as child rows,
 * reading the caller's list and changing it in place. The like button stores the tapped group in
 * dianji and starts GetDataTask1. That task posts a like request off the main thread and then
 * reports back through the caller's Handler with what 11 or 10 and the position. The "more" button
 * sends what 201 with the position. The add methods change the list and call notifyDataSetChanged
 * so the rows redraw.
 */
package com.net.weishibao.redirect.resolverA.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.core.UserManage_01215;
import com.net.weishibao.redirect.resolverA.core.bean.Huifu;
import com.net.weishibao.redirect.resolverA.core.bean.Pinglun;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CommentExpandAdapter extends BaseExpandableListAdapter {

	private static final String TAG = "CommentExpandAdapter";
	/**
	 * Held by reference, so insertions made here also appear in the list the caller passed in.
	 */
	private List<Pinglun> commentBeanList;
	private List<Huifu> replyBeanList;
	private Context context;
	private int pageIndex = 1;
	/**
	 * RGB_565 stores 2 bytes per pixel instead of 4, and images are kept in both the memory and
	 * the disk cache.
	 */
	private DisplayImageOptions options = null;
	private Handler handler;
	private String updateid;

	/**
	 * Group position of the last tapped like button. GetDataTask1 copies it, with the comment id,
	 * when the task is created.
	 */
	private int dianji = 0;
	boolean isLike = false;

	public CommentExpandAdapter(Context context, List<Pinglun> commentList, Handler handler, String updateid) {
		this.context = context;
		this.commentBeanList = commentList;
		this.handler = handler;
		this.updateid = updateid;
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getGroupCount() {
		return commentBeanList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A comment with a null reply list counts as having no children, so it shows no expander
		// content.
		if (commentBeanList.get(groupPosition).getHuifu() == null)
			return 0;
		return commentBeanList.get(groupPosition).getHuifu().size() > 0 ? commentBeanList.get(groupPosition).getHuifu().size() : 0;

	}

	@Override
	public Object getGroup(int groupPosition) {
		return commentBeanList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return commentBeanList.get(groupPosition).getHuifu().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions; hasStableIds returns false because inserting at index 0 shifts
		// every position.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// getCombinedChildId packs group and child positions into one long so child ids do not
		// clash with group ids.
		return getCombinedChildId(groupPosition, childPosition);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder groupHolder = null;
		// A recycled row reuses the holder kept in its tag, so findViewById runs only when a row
		// is first inflated.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
			groupHolder = new GroupHolder(convertView);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (GroupHolder) convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(commentBeanList.get(groupPosition).getUser_photo(), groupHolder.logo, options);
		groupHolder.tv_name.setText(commentBeanList.get(groupPosition).getNickname());
		groupHolder.tv_time.setText(commentBeanList.get(groupPosition).getCreate_date());
		groupHolder.tv_content.setText(commentBeanList.get(groupPosition).getComment_txt());
		groupHolder.pinglunzan.setText(commentBeanList.get(groupPosition).getFabulous_num() + "");
		// The listeners are set again on every bind, so a recycled row's buttons use the final
		// groupPosition of the current row, not of the row it showed before.
		groupHolder.dianzanL1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dianji = groupPosition;
				new GetDataTask1().execute();
			}
		});
		groupHolder.gengduo02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Message what 201 carries the group position as its obj; the Handler owner
				// decides what "more" does.
				handler.sendMessage(handler.obtainMessage(201, groupPosition));

			}
		});
		// 判断是否为已点赞的评论:"0"未点赞，"1"已点赞
		if ("1".equals(commentBeanList.get(groupPosition).getIs_zan())) {
			// "1" shows the like icon in red, "0" in grey.
			groupHolder.iv_like.setColorFilter(Color.parseColor("#FF5C5C"));
		} else if ("0".equals(commentBeanList.get(groupPosition).getIs_zan())) {
			groupHolder.iv_like.setColorFilter(Color.parseColor("#aaaaaa"));
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder childHolder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, parent, false);
			childHolder = new ChildHolder(convertView);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ChildHolder) convertView.getTag();
		}
		String name = commentBeanList.get(groupPosition).getHuifu().get(childPosition).getNickname();
		if (!TextUtils.isEmpty(name)) {
			childHolder.tv_name.setText(name);
		} else {
			// A null or empty nickname is shown as "无名".
			childHolder.tv_name.setText("无名");
		}
		childHolder.tv_content.setText(commentBeanList.get(groupPosition).getHuifu().get(childPosition).getContent());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * 添加用户的评论
	 * 
	 * @param comment
	 */
	public void addTheCommentData(Pinglun comment) {
		// A null comment is rejected with an exception before the list is touched.
		if (null == comment) {
			throw new IllegalArgumentException("评论数据为空!");
		}
		/* 新评论插入到列表顶部 */
		commentBeanList.add(0, comment);
		notifyDataSetChanged();

	}

	/**
	 * 添加用户的回复
	 * 
	 * @param huifu
	 */
	public void addTheReplyData(Huifu huifu, int groupPositon) {

		if (null == huifu) {
			throw new IllegalArgumentException("回复数据为空!");
		}
		Log.e(TAG, "addTheReplyData: >>>>该刷新回复列表了:" + huifu.toString());
		// An existing reply list gets the new reply appended; a null list is replaced by a new
		// one-item list.
		if (commentBeanList.get(groupPositon).getHuifu() != null) {
			/* 回复追加到回复列表的尾部 */
			commentBeanList.get(groupPositon).getHuifu().add(huifu);
		} else {
			List<Huifu> list = new ArrayList<>();
			list.add(huifu);
			commentBeanList.get(groupPositon).setHuifu(list);
		}

		notifyDataSetChanged();
	}

	/**
	 * 将请求的回复数据直接将回复列表绑定到指定的评论上去
	 * 
	 * @param huifuList
	 * @param groupPosition
	 */
	private void addReplyList(List<Huifu> huifuList, int groupPosition) {
		// An existing list is cleared and refilled, so the same list object stays attached;
		// otherwise the passed list itself is attached.
		if (commentBeanList.get(groupPosition).getHuifu() != null) {
			commentBeanList.get(groupPosition).getHuifu().clear();
			commentBeanList.get(groupPosition).getHuifu().addAll(huifuList);
		} else {
			commentBeanList.get(groupPosition).setHuifu(huifuList);
		}

		notifyDataSetChanged();
	}

	/**
	 * this class is used to avoid recalling views
	 *
	 */
	private class GroupHolder {
		private ImageView logo;
		private TextView tv_name, tv_time, tv_content, huifu, pinglunzan, gengduo02;
		private ImageView iv_like;
		private LinearLayout dianzanL1;

		public GroupHolder(View view) {
			logo = (ImageView) view.findViewById(R.id.comment_item_logo);
			tv_content = (TextView) view.findViewById(R.id.comment_item_content);
			tv_name = (TextView) view.findViewById(R.id.comment_item_userName);
			gengduo02 = (TextView) view.findViewById(R.id.gengduo02);

			tv_time = (TextView) view.findViewById(R.id.comment_item_time);
			iv_like = (ImageView) view.findViewById(R.id.comment_item_like);
			huifu = (TextView) view.findViewById(R.id.huifu);
			dianzanL1 = (LinearLayout) view.findViewById(R.id.dianzanL1);
			pinglunzan = (TextView) view.findViewById(R.id.pinglunzan);

		}
	}

	private class ChildHolder {
		private TextView tv_name, tv_content;

		public ChildHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.reply_item_user);
			tv_content = (TextView) view.findViewById(R.id.reply_item_content);
		}
	}

	private class GetDataTask1 extends AsyncTask<Void, Void, String> {
		/**
		 * Both fields are set when the task is built on the click. For example, tapping group 2
		 * and then group 5 before the first reply arrives sends two requests, each reporting its
		 * own position.
		 */
		private final int position = dianji;
		private final String commentId = commentBeanList.get(dianji).getId() + "";

		@Override
		protected String doInBackground(Void... params) {
			// A new UserManage_01215 is created for each run.
			UserManage_01215 usermanage = new UserManage_01215();

			// Sends the user id, the comment id and a fixed "1". The comment is the one dianji held
			// when this task was created, not a parameter.
			String json = usermanage.dynamic_zan_mod(new String[] { MyAccountModel.getInstance().getLoginBean().getId(), commentId, "1" });
			LogDetect.send(LogDetect.DataType.specialType, "Faxian_ActAdapter_01150 ——（）返回数据 page: ", json);
			return json;
		}

		@Override
		protected void onPostExecute(String result) {
			// "1" is checked first, so a reply containing both digits counts as a like. A reply
			// containing neither sends no message and shows no toast.
			if (result.contains("1")) {
				// onPostExecute runs on the main thread, so both the Handler message and the Toast
				// are issued from there.
				handler.sendMessage(handler.obtainMessage(11, position));
				Toast.makeText(context, "点赞成功", Toast.LENGTH_SHORT).show();
			} else if (result.contains("0")) {
				handler.sendMessage(handler.obtainMessage(10, position));
				Toast.makeText(context, "取消点赞成功", Toast.LENGTH_SHORT).show();
			}
			super.onPostExecute(result);
		}
	}

}
