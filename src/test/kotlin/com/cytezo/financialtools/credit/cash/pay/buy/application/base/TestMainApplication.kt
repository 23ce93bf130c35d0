package com.cytezo.financialtools.credit.cash.pay.buy.application.base

import com.bumptech.glide.c_2

/**
 * Robolectric starts this in place of the manifest's MainApplication (its "Test" prefix). Every test is a new process
 * for the app, so the preferences holder that MainApplication sets only once starts empty.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        c_2.v_3 = null
        super.onCreate()
    }
}
