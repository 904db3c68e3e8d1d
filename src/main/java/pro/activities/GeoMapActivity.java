/*
 * Lets a user pick regions of operation on a world map image during sign-up, after first checking
 * their subscription status. onCreate hides the map and asks InAppBillingApiCall for the
 * subscription. onSuccessApiCall then either shows the map directly or opens a subscription
 * screen, and an OK result from that screen does the same. Showing the map places six tappable
 * markers over the image once layout has run and requests region master data, which getApiResponse
 * stores by region code into slots that match the marker ids. Taps move entries between
 * mapDataList and the selected list getdata, which feeds the RecyclerView and enables Continue.
 * Continue sends the selected region ids as a profile update and, on success, opens
 * ProNationalityActivity unless a critical app update is pending.
 */
package pro.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InAppBillingApiCall;
import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONObject;

import pro.adapter.GeoMapSelectionAdapter;
import pro.pojo.LoggedUserDetailsMetaData;
import pro.pojo.MapContinentsValue;
import pro.pojo.MapResponseMetaDeta;
import pro.pojo.SignUpResponseMetaData;
import pro.dorneTor.InAppBillingApiListener;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class GeoMapActivity extends AnimationBaseActivity implements View.OnClickListener, OnServiceResult, InAppBillingApiListener {

    /**
     * Request code for the subscription screen; onActivityResult matches it to tell that screen's
     * result apart from others.
     */
    private static final int REQUEST_SHOW_SUBSCRIPTION_MESSAGE = 222;

    @BindView(R.id.frameLayout_map)
    RelativeLayout frameLayoutMap;
    @BindView(R.id.mapLayout)
    RelativeLayout mapLayout;
    @BindView(R.id.rlSelectRegion)
    RelativeLayout rlSelectRegion;
    @BindView(R.id.svMap)
    ScrollView svMap;
    Typeface custom_font;
    Typeface custom_font1;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.rl_continue)
    RelativeLayout rl_continue;
    @BindView(R.id.vi_second)
    View vi_second;
    @BindView(R.id.vi_third)
    View vi_third;
    @BindView(R.id.vi_first)
    View vi_first;

    @BindView(R.id.rvMapData)
    RecyclerView rvMapData;
    private GeoMapSelectionAdapter geoMapSelectionAdapter;

    private GlobalApplication globalVariables;
    private SharedprefStorage sharedPreStorage;
    @BindView(R.id.rlGeoLayout)
    RelativeLayout geoActivityLayout;
    private RelativeLayout flWorldMap;
    private String TAG = getClass().getName();
    private MapResponseMetaDeta mapMetaDeta;
    private String whichRequestComing;
    private ImageView ivMap;
    /**
     * All regions, one per map marker: the marker with id i toggles the entry at index i. The
     * region response fills this list and setMapDataLocal then orders it by code. It is empty
     * until then, and marker taps check for that.
     */
    private ArrayList<MapContinentsValue> mapDataList = new ArrayList<>(6);
    /**
     * The regions the user has selected, in tap order. The adapter is built on this same list, so
     * changes show after notifyDataSetChanged, and getUserRegions sends its ids.
     */
    private ArrayList<MapContinentsValue> getdata = new ArrayList<>();
    /**
     * Both are taken from the versionUpdate object of the profile update response.
     */
    private String appVersionType, appNewUpdateContent;
    /**
     * Loaded once in onCreate; welcomeMessagePopup clears the stored copy, so the popup appears
     * only once.
     */
    private String welcomeMessage;
    Dialog welcome_messageDialog;
    /**
     * Set when Continue sends the profile update and cleared by its response or by onError, so
     * only one such request is in flight at a time.
     */
    private boolean isServiceCompleted = false;
    /**
     * Sets up the views, refreshes the push token and starts the subscription check; the map
     * itself appears only after that check replies.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geo_map_activity);
        ButterKnife.bind(this);

        // Shared application object used here for network checks, network alerts and the critical
        // update popup.
        globalVariables = (GlobalApplication) getApplicationContext();


        sharedPreStorage = SharedprefStorage.getInstance(GeoMapActivity.this);
        String oldDeviceToken = sharedPreStorage.loadPreferences(Constant.DEVICE_TOKEN);

        // The token is sent only when Firebase has one and it differs, ignoring case, from the
        // stored one. It is saved first, so registerDeviceToken then finds the two equal and does
        // not save it again.
        String newDeviceToken = FirebaseInstanceId.getInstance().getToken();
        if (newDeviceToken != null && !newDeviceToken.equalsIgnoreCase(oldDeviceToken)) {
            sharedPreStorage.savePreferences(Constant.DEVICE_TOKEN, newDeviceToken);
            List<LoggedUserDetailsMetaData> userDetailsList = LoggedUserDetailsMetaData.getAllUserInfo();

            // Only the first stored user is registered; with no stored user the new token is saved
            // but not sent.
            if (userDetailsList != null && userDetailsList.size() > 0) {
                registerDeviceToken(userDetailsList.get(0).userID, userDetailsList.get(0).userAcessToken);
            }
        }
        // The progress dialog stays up until the subscription reply is handled in
        // onSuccessApiCall.
        GlobalApplication.showProgressDialog(GeoMapActivity.this);
        // Hides the map and its layout until the subscription status is known.
        showGeoMapAfterFetchingSubscriptionDetail(false);

        // The reply arrives in onSuccessApiCall with the checkUserSubscription type.
        InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(
                GeoMapActivity.this,
                VolleyServiceType.checkUserSubscription,
                GeoMapActivity.this);

        // Read now but shown only after the region request starts, from getGeoMapData.
        welcomeMessage = sharedPreStorage.loadPreferences("prowelcomemessage");
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        // Continue starts disabled and golden; makeContinueButtonVisible enables it once any
        // region is selected.
        rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
        rl_continue.setClickable(false);
        rl_continue.setEnabled(false);
        flWorldMap = (RelativeLayout) findViewById(R.id.frameLayout_map);
        ivMap = (ImageView) findViewById(R.id.iv_worldMap);

        vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
        vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);

        // Lays out the selected-region list vertically; its adapter is set later, once region data
        // arrives.
        LinearLayoutManager llayoutManager = new LinearLayoutManager(GeoMapActivity.this);
        rvMapData.setLayoutManager(llayoutManager);
        rvMapData.setItemAnimator(new DefaultItemAnimator());


    }

    /**
     * Only resets the Continue guard; the progress dialog and the views are left as they are.
     */
    @Override
    public void onError(VolleyError error) {
        isServiceCompleted = false;
    }

    /**
     * Only an OK result from the subscription screen reveals the map and loads the regions; any
     * other result leaves the map hidden.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SHOW_SUBSCRIPTION_MESSAGE && resultCode == RESULT_OK) {
            showGeoMapAfterFetchingSubscriptionDetail(true);
            getGeoMapData();
        }
    }

    /**
     * With isShow false this only hides the map views. With true it also queues a one-shot layout
     * listener, because the image's width, height and screen position are zero until layout has
     * run, and the markers are placed from those values.
     */
    private void showGeoMapAfterFetchingSubscriptionDetail(boolean isShow) {
        svMap.setVisibility(isShow ? View.VISIBLE : View.GONE);
        geoActivityLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            ViewTreeObserver vto = flWorldMap.getViewTreeObserver();//display with frameLayout
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect bounds = new Rect();

                    // Fetch visible view bounds and assign to Rect `bounds`.
                    ivMap.getGlobalVisibleRect(bounds);

                    Log.d("WIDTH        :", String.valueOf(pxToDp(bounds.width())));
                    Log.d("HEIGHT       :", String.valueOf(pxToDp(bounds.height())));
                    Log.d("left         :", String.valueOf(pxToDp(bounds.left)));
                    Log.d("right        :", String.valueOf(pxToDp(bounds.right)));
                    Log.d("top          :", String.valueOf(pxToDp(bounds.top)));
                    Log.d("bottom       :", String.valueOf(pxToDp(bounds.bottom)));


                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    int[] locations = new int[2];
                    ivMap.getLocationOnScreen(locations);
                    // Vertical screen position of the image in pixels, added into every top margin
                    // below.
                    int yOffset = locations[1];
                    // The button dimension in pixels, as the layout params expect.
                    int mapButtonSize = (int) getResources().getDimension(R.dimen.map_circle_2);
                    Log.d(TAG, "yOffset" + yOffset);
                    Log.d(TAG, "xOffset" + locations[0]);
                    // Removed on the first run so that later layout passes do not add another six
                    // markers.
                    ivMap.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Positions are worked out from the image size in pixels plus yOffset, which
                    // is also in pixels. With a 900 px
                    // wide, 600 px tall image and yOffset 100: xStartPosition = 300,
                    // yStartPosition = 600/2/2 + 100 = 250,
                    // xStartPostionBeforeMiddleSectionFromMap = 450, xStartPostionofBottom = 750,
                    // yMiddleStartPositionFromBelowLeftMap = 450 + 100 = 550.
                    int mapStartPositionFromScreen = ivMap.getHeight();
                    int xStartPosition = ivMap.getWidth() / 3;
                    int yStartPosition = ((mapStartPositionFromScreen) / 2) / 2 + yOffset;
                    int xStartPostionBeforeMiddleSectionFromMap = xStartPosition + xStartPosition / 2;
                    int xStartPostionofBottom = xStartPosition + xStartPostionBeforeMiddleSectionFromMap;

                    int yMiddleStartPositionFromBelowLeftMap = 3 * mapStartPositionFromScreen / 4 + yOffset;
                    // Place the six region buttons over their areas of the map image.
                    for (int i = 0; i < 6; i++) {
                        // Each case sets one marker's margins from the values above; the results
                        // for the 900 by 600 px example are given per case.
                        switch (i) {
                            case 0:
                                // Marker 0: top 250 + 250/6 = 291, left 300/2 = 150 in the
                                // example.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mapButtonSize, mapButtonSize);
                                layoutParams.addRule(RelativeLayout.END_OF);
                                layoutParams.topMargin = yStartPosition + yStartPosition / 6;
                                layoutParams.leftMargin = xStartPosition / 2;

                                ImageView btMap = createNewButton(i);
                                flWorldMap.addView(btMap, layoutParams);
                                // Raises the whole map layout above its siblings after each marker
                                // is added.
                                flWorldMap.bringToFront();
                                break;
                            case 1:
                                // Marker 1: top 550 - 550/10 = 495, left 450/6 + 300/2 = 225.
                                int yStartPositionBelowMiedileSectionFromMap = yMiddleStartPositionFromBelowLeftMap - yMiddleStartPositionFromBelowLeftMap / 10;
                                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mapButtonSize, mapButtonSize);
                                layoutParams1.addRule(RelativeLayout.END_OF);
                                layoutParams1.topMargin = yStartPositionBelowMiedileSectionFromMap;
                                layoutParams1.leftMargin = xStartPostionBeforeMiddleSectionFromMap / 6 + xStartPosition / 2;

                                ImageView btMap1 = createNewButton(i);
                                flWorldMap.addView(btMap1, layoutParams1);
                                flWorldMap.bringToFront();
                                break;
                            case 2:
                                // Marker 2: top 250, left 450.
                                int yStartPositionBelowMiedileSectionFromMap2 = yStartPosition;

                                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mapButtonSize, mapButtonSize);
                                layoutParams2.addRule(RelativeLayout.END_OF);
                                layoutParams2.topMargin = (yStartPositionBelowMiedileSectionFromMap2);
                                layoutParams2.leftMargin = xStartPostionBeforeMiddleSectionFromMap;

                                ImageView btMap2 = createNewButton(i);
                                flWorldMap.addView(btMap2, layoutParams2);
                                flWorldMap.bringToFront();
                                break;
                            case 3:
                                // Marker 3: top 550 - 550/6 = 459, left 450.
                                int yPosition = yMiddleStartPositionFromBelowLeftMap - yMiddleStartPositionFromBelowLeftMap / 6;
                                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(mapButtonSize, mapButtonSize);
                                layoutParams3.addRule(RelativeLayout.END_OF);
                                layoutParams3.topMargin = yPosition;
                                layoutParams3.leftMargin = xStartPostionBeforeMiddleSectionFromMap;

                                ImageView btMap3 = createNewButton(i);
                                flWorldMap.addView(btMap3, layoutParams3);
                                flWorldMap.bringToFront();
                                break;
                            case 4:
                                int yMiddleMiedileSectionFromMap = yStartPosition + yStartPosition / 6;

                                // Evaluated left to right: 300/2 = 150, times 3 = 450, over 4 =
                                // 112, so marker 4 sits at top 291 and left 750 - 112 = 638.
                                int xMiddleMiddleSectionFromMap = xStartPostionofBottom - xStartPosition / 2 * 3 / 4;

                                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(mapButtonSize, mapButtonSize);
                                layoutParams4.addRule(RelativeLayout.END_OF);
                                layoutParams4.topMargin = yMiddleMiedileSectionFromMap;
                                layoutParams4.leftMargin = xMiddleMiddleSectionFromMap;

                                ImageView btMap4 = createNewButton(i);
                                flWorldMap.addView(btMap4, layoutParams4);
                                flWorldMap.bringToFront();
                                break;
                            case 5:
                                int yLastMiedileSectionFromMap = yMiddleStartPositionFromBelowLeftMap;
                                // Marker 5: top 550, left 750 + 300/2/5 = 780.
                                int xLastMiddleSectionFromMap = xStartPostionofBottom + xStartPosition / 2 / 5;
                                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(mapButtonSize, mapButtonSize);
                                layoutParams5.addRule(RelativeLayout.END_OF);
                                layoutParams5.topMargin = yLastMiedileSectionFromMap;
                                layoutParams5.leftMargin = xLastMiddleSectionFromMap;

                                ImageView btMap5 = createNewButton(i);
                                flWorldMap.addView(btMap5, layoutParams5);
                                flWorldMap.bringToFront();
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Asks for the region_of_operations master table. The reply comes back in getApiResponse as
     * MapRegionData, which hides the dialog shown here.
     */
    private void intiCallTogetRegionData() {
        GlobalApplication.showProgressDialog(GeoMapActivity.this);
        Map<String, String> payload = new HashMap<>();
        payload.put("request", "masterdata");
        payload.put("table_name", "region_of_operations");

        new InitiateVolleyNetworkCall(GeoMapActivity.this, payload, 1, NewWebServicePost.BaseURL, VolleyServiceType.MapRegionData, this).execute();
    }

    /**
     * Builds one map marker whose view id is its slot index, so the click handler can read the
     * index back from getId. A tap flips that slot's selection and swaps the drawable. It also
     * mirrors the change in getdata and refreshes the list, the Continue button and the
     * select-region hint.
     */
    private ImageView createNewButton(int which) {
        ImageView imageButton = new ImageView(this);
        imageButton.setBackgroundResource(R.drawable.geo_map_onselect);
        imageButton.setId(which);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before the region data do nothing.
                if (mapDataList != null && mapDataList.size() > 0) {
                    Animation animFadeout = AnimationUtils.loadAnimation(GeoMapActivity.this,
                            R.anim.buttonanimation);
                    imageButton.startAnimation(animFadeout);

                    int id = v.getId();
                    if (mapDataList.get(id).isSelected()) {
                        imageButton.setBackgroundResource(R.drawable.geo_map_onselect);
                        mapDataList.get(id).setSelected(false);
                        // Removes the first element equal to this entry, which includes the same
                        // object added on the earlier tap.
                        getdata.remove(mapDataList.get(id));
                    } else {
                        imageButton.setBackgroundResource(R.drawable.geo_map_drawable);
                        mapDataList.get(id).setSelected(true);
                        getdata.add(mapDataList.get(id));
                    }
                    geoMapSelectionAdapter.notifyDataSetChanged();
                    // Posted so that the scroll runs after the current change has been handled,
                    // bringing the updated list at the bottom into view.
                    svMap.post(new Runnable() {
                        @Override
                        public void run() {
                            svMap.fullScroll(View.FOCUS_DOWN);
                        }
                    });

                    makeContinueButtonVisible();

                    // The hint is hidden while at least one region is selected and shown again
                    // when the last one is removed.
                    if (getdata != null) {
                        if (getdata.size() > 0) {
                            rlSelectRegion.setVisibility(View.GONE);
                        } else {
                            rlSelectRegion.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        });

        return imageButton;
    }


    /**
     * Converts pixels to dp with the system display density and truncates the result; at density
     * 2.0, 301 px gives 150.
     */
    private int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) (px / displayMetrics.density);
        return dp;
    }


    /**
     * Handles the region list reply and the Continue profile update reply. Other service types,
     * such as the device token registration, fall through with no action.
     */
    @Override
    public void getApiResponse(final String serviceResult, VolleyServiceType serviceType) {
        switch (serviceType) {
            case MapRegionData:
                // A null result leaves the progress dialog showing.
                if (serviceResult != null) {
                    try {
                        GlobalApplication.hideProgressDialog(GeoMapActivity.this);
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        mapMetaDeta = gson.fromJson(serviceResult, MapResponseMetaDeta.class);
                        if (mapMetaDeta.getStatus() == 1) {

                            // Entries are appended first, then setMapDataLocal overwrites slots 0
                            // to 5 by code. Six regions in any server order therefore end up at
                            // the slots the markers expect.
                            mapDataList.addAll(mapMetaDeta.getData());
                            setMapDataLocal(mapMetaDeta.getData());

                        } else {
                            // On a status other than 1 the list stays empty, so marker taps do
                            // nothing.
                            GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(serviceResult, mapMetaDeta.getCode());
                        }
                    } catch (JsonSyntaxException jsonexpObject) {
                        jsonexpObject.printStackTrace();
                    }
                }
                break;

            case GeoMapActivity:
                SignUpResponseMetaData signUpResponseMetaData = new GsonBuilder().create().fromJson(serviceResult, SignUpResponseMetaData.class);
                // The flag is cleared on any reply, success or not, so Continue can be tapped
                // again.
                isServiceCompleted = false;
                try {
                    if (signUpResponseMetaData.getStatus() == 1) {
                        // versionUpdate is optional; optJSONObject gives null when it is absent,
                        // and the version check then compares against an empty string.
                        JSONObject versionObject = new JSONObject(serviceResult.trim()).optJSONObject("versionUpdate");
                        String latestToCompare = "";
                        String installedVersion = ProGlobalMethod.currentApplicationVersionName(this);

                        // new version available check
                        if (versionObject != null) {
                            appVersionType = versionObject.optString("type");
                            latestToCompare = versionObject.optString("version");
                            appNewUpdateContent = versionObject.optString("whats_new");
                        }

                        // The critical popup wins over navigation. appVersionType keeps its last
                        // value if a later response has no versionUpdate, but latestToCompare
                        // falls back to empty then, so the popup is not shown.
                        if (appVersionType != null && appVersionType.equalsIgnoreCase("critical") && ProGlobalMethod.compareVersionNames(latestToCompare, installedVersion) > 0) {
                            globalVariables.criticalVersionUpdatePopup(this, appNewUpdateContent, appVersionType);
                        } else if (!globalVariables.haveNetworkConnection(GeoMapActivity.this)) {
                            // Without a network connection only an alert is shown and the user
                            // stays on this screen.
                            globalVariables.Networkalertmessage(GeoMapActivity.this);
                        } else {
                            // Takes the first stored user; the new tutorials record starts with
                            // every tutorial flag set to false.
                            List<LoggedUserDetailsMetaData> userDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();

                            TutorialsMetaData tutorialsMetaData = new TutorialsMetaData();
                            tutorialsMetaData.userId = userDetailsMetaDataList.get(0).userID;
                            tutorialsMetaData.userSeenGDPRTutorials = false;
                            tutorialsMetaData.userSeenTutorials = false;
                            tutorialsMetaData.userSeenGDPRPrivacyTutorials = false;

                            tutorialsMetaData.save();

                            // Marks the logged-in user as coming straight from sign-up before
                            // moving on.
                            LoggedUserDetailsMetaData loggedUserDetailsMetaData_new = LoggedUserDetailsMetaData.getAllLoggedInUserData(ProGlobalMethod.getUserID());
                            loggedUserDetailsMetaData_new.isUserFirstTimeFromSignUp = 1;
                            loggedUserDetailsMetaData_new.save();

                            Intent intent = new Intent();
                            intent.setClass(this, ProNationalityActivity.class);
                            // This activity is not finished, so it stays beneath the next screen.
                            startActivity(intent);
                        }
                    } else {
                        GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(serviceResult, signUpResponseMetaData.getMessage());
                    }
                } catch (Exception e) {
                    // Any failure in these steps, including JSON errors, is only printed.
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Puts each known region code at a fixed slot that matches the marker ids: CONCACAF 0,
     * CONMEBOL 1, UEFA 2, CAF 3, AFC 4, OFC 5. set replaces an element, so the list keeps its
     * size, and an entry with any other code stays where addAll put it. The adapter is rebuilt
     * afterwards.
     */
    private void setMapDataLocal(List<MapContinentsValue> data) {
        for (int i = 0; i < data.size(); i++) {
            switch (data.get(i).getCode()) {
                case "CONCACAF":
                    mapDataList.set(0, data.get(i));
                    break;
                case "CONMEBOL":
                    mapDataList.set(1, data.get(i));
                    break;
                case "UEFA":
                    mapDataList.set(2, data.get(i));
                    break;
                case "CAF":
                    mapDataList.set(3, data.get(i));
                    break;
                case "AFC":
                    mapDataList.set(4, data.get(i));
                    break;
                case "OFC":
                    mapDataList.set(5, data.get(i));
                    break;

            }
        }
        refreshAdapter();
    }

    /**
     * A new adapter is built on getdata, the selected regions, not on the full list, so the
     * RecyclerView shows only what has been picked.
     */
    private void refreshAdapter() {
        geoMapSelectionAdapter = new GeoMapSelectionAdapter(GeoMapActivity.this, getdata);
        rvMapData.setAdapter(geoMapSelectionAdapter);
    }

    /**
     * Continue tap: plays the button animation, then sends the profile update with the selected
     * regions when online.
     */
    @OnClick(R.id.rl_continue)
    public void onViewClicked() {
        Animation animFadeout = AnimationUtils.loadAnimation(GeoMapActivity.this,
                R.anim.buttonanimation);
        tv_continue.startAnimation(animFadeout);
        if (globalVariables.haveNetworkConnection(GeoMapActivity.this)) {
            GcProFlurryEventLog.getFlurryClassInstance().trackRegionViewContinueTap();
            // This guards against sending the profile update twice before the response arrives.
            // onError clears the flag, so after a failed call Continue can send the request again.
            if (!isServiceCompleted) {
                isServiceCompleted = true;
                new InitiateVolleyNetworkCall(GeoMapActivity.this, createPayloadForVolley(), 1, NewWebServicePost.BaseURL, VolleyServiceType.GeoMapActivity, this).execute();
            }
        } else {
            globalVariables.Networkalertmessage(GeoMapActivity.this);
        }

    }

    /**
     * Builds the profile update for registration step 4 from the first stored user; when no user
     * list is returned, the map is sent empty. Only the key names are logged, not the token.
     */
    private Map<String, String> createPayloadForVolley() {
        List<LoggedUserDetailsMetaData> userDetailsMetaDataList = LoggedUserDetailsMetaData.getAllUserInfo();

        Map<String, String> payLoad = new HashMap<>();
        if (userDetailsMetaDataList != null) {

            payLoad.put("request", "profile_update");
            payLoad.put("profile_type", userDetailsMetaDataList.get(0).userType);
            payLoad.put("registration_steps", "4");
            payLoad.put("access_token", userDetailsMetaDataList.get(0).userAcessToken);
            payLoad.put("userId", userDetailsMetaDataList.get(0).userID);
            payLoad.put("userRegions", getUserRegions());
        }
        Log.d(TAG, "createPayloadForVolley: " + payLoad.keySet());
        return payLoad;
    }

    private String getUserRegions() {
        ArrayList<String> regionId = new ArrayList<>();
        for (int i = 0; i < getdata.size(); i++) {
            regionId.add(getdata.get(i).getId());
        }
        // Ids are joined in tap order with commas, so ids 3 and 7 give "3,7"; with nothing
        // selected the result is an empty string.
        return TextUtils.join(",", regionId);
    }

    /**
     * Enables Continue in the accent colour with white shapes when any region is selected.
     * Otherwise it disables Continue with golden shapes, the same state onCreate sets.
     */
    private void makeContinueButtonVisible() {
        if (validateFields()) {
            rl_continue.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            vi_first.setBackgroundResource(R.drawable.continue_white_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_whiteshape);
            rl_continue.setEnabled(true);
            rl_continue.setClickable(true);
        } else {
            rl_continue.setBackgroundColor(getResources().getColor(R.color.continue_disable_color));
            vi_first.setBackgroundResource(R.drawable.continue_golden_leftshape);
            vi_second.setBackgroundResource(R.drawable.continue_middle_golden_shape);
            rl_continue.setEnabled(false);
            rl_continue.setClickable(false);
        }

    }

    /**
     * True as soon as one entry in mapDataList is selected; an empty list gives false.
     */
    private boolean validateFields() {
        for (int i = 0; i < mapDataList.size(); i++)
            if (mapDataList.get(i).isSelected())
                return true;
        return false;
    }


    /**
     * Only the rl_back view is handled, and it finishes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * super is not called, so the system back key never leaves this sign-up step; a toast explains
     * why.
     */
    @Override
    public void onBackPressed() {
        GlobalApplication.makeToast(GeoMapActivity.this, getResources().getString(R.string.signup_back_track_not_allowed));
    }

    /**
     * Shows the stored welcome text in a transparent, undimmed dialog that the back key can close
     * but an outside touch cannot.
     */
    private void welcomeMessagePopup() {


        welcome_messageDialog = new Dialog(GeoMapActivity.this, R.style.PopUpDialog);
        welcome_messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        welcome_messageDialog.setContentView(R.layout.popup_pro_welcome_talveren);
        Objects.requireNonNull(welcome_messageDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        welcome_messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        welcome_messageDialog.setCancelable(true);
        welcome_messageDialog.setCanceledOnTouchOutside(false);

        TextView tv_congrats, tv_account_created, tv_few_minutes, tv_ok;
        RelativeLayout rl_ok;

        tv_congrats = welcome_messageDialog.findViewById(R.id.tv_congrats);
        tv_account_created = welcome_messageDialog.findViewById(R.id.tv_account_created);
        tv_few_minutes = welcome_messageDialog.findViewById(R.id.tv_few_minutes);
        tv_ok = welcome_messageDialog.findViewById(R.id.tv_ok);
        rl_ok = welcome_messageDialog.findViewById(R.id.rl_ok);

        tv_congrats.setTypeface(custom_font1);
        tv_account_created.setTypeface(custom_font);
        tv_few_minutes.setTypeface(custom_font);
        tv_ok.setTypeface(custom_font1);
        tv_account_created.setText(welcomeMessage);
        // Clears the stored message so that later visits do not show the popup again.
        sharedPreStorage.savePreferences("prowelcomemessage", "");


        rl_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                welcome_messageDialog.dismiss();
            }
        });
        welcome_messageDialog.show();
    }


    /**
     * Handles the subscription check started in onCreate. The dialog is hidden only when the
     * status reads as filtered. Then type "1" opens the subscription screen for a result, and any
     * other type shows the map at once. When the status is not filtered nothing changes and the
     * map stays hidden.
     */
    @Override
    public void onSuccessApiCall(String serviceResult, VolleyServiceType serviceType) {
        switch (serviceType) {
            case checkUserSubscription:
                Log.d(TAG, "onSuccessApiCall: " + serviceResult);

                boolean isFiltered = InAppBillingApiCall.getInstance().getUserScubscriptionStatus(serviceResult);

                if (isFiltered) {
                    String type = InAppBillingApiCall.getInstance().getUserScubscriptionValue(serviceResult);
                    GlobalApplication.hideProgressDialog(GeoMapActivity.this);
                    if (type.equalsIgnoreCase("1")) {
                        startActivityForResult(new Intent(GeoMapActivity.this, GcProSubscriptionScreen.class)
                                .putExtra("subs", true), REQUEST_SHOW_SUBSCRIPTION_MESSAGE);
                    } else {
                        showGeoMapAfterFetchingSubscriptionDetail(true);
                        getGeoMapData();
                    }
                }
                break;

        }
    }

    /**
     * Starts the region request and, one second later on this thread's looper, shows the welcome
     * popup if a message was stored.
     */
    private void getGeoMapData() {
        intiCallTogetRegionData();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (!TextUtils.isEmpty(welcomeMessage)) {
                    welcomeMessagePopup();
                }
            }
        }, 1000);

        GcProFlurryEventLog.getFlurryClassInstance().trackRegionViewShown();
    }

    /**
     * Failed billing calls get no handling here.
     */
    @Override
    public void onErrorApiCall(String serviceResult, VolleyServiceType serviceType) {

    }

    /**
     * Registers the push token for the given user. The stored token is refreshed from Firebase if
     * it changed and then read back, so the request carries the stored value even when Firebase
     * returns null. The reply type RegisterDevice has no case in getApiResponse.
     */
    private void registerDeviceToken(final String userID, final String acessToken) {
        final SharedprefStorage sharedPrefStorage = SharedprefStorage.getInstance(GeoMapActivity.this);
        String oldDeviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN);

        String newDeviceToken = FirebaseInstanceId.getInstance().getToken();
        if (newDeviceToken != null && !newDeviceToken.equalsIgnoreCase(oldDeviceToken)) {
            sharedPrefStorage.savePreferences(Constant.DEVICE_TOKEN, FirebaseInstanceId.getInstance().getToken());
        }
        String deviceToken = sharedPrefStorage.loadPreferences(Constant.DEVICE_TOKEN);


        Map<String, String> payload = new HashMap<String, String>();
        payload.put("request", "pushNotification");
        payload.put("action", "create");
        payload.put("user_id", userID);
        payload.put("access_token", acessToken);
        payload.put("token_type", "3");
        payload.put("token", deviceToken);

        new InitiateVolleyNetworkCall(GeoMapActivity.this, payload, 1, NewWebServicePost.BaseURL, VolleyServiceType.RegisterDevice, this).execute();
    }

}
