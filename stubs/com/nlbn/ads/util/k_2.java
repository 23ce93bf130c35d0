// Stand-in for the ads SDK's app-wide singleton (minified to k_2) that MainApplication creates and fills:
// it holds the Application (r) and whether it was set up (q). Nothing is sent anywhere.
package com.nlbn.ads.util;

import android.app.Application;

public final class k_2 {
    /** The one instance; MainApplication creates it once. */
    public static k_2 s;
    /** True once r is set. */
    public boolean q;
    public Application r;
}
