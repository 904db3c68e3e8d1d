/*
 * Shows a full-screen subscription prompt over a transparent, undimmed window, with texts styled
 * through spans, one of them showing the monthly price from the static subsPrice. Tapping the
 * subscribe frame returns RESULT_OK and closes the screen, and the logout icon logs out through
 * LogoutSinngletonClass. The "isCategory" intent extra changes two things: it hides logout, and it
 * lets the back key close the screen, which the screen otherwise ignores.
 */
package pro.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.TalveRen_Pro_new.LogoutSinngletonClass;
import com.talveRen.talveRen.activity.PolicyScreen;
import com.talveRen.talveRen.utilities.GlobalApplication;

import inappBilling.InAppBillingActivity;

import pro.views.GoldCleatesTextViews;

import sellaRen.GcProFlurryEventLog;

public class ProAppVideoTutorialsScreen extends InAppBillingActivity implements View.OnClickListener {

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    @BindView(R.id.fl_subscribe)
    FrameLayout fabUpload;

    @BindView(R.id.tv_startFreeTrail)
    GoldCleatesTextViews tvStartFreeTrail;

    @BindView(R.id.tv)
    GoldCleatesTextViews tv;

    @BindView(R.id.tvOur)
    GoldCleatesTextViews tvOur;

    @BindView(R.id.tv_privacy)
    GoldCleatesTextViews tvPrivacy;

    @BindView(R.id.tv_termNdconditiotn)
    GoldCleatesTextViews termNdCondtn;

    @BindView(R.id.iv_logout)
    ImageView ivLogout;

    @BindView(R.id.tv_upload)
    GoldCleatesTextViews tvUpload;

    @BindView(R.id.tv_subsDoc)
    GoldCleatesTextViews tvSubsPrice;

    @BindView(R.id.tv_greatChallenge)
    GoldCleatesTextViews tvChallenge;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    /**
     * Price strings read by setDocText during onCreate, so subsPrice must be assigned before this
     * screen is created; being static, the values are shared across instances.
     */
    public static  String subsPrice,yearlyPrice;

    private String TAG = getClass().getName();

