// Stand-in for the ads SDK's AppsFlyer conversion listener (minified to j_2). This stand-in AppsFlyer never
// reports conversion data, so there is nothing to receive.
package com.nlbn.ads.util;

import com.appsflyer.AppsFlyerConversionListener;

public final class j_2 implements AppsFlyerConversionListener {
}
