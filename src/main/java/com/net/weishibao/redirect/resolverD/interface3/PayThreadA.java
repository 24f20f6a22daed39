/*
 * Runs one payment request and posts its result to a Handler. The constructor stores the state
 * key, request params and handler; runnable, run on a worker thread, picks the PayManageA call by
 * state and sends a Message whose what code tells the receiver which request finished. request
 * wraps the three calls that return text, turning a null reply or an IOException into an empty
 * string.
 */
package com.net.weishibao.redirect.resolverD.interface3;

import android.os.Handler;

import com.net.weishibao.redirect.resolverD.core.PayManageA;
import com.net.weishibao.redirect.resolverD.getset.payinfo;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 支付请求线程：在子线程里按 state 调用 PayManageA，把结果发给 handler。
 * <ul>
 * <li>"payprice"：价目表，what = 200，obj 为 ArrayList&lt;payinfo&gt;</li>
 * <li>"zfbpay"、"buy_goods_z"：支付宝下单，what = 300，obj 为服务器返回的文本（含 order/orderInfo）</li>
 * <li>"orderPay"：订单支付宝下单，what = 400，obj 为服务器返回的文本</li>
 * </ul>
 * 请求失败时 obj 为 ""，由界面按失败处理。
 */
public class PayThreadA {

	private PayManageA payManage = new PayManageA();
	private String state;
	private String[] params;
	private Handler handler;

	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// A state that matches no case falls to default and sends no message, so the handler
			// receives nothing for it.
			switch (state) {
				case "payprice":
					ArrayList<payinfo> list = payManage.payprice(params);
					handler.sendMessage(handler.obtainMessage(200, list));
					break;
				case "zfbpay":
					handler.sendMessage(handler.obtainMessage(300, request(state)));
					break;
				case "buy_goods_z":
					handler.sendMessage(handler.obtainMessage(300, request(state)));
					break;
				case "orderPay":
					handler.sendMessage(handler.obtainMessage(400, request(state)));
					break;
				default:
					break;
			}
		}
	};

	public PayThreadA(String state, String[] params, Handler handler) {
		this.state = state;
		this.params = params;
		this.handler = handler;
	}

	private String request(String state) {
		try {
			String reply;
			switch (state) {
				case "zfbpay":
					reply = payManage.zfbpay(params);
					break;
				case "buy_goods_z":
					reply = payManage.buy_goods_z(params);
					break;
				// Reached only for "orderPay", since run sends just the three text states here.
				default:
					reply = payManage.orderPay(params);
					break;
			}
			return reply == null ? "" : reply;
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
