/*
 * Pairs a list of Guanggaoduanshipinlanmulist entries with a list of Shouyeduanshipintuijianlist
 * entries, each set and read independently by reference with no copying. Either getter returns
 * null until its own setter has been called, and the class keeps no rule linking the two lists'
 * sizes or contents.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 视频点播
 */
public class Bean_shouye_item1 {
    private List<Guanggaoduanshipinlanmulist> guanggaoduanshipinlanmulist;
    private List<Shouyeduanshipintuijianlist> shouyeduanshipintuijianlist;

  public void setGuanggaoduanshipinlanmulist(List<Guanggaoduanshipinlanmulist> guanggaoduanshipinlanmulist){
   this.guanggaoduanshipinlanmulist=guanggaoduanshipinlanmulist;
  }
 public List<Guanggaoduanshipinlanmulist> getGuanggaoduanshipinlanmulist(){
  return this.guanggaoduanshipinlanmulist;
 }
  public void setShouyeduanshipintuijianlist(List<Shouyeduanshipintuijianlist> shouyeduanshipintuijianlist){
   this.shouyeduanshipintuijianlist=shouyeduanshipintuijianlist;
  }
 public List<Shouyeduanshipintuijianlist> getShouyeduanshipintuijianlist(){
  return this.shouyeduanshipintuijianlist;
 }
}
