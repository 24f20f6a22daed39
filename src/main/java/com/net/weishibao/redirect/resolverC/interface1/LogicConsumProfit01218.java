/*
 * Routes a charge, an income or spending query, or a withdrawal request from a caller to
 * LogicalProcessing01218, then returns the result to a listener or shows it in a prompt dialog.
 * Callers get the one shared instance from getSingleInstance. That call overwrites the context,
 * channel, sub-channel, builder, pay type and note each time. Callers then call startMethod, which
 * builds a new processor and picks a flow. When cotentNote is null or NULL, the flow is chosen by
 * channelID and then by payType, and per-feature validators reject any required builder value left
 * at -1 before delegating. The processor holds this instance as its callback target, so results
 * return through callBackData and revenueDetailsCallBackData.
 */
package com.net.weishibao.redirect.resolverC.interface1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverC.getset.ConsumptionGainEntity01218;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.interface2.LogicalProcessing01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.ContentNote;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.lang.ref.WeakReference;

public class LogicConsumProfit01218 implements LogicConsumProfit {
    /**
     * The one shared instance. Every getSingleInstance call returns it and rewrites its request
     * fields, so all callers share one set of parameters, listeners and FragmentManager.
     */
    private static LogicConsumProfit01218 logicConsumProfit = null;

    /**
     * Held weakly so the long-lived singleton does not keep the caller's Context reachable.
     * ParameterJudgment rejects the request once the referent has been cleared.
     */
    private WeakReference<Context> mContext;
    /**
     * Assigned only in ParameterJudgment, and only for a non-null manager, so startMethod(null)
     * keeps the manager from an earlier call. callBackData needs it to show the prompt dialog.
     */
    private FragmentManager fm;
    private ChannelID channelID;
    private int secondChannelID;
    /**
     * Carries the ids, amount and pagination. The validators below treat a getter that returns -1
     * as a missing value.
     */
    private LCPInfoEntity01218.Builder lCPInfoEntity;
    private PayType payType;
    /**
     * Chooses between the query or withdraw flows and the channel flow in startMethod. Null and
     * NULL both lead to channelIDSelect.
     */
    private ContentNote cotentNote;

    /**
     * Rebuilt on every startMethod with this instance as its callback target.
     */
    private LogicalProcessing01218<LogicConsumProfit01218> logicalProcessing;

    private OnCallBack onCallBack;
    private OnDeductionIncomeCallBack onDeductionIncomeCallBack;
    private PromptMessageDialog promptMessageDialog;


    /**
     * Private, so getSingleInstance is the only way to obtain an instance.
     */
    private LogicConsumProfit01218 () {
    }


    /**
     * Creates the instance on the first call only, then overwrites its six request fields on every
     * call. Listeners and the FragmentManager keep their earlier values.
     */
    public static LogicConsumProfit01218 getSingleInstance (Context context,
                                                            ChannelID channelID,
                                                            int secondChannelID,
                                                            LCPInfoEntity01218.Builder lCPInfoEntity,
                                                            PayType payType,
                                                            ContentNote cotentNote) {
        // Logs the raw arguments before any check. Null arguments show as "null" through string
        // concatenation.
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_实例化扣费传参：" ,
                context + "," + channelID + "," + secondChannelID + "," + lCPInfoEntity + "," + payType + "," + cotentNote);

        // The outer test skips the lock once the instance exists. The inner test stops two threads
        // that both saw null from each creating one.
        if (logicConsumProfit == null) {
            synchronized (LogicConsumProfit01218.class) {
                if (logicConsumProfit == null) {
                    logicConsumProfit = new LogicConsumProfit01218 ();
                }
            }
        }

        // These assignments run on every call, so the values from the latest getSingleInstance
        // call are the ones the next startMethod uses.
        logicConsumProfit.mContext = new WeakReference<> (context);
        logicConsumProfit.channelID = channelID;
        logicConsumProfit.secondChannelID = secondChannelID;
        logicConsumProfit.lCPInfoEntity = lCPInfoEntity;
        logicConsumProfit.payType = payType;
        logicConsumProfit.cotentNote = cotentNote;

