package inappBilling;

/**
 * A completed purchase, as handed to InAppBillingActivity.notifyOnProductPurcahse.
 */
public class TransactionDetails {
}
