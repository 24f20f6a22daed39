/*
 * Keeps the episode and jieshao lists for one response; both getters never return null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放详情：剧集列表 episode 和影片介绍 jieshao（fastjson 解析）。
 */
public class Bean_bofangxiangqing implements Serializable {

	private List<Episode> episode;
	private List<Jieshao> jieshao;

	public List<Episode> getEpisode() {
		// When episode is null, each call returns a new empty list that is not stored, so items
		// added to it are lost; call setEpisode to keep a list.
		return episode == null ? new ArrayList<Episode>() : episode;
	}

	public void setEpisode(List<Episode> episode) {
		this.episode = episode;
	}

	public List<Jieshao> getJieshao() {
		// Follows the same rule as getEpisode: a null jieshao gives a fresh, unstored empty list.
		return jieshao == null ? new ArrayList<Jieshao>() : jieshao;
	}

	public void setJieshao(List<Jieshao> jieshao) {
		this.jieshao = jieshao;
	}
}
