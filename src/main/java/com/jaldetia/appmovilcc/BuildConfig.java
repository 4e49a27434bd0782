package com.jaldetia.appmovilcc;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jaldetia.appmovilcc";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 50002;
  public static final String VERSION_NAME = "5.0.2";
}
