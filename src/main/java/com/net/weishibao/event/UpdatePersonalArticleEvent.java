/*
 * Personal-article event whose optional action, such as DELETE_ARTICLE, reads back as empty when
 * unset.
 */
package com.net.weishibao.event;

import androidx.annotation.NonNull;

public class UpdatePersonalArticleEvent {

    public static final String DELETE_ARTICLE = "DELETE_ARTICLE";

    /**
     * Leaves action null; getAction then returns an empty string.
     */
    public UpdatePersonalArticleEvent() {

    }

    public UpdatePersonalArticleEvent(String action) {
        this.action = action;
    }

    private String action;

    @NonNull
    public String getAction() { return action == null ? "" : action; }

    public void setAction(String action) { this.action = action; }
}
