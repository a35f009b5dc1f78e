// Stand-in for the Metrix analytics SDK (ir.metrix), whose service cannot be reached from here:
// events, revenues and the push token are written to the log.
package ir.metrix;

import android.util.Log;

import java.util.Map;

import ir.metrix.messaging.RevenueCurrency;

public final class Metrix {
    private static final String TAG = "Metrix";

    private Metrix() {
    }

    public static void newEvent(String slug, Map<String, String> attributes) {
        Log.i(TAG, "event " + slug + " " + attributes);
    }

    public static void newRevenue(String slug, double amount, RevenueCurrency currency, String orderId) {
        Log.i(TAG, "revenue " + slug + " " + amount + " " + currency + " " + orderId);
    }

    public static void setPushToken(String token) {
        Log.i(TAG, "push token " + token);
    }
}
