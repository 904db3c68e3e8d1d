package com.talveRen.talveRen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talveRen.TalveRen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "talveRen_Player";
  public static final int VERSION_CODE = 92;
  public static final String VERSION_NAME = "2.3.9";
  public static final String PlayerKey = "PLAYER_KEY_PLACEHOLDER";
  public static final String PlayerSecret = "PLAYER_SECRET_PLACEHOLDER";
  public static final String ScoutKey = "SCOUT_KEY_PLACEHOLDER";
  public static final String ScoutSecret = "SCOUT_SECRET_PLACEHOLDER";
  public static final String VideoKey = "VIDEO_KEY_PLACEHOLDER";
}
