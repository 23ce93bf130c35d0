package util;

/** The app's message helper: a text followed by the value it reports. */
public final class Messages {
    private Messages() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
