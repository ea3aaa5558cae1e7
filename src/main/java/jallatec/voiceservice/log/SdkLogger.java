/*
 * Routes SDK log messages to Android's Log under one fixed tag and prefixes each message with the
 * caller's title and a # separator; static flags, switched together by setLogOutputEnable, silence
 * each level.
 */
package jallatec.voiceservice.log;

import android.util.Log;

/**
 * Logger for VR SDK.
 */
public class SdkLogger {
    private static final String TAG = "VrLogger";
    private static boolean PRINT_LOG_I = true;
    private static boolean PRINT_LOG_D = true;
    private static boolean PRINT_LOG_E = true;

    public static void setLogOutputEnable(boolean enable){
        PRINT_LOG_D = enable;
        PRINT_LOG_E = enable;
        PRINT_LOG_I = enable;
    }

    public static void i(String title, String info) {
        if (PRINT_LOG_I) {
            // Example: i("ManagerBase", "ready") logs ManagerBase#ready under the tag VrLogger.
            Log.i(TAG, title + "#"  + info);
        }
    }

    public static void d(String title, String info) {
        if (PRINT_LOG_D) {
            Log.d(TAG, title +  "#" + info);
        }
    }

    /**
     * Warnings share the debug flag rather than having their own, so they follow PRINT_LOG_D.
     */
    public static void w(String title, String info) {
        if (PRINT_LOG_D) {
            Log.w(TAG, title +  "#" + info);
        }
    }

    public static void e(String title, String info) {
        if (PRINT_LOG_E) {
            Log.e(TAG, title + "#"  + info);
        }
    }

    public static void e(String title, String info,
                         Throwable tr) {
        if (PRINT_LOG_E) {
            Log.e(TAG, title + "#"  + info, tr);
        }
    }

}
