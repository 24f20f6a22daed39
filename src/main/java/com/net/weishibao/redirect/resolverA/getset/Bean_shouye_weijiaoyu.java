/*
 * Wraps a single list of Shouyeweijiaoyutuijianlist entries; the setter keeps the given reference
 * and the getter returns it, or null if nothing was set.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 微教育
 */
public class Bean_shouye_weijiaoyu {
    private List<Shouyeweijiaoyutuijianlist> shouyeweijiaoyutuijianlist;

  public void setShouyeweijiaoyutuijianlist(List<Shouyeweijiaoyutuijianlist> shouyeweijiaoyutuijianlist){
   this.shouyeweijiaoyutuijianlist=shouyeweijiaoyutuijianlist;
  }
 public List<Shouyeweijiaoyutuijianlist> getShouyeweijiaoyutuijianlist(){
  return this.shouyeweijiaoyutuijianlist;
 }
}
