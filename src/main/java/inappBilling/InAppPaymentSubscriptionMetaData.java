/*
 * Mutable record of one subscription payment, holding currency, product id, transaction log,
 * purchase timestamp, transaction status and signature as strings. The constructor sets all six
 * fields, and the setters replace them one at a time. No values are checked, so null arguments are
 * stored as null.
 */
package inappBilling;

public class InAppPaymentSubscriptionMetaData {

    private String subscriptionCurrencyType ;
    private String subscriptionProductId ;
    private String subscriptionTransactionLog ;
    /**
     * Held as a String, so any numeric comparison of times needs parsing first.
     */
    private String subscriptionPurchaseTimeStamp ;
    /**
     * Free-form String; nothing here limits it to the codes InAppBillingEnum provides.
     */
    private String transactionStatus;
    private String subcriptionSignature;


    /**
     * The six parameters are all Strings, so swapping two arguments still compiles, and each must
     * be passed in this exact order.
     */
    public InAppPaymentSubscriptionMetaData(String currencyCode, String productId, String transactionLog, String timeStamp , String transactionStatus, String subscriptionSig){
        this.subscriptionCurrencyType = currencyCode;
        this.subscriptionProductId = productId;
        this.subscriptionTransactionLog = transactionLog;
        this.subscriptionPurchaseTimeStamp = timeStamp;
        this.transactionStatus = transactionStatus;
        this.subcriptionSignature = subscriptionSig;


    }


    public String getSubscriptionCurrencyType() {
        return subscriptionCurrencyType;
    }

    public void setSubscriptionCurrencyType(String subscriptionCurrencyType) {
        this.subscriptionCurrencyType = subscriptionCurrencyType;
    }

    public String getSubscriptionProductId() {
        return subscriptionProductId;
    }

    public void setSubscriptionProductId(String subscriptionProductId) {
        this.subscriptionProductId = subscriptionProductId;
    }

    public String getSubscriptionTransactionLog() {
        return subscriptionTransactionLog;
    }

    public void setSubscriptionTransactionLog(String subscriptionTransactionLog) {
        this.subscriptionTransactionLog = subscriptionTransactionLog;
    }

    public String getSubscriptionPurchaseTimeStamp() {
        return subscriptionPurchaseTimeStamp;
    }

    public void setSubscriptionPurchaseTimeStamp(String subscriptionPurchaseTimeStamp) {
        this.subscriptionPurchaseTimeStamp = subscriptionPurchaseTimeStamp;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getSubcriptionSignature() {
        return subcriptionSignature;
    }

    public void setSubcriptionSignature(String subcriptionSignature) {
        this.subcriptionSignature = subcriptionSignature;
    }
}
