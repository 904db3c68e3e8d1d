/*
 * Receives a network result: either the response body with its service type, or the Volley error.
 */
package networkCall;

import com.android.volley.VolleyError;

public interface OnServiceResult {
    void getApiResponse(String getResponseFromVolley, VolleyServiceType volleyServiceType);

    void onError(VolleyError e);
}
