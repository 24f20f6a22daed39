/*
 * Result strings and numeric codes that the models write into the result and res_code fields of
 * reply JSON. NetModel compares the result field with the success string to pick onSuccess or
 * onFailure.
 */
package com.hz.general.mvp.model.base;

/**
 * 常量
 */
public class Constant {
    //http请求返回结果
    public final static String HTTP__RESULT_CODE_SUCCESS = "success";  //成功
    public final static String HTTP__RESULT_CODE_FAIL = "fail";        //失败

    //http请求返回错误码
    public final static int HTTP_CODE_1 = 1;           //成功
    public final static int HTTP_CODE_NEGATIVE_1 = -1;      //失败
    public final static int HTTP_CODE_NEGATIVE_2 = -2;
    public final static int HTTP_CODE_NEGATIVE_3 = -3;
    /**
     * NetModel uses -4 both when a reply lacks a result key and when parsing it throws a
     * JSONException; other exceptions get -99.
     */
    public final static int HTTP_CODE_NEGATIVE_4 = -4;      //返回值格式不正确
    public final static int HTTP_CODE_NEGATIVE_5 = -5;
    public final static int HTTP_CODE_NEGATIVE_6 = -6;
    public final static int HTTP_CODE_NEGATIVE_7 = -7;
    public final static int HTTP_CODE_NEGATIVE_8 = -8;
    public final static int HTTP_CODE_NEGATIVE_9 = -9;

    //http 未知异常
    public final static int HTTP_CODE_NEGATIVE_99 = -99;

    public final static int HTTP_CODE_NEGATIVE_10 = -10;

    public final static int HTTP_CODE_NEGATIVE_11 = -11;

    public final static int HTTP_CODE_NEGATIVE_12 = -12;

    public final static int HTTP_CODE_NEGATIVE_13 = -13;
}
