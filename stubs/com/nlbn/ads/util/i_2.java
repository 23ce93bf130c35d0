// Stand-in for the ads SDK's (com.nlbn.ads) base Application class, minified to i_2: the real one sets the SDK up
// around the app's own onCreate; this one is a plain Application.
package com.nlbn.ads.util;

import android.app.Application;

public class i_2 extends Application {
}
