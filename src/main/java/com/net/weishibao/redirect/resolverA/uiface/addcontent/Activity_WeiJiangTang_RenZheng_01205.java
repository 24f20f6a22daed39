/*
 * Activity for a lecturer certification application that reuses the parent's input form and
 * replaces its two network actions with lecturer-specific requests. doSecondSearch and doApply
 * each build a String array from the login id and form getters, then run a UsersThread_01198A
 * runnable on a new thread with the shared mHandler. Results come back as Messages to
 * NetworkHandler, which passes them to onHandleMessage for the UI updates. Code 210 fills the
 * secondary search data, and code 470 shows a success popup or a toast.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.uiface.Activity_RenZheng_Input_01205;

import java.util.ArrayList;

public class Activity_WeiJiangTang_RenZheng_01205 extends Activity_RenZheng_Input_01205 {

    /**
     * One handler shared by both requests. It is created with the activity, so it binds to that
     * thread's Looper, and onHandleMessage can touch views even though the requests run on worker
     * threads.
     */
    private  NetworkHandler mHandler = new  NetworkHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected void doSecondSearch(){
        // The logged-in user's id comes first, then the first-level id converted to a String,
        // because params is a String array.
        String []params={MyAccountModel.getInstance().getLoginBean().getId(),
                ""+getYijiID()};

        UsersThread_01198A r=new UsersThread_01198A("classroom_second_search",
                params, mHandler);
        Thread thread=new Thread(r.runnable);
        thread.start();
    }



    @Override
    protected void doApply(){
        // Fourteen values in a fixed order, from login id through city. The array position is the
        // only thing linking each value to its field in this call.
        String []params={MyAccountModel.getInstance().getLoginBean().getId(),
                ""+getYijiID(),getTopicLabel(),getAddress01(),getTel(),getNickName(),getChushengriqi(),
                getXingbie_str(),getHangYeContent(),getJianjie01(),getImage(),getImage2(),getVideo_path(),getAddressCity()};

        UsersThread_01198A r=new UsersThread_01198A("weijiangtang_expert_apply",
                params,mHandler);
        Thread thread=new Thread(r.runnable);
        thread.start();
    }



    @SuppressWarnings("unchecked")
    private void onHandleMessage(Message msg){
        switch (msg.what){
            // 210 carries the secondary search result as a raw ArrayList. The unchecked cast is
            // why the method suppresses warnings.
            case 210:
                //根据辅助检索，填充数据
                onResponseSecond((ArrayList)msg.obj);
                break;
            case 470:
                String response=(String)msg.obj;
                Toast toast;
                // The checks run in order and test for a substring, not equality. A response such
                // as "12" contains "1", so it counts as success before "2" is tested. Any response
                // with neither character falls through to the failure toast.
                if(response.contains("1")){
                    //如果申请成功
                    showPopupspWindow_wait();
                }else if(response.contains("2")){
                    toast= Toast.makeText(this,"申请已经提交，请勿重复申请!",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0 );
                    toast.show();
                }else{
                    toast= Toast.makeText(this,"申请失败，请重试!",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0 );
                    toast.show();
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected String getPageTitle(){
        return "讲师认证";
    }
    /**
     * Inner class, so it holds a reference to the activity and forwards every message to it.
     */
    private class  NetworkHandler extends Handler {
        @Override
        public void handleMessage(Message msg){
            onHandleMessage(msg);
        }

    }



}
