/*
 * Wraps one list of Shouyeguanggaolist entries; the getter returns exactly the reference last
 * passed to the setter, or null before any call.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 首页轮播图片
 */
public class Bean_shouyelunbo {
    private List<Shouyeguanggaolist> shouyeguanggaolist;

  public void setShouyeguanggaolist(List<Shouyeguanggaolist> shouyeguanggaolist){
   this.shouyeguanggaolist=shouyeguanggaolist;
  }
 public List<Shouyeguanggaolist> getShouyeguanggaolist(){
  return this.shouyeguanggaolist;
 }
}
