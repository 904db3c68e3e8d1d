/*
 * Shows an invite screen with a top bar, a contact row, a deep-link row and a LinkedIn row. The
 * top bar reports back through the host's InviteMoreListener. The contact row opens the system
 * share sheet with invitation text. The deep-link row builds a Firebase short link to the user's
 * profile and shares it, and the LinkedIn row opens a prefilled LinkedIn message. onAttach stores
 * the host as listener and the activity as mContext, which onCreateView and the click handlers
 * rely on. ProGlobalMethod.isProApplication() picks the texts, links and package names and decides
 * whether the LinkedIn row is shown.
 */
package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Objects;

import sellaRen.ProGlobalMethod;

public class InviteFriendMoreFragment extends Fragment implements View.OnClickListener {

    private RelativeLayout rl_topbar;
    private Context mContext;
    /**
     * Host activity cast to the listener in onAttach; only the top-bar tap uses it.
     */
    private InviteMoreListener mCallback;

    private LinearLayout liLinkedIn, liContact,liDeepLink;

    private GlobalApplication globalvariables;
    /**
     * Code point handed to getEmojiByUnicode; it is written just before each use, so it carries
     * nothing between calls.
     */
    private int unicode;
    SharedprefStorage sharedprefStorage;

    /**
     * Implemented by the host activity so the top bar can act as a back button.
     */
    public interface InviteMoreListener {
        public void onaddfriends_backbutton_Selected();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invites_more, container, false);

        // mContext comes from onAttach, which the fragment lifecycle runs before onCreateView.
        globalvariables = (GlobalApplication) mContext.getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(mContext);

