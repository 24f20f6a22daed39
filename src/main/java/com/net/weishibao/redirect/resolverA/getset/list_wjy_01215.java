/*
 * Plain data holder with one int id and three String fields, each read and written only through
 * its own getter and setter with no checks or defaults, so a string that was never set reads back
 * as null.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class list_wjy_01215 {
    private String micro_photo;
    private String micro_name;
    private String first_level_id;
    /**
     * Unlike the string fields this id is a primitive, so it reads as 0 until setId is called.
     */
    private int    id;

    public void setId(int d){ this.id = d; }


    public int getId(){return id;}

    //获取微商圈页面二级目录下微小区的头像
    public String getMicro_photo() {
        return micro_photo;
    }

    public void setMicro_photo(String userPhoto) {
        this.micro_photo = userPhoto;
    }

    //获取微商圈页面二级目录下微小区的名字
    public String getMicro_name() {
        return micro_name;
    }

    public void setMicro_name(String micro_name) {
        this.micro_name = micro_name;
    }

    public String getFirst_level_id() {
        return first_level_id;
    }

    public void setFirst_level_id(String first_level_id) {
        this.first_level_id = first_level_id;
    }


}