        return logicConsumProfit;
    }


    /*---------------------------------面向外界的方法---------------------------------------------*/

    /**
     * @return void
     * @title: 启动流程
     */
    public void startMethod (FragmentManager manager) {
        // Must run first. It throws when the context is gone, and it creates the logicalProcessing
        // that every branch below calls.
        ParameterJudgment (manager); // 参数判断
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "判断扣费/提现/");
        // Example: QUERY_INCOME goes to revenueExpenditureWithdrawal whatever channelID and
        // payType are. All three query notes share that method, and the note is passed on so the
        // processor can tell them apart.
        if (cotentNote == null) {
            channelIDSelect ();
        } else {
            switch (cotentNote) {
                case NULL:
                    channelIDSelect ();
                    break;
                case QUERY_INCOME:
                    revenueExpenditureWithdrawal ();
                    break;
                case QUERY_DEDUCTION:
                    revenueExpenditureWithdrawal ();
                    break;
                case QUERY_WITHDRAW:
                    revenueExpenditureWithdrawal ();
                    break;
                case WITH_DRAW:
                    withDraw ();
                    break;
            }
        }
    }

    private void revenueExpenditureWithdrawal () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "个人收益/支出/提现 明细查询");
        // Example: SelfId 12 with Pagination 1 sends the query, but Pagination -1 throws and sends
        // nothing.
        if (lCPInfoEntity.getPagination () == -1 || lCPInfoEntity.getSelfId () == -1) {
            throw new NotPayTypeException ("收益/支出/提现明细查询： LCPInfoEntity参数错误，所需要的参数为：SelfId()，Pagination() ");
        } else {
            logicalProcessing.queryRevenueExpenditureWithdrawal (lCPInfoEntity ,
                    cotentNote);
        }
    }

    private void withDraw () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "开始提现");
        // A withdrawal needs SelfId and Money. Channel and pay type play no part in this flow.
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getMoney () == -1) {
            throw new NotPayTypeException ("WITH_DRAW 提现： LCPInfoEntity参数错误，所需要的参数为：SelfId()，Money() ");
        } else
            logicalProcessing.withDraw (lCPInfoEntity);
    }


    /**
     * @return void
     * @title: 频道选择方法
     */
    private void channelIDSelect () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "开始选择频道");
        // channelID must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        switch (channelID) {
            case Vote:
                weiShiPin ();  // 投票与微视频走同一流程
                break;
            case WeiShiPin:
                weiShiPin ();
                break;
            case WeiJiangTang:
                weiJiangTang ();
                break;
            case RongMeiTi:
                rongMeiTi ();
                break;
            case WeiZhiBo:
                weiZhiBo ();
                break;
            case WeiJiaoYu:
                weiJiaoYu ();
                break;
            case WeiZiXun:
                weiZiXun ();
                break;
            case RenCaiKu:
                renCaiKu ();
                break;
            case ShuHuaYuan:
                shuHuaYuan ();
                break;
            case WeiYingYuan:
                weiYingYuan ();
                break;
            case YanChangHui:
                yanChangHui ();
                break;
        }
    }

    /*-----------------------------各个业务扣费选择-private--------------------------*/

    private void weiZiXun () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，微咨询");

        // payType must be non-null. Any value not listed throws NotPayTypeException with the
        // channel name and the pay type. Both one-to-one types go to the same validator.
        switch (payType) {
            case OneToOneShiPin_Money:
                oneToOneVideoOrAudio ();
                break;
            case OneToOneYuYin_Money:
                oneToOneVideoOrAudio ();
                break;
            default:
                throw new NotPayTypeException ("WeiZiXun 没有此扣费收益性质:" + payType);
        }
    }

    private void shuHuaYuan () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，书画院");
        // For ShuHuaYuan, ZhiBo_ShiPin_Money is charged as a ticket purchase through
        // gouMaiMenPiao.
        switch (payType) {
            case DaShang_Money:
                shuHuaYuanDaShangMoney ();
                break;
            case GouMai_ShangPin:
                break;
            case ZhiBo_ShiPin_Money:
                gouMaiMenPiao ();
                break;
            default:
                throw new NotPayTypeException ("ShuHuaYuan 没有此扣费收益性质:" + payType);
        }
    }

    private void weiJiangTang () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，微讲堂");
        // The live voice type and the live video type both go to the ticket purchase. payType is
        // passed through, so the processor still receives the distinction.
        switch (payType) {
            case DaShang_Money:
                weiJiangTangDaShangMoney ();
                break;
            case ZhiBo_YuYin_Money:
                gouMaiMenPiao ();
                break;
            case ZhiBo_ShiPin_Money:
                gouMaiMenPiao ();
                break;
            default:
                throw new NotPayTypeException ("WeiJiangTang 没有此扣费收益性质:" + payType);
        }
    }

    private void renCaiKu () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，人才库");
        // The long and micro video types share one paid-video validator.
        switch (payType) {
            case DaShang_Money:
                renCaiKuDaShangMoney ();
                break;
            case ShiPin_Money_LONG:
                shiPinMoney ();
                break;
            case ShiPin_Money_MICRO:
                shiPinMoney ();
                break;
            case RESERVATION:
                break;
            default:
                throw new NotPayTypeException ("RenCaiKu 没有此扣费收益性质:" + payType);
        }
    }

    private void yanChangHui () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，演唱会");
        // Concerts charge entry with GouMai_MenPiao instead of a live-broadcast pay type.
        switch (payType) {
            case DaShang_Money:
                yanChangHuiDaShangMoney ();
                break;
            case GouMai_MenPiao:
                gouMaiMenPiao ();
                break;
            default:
                throw new NotPayTypeException ("YanChangHui 没有此扣费收益性质:" + payType);
        }
    }

    private void weiZhiBo () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，微直播");
        switch (payType) {
            case DaShang_Money:
                weiZhiBoDaShangMoney ();
                break;
            case ZhiBo_ShiPin_Money:
                gouMaiMenPiao ();
                break;
            default:
                throw new NotPayTypeException ("WeiZhiBo 没有此扣费收益性质:" + payType);
        }
    }

    private void weiShiPin () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，微视频");
        switch (payType) {
            case DaShang_Money:
                weiShiPinDaShangMoney ();
                break;
            case ShiPin_Money_MICRO:
                shiPinMoney ();
                break;
            default:
                throw new NotPayTypeException ("WeiShiPin 没有此扣费收益性质:" + payType);
        }
    }

    private void weiYingYuan () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，微影院");
        switch (payType) {
            case DaShang_Money:
                weiYingYuanDaShangMoney ();
                break;
            case ShiPin_Money_LONG:
                shiPinMoney ();
                break;
            default:
                throw new NotPayTypeException ("WeiYingYuan 没有此扣费收益性质:" + payType);
        }
    }

    private void rongMeiTi () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，融媒体");
        // RongMeiTi reuses the WeiShiPin gift validator, so a gift here requires VideoId.
        switch (payType) {
            case DaShang_Money:
                weiShiPinDaShangMoney ();
                break;
            case ZhiBo_ShiPin_Money:
                gouMaiMenPiao ();
                break;
            case ShiPin_Money_LONG:
                shiPinMoney ();
                break;
            case ShiPin_Money_MICRO:
                shiPinMoney ();
                break;
            default:
                throw new NotPayTypeException ("RongMeiTi 没有此扣费收益性质:" + payType);
        }
    }

    private void weiJiaoYu () {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "扣费收益性质选择，微教育");
        // WeiJiaoYu also reuses the WeiShiPin gift validator and the shared paid-video validator.
        switch (payType) {
            case ShiPin_Money_MICRO:
                shiPinMoney ();
                break;
            case ShiPin_Money_LONG:
                shiPinMoney ();
                break;
            case DaShang_Money:
                weiShiPinDaShangMoney ();
                break;
            default:
                throw new NotPayTypeException ("WeiJiaoYu 没有此扣费收益性质:" + payType);
        }
    }

