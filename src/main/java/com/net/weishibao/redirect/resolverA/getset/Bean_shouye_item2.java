/*
 * Holds a Guanggaoshipinlanmulist list and a Shouyeshipintuijianlist list, stored and returned by
 * reference. The two lists are independent: each getter yields null until its setter runs, and
 * nothing checks that they match in length.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 微视频
 */
public class Bean_shouye_item2 {
    private List<Guanggaoshipinlanmulist> guanggaoshipinlanmulist;
    private List<Shouyeshipintuijianlist> shouyeshipintuijianlist;

  public void setGuanggaoshipinlanmulist(List<Guanggaoshipinlanmulist> guanggaoshipinlanmulist){
   this.guanggaoshipinlanmulist=guanggaoshipinlanmulist;
  }
 public List<Guanggaoshipinlanmulist> getGuanggaoshipinlanmulist(){
  return this.guanggaoshipinlanmulist;
 }
  public void setShouyeshipintuijianlist(List<Shouyeshipintuijianlist> shouyeshipintuijianlist){
   this.shouyeshipintuijianlist=shouyeshipintuijianlist;
  }
 public List<Shouyeshipintuijianlist> getShouyeshipintuijianlist(){
  return this.shouyeshipintuijianlist;
 }
}
