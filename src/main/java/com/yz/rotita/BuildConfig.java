package com.yz.rotita;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yuzhen.rosewe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rosewe";
  public static final int VERSION_CODE = 114;
  public static final String VERSION_NAME = "1.1.4";
}
