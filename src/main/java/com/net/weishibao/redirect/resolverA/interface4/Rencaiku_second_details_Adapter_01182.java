/*
 * Binds one row per entry of list_lunbo in a paged list, where each row shows an ad banner and a
 * grid of up to ten members. Row 0 also shows a top banner built from the first entry of
 * list_lunbo_top, and a click on it opens a link taken from topLunBoList. The member grid for row
 * p takes the slice of list from index p*10 up to (p+1)*10, cut off at the list size, and hands it
 * to Rencaiku_second_detailgridview_Adapter_01182. Image names in the comma-separated ad_pic
 * strings are split by subStringList. Names that lack "http" get the app URL head and
 * "img/imgheadpic/" put in front.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class Rencaiku_second_details_Adapter_01182 extends BaseAdapter
{

	private Activity activity;
	private Context context;
	private String[] res;
	private List<Member_01182A> list;
	private List<Member_01182A> list_lunbo;
	private List<Member_01182A> list_lunbo_top;
	private List<Member_01182A> topLunBoList;

	private DisplayImageOptions options;
	private BaseViewPagerAdapter mBaseViewPagerAdapter;

	protected Handler requesetHandler;

	// 指定该类型布局文件的控件ID
	private HolderView holderView = null;

	private GridView gridview;

	private ListView listview;

	private Intent intent;

	private PopupWindow popupWindow;

	private Activity getActivity;

	// 定义各试图的布局文件对象
	class HolderView

	{
		private MyGridView mygridView;
		private Banner header, header_top;
        private LinearLayout l1;
	}

	/**
	 * The row at index totlepage - 1 shows the l1 layout, and this value is also passed to each
	 * grid adapter.
	 */
	private int totlepage;

	// 构造函数

	public Rencaiku_second_details_Adapter_01182(
			List<Member_01182A> list_lunbo_top, int totlepage, Context context,
			List<Member_01182A> list_lunbo, List<Member_01182A> list,
			Activity getActivity, List<Member_01182A> topLunBoList)
	{
		this.list_lunbo_top = list_lunbo_top;
		this.totlepage = totlepage;
		this.list_lunbo = list_lunbo;
		this.context = context;
		this.list = list;
		this.getActivity = getActivity;
		this.topLunBoList = topLunBoList;
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount()
	{

		// Rows are counted from list_lunbo, not from list. A row whose ten-member slice starts
		// past the end of list gets an empty grid, which is hidden.
		return list_lunbo.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position itself, not an element of any list.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View view;

		if (convertView == null)
		{

			// The holder is kept in a field, so each call reassigns it before binding. The view's
			// tag keeps it, so a recycled row can reuse views it has already looked up.
			holderView = new HolderView();
			view = LayoutInflater.from(context).inflate(
					R.layout.c_weishipin_tuijian_item1_01182, null);

			holderView.header_top = view.findViewById(R.id.header_top);

			holderView.header = view.findViewById(R.id.header);

			holderView.mygridView = view.findViewById(R.id.mygridView);

			holderView.l1 = view.findViewById(R.id.l1);

			view.setTag(holderView);

		} else
		{
			if (convertView.getTag() instanceof HolderView)
			{
				view = convertView;
				holderView = (HolderView) view.getTag();
			} else
			{
				view = convertView;
			}
		}

		// Only the row at index totlepage - 1 makes the l1 layout visible here.
		if (position == totlepage - 1)
		{
			holderView.l1.setVisibility(View.VISIBLE);
		}

		LogDetect.send(LogDetect.DataType.specialType, "position_适配器",
				position);
		LogDetect.send(LogDetect.DataType.specialType, "list_lunbo.size_适配器",
				list_lunbo.size());
		LogDetect.send(LogDetect.DataType.specialType, "list.size_适配器",
				list.size());
		// Row 0 needs list_lunbo_top to hold at least one entry, because its first element
		// supplies the top banner images.
		if (position == 0)
		{// 在第一页加入头部图片的轮播图////////////////top轮播

			List<String> urls_top = new ArrayList<String>();
			holderView.header_top.setVisibility(View.VISIBLE);

			String res_top = list_lunbo_top.get(0).getAd_pic().toString();
			LogDetect.send(LogDetect.DataType.specialType, "res_top----",
					res_top);
			// An empty string, a single blank, or a lone ASCII or full-width comma hides the top
			// banner. The banner is still configured and started below, with no images.
			if ("".equals(res_top) || " ".equals(res_top) || ",".equals(res_top)
					|| "，".equals(res_top))
			{
				holderView.header_top.setVisibility(View.GONE);
			} else
			{
				List<String> head_title = subStringList(res_top);
				for (int i = 0; i < head_title.size(); i++)
				{
					if (!"".equals(head_title) || !" ".equals(head_title)
							|| !",".equals(head_title) || !"，".equals(head_title))
					{
						String res = head_title.get(i).toString();

						// Split pieces can be empty, for example a trailing comma gives an empty
						// last piece, so such pieces are skipped.
						if ("".equals(res) || ",".equals(res)
								|| "，".equals(res))
						{
						} else
						{
							// A piece that contains "http" anywhere is used as a full URL. Any
							// other piece, for example "a.jpg", becomes appUrlHead +
							// "img/imgheadpic/a.jpg".
							if (!res.contains("http"))
							{
								res = HttpUrlUtils.appUrlHead
										+ "img/imgheadpic/" + res;
							}
							LogDetect.send(LogDetect.DataType.specialType,
									"res", res);
							urls_top.add(res);
						}
					}
				}
			}
			holderView.header_top.setBannerAnimation(Transformer.Default);
			holderView.header_top.isAutoPlay(true);
			holderView.header_top.setDelayTime(4000);
			holderView.header_top.setImages(urls_top);
			holderView.header_top.setImageLoader(new GlideImageLaoder_82());
			holderView.header_top.setIndicatorGravity(6);
			holderView.header_top
					.setIndicatorGravity(0);
			holderView.header_top.start();

			holderView.header_top
					.setOnBannerListener(new OnBannerListener()
					{

						@Override
						public void OnBannerClick(int indexdd)
						{
							int index = indexdd;

							Uri uri = Uri.parse("http://"
									+ topLunBoList.get(index).getAd_link());
							// If no activity can handle the VIEW intent, the exception is caught
							// and the click has no effect.
							try
							{
								Intent intent = new Intent(
										"android.intent.action.VIEW", uri);
								getActivity.startActivity(intent);
							} catch (ActivityNotFoundException e)
							{
								e.getMessage();
							}

						}
					});
			LogDetect.send(LogDetect.DataType.specialType, "数据______",
					"000000000000");

		} else
		{
			holderView.header_top.setVisibility(View.GONE);
		}

		List<Member_01182A> list_dt = new ArrayList<Member_01182A>();// 动态
		int position_one = position + 1;
		LogDetect.send(LogDetect.DataType.specialType, "121______121",
				"ttttttttttttttttttttttttttttttttttttttttttttttttt");
		if (position == 0)
		{// 每页的数据中加入有关数据
			// Row 0 takes at most the first ten members, which is the same range the general slice
			// below would give for position 0.
			if (this.list.size() < 10)
			{
				for (int i = 0; i < this.list.size(); i++)
				{
					Member_01182A item = this.list.get(i);
					list_dt.add(item);
					LogDetect.send(LogDetect.DataType.specialType,
							"数据______" + i, item.getMicro_photo().toString());
				}
			} else
			{

				for (int i = 0; i < 10; i++)
				{
					Member_01182A item = this.list.get(i);
					list_dt.add(item);
					LogDetect.send(LogDetect.DataType.specialType,
							"数据______" + i, item.getMicro_photo().toString());
				}
			}

		} else
		{

			// Worked example: with 23 members, row 2 gives m = 20 and n = 30. n is cut to 23, so
			// members 20 to 22 are shown.
			int m = position * 10, n = position_one * 10;
			if (this.list.size() < n)
			{
				n = this.list.size();
			}
			for (int i = m; i < n; i++)
			{
				Member_01182A item = this.list.get(i);
				list_dt.add(item);
				LogDetect.send(LogDetect.DataType.specialType,
						"数据______" + i, item.getMicro_photo().toString());
			}

		}
		// An empty slice hides the grid instead of binding an empty adapter.
		if (list_dt.size() > 0)
		{
			holderView.mygridView.setVisibility(View.VISIBLE);
			holderView.mygridView
					.setAdapter(new Rencaiku_second_detailgridview_Adapter_01182(
							position, totlepage, list_dt, context, this.list));
		} else
		{
			holderView.mygridView.setVisibility(View.GONE);
		}

		List<String> urls = new ArrayList<String>();

		// position stays within list_lunbo because getCount returns its size.
		String res = list_lunbo.get(position).getAd_pic().toString();
		LogDetect.send(LogDetect.DataType.specialType,
				"position________________----", position);
		LogDetect.send(LogDetect.DataType.specialType, "res_adapeter", res
				+ "----------------");
		// Only the empty string hides this banner. A blank or a lone comma still shows it, and the
		// pieces are filtered in the loop below.
		if (!"".equals(res))
		{
			holderView.header.setVisibility(View.VISIBLE);
			List<String> lunbotu = subStringList(res);
			for (int x = 0; x < lunbotu.size(); x++)
			{
				String res_lunbotu = lunbotu.get(x).toString();
				LogDetect.send_er(LogDetect.DataType.specialType, "lunbotu",
						res_lunbotu + "----------------");
				if ("".equals(res_lunbotu) || ",".equals(res_lunbotu)
						|| "，".equals(res_lunbotu))
				{
				} else
				{
					if (!(res_lunbotu.contains("http")))
					{
						res_lunbotu = HttpUrlUtils.appUrlHead
								+ "img/imgheadpic/" + res_lunbotu;
					}

					LogDetect.send(LogDetect.DataType.specialType, "res",
							res_lunbotu);
					urls.add(res_lunbotu);

				}

			}
		} else
		{
			holderView.header.setVisibility(View.GONE);
		}

		// The banner gets its URL list and is started on every bind, even when it is hidden and
		// the list is empty.
		holderView.header.setImages(urls);
		holderView.header.setImageLoader(new GlideImageLaoder());
		holderView.header.setBannerAnimation(Transformer.Default);
		holderView.header.setDelayTime(3000);
		holderView.header.setBackgroundColor(context.getResources().getColor(
				com.wsb.common.R.color.black));
		holderView.header.setIndicatorGravity(6);
		holderView.header.setIndicatorGravity(0);
		holderView.header.start();

		return view;
	}

	// 得到两次逗号中间的字符串*********************
	private List<String> subStringList(String str)
	{

		// Splits on ASCII commas only. Each piece before a comma is kept as it is, while the rest
		// is trimmed before the next search, so "a, b," gives "a", "b" and "". Input with no
		// comma, including an empty string, gives a single element, and a null str throws.
		List<String> result = new ArrayList<String>();
		int count = 0;
		String subStr = "";
		while (true)
		{
			count = str.indexOf(",");
			if (count != -1)
			{
				subStr = str.substring(0, count);
				result.add(subStr);
				subStr = str.substring(count + 1).toString().trim();
				str = subStr;
			} else
			{
				break;
			}
		}
		// The text after the last comma is always added, so the result is never empty.
		result.add(str.toString().trim());
		return result;
	}
}
