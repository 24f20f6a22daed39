/*
 * Subclass of MeitiquanBroadcasterActivity that adds nothing beyond its own class name.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import com.net.weishibao.redirect.resolverB.interface4.live.meitiquan.MeitiquanBroadcasterActivity;

public class MtqZhuboActiviy_01215 extends MeitiquanBroadcasterActivity {
}
