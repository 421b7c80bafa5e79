package com.melrivo.auth;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.melrivo.auth";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://staging-api.service.example/";
  public static final String DEFAULT_TERMS_OF_USE_URL = "https://company.example/terms-of-use/";
  public static final String DEFAULT_PRIVACY_POLICY_URL = "https://company.example/privacy-policy/";
}
