package com.zendaren.common_lib_androidx;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.zendaren.common_lib_androidx";
  public static final String BUILD_TYPE = "debug";
}
