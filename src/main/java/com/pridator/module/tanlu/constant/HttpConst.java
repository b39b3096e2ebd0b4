/*
 * Groups the back-end base host for each environment; the dev host is an alias for the test one.
 */
package com.pridator.module.tanlu.constant;

/**
 * Http常量
 */
public class HttpConst {
    public static final String HOST_SHOW = "http://api-show.example";
    public static final String HOST_TEST = "http://api-test.example";
    public static final String HOST_PRODUCT = "https://api.example";
    public static final String HOST_DEV = HOST_TEST;
}
