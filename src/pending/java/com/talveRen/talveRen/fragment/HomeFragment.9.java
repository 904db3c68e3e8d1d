package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.danikula.videocache.CacheListener;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.HomeVideosMetadata.ProHomeDataHandler;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;
import org.json.JSONException;
import org.json.JSONObject;
import pro.pojo.weeklyChallengePojo.WeeklyChallengeHeaderData;
import sellaRen.ProGlobalMethod;

public class HomeFragment extends Fragment implements View.OnClickListener, KeyListener, AdapterView.OnItemClickListener, OnServiceResult, BottomSheetViewsCallBack,MuteUnMuteCallBack, deleteVideoCallback, FollowUnfollowCallback, OnUserPicSelectedCallBack, SwipeRefreshLayout.OnRefreshListener, CacheListener, MediaPlayer.OnErrorListener {

    public static final String TAG;
    private CallbackManager callbackManager;
    private boolean doubleTap;
    private EdittextWithImages et_comment;
    private HomeFragmentPagerAdapter homeadapter;
    private LinearLayout li_comment_send;
    private Homefragment_Listener mCallback;
    private Context mContext;
    private RecyclerView rvHome;
    private List<HomeVideoMetaData> homeVideoMetaDataArrayList = new ArrayList<>();
    private ArrayList<HomeuserViewlistDataset> Arrayuserlikelistsdata = new ArrayList<>();
    private Animation animZoomIn;
    private boolean isAnimatedTextView;
    private Handler handler;
    private BottomSheetFragment bottomSheetFragment;
    private boolean isAlreadyOpenViewPopUp;
    private boolean isAlreadyOpenLikePopUp;
    private int Whichbuttonselected = 3;
    private GlobalApplication globalvariables;
    private boolean isFragmentVisible;
    private int selectedItemPosition = 0;
    private int selectedReportItemPosition;
    private EditText et_please;
    private boolean isUserClickedOnHomeData;
    private boolean lastlyTutorialShowing = true;
    private Runnable runnableCode = new Runnable() {
        @Override
        public void run() {
            Log.d("Handlers", "Called on main thread");
            // Cancelling straight after the start ends the zoom at once instead of letting it
            // play.
            tvCommunity.startAnimation(animZoomIn);
            animZoomIn.cancel();

        }
    };

    /**
     * Posts a like or unlike for the current feed item through the shared request queue. Network
     * errors are only logged, so the user gets no feedback when the call fails.
     */
    private void processLikeUnlikeRequestWithType(final Boolean value, final Boolean getRecentList) {
        FlurryEventHandler.trackVideoLikeEvent();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.trim());
                            String status = jsonObject.getString("status");

                            // Any status other than "1" is shown to the user as the server's
                            // "message" field. A JSON parse failure, including a missing "status"
                            // or "message" key, is only logged and leaves the UI unchanged.
                            if (status.equalsIgnoreCase("1")) {

                                // On a successful unlike only the local list is trimmed: the first
                                // entry whose nickname matches the current user, ignoring case, is
                                // removed, and no server refresh follows. A successful like
                                // instead reloads the like list from the server when getRecentList
                                // is true.
                                if (!value) {
                                    String nickName = ProGlobalMethod.getUserNickName();
                                    HomeuserViewlistDataset myLikedObject = null;
                                    for (HomeuserViewlistDataset userViewListObject : Arrayuserlikelistsdata) {
                                        if (userViewListObject.getUser_nicename().equalsIgnoreCase(nickName)) {
                                            myLikedObject = userViewListObject;
                                            break;
                                        }
                                    }
                                    if (myLikedObject != null) {
                                        Arrayuserlikelistsdata.remove(myLikedObject);
                                    }

                                    if (Arrayuserlikelistsdata.size() == 0) {
                                        if (getRecentList) {
                                        }
                                    }
                                } else {

                                    if (getRecentList) {
                                        // The like popup flag is cleared first so the reloaded
                                        // list is allowed to open the popup again.
                                        isAlreadyOpenLikePopUp = false;
                                        getVideoLikeListFromServer(getRecentList);
                                    }
                                }

                            } else {
                                String message = jsonObject.getString("message");
                                GlobalApplication.showAlert(message, globalvariables.ALERT, mContext);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "onErrorResponse: " + error.toString());
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                String userid = ProGlobalMethod.getUserID();
                String authcode = ProGlobalMethod.getUserAccessToken();

