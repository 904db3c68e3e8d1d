/*
 * A single shared instance posts "masterdata" lookup requests for leagues, clubs, associations,
 * schools and school types through Volley. Each init method stores its inputs and the callback in
 * fields, then calls initNetworkCall, which reads those fields as it builds the payload. Responses
 * and errors go to whichever callback the most recent init call stored. Because one instance
 * serves all callers, overlapping requests share that callback.
 */
package pro.scout;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.dorneTor.ScoutsApiCallBack;

import sellaRen.ProGlobalMethod;

public class ScoutsApiCall implements OnServiceResult
{

    private String countryId,mLeagueID,inputData;
    private String TAG=getClass().getName();
    private ScoutsApiCallBack scoutsApiCallBack;

 /**
  * Created eagerly when the class loads; the private constructor keeps this as the only instance.
  */
 private static final ScoutsApiCall ourInstance = new ScoutsApiCall();

    public static ScoutsApiCall getInstance()
    {
        return ourInstance;
    }


    private ScoutsApiCall()
    {
    }

    public void initNetworkCall(Context context, VolleyServiceType volleyServiceType)
    {
        new InitiateVolleyNetworkCall(context,generatePayloadForScouts(volleyServiceType), Request.Method.POST, NewWebServicePost.BaseURL,volleyServiceType,ScoutsApiCall.this).execute();

    }
    /**
     * Every request carries user_id, access_token, request "masterdata" and limit "0". The switch
     * adds a table_name plus that table's filter; any other service type sends only these common
     * fields.
     */
    private Map<String, String> generatePayloadForScouts(VolleyServiceType volleyServiceType)
    {
        Map<String,String> params=new HashMap<String, String>();
        params.put("user_id", ProGlobalMethod.getUserID());
        params.put("access_token",ProGlobalMethod.getUserAccessToken());
        params.put("request","masterdata");
        params.put("limit","0");

        switch (volleyServiceType) {
            case LeagueData:
                params.put("table_name","wp_user_league_types");
                // countryId holds whatever the latest initLeagueData or initAssociationData call
                // stored.
                params.put("countryId", countryId);
                break;
            case ClubSearch:
                // Club search always sends an empty searchData, so clubs are filtered only by
                // leaugeType.
                params.put("searchData","");
                params.put("table_name","wp_users_club");
                params.put("leaugeType", mLeagueID);
                break;
            case AssociationOfCountries:
                params.put("table_name","wp_user_club_associations");
                params.put("countryId", countryId);
                break;
            case ScoutSchool:
                params.put("searchData", inputData);
                params.put("table_name","wp_users_schools");
                break;
            case ScoutSchoolType:
                params.put("table_name","level_of_educations");
                break;
        }
        Log.d(TAG, "generatePayloadForScouts: "+params);
        return params;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType)
    {
        // Forwards the raw response string with its service type, so the callback must tell the
        // requests apart by volleyServiceType.
        scoutsApiCallBack.onSuccessApiCall(response,volleyServiceType);
    }

    @Override
    public void onError(VolleyError error)
    {
        scoutsApiCallBack.onErrorApiCall(error.toString());
    }


    /**
     * leagueId is stored but the LeagueData payload sends only countryId; the stored value stays
     * in mLeagueID for later ClubSearch payloads.
     */
    public void initLeagueData(Context context, String countryId, String leagueId, ScoutsApiCallBack scoutsApiCallBack)
    {
        this.countryId=countryId;
        this.mLeagueID=leagueId;
        this.scoutsApiCallBack=scoutsApiCallBack;
        initNetworkCall(context,VolleyServiceType.LeagueData);
    }

    public void initClubData(Context context,String leagueId,ScoutsApiCallBack scoutsApiCallBack)
    {
        this.mLeagueID=leagueId;
        this.scoutsApiCallBack=scoutsApiCallBack;
        initNetworkCall(context,VolleyServiceType.ClubSearch);
    }

    public void initAssociationData(Context context,String countryId,ScoutsApiCallBack scoutsApiCallBack)
    {
        this.countryId=countryId;
        this.scoutsApiCallBack=scoutsApiCallBack;
        initNetworkCall(context,VolleyServiceType.AssociationOfCountries);
    }

    /**
     * When schoolType is true, schooldata is sent as searchData to the schools table. When it is
     * false, the level_of_educations table is requested, and the stored text is not sent.
     */
    public void initSchoolDataApi(Context context, ScoutsApiCallBack scoutsApiCallBack,String schooldata,boolean schoolType)
    {
        this.inputData=schooldata;
        this.scoutsApiCallBack=scoutsApiCallBack;
        if(schoolType)
            initNetworkCall(context,VolleyServiceType.ScoutSchool);
        else
            initNetworkCall(context,VolleyServiceType.ScoutSchoolType);
    }
}
