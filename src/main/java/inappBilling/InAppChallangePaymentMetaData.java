/*
 * Mutable holder for one product payment: currency, product id, transaction log, a success flag
 * and a signature. The constructor sets all five, and the setters change them one at a time.
 */
package inappBilling;

public class InAppChallangePaymentMetaData {

    /**
     * Field initialisers run before the constructor body, which overwrites each of them, so a null
     * argument leaves the field null rather than empty.
     */
    private String productCurrencyType = "";
    private String productsProductId = "";
    private String productTransactionLog = "";
    private boolean productPaymentStatus = false;
    private String productSignature;


    public InAppChallangePaymentMetaData(String currencyType, String productId ,  String transactionLog, boolean paymentStatus ,  String signature){
        this.productCurrencyType = currencyType;
        this.productsProductId = productId;
        this.productTransactionLog = transactionLog;
        this.productPaymentStatus = paymentStatus;
        this.productSignature = signature;

    }

    public String getProductCurrencyType() {
        return productCurrencyType;
    }

    public void setProductCurrencyType(String productCurrencyType) {
        this.productCurrencyType = productCurrencyType;
    }

    public String getProductsProductId() {
        return productsProductId;
    }

    public void setProductsProductId(String productsProductId) {
        this.productsProductId = productsProductId;
    }

    public String getProductTransactionLog() {
        return productTransactionLog;
    }

    public void setProductTransactionLog(String productTransactionLog) {
        this.productTransactionLog = productTransactionLog;
    }

    public boolean isProductPaymentStatus() {
        return productPaymentStatus;
    }

    public void setProductPaymentStatus(boolean productPaymentStatus) {
        this.productPaymentStatus = productPaymentStatus;
    }

    public String getProductSignature() {
        return productSignature;
    }

    public void setProductSignature(String productSignature) {
        this.productSignature = productSignature;
    }
}
