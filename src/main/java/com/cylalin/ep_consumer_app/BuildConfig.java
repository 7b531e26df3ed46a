package com.cylalin.ep_consumer_app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.cylalin.ep_consumer_app.prod";
    public static final String BASE_URL = "https://api-gateway.example/shop-prod/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prod";
    public static final String PHONE_NUMBER = "";
    public static final String SECURITY_CODE = "";
    public static final String SOCKET_HOST = "";
    public static final String TOKEN = "";
    public static final int VERSION_CODE = 60;
    public static final String VERSION_NAME = "1.0.11";
    public static final boolean isTesting = false;
}
