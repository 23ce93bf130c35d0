// Stand-in for AppsFlyer's attribution SDK entry point (AppsFlyerLib). Attribution sends nothing.
package com.appsflyer;

import android.content.Context;

public final class AppsFlyerLib {
    private static AppsFlyerLib instance;
    private String devKey;
    private boolean started;
    private boolean debugLog;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) instance = new AppsFlyerLib();
        return instance;
    }

    /**
     * Keeps only the key, unlike AppsFlyer's init, which also registers the conversion listener.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }
}
