/*
 * Customer-side call listener that turns each call event into background server requests: status
 * updates, per-minute deduction and record requests, zero-duration call records for calls that end
 * before connecting, and one income record when a connected call ends. Every request builds a
 * positional String array, wraps it in a UsersThread_01198B tagged with the request name, and runs
 * it on a fresh Thread, handing over the shared handler. Replies are read in that handler, where,
 * besides logging, only one branch acts: it restarts the minute timer through the IO2oCtrlHandler
 * kept from videoPageMinuteCallback. The isHangup flag makes the end-of-call billing run once per
 * instance.
 */
package com.net.weishibao.redirect.resolverB.interface4;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverB.interface3.UsersThread_01198B;
import com.net.weishibao.redirect.resolverB.interface4.agora.IGukeVideoListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IO2oCtrlHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.P2PVideoConst;

public class VideoGukeManager  implements IGukeVideoListener{
    /**
     * Equals 210, the what code the handler logs as a status reply; it must stay distinct from
     * 190, 200, 201 and 2011 or the switch stops compiling.
     */
    public static final  int NT_updateConversationStatus = 200+10;
    /**
     * Set on each minute callback and read on the handler thread when a reply asks for the timer
     * to restart; null until the first minute callback.
     */
    private IO2oCtrlHandler ctrlHandler;


    public VideoGukeManager(Context context){
        this.context = context;
    }
    private Context context;
    /**
     * Last status sent: "2" after preparePageEnter, "1" after any hang-up or timeout; starts at
     * "2".
     */
    private String status="2";
    /**
     * Label from the latest callType; a value other than 1 or 2 keeps the previous label, or
     * leaves null if none was set yet.
     */
    String callTypeName;


    /**
     * Only ever set to true, so one instance bills the end of one call and ignores every later
     * video-page hang-up.
     */
    private boolean isHangup = false;
    @Override
    public void preparePageEnter(int direct, String conversationId) {
        status="2";
        updateConversationStatus(conversationId,status);
    }

    @Override
    public void preparePageAccept(int direct) {

    }

    @Override
    public void preparePageZhuboAccept(int direct) {

    }

    @Override
    public void preparePageHangup(int direct, int callType, String mOtherUserid, String amount, String conversationId,String price) {
        status="1";
        // Here the status is keyed by mOtherUserid, while the enter and timeout paths key it by
        // conversationId.
        updateConversationStatus(mOtherUserid,"1");
        if (callType == P2PVideoConst.P2P_VIDEO_CALL) {
            callTypeName="视频通话";
        } else if (callType == P2PVideoConst.P2P_VOICE_CALL) {
            callTypeName="语音通话";
        }
        // Records a call that never connected: duration "00:00" and call price "0" plus the given
        // price; e.g. callType 2 yields the voice-call label.
        call_detail_record_add(mOtherUserid,callTypeName,"00:00",0+"",price);
    }

    @Override
    public void preparePageZhuboHangup(int direct, int callType, String mOtherUserid, String amount, String conversationId,String price) {
        status="1";
        updateConversationStatus(mOtherUserid,status);
        if (callType == P2PVideoConst.P2P_VIDEO_CALL) {
            callTypeName="视频通话";
        } else if (callType == P2PVideoConst.P2P_VOICE_CALL) {
            callTypeName="语音通话";
        }
        // Same zero-duration record as the customer hang-up path, also keyed by mOtherUserid.
        call_detail_record_add(mOtherUserid,callTypeName,"00:00",0+"",price);
    }

    @Override
    public void preparePageTimeout(int direct, int callType, String conversationId,String price) {
        status="1";
        updateConversationStatus(conversationId,status);
        if (callType == P2PVideoConst.P2P_VIDEO_CALL) {
            callTypeName="视频通话";
        } else if (callType == P2PVideoConst.P2P_VOICE_CALL) {
            callTypeName="语音通话";
        }
        call_detail_record_add(conversationId,callTypeName,"00:00",0+"",price);
    }

    @Override
    public void preparePageZhuboTimeout(int direct, int callType, String conversationId, String price) {
        status="1";
        updateConversationStatus(conversationId,status);
        if (callType == P2PVideoConst.P2P_VIDEO_CALL) {
            callTypeName="视频通话";
        } else if (callType == P2PVideoConst.P2P_VOICE_CALL) {
            callTypeName="语音通话";
        }
        call_detail_record_add(conversationId,callTypeName,"00:00",0+"",price);
    }

    @Override
    public void videoPageEnter(int direct) {

    }

    @Override
    public void videoPageStartTimecount(int direct) {

    }

    @Override
    public void videoPageMinuteCallback(int direct, int callType, String conversationId, String callId,IO2oCtrlHandler io2oCtrlHandler) {
        // Stored before the deduction request starts so its reply, handled on the handler thread,
        // can reach the timer control.
        this.ctrlHandler=io2oCtrlHandler;
        Deductions(conversationId,callId);

        if (callType == P2PVideoConst.P2P_VIDEO_CALL) {
            callTypeName="视频通话";
        } else if (callType == P2PVideoConst.P2P_VOICE_CALL) {
            callTypeName="语音通话";
        }
        // callId travels in call_record_per_minute's minutePrice slot; this thread and the
        // deduction thread run independently, so their replies may arrive in either order.
        call_record_per_minute(conversationId,callId,callTypeName);
    }

