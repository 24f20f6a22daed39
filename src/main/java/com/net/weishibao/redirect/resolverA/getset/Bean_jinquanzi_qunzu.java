/*
 * Holds one group entry as ten String properties, each null until set and returned unchanged, with
 * no logic linking them.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 近圈子中的群组。
 */
public class Bean_jinquanzi_qunzu implements Serializable {
	private String id;
	/**
	 * id1 and userId1 sit beside id and userId as separate properties; nothing here relates each
	 * pair, so setting one never changes the other.
	 */
	private String id1;
	private String userId;
	private String userId1;
	private String groupId;
	private String groupName;
	private String groupPhoto;
	/**
	 * groupNum is a String, so using it as a count needs parsing and a null check.
	 */
	private String groupNum;
	private String groupIntroduce;
	/**
	 * time is unparsed text with no format enforced here.
	 */
	private String time;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId1() {
		return id1;
	}

	public void setId1(String id1) {
		this.id1 = id1;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId1() {
		return userId1;
	}

	public void setUserId1(String userId1) {
		this.userId1 = userId1;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupPhoto() {
		return groupPhoto;
	}

	public void setGroupPhoto(String groupPhoto) {
		this.groupPhoto = groupPhoto;
	}

	public String getGroupNum() {
		return groupNum;
	}

	public void setGroupNum(String groupNum) {
		this.groupNum = groupNum;
	}

	public String getGroupIntroduce() {
		return groupIntroduce;
	}

	public void setGroupIntroduce(String groupIntroduce) {
		this.groupIntroduce = groupIntroduce;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
