package com.net.weishibao.redirect.resolverA.uiface;

import cn.jpush.android.service.JCommonService;

/**
 * 开发者定义 Service
 */
public class JpushService_01215 extends JCommonService {
}