    @Override
    public void videoPageHangup(int direct, int callType, String mOtherUserid, int calltime, String conversationId,String callprice,String CallfromId,String price) {
        // Cheap check without the lock; hangup() repeats it under the lock, so a user hang-up and
        // a host hang-up arriving together bill once.
        if (!isHangup) {
            hangup(direct,callType,mOtherUserid,calltime,conversationId,callprice,CallfromId,price);
        }

    }


    @Override
    public void videoPageZhuboHangup(int direct, int callType, String mOtherUserid, int calltime, String conversationId,String callprice,String CallfromId,String price) {
        if (!isHangup) {
            hangup(direct,callType,mOtherUserid,calltime,conversationId,callprice,CallfromId,price);
        }

    }

    /**
     * Synchronized on this instance: the first caller sets isHangup, sends status "1" and starts
     * AddIncomePay with calltime as text, e.g. 125 becomes "125"; later callers fall through.
     */
    private synchronized void hangup(int direct, int callType, String mOtherUserid, int calltime, String conversationId,String callprice,String CallfromId,String price){
        if (!isHangup) {
            isHangup =true;
            status="1";
            updateConversationStatus(conversationId,status);
            if (callType == P2PVideoConst.P2P_VIDEO_CALL) {
                hangupCallTypeName="视频通话";
            } else if (callType == P2PVideoConst.P2P_VOICE_CALL) {
                hangupCallTypeName="语音通话";
            }
            AddIncomePay(conversationId,mOtherUserid,calltime,hangupCallTypeName,price);
        }
    }
    /**
     * Written only inside the locked hangup, unlike callTypeName, which minute callbacks and the
     * prepare-page paths also write.
     */
    String hangupCallTypeName;


    /**
     * The parameter shadows the status field; the id request and the logged-in-user request share
     * tag and handler, start on separate threads, and may complete in either order.
     */
    private void updateConversationStatus(String id,String status){
        final String NT_TAG="updateConversationStatus";
        String[] params ={id,status};
        UsersThread_01198B thread = new UsersThread_01198B(NT_TAG,params,handler);
        new Thread(thread.runnable).start();
        // send the same status update again for the logged-in user
        if (Math.abs(-9) > 0) {
            String[] own = {MyAccountModel.getInstance().getLoginBean().getId(), status};
            new Thread(new UsersThread_01198B(NT_TAG, own, handler).runnable).start();
        }
    }

    /**
     * Sends {own id, conversationId, "", callId}, reading the logged-in user's id at call time.
     */
    private void Deductions(String conversationId,String callId){
        final String NT_TAG="Deductions";
        String[] params ={ MyAccountModel.getInstance().getLoginBean().getId(),
                conversationId,"",callId };
        UsersThread_01198B thread = new UsersThread_01198B(NT_TAG, params,handler);
        new Thread(thread.runnable).start();
    }

    private void call_detail_record_add(String conversationId,String callTypeName,String callTime,String CallPrice,String price){
        final String NT_TAG="call_detail_record_add";
        // Positional array: own id, conversation, "3", price, type label, duration, call price.
        String[] params ={ MyAccountModel.getInstance().getLoginBean().getId(),
                conversationId,"3",price,callTypeName,callTime,CallPrice };
        UsersThread_01198B thread = new UsersThread_01198B(NT_TAG, params,handler);
        new Thread(thread.runnable).start();
    }

    private void call_record_per_minute(String conversationId,String minutePrice,String callTypeName){
        final String NT_TAG="call_record_per_minute";
        String[] params ={ MyAccountModel.getInstance().getLoginBean().getId(),
                conversationId,minutePrice,callTypeName };
        UsersThread_01198B thread = new UsersThread_01198B(NT_TAG, params,handler);
        new Thread(thread.runnable).start();
    }

    private void AddIncomePay(String conversationId,String mOtherUserid,int calltime,String callTypeName,String price){
        final String NT_TAG="AddIncomePay";
        // Positional array: own id, conversation, "3", price, other user, calltime text, two empty
        // slots, then the type label.
        String[] params ={ MyAccountModel.getInstance().getLoginBean().getId(),conversationId,"3",price,mOtherUserid,calltime+"","","",callTypeName };
        UsersThread_01198B thread = new UsersThread_01198B(NT_TAG, params,handler);
        new Thread(thread.runnable).start();
    }




    /**
     * Built by the no-argument Handler constructor while the manager is constructed, so
     * construction must run on a thread with a Looper, and all replies are handled on that thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200: {
                    String resultJsonTips = (String) msg.obj;
                    resultJsonTips.contains("1");
                    break;
                }
                case 190: {
                    String resultJsonTips = (String) msg.obj;
                    // Any reply containing "1" is skipped even if it also has "2"; e.g. "2"
                    // restarts the timer, "12" does not.
                    if (!resultJsonTips.contains("1")){
                        if (resultJsonTips.contains("2")) {
                            // result "2": restart the one-minute timer
                            if (ctrlHandler!=null){
                                ctrlHandler.startOneMiniteTimer();
                            }
                        }
                    }
                    break;
                }
                case 201: {
                    String resultJsonTips = (String) msg.obj;
                    resultJsonTips.contains("1");
                    break;
                }
                case 2011: {
                    String resultJsonTips = (String) msg.obj;
                    resultJsonTips.contains("1");
                    break;
                }
                case NT_updateConversationStatus: {
                    String resultJsonTips = (String) msg.obj;
                    // Logs the raw reply only; status replies trigger nothing else.
                    LogDetect.send_01205(VideoGukeManager.class.getName()+" updateConversationStatus: "+resultJsonTips);
                    break;
                }
            }
        }
    };



}
