// Stand-in for the ads SDK's app-open (resume) ad manager (minified to q_2). It keeps the resume ad id and the
// activities that must not show a resume ad; no ad ever fills, so it never shows one.
package com.nlbn.ads.util;

import java.util.HashSet;
import java.util.Set;

public final class q_2 {
    private static q_2 instance;
    private final Set<Class<?>> disabled = new HashSet<>();
    private String resumeAdId;

    /** getInstance() */
    public static synchronized q_2 h() {
        if (instance == null) instance = new q_2();
        return instance;
    }

    /** disableAppResumeWithActivity(activity class) */
    public void f(Class<?> activity) {
        disabled.add(activity);
    }

    /** enableAppResumeWithActivity(activity class) */
    public void g(Class<?> activity) {
        disabled.remove(activity);
    }

    /** setAppResumeAdId(id) */
    public void i(String adId) {
        resumeAdId = adId;
    }
}
