/*
 * Holds one app-version record as strings and builds the text an update dialog shows from it.
 * getTitle and getPrompt rebuild title and prompt from version_name, is_must_update and
 * updata_message on every call, so a value set with setTitle or setPrompt is replaced on the next
 * read. The class is Parcelable: writeToParcel and the Parcel constructor must handle the ten
 * fields in the same order.
 */
package com.net.weishibao.updateapk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionBean implements Parcelable {
    //返回数据
    private String version_id;      //版本 id
    private String mobile_type;     //手机类型
    private String version_code;       //版本号
    /**
     * getPrompt treats only the exact string "1" as a forced update; null, "0" or any other value
     * gives the optional-update prompt.
     */
    private String is_must_update;    //是否强制更新(1-是)
    private String create_time;
    private String version_name; //版本名称
    private String apk_path;    //apk下载地址
    private String updata_message;    //更新内容
    //额外字段
    private String title;    //标题
    private String prompt;    //提醒


    public String getVersion_name() {
        return version_name;
    }

    public String getTitle() {
        // The title is rebuilt on each call from the version name; a null version_name shows up as
        // the text "null" through string concatenation.
        title = "发现新版本:微视宝" + getVersion_name();
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getApk_path() {
        return apk_path;
    }

    public void setApk_path(String apk_path) {
        this.apk_path = apk_path;
    }

    public String getUpdata_message() {
        // Mapping null to "" keeps getPrompt from starting with the text "null".
        return updata_message == null ? "" : updata_message;
    }

    public void setUpdata_message(String updata_message) {
        this.updata_message = updata_message;
    }

    public String getVersion_id() {
        return version_id;
    }

    /**
     * These setters return this, so calls can be chained, e.g. new
     * VersionBean().setVersion_id(a).setVersion_code(b).
     */
    public VersionBean setVersion_id(String version_id) {
        this.version_id = version_id;
        return this;
    }

    public String getMobile_type() {
        return mobile_type;
    }

    public VersionBean setMobile_type(String mobile_type) {
        this.mobile_type = mobile_type;
        return this;
    }

    public String getVersion_code() {
        return version_code;
    }

    public VersionBean setVersion_code(String version_code) {
        this.version_code = version_code;
        return this;
    }

    public String getIs_must_update() {
        return is_must_update;
    }

    public VersionBean setIs_must_update(String is_must_update) {
        this.is_must_update = is_must_update;
        return this;
    }


    public String getPrompt() {
        // Calling equals on the literal keeps a null flag safe. For example, flag "1" with message
        // "Bug fixes" gives "Bug fixes\n请下载进行安装！"; any other flag appends "\n是否下载更新？" to the same
        // message.
        if ("1".equals(getIs_must_update())) {
            prompt = getUpdata_message() + "\n请下载进行安装！";
        } else {
            prompt = getUpdata_message() + "\n是否下载更新？";
        }
        return prompt == null ? "" : prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getCreate_time() {
        return create_time;
    }

    public VersionBean setCreate_time(String create_time) {
        this.create_time = create_time;
        return this;
    }


    public VersionBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; a new field has to
        // go at the same position in both, or every later field is read into the wrong slot.
        dest.writeString(this.version_id);
        dest.writeString(this.mobile_type);
        dest.writeString(this.version_code);
        dest.writeString(this.is_must_update);
        dest.writeString(this.create_time);
        dest.writeString(this.version_name);
        dest.writeString(this.apk_path);
        dest.writeString(this.updata_message);
        dest.writeString(this.title);
        dest.writeString(this.prompt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. title and prompt are
     * restored, but getTitle and getPrompt recompute them anyway.
     */
    protected VersionBean(Parcel in) {
        this.version_id = in.readString();
        this.mobile_type = in.readString();
        this.version_code = in.readString();
        this.is_must_update = in.readString();
        this.create_time = in.readString();
        this.version_name = in.readString();
        this.apk_path = in.readString();
        this.updata_message = in.readString();
        this.title = in.readString();
        this.prompt = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<VersionBean> CREATOR = new Parcelable.Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel source) {
            return new VersionBean(source);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };
}
