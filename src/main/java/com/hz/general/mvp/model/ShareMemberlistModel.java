/*
 * Supplies NetModel with the sharememberlist query path that its background task posts to.
 */
package com.hz.general.mvp.model;

import com.hz.general.mvp.model.base.NetModel;

public class ShareMemberlistModel extends NetModel{
    @Override
    public String requserUrl() {
        return "sharecenter?mode=A-user-search&mode2=sharememberlist";
    }
}
