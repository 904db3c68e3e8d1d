/*
 * Holds the data of one in-app purchase as plain fields, filled by one of two constructors and
 * read through getters when request payloads are built. The two constructors fill different
 * fields. The first sets price, purchase time and productPurchaseState. The second sets
 * InAppProductPurchaseState and leaves price and purchase time null. The two purchase-state fields
 * are independent: InAppBillingApiCall reads productPurchaseState for a subscription payment and
 * InAppProductPurchaseState for a challenge purchase.
 */
package inappBilling;

public class InAppSubscriptionMetaData {

    private String productPrice;
    private String productCurrencyMode;
    private String productOrderId;
    private String productPurchaseToken;
    private String productSignature;
    private int productPurchaseState;
    private String productPurchaseTime;
    /**
     * Separate from productPurchaseState. Only the second constructor and its setter write it, so
     * after the first constructor it stays 0.
     */
    private int InAppProductPurchaseState;

    public InAppSubscriptionMetaData(String productPrice, String productCurrencyMode,
                                     String productOrderId, String productPurchaseToken,
                                     String productSignature, int productPurchaseState,
                                     String productPurchaseTime) {
        this.productPrice = productPrice;
        this.productCurrencyMode = productCurrencyMode;
        this.productOrderId = productOrderId;
        this.productPurchaseToken = productPurchaseToken;
        this.productSignature = productSignature;
        this.productPurchaseState = productPurchaseState;
        this.productPurchaseTime = productPurchaseTime;
    }

    /**
     * Builds a one-off purchase record. productPrice and productPurchaseTime stay null and
     * productPurchaseState stays 0, so getProductPurchaseTime returns null for an object built
     * here.
     */
    public InAppSubscriptionMetaData(String productCurrencyMode,
                                     String productOrderId, String productSignature, int InAppProductPurchaseState,
                                     String purchaseTransactionLog) {
        this.productCurrencyMode = productCurrencyMode;
        this.productOrderId = productOrderId;
        this.productSignature = productSignature;
        this.InAppProductPurchaseState = InAppProductPurchaseState;
        // The transaction log argument is stored in the purchase-token field, so
        // getProductPurchaseToken returns it and not a token.
        this.productPurchaseToken = purchaseTransactionLog;
    }

    public int getInAppProductPurchaseState() {
        return InAppProductPurchaseState;
    }

    public void setInAppProductPurchaseState(int inAppProductPurchaseState) {
        InAppProductPurchaseState = inAppProductPurchaseState;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductCurrencyMode() {
        return productCurrencyMode;
    }

    public void setProductCurrencyMode(String productCurrencyMode) {
        this.productCurrencyMode = productCurrencyMode;
    }

    public String getProductOrderId() {
        return productOrderId;
    }

    public void setProductOrderId(String productOrderId) {
        this.productOrderId = productOrderId;
    }

    public String getProductPurchaseToken() {
        return productPurchaseToken;
    }

    public void setProductPurchaseToken(String productPurchaseToken) {
        this.productPurchaseToken = productPurchaseToken;
    }

    public String getProductSignature() {
        return productSignature;
    }

    public void setProductSignature(String productSignature) {
        this.productSignature = productSignature;
    }

    public int getProductPurchaseState() {
        return productPurchaseState;
    }

    public void setProductPurchaseState(int productPurchaseState) {
        this.productPurchaseState = productPurchaseState;
    }

    public String getProductPurchaseTime() {
        return productPurchaseTime;
    }

    public void setProductPurchaseTime(String productPurchaseTime) {
        this.productPurchaseTime = productPurchaseTime;
    }
}
