/*
 * Holds a comment-detail result: a state string plus the lists of first-level comments and
 * second-level replies, exposed through plain getters and setters.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import java.util.List;

public class pinglunxiangqing {
private String state;
private List<Pinglun02_01215> pinglun;//一级评论
private List<Huifu02_01215> huifu;//二级评论

public String getState() {
	return state;
}

public void setState(String state) {
	this.state = state;
}

public List<Pinglun02_01215> getPinglun() {
	return pinglun;
}

public void setPinglun(List<Pinglun02_01215> pinglun) {
	this.pinglun = pinglun;
}

public List<Huifu02_01215> getHuifu() {
	return huifu;
}

public void setHuifu(List<Huifu02_01215> huifu) {
	this.huifu = huifu;
}

}
