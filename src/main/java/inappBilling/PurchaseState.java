/*
 * Four named purchase outcomes; they carry no values beyond their declaration order.
 */
package inappBilling;

public enum PurchaseState {
    PurchasedSuccessfully,
    Canceled,
    Refunded,
    SubscriptionExpired
}
