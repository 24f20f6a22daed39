/*
 * Holds userid, nickName and headPic for one party, set at construction or through setters.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 直播、通话中一方的用户信息。
 */
public class UserInfo_01205 implements Serializable {
	private String userid;
	private String nickName;
	private String headPic;

	/**
	 * Declaring the three-argument constructor removes Java's implicit no-argument one, so this
	 * empty constructor keeps plain instantiation and setter-based filling available.
	 */
	public UserInfo_01205() {
	}

	/**
	 * Assigns the arguments in the order userid, nickName, headPic; swapping two String arguments
	 * still compiles but stores each value in the wrong field.
	 */
	public UserInfo_01205(String userid, String nickName, String headPic) {
		this.userid = userid;
		this.nickName = nickName;
		this.headPic = headPic;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
}
