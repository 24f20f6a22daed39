/*
 * Runs each user-verification call on a UserManage_01202 and posts its return value to the
 * caller's Handler as the message obj, with a fixed what code per call. The call runs on the
 * invoking thread, and the message is sent only after it returns. The result is then handled on
 * the handler's own thread. Submit and status calls come in pairs whose codes differ by one, from
 * 200/201 up to 800/801. The handler tells results apart only by these codes. Each method takes
 * its arguments as an ordered String array, described above it.
 */
package com.net.weishibao.redirect.resolverB.interface1;

import android.os.Handler;

import com.net.weishibao.redirect.resolverB.core.UserManage_01202;

/**
 * @desc 用户管理接口调用
 */
public class UserManageInout_01202 {
	/**
	 * Created once in the constructor and shared by every call.
	 */
	UserManage_01202 usersManage = null;

	public UserManageInout_01202() {
		usersManage = new UserManage_01202();
	}

	////////////////////////////////////////// 用户管理 ///////////////////////////////////////////////

	/**
	 * A0：用户编号
	 */
	public void authenticationBaseTypeInfo(String[] A, Handler handler) {
		// obtainMessage(what, obj) takes a pooled Message. The handler reads code 100 as this
		// call's result.
		handler.sendMessage(handler.obtainMessage(100,
				usersManage.authenticationBaseTypeInfo(A)));
	}

	/**
	 * A0：父亲等级
	 */
	public void authenticationTypeList(String[] A, Handler handler) {
		// Code 150 marks the type list result.
		handler.sendMessage(handler.obtainMessage(150,
				usersManage.authenticationTypeList(A)));
	}

	/**
	 * A0：用户编号 A1：姓名 A2：身份证号 A3：国籍 A4：地址 A5：身份证正面相片
	 * A6：身份证反面相片 A7：开始时间 A8：结束时间 A9：头像（base64） A10: 性别
	 */
	public void identityCardAuthentication(String[] A, Handler handler) {
		// Code 200. The array carries eleven fields, A0 to A10, in the order listed above.
		handler.sendMessage(handler.obtainMessage(200,
				usersManage.identityCardAuthentication(A)));
	}

	/**
	 * A0：用户编号
	 */
	public void identityCardAuthenticationStatus(String[] A, Handler handler) {
		// Status query for the card verification, one code above its submit call.
		handler.sendMessage(handler.obtainMessage(201,
				usersManage.identityCardAuthenticationStatus(A)));
	}

	// ===========================手机认证==============================//

	/**
	 * A0：用户编号 A1：手机号码
	 */
	public void phoneAuthentication(String[] A, Handler handler) {
		// Code 300 for submitting, and 301 below for the status.
		handler.sendMessage(handler.obtainMessage(300,
				usersManage.phoneAuthentication(A)));
	}

	/**
	 * A0：用户编号
	 */
	public void phoneAuthenticationStatus(String[] A, Handler handler) {
		handler.sendMessage(handler.obtainMessage(301,
				usersManage.phoneAuthenticationStatus(A)));
	}

	// ===========================微信认证==============================//

	/**
	 * A0：用户编号 A1：wxcode
	 */
	public void weiXinAuthentication(String[] A, Handler handler) {
		// A new kind of verification needs a code no other call uses, or the handler cannot tell
		// results apart.
		handler.sendMessage(handler.obtainMessage(400,
				usersManage.weiXinAuthentication(A)));
	}

	/**
	 * A0：用户编号
	 */
	public void weiXinAuthenticationStatus(String[] A, Handler handler) {
		handler.sendMessage(handler.obtainMessage(401,
				usersManage.weiXinAuthenticationStatus(A)));
	}

	// ===========================QQ认证==============================//

	/**
	 * A0：用户编号 A1：QQcode
	 */
	public void qqAuthentication(String[] A, Handler handler) {
		handler.sendMessage(handler.obtainMessage(500,
				usersManage.qqAuthentication(A)));
	}

	/**
	 * A0：用户编号
	 */
	public void qqAuthenticationStatus(String[] A, Handler handler) {
		handler.sendMessage(handler.obtainMessage(501,
				usersManage.qqAuthenticationStatus(A)));
	}

	// ===========================支付宝认证==============================//

	/**
	 * A0：用户编号 A1：真实姓名 A2：支付宝号 A3：开始时间 A4：结束时间 A5：身份证号
	 */
	public void alipayAuthentication(String[] A, Handler handler) {
		handler.sendMessage(handler.obtainMessage(600,
				usersManage.alipayAuthentication(A)));
	}

	/**
	 * A0：用户编号
	 */
	public void alipayAuthenticationStatus(String[] A, Handler handler) {
		handler.sendMessage(handler.obtainMessage(601,
				usersManage.alipayAuthenticationStatus(A)));
	}

	// ===========================芝麻认证==============================//

	/**
	 * A0：用户编号 A1：真实姓名 A2：身份证号
	 */
	public void zhimaAuthentication(String[] A, Handler handler) {
		handler.sendMessage(handler.obtainMessage(700,
				usersManage.zhimaAuthentication(A)));
	}

	/**
	 * A0：用户编号
	 */
	public void zhimaAuthenticationStatus(String[] A, Handler handler) {
		handler.sendMessage(handler.obtainMessage(701,
				usersManage.zhimaAuthenticationStatus(A)));
	}

	// ===========================特种资格认证==============================//

	/**
	 * A0：用户编号 A1：父亲等级 A2：儿子等级 A3:真实姓名 A4：出生年月日 A5:证件编号 A6：证件图片地址
	 * A7：证书图片地址 A8：手机号码
	 */
	public void specialQualificationCertification(String[] A, Handler handler) {
		// Code 800. The array carries nine fields, A0 to A8.
		handler.sendMessage(handler.obtainMessage(800,
				usersManage.specialQualificationCertification(A)));
	}

	/**
	 * A0：用户编号
	 */
	public void specialQualificationCertificationStatus(String[] A,
			Handler handler) {
		// Status for the qualification certification, code 801.
		handler.sendMessage(handler.obtainMessage(801,
				usersManage.specialQualificationCertificationStatus(A)));
	}

}
