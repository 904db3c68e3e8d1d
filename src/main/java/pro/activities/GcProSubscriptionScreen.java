/*
 * Shows a subscription offer in one of two layouts, chosen by whether the launching intent carries
 * a "subs" extra, and reacts to billing results from the InAppBillingActivity base class. Prices
 * arrive through updatePriceValue and are written into the offer text, while billing errors and
 * purchases come back through the notify callbacks. When the store reports an item as already
 * owned, the subscription metadata is posted to the server. A success reply with status 1 and
 * non-empty payment and subscription ids ends the screen with RESULT_OK. The billing connection is
 * closed in onDestroy.
 */
package pro.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.ContactSupportScreen;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import inappBilling.InAppBillingActivity;
import inappBilling.InAppSubscriptionMetaData;
import inappBilling.TransactionDetails;

import networkCall.InAppBillingApiCall;
import networkCall.VolleyServiceType;

import pro.pojo.inapp_payment_subscription.InAppPaymentSubscription;
import pro.views.GcCheckBox;
import pro.views.GoldCleatesTextViews;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class GcProSubscriptionScreen extends InAppBillingActivity implements View.OnClickListener{
    private String TAG = this.getClass().getName();
    /**
     * Set from the base class's static selection each time a purchase is reported.
     */
    private String selectedSubcriptionByUser;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.rl_ratingBar)
    RelativeLayout rlRatingBar;
    @BindView(R.id.iv_frame)
    FrameLayout ivFrame;
    @BindView(R.id.search_player)
    GoldCleatesTextViews searchPlayer;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_coach)
    CheckBox btnCoach;
    @BindView(R.id.coach_prefernce)
    RelativeLayout coachPrefernce;
    @BindView(R.id.flMonthlySubscription)
    FrameLayout flMonthlySubscription;
    @BindView(R.id.flYearlySubscription)
    FrameLayout flYearlySubscription;
    @BindView(R.id.tvSubscription)
    TextView tvSubscription;
    @BindView(R.id.tv_cancelAnytime)
    GoldCleatesTextViews tvCancelAnytime;
    @BindView(R.id.tv_freeTrial)
    GoldCleatesTextViews tvFreeTrial;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.tv_privacyPolicy)
    GoldCleatesTextViews tvPrivacyPolicy;
    @BindView(R.id.tvTerms)
    GoldCleatesTextViews tvTerms;
    @BindView(R.id.tv_content)
    GoldCleatesTextViews tvContent;
    @BindView(R.id.tv_email)
    GoldCleatesTextViews tvEmail;
    @BindView(R.id.cb_snd)
    GcCheckBox cbSnd;
    @BindView(R.id.tv_resubscribe)
    GoldCleatesTextViews tvResubscribe;
    @BindView(R.id.dd)
    RelativeLayout dd;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.nsvMain)
    NestedScrollView nsvMain;

    /**
     * Binding has to follow setContentView, because the views are looked up in the layout it
     * inflates; only the two plan frames get this activity as click listener here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        ButterKnife.bind(this);
        flMonthlySubscription.setOnClickListener(this);
        flYearlySubscription.setOnClickListener(this);
        // OR-ing in the underline flag keeps whatever paint flags the text views already carry.
        tvPrivacyPolicy.setPaintFlags(tvPrivacyPolicy.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);

        tvTerms.setPaintFlags(tvTerms.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);

        // Both branches below set the background again, and the resubscribe branch replaces this
        // image.
        ivBackground.setImageResource(R.drawable.subscription_image);

        // With the "subs" extra both plans are offered. Without it the screen switches to a
        // resubscribe layout that keeps only the monthly frame, hides the yearly plan, rating row
        // and coach preference, and shows the resubscribe text and email link.
        if(getIntent().hasExtra("subs")){
            ivBackground.setImageResource(R.drawable.subscription_image);
            flYearlySubscription.setVisibility(View.VISIBLE);
            flMonthlySubscription.setVisibility(View.VISIBLE);
            tvSubscription.setText(getString(R.string.ThreeDaysSubscription));

        }else{

            searchPlayer.setVisibility(View.INVISIBLE);
            tvResubscribe.setVisibility(View.VISIBLE);
            tvEmail.setVisibility(View.VISIBLE);
            flMonthlySubscription.setVisibility(View.VISIBLE);
            flYearlySubscription.setVisibility(View.GONE);
            tvSubscription.setText(getString(R.string.Resubscribe));
            rlRatingBar.setVisibility(View.GONE);
            coachPrefernce.setVisibility(View.GONE);
            ivBackground.setImageResource(R.drawable.resubscribe_image);

        }

        ((GlobalApplication) getApplicationContext()).setNetworkAlertView(nsvMain);

    }





    /**
     * Uses the same "subs" check as onCreate, so the wording matches the layout on screen. Both
     * prices must be non-null to be used; if either is null, fixed fallback amounts are shown. For
     * example, with "subs" present and prices "$4.99" and "$49.99", the text is "Only $4.99/month
     * or $49.99 /year " followed by the free-trial string.
     */
    private void setPriceTextValue(String monthlyPrice, String yearlyPrice) {

        if (getIntent().hasExtra("subs")) {
            if (monthlyPrice != null && yearlyPrice != null) {


                tvFreeTrial.setText("Only " + monthlyPrice + "/month or " + yearlyPrice + " /year " + getString(R.string.free_trial));


            } else {
                tvFreeTrial.setText("Only $10.99/month or $99.00 /year " + getString(R.string.free_trial));
            }

        }else{

                // The resubscribe wording says "per month" and "per year" and adds no free-trial
                // string.
                if (monthlyPrice != null && yearlyPrice != null) {

                    tvFreeTrial.setText("Only " + monthlyPrice + " per month or " + yearlyPrice + " per year");

                } else {

                    tvFreeTrial.setText("Only $10.99per month or $99.00 per year");
                }

            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the scale effect plays again each time the screen returns to
        // the foreground.
        AnimationBaseActivity.scaleView(flMonthlySubscription, this);
        AnimationBaseActivity.scaleView(flYearlySubscription, this);
    }


    /**
     * Dispatches on the clicked view's id; an id with no case leaves the switch without doing
     * anything.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivbackButton:

                // Asks for confirmation first; a negative answer only logs, and only a positive
                // answer starts the login screen.
                ProGlobalMethod.showMessageDialog(this, "", "Do you really want to log out?", new ProGlobalMethod.DialogClickListener() {
                    @Override
                    public void onDone(String stringMetadata, boolean isPositive) {
                        if (!isPositive) {

                            Log.i("TAG", "Ignore");


                        } else {


                            Intent intent = new Intent(GcProSubscriptionScreen.this, ProLoginActivity.class);
                            intent.putExtra("OTP_SCREEN","SubscriptionScreen");
                            // Clearing the task while starting a new one puts the login screen on
                            // an empty back stack, so going back cannot return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);


                        }
                    }
                }, "Yes", "No");

                break;

            case R.id.tv_privacyPolicy:

                // Both policy links open the same PolicyScreen and differ only in the value of the
                // OTHER extra.
                startActivity(new Intent(this, PolicyScreen.class).putExtra("OTHER", "PRIVACY_POLICY"));

                break;
            case R.id.tvTerms:

                startActivity(new Intent(this, PolicyScreen.class).putExtra("OTHER", "TERM_OF_USE"));

                break;

            case R.id.tv_email:

                Intent intent = new Intent();
                intent.setClass(this, ContactSupportScreen.class);
                startActivity(intent);

                break;


        }
    }

    /**
     * With an "isCategory" extra no purchase flow starts: the tap is logged and the screen returns
     * RESULT_OK at once. Otherwise the base class starts billing for the given subscription id.
     */
    private void getSubscriptionDetails(String subscriptionId) {

        if(getIntent().hasExtra("isCategory")) {

            GcProFlurryEventLog.getFlurryClassInstance().trackUploadSubscribeButtonTap();

            setResult(Activity.RESULT_OK);
            finish();
        }else {
            getInitializationBillingAPI(this, subscriptionId);
        }

    }


    /**
     * Sets enabled and clickable together on both plan frames, so a disabled frame neither looks
     * active nor accepts taps.
     */
    private void enableButtonForSubs(boolean isEnabled){
        flMonthlySubscription.setEnabled(isEnabled);
        flMonthlySubscription.setClickable(isEnabled);
        flYearlySubscription.setEnabled(isEnabled);
        flYearlySubscription.setClickable(isEnabled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



    }

    @Override
    protected void updatePriceValue(String monthlyPrice, String yearlyPrice) {
        super.updatePriceValue(monthlyPrice, yearlyPrice);


        setPriceTextValue(monthlyPrice, yearlyPrice);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The billing client connection is closed here only when ProGlobalMethod reports the pro
        // application.
        if(ProGlobalMethod.isProApplication()){
            endBillingClientConnection();
        }

    }

    @Override
    protected void notifyOnBillingError(int billingError, InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData) {
        super.notifyOnBillingError(billingError, inAppPaymentSubscriptionMetaData);

        // The buttons are re-enabled and the error is logged before the switch, so every code,
        // including OK and unlisted ones, leaves both plan frames usable.
        enableButtonForSubs(true);
        GcProFlurryEventLog.getFlurryClassInstance().trackInAppBillingError(billingError);

            switch (billingError) {
                case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:

                    break;
                case BillingClient.BillingResponseCode.USER_CANCELED:

                    Log.d(TAG, "onBillingError: User Cancelled");

                    enableButtonForSubs(true);

                    
                    break;
                case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:

                    Log.d(TAG, "onBillingError: Network issue Retry plociy will goes here.");

                    break;
                case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                    Log.d(TAG, "onBillingError: ItemUnavailable");
                    break;
                case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                    Log.d(TAG, "onBillingError: Invalid argument provided by developer or apk not signed properly");
                    break;
                case BillingClient.BillingResponseCode.ERROR:
                    Log.d(TAG, "onBillingError: Fatel API error ");
                    break;
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                    Log.d(TAG, "onBillingError: Failure to purchase since item is already owned");
                    // An already-owned item is forwarded to the server as a possible restore, and
                    // the reply is handled in onSuccessApiCall.
                    checkUserRestoreCapability(inAppPaymentSubscriptionMetaData);
                    break;
                case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                    Log.d(TAG, "onBillingError: ");
                    break;
                case BillingClient.BillingResponseCode.OK:


                    break;
                default:
                    Log.d(TAG, "notifyOnBillingError: " + billingError);
                    break;
            }

    }

    @Override
    protected void notifyOnProductPurcahse(String productId, TransactionDetails transactionDetails) {
        super.notifyOnProductPurcahse(productId, transactionDetails);

            Log.d(TAG, "notifyOnProductPurcahse: "+productId);
            // The selection is read from a static value in the base class, not derived from
            // productId.
            selectedSubcriptionByUser =  InAppBillingActivity.getUserSelectedSubscription();



    }



    /**
     * The restore check is a direct forward to the server call below, with no checks of its own.
     */
    private void checkUserRestoreCapability(InAppSubscriptionMetaData inAppSubscriptionMetaData){

        inAppSubscriptionToGcServer(inAppSubscriptionMetaData);
    }




    /**
     * Because super is not called, the system back action does not finish this screen.
     */
    @Override
    public void onBackPressed(){

    }
    private void inAppSubscriptionToGcServer(InAppSubscriptionMetaData inAppPaymentSubscriptionMetaData){

        // This activity is passed both as the context and as the listener whose onSuccessApiCall
        // and onErrorApiCall receive the reply.
        InAppBillingApiCall.getInstance().initVolleyNetworkCallForInAppPaymentSubscription(this,VolleyServiceType.inAppPaymentSubscription,this,inAppPaymentSubscriptionMetaData);

    }






    @Override
    public void onSuccessApiCall(String response, VolleyServiceType serviceType) {
        // Only the inAppPaymentSubscription service type has a case; replies for other types are
        // ignored.
        switch (serviceType) {
            case inAppPaymentSubscription:

                try {
                    // The buttons are re-enabled before parsing, so they are usable again even
                    // when the reply fails to parse.
                    enableButtonForSubs(true);
                    InAppPaymentSubscription inAppPaymentSubscription = new GsonBuilder().create().fromJson(response, InAppPaymentSubscription.class);
                    // The screen closes with RESULT_OK only when status is 1 and both the payment
                    // id and the subscription id are non-empty. The subscription id is turned into
                    // text with String.valueOf before the check. Any other reply leaves the screen
                    // open.
                    if (inAppPaymentSubscription.getStatus() == 1) {

                        if ((!TextUtils.isEmpty(inAppPaymentSubscription.getData().getPaymentId())) && (!TextUtils.isEmpty(String.valueOf(inAppPaymentSubscription.getData().getSubscriptionId())))){
                            setResult(Activity.RESULT_OK);
                            finish();
                        }





                        
                    }


                } catch (JsonSyntaxException jsonSyntaxException) {
                    // A reply that Gson cannot parse into the expected shape is only printed, and
                    // the screen stays open.
                    jsonSyntaxException.printStackTrace();
                }

                break;


        }

    }

    @Override
    public void onErrorApiCall(String response, VolleyServiceType serviceType) {

        GlobalApplication.getInstance();
        // On an API failure the only action is hiding the progress dialog for this activity.
        GlobalApplication.hideProgressDialog(this);



    }


}
