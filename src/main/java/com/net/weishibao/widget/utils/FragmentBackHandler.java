package com.net.weishibao.widget.utils;

/**
 * 想自己处理返回键的 Fragment 实现这个接口，由 {@link BackHandlerHelper} 分发。
 */
public interface FragmentBackHandler {

    /**
     * @return true 表示已经处理了这次返回键
     */
    boolean onBackPressed();
}
