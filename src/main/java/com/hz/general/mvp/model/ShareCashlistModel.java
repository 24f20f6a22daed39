/*
 * Supplies NetModel with the sharecashlist query path that its background task posts to.
 */
package com.hz.general.mvp.model;

import com.hz.general.mvp.model.base.NetModel;

public class ShareCashlistModel extends NetModel{
    @Override
    public String requserUrl() {
        return "sharecenter?mode=A-user-search&mode2=sharecashlist";
    }
}
