/*
 * Callback through which requestUserInfo hands fetched member info back to BroadcasterActivity.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

import com.net.weishibao.redirect.resolverB.getset.LivePageUserInfo_01205;

import java.util.List;

public interface IOnRequestServerData {
    public void onResumUserInfo(List<LivePageUserInfo_01205> info);
}
