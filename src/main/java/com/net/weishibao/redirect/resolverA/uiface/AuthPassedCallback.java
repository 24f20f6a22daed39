/*
 * Opens the activity `Activity_shuhuayuan_commodity_sent_01225` from a `PersonalDetailGoods`
 * fragment once the account check reports a pass. If the check does not pass, nothing happens.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;

import com.net.weishibao.AuthenticatedUserOrVip;

class AuthPassedCallback implements AuthenticatedUserOrVip.SuccessCallBack {

    /**
     * The fragment both supplies the context for the `Intent` and starts the activity, so it must
     * still be attached when the callback fires.
     */
    final PersonalDetailGoods PersonalDetailGoods;

    AuthPassedCallback(com.net.weishibao.redirect.resolverA.uiface.PersonalDetailGoods PersonalDetailGoods) {
        this.PersonalDetailGoods = PersonalDetailGoods;
    }

    @Override
    public void isPassed(boolean flag) {
        if (flag) {
            PersonalDetailGoods.startActivity(new Intent(PersonalDetailGoods.getActivity(), Activity_shuhuayuan_commodity_sent_01225.class));
        }
    }
}
