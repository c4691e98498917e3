/*
 * Part of the ad stand-ins: there is no ad server here, so every ad load answers no fill, as it
 * would offline, unless a test's own call turns fill on; a test may also make shows fail.
 */
package ads;

public final class AdFill {
    private static volatile boolean on;
    private static volatile boolean showFails;

    private AdFill() {
    }

    public static boolean isOn() {
        return on;
    }

    public static void set(boolean fill) {
        on = fill;
    }

    public static boolean showFails() {
        return showFails;
    }

    public static void setShowFails(boolean fails) {
        showFails = fails;
    }
}
