package com.elsavik;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.elsavik.nuance_co";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "directDownload";
  public static final int VERSION_CODE = 312;
  public static final String VERSION_NAME = "3.1.2-d";
  public static final String aws_access_key = "YOUR_AWS_ACCESS_KEY";
  public static final String aws_secret_key = "YOUR_AWS_SECRET_KEY";
  public static final String pdf_password = "YOUR_PDF_PASSWORD";
}