                // Posting parameters
                params.put("request", "like");
                // The promo branch reads the first entry of getPromoVideoData(), so that list must
                // be non-empty. The check uses getSnappedItemPosition() while the cast reads
                // selectedItemPosition; both must point at the same item or the like is sent for a
                // different video than the one checked.
                if (homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getType().equalsIgnoreCase("promoVideo")) {
                    params.put("liketype", String.valueOf(((ProHomeDataHandler) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0)).getLikeType()));
                    params.put("itemId", ((ProHomeDataHandler) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0)).getItemId());
                } else {
                    params.put("liketype", String.valueOf(homeVideoMetaDataArrayList.get(selectedItemPosition).getLikeType()));
                    // itemId comes from the snapped position but liketype from
                    // selectedItemPosition, so a like sent while the two positions differ mixes
                    // fields from two items.
                    params.put("itemId", homeVideoMetaDataArrayList.get(getSnappedItemPosition()).getItemId());
                }
                params.put("user_id", userid);
                params.put("access_token", authcode);
                // The value true sends "1", a like, and false sends "0", an unlike. The same
                // request name "like" serves both.
                params.put("likeUnlike", value ? "1" : "0");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Volley sends getParams() as a form body, so the header matches that encoding.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };

        // Adding the request to the queue along with a string tag
        GlobalApplication.getInstance().addToRequestQueue(jsonObjReq, "json_req");

    }

    /**
     * mContext must be an Activity here, because the cast takes that Activity's window token to
     * hide the keyboard.
     */
    public void keyboardhide() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * This checks the Facebook SDK session only, not the app's own login state.
     */
    public boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    @Override
    public void onUserPicClickListener(String etComment_nickName, String reference) {
        // With a null nickname nothing happens. The current user's own name, compared ignoring
        // case, goes to the login-user handler, and any other name goes to the profile handler.
        if (etComment_nickName != null)
            if (etComment_nickName.equalsIgnoreCase(ProGlobalMethod.getUserNickName()))
                mCallback.onHome_LoginUsername_selected(etComment_nickName, reference);
            else
                mCallback.onPro_Home_UserName_Selected(etComment_nickName, reference);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the Facebook callback manager only when Whichbuttonselected is
        // 1. Other values ignore the result, so callbackManager may be unset then.
        if (Whichbuttonselected == 1)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void initNetworkCallForReportAbuse() {
        new InitiateVolleyNetworkCall(mContext, createPayloadForReportAbuse(), Request.Method.POST, NewWebServicePost.BaseURL, VolleyServiceType.ReportAbuse, this).execute();

    }

    /**
     * Builds the report form for the item at selectedItemPosition. Promo videos take their id,
     * table id and recipient from the first promo entry, and other items use their own fields. The
     * message is the text typed in et_please.
     */
    private Map<String, String> createPayloadForReportAbuse() {

        Map<String, String> params = new HashMap<String, String>();
        String userID = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();

        params.put("request", "reportuser");
        params.put("user_id", userID);
        params.put("access_token", accessToken);
        params.put("content_type", "2");
        params.put("message", et_please.getText().toString());
        if (homeVideoMetaDataArrayList.get(selectedItemPosition).getType().equalsIgnoreCase("promoVideo")) {
            params.put("content_id", ((ProHomeDataHandler) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0)).getItemId());
            params.put("tblId", ((ProHomeDataHandler) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0)).getTblId());
            params.put("recipent", ((ProHomeDataHandler) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoVideoData().get(0)).getNickName());
        } else {
            params.put("content_id", homeVideoMetaDataArrayList.get(selectedItemPosition).getItemId());
            params.put("tblId", homeVideoMetaDataArrayList.get(selectedItemPosition).getTblId());
            params.put("recipent", homeVideoMetaDataArrayList.get(selectedItemPosition).getNickName());
        }

        return params;
    }
    /*And here lays the need to manually handle disable of the send button*/

    public void ValidateFunction() {
        if (et_comment.getText().toString().equalsIgnoreCase("")) {
            li_comment_send.setBackgroundResource(R.drawable.parent_shape);
            li_comment_send.setEnabled(false);
        } else {
            li_comment_send.setBackgroundResource(R.drawable.player_shape);
            li_comment_send.setEnabled(true);
        }
    }


    
    /*Function to check weather the airplane mode is on/off*/

    private static boolean isAirplaneModeOn(Context context) {
        // An absent setting defaults to 0, which reads as off. Any non-zero value counts as on.
        return Settings.System.getInt(context.getContentResolver(),Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }
   
    /**
     * This only acts when the argument is false; passing true never turns the tutorial back on.
     * Only row 0 is refreshed, since the tutorial is drawn in the first item.
     */
    public void showHomeFeedTutorial(boolean lastlyTutorialShowing) {
        if (!lastlyTutorialShowing) {
            this.lastlyTutorialShowing = lastlyTutorialShowing;
            if (homeadapter != null) {
                homeadapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page sets isUserClickedOnHomeData, and nothing here clears it.
        isFragmentVisible = isVisibleToUser;
        if (!isVisibleToUser) {
            isUserClickedOnHomeData = true;

        }
    }

    @Override
    public void onViewsClicked(View view) {
        switch (view.getId()) {
            // Closing the detail views resets the popup guards, resumes playback and redraws the
            // counters for the selected item. Only this case also resets doubleTap and the like
            // popup guard.
            case R.id.card_view_main:
                isAlreadyOpenViewPopUp=false;
                isAlreadyOpenLikePopUp = false;
                startMediaPlayer();
                setAllHomeViewsUpdate(selectedItemPosition);
                doubleTap=false;
                break;
            case R.id.ll_top:
                isAlreadyOpenViewPopUp=false;
                startMediaPlayer();
                setAllHomeViewsUpdate(selectedItemPosition);
                break;
            case R.id.tvMute:
                // The bottom sheet is dismissed before the next dialog opens, so the two never
                // overlap.
                bottomSheetFragment.dismiss();
                muteUnMutePopup();
                break;
            case R.id.tvReport:
                bottomSheetFragment.dismiss();
                openReportAbusePopup(selectedReportItemPosition);
                break;
        }
    }

    /**
     * Only a holder that is currently laid out is updated; an off-screen position yields null and
     * is skipped. An out-of-range index is caught and logged instead of crashing.
     */
    private void setAllHomeViewsUpdate(int selectedItemPosition) {
        try {
            RecyclerView.ViewHolder holder = rvHome.findViewHolderForLayoutPosition(selectedItemPosition);
            if (holder instanceof HomeFragmentPagerAdapter.ViewHolder1) {
                HomeFragmentPagerAdapter.ViewHolder1 holder1 = (HomeFragmentPagerAdapter.ViewHolder1) holder;
                // Promo challenges show the upload icon on the like view. That view is written
                // twice, and the submission count overwrites the like count.
                if (homeVideoMetaDataArrayList.get(selectedItemPosition).getType().equalsIgnoreCase("promoChallenge")) {
                    holder1.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_upload_golden, 0, 0);
                    holder1.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0)).getViewCount()));
                    holder1.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0)).getLikeCount()));
                    holder1.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0)).getShareCount()));
                    holder1.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(((WeeklyChallengeHeaderData) homeVideoMetaDataArrayList.get(selectedItemPosition).getPromoChallenge().get(0)).getSubmissionCount()));
                } else {
                    holder1.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getViewCount()));
                    holder1.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getLikeCount()));
                    holder1.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getShareCount()));
                    holder1.tvComment.setText(ProGlobalMethod.convertLargeNumberToCompactString(homeVideoMetaDataArrayList.get(selectedItemPosition).getCommentCount()));
                    // A checkLike value of 1 shows the liked icon; any other value shows the
                    // unliked icon.
                    if (homeVideoMetaDataArrayList.get(selectedItemPosition).getCheckLike() == 1) {
                        holder1.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
                    } else
                        holder1.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


    }

    private void muteUnMutePopup() {
        final Dialog dialog = new Dialog(mContext, R.style.PopUpDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.layout_mute_unmute_popup);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        // Back dismisses the dialog but an outside tap does not, so the user must choose Mute or
        // Dismiss.
        dialog.setCanceledOnTouchOutside(false);
        TextView tvMute = dialog.findViewById(R.id.tvMute);
        TextView tvDismiss = dialog.findViewById(R.id.tvDismiss);

        // The dialog closes before the network call starts, so a slow response never leaves it on
        // screen.
        tvMute.setOnClickListener(v -> {
            dialog.dismiss();
            initNetworkCallForMuteUnMute();
        });

        tvDismiss.setOnClickListener(v -> {
            dialog.dismiss();

        });

        dialog.show();
    }

    private void startWebView(String url, WebView webView, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is kept inside this WebView and shows the progress bar again.
                // Returning true stops the default handling after the manual load.
                progressBar.setVisibility(View.VISIBLE);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {


            }
        });
        // JavaScript stays off, so pages relying on scripts render only their static content.
        webView.getSettings().setJavaScriptEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content setting exists only from Lollipop on, hence the version check. It
            // lets HTTPS pages load HTTP resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.loadUrl(url);
    }

    private void startSpringAnimation() {
        // The animation is loaded before the runnable is posted, because the runnable reads
        // animZoomIn after the 2000 ms delay. That Handler uses the calling thread's looper, so
        // this must run on the main thread.
        isAnimatedTextView = true;
        animZoomIn = AnimationUtils.loadAnimation(mContext, R.anim.spring_animation);
        handler = new Handler();
        handler.postDelayed(runnableCode, 2000);
    }

    private Animation uploadBgOneZoomIn;
    private Animation uploadBgTwoZoomIn;
    private Animation uploadBgOneZoomOut;
    private Animation uploadBgTwoZoomOut;

    /**
     * The four zoom animations must be loaded before this is called, or startAnimation and
     * setAnimationListener fail on null. Each view loops zoom in, then out, then in again with no
     * stop condition, so it runs until its animation is cleared. Calling this again replaces the
     * listeners instead of adding more.
     */
    public void startRippleAnimation(final View uploadBgOne, final View uploadBgTwo) {
        uploadBgOne.setVisibility(View.VISIBLE);
        uploadBgTwo.setVisibility(View.VISIBLE);
        uploadBgOne.startAnimation(uploadBgOneZoomIn);
        uploadBgTwo.startAnimation(uploadBgTwoZoomIn);

        uploadBgOneZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgOne.startAnimation(uploadBgOneZoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        uploadBgTwoZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgTwo.startAnimation(uploadBgTwoZoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        uploadBgOneZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgOne.startAnimation(uploadBgOneZoomIn);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        uploadBgTwoZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadBgTwo.startAnimation(uploadBgTwoZoomIn);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
