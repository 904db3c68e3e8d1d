/*
 * onCreate wires the back, cross, resubscribe and contact-support taps and hides the restore
 * banner. onResume asks InAppBillingApiCall for the user's subscription each time the screen comes
 * back. onSuccessApiCall reads the status, the expiry flag and the end date from the response,
 * then switches the texts, the banner and the instructions between the active and the expired
 * layout. A failed status or an API error leaves the views as they were.
 */
package pro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.ContactSupportScreen;
import com.talveRen.talveRen.databinding.LayoutUserSubscriptionSettingBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import networkCall.InAppBillingApiCall;
import networkCall.VolleyServiceType;

import pro.dorneTor.InAppBillingApiListener;

/**
 * Settings row "subscription": asks the server for the user's subscription and shows whether it
 * is active and until when. An expired one shows the restore banner, which opens the subscription
 * screen; support is one tap away.
 */
public class SettingUserSubscriptionDetailsActivity extends AnimationBaseActivity implements InAppBillingApiListener {

    /**
     * The data-binding object for the layout; every view this screen touches is reached through
     * it.
     */
    private LayoutUserSubscriptionSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_user_subscription_setting);
        // The banner stays hidden until a response marks the subscription as expired.
        binding.clRestoreBanner.setVisibility(View.GONE);
        binding.topBar.rlBack.setOnClickListener(v -> finish());
        // The cross hides the banner only until the next response, which shows it again if the
        // subscription is still expired.
        binding.ivCross.setOnClickListener(v -> binding.clRestoreBanner.setVisibility(View.GONE));
        binding.tvRestoreSubscription.setText(R.string.Resubscribe);
        binding.tvRestoreSubscription.setOnClickListener(v -> startActivity(new Intent(this, GcProSubscriptionScreen.class)));
        binding.tvContactSupport.setText(R.string.contact_support);
        binding.tvContactSupport.setOnClickListener(v -> startActivity(new Intent(this, ContactSupportScreen.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked again on every return, so a purchase made from the banner shows at once.
        InAppBillingApiCall.getInstance().initUserSubscriptionAndCredit(this, VolleyServiceType.checkUserSubscription, this);
    }

    @Override
    public void onSuccessApiCall(String res, VolleyServiceType volleyServiceType) {
        InAppBillingApiCall apiCall = InAppBillingApiCall.getInstance();
        // When the status check fails, the views keep the values they already had.
        if (!apiCall.getUserScubscriptionStatus(res)) {
            return;
        }
        // Only the exact string "1" counts as expired; any other value, null included, is treated
        // as active.
        boolean isExpired = "1".equals(apiCall.getUserScubscriptionValue(res));
        String endDate = apiCall.getUserSubscriptionEndValue(res);
        try {
            // Turns the server's year-month-day time string into the short month-name form. If
            // parsing fails, the raw server string is shown unchanged.
            endDate = new SimpleDateFormat("MMM d, yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US).parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.tvMembership.setText(isExpired ? R.string.subscription_expired : R.string.subscription_active);
        // The chosen format string takes the end date as its argument, so it reads either as an
        // end date or as a renewal date.
        binding.tvSubscriptionDate.setText(getString(isExpired ? R.string.subscription_ended_on : R.string.subscription_renews_on, endDate));
        binding.clRestoreBanner.setVisibility(isExpired ? View.VISIBLE : View.GONE);
        // The banner and the instructions are opposites: an expired subscription shows the banner,
        // an active one shows the instructions.
        binding.llGoogleInstruction.setVisibility(isExpired ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onErrorApiCall(String err, VolleyServiceType volleyServiceType) {
    }
}
