// Stand-in for AppsFlyer's AppsFlyerConversionListener. The stand-in AppsFlyerLib never reports conversion data.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
