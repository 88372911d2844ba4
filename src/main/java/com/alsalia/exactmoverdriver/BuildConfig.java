package com.alsalia.exactmoverdriver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Fields from build type: release
  public static final String APPLICATION_ID = "com.alsalia.exactmoverdriver";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 70;
  public static final String VERSION_NAME = "1.7.9";
}
