/*
 * Abstract activity base whose onCreate first sends the user to HomeActivity when AppStatusManager
 * reports status -1, and otherwise inflates the subclass layout, binds views with ButterKnife,
 * registers for JMessageClient events, adapts screen density, then calls initData, styles the
 * status bar and calls initView in that order. Toolbar helpers (setTitle, addMenu, removeMenu)
 * find the toolbar lazily and route clicks to the overridable doIcon and doMenu hooks.
 * getDataWithGet and getDataWithPost send OkGo requests tagged with this activity and turn each
 * reply into a doSuccess or doFailed callback. onDestroy cancels those tagged requests,
 * unregisters events, dismisses the logout dialog and unbinds views.
 */
package com.net.weishibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.utils.DialogCreator;
import com.net.weishibao.lzl.im.utils.FileHelper;
import com.net.weishibao.lzl.im.utils.SharePreferenceManager;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.StatusBarSet;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.updateapk.SystemUtils;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.bean.MenuItemBean;
import com.net.weishibao.widget.utils.ToastUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类简单封把装Activity基类， 做一些通用操作。
 * 
 */
public abstract class BaseActivity extends SupportActivity {

	/**
	 * Both point at this activity once onCreate passes the app-status check; on the early-redirect
	 * path they stay null.
	 */
	public Context mContext;
	public Activity mActivity;

	protected float mDensity;
	protected int mWidth;
	protected int mScreenHeight = 0;
	/**
	 * Read in onCreate only after initData returns, so a subclass that wants no StatusBarSet
	 * styling must call setStatusBar(false) in initData or earlier.
	 */
	private boolean mIsSetStatusBar = true;
	/**
	 * Found lazily by setTitle, addMenu and removeMenu; setRightTitle and setRightImg use it
	 * directly, so one of those must run first or they throw a NullPointerException.
	 */
	protected Toolbar toolbar;

	private TextView titleTxt;
	private TextView rightTxt;
	private TextView subTitleTxt;
	private RelativeLayout RLBtn;
	private LinearLayout menuList;
	private ImageView rightImg;
	private ImageView iconImg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Status -1 redirects to HomeActivity and returns before any layout, binding or event
		// registration, so mUnbinder stays null and getLayoutId, initData and initView are never
		// called on this path.
		if (AppStatusManager.getInstance().getAppStatus()==-1){
			startActivity(new Intent(this, HomeActivity.class));
			finish();
			return;
		}
		// 1.首先调用setContentView, 判断是否有布局
		if (getLayoutId() != 0) {
			setContentView(getLayoutId());
		} else {
			throw new RuntimeException("请设置要加载的布局");
		}
		// 2.当前上下文
		mActivity = this;
		mContext = this;
		// 3.使用ButterKnife框架绑定， 用于获取布局ID
		mUnbinder = ButterKnife.bind(this);
		// 注册监听
		JMessageClient.registerEventReceiver(this);
		// 4.屏幕适配
		ScreenAdaptation.setCustomDensity(this, YhApplication.getInstance());
		// 5.执行数据加载
		initData(savedInstanceState);
		// 6.判断是否需要设置沉浸式状态栏
		if (mIsSetStatusBar) {
			StatusBarSet.setBar(this);
		}

