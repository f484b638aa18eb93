package com.fenlerix.vagent.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.net.URL;

/**
 * The application object; owns the one Volley queue that every screen posts its requests to.
 * When the system property "vagent.server" names a base URL (e.g. http://127.0.0.1:8080), each
 * request goes to that base plus the coded URL's path and query instead of the coded host.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            final String server = System.getProperty("vagent.server");
            if (server == null || server.equals("")) {
                mRequestQueue = Volley.newRequestQueue(this);
            } else {
                mRequestQueue = Volley.newRequestQueue(this, new HurlStack(new HurlStack.UrlRewriter() {
                    @Override
                    public String rewriteUrl(String originalUrl) {
                        try {
                            URL url = new URL(originalUrl);
                            String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
                            return base + url.getFile();
                        } catch (Exception e) {
                            return originalUrl;
                        }
                    }
                }));
            }
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
