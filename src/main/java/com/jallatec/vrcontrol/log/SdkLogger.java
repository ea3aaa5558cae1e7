/*
 * Wraps android.util.Log so every message goes out under one fixed tag, with the caller's tag
 * prefixed to the text as "tag#msg", and each level can be muted by a static flag.
 */
package com.jallatec.vrcontrol.log;

import android.util.Log;

public class SdkLogger {
    private static final String TAG = "VrLogger3.2.5";
    private static boolean PRINT_LOG_I = true;
    private static boolean PRINT_LOG_D = true;
    private static boolean PRINT_LOG_E = true;

    /**
     * Switches all levels at once; w has no flag of its own and follows the debug flag.
     */
    public static void setLogOutputEnable(boolean enable) {
        PRINT_LOG_D = enable;
        PRINT_LOG_E = enable;
        PRINT_LOG_I = enable;
    }

    public static void i(String tag, String msg) {
        if (PRINT_LOG_I) {
            Log.i(TAG, tag + "#" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (PRINT_LOG_D) {
            Log.d(TAG, tag + "#" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (PRINT_LOG_D) {
            Log.w(TAG, tag + "#" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (PRINT_LOG_E) {
            Log.e(TAG, tag + "#" + msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (PRINT_LOG_E) {
            Log.e(TAG, tag + "#" + msg, tr);
        }
    }
}
