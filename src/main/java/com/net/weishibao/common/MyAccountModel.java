/*
 * Keeps the current login data in one shared instance. Setting it also pushes the user id and the
 * music list URL into the application object.
 */
package com.net.weishibao.common;

import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.WsbApplication;

public class MyAccountModel {
    private LoginBean loginBean;

    private static class Moudle {
        protected static final MyAccountModel mInstance = new MyAccountModel();
    }

    public static MyAccountModel getInstance() {
        return MyAccountModel.Moudle.mInstance;
    }

    public LoginBean getLoginBean() {
        // Creates and stores an empty LoginBean on first access, so this never returns null. After
        // setLoginBean(null), the next call makes a new empty bean.
        if(loginBean == null){
            loginBean = new LoginBean();
        }
        return loginBean;
    }

    /**
     * A non-null bean sets the app's user id and the music list URL. A null bean clears both to
     * "", so the app-wide values follow the login state.
     */
    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        if(loginBean!=null)
        {
            WsbApplication.getInstance().setUserId(loginBean.getId());
            WsbApplication.getInstance().setGetMusicDataUrl(HttpUrlUtils.getMusicList);
        }
        else {
            WsbApplication.getInstance().setUserId("");
            WsbApplication.getInstance().setGetMusicDataUrl("");
        }
    }
}
