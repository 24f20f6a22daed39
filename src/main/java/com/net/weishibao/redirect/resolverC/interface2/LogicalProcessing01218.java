/*
 * Turns payment, reward, ticket, withdrawal and statement-query calls into positional string
 * arrays and hands each to UserThread_01218 on a fresh background thread. Outcomes go to the
 * LogicConsumProfit given at construction. Replies come back as Messages on an internal Handler,
 * which picks a parser by msg.what: codes 1 and 2 go to the deduction-result parser, and 0, 3 and
 * 4 go to the income, expenditure and withdrawal statement parsers. Deduction results are reported
 * through callBackData, and statements through revenueDetailsCallBackData with a
 * ConsumptionGainEntity01218. A null or empty reply, or JSON that fails to parse, is reported as
 * NETWORK_ANOMALY instead of being thrown.
 */
package com.net.weishibao.redirect.resolverC.interface2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverC.getset.ConsumptionGainEntity01218;
import com.net.weishibao.redirect.resolverC.getset.DetailsOfExpendituresEntity01218;
import com.net.weishibao.redirect.resolverC.getset.IncomeBreakdownEntity01218;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.getset.cashWithdrawalDetailsEntity01218;
import com.net.weishibao.redirect.resolverC.interface1.LogicConsumProfit;
import com.net.weishibao.redirect.resolverC.interface3.UserThread_01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.ContentNote;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T lets callers keep their own LogicConsumProfit subtype; only its callBackData and
 * revenueDetailsCallBackData methods are used here.
 */
public class LogicalProcessing01218<T extends LogicConsumProfit> {

    /**
     * Read only to show the Toast in daShangMoney.
     */
    private Context mContext;
    private T logicConsumProfit;

    public LogicalProcessing01218(Context context, T logicConsumProfit) {
        this.logicConsumProfit = logicConsumProfit;
        this.mContext = context;
    }

    /**
     * Built by a field initializer, so it exists before the constructor body runs. The no-argument
     * Handler constructor binds it to the Looper of the constructing thread, so this object must
     * be created on a thread that has a Looper, and every callback runs there.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Static, with a weak reference, so a queued message does not keep the outer object and its
     * context from being collected.
     */
    private static class MyHandler extends Handler {

        private WeakReference<LogicalProcessing01218> logical;

