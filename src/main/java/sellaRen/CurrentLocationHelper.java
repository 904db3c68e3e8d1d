/*
 * Fills a phone-number country-code field from the device's current position.
 * googleApiClientIntilize must run before askForGPS, because askForGPS connects and uses the
 * client that the first call builds. askForGPS checks whether location settings meet a
 * high-accuracy request. If they do, getLocation starts; if the user can fix them, a system dialog
 * opens whose answer goes to the activity's onActivityResult. The lookup callback reverse-geocodes
 * the fix, maps the country's ISO code to a dialing code through CountryMetadata and writes it
 * into the EditText with a leading plus sign.
 */
package sellaRen;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.EditText;
import android.widget.Toast;

import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.utilities.LocationAddress;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CurrentLocationHelper {
    private Activity mContext;
    private GoogleApiClient client;
    /**
     * Request code passed to startResolutionForResult; the activity's onActivityResult must
     * compare against this value to recognise the settings dialog's answer.
     */
    private static final Integer GPS_SETTINGS = 0x7;
    private LocationRequest mLocationRequest;
    /**
     * Pending settings check from the most recent askForGPS call; each call replaces it.
     */
    PendingResult<LocationSettingsResult> result;
    private CurrentLocationResponse mListener;
    /**
     * Country name of the first geocoded address, overwritten on each successful lookup and left
     * unchanged when a lookup finds nothing.
     */
    private String countryName;

    public CurrentLocationHelper(Activity mContext, CurrentLocationResponse mListener) {
        this.mContext=mContext;
        this.mListener = mListener;
    }

    /**
     * Builds the client; askForGPS connects it when the settings check is made.
     */
    public void googleApiClientIntilize()
    {
        client = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Precondition: googleApiClientIntilize has run, otherwise client is null and client.connect()
     * throws a NullPointerException.
     */
    public void askForGPS(final EditText etCountryCode)
    {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        client.connect();
        result = LocationServices.SettingsApi.checkLocationSettings(client, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    // The settings already satisfy the high-accuracy request, so the lookup starts
                    // at once.
                    case LocationSettingsStatusCodes.SUCCESS:
                        getLocation(etCountryCode);
                        break;
                    // On this path the helper does not start the lookup itself; the outcome
                    // reaches the activity under GPS_SETTINGS.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(mContext, GPS_SETTINGS);

                        } catch (IntentSender.SendIntentException e) {
                            Toast.makeText(mContext, "Press Cancel Button!!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // The settings cannot be changed from the app, so only a toast is shown and no
                    // lookup starts.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Toast.makeText(mContext, "Change UnAvailable!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getLocation(final EditText etCountryCode)
    {
        try{
            LocationAddress.LocationResult locationResult = new LocationAddress.LocationResult(){
                @Override
                public void gotLocation(Location location){
                    // A null fix leaves the field untouched.
                    if(location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        String countryCode=null;
                        // A coordinate of exactly 0.0 on either axis counts as no fix, so a
                        // reading of latitude 0.0 is skipped even if it is real.
                        if(latitude!=0.0 && longitude!=0.0) {
                            List<Address> addresses = null;
                            try {
                                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                                // Geocoder.getFromLocation is a blocking call; up to five
                                // addresses are asked for, but only the first is used.
                                addresses = geocoder.getFromLocation(latitude, longitude, 5);
                                if (addresses == null || addresses.isEmpty()) {
                                    return;
                                }
                                countryCode = addresses.get(0).getCountryCode();
                                countryName = addresses.get(0).getCountryName();
                                CountryMetadata countryMetadata = null;
                                if (countryCode != null) {
                                    countryMetadata = CountryMetadata.getCountryInfoFromISOCode(countryCode);
                                }
                                // Example: if the ISO code maps to metadata whose dialingCode is
                                // 44, the field shows +44; a missing code or metadata leaves the
                                // field as it was.
                                if (countryMetadata != null && countryMetadata.dialingCode != null) {
                                    etCountryCode.setText("+" + countryMetadata.dialingCode);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };
            // The callback is handed to LocationAddress; gotLocation above is the only place the
            // result is handled.
            LocationAddress locationAddress = new LocationAddress(mContext,locationResult);

        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
