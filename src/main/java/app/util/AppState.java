package app.util;

import android.content.SharedPreferences;

/** App-wide state: the app's shared preferences and the splash screen's bot/emulator flag. */
public final class AppState {
    /** "clap_app_shared_prefs", private; MainApplication sets it once. */
    public static SharedPreferences sharedPreferences;

    /** True when the splash screen took the device for a bot or an emulator. */
    public static boolean botOrEmulator;

    private AppState() {}

    /** First run: "is_first_install" has not been cleared yet (the currency screen clears it). */
    public static boolean isFirstInstall() {
        return sharedPreferences.getBoolean("is_first_install", true);
    }

    public static void setBotOrEmulator(boolean flag) {
        botOrEmulator = flag;
    }
}
