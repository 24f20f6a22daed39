/*
 * Carries an episode list and a jieshao list and implements Parcelable so it can be passed between
 * Android components. Its getters replace a null list with an empty ArrayList.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Bean_play implements Parcelable {

    private List<Episode_206> episode;
    private List<Jieshao_206> jieshao;

    public Bean_play() {
    }

    public List<Episode_206> getEpisode() {
        // The substituted empty list is a new object that is not stored in the field, so adding to
        // it leaves the bean unchanged.
        return this.episode == null ? new ArrayList<Episode_206>() : this.episode;
    }

    public void setEpisode(List<Episode_206> episode) {
        this.episode = episode;
    }

    public List<Jieshao_206> getJieshao() {
        return this.jieshao == null ? new ArrayList<Jieshao_206>() : this.jieshao;
    }

    public void setJieshao(List<Jieshao_206> jieshao) {
        this.jieshao = jieshao;
    }

    /**
     * Reads back only the episode list, in step with writeToParcel. jieshao stays null after a
     * round trip, so getJieshao then returns an empty list.
     */
    protected Bean_play(Parcel in) {
        this.episode = in.createTypedArrayList(Episode_206.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.episode);
    }

    public static final Creator<Bean_play> CREATOR = new Creator<Bean_play>() {
        @Override
        public Bean_play createFromParcel(Parcel source) {
            return new Bean_play(source);
        }

        @Override
        public Bean_play[] newArray(int size) {
            return new Bean_play[size];
        }
    };
}