    /**
     * requestWindowFeature has to come before setContentView, because Android rejects feature
     * requests once content is set. The window is then stretched to full size with a transparent
     * background and no dim, so rlMain's own background colour supplies the overlay shade.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_subscription_tutorails_view);
        ButterKnife.bind(this);
        ((GlobalApplication) getApplicationContext()).setNetworkAlertView(rlMain);
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        rlMain.setBackgroundColor(getResources().getColor(R.color.black_opacity70));
        fabUpload.setOnClickListener(this);
        // When opened with isCategory the screen has no logout, and onBackPressed checks the same
        // extra.
        if (getIntent().hasExtra("isCategory")) {
            ivLogout.setVisibility(View.GONE);
        }
        ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogoutSinngletonClass.getInstance().doLogoutFromApp(ProAppVideoTutorialsScreen.this);
            }
        });

        setTextForChallengeLive();
        setTextForFreeTrial();
        setDocText();
        // Combining with the current paint flags adds the underline while keeping the flags
        // already set.
        tvPrivacy.setPaintFlags(tvPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termNdCondtn.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | termNdCondtn.getPaintFlags());
        GcProFlurryEventLog.getFlurryClassInstance().trackUploadSubscriptionViewShown();
    }

    /**
     * Places the price between two fixed strings with a space on either side. The bold span covers
     * the price and both spaces, while the size span stops one character earlier, so the trailing
     * space keeps the normal size. Example: subsPrice "4.99" makes " 4.99 " (6 characters); after
     * a 20-character first string, bold runs 20..26 and size runs 20..25.
     */
    private void setDocText() {
        int text22sdp=getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._14sdp);
        String subDoc = getString(R.string.sub_doc);
        String pricePerMonthStr = " "+subsPrice+" ";
        String pricePerMonth = pricePerMonthStr;
        String subDoc2 = getString(R.string.subs_doc2);
        SpannableStringBuilder builderDoc = new SpannableStringBuilder(subDoc+pricePerMonth+subDoc2);
        builderDoc.setSpan(new StyleSpan(Typeface.BOLD),subDoc.length(),subDoc.length()+pricePerMonth.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builderDoc.setSpan(new AbsoluteSizeSpan(text22sdp),subDoc.length(),subDoc.length()+pricePerMonth.length()-1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvSubsPrice.setText(builderDoc);
    }

    /**
     * Offsets index the joined text: "Great" is 0..5, and "free Challenge " starts at 18 (6 plus
     * 12 for "\nYour first "). Bold covers 18..33, including its trailing space, while the size
     * span ends at 32, before that space.
     */
    private void setTextForChallengeLive() {
        int text22sdp=getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._16sdp);
        String text1 = "Great ";
        String text2 = "\n"+"Your first ";
        String text31 = "free Challenge ";
        String text32 = "is almost live";
        SpannableStringBuilder builder1 = new SpannableStringBuilder(text1+text2+text31+text32);
        builder1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(new AbsoluteSizeSpan(text22sdp), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(new StyleSpan(Typeface.BOLD), 18, 33, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(new AbsoluteSizeSpan(text22sdp), 18, 32, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvChallenge.setText(builder1);
    }

    /**
     * Sets three bold, larger runs on one joined string; setSpan's end offset is exclusive, so
     * each end index marks the first unstyled character.
     */
    private void setTextForFreeTrial() {
        int text22sdp = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._16sdp);
        String text1 = "Start your ";
        String text21 = "free 1-month trial  ";
        String text22 = "of your ";
        String text31 = "TalveRen Scout Subscription ";
        String text32 = "to publish your ";
        String text4 = "first challenge for free";
        String text41 = "  and access TalveRen Scout";

        SpannableStringBuilder builder1 = new SpannableStringBuilder(text1 + text21 + text22 + text31 + text32 + text4 + text41);
        // Offsets are fixed to the piece lengths: 11, 20, 8, 30, 16 and 24. "TalveRen Scout
        // Subscription" runs 39..68 without its trailing space, and "first challenge for free"
        // runs 85..109. Changing any piece means recomputing every offset.
        builder1.setSpan(new StyleSpan(Typeface.BOLD), 10, 30, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(new AbsoluteSizeSpan(text22sdp), 10, 30, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(new StyleSpan(Typeface.BOLD), 39, 68, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(new AbsoluteSizeSpan(text22sdp), 39, 68, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(new StyleSpan(Typeface.BOLD), 85, 109, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(new AbsoluteSizeSpan(text22sdp), 85, 109, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvStartFreeTrail.setText(builder1);
    }

    /**
     * One Intent is prepared for the two policy links, and its OTHER extra tells PolicyScreen
     * which document to show. Subscribe logs the tap, sets RESULT_OK for a caller that started
     * this screen for a result, and closes the screen.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();

        switch (view.getId()) {

            case R.id.fl_subscribe:
                GcProFlurryEventLog.getFlurryClassInstance().trackUploadSubscribeButtonTap();
                setResult(Activity.RESULT_OK);
                finish();
                break;

            case R.id.tv_privacy:
                intent.setClass(this,PolicyScreen.class);
                intent.putExtra("OTHER","PRIVACY_POLICY");
                startActivity(intent);
                break;

            case R.id.tv_termNdconditiotn:
                intent.setClass(this,PolicyScreen.class);
                intent.putExtra("OTHER","TERM_OF_USE");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back closes the screen only when it was opened with isCategory. Otherwise the key press is
     * logged and ignored, leaving subscribe and logout as the on-screen ways to leave.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("isCategory")) {
            super.onBackPressed();
            Log.d(TAG, "onBackPressed: Work here");
        } else {
            Log.d(TAG, "onBackPressed: Won't work Here");
        }
    }
}
