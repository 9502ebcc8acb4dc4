package com.zendaren.apiclientandroid;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.zendaren.apiclientandroid";
  public static final String BUILD_TYPE = "debug";
}
