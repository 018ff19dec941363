package br.com.talverel.appTotemBase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.talverel.fullRallyTotem";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "competidor";
  public static final int VERSION_CODE = 188;
  public static final String VERSION_NAME = "1.188.A-cmp";
}
