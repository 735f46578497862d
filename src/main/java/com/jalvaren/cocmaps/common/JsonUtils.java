/*
 * Parses JSON text into an instance of the given class, using a new Gson on each call.
 */
package com.jalvaren.cocmaps.common;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T objectFromJson(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }
}
