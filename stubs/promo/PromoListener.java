/* Stand-in for the house-ads SDK's listener. */
package promo;

public interface PromoListener {
    void logEvent(String event, String value);

    void logAction(String action, String value);

    void onAdClosed();

    void onAdDismissed();
}
