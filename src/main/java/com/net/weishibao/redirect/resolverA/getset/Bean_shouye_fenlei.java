/*
 * Wraps one list of top-level column entries behind a setter and getter; the getter returns null
 * until the setter runs.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 首页服务内容分类
 */
public class Bean_shouye_fenlei {
    private List<Shouyeyijilanmu> shouyeyijilanmu;

  public void setShouyeyijilanmu(List<Shouyeyijilanmu> shouyeyijilanmu){
   this.shouyeyijilanmu=shouyeyijilanmu;
  }
 public List<Shouyeyijilanmu> getShouyeyijilanmu(){
  return this.shouyeyijilanmu;
 }
}
