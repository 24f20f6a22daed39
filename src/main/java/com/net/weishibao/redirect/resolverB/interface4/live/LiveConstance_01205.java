/*
 * Holds the integer codes for live types and screen directions, plus static helpers that turn
 * those codes and test user IDs into labels, avatars and user info. A type code doubles as an
 * index into the label array. Test avatars come from drawable resources chosen by a string switch.
 * Test user info comes from fixed nickname and image URL tables indexed by the numeric user ID.
 * Real avatars are loaded from a head string through GlideImageLaoder.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

import android.content.Context;
import android.widget.ImageView;

import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverB.getset.LivePageUserInfo_01205;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class LiveConstance_01205 {
    /**
     * Codes 0 to 5 line up with the positions in liveTypeStrings, so a new type code needs a label
     * at the matching index.
     */
    public static final int LIVE_TYPE_NOE=0;
    public static final int LIVE_TYPE_YANCHANGHUI=1;
    public static final int LIVE_TYPE_WEIZHIBO=2;
    public static final int LIVE_TYPE_MEITIQUAN=3;

    public static final int LIVE_TYPE_TEST_1VMULTI=4;
    public static final int LIVE_TYPE_TEST_NVMULTI=5;

    public static final int LIVE_DIR_VERTICAL=1;
    public static final int LIVE_DIR_HORIZONTAL=2;

    /**
     * Indexed by type code, e.g. LIVE_TYPE_WEIZHIBO (2) selects the third entry.
     */
    private static final String [] liveTypeStrings={"无效","演唱会","微直播","媒体圈","1对多测试","N对多测试"};

    /**
     * Only "1000" to "1009" set an image, and any other ID leaves the view unchanged. A null
     * userID throws NullPointerException because Java's string switch calls hashCode.
     */
    public static void setTestUserhead(String userID, ImageView imageView){
        switch (userID){
            case "1000":
                imageView.setImageResource(R.drawable.head_01);
                break;
            case "1001":
                imageView.setImageResource(R.drawable.head_02);
                break;
            case "1002":
                imageView.setImageResource(R.drawable.head_03);
                break;
            case "1003":
                imageView.setImageResource(R.drawable.head_04);
                break;
            case "1004":
                imageView.setImageResource(R.drawable.header_5);
                break;
            case "1005":
                imageView.setImageResource(R.drawable.header_6);
                break;
            case "1006":
                imageView.setImageResource(R.drawable.header_7);
                break;
            case "1007":
                imageView.setImageResource(R.drawable.header_8);
                break;
            case "1008":
                imageView.setImageResource(R.drawable.header_9);
                break;
            case "1009":
                imageView.setImageResource(R.drawable.header_10);
                break;
        }
    }

    /**
     * Builds a new loader on every call and passes the head string to it as the image source.
     */
    public static void setUserHead(Context context, ImageView imageView, String head){
        GlideImageLaoder glideImageLaoder = new GlideImageLaoder();
        glideImageLaoder.displayImage(context, head, imageView);
    }

    public static String getLiveTypeString(int index){
        // No bounds check, so an index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        return liveTypeStrings[index];
    }

    public static LivePageUserInfo_01205 getTestUserInfo(String userId){
        String [] nicknames={"李二麻子","张三","李四","王五","赵六","花谢花非花满天","非主流男神","非主流女神","主流","豪门"};
        String [] headPics={"http://pic178.nipic.com/file/20180826/25923007_152803935391_2.jpg",
                "http://pic108.huitu.com/res/20180805/1832109_20180805185758224014_1.jpg",
                "http://pic108.huitu.com/res/20180717/1649475_20180717152622515020_1.jpg",
                "http://pic107.huitu.com/res/20180701/1649475_20180701100925889070_1.jpg",
                "http://pic161.nipic.com/file/20180417/26813932_134145736732_2.jpg",

                "http://pic139.nipic.com/file/20170831/25795052_082256295032_2.jpg",
                "http://pic139.nipic.com/file/20170831/25795052_082304922039_2.jpg",
                "http://pic139.nipic.com/file/20170831/25795052_082307527035_2.jpg",
                "http://pic184.nipic.com/file/20181007/2950862_134342496000_2.jpg",
                "http://pic19.nipic.com/20120211/2572038_221715771000_2.jpg"
        };

        LivePageUserInfo_01205 localUserInfo=new LivePageUserInfo_01205();
        localUserInfo.setUserId(userId);

        // userId must parse as an int or NumberFormatException is thrown. The remainder mod 1000
        // picks the entry, e.g. "1003" gives 3 and "2007" gives 7. Only remainders 0 to 9 have
        // entries; others, including negative IDs, throw ArrayIndexOutOfBoundsException.
        int index=Integer.parseInt(userId);
        index=index%1000;
        localUserInfo.setNickName(nicknames[index]);
        localUserInfo.setHeadPic(headPics[index]);
        return localUserInfo;
    }

    /**
     * True only for the concert type (1) and the N-to-many test type (5); the 1-to-many test type
     * (4) returns false.
     */
    public static boolean IsMultiZhubo(int liveType){
        if((liveType == LIVE_TYPE_YANCHANGHUI)||(liveType == LIVE_TYPE_TEST_NVMULTI)){
            return true;
        }
        else {
            return false;
        }

    }

}
