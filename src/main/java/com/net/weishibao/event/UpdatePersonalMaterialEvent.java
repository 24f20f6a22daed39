package com.net.weishibao.event;

//刷新个人中心 素材
public class UpdatePersonalMaterialEvent {

    //刷新  个人中心 素材
    public UpdatePersonalMaterialEvent() { }

    public UpdatePersonalMaterialEvent(String nickName) { this.nickName = nickName; }

    /**
     * Public field; it stays null when the no-arg constructor is used.
     */
    public String nickName;
}
