/*
 * The chained setters store a method, URL and listener, and requestString then queues one
 * StringRequest on the queue made by withDefaultHttps. The setters must run before requestString:
 * the method is read at once, and the listener is read when the response arrives. Volley delivers
 * both callbacks on the main thread. A single requester can send several requests in turn, each
 * one keeping the URL it was sent with.
 */
package com.jalvaren.cocmaps.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jalvaren.cocmaps.common.MyDebug;

/**
 * Builds and sends a Volley request; a string response reaches the listener with the request's
 * URL as the hint, and an error is only logged.
 */
public class VolleyDataRequester {
    public enum Method {
        GET(Request.Method.GET);

        /**
         * Volley's int method code, which is passed to StringRequest.
         */
        private final int volleyMethod;

        Method(int volleyMethod) {
            this.volleyMethod = volleyMethod;
        }
    }

    public interface StringResponseListener {
        void onResponse(String response, String hint);
    }

    private final RequestQueue requestQueue;
    private Method method;
    private String url;
    private StringResponseListener stringResponseListener;

    private VolleyDataRequester(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    /** Uses Volley's default queue, whose stack talks HTTPS. */
    public static VolleyDataRequester withDefaultHttps(Context context) {
        // Each call builds and starts its own RequestQueue, so callers should reuse one requester
        // rather than call this per request.
        return new VolleyDataRequester(Volley.newRequestQueue(context));
    }

    public VolleyDataRequester setMethod(Method method) {
        this.method = method;
        return this;
    }

    public VolleyDataRequester setUrl(String url) {
        this.url = url;
        return this;
    }

    public VolleyDataRequester setStringResponseListener(StringResponseListener listener) {
        this.stringResponseListener = listener;
        return this;
    }

    public void requestString() {
        // Captures the URL now, so a later setUrl for another request cannot change this request's
        // hint or log line.
        final String requestUrl = url;
        requestQueue.add(new StringRequest(method.volleyMethod, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        stringResponseListener.onResponse(response, requestUrl);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // No listener hears about failures; MainActivityTest waits for a log line
                        // that starts with "request failed".
                        MyDebug.log("request failed " + requestUrl + " >>>" + error);
                    }
                }));
    }
}
