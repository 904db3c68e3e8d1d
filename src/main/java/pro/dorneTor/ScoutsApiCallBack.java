/*
 * API outcome callbacks: success passes the response with its VolleyServiceType, and error passes
 * only a message string.
 */
package pro.dorneTor;

import networkCall.VolleyServiceType;

public interface ScoutsApiCallBack {
  void onSuccessApiCall(String response, VolleyServiceType volleyServiceType);
  void onErrorApiCall(String str);
}
