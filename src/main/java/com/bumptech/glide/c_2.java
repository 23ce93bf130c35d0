package com.bumptech.glide;

import android.content.SharedPreferences;

/**
 * App-wide state that the minifier moved into this package: the app's shared preferences and the
 * splash screen's bot/emulator flag.
 */
public final class c_2 {
    /** "clap_app_shared_prefs", private; MainApplication sets it once. */
    public static SharedPreferences v_3;

    /** True when the splash screen took the device for a bot or an emulator. */
    public static boolean botOrEmulator;

    private c_2() {}

    /** First run: "is_first_install" has not been cleared yet (the currency screen clears it). */
    public static boolean w() {
        return v_3.getBoolean("is_first_install", true);
    }

    public static void E(boolean flag) {
        botOrEmulator = flag;
    }
}
