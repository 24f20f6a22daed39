/*
 * Carries one record's fields as strings, each behind a setter that stores the value as given and
 * a getter that returns it, or null until set. Status and type fields hold codes as text, so
 * checks against them must compare strings with equals, and counts and times get no parsing or
 * range check here. Unlike Bean_shuhuayuan, it has no defaulting getters and does not implement
 * Serializable.
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * 微电影页面解析
 */
public class Bean_weidianying_01196 {
    private String directorName; //导演
    private String microDuration; //微电影时长
    /**
     * Durations, counts and prices are strings, and sorting them as strings is lexical, so a
     * likeNumber of "10" sorts before "9".
     */
    private String likeNumber; //点赞数
    private String certificationOfCopyright; //版权证明
    private String poorEvaluation; //差评
    private String userphoto; //作者头像
    /**
     * Codes are text: "1", " 1" and "01" are different values to equals, and nothing here trims or
     * normalizes them.
     */
    private String isPay; ///1为免费，2为已交费，0为未交费
    /**
     * Both microId and id are kept; the class does not relate them, so callers must pick the one
     * their data fills.
     */
    private String microId;
    private String isDelete; //0为未删除，1为已删除
    private String id;
    private String shareNumber; //转发数
    private String auditUserid;
    private String microName;
    private String channelId; //圈子id
    private String firstLevelId;
    private String gender;
    private String userId; //作者id
    private String originTime;
    private String auditStarte; //0待处理，1审核通过，2审核未过
    /**
     * auditNoReason is independent of auditStarte; nothing here clears or requires it when the
     * state changes.
     */
    private String auditNoReason; //审核未过理由
    private String nickname; //作者名字
    private String microType; //影片类型
    private String actorName; //演员
    /**
     * microPrice and isPay are separate fields with no link enforced here, so a price can be set
     * whatever isPay holds.
     */
    private String microPrice; //如果是收费
    private String label;
    private String microExplain;
    private String microPhoto;

     private String originState; //文化圈0 或 微视1 或微电影2 或微课堂3 或 微直播4
    private String trafficNumber; //流量
    private String scriptwriterName; //编剧
    private String isRecommend; //1为推荐，0为不推荐
    /**
     * auditTime, releaseTime and originTime are plain strings in whatever format they were set in,
     * with no parsing or checks.
     */
    private String auditTime;
    private String releaseTime;

  public void setDirectorName(String value){
   this.directorName=value;
  }
 public String getDirectorName(){
  return this.directorName;
 }
  public void setMicroDuration(String value){
   this.microDuration=value;
  }
 public String getMicroDuration(){
  return this.microDuration;
 }
  public void setLikeNumber(String value){
   this.likeNumber=value;
  }
 public String getLikeNumber(){
  return this.likeNumber;
 }
  public void setCertificationOfCopyright(String value){
   this.certificationOfCopyright=value;
  }
 public String getCertificationOfCopyright(){
  return this.certificationOfCopyright;
 }
  public void setPoorEvaluation(String value){
   this.poorEvaluation=value;
  }
 public String getPoorEvaluation(){
  return this.poorEvaluation;
 }

  public void setUserphoto(String value){
   this.userphoto=value;
  }
 public String getUserphoto(){
  return this.userphoto;
 }
  public void setIsPay(String value){
   this.isPay=value;
  }
 /**
  * Returns null, not a code, when isPay was never set, so a null check must come before any equals
  * on the result.
  */
 public String getIsPay(){
  return this.isPay;
 }
  public void setMicroId(String value){
   this.microId=value;
  }
 public String getMicroId(){
  return this.microId;
 }
  public void setIsDelete(String value){
   this.isDelete=value;
  }
 public String getIsDelete(){
  return this.isDelete;
 }
  public void setId(String value){
   this.id=value;
  }
 public String getId(){
  return this.id;
 }
  public void setShareNumber(String value){
   this.shareNumber=value;
  }
 public String getShareNumber(){
  return this.shareNumber;
 }
  public void setAuditUserid(String value){
   this.auditUserid=value;
  }
 public String getAuditUserid(){
  return this.auditUserid;
 }
  public void setMicroName(String value){
   this.microName=value;
  }
 public String getMicroName(){
  return this.microName;
 }
  public void setFirstLevelId(String value){
   this.firstLevelId=value;
  }
 public String getFirstLevelId(){
  return this.firstLevelId;
 }
  public void setGender(String value){
   this.gender=value;
  }
 public String getGender(){
  return this.gender;
 }
  public void setUserId(String value){
   this.userId=value;
  }
 public String getUserId(){
  return this.userId;
 }
  public void setOriginTime(String value){
   this.originTime=value;
  }
 public String getOriginTime(){
  return this.originTime;
 }
  public void setAuditStarte(String value){
   this.auditStarte=value;
  }
 /**
  * Returns the raw state text; an unset value is null and matches none of the three documented
  * states.
  */
 public String getAuditStarte(){
  return this.auditStarte;
 }
  public void setAuditNoReason(String value){
   this.auditNoReason=value;
  }
 public String getAuditNoReason(){
  return this.auditNoReason;
 }
  public void setNickname(String value){
   this.nickname=value;
  }
 public String getNickname(){
  return this.nickname;
 }
  public void setMicroType(String value){
   this.microType=value;
  }
 public String getMicroType(){
  return this.microType;
 }
  public void setActorName(String value){
   this.actorName=value;
  }
 public String getActorName(){
  return this.actorName;
 }
  public void setMicroPrice(String value){
   this.microPrice=value;
  }
 public String getMicroPrice(){
  return this.microPrice;
 }
  public void setLabel(String value){
   this.label=value;
  }
 public String getLabel(){
  return this.label;
 }
  public void setMicroExplain(String value){
   this.microExplain=value;
  }
 public String getMicroExplain(){
  return this.microExplain;
 }
  public void setChannelId(String value){
   this.channelId=value;
  }
 public String getChannelId(){
  return this.channelId;
 }

  public void setMicroPhoto(String value){
   this.microPhoto=value;
  }
 public String getMicroPhoto(){
  return this.microPhoto;
 }
  public void setOriginState(String value){
   this.originState=value;
  }
 /**
  * Returns the raw origin code; a null result means nothing was set and is not one of the codes
  * listed on the field.
  */
 public String getOriginState(){
  return this.originState;
 }
  public void setTrafficNumber(String value){
   this.trafficNumber=value;
  }
 public String getTrafficNumber(){
  return this.trafficNumber;
 }
  public void setScriptwriterName(String value){
   this.scriptwriterName=value;
  }
 public String getScriptwriterName(){
  return this.scriptwriterName;
 }
  public void setIsRecommend(String value){
   this.isRecommend=value;
  }
 public String getIsRecommend(){
  return this.isRecommend;
 }
  public void setAuditTime(String value){
   this.auditTime=value;
  }
 public String getAuditTime(){
  return this.auditTime;
 }
  /**
   * This is the last setter; like the rest it accepts null, which puts releaseTime back in its
   * unset state.
   */
  public void setReleaseTime(String value){
   this.releaseTime=value;
  }
 public String getReleaseTime(){
  return this.releaseTime;
 }
}
