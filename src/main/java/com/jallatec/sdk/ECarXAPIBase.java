package com.jallatec.sdk;

public class ECarXAPIBase {
    /******************************* Public Constant ***************************/
    public static final String VERSION = "3.0.2"; // Android SDK版本
    /**
     * VERSION_INT mirrors VERSION with the dots dropped, so "3.0.2" becomes 302; keep the two in
     * step.
     */
    public static final int VERSION_INT = 302; // Android SDK版本数值
}
