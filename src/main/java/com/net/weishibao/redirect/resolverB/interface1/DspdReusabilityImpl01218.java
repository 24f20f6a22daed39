/*
 * Sends like and unlike requests for several kinds of content through a DspdModelImpl01218 and
 * hands each response back through DspdCallbackInfo. Each public method turns its ints and enum
 * choices into a string array in the order its request expects. It then passes a request name and
 * that array to requestInternet, with a listener. The caller is held only weakly, so a response
 * that arrives after the caller has been collected is dropped. The nested enums supply the numeric
 * codes for like versus cancel and for article versus comment targets.
 */
package com.net.weishibao.redirect.resolverB.interface1;

import com.net.weishibao.redirect.resolverB.interface2.DspdModel;
import com.net.weishibao.redirect.resolverB.interface2.DspdModelImpl01218;

import java.lang.ref.WeakReference;

public class DspdReusabilityImpl01218<T extends DspdReusability> implements DspdLike {

    /**
     * Weak, so a pending request does not keep the caller alive. Every listener checks it before
     * use.
     */
    private WeakReference<T> mContext;

    /**
     * Created in the constructor with this helper as its owner, so requests can be sent as soon as
     * construction ends.
     */
    private DspdModelImpl01218<DspdReusabilityImpl01218<T>> dspdModel;

    public DspdReusabilityImpl01218(T context) {
        mContext = new WeakReference<>(context);
        dspdModel = new DspdModelImpl01218<>(this);

    }

    //演唱会扩展
    public void yanChangHuiLike(int id, int yanchanghuiId, IsLike isLike) {

        //A0 ：id A1: 1,点赞 2,取消 A2： 演唱会id 或 演唱会录像id
        String A0 = String.valueOf(id);
        // isLike.value() gives 1 for LIKE and 2 for CANCLE_LIKE, sent as "1" or "2".
        String A1 = String.valueOf(isLike.value());
        String A2 = String.valueOf(yanchanghuiId);


        // The model receives only this array, so A0, A1 and A2 must stay in this order.
        String[] strings = new String[]{A0, A1, A2};
        dspdModel.requestInternet("yanchanghuidianzanfenxiang", strings, new DspdModel.OnRequestLike() {
            @Override
            public void onLike(Integer HLBC, String czwb) {
                // get() returns null once the caller has been collected, and the response is then
                // ignored.
                if (mContext.get() == null) {
                    return;
                } else {
                    mContext.get().DspdCallbackInfo(HLBC, czwb);
                }
            }
        });

    }

    //微视频
    public void weiShiPinLike(int id, int wsp, IsLike isLike) {

        //A0 ：用户id A1: 1,点赞 2,取消 A2： 微视频id
        String A0 = String.valueOf(id);
        String A1 = String.valueOf(isLike.value());
        String A2 = String.valueOf(wsp);


        String[] strings = new String[]{A0, A1, A2};
        // Same flow as yanChangHuiLike with a different request name. The array is user id, action
        // code, video id.
        dspdModel.requestInternet("weishipindianzan", strings, new DspdModel.OnRequestLike() {
            @Override
            public void onLike(Integer HLBC, String czwb) {
                if (mContext.get() == null) {
                    return;
                } else {
                    mContext.get().DspdCallbackInfo(HLBC, czwb);
                }
            }
        });

    }

    //短视频
    public void shiPinLike(int id, int sp, IsLike isLike) {

        //A0 ：用户id A1: 1,点赞 2,取消 A2： 视频id
        String A0 = String.valueOf(id);
        String A1 = String.valueOf(isLike.value());
        String A2 = String.valueOf(sp);


        String[] strings = new String[]{A0, A1, A2};
        // Same flow again. Only the request name and the meaning of the third value change.
        dspdModel.requestInternet("shipindianzan", strings, new DspdModel.OnRequestLike() {
            @Override
            public void onLike(Integer HLBC, String czwb) {
                if (mContext.get() == null) {
                    return;
                } else {
                    mContext.get().DspdCallbackInfo(HLBC, czwb);
                }
            }
        });

    }

    //文化圈 & 评论
    public void wenHuaQuanLike(int id, int wenhuaquanId, LikeType type, IsLike isLike) {

        //文化圈 评论
        //A0 ：用户id A1: 点赞对象 A2： 文化圈id或评论id A3: 1,点赞 2,取消
        String A0 = String.valueOf(id);
        // Unlike the other methods, the target type comes second and the action code last. For
        // example, liking comment 9 as user 5 sends {"5", "4", "9", "1"}.
        String A1 = String.valueOf(type.value());
        String A2 = String.valueOf(wenhuaquanId);
        String A3 = String.valueOf(isLike.value());


        String[] strings = new String[]{A0, A1, A2, A3};
        dspdModel.requestInternet("wenzhangdianzan", strings, new DspdModel.OnRequestLike() {
            @Override
            public void onLike(Integer HLBC, String czwb) {
                if (mContext.get() == null) {
                    return;
                } else {
                    mContext.get().DspdCallbackInfo(HLBC, czwb);
                }
            }
        });

    }

    /**
     * Target codes for wenHuaQuanLike, sent as the second array value.
     */
    public enum LikeType{

        ARTICLE(3),
        COMMENT(4);

        private int value;

        LikeType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Action codes, sent as the string form of value().
     */
    public enum IsLike{
        LIKE(1),
        CANCLE_LIKE(2);

        private int value;

        IsLike(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

    }
}
