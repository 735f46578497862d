/*
 * Writes debug messages to logcat under the tag "cocmaps", which the tests filter on.
 */
package com.jalvaren.cocmaps.common;

import android.util.Log;

public class MyDebug {
    public static void log(String message) {
        Log.d("cocmaps", message);
    }
}