        //---------------------------LinkedIn
        liLinkedIn = (LinearLayout) view.findViewById(R.id.liLinkedIn);
        liContact = (LinearLayout) view.findViewById(R.id.liContact);
        liDeepLink=(LinearLayout)view.findViewById(R.id.liDeepLink);
        rl_topbar = (RelativeLayout) view.findViewById(R.id.rl_topbar);
        liContact.setOnClickListener(this);
        liDeepLink.setOnClickListener(this);
        rl_topbar.setOnClickListener(this);
        liLinkedIn.setOnClickListener(this);
        // The LinkedIn row exists only in the pro build; GONE also removes it from layout and from
        // receiving clicks.
        if (ProGlobalMethod.isProApplication()){
            liLinkedIn.setVisibility(View.VISIBLE);
        }else {
            liLinkedIn.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        try {
            // If the host does not implement InviteMoreListener the cast throws, the exception is
            // printed, and neither mCallback nor mContext is assigned.
            mCallback = (InviteMoreListener) ctx;
            mContext = getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // Clicked views are matched by identity against the fields set in onCreateView.
        if (v == liContact) {
            v.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
            Handler handler = new Handler();
            Runnable sendInvitationRunnable = new Runnable() {
                @Override
                public void run() {
                    sendInvitationInSocial();
                }
            };
            // The share runs 10 ms later on a Handler bound to the main looper rather than inline,
            // so onClick returns and the bounce animation has started before
            // sendInvitationInSocial opens the chooser.
            handler.postDelayed(sendInvitationRunnable, 10);
        }  else if (v == rl_topbar) {
            mCallback.onaddfriends_backbutton_Selected();
        }
        else if(v == liDeepLink){

            v.startAnimation(ProGlobalMethod.getButtonBounceAnimation(mContext));
            Handler handler = new Handler();
            Runnable shareProfileRunnable = new Runnable() {
                @Override
                public void run() {
                    shareUserProfile();
                }
            };
            handler.postDelayed(shareProfileRunnable, 10);
        }  else if (v == liLinkedIn) {


            // The argument is a package name; when it is missing a toast is shown instead of
            // starting an intent that setPackage would leave without a target.
            boolean isAppInstalled = appInstalledOrNot("com.linkedin.android");
            if (isAppInstalled) {

                // A code point above 0xFFFF, so getEmojiByUnicode turns it into a two-char
                // surrogate pair.
                unicode = 0x1F4F2;
                String emojiAsString = getEmojiByUnicode(unicode);
                String TextToShare = "Become a FieldStar Scout and Get Verified " + emojiAsString + getResources().getString(R.string.InvitesFriendText2) + " https://links.fieldstarpro.example/H3Ed";
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.linkedin.com/messaging/compose?body=" + TextToShare));
                // setPackage limits resolution of the ACTION_VIEW intent to the LinkedIn app, so
                // the compose address opens there and not in a browser.
                intent.setPackage("com.linkedin.android");

                startActivity(intent);
            } else {
                Toast toast = Toast.makeText(mContext.getApplicationContext(), "LinkedIn app is not currently installed on your device.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            }

        }
    }

    /**
     * Builds a long Dynamic Link and asks Firebase to shorten it. The progress dialog shown at the
     * start is hidden in both completion branches. A share chooser with the short link as plain
     * text opens only on success with a non-null result.
     */
    private void shareUserProfile() {

        String linkUrl , prefixUrl, appPackage, appTickerCode;
        GlobalApplication.showProgressDialog(mContext);

        // The two builds differ in deep-link path, domain prefix, the package name used for both
        // Android and iOS parameters, and the App Store id.
        if(!ProGlobalMethod.isProApplication()){

            linkUrl = "https://fieldstar.example?nicename="+ ProGlobalMethod.getUserNickName()+"&userType="+ ProGlobalMethod.getUserType()+"&type1";
            prefixUrl ="https://links.fieldstar.example";
            appPackage = "com.example.fieldstar";
            appTickerCode =  "YOUR_APP_STORE_ID";
        } else {
            linkUrl = "https://fieldstar.example/scout?nicename="+ ProGlobalMethod.getUserNickName()+"&userType="+ ProGlobalMethod.getUserType()+"&type1";
            prefixUrl ="https://links.fieldstarpro.example";
            appPackage = "com.example.fieldstarpro";
            appTickerCode =  "YOUR_PRO_APP_STORE_ID";
        }


        // buildDynamicLink assembles the long link locally; its URI only feeds setLongLink in the
        // shortening request below.
        Uri dynamicLinkUri = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(linkUrl))
                .setDomainUriPrefix(prefixUrl)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(appPackage)
                        .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder(appPackage)
                        .setAppStoreId(appTickerCode)
                        .build())
                .buildDynamicLink()
                .getUri();

        // The listener is bound to the activity and removed when that activity stops.
        // requireNonNull throws NullPointerException if the fragment is detached when this method
        // runs.
        Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(dynamicLinkUri)
                .buildShortDynamicLink()
                .addOnCompleteListener(Objects.requireNonNull(getActivity()), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {

                            GlobalApplication.hideProgressDialog(mContext);
                            // Short link created
                            if (task.getResult() != null) {
                                Uri shortLink = task.getResult().getShortLink();
                                String link =shortLink.toString();
                                Intent sendIntent2 = new Intent();
                                sendIntent2.setAction(Intent.ACTION_SEND);
                                sendIntent2.putExtra(Intent.EXTRA_TEXT, link);
                                sendIntent2.setType("text/plain");
                                startActivity(Intent.createChooser(sendIntent2, null));
                            }
                        } else {

                            // On failure only the dialog is hidden; the user sees no message.
                            GlobalApplication.hideProgressDialog(mContext);
                            // Error
                        }
                    }
                });
    }

    /**
     * The subject depends on the build and the body comes from getPopulatedText. A null chooser
     * title still shows the system picker rather than opening a remembered default app.
     */
    private void sendInvitationInSocial() {

        Intent sendIntent2 = new Intent();
        sendIntent2.setAction(Intent.ACTION_SEND);
        if(ProGlobalMethod.isProApplication()) {
            sendIntent2.putExtra(Intent.EXTRA_SUBJECT, "Join FieldStar Scout!!");
        } else {
            sendIntent2.putExtra(Intent.EXTRA_SUBJECT, "Join FieldStar!!");
        }
        String Jobfeed_share_text_footer = "" + getPopulatedText();
        sendIntent2.putExtra(Intent.EXTRA_TEXT, Jobfeed_share_text_footer);
        sendIntent2.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent2, null));

    }

    /**
     * Character.toChars throws IllegalArgumentException outside 0 to 0x10FFFF; values above 0xFFFF
     * yield two chars.
     */
    public String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * The non-pro text joins three string resources with newlines and appends an invite link. The
     * pro text places the code point between two resources and appends a different link. The
     * initial empty value is overwritten in both branches.
     */
    private String getPopulatedText() {
        String TextToShare = "";
        if (!ProGlobalMethod.isProApplication()) {
            TextToShare = getString(R.string.playerInviteText) + "\n" + getString(R.string.PlayerInviteText1) + "\n" + getString(R.string.TalverenFrom) + " https://invite.fieldstar.example/5yR3";
        } else {
            unicode = 0x1F4F2;
            String emojiAsString = getEmojiByUnicode(unicode);
            TextToShare = getResources().getString(R.string.InvitesFriendText1) + emojiAsString + getResources().getString(R.string.InvitesFriendText2) + " https://invite.fieldstar.example/h9QU";

        }
        return TextToShare;
    }

    /**
     * Reports installed when getPackageInfo returns normally, and not installed only on
     * NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mContext.getPackageManager();

        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
