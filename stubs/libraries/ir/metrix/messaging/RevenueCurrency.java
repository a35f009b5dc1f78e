// Stand-in for the Metrix analytics SDK (ir.metrix), not served by any registry here.
package ir.metrix.messaging;

public enum RevenueCurrency {
    IRR, USD, EUR
}