/*-----------------------------各个业务类型的方法实力化-private--------------------------*/

    /**
     * @title: 购买门票功能
     */
    private void gouMaiMenPiao () {
        // A ticket purchase requires SelfId, Money, StudioId and TopicId. Example: TopicId -1 with
        // all the others set throws, and nothing reaches the processor.
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getMoney () == -1 || lCPInfoEntity.getStudioId () == -1 || lCPInfoEntity.getTopicId () == -1) {
            throw new NotPayTypeException ("GouMaiMenPiao 购买门票-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，Money()，StudioId()，TopicId() ");
        } else
            logicalProcessing.gouMaiMenPiao (channelID, secondChannelID, lCPInfoEntity, payType);
    }

    /**
     * @title: 收费视频观看功能
     */
    private void shiPinMoney () {
        // Serves every channel that charges for a video. channelID and secondChannelID are
        // forwarded, so one validator covers them all.
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getVideoId () == -1 || lCPInfoEntity.getMoney () == -1) {
            throw new NotPayTypeException ("WeiShiPin 收费视频-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，ItsId()，VideoId()， Money()");
        } else
            logicalProcessing.shiPinMoney (channelID, secondChannelID, lCPInfoEntity, payType);
    }


    /**
     * @title: 演唱会打赏功能
     */
    private void yanChangHuiDaShangMoney () {
        // Every gift validator ends in the same daShangMoney call. They differ only in the target
        // id they require: ConcertId here, VideoId for the video-based channels, StudioId for the
        // studio-based ones.
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getGiftId () == -1 || lCPInfoEntity.getConcertId () == -1) {
            throw new NotPayTypeException ("YanChangHui 打赏-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，ItsId()，GiftId()， ConcertId()");
        } else
            logicalProcessing.daShangMoney (channelID, secondChannelID, lCPInfoEntity, payType);
    }

    /**
     * @title: 微视频打赏功能
     */
    private void weiShiPinDaShangMoney () {
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getGiftId () == -1 || lCPInfoEntity.getVideoId () == -1) {
            throw new NotPayTypeException ("WeiShiPin 打赏-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，ItsId()，GiftId()，VideoId() ");
        } else
            logicalProcessing.daShangMoney (channelID, secondChannelID, lCPInfoEntity, payType);
    }

    /**
     * @title: 人才库打赏功能
     */
    private void renCaiKuDaShangMoney () {
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getGiftId () == -1 || lCPInfoEntity.getVideoId () == -1) {
            throw new NotPayTypeException ("RenCaiKu 打赏-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，ItsId()，GiftId()，VideoId() ");
        } else
            logicalProcessing.daShangMoney (channelID, secondChannelID, lCPInfoEntity, payType);
    }

    /**
     * @title: 书画院打赏功能
     */
    private void shuHuaYuanDaShangMoney () {
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getGiftId () == -1 || lCPInfoEntity.getStudioId () == -1) {
            throw new NotPayTypeException ("ShuHuaYuan 打赏-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，ItsId()，GiftId()，VideoId() ");
        } else
            logicalProcessing.daShangMoney (channelID, secondChannelID, lCPInfoEntity, payType);
    }

    /**
     * @title: 微直播打赏功能
     */
    private void weiZhiBoDaShangMoney () {
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getGiftId () == -1 || lCPInfoEntity.getStudioId () == -1) {
            throw new NotPayTypeException ("WeiZhiBo 打赏-扣费: LCPInfoEntity参数错误，所需要的参数为：tSelfId()，ItsId()，GiftId()，StudioId() ");
        } else
            logicalProcessing.daShangMoney (channelID, secondChannelID, lCPInfoEntity, payType);
    }

    /**
     * @title: 微影院打赏功能
     */
    private void weiYingYuanDaShangMoney () {
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getGiftId () == -1 || lCPInfoEntity.getVideoId () == -1) {
            throw new NotPayTypeException ("WeiYingYuan 打赏-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，ItsId()，GiftId()，VideoId() ");
        } else
            logicalProcessing.daShangMoney (channelID, secondChannelID, lCPInfoEntity, payType);
    }

    /**
     * @title: 微讲堂打赏功能
     */
    private void weiJiangTangDaShangMoney () {
        // Accepts either target and rejects only when VideoId and StudioId are both -1. Example:
        // VideoId -1 with StudioId 5 passes.
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getGiftId () == -1 ||
                (lCPInfoEntity.getVideoId () == -1 && lCPInfoEntity.getStudioId () == -1)) {
            throw new NotPayTypeException ("WeiJiangTang 打赏-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，ItsId()，GiftId()，VideoId() ");
        } else
            logicalProcessing.daShangMoney (channelID, secondChannelID, lCPInfoEntity, payType);
    }

    /**
     * @title: 微咨询一对一付费视频或语音
     */
    private void oneToOneVideoOrAudio () {
        // Requires SelfId, ItsId and Money, and forwards only the builder, without channel or pay
        // type.
        if (lCPInfoEntity.getSelfId () == -1 || lCPInfoEntity.getItsId () == -1 || lCPInfoEntity.getMoney () == -1) {
            throw new NotPayTypeException ("WeiZiXun 一对一-扣费: LCPInfoEntity参数错误，所需要的参数为：SelfId()，ItsId()，Money() ");
        } else
            logicalProcessing.oneToOneShiPinMoney (lCPInfoEntity);
    }

    /*------------------------------------------------------------------------------------------*/

    /**
     * @return void
     * @title: 判断参数方法，Context 必须有效，fm 为 null 时保留原值
     */
    private void ParameterJudgment (FragmentManager fm) {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_进入：" ,
                "参数判断");
        // Once the context has been collected, the caller must call getSingleInstance again with a
        // live context before retrying.
        if (mContext.get () == null)
            throw new NotPayTypeException ("Context 引用错误！");
        if (fm != null)
            this.fm = fm;

        // A new processor per start, bound to the current context and to this instance as its
        // result receiver.
        logicalProcessing = new LogicalProcessing01218<> (mContext.get () ,
                this);
    }


    /**
     * Stays registered on the singleton for later requests until replaced. Passing null brings
     * back the dialog fallback in callBackData.
     */
    public void setOnCallBack (OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    /**
     * revenueDetailsCallBackData invokes this listener directly, so it must be set before a query
     * flow is started.
     */
    public void setOnDeductionIncomeCallBack (OnDeductionIncomeCallBack onDeductionIncomeCallBack) {
        this.onDeductionIncomeCallBack = onDeductionIncomeCallBack;
    }



    /*---------------------------------------------------------------------------------------------*/

    @Override
    public void callBackData (LCPCallBackInfo01218 result ,
                              String payInfo) {
        LogDetect.send (LogDetect.DataType.basicType ,
                "LogicConsumProfit_返回到扣费结果回调：" ,
                result);
        Log.e ("callback" ,
                "" + result);
        // When a listener is set, result and payInfo go only to it, and no dialog is shown.
        if (onCallBack != null)
            onCallBack.callBack (result ,
                    payInfo);
        else {
            // Showing a DialogFragment commits a transaction, which throws IllegalStateException
            // after the manager has saved its state. In that case, and when no manager was given,
            // the result is only logged.
            if (fm != null && !fm.isStateSaved ()) {
                // A dialog instance is reused while it is not added, and its arguments are replaced
                // for each message.
                promptMessageDialog = (promptMessageDialog == null || promptMessageDialog.isAdded ()) ? new PromptMessageDialog () : promptMessageDialog;
                // The message goes in the arguments Bundle so that onViewCreated can read it back,
                // even after the framework recreates the fragment.
                Bundle bundle = new Bundle ();
                bundle.putString ("Msg" ,
                        result.getMsg ());
                promptMessageDialog.setArguments (bundle);
                // The tag identifies this dialog inside the given FragmentManager.
                promptMessageDialog.show (fm ,
                        "LCPDIALOG");
            }
        }

    }

    @Override
    public void revenueDetailsCallBackData (ConsumptionGainEntity01218 consumptionGainEntity ,
                                            LCPCallBackInfo01218 result) {
        // Forwards the query result with the argument order swapped: status first, entity second.
        onDeductionIncomeCallBack.onDeductionIncomeCallBack (result ,
                consumptionGainEntity);
    }



    /*---------------------------------------------------------------------------------------------*/

    // 异常
    private class NotPayTypeException extends RuntimeException {
        public NotPayTypeException () {
            super ();
        }

        /**
         * Unchecked, so every validation failure leaves startMethod without a throws clause. The
         * message names the flow and the getters it requires.
         */
        public NotPayTypeException (String msg) {
            super (msg);
        }
    }


    // 回调
    public interface OnCallBack {
        /**
         * Receives the processor's result together with payInfo, unchanged, from callBackData.
         */
        void callBack (LCPCallBackInfo01218 result ,
                       String payInfo);
    }

    // 回调
    public interface OnDeductionIncomeCallBack {
        /**
         * Receives the detail entity and status for the income, spending and withdrawal queries.
         */
        void onDeductionIncomeCallBack (LCPCallBackInfo01218 result ,
                                        ConsumptionGainEntity01218 consumptionGainEntity);
    }

    // 弹出框
    public static class PromptMessageDialog extends DialogFragment {
        private String msg;

        @Override
        public void onAttach (Context context) {
            super.onAttach (context);
        }

        @Override
        public void onCreate (Bundle savedInstanceState) {
            super.onCreate (savedInstanceState);
        }

        @Override
        public View onCreateView (LayoutInflater inflater ,
                                  ViewGroup container ,
                                  Bundle savedInstanceState) {
            // attachToRoot is false because the DialogFragment attaches the returned view itself.
            View view = inflater.inflate (R.layout.logical_conpor_dialog_01218 ,
                    container ,
                    false);
            return view;
        }

        @Override
        public void onViewCreated (View view ,
                                   Bundle savedInstanceState) {
            super.onViewCreated (view ,
                    savedInstanceState);
            // callBackData always sets a Bundle holding "Msg" before show, so the arguments are
            // present here.
            Bundle arguments = getArguments ();
            String msg = arguments.getString ("Msg");
            LogDetect.send (LogDetect.DataType.basicType ,
                    "LogicConsumProfit_弹出框的值：" ,
                    msg);
            TextView content = (TextView) view.findViewById (R.id.logical_cp_text);
            TextView btn = (TextView) view.findViewById (R.id.logical_cp_enter);
            // The confirm button only dismisses the dialog. The result itself was already
            // delivered by callBackData.
            btn.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick (View v) {
                    PromptMessageDialog.this.dismiss ();
                }
            });
            // Displays the message from the result's getMsg().
            content.setText (msg);
        }
    }
}
