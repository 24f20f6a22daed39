package com.net.weishibao.redirect.resolverB.interface1;

//本接口用来对 点赞和取消点赞 做一个统一的处理
public interface DspdLike {
}
