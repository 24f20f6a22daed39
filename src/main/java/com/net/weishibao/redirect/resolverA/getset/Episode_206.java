/*
 * Holds one video record entirely as Strings plus an int id, and lets Android pass it between
 * components through Parcelable. writeToParcel writes the strings and the id in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order; the two
 * sequences must stay aligned or every later value lands in the wrong field. Every String getter
 * turns a null field into an empty string, so callers never see null, even when a value was never
 * set or arrived as null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.os.Parcel;
import android.os.Parcelable;

public class Episode_206 implements Parcelable {
    /**
     * video_name is declared first but is the last value written to and read from the Parcel; its
     * position in those two methods, not here, is what matters.
     */
    private String video_name;             //视频名字
    private int id;

    public String getVideo_name() {
        // The null check only affects what is returned; the field itself stays null, so
        // writeToParcel still writes null and the receiving copy also holds null.
        return video_name == null ? "" : video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideoaddressid() {
        return videoaddressid == null ? "" : videoaddressid;
    }

    public void setVideoaddressid(String videoaddressid) {
        this.videoaddressid = videoaddressid;
    }

    public String getVideointro() {
        return videointro == null ? "" : videointro;
    }

    public void setVideointro(String videointro) {
        this.videointro = videointro;
    }

    public String getIsdelete() {
        return isdelete == null ? "" : isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public String getFree_time() {
        return free_time == null ? "" : free_time;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    public String getCopyright() {
        return copyright == null ? "" : copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyright1() {
        return copyright1 == null ? "" : copyright1;
    }

    public void setCopyright1(String copyright1) {
        this.copyright1 = copyright1;
    }

    public String getCityid() {
        return cityid == null ? "" : cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getAudittime() {
        return audittime == null ? "" : audittime;
    }

    public void setAudittime(String audittime) {
        this.audittime = audittime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhotoexplain() {
        return photoexplain == null ? "" : photoexplain;
    }

    public void setPhotoexplain(String photoexplain) {
        this.photoexplain = photoexplain;
    }

    /**
     * microprice is a String here, while Episode stores the same-named value as an int, so any
     * numeric use needs parsing by the caller.
     */
    public String getMicroprice() {
        return microprice == null ? "" : microprice;
    }

    public void setMicroprice(String microprice) {
        this.microprice = microprice;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuditnoreason() {
        return auditnoreason == null ? "" : auditnoreason;
    }

    public void setAuditnoreason(String auditnoreason) {
        this.auditnoreason = auditnoreason;
    }

    public String getVideoduration() {
        return videoduration == null ? "" : videoduration;
    }

    public void setVideoduration(String videoduration) {
        this.videoduration = videoduration;
    }

    public String getPartner() {
        return partner == null ? "" : partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getIspay() {
        return ispay == null ? "" : ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getAudituserid() {
        return audituserid == null ? "" : audituserid;
    }

    public void setAudituserid(String audituserid) {
        this.audituserid = audituserid;
    }

    public String getVideoid() {
        return videoid == null ? "" : videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getVideopending() {
        return videopending == null ? "" : videopending;
    }

    public void setVideopending(String videopending) {
        this.videopending = videopending;
    }

    public String getVideophoto() {
        return videophoto == null ? "" : videophoto;
    }

    public void setVideophoto(String videophoto) {
        this.videophoto = videophoto;
    }

    public String getAuditstarte() {
        return auditstarte == null ? "" : auditstarte;
    }

    public void setAuditstarte(String auditstarte) {
        this.auditstarte = auditstarte;
    }

    private String videoaddressid;
    private String videointro;
    private String isdelete;
    private String free_time;
    private String copyright;
    private String copyright1;
    private String cityid;
    private String audittime;
    private String photoexplain;
    private String microprice;
    private String source;
    private String auditnoreason;
    private String videoduration;
    private String partner;
    private String ispay;
    private String audituserid;
    private String videoid;
    private String videopending;
    private String videophoto;
    private String auditstarte;

    /**
     * The no-argument constructor leaves every String null and id at 0; the getters then report
     * empty strings and 0.
     */
    public Episode_206() {
    }

    /**
     * Reads must mirror writeToParcel exactly: eight strings, then id as an int, then thirteen
     * more strings ending with video_name. If a field were added to one method but not the other,
     * for example one extra writeString before id, readInt would consume string data and every
     * following field would shift.
     */
    protected Episode_206(Parcel in) {
        videoaddressid = in.readString();
        videointro = in.readString();
        isdelete = in.readString();
        free_time = in.readString();
        copyright = in.readString();
        copyright1 = in.readString();
        cityid = in.readString();
        audittime = in.readString();
        // id is the only int in the stream; reading it as a string here would break the alignment
        // of every later field.
        id = in.readInt();
        photoexplain = in.readString();
        microprice = in.readString();
        source = in.readString();
        auditnoreason = in.readString();
        videoduration = in.readString();
        partner = in.readString();
        ispay = in.readString();
        audituserid = in.readString();
        videoid = in.readString();
        videopending = in.readString();
        videophoto = in.readString();
        auditstarte = in.readString();
        video_name = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel; createFromParcel
     * delegates to the protected constructor, so the read order lives in one place.
     */
    public static final Creator<Episode_206> CREATOR = new Creator<Episode_206>() {
        @Override
        public Episode_206 createFromParcel(Parcel in) {
            return new Episode_206(in);
        }

        @Override
        public Episode_206[] newArray(int size) {
            // newArray only allocates; every slot starts as null.
            return new Episode_206[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoaddressid);
        dest.writeString(videointro);
        dest.writeString(isdelete);
        dest.writeString(free_time);
        dest.writeString(copyright);
        dest.writeString(copyright1);
        dest.writeString(cityid);
        dest.writeString(audittime);
        dest.writeInt(id);
        dest.writeString(photoexplain);
        dest.writeString(microprice);
        dest.writeString(source);
        dest.writeString(auditnoreason);
        dest.writeString(videoduration);
        dest.writeString(partner);
        dest.writeString(ispay);
        dest.writeString(audituserid);
        dest.writeString(videoid);
        dest.writeString(videopending);
        dest.writeString(videophoto);
        dest.writeString(auditstarte);
        dest.writeString(video_name);
    }
}
