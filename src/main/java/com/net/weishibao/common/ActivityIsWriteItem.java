/*
 * Carries the name of one item plus a set of string flags, one per form field such as sex, phone,
 * address or video. Most fields start as "0", and every getter turns null into "". The class does
 * no validation, and values are stored exactly as they are passed in.
 */
package com.net.weishibao.common;

public class ActivityIsWriteItem {

    /**
     * Returns the stored value, so an untouched field gives its "0" default. Only an explicit
     * setIn_city(null) makes this return "".
     */
    public String getIn_city() { return in_city == null ? "" : in_city;}
    public void setIn_city(String in_city) {this.in_city = in_city;}

    public ActivityIsWriteItem() {
    }

    /**
     * Sets only the name. Every in_ field keeps its field default.
     */
    public ActivityIsWriteItem(String name) {
        this.name = name;
    }

    public String getIn_custom() {
        return in_custom == null ? "" : in_custom;
    }

    public void setIn_custom(String in_custom) {
        this.in_custom = in_custom;
    }

    /**
     * Most in_ fields start as "0" and not null. Because the getters replace only null, a fresh
     * object reports "0" for each of these fields until a setter changes it.
     */
    private String in_name = "0";

    /**
     * Unlike the in_ fields, name has no default. It stays null under the no-argument constructor,
     * and getName then returns "".
     */
    private String name;


    private String in_sex = "0";

    private String in_nation = "0";

    private String in_education = "0";

    private String in_native_place = "0";

    private String in_wx = "0";

    private String in_phone = "0";

    private String in_ucode = "0";

    private String in_hobby = "0";

    private String in_address = "0";

    private String in_idcode = "0";

    private String in_workexp = "0";

    private String in_talent = "0";

    private String in_eduback = "0";

    private String in_picture = "0";

    private String in_video = "0";

    /**
     * This is the one in_ field whose default is "" and not "0". A fresh object therefore reports
     * "" for in_custom but "0" for the other in_ fields.
     */
    private String in_custom = "";

    private String in_city = "0";

    /**
     * Turns null into "" like every other getter, so callers cannot tell an unset name from one
     * set to null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIn_name() {
        return in_name == null ? "" : in_name;
    }

    /**
     * Setters store what they receive, null included. The null is hidden from callers only at read
     * time by the getter.
     */
    public void setIn_name(String in_name) {
        this.in_name = in_name;
    }

    public String getIn_sex() {
        return in_sex == null ? "" : in_sex;
    }

    public void setIn_sex(String in_sex) {
        this.in_sex = in_sex;
    }

    /**
     * Each getter and setter pair from here down follows the same pattern: the setter stores the
     * value as given, and the getter replaces null with "". A field that was never set therefore
     * still reads as "0".
     */
    public String getIn_nation() {
        return in_nation == null ? "" : in_nation;
    }

    public void setIn_nation(String in_nation) {
        this.in_nation = in_nation;
    }

    public String getIn_education() {
        return in_education == null ? "" : in_education;
    }

    public void setIn_education(String in_education) {
        this.in_education = in_education;
    }

    public String getIn_native_place() {
        return in_native_place == null ? "" : in_native_place;
    }

    public void setIn_native_place(String in_native_place) {
        this.in_native_place = in_native_place;
    }

    public String getIn_wx() {
        return in_wx == null ? "" : in_wx;
    }

    public void setIn_wx(String in_wx) {
        this.in_wx = in_wx;
    }

    public String getIn_phone() {
        return in_phone == null ? "" : in_phone;
    }

    public void setIn_phone(String in_phone) {
        this.in_phone = in_phone;
    }

    public String getIn_ucode() {
        return in_ucode == null ? "" : in_ucode;
    }

    public void setIn_ucode(String in_ucode) {
        this.in_ucode = in_ucode;
    }

    public String getIn_hobby() {
        return in_hobby == null ? "" : in_hobby;
    }

    public void setIn_hobby(String in_hobby) {
        this.in_hobby = in_hobby;
    }

    public String getIn_address() {
        return in_address == null ? "" : in_address;
    }

    public void setIn_address(String in_address) {
        this.in_address = in_address;
    }

    public String getIn_idcode() {
        return in_idcode == null ? "" : in_idcode;
    }

    public void setIn_idcode(String in_idcode) {
        this.in_idcode = in_idcode;
    }

    public String getIn_workexp() {
        return in_workexp == null ? "" : in_workexp;
    }

    public void setIn_workexp(String in_workexp) {
        this.in_workexp = in_workexp;
    }

    public String getIn_talent() {
        return in_talent == null ? "" : in_talent;
    }

    public void setIn_talent(String in_talent) {
        this.in_talent = in_talent;
    }

    public String getIn_eduback() {
        return in_eduback == null ? "" : in_eduback;
    }

    public void setIn_eduback(String in_eduback) {
        this.in_eduback = in_eduback;
    }

    public String getIn_picture() {
        return in_picture == null ? "" : in_picture;
    }

    public void setIn_picture(String in_picture) {
        this.in_picture = in_picture;
    }

    public String getIn_video() {
        return in_video == null ? "" : in_video;
    }

    public void setIn_video(String in_video) {
        this.in_video = in_video;
    }
}
