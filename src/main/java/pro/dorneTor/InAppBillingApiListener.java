/*
 * Success and error callbacks for API calls. Each passes the response or error text tagged with
 * its VolleyServiceType.
 */
package pro.dorneTor;

import networkCall.VolleyServiceType;

public interface InAppBillingApiListener {
    void onSuccessApiCall(String res,VolleyServiceType volleyServiceType);
    void onErrorApiCall(String err,VolleyServiceType volleyServiceType);
}
