/*
 * Receives SRSApi results: only onError is required, and the other three hooks do nothing unless a
 * caller overrides the ones it needs.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.srsapi;

import java.util.ArrayList;

public abstract class SRSApiCallback {
	
	/**
	 * 请求异常触发
	 */
	public abstract void onError(int code, String msg);
	
	/**
	 * 请求成功
	 */
	public void onSuccess(String data) {};
	
	public void onStreamList(ArrayList<StreamListResponse.StreamInfo> streams) {};
	
	public void onStreamInfo(StreamListResponse.StreamInfo stream) {};
}
