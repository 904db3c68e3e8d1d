/*
 * Maps transaction outcomes to the string codes "1", "0" and "2", returned by
 * getTransactionStateValue.
 */
package inappBilling;

public enum  InAppBillingEnum {


    TransactionStateSuccessfull("1"),
    TransactionStateFail("0"),
    TransactionStatePending("2");
    private String type;


    InAppBillingEnum(String type) {
        this.type=type;
    }




    public String getTransactionStateValue() {
        return type;
    }
}
