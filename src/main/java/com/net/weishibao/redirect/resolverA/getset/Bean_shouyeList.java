/*
 * Holds six lists of home-page section entries, each with a plain setter and getter that store and
 * return the list reference as given. Nothing is copied or defaulted, so a getter returns null
 * until its setter runs. A caller that changes a list after setting it also changes what this
 * object returns. The setters need no particular order, and no list depends on another.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

/**
 * 首页数据解析
 */
public class Bean_shouyeList {
    /**
     * Unlike the other five lists, this one has no description; its getter returns null until
     * setShouyeshufayuan is called.
     */
    private List<Shouyeshufayuan> shouyeshufayuan;
    /**
     * 微视频整个列表
     */
    private List<Shouyeweishipin> shouyeweishipin;
    /**
     * 微电影整个列表
     */
    private List<Shouyeweidianying> shouyeweidianying;
    /**
     * 文化圈整个列表
     */
    private List<Shouyewenhuaquan> shouyewenhuaquan;
    /**
     * 人才库整个列表
     */
    private List<Shouyerencaiku> shouyerencaiku;
    /**
     * 微直播整个列表
     */
    private List<Shouyeweizhibo> shouyeweizhibo;

  public void setShouyeshufayuan(List<Shouyeshufayuan> shouyeshufayuan){
   this.shouyeshufayuan=shouyeshufayuan;
  }
 public List<Shouyeshufayuan> getShouyeshufayuan(){
  return this.shouyeshufayuan;
 }
  public void setShouyeweishipin(List<Shouyeweishipin> shouyeweishipin){
   this.shouyeweishipin=shouyeweishipin;
  }
 public List<Shouyeweishipin> getShouyeweishipin(){
  return this.shouyeweishipin;
 }
  public void setShouyeweidianying(List<Shouyeweidianying> shouyeweidianying){
   this.shouyeweidianying=shouyeweidianying;
  }
 public List<Shouyeweidianying> getShouyeweidianying(){
  return this.shouyeweidianying;
 }

 public void setShouyewenhuaquan(List<Shouyewenhuaquan> shouyewenhuaquan){
  this.shouyewenhuaquan=shouyewenhuaquan;
 }
 public List<Shouyewenhuaquan> getShouyewenhuaquan(){
  return this.shouyewenhuaquan;
 }
 public void setShouyerencaiku(List<Shouyerencaiku> shouyerencaiku){
  this.shouyerencaiku=shouyerencaiku;
 }
 public List<Shouyerencaiku> getShouyerencaiku(){
  return this.shouyerencaiku;
 }

 public void setShouyeweizhibo(List<Shouyeweizhibo> shouyeweizhibo){
  this.shouyeweizhibo=shouyeweizhibo;
 }
 public List<Shouyeweizhibo> getShouyeweizhibo(){
  return this.shouyeweizhibo;
 }
}
