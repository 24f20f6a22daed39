package com.net.weishibao.redirect.resolverD.interface4;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.net.weishibao.redirect.resolverD.interface4";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.8.5";
  public static final int VERSION_CODE = 85;
}
