/*
 * Carries a Guanggaowenhuaquanlanmulist list beside a Shouyewenhuaquantuijianlist list. The
 * setters keep the caller's list object itself, so later edits by the caller show through the
 * getters. A getter called before its setter returns null, and the two setters can be called in
 * either order.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 文化圈
 */
public class Bean_shouye_item3 {
    private List<Guanggaowenhuaquanlanmulist> guanggaowenhuaquanlanmulist;
    private List<Shouyewenhuaquantuijianlist> shouyewenhuaquantuijianlist;

  public void setGuanggaowenhuaquanlanmulist(List<Guanggaowenhuaquanlanmulist> guanggaowenhuaquanlanmulist){
   this.guanggaowenhuaquanlanmulist=guanggaowenhuaquanlanmulist;
  }
 public List<Guanggaowenhuaquanlanmulist> getGuanggaowenhuaquanlanmulist(){
  return this.guanggaowenhuaquanlanmulist;
 }
  public void setShouyewenhuaquantuijianlist(List<Shouyewenhuaquantuijianlist> shouyewenhuaquantuijianlist){
   this.shouyewenhuaquantuijianlist=shouyewenhuaquantuijianlist;
  }
 public List<Shouyewenhuaquantuijianlist> getShouyewenhuaquantuijianlist(){
  return this.shouyewenhuaquantuijianlist;
 }
}