		// initView runs last, after the layout, bindings and data setup are all in place.
		initView();
	}

	/**
	 * 设置是否需要设置沉浸式状态栏
	 */
	public void setStatusBar(boolean isSetStatusBar) {
		// Only effective when called before onCreate reaches its status bar step.
		this.mIsSetStatusBar = isSetStatusBar;
	}

	/**
	 * 隐藏虚拟按键 *
	 */
	protected void hideBottomUIMenu() {
		// 隐藏虚拟按键
		if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower
																			// api
			View v = this.getWindow().getDecorView();
			// On API 12 to 18 only the navigation bar is hidden, and it returns on the next touch.
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		} else if (Build.VERSION.SDK_INT >= 19) {
			// for new api versions.
			View decorView = getWindow().getDecorView();
			// From API 19 IMMERSIVE_STICKY is added, so a swipe shows the bar only briefly before
			// it hides again.
			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide
																	// navigation
																	// bar
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			decorView.setSystemUiVisibility(uiOptions);
		}

	}

	/**
	 *
	 * 查询登录用户id
	 * **/
	public String getUid(){
		return MyAccountModel.getInstance().getLoginBean().getId();
	}

	/**
	 * 弹出Toast消息
	 * 
	 * @param msg
	 */
	public void toast(String msg) {
		ToastUtils.showShort(msg);
	}

	public void showSuccessToast(String msg) {
		ToastUtil.showSuccess(msg);
	}

	public void showFailToast(String msg){
		ToastUtil.showFail(msg);
	}

	private boolean fastClick() {
		if (System.currentTimeMillis() - 0L <= 1000L) {
			return false;
		}
		return true;
	}

	/**
	 * 页面跳转
	 */
	protected void toClass(Context context,Class<? extends BaseActivity> clas) {
		// Delegates with a null bundle, so the intent carries no extras.
		toClass(context, clas,null);
	}
	protected void toClass(Context context,Class<? extends BaseActivity> clas, Bundle bundle) {
		Intent intent = new Intent(context, clas);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}
	/**
	 * Uses startActivityForResult, so the started activity's result comes back to this one tagged
	 * with requestCode.
	 */
	protected void toClass(Context context,Class<? extends BaseActivity> clas, Bundle bundle,int requestCode) {
		Intent intent = new Intent(context, clas);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent,requestCode);
	}

	/**
	 * 判断当前activity是否被销毁了
	 * 
	 * @param mActivity
	 * @return
	 */
	public boolean isDestroy(Activity mActivity) {
		// True for a null reference, a finishing activity, or on API 17 and later a destroyed one;
		// on older APIs isDestroyed is not available, so a destroyed activity that is not
		// finishing reads as alive.
		if (mActivity == null || mActivity.isFinishing()
				|| (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
						&& mActivity.isDestroyed())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Set by ButterKnife.bind in onCreate and released in onDestroy; null when onCreate redirected
	 * early, hence the null check there.
	 */
	private Unbinder mUnbinder;
	/**
	 * Logout dialog, created on the first user_logout event and reused afterwards; onDestroy
	 * dismisses it.
	 */
	private Dialog dialog;

	/**
	 * 设置布局ID
	 *
	 * @return
	 */
	public abstract int getLayoutId();

	/**
	 * 初始化数据
	 */
	public abstract void initData(Bundle savedInstanceState);

	/**
	 * 初始化视图
	 */
	public abstract void initView();

	/**
	 * 获取数据
	 */
	protected void startRequestData(int requestType) {
	}

	/**
	 * 获取数据成功
	 * 
	 * @param requestType
	 *            请求类型
	 * @param response
	 *            请求数据
	 */
	protected void doSuccess(int requestType, String response) {
	}

	/**
	 * 数据非正常返回 0成功 1数据错误 2网络错误 3error 4pending
	 */
	protected void doFailed(int type, int requestType, String error) {
		// Codes: 1 data error, 2 network, 3 unparseable reply or request error, 4 pending; any
		// other value, including 0, is ignored. Within this class only 1, 3 and 4 are produced.
		switch (type) {
		case 1:
			doDataFailed(requestType, error);
			break;
		case 2:
			doNetFailed(requestType, error);
			break;
		case 3:
			doErrFailed(requestType, error);
			break;
		case 4:
			doPendingFailed(requestType, error);
			break;
		default:
			break;
		}
	}

	/**
	 * 数据错误（或服务器内部错误）,返回1
	 * 
	 * @param requestType
	 * @param error
	 *            错误信息
	 */
	protected void doDataFailed(int requestType, String error) {
	}

	/**
	 * 网络错误（无网络）,返回2
	 * 
	 * @param requestType
	 * @param error
	 *            错误信息
	 */
	protected void doNetFailed(int requestType, String error) {
	}

	/**
	 * 未知错误（非JSON返回值或请求出错）,返回3
	 * 
	 * @param requestType
	 * @param error
	 *            错误信息
	 */
	protected void doErrFailed(int requestType, String error) {
		Log.i("", "=====================" + error);
	}

	/**
	 * 请求返回pending状态，返回4
	 * 
	 * @param requestType
	 * @param result
	 */
	protected void doPendingFailed(int requestType, String result) {
	}

	/**
	 * 菜单点击事件
	 * 
	 * @param type
	 *            菜单类型
	 */
	protected void doMenu(MenuItemBean type) {
	}

	/**
	 * 左上角图标（返回按钮）点击事件
	 * 
	 */
	public void doIcon() {
		// A caller that started this screen via toClass with a requestCode sees RESULT_CANCELED
		// when the back icon is tapped.
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public void onDestroy() {
		// Cancels every request that getDataWithGet or getDataWithPost tagged with this activity
		// before the views they would update are unbound.
		OkGo.getInstance().cancelTag(this);
		JMessageClient.unRegisterEventReceiver(this);
		if (dialog != null) {
			dialog.dismiss();
		}
		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
		super.onDestroy();
	}

	/**
	 * 设置标题栏
	 */
	protected void setTitle(BarBean barBean) {
		// The layout must contain the toolbar id; if it is absent, findViewById returns null and
		// the next call throws.
		if (toolbar == null) {
			toolbar = findViewById(com.wsb.common.R.id.toolbar);
		}

		// For every colour and icon field, 0 means "not set" and keeps the layout default.
		if (barBean.getColorid() != 0) {
			toolbar.setBackgroundColor(barBean.getColorid());
		}
		titleTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.titleTxt);
		// A null title is shown as empty text.
		titleTxt.setText(barBean.getMsg()==null?"":barBean.getMsg());
		
		if (barBean.getTextColorid() != 0) {
			titleTxt.setTextColor(barBean.getTextColorid());
		}
		iconImg = (ImageView) toolbar.findViewById(com.wsb.common.R.id.iconImg);
		if (barBean.getIconId() != 0) {
			iconImg.setImageResource(barBean.getIconId());
		} else {
			// Without an icon id the standard back drawable is used.
			iconImg.setImageResource(com.wsb.common.R.drawable.back);
		}

		// A null or empty subtitle hides the subtitle view; otherwise it is shown with its
		// optional colour.
		if (barBean.getSubTitle() == null ||
				barBean.getSubTitle().equals("")) {
			subTitleTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.subTitle);
			subTitleTxt.setVisibility(View.GONE);

		} else {
			subTitleTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.subTitle);
			subTitleTxt.setVisibility(View.VISIBLE);
			subTitleTxt.setText(barBean.getSubTitle());

			if (barBean.getSubTextColorid() != 0) {
				subTitleTxt.setTextColor(barBean.getSubTextColorid());
			}
		}

		RLBtn = (RelativeLayout) toolbar.findViewById(com.wsb.common.R.id.rl_left_btn);
		// isRemoveBack hides the whole left button area; the click listener that calls doIcon is
		// still attached.
		RLBtn.setVisibility(barBean.isRemoveBack()?View.GONE:View.VISIBLE);
		RLBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doIcon();
			}
		});

		// 设置菜单;
		if (!TextUtils.isEmpty(barBean.getRightText())) {
			rightTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.rightTxt);
			rightTxt.setText(barBean.getRightText());
			rightTxt.setVisibility(View.VISIBLE);
		}
		if (barBean.getRightIconId() != 0) {
			rightImg = (ImageView) toolbar.findViewById(com.wsb.common.R.id.iv_right);
			rightImg.setImageResource(barBean.getRightIconId());
			rightImg.setVisibility(View.VISIBLE);
		}
		// The bar's own right button passes null to doMenu, while addMenu items pass their bean,
		// which lets doMenu tell them apart.
		if (!TextUtils.isEmpty(barBean.getRightText()) || barBean.getRightIconId()!=0){
		    menuList = (LinearLayout) toolbar.findViewById(com.wsb.common.R.id.ll_right_btn);
		    menuList.setOnClickListener(new View.OnClickListener() {
			      @Override
			      public void onClick(View v) {
				      doMenu(null);
			      }
		    });
        }
		// Makes this toolbar the activity's action bar after it is configured.
		setSupportActionBar(toolbar);
	}

	/**
	 *
	 * 传入title 并设置是否移除返回键
	 * **/
	protected void setTitle(String msg,boolean removeBack){
		// With removeBack true the left button area is hidden.
		setTitle(new BarBean().setMsg(msg).setIsRemoveBack(removeBack));
	}
	
	/**
	 *
	 * 传入title 并设置颜色
	 *
	 * **/
	@Deprecated
	protected void setTitle(String msg,int color){
		// The colour is applied as the toolbar background via BarBean's colour field.
		setTitle(new BarBean().setMsg(msg).setColorid(color));
	}
	
	/**
	 *
	 * 传入主title和 副title
	 *
	 * **/
	protected void setTitle(String subTitle,String title){
		// Note the argument order: subtitle first, then main title; setTitle("a", "b") shows "b"
		// as the title and "a" beneath it.
		setTitle(new BarBean().setMsg(title).setSubTitle(subTitle));
	}
	/**
	 *
	 * 传入title
	 *
	 * **/
	protected void setTitle(String msg){
		// Plain title with the default back icon and no subtitle.
		setTitle(new BarBean().setMsg(msg));
	}

	/**
	 * 设置右上角标题 title
	 * 
	 * @param title
	 */
	@Deprecated
	protected void setRightTitle(String title) {
		// Unlike setTitle, this does not look the toolbar up, so it needs an earlier setTitle,
		// addMenu or removeMenu call.
		rightTxt = (TextView) toolbar.findViewById(com.wsb.common.R.id.rightTxt);
		rightTxt.setText(title);
		menuList = (LinearLayout) findViewById(com.wsb.common.R.id.ll_right_btn);

		rightTxt.setVisibility(View.VISIBLE);
		menuList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doMenu(null);
			}
		});
	}

	/**
	 * 设置右上角标题 image
	 * 
	 * @param imageId
	 */
	protected void setRightImg(int imageId) {
		// Same precondition as setRightTitle: the toolbar field must already be set.
		rightImg = (ImageView) toolbar.findViewById(com.wsb.common.R.id.iv_right);
		rightImg.setImageResource(imageId);
		menuList = (LinearLayout) findViewById(com.wsb.common.R.id.ll_right_btn);

		rightImg.setVisibility(View.VISIBLE);
		menuList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doMenu(null);
			}
		});
	}

	/**
	 * 添加菜单。
	 * 
	 * @param menuItemBean
	 */
	protected void addMenu(final MenuItemBean menuItemBean) {
		// Both lookups are lazy, so addMenu also works before setTitle has run.
		if (toolbar == null) {
			toolbar = (Toolbar) findViewById(com.wsb.common.R.id.toolbar);
		}
		if (menuList == null) {
			menuList = (LinearLayout) findViewById(com.wsb.common.R.id.ll_right_btn);
		}
		menuList.setVisibility(View.VISIBLE);
		// Each call inflates a fresh item and appends it, so repeated calls add more items;
		// removeMenu clears them.
		View view = View.inflate(this, R.layout.menu_item, null);

		TextView menuItem = (TextView) view.findViewById(R.id.menuItem);
		// A custom size applies only when width is non-zero and type is "2"; width 80 with height
		// 0 sets the height to 0 as given.
		if (menuItemBean.getWidth() != 0) {
			if ("2".equals(menuItemBean.getType())) {
				ViewGroup.LayoutParams layoutParams = menuItem
						.getLayoutParams();
				layoutParams.height = menuItemBean.getHeight();
				layoutParams.width = menuItemBean.getWidth();
				menuItem.setLayoutParams(layoutParams);
			}
        }

		menuItem.setVisibility(View.VISIBLE);
		menuItem.setText(menuItemBean.getTitle());
		// The icon is set as the background resource, so the title text is drawn over it.
		menuItem.setBackgroundResource(menuItemBean.getIcon());
		if (menuItemBean.getTextSise() != 0) {
			// Size is in raw pixels, so 36 renders as 36px whatever the density.
			menuItem.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					menuItemBean.getTextSise());
		}
		if (menuItemBean.getTextColor() != 0) {
			menuItem.setTextColor(menuItemBean.getTextColor());
		}
		menuItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doMenu(menuItemBean);
			}
		});
		// The item's click passes its own bean to doMenu.
		menuList.addView(view);
	}

	/**
	 * 移除所有菜单。
	 */
	protected void removeMenu() {
		if (toolbar == null) {
			toolbar = (Toolbar) findViewById(com.wsb.common.R.id.toolbar);
		}
		if (menuList == null) {
			menuList = (LinearLayout) findViewById(com.wsb.common.R.id.ll_right_btn);
		}
		// Removes every child of the right-button container, including all items added by addMenu.
		menuList.removeAllViews();
	}

	/**
	 * 远程读取数据（以get形式）
	 * 
	 * @param requestType
	 *            请求类型
	 * @param url
	 * @param params
	 */
	public void getDataWithGet(final int requestType, final String url,
			final Map<String, String> params) {
		// isData false means the body is parsed as the JSON envelope that JsonAnalysis reads.
		getDataWithGet(requestType, url, params, false);
	}

	/**
	 * 远程读取数据（以get形式）
	 * 
	 * @param requestType
	 *            请求类型
	 * @param url
	 * @param params
	 */
	public void getDataWithGet(final int requestType, final String url,
			final Map<String, String> params, final boolean isData) {
		// Built on the application context; loadSuccess and loadFailed below close out its loading
		// state.
		final LoadingDialog loadingDialog = new LoadingDialog(YhApplication.getInstance());
		loadingDialog.setLoadingText("努力加载中···");
		// tag(this) is what onDestroy's cancelTag matches, and the same cacheKey is used for every
		// request.
		OkGo.<String>get(url)//
				.params(params)
				.tag(this)//
				.cacheKey("---")//
				.execute(new StringCallback() {
					@Override
					public void onSuccess(
							com.lzy.okgo.model.Response<String> response) {
						loadingDialog.loadSuccess();
						// isData true hands the raw body to doSuccess; otherwise a body that is
						// not JSON becomes doFailed type 3 with the parser message.
						if (isData) {
							doSuccess(requestType, response.body());
						} else {
							try {
								JSONObject jsonObject = new JSONObject(
										response.body());
								JsonAnalysis(requestType, jsonObject);
							} catch (JSONException e) {
								e.printStackTrace();
								doFailed(3, requestType, e.getMessage());
							}
						}
						Log.e("response", url + params.toString() + "==="
								+ response.body());
					}

					@Override
					public void onError(com.lzy.okgo.model.Response<String> response) {
						super.onError(response);
						loadingDialog.loadFailed();
						// Any request error is reported as type 3 with the error body; anything
						// thrown inside the handler is caught so that nothing escapes the
						// callback.
						try {
							doFailed(3, requestType, response.body());
							Log.e("error", response.body());
						} catch (Exception e) {

						}
					}
				});
	}

	/**
	 * 远程读取数据（以post形式）
	 * 
	 * @param requestType
	 *            请求类型
	 * @param url
	 * @param params
	 */
	public void getDataWithPost(final int requestType, final String url,
			final Map<String, String> params) {
		// POST counterpart with the same envelope parsing as the GET variant.
		getDataWithPost(requestType, url, params, false);
	}

	/**
	 * 远程读取数据（以post形式）
	 * 
	 * @param requestType
	 *            请求类型
	 * @param url
	 * @param params
	 */
	public void getDataWithPost(final int requestType, final String url,
			final Map<String, String> params, final boolean isData) {
		// Mirrors getDataWithGet except for the HTTP method.
		final LoadingDialog loadingDialog = new LoadingDialog(YhApplication.getInstance());
		loadingDialog.setLoadingText("努力加载中···");
		OkGo.<String>post(url)//
				.params(params)
				.tag(this)//
				.cacheKey("---")//
				.execute(new StringCallback() {
					@Override
					public void onSuccess(
							com.lzy.okgo.model.Response<String> response) {
						loadingDialog.loadSuccess();
						if (isData) {
							doSuccess(requestType, response.body());
						} else {
							try {
								JSONObject jsonObject = new JSONObject(
										response.body());
								JsonAnalysis(requestType, jsonObject);
							} catch (JSONException e) {
								e.printStackTrace();
								doFailed(3, requestType, e.getMessage());
							}
						}
						Log.e("response", url + params.toString() + "==="
								+ response.body());
					}

					@Override
					public void onError(com.lzy.okgo.model.Response<String> response) {
						super.onError(response);
						loadingDialog.loadFailed();
						try {
							doFailed(3, requestType, response.body());
							Log.e("error", response.body());
						} catch (Exception e) {

						}
					}
				});
	}

	/**
	 * {"code":"200","data":{...}} gives doSuccess with the data text; "500" or any other code
	 * gives type 1 with msg; "pending" gives type 4 with error. A reply without code but with
	 * state gives doSuccess with state; with neither, no hook runs. getString also accepts
	 * numbers, so code 200 matches "200". A missing msg, data or error field becomes type 1.
	 */
	private void JsonAnalysis(int requestType, JSONObject jsonObject) {
		try {
			if (jsonObject.has("code")) {
				String str_code = jsonObject.getString("code");
				if (str_code.equals("200")) {
					doSuccess(requestType, jsonObject.getString("data"));
				} else if (str_code.equals("500")) {
					doFailed(1, requestType, jsonObject.getString("msg"));
				} else if (str_code.equals("pending")) {
					doFailed(4, requestType, jsonObject.getString("error"));
				} else {
					doFailed(1, requestType, jsonObject.getString("msg"));
				}
			} else if (jsonObject.has("state")) {
				doSuccess(requestType, jsonObject.getString("state"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			doFailed(1, requestType, e.getMessage());
		}
	}

	/**
	 * 当你想在Activity中监听到JMessage发来的相关的事件，（例如用户登出，用户数据变更等） 在对应的位置注册相关的EventBus。
	 */
	public void onEventMainThread(LoginStateChangeEvent event) {
		// Delivered on the main thread because onCreate registered this activity with
		// JMessageClient.
		final LoginStateChangeEvent.Reason reason = event.getReason();
		UserInfo myInfo = event.getMyInfo();
		// Caches the username and an avatar path before logging out of JMessageClient: the avatar
		// file itself if it exists, otherwise the FileHelper path for that user.
		if (myInfo != null) {
			String filePath = "";
			if (myInfo.getAvatarFile() != null && myInfo.getAvatarFile().exists()) {
				filePath = myInfo.getAvatarFile().getAbsolutePath();
			} else {
				filePath = FileHelper.getUserAvatarPath(myInfo.getUserName());
			}

			SharePreferenceManager.setCachedUsername(myInfo.getUserName());
			SharePreferenceManager.setCachedAvatarPath(filePath);

			JMessageClient.logout();

		}
		switch (reason) {
		case user_logout:

			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Cancel calls SPUtil.exit and then dismisses; confirm dismisses first and
					// then calls SPUtil.loginOut.
					switch (v.getId()) {
					case R.id.jmui_cancel_btn:
						SPUtil.exit(BaseActivity.this);
						dialog.dismiss();
						break;
					case R.id.jmui_commit_btn:
						dialog.dismiss();
						SPUtil.loginOut(BaseActivity.this);
						break;
					}
				}
			};

			// Built once and reused; its width is 0.8 of the screen width, for example 864px on a
			// 1080px screen.
			if (dialog == null) {
				dialog = DialogCreator.createLogoutStatusDialog(
						this, "您的账号在其他设备上登录", listener);
				// 宽度设置为屏幕的0.8
				dialog.getWindow().setLayout((int) (SystemUtils.getScreenWidth(mContext) * 0.8),
						ViewGroup.LayoutParams.WRAP_CONTENT);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						// Consumes the first back press, and with setCanceledOnTouchOutside(false)
						// the user must pick a button to close the dialog.
						if (keyCode == KeyEvent.KEYCODE_BACK
								&& event.getRepeatCount() == 0) {
							return true;
						}
						return false;
					}
				});
			}
			// The check keeps repeated logout events from showing the same dialog twice.
			if (!dialog.isShowing()) {
				dialog.show();
			}

			break;
		case user_password_change:
			// Opens ActivityLogin without finishing this activity.
			startActivity(new Intent(this, ActivityLogin.class));
			break;
		// user_deleted and any other reason need no action here.
		case user_deleted:
			break;
		}
	}

}
