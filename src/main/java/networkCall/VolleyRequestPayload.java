/*
 * Builds the string parameter maps for server requests, returning a new HashMap on each call for
 * the caller to own. generatePayloadForRequest reads credentials from ProGlobalMethod under
 * user_id and access_token, then adds request fields for the subscription and credit checks.
 * createPayloadForVolley reads credentials from the first stored LoggedUserDetailsMetaData record
 * under access_token and userId, then adds masterdata lookup fields for the search types. Because
 * the credential key names differ, a map from one method cannot stand in for the other.
 */
package networkCall;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.pojo.LoggedUserDetailsMetaData;

import sellaRen.ProGlobalMethod;

/**
 * This is a common class for making all the query params in the url coming from various features
 */

public class VolleyRequestPayload {


    //Common query params for create all post request
    public static Map<String, String> generatePayloadForRequest(VolleyServiceType requestType) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", ProGlobalMethod.getUserID());
        params.put("access_token", ProGlobalMethod.getUserAccessToken());

        // A null requestType makes this enum switch throw NullPointerException before the log line
        // runs.
        switch (requestType) {
            case checkUserSubscription: {
                params.put("request", "profile_read");
                params.put("request_type", "user_subscription");
                break;
            }
            case CheckUserCredit: {
                params.put("request", "profile_read");
                params.put("request_type", "user_credits");
                break;
            }


            // Any other type returns only the two credential entries.
            default:
                break;
        }
        // The payload carries the access token, so only the request type is logged
        Log.d("VolleyRequestPayload", "generatePayloadForRequest: " + requestType);
        return params;
    }

    public static Map<String, String> createPayloadForVolley(VolleyServiceType serviceType, String query, String countryId) {

        // The get(0) calls below need at least one stored record; if the list is empty, get(0)
        // throws IndexOutOfBoundsException.
        List<LoggedUserDetailsMetaData> loggedUserDetailsMetaData = LoggedUserDetailsMetaData.getAllUserInfo();

        Map<String, String> params = new HashMap<>();
        params.put("access_token", loggedUserDetailsMetaData.get(0).userAcessToken);
        params.put("userId", loggedUserDetailsMetaData.get(0).userID);

        // There is no default branch, so a type not listed returns only access_token and userId.
        switch (serviceType) {
            case LeagueSearch:
                params.put("request", "masterdata");
                params.put("table_name", "wp_user_league_types");
                params.put("searchData", query);
                params.put("limit", "0");
                params.put("countryId", countryId);
                break;
            case ClubSearch:
                params.put("request", "masterdata");
                params.put("table_name", "wp_users_club");
                params.put("leaugeType", "");
                params.put("searchData", query);
                params.put("limit", "0");
                break;
            case AssociationOfCountries:
                params.put("request", "masterdata");
                params.put("table_name", "wp_user_club_associations");
                // This branch puts the query argument under countryId and never reads the
                // countryId parameter; for example, calling with query "12" and countryId "99"
                // sends countryId 12.
                params.put("countryId", query);
                break;
            case TeamSearch:
                params.put("request", "masterdata");
                params.put("table_name", "wp_users_team");
                params.put("leaugeType", "");
                params.put("searchData", query);
                params.put("limit", "0");
                break;
        }
        return params;


    }


}
