/*
 * Checks the logged-in user's standing with the server before an action is allowed, using three
 * kinds of lookup: all identities, membership, and a single channel. Each lookup goes through
 * OKGOUtils with the account id from MyAccountModel, and its answer arrives later through
 * SuccessCallBack or FinalRoleCallBack. When the identity checks find nothing that qualifies, they
 * fall through to the membership check. When isShowDialog is set, the membership check shows a
 * dialog, and one of its buttons opens a popup listing application screens. The dialog and popup
 * are held in fields of the one instance returned by getInstance. The error handlers of all six
 * requests are empty, so a failed request reports nothing.
 */
package com.net.weishibao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.uiface.Wodechaojivip_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticatedUserOrVip {
    /**
     * Fetched from DialogUtils.getInstance the first time a "0" membership needs the dialog, then
     * reused on later calls.
     */
    private DialogUtils dialogUtils;

    //回调
    public interface SuccessCallBack {
        /**
         * Receives true when the check lets the user through. Receives false when membership is
         * "0", when isPartner sees "0" or "1", or when channel "6" has state "0".
         */
        void isPassed(boolean success);
    }

    public interface  FinalRoleCallBack{
        /**
         * Receives either the raw membership code ("1" or "2") or one of the fixed role labels
         * from the channel query, so a receiver must handle both forms.
         */
        void isRole(String role);
    }

    //判断是否认证
    public void isAuthenticated(final Activity context) {
        // Calls the two-argument overload, so the dialog is shown when the user has neither an
        // identity nor a membership; there is no callback, so the dialog is the only visible
        // result.
        isAuthenticated(context,true);
    }
    //判断是否认证
    public void isAuthenticated(final Activity context,final boolean isShowDialog, final SuccessCallBack successCall){
        // Asks for every identity of the logged-in account. The call returns at once and the
        // answer is handled in success.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                // Gson reads the reply as a JSON array of SearchUserAllIdentity objects.
                List<SearchUserAllIdentity> searchAllIdentities = new Gson().fromJson(result, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (searchAllIdentities == null) {
                        isVip(context,isShowDialog,successCall);
                    }
                    // Any identity at all counts as passing: a list with one entry calls
                    // isPassed(true). An empty list defers to the membership check with the same
                    // dialog flag and callback.
                    if (searchAllIdentities.size() > 0) {
                        if (successCall != null) {
                            successCall.isPassed(true);
                        }
                    } else {
                        isVip(context,isShowDialog,successCall);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String str) {

            }
        });
    }

    /**
     * Runs the same identity lookup with no callback. It returns this right away, before the reply
     * arrives, so the returned object carries no result of the check.
     */
    public AuthenticatedUserOrVip isAuthenticated(final Activity context ,final boolean isShowDialog){
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                List<SearchUserAllIdentity> searchAllIdentities = new Gson().fromJson(result, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (searchAllIdentities == null) {
                        isVip(context);
                    }
                    // A non-empty list does nothing here. Only an empty list reaches
                    // isVip(context), which shows the dialog when membership is "0".
                    if (searchAllIdentities.size() > 0) {

                    } else {
                        isVip(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String str) {

            }
        });
        return  this;
    }

    /**
     * Shows the dialog on membership "0" and reports nothing back, because both callbacks are
     * null.
     */
    public AuthenticatedUserOrVip isVip(final Activity context){
        return  isVip(context, true,null,null);
    }

    //判断是否是超级VIP
    public AuthenticatedUserOrVip isVip(final Activity context,final boolean isShowDialog,final SuccessCallBack successCall){
        return isVip(context,isShowDialog,successCall,null);
    }

    //判断是否是超级VIP
    public AuthenticatedUserOrVip isVip(final Activity context,final FinalRoleCallBack finalRoleCallBack){
        // Never shows the dialog. For membership "0" it starts a channel "10" query whose label
        // goes to finalRoleCallBack, so that callback gets either a code or a label.
        return isVip(context,false,null,finalRoleCallBack);
    }

    //判断是否是合作伙伴
    public void isPartner(final SuccessCallBack successCall){
        // Only membership "2" passes. "0" and "1" both report false, and any other value, or a
        // null is_member, reports nothing.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    // The reply is a JSON array, and only its first object is read. An empty array
                    // throws, the catch swallows it, and no callback runs.
                    JSONObject memberObject = new JSONArray(result).getJSONObject(0);
                    if (!memberObject.isNull("is_member")){
                        switch (memberObject.getString("is_member")){
                            case "0":
                                if (successCall != null){
                                    successCall.isPassed(false);
                                }
                                break;
                            case "1":
                                if (successCall != null){
                                    successCall.isPassed(false);
                                }
                                break;
                            case "2":
                                if (successCall != null){
                                    successCall.isPassed(true);
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String str) {

            }
        });
    }

    //判断是否是超级VIP
    public AuthenticatedUserOrVip isVip(final Activity context, final boolean isShowDialog, final SuccessCallBack successCall, final FinalRoleCallBack finalRoleCallBack){
        // The membership lookup that every isVip overload ends in; the result is decided by the
        // is_member field of the first object in the reply array.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject memberObject = new JSONArray(result).getJSONObject(0);
                    if (!memberObject.isNull("is_member")){
                        switch (memberObject.getString("is_member")){
                            case "0":
                                // With the dialog, each button closes it first. The confirm
                                // handler opens the certification popup anchored on the clicked
                                // view. The cancel handler starts Wodechaojivip_01215.
                                if (isShowDialog){
                                    if (dialogUtils == null){
                                        dialogUtils = DialogUtils.getInstance();
                                    }
                                    dialogUtils.showDialog(context.getFragmentManager(),context,1,"只有认证用户和VIP会员、创客\n" +
                                            "才可以享有此权限！","购买会员","我要认证");
                                    dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                        @Override
                                        public void onQueDingClick(View view) {
                                            dialogUtils.dismiss();
                                            showPopupspWindow_woyaorenzheng(context,view);
                                        }

                                        @Override
                                        public void onQuXiaoClick(View view) {
                                            dialogUtils.dismiss();
                                            Wodechaojivip_01215.start(context);
                                        }
                                    });
                                    // False is reported as soon as the dialog is shown, without
                                    // waiting for a button press.
                                    if (successCall != null){
                                        successCall.isPassed(false);
                                    }
                                }else {
                                    // Without the dialog, false is reported. If a role callback is
                                    // present, the channel "10" query then decides which label it
                                    // receives. Example: membership "0" and channel "10" state "0"
                                    // give the ordinary-user label.
                                    if (successCall != null){
                                        successCall.isPassed(false);
                                    }
                                    if (finalRoleCallBack != null){
                                        isPassed("10",finalRoleCallBack);
                                    }
                                }
                                break;
                            // Codes "1" and "2" behave the same: the user passes, and the role
                            // callback gets the code string itself.
                            case "1":
                                if (successCall != null){
                                    successCall.isPassed(true);
                                }
                                if (finalRoleCallBack != null){
                                    finalRoleCallBack.isRole(memberObject.getString("is_member"));
                                }
                                break;
                            case "2":
                                if (successCall != null){
                                    successCall.isPassed(true);
                                }
                                if (finalRoleCallBack != null){
                                    finalRoleCallBack.isRole(memberObject.getString("is_member"));
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String str) {

            }
        });
        // Returns before the reply arrives, only to allow chained calls.
        return this;
    }

    //通过渠道id判断是否是该渠道
    public void isPassed( String typeOfQueries, final SuccessCallBack successCall) {
        // Only channels "6" and "9" ever report to successCall, because the role callback is null
        // here.
        isPassed(typeOfQueries,successCall,null);
    }
    //通过渠道id判断是否是该渠道
    public void isPassed( String typeOfQueries, final FinalRoleCallBack finalRoleCallBack) {
        // Meant for channels "10" to "13", which report only through finalRoleCallBack.
        isPassed(typeOfQueries,null,finalRoleCallBack);
    }

    //通过渠道id判断是否是该渠道
    public void isPassed(final String typeOfQueries, final SuccessCallBack successCall, final FinalRoleCallBack finalRoleCallBack) {
        // Sends the account id and the channel id. The reply is a single JSON object whose "state"
        // is "1" when the user holds that channel and "0" when not.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), typeOfQueries}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (!object.isNull("state")) {
                        // A state other than "1" or "0", or a channel outside "6", "9" and "10" to
                        // "13", falls through both switches and reports nothing.
                        switch (object.getString("state")) {
                            case "1":
                                switch (typeOfQueries) {
                                    case "6":
                                        if (successCall != null) {
                                            successCall.isPassed(true);
                                        }
                                        break;
                                    case "9":
                                        if (successCall != null) {
                                            successCall.isPassed(true);
                                        }
                                        break;
                                    case "10":
                                        finalRoleCallBack.isRole("大学生创业");
                                        break;
                                    case "11":
                                        finalRoleCallBack.isRole("渠道商MCN");
                                        break;
                                    case "12":
                                        finalRoleCallBack.isRole("军地人才认证");
                                        break;
                                    case "13":
                                        finalRoleCallBack.isRole("双创科技认证");
                                        break;
                                }
                                break;
                            case "0":
                                // With state "0", channel "6" reports false, channel "9" falls
                                // back to the membership check, and channels "10" to "13" all
                                // report the same ordinary-user label.
                                switch (typeOfQueries) {
                                    case "6":
                                        if (successCall != null) {
                                            successCall.isPassed(false);
                                        }
                                        break;
                                    case "9":
                                        // A null context is safe here, because with isShowDialog
                                        // false the membership branches never touch context.
                                        isVip(null,false,successCall);
                                        break;
                                    case "10":
                                        finalRoleCallBack.isRole("普通用户");
                                        break;
                                    case "11":
                                        finalRoleCallBack.isRole("普通用户");
                                        break;
                                    case "12":
                                        finalRoleCallBack.isRole("普通用户");
                                        break;
                                    case "13":
                                        finalRoleCallBack.isRole("普通用户");
                                        break;
                                }
                                break;
                        }
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here, unlike the other handlers, which catch
                    // Exception.
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String str) {

            }
        });
    }

    //判断是否有指定渠道认证，否则判断是否是超级VIP
    public void isPassed(final Activity context, final SuccessCallBack successCall){
        // Same as the three-argument form, with the dialog enabled.
        isPassed(context,true,successCall);
    }

    //判断是否有指定渠道认证，否则判断是否是超级VIP
    public void isPassed(final Activity context, final boolean isShowDialog, final SuccessCallBack successCall) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {

                List<SearchUserAllIdentity> searchAllIdentities = new Gson().fromJson(result, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());

                // Starts false and becomes true once any identity has a qualifying channel id; the
                // loop does not stop early.
                boolean isPassed = false;
                if (searchAllIdentities != null &&  searchAllIdentities.size() > 0) {
                    for (SearchUserAllIdentity allIdentity : searchAllIdentities) {
                        // Channels "6", "9", "10", "12" and "13" qualify; "11" does not. Example:
                        // identities with channels "11" and "12" pass through "12", while "11"
                        // alone goes on to the membership check.
                        if ("6".equals(allIdentity.getChannel_id()) || "9".equals(allIdentity.getChannel_id()) || "10".equals(allIdentity.getChannel_id()) || "12".equals(allIdentity.getChannel_id())  || "13".equals(allIdentity.getChannel_id())){
                            isPassed = true;
                        }
                    }
                    if (isPassed){
                        if (successCall != null) {
                            successCall.isPassed(true);
                        }
                    }else {
                        // No qualifying channel leads to the membership check with the same dialog
                        // flag and callback, just as an empty or null list does.
                        isVip(context,isShowDialog,successCall);
                    }
                } else {
                    isVip(context,isShowDialog,successCall);
                }
            }

            @Override
            public void error(String str) {

            }
        });
    }

    /**
     * Shared by both popup methods and holds the popup shown most recently. It is cleared when
     * that popup is dismissed.
     */
    private PopupWindow popupWindow;

    //弹出我要认证
    public void showPopupspWindow_woyaorenzheng(final Activity context, View view) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.zhuyexiala_renzheng_01215, null);
        inflate.findViewById(R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Weizixun_zhuanjiashenqing_01198.class);
                // Three entries open Weizixun_zhuanjiashenqing_01198, differing only in the
                // TAGESGD extra they pass.
                intent.putExtra("TAGESGD","上传技能资格证图片");
                context.startActivity(intent);
                // Dismissal goes through the field, so it closes whichever popup the field holds
                // when the entry is pressed.
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.meiti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD","上传营业执照图片"));
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.mingshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen through GlobalUtil_01205, passing renzheng_type and yiji_id 7
                // as key-value pairs.
                GlobalUtil_01205.startActivity(context, Activity_WeiJiangTang_RenZheng_01205.class,
                        KeyValuePair.Make("renzheng_type", ""),KeyValuePair.Make("yiji_id",7));
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.huodong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD","大舞台");
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.rencai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, shenqingruku_01182.class);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD","文创园");
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // The final true makes the popup focusable; setFocusable repeats this.
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        // Dims the host activity's window to half opacity while the popup is shown. The dismiss
        // listener sets it back to 1.
        layoutParams.alpha = 0.5f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Captures this popup so the listener clears the field only if no newer popup has replaced
        // it. Example: if the confirm popup is shown after this one, dismissing this one leaves
        // the field on the newer popup.
        final PopupWindow shown = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
                if (popupWindow == shown) {
                    popupWindow = null;
                }
            }
        });
    }

    /**
     * A confirmation popup whose single button dismisses it and then finishes the host activity.
     */
    public void showPopupspWindow_queren(final Activity context, View view) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.zhunbei_querenkuang02_01215, null);
        TextView queren = (TextView) inflate.findViewById(R.id.queren);
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the listener that restores the window's alpha; only then
                // is the activity finished.
                popupWindow.dismiss();
                context.finish();
            }
        });

        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Same guard as in the certification popup: only this popup's own dismissal clears the
        // shared field.
        final PopupWindow shown = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
                if (popupWindow == shown) {
                    popupWindow = null;
                }
            }
        });
    }


    /**
     * Holder class: the JVM initializes it on the first getInstance call, which creates the single
     * instance lazily and thread-safely.
     */
    private static class AuthenticatedModel {
        protected final static AuthenticatedUserOrVip mInstance = new AuthenticatedUserOrVip();
    }

    /**
     * Every caller of getInstance shares one object, including its dialogUtils and popupWindow
     * fields.
     */
    public static AuthenticatedUserOrVip getInstance() {
        return AuthenticatedModel.mInstance;
    }

}
