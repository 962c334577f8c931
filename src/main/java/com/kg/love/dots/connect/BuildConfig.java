package com.kg.love.dots.connect;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.kg.color.dot.connect";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.12";
    public static final int VERSION_CODE = 11;
}
