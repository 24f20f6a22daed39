/*
 * Abstract fragment base that inflates the subclass layout in onCreateView and binds it with
 * ButterKnife. getDataWithGet and getDataWithPost show a loading dialog on the host context, send
 * an OkGo request tagged with this fragment, and route the reply through JsonAnalysis into the
 * doSuccess or doFailed hooks. onDestroyView cancels those tagged requests and unbinds the views,
 * which ties requests to the view's lifetime rather than to the fragment's.
 */
package com.net.weishibao;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.net.weishibao.classroot.core.YhApplication;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类简单封装Fragment基类， 做一些通用操作。
 * 
 */
public abstract class BaseFragment extends SupportFragment {
	/**
	 * Both are taken from getActivity in onCreateView and stay null before then; the request
	 * helpers and hideBottomUIMenu depend on them.
	 */
	protected Activity mActivity;
	protected Context mContext;
	private Unbinder mUnbinder;

	private String mTag;

	protected View mRootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();
		mActivity = getActivity();
		mTag = getClass().getSimpleName();

		// 判断是否有布局
		if (getLayoutId() > 0) {
			mRootView = inflater.inflate(getLayoutId(), container, false);
			mUnbinder = ButterKnife.bind(this, mRootView);
			return mRootView;
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * 设置布局ID
	 *
	 * @return
	 */
	public abstract int getLayoutId();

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
	 *            数据
	 */
	protected void doSuccess(int requestType, String response) {
	}

	/**
	 * 数据非正常返回 0成功 1数据错误 2网络错误 3error 4pending
	 */
	protected void doFailed(int type, int requestType, String error) {
		// Same codes as BaseActivity.doFailed: 1 data, 2 network, 3 parse or request error, 4
		// pending; other values are ignored.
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
	 * 远程读取数据（以get形式）
	 * 
	 * @param requestType
	 *            请求类型
	 * @param url
	 * @param params
	 */
	public void getDataWithGet(final int requestType, final String url,
			final Map<String, String> params) {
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
		// Built on mContext, so requests must start after onCreateView; the dialog is shown before
		// sending and closed by loadSuccess or loadFailed.
		final LoadingDialog loadingDialog = new LoadingDialog(mContext);
		loadingDialog.setLoadingText("努力加载中···");
		loadingDialog.show();
		// tag(this) is matched by onDestroyView's cancelTag, and the same cacheKey is used for
		// every request.
		OkGo.<String>get(url)//
				.params(params)
				.tag(this)//
				.cacheKey("---")//
				.execute(new StringCallback() {
					@Override
					public void onSuccess(com.lzy.okgo.model.Response<String> response) {
						loadingDialog.loadSuccess();
						// isData true passes the raw body; otherwise a body that is not JSON
						// becomes doFailed type 3.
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
						// A request error becomes type 3 with the error body; the empty catch
						// keeps exceptions from the hook or log out of the callback.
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
		// Same flow as the GET variant, using POST.
		final LoadingDialog loadingDialog = new LoadingDialog(mContext);
		loadingDialog.setLoadingText("努力加载中···");
		loadingDialog.show();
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
	 * Same mapping as BaseActivity: code "200" gives doSuccess with data, "pending" gives type 4
	 * with error, any other code gives type 1 with msg, and state alone gives doSuccess; a missing
	 * field becomes type 1.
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
	 * 隐藏虚拟按键 *
	 */
	protected void hideBottomUIMenu() {
		// 隐藏虚拟按键
		if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower
																			// api
			View v = mActivity.getWindow().getDecorView();
			// Uses the host activity's window, so mActivity must already be set by onCreateView.
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		} else if (Build.VERSION.SDK_INT >= 19) {
			// for new api versions.
			View decorView = mActivity.getWindow().getDecorView();
			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide
																	// navigation
																	// bar
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			decorView.setSystemUiVisibility(uiOptions);
		}
	}

	@Override
	public void onDestroyView() {
		// Cancels on view destruction rather than fragment destruction, since callbacks would
		// otherwise reach views that are being unbound.
		OkGo.getInstance().cancelTag(this);
		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
		// The superclass is called last, after requests are cancelled and bindings released.
		super.onDestroyView();
	}

}
