// Stand-in for the ads SDK's small runnable (minified to p_2, kind 1) that hands control back to the caller:
// it runs the callback's next action.
package com.nlbn.ads.util;

import app.ads.AdCallback;

public final class p_2 implements Runnable {
    private final AdCallback callback;
    private final int kind;

    public p_2(AdCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) callback.onNextAction();
    }
}