        public MyHandler(LogicalProcessing01218 lcpInfo) {
            this.logical = new WeakReference<>(lcpInfo);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the outer object has been collected, late replies are dropped and no callback
            // is made.
            if (logical.get() == null) return;
            // Each case casts msg.obj to String, and treats both null and "" as a failed request.
            switch (msg.what) {
                // Codes 1 and 2 are handled identically, as deduction replies.
                case 1:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String data = (String) msg.obj;
                        logical.get().weiShiPinData(data);
                    } else {
                        logical.get().logicConsumProfit.callBackData(LCPCallBackInfo01218.NETWORK_ANOMALY, "");
                    }
                    break;
                // On the failure path an empty entity is sent, so the listener still gets exactly
                // one statement callback.
                case 0:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String data = (String) msg.obj;
                        logical.get().consumptionGain(data);
                    } else {
                        logical.get().logicConsumProfit.revenueDetailsCallBackData(new ConsumptionGainEntity01218(),LCPCallBackInfo01218.NETWORK_ANOMALY);
                    }
                    break;
                case 2:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String data = (String) msg.obj;
                        logical.get().weiShiPinData(data);
                    } else {
                        logical.get().logicConsumProfit.callBackData(LCPCallBackInfo01218.NETWORK_ANOMALY, "");
                    }
                    break;
                // Expenditure statement; the raw reply is logged before parsing.
                case 3:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String data = (String) msg.obj;
                        LogDetect.send(LogDetect.DataType.basicType,"LogicalProcessing_Handler个人支出明细：",data);
                        logical.get().expenditure(data);
                    } else {
                        logical.get().logicConsumProfit.revenueDetailsCallBackData(new ConsumptionGainEntity01218(),LCPCallBackInfo01218.NETWORK_ANOMALY);
                    }
                    break;
                // Withdrawal statement; a failure is reported through the same statement callback
                // as codes 0 and 3.
                case 4:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String data = (String) msg.obj;
                        LogDetect.send(LogDetect.DataType.basicType,"LogicalProcessing_Handler个人提现明细：",data);
                        logical.get().cashWithdrawalDetails(data);
                    } else {
                        logical.get().logicConsumProfit.revenueDetailsCallBackData(new ConsumptionGainEntity01218(), LCPCallBackInfo01218.NETWORK_ANOMALY);
                    }
                    break;
            }

        }
    }

    /**
     * 视频购买支付
     *
     * @param channelID  频道ID
     * @param builder    LCPInfoEntity
     * @param payType    支付类型
     */
    public void shiPinMoney(ChannelID channelID, int money, LCPInfoEntity01218.Builder builder, PayType payType) {
        // ShiPin_Money_MICRO maps to 0 and every other PayType maps to 1.
        int payWay = payType == PayType.ShiPin_Money_MICRO ? 0 : 1;
        // Values are identified only by position: self id, builder money, channel value, video id,
        // the money argument, pay way, its id. Reordering them changes the meaning of each slot.
        String[] arrys={String.valueOf(builder.getSelfId()), String.valueOf(builder.getMoney()),
                String.valueOf(channelID.value()),
                String.valueOf(builder.getVideoId()), String.valueOf(money),
                String.valueOf(payWay),
                String.valueOf(builder.getItsId())};
        LogDetect.send(LogDetect.DataType.basicType,"LogicalProcessing_进入：","购买短视频");
        requestInternet("buy_video",arrys);
    }

    /**
     * 视频一对一付费
     */
    public void oneToOneShiPinMoney(LCPInfoEntity01218.Builder builder) {
        // Four positional values: self id, its id, a fixed literal, then money.
        String[] arrys2={String.valueOf(builder.getSelfId()), String.valueOf(builder.getItsId()), "1234567654321", String.valueOf(builder.getMoney())};
        requestInternet("video_to_one_pay",arrys2);
    }

    /**
     * 视频赠送礼物支付
     */
    public void liWuMoney() {

    }

    /**
     * 打赏支付
     */
    public void daShangMoney(ChannelID channelID, int name, LCPInfoEntity01218.Builder builder, PayType payType) {
        String self_id = String.valueOf(builder.getSelfId());
        String its_id = String.valueOf(builder.getItsId());
        String gift_id = String.valueOf(builder.getGiftId());
        String channel_id = String.valueOf(channelID.value());
        // The name argument is sent as the give count.
        String give_number = String.valueOf(name);
        String video_id;
        // video_id carries whichever target id suits the channel: WeiZhiBo, ShuHuaYuan and
        // RenCaiKu send the studio id, YanChangHui sends the concert id, the video channels send
        // the video id, and unlisted channels send an empty string.
        if (channelID == ChannelID.WeiShiPin){
             video_id=String.valueOf(builder.getVideoId());
        }else if (channelID == ChannelID.WeiYingYuan){
            video_id = String.valueOf(builder.getVideoId());
        }else if (channelID == ChannelID.WeiZhiBo || channelID == ChannelID.ShuHuaYuan || channelID == ChannelID.RenCaiKu){
            video_id = String.valueOf(builder.getStudioId());
        }else if (channelID == ChannelID.YanChangHui){
            video_id = String.valueOf(builder.getConcertId());
        }else if (channelID == ChannelID.WeiJiaoYu){
            video_id = String.valueOf(builder.getVideoId());
        }else if (channelID == ChannelID.WeiJiangTang){
            // -1 marks an unset id here. With videoId 5 and studioId -1, 5 is sent. With both -1,
            // an empty id is sent and a Toast is shown, but the request still goes out.
            if (builder.getVideoId() != -1){
                video_id = String.valueOf(builder.getVideoId());
            }else if (builder.getStudioId() != -1){
                video_id = String.valueOf(builder.getStudioId());
            }else {
                video_id = "";
                Toast.makeText(mContext, "ChannelID.WeiJiangTang;不能同时选择视频和直播间ID", Toast.LENGTH_LONG).show();
            }
        }else if (channelID == ChannelID.RongMeiTi){
            video_id = String.valueOf(builder.getVideoId());
        }else {
            video_id = "";
        }
        // Order is self, its, gift, channel, give count, video_id.
        String[] arrys3 = {self_id,its_id,gift_id,channel_id,give_number,video_id};
        LogDetect.send(LogDetect.DataType.basicType,"LogicalProcessing_进入：","打赏");
        requestInternet("give_a_reward",arrys3);
    }

    public void shareMoney() {

    }

    /**
     * 购买门票
     */
    public void gouMaiMenPiao(ChannelID channelID, int name, LCPInfoEntity01218.Builder builder, PayType payType) {
        String self_id = String.valueOf(builder.getSelfId());
        String money = String.valueOf(builder.getMoney());

        String channel_id = String.valueOf(channelID.value());
        String zhibo = String.valueOf(builder.getStudioId());
        String topic_id = String.valueOf(builder.getTopicId());

        // Five positional values: self id, money, channel value, studio id, topic id.
        String[] arrys3 = {self_id,money,channel_id,zhibo,topic_id};
        LogDetect.send(LogDetect.DataType.basicType,"LogicalProcessing_进入：","购买门票");
        requestInternet("purchase_ticket",arrys3);


    }

    /**
     * 直播消费
     */
    public void zhiBoMoney() {

    }

    /**
     * 提现
     */
    public void withDraw(LCPInfoEntity01218.Builder builder) {
        String self_id = String.valueOf(builder.getSelfId());
        String money = String.valueOf(builder.getMoney());
        // Two positional values, self id then money.
        String[] arrys3 = {self_id, money};
        requestInternet("tixian", arrys3);
    }


    /**
     * 查询个人收益，支出，或者提现
     */
    public void queryRevenueExpenditureWithdrawal(LCPInfoEntity01218.Builder builder, ContentNote name) {
        String pagination = String.valueOf(builder.getPagination());
        String selfId = String.valueOf(builder.getSelfId());
        // Pagination comes first and self id second for all three query kinds.
        String[] arrays = new String[] {pagination,selfId};
        // ContentNote values other than the three listed send no request, so no callback follows.
        switch (name){
            case QUERY_INCOME:// 收益
                requestInternet("shourumingxi", arrays);
                break;
            case QUERY_DEDUCTION:// 支出
                requestInternet("zhichumingxi", arrays);
                break;
            case QUERY_WITHDRAW:
                requestInternet("tixianmingxi", arrays);
                break;
        }

    }

    /**
     * Each call starts its own thread but shares myHandler, so concurrent replies are told apart
     * only by msg.what. Callbacks run on the handler's thread, not on this new one.
     */
    private void requestInternet(String replace, String[] arrys3) {
        UserThread_01218 userThread_01218 = new UserThread_01218(replace, arrys3, myHandler);
        Thread thread = new Thread(userThread_01218.runnable);
        thread.start();
    }


    /**
     * "success": "-1" 余额不足, "0" 扣减失败, "1" 扣减成功
     */
    private void weiShiPinData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString yields "" for an absent key. Any success value other than -1, 0 or 1,
            // including a missing one, produces no callback, though it is still logged.
            String success = jsonObject.optString("success");
            String msg = jsonObject.optString("msg");
            if (!"".equals(success) && "-1".equals(success)) {
                logicConsumProfit.callBackData(LCPCallBackInfo01218.INSUFFICIENT_BALANCE, msg);
            } else if (!"".equals(success) && "0".equals(success)) {
                logicConsumProfit.callBackData(LCPCallBackInfo01218.DEDUCTION_FAILED, msg);
            } else if (!"".equals(success) && "1".equals(success)) {
                logicConsumProfit.callBackData(LCPCallBackInfo01218.SESUCCESS, msg);
            }
            LogDetect.send(LogDetect.DataType.basicType,"LogicalProcessing_返回扣费结果：",success);
        } catch (JSONException e) {
            e.printStackTrace();
            logicConsumProfit.callBackData(LCPCallBackInfo01218.NETWORK_ANOMALY, "");
        }
    }

    /**
     * 收益明细
     */
    private void consumptionGain(String data) {
        // Created before the try so the failure callback can still return whatever header fields
        // were set before the error.
        ConsumptionGainEntity01218 gainEntity = new ConsumptionGainEntity01218();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optInt and optDouble fall back to 0 for absent or non-numeric keys, so missing
            // paging fields read as 0 instead of failing. zongshuru supplies this statement's
            // total.
            gainEntity.setCurrent(jsonObject.optInt("current"))
                    .setTotalMoney((float) jsonObject.optDouble("zongshuru", 0))

                    .setTotlePage(jsonObject.optInt("totlePage"))
                    .setTotle(jsonObject.optInt("totle"))
                    .setLastcount(jsonObject.optInt("lastcount"))
                    .setPagenum(jsonObject.optInt("pagenum"));

            // Unlike the opt calls, getJSONArray throws when shourumingxi is absent or not an
            // array. That sends the partly filled entity with NETWORK_ANOMALY.
            JSONArray shourumingxi = jsonObject.getJSONArray("shourumingxi");
            List<IncomeBreakdownEntity01218> list = new ArrayList<>();
            // The element is fetched again for each field, and a non-object element throws and
            // fails the whole page.
            for (int i = 0; i < shourumingxi.length(); i++) {
                IncomeBreakdownEntity01218 entity = new IncomeBreakdownEntity01218();
                entity.setId(shourumingxi.getJSONObject(i).optInt("id"))
                        .setOperation(shourumingxi.getJSONObject(i).optString("operation"))
                        .setTime(shourumingxi.getJSONObject(i).optString("time"))
                        .setUser_photo(shourumingxi.getJSONObject(i).optString("user_photo"))
                        .setMoney((float) shourumingxi.getJSONObject(i).optDouble("money", 0))
                        .setUserId(shourumingxi.getJSONObject(i).optInt("user_id"))
                        .setType(shourumingxi.getJSONObject(i).optString("type"))
                        .setPayId(shourumingxi.getJSONObject(i).optInt("pay_id"))
                        .setTypeId(shourumingxi.getJSONObject(i).optInt("type_id"))
                        .setChannelId(shourumingxi.getJSONObject(i).optInt("channel_id"));
                list.add(entity);
            }
            gainEntity.setShourumingxi(list);

        } catch (JSONException e) {
            e.printStackTrace();
            logicConsumProfit.revenueDetailsCallBackData(gainEntity, LCPCallBackInfo01218.NETWORK_ANOMALY);
            return;
        }
        // Reached only when the whole page parsed; every path through the method ends in exactly
        // one callback.
        logicConsumProfit.revenueDetailsCallBackData(gainEntity, LCPCallBackInfo01218.SESUCCESS);
    }

    /**
     * 支出明细
     */
    private void expenditure(String data) {
        ConsumptionGainEntity01218 gainEntity = new ConsumptionGainEntity01218();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Same header parsing as consumptionGain, with zongzhichu as the total.
            gainEntity.setCurrent(jsonObject.optInt("current"))
                    .setTotalMoney((float) jsonObject.optDouble("zongzhichu", 0))

                    .setTotlePage(jsonObject.optInt("totlePage"))
                    .setTotle(jsonObject.optInt("totle"))
                    .setLastcount(jsonObject.optInt("lastcount"))
                    .setPagenum(jsonObject.optInt("pagenum"));

            // The zhichumingxi array is required; if it is absent, NETWORK_ANOMALY is reported.
            JSONArray zhichumingxi = jsonObject.getJSONArray("zhichumingxi");
            List<DetailsOfExpendituresEntity01218> list = new ArrayList<>();
            for (int i = 0; i < zhichumingxi.length(); i++) {
                DetailsOfExpendituresEntity01218 entity = new DetailsOfExpendituresEntity01218();
                entity.setId(zhichumingxi.getJSONObject(i).optInt("id"))
                        .setTime(zhichumingxi.getJSONObject(i).optString("time"))
                        .setFirstLevelId(zhichumingxi.getJSONObject(i).optInt("first_level_id"))
                        .setUserPhoto(zhichumingxi.getJSONObject(i).optString("user_photo"))
                        .setUserId(zhichumingxi.getJSONObject(i).optInt("user_id"))
                        .setType(zhichumingxi.getJSONObject(i).optString("type"))
                        .setTypeId(zhichumingxi.getJSONObject(i).optInt("type_id"))
                        .setChannelId(zhichumingxi.getJSONObject(i).optInt("channel_id"))
                        .setTargetId(zhichumingxi.getJSONObject(i).optInt("target_id"));
                list.add(entity);
                // Logs each entry's time as it is added.
                LogDetect.send(LogDetect.DataType.basicType,"LogicalProcessingTestActivity01218：",entity.getTime());
            }
            gainEntity.setZhichumingxi(list);

        } catch (JSONException e) {
            e.printStackTrace();
            logicConsumProfit.revenueDetailsCallBackData(gainEntity, LCPCallBackInfo01218.NETWORK_ANOMALY);
            return;
        }
        logicConsumProfit.revenueDetailsCallBackData(gainEntity, LCPCallBackInfo01218.SESUCCESS);
    }

    /**
     * 提现明细
     */
    private void cashWithdrawalDetails(String data) {
        ConsumptionGainEntity01218 gainEntity = new ConsumptionGainEntity01218();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Same header parsing, with zongtixian as the total.
            gainEntity.setCurrent(jsonObject.optInt("current"))
                    .setTotalMoney((float) jsonObject.optDouble("zongtixian", 0))

                    .setTotlePage(jsonObject.optInt("totlePage"))
                    .setTotle(jsonObject.optInt("totle"))
                    .setLastcount(jsonObject.optInt("lastcount"))
                    .setPagenum(jsonObject.optInt("pagenum"));

            // The local is named zhichumingxi but reads the tixianmingxi key.
            JSONArray zhichumingxi = jsonObject.getJSONArray("tixianmingxi");
            List<cashWithdrawalDetailsEntity01218> list = new ArrayList<>();
            for (int i = 0; i < zhichumingxi.length(); i++) {
                cashWithdrawalDetailsEntity01218 entity = new cashWithdrawalDetailsEntity01218();
                // put_forward_money is parsed as a float, while put_forward_payment__money, with
                // its double underscore, is kept as a string.
                entity.setId(zhichumingxi.getJSONObject(i).optInt("id"))
                        .setPutForwardMoney((float) zhichumingxi.getJSONObject(i).optDouble("put_forward_money", 0))
                        .setPutForwardPaymentMoney(zhichumingxi.getJSONObject(i).optString("put_forward_payment__money"))
                        .setPutForwardTime(zhichumingxi.getJSONObject(i).optString("put_forward_time"))
                        .setPutForwardState(zhichumingxi.getJSONObject(i).optString("put_forward_state"))
                        .setUserPhoto(zhichumingxi.getJSONObject(i).optString("user_photo"))
                        .setPutForwardId(zhichumingxi.getJSONObject(i).optInt("put_forward_id"))
                        .setPutForwardPaymentDate(zhichumingxi.getJSONObject(i).optString("put_forward_payment_date"));
                list.add(entity);
                LogDetect.send(LogDetect.DataType.basicType,"LogicalProcessingTestActivity：",entity.getPutForwardTime());
            }
            // Only the withdrawal list is filled on this entity.
            gainEntity.setTixianmingxi(list);

        } catch (JSONException e) {
            e.printStackTrace();
            logicConsumProfit.revenueDetailsCallBackData(gainEntity, LCPCallBackInfo01218.NETWORK_ANOMALY);
            return;
        }
        logicConsumProfit.revenueDetailsCallBackData(gainEntity, LCPCallBackInfo01218.SESUCCESS);

    }

}
