/*
 * Shows per-channel notification toggles and a marketing opt-in, and sends the user's choices to
 * the server through EmailAndNotificationViewModel. onCreate reads the current settings from the
 * launching Intent's extras, draws each radio button to match, and records each value as a (key,
 * activated) pair in notifcationValueArray. The click listeners only change entries already in
 * that list, and the update button turns the activated keys into a comma-separated string for the
 * view model's API call. Results and failures come back through LiveData observers that show a
 * toast, an alert or a network message. Toggle changes are sent only when the update button is
 * pressed.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivityEmailpushnotificationsettingsBinding;
import com.talveRen.talveRen.dataset.EmailAndNotificationdataset;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.EmailAndNotificationViewModel;

import java.util.ArrayList;
import java.util.List;

import pro.activities.AnimationBaseActivity;

import sellaRen.ProGlobalMethod;

/**
 * Activity that owns both the UI state (the radio buttons) and the pending settings state
 * (notifcationValueArray), and keeps the two in step on every change.
 */
public class EmailAndNotificationScreen extends AnimationBaseActivity
{
    /**
     * Data-binding object for the layout; it is created in onCreate, and every listener and
     * observer goes through it to reach views.
     */
    private ActivityEmailpushnotificationsettingsBinding binding;
    /**
     * Obtained through ViewModelProviders, so the same instance survives configuration changes; it
     * does the network call and publishes results as LiveData.
     */
    private EmailAndNotificationViewModel viewModel;
    /**
     * Application object cast to GlobalApplication; the observers use it for toasts, alerts and
     * the network message.
     */
    private GlobalApplication globalvariables;
    /**
     * Last payload built by the update button: the activated keys joined as "a, b, c", or an empty
     * string when none are activated.
     */
    private String emailNotificationvalue;
    /**
     * Boxed Booleans so that null can mean "no extras were supplied". Each one stays null when the
     * Intent has no extras, and its setup block in onCreate is then skipped.
     */
    private Boolean messageconnectionreq,emailmessage,emailRequestVideo,
            messagesharevideo,messagecomments,messagegcnews,noticonnectionreq,notimessage,notisharevideo,notificationRequestVideo,
            noticomments,notigcnews,mobileconnectionreq,mobilemessage,mobilesharevideo,mobilecomments,mobilegcnews,mobileRequestVideo,
    notiMessageConnectionRequest,notiMessageEmailRequest,notiMessageMobileRequest,notificationCheckBoxValue;


    /**
     * Ordered (key, activated) pairs that back the update payload. onCreate appends entries, and
     * updateNotificationValue only replaces existing entries, so a key that is never appended here
     * is never sent.
     */
    private ArrayList<EmailAndNotificationdataset> notifcationValueArray = new ArrayList<>();

    /**
     * Builds the screen in a fixed order: layout, view model, observers, initial toggle state from
     * the extras, the seeding of notifcationValueArray, and then the listeners that change it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this call
        // must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(EmailAndNotificationScreen.this, R.layout.activity_emailpushnotificationsettings);
        // Returns the existing view model for this activity if one exists, so a rotation keeps its
        // state and pending work.
        viewModel = ViewModelProviders.of(this).get(EmailAndNotificationViewModel.class);
        // The view model needs an activity context before any API call it makes from the update
        // button.
        viewModel.setContext(EmailAndNotificationScreen.this);
        // Observers are registered while the lifecycle is only CREATED. LiveData delivers nothing
        // until the activity is started, so globalvariables, which is assigned on the next line,
        // is set before any observer lambda runs.
        setLiveDataObservers();
        // The cast works only if the manifest declares GlobalApplication as the application class;
        // otherwise it throws ClassCastException here.
        globalvariables = (GlobalApplication) getApplicationContext();

        // The connection-request row appears only in the pro build. The request-video row keeps
        // its views in both builds, and only its label text changes.
        if (!ProGlobalMethod.isProApplication()) {
            binding.llConnectionRequest.setVisibility(View.GONE);
            binding.tvRequestVideo.setText(getResources().getString(R.string.NotificationRequestVideo));
        } else {
            binding.llConnectionRequest.setVisibility(View.VISIBLE);
            binding.tvRequestVideo.setText(getResources().getString(R.string.NotificationRequestChallenge));
        }

        // getExtras returns null when the Intent has no extras. All the Boolean fields then stay
        // null, and the seeding blocks below skip every key except user_marketing_flag.
        Bundle bundle =getIntent().getExtras();
        if(bundle != null){
            // Bundle.getBoolean returns false for a missing key, so once a bundle exists every
            // field becomes non-null. An absent key is therefore treated as "off" rather than as
            // "unknown".
            noticonnectionreq= bundle.getBoolean("NOTICONNETIONREQ");
            messageconnectionreq = bundle.getBoolean("MESSAGECONNECTIONREQ");
            mobileconnectionreq = bundle.getBoolean("MOBILECONNECTIONREQ");

            notimessage = bundle.getBoolean("NOTIMESSAGE");
            emailmessage= bundle.getBoolean("EmailMESSAGE");
            mobilemessage = bundle.getBoolean("MOBILEMESSAGE");

            notisharevideo = bundle.getBoolean("NOTISHAREVIDEO");
            messagesharevideo= bundle.getBoolean("MESSAGESHAREVIDEO");
            mobilesharevideo = bundle.getBoolean("MOBILESHAREVIDEO");

            noticomments= bundle.getBoolean("NOTICOMMENTS");
            messagecomments = bundle.getBoolean("MESSAGECOMMENTS");
            mobilecomments= bundle.getBoolean("MOBILECOMMENTS");

            notigcnews= bundle.getBoolean("NOTIGCNEWS");
            messagegcnews = bundle.getBoolean("MESSAGEGCNEWS");
            mobilegcnews = bundle.getBoolean("MOBILEGCCNEWS");

            // These three extras drive the messages row: MessageConnectionRequest maps to
            // ivMessageConnectionRequest and block_noti_messages, and the Email and Mobile extras
            // map to block_mail_messages and block_mob_messages.
            notiMessageConnectionRequest = bundle.getBoolean("MessageConnectionRequest");
            notiMessageEmailRequest = bundle.getBoolean("MessageEmailRequest");
            notiMessageMobileRequest = bundle.getBoolean("MessageMobileRequest");
            notificationCheckBoxValue = bundle.getBoolean("NotificationCheckBoxValue");

            // The request-video extras map to the block_*_requestuploads keys, whichever label the
            // pro check chose.
            notificationRequestVideo =bundle.getBoolean("NotificationCheckboxRequestVideo");
            emailRequestVideo =bundle.getBoolean("EmailCheckBoxRequestVideo");
            mobileRequestVideo =bundle.getBoolean("MobileCheckBoxRequestVideo");

        }
        // When the extra is missing, the checkbox keeps the checked state set by the layout. The
        // marketing flag seeded below reads the widget, not this field, so it follows whichever
        // state results.
        if(notificationCheckBoxValue != null){
            if(notificationCheckBoxValue){
                binding.ivCheckBox.setChecked(true);
            }else {
                binding.ivCheckBox.setChecked(false);
            }
        }
        // Each toggle follows the same pattern: append its key with the incoming value, draw
        // ic_radio_ro for on and ic_radio for off, and set the checked state to match. Example:
        // NOTICONNETIONREQ=true adds ("block_noti_connection_req", true) and shows the filled
        // radio.
        if(noticonnectionreq !=null){
            if(noticonnectionreq){
                setvaluesForNotifications("block_noti_connection_req",true);
                binding.ivNoticonnectionreq.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivNoticonnectionreq.setChecked(true);
            }else{
                setvaluesForNotifications("block_noti_connection_req",false);
                binding.ivNoticonnectionreq.setButtonDrawable(R.drawable.ic_radio);
                binding.ivNoticonnectionreq.setChecked(false);
            }
        }
        // The NOTIMESSAGE extra and the ivNotimessage widget are stored under the key
        // block_noti_likes.
        if(notimessage != null){
            if(notimessage){
                setvaluesForNotifications("block_noti_likes",true);
                binding.ivNotimessage.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivNotimessage.setChecked(true);
            }else{
                setvaluesForNotifications("block_noti_likes",false);
                binding.ivNotimessage.setButtonDrawable(R.drawable.ic_radio);
                binding.ivNotimessage.setChecked(false);
            }

        }
        // The NOTISHAREVIDEO extra maps to the key block_noti_sharvideo. This exact key string
        // must match the one used by its click listener, or updates will not find the entry.
        if(notisharevideo != null){
            if(notisharevideo){
                setvaluesForNotifications("block_noti_sharvideo",true);
                binding.ivNotisharevideo.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivNotisharevideo.setChecked(true);
            }else{
                setvaluesForNotifications("block_noti_sharvideo",false);
                binding.ivNotisharevideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivNotisharevideo.setChecked(false);
            }

        }
        // The NOTICOMMENTS extra maps to the key block_noti_commentvideo.
        if(noticomments != null){
            if(noticomments){
                setvaluesForNotifications("block_noti_commentvideo",true);
                binding.ivNoticomments.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivNoticomments.setChecked(true);
            }else{
                setvaluesForNotifications("block_noti_commentvideo",false);
                binding.ivNoticomments.setButtonDrawable(R.drawable.ic_radio);
                binding.ivNoticomments.setChecked(false);
            }

        }
        // The NOTIGCNEWS extra maps to the key block_noti_goldcleatsnews. This is the last key of
        // the noti_ group.
        if(notigcnews != null){
            if(notigcnews){
                setvaluesForNotifications("block_noti_goldcleatsnews",true);
                binding.ivNotigoldcleats.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivNotigoldcleats.setChecked(true);
            }else{
                setvaluesForNotifications("block_noti_goldcleatsnews",false);
                binding.ivNotigoldcleats.setButtonDrawable(R.drawable.ic_radio);
                binding.ivNotigoldcleats.setChecked(false);
            }

        }
        // The block_mail_* group starts here. It uses the same five keys as the noti_ group, fed
        // by the MESSAGE* and EmailMESSAGE extras.
        if(messageconnectionreq !=null){
            if(messageconnectionreq){
                setvaluesForNotifications("block_mail_connection_req",true);
                binding.ivMessageconnectionreq.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMessageconnectionreq.setChecked(true);
            }else{
                setvaluesForNotifications("block_mail_connection_req",false);
                binding.ivMessageconnectionreq.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessageconnectionreq.setChecked(false);
            }
        }
        // The EmailMESSAGE extra and the ivMessage widget are stored under block_mail_likes.
        if(emailmessage != null){
            if(emailmessage){
                setvaluesForNotifications("block_mail_likes",true);
                binding.ivMessage.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMessage.setChecked(true);
            }else{
                setvaluesForNotifications("block_mail_likes",false);
                binding.ivMessage.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessage.setChecked(false);
            }

        }
        if(messagesharevideo != null){
            if(messagesharevideo){
                setvaluesForNotifications("block_mail_sharvideo",true);
                binding.ivMessagesharevideo.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMessagesharevideo.setChecked(true);
            }else{
                setvaluesForNotifications("block_mail_sharvideo",false);
                binding.ivMessagesharevideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessagesharevideo.setChecked(false);
            }

        }
        if(messagecomments != null){
            if(messagecomments){
                setvaluesForNotifications("block_mail_commentvideo",true);
                binding.ivMessagecomments.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMessagecomments.setChecked(true);
            }else{
                setvaluesForNotifications("block_mail_commentvideo",false);
                binding.ivMessagecomments.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessagecomments.setChecked(false);
            }

        }
        if(messagegcnews != null){
            if(messagegcnews){
                setvaluesForNotifications("block_mail_goldcleatsnews",true);
                binding.ivMessagegoldcleats.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMessagegoldcleats.setChecked(true);
            }else{
                setvaluesForNotifications("block_mail_goldcleatsnews",false);
                binding.ivMessagegoldcleats.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessagegoldcleats.setChecked(false);
            }

        }
        // The block_mob_* group starts here and is fed by the MOBILE* extras. With a bundle
        // present, the connection-request, likes, share-video, comments, news, messages and
        // request-uploads blocks across the three channels add 21 entries in total.
        if(mobileconnectionreq !=null){
            if(mobileconnectionreq){
                setvaluesForNotifications("block_mob_connection_req",true);
                binding.ivMobileconnectionreq.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMobileconnectionreq.setChecked(true);
            }else{
                setvaluesForNotifications("block_mob_connection_req",false);
                binding.ivMobileconnectionreq.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobileconnectionreq.setChecked(false);
            }
        }
        if(mobilemessage != null){
            if(mobilemessage){
                setvaluesForNotifications("block_mob_likes",true);
                binding.ivMobilemessage.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMobilemessage.setChecked(true);
            }else{
                setvaluesForNotifications("block_mob_likes",false);
                binding.ivMobilemessage.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobilemessage.setChecked(false);
            }

        }
        if(mobilesharevideo != null){
            if(mobilesharevideo){
                setvaluesForNotifications("block_mob_sharvideo",true);
                binding.ivMobilesharevideo.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMobilesharevideo.setChecked(true);
            }else{
                setvaluesForNotifications("block_mob_sharvideo",false);
                binding.ivMobilesharevideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobilesharevideo.setChecked(false);
            }

        }
        if(mobilecomments != null){
            if(mobilecomments){
                setvaluesForNotifications("block_mob_commentvideo",true);
                binding.ivMobilecomments.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMobilecomments.setChecked(true);
            }else{
                setvaluesForNotifications("block_mob_commentvideo",false);
                binding.ivMobilecomments.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobilecomments.setChecked(false);
            }

        }
        // This toggle reads the MOBILEGCCNEWS extra, and its value is stored under
        // block_mob_goldcleatsnews.
        if(mobilegcnews != null){
            if(mobilegcnews){
                setvaluesForNotifications("block_mob_goldcleatsnews",true);
                binding.ivMobilegoldcleats.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMobilegoldcleats.setChecked(true);
            }else{
                setvaluesForNotifications("block_mob_goldcleatsnews",false);
                binding.ivMobilegoldcleats.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobilegoldcleats.setChecked(false);
            }

        }


        // The messages row is handled separately from the five per-channel groups above, with one
        // key per channel.
        if(notiMessageConnectionRequest != null){
            if(notiMessageConnectionRequest){
                setvaluesForNotifications("block_noti_messages",true);
                binding.ivMessageConnectionRequest.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMessageConnectionRequest.setChecked(true);
            }else{
                setvaluesForNotifications("block_noti_messages",false);
                binding.ivMessageConnectionRequest.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessageConnectionRequest.setChecked(false);
            }
        }
        if(notiMessageEmailRequest != null){
            if(notiMessageEmailRequest){
                setvaluesForNotifications("block_mail_messages",true);
                binding.ivEmailMessageRequest.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivEmailMessageRequest.setChecked(true);
            }else{
                setvaluesForNotifications("block_mail_messages",false);
                binding.ivEmailMessageRequest.setButtonDrawable(R.drawable.ic_radio);
                binding.ivEmailMessageRequest.setChecked(false);
            }
        }
        if(notiMessageMobileRequest != null){
            if(notiMessageMobileRequest){
                setvaluesForNotifications("block_mob_messages",true);
                binding.ivMobileMessageRequest.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMobileMessageRequest.setChecked(true);
            }else{
                setvaluesForNotifications("block_mob_messages",false);
                binding.ivMobileMessageRequest.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobileMessageRequest.setChecked(false);
            }
        }

        // The request-uploads toggles are seeded last among the radios, so their entries come at
        // the end of the list, just before the marketing flag.
        if(notificationRequestVideo != null){
            if(notificationRequestVideo){
                setvaluesForNotifications("block_noti_requestuploads",true);
                binding.ivNotificationRequestVideo.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivNotificationRequestVideo.setChecked(true);
            }else{
                setvaluesForNotifications("block_noti_requestuploads",false);
                binding.ivNotificationRequestVideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivNotificationRequestVideo.setChecked(false);
            }
        }
        if(emailRequestVideo != null){
            if(emailRequestVideo){
                setvaluesForNotifications("block_mail_requestuploads",true);
                binding.ivMessageRequestVideo.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMessageRequestVideo.setChecked(true);
            }else{
                setvaluesForNotifications("block_mail_requestuploads",false);
                binding.ivMessageRequestVideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessageRequestVideo.setChecked(false);
            }
        }
        if(mobileRequestVideo != null){
            if(mobileRequestVideo){
                setvaluesForNotifications("block_mob_requestuploads",true);
                binding.ivMobileRequestVideo.setButtonDrawable(R.drawable.ic_radio_ro);
                binding.ivMobileRequestVideo.setChecked(true);
            }else{
                setvaluesForNotifications("block_mob_requestuploads",false);
                binding.ivMobileRequestVideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobileRequestVideo.setChecked(false);
            }
        }

        // The marketing flag is always appended, whether or not extras exist, and takes its value
        // from the checkbox's current state. With a bundle, the list holds 22 entries. Without
        // one, it holds only this entry.
        if(binding.ivCheckBox.isChecked()){
            setvaluesForNotifications("user_marketing_flag",true);
        }
        else{
            setvaluesForNotifications("user_marketing_flag",false);
        }




        // CompoundButton toggles its checked state before it calls the click listener, so
        // isChecked() here already holds the new value. The listener copies that value into the
        // list and redraws the icon. The same pattern repeats for every radio below.
        binding.ivNoticonnectionreq.setOnClickListener((View v) -> {
            if(binding.ivNoticonnectionreq.isChecked()){
                updateNotificationValue("block_noti_connection_req",true);
                binding.ivNoticonnectionreq.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_noti_connection_req",false);
                binding.ivNoticonnectionreq.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        // This listener updates block_noti_likes, the key seeded for ivNotimessage. If the Intent
        // had no extras, the entry does not exist and the update changes nothing.
        binding.ivNotimessage.setOnClickListener((View v) -> {
            if(binding.ivNotimessage.isChecked()){
                updateNotificationValue("block_noti_likes",true);
                binding.ivNotimessage.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_noti_likes",false);
                binding.ivNotimessage.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivNotisharevideo.setOnClickListener((View v) -> {
            if(binding.ivNotisharevideo.isChecked()){
                updateNotificationValue("block_noti_sharvideo",true);
                binding.ivNotisharevideo.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_noti_sharvideo",false);
                binding.ivNotisharevideo.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivNoticomments.setOnClickListener((View v) -> {
            if(binding.ivNoticomments.isChecked()){
                updateNotificationValue("block_noti_commentvideo",true);
                binding.ivNoticomments.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_noti_commentvideo",false);
                binding.ivNoticomments.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivNotigoldcleats.setOnClickListener((View v) -> {
            if(binding.ivNotigoldcleats.isChecked()){
                updateNotificationValue("block_noti_goldcleatsnews",true);
                binding.ivNotigoldcleats.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_noti_goldcleatsnews",false);
                binding.ivNotigoldcleats.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        // The mail-channel listeners start here. Each one must use the same key string that its
        // seeding block used, or the change is silently lost.
        binding.ivMessageconnectionreq.setOnClickListener((View v) -> {
            if(binding.ivMessageconnectionreq.isChecked()){
                updateNotificationValue("block_mail_connection_req",true);
                binding.ivMessageconnectionreq.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mail_connection_req",false);
                binding.ivMessageconnectionreq.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivMessage.setOnClickListener((View v) -> {
            if(binding.ivMessage.isChecked()){
                updateNotificationValue("block_mail_likes",true);
                binding.ivMessage.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mail_likes",false);
                binding.ivMessage.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivMessagesharevideo.setOnClickListener((View v) -> {
            if(binding.ivMessagesharevideo.isChecked()){
                updateNotificationValue("block_mail_sharvideo",true);
                binding.ivMessagesharevideo.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mail_sharvideo",false);
                binding.ivMessagesharevideo.setButtonDrawable(R.drawable.ic_radio);
            }
        });

        binding.ivMessagecomments.setOnClickListener((View v) -> {
            if(binding.ivMessagecomments.isChecked()){
                updateNotificationValue("block_mail_commentvideo",true);
                binding.ivMessagecomments.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mail_commentvideo",false);
                binding.ivMessagecomments.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivMessagegoldcleats.setOnClickListener((View v) -> {
            if(binding.ivMessagegoldcleats.isChecked()){
                updateNotificationValue("block_mail_goldcleatsnews",true);
                binding.ivMessagegoldcleats.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mail_goldcleatsnews",false);
                binding.ivMessagegoldcleats.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        // The mobile-channel listeners start here and follow the same check, record and redraw
        // steps.
        binding.ivMobileconnectionreq.setOnClickListener((View v) -> {
            if(binding.ivMobileconnectionreq.isChecked()){
                updateNotificationValue("block_mob_connection_req",true);
                binding.ivMobileconnectionreq.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mob_connection_req",false);
                binding.ivMobileconnectionreq.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivMobilemessage.setOnClickListener((View v) -> {
            if(binding.ivMobilemessage.isChecked()){
                updateNotificationValue("block_mob_likes",true);
                binding.ivMobilemessage.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mob_likes",false);
                binding.ivMobilemessage.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivMobilesharevideo.setOnClickListener((View v) -> {
            if(binding.ivMobilesharevideo.isChecked()){
                updateNotificationValue("block_mob_sharvideo",true);
                binding.ivMobilesharevideo.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mob_sharvideo",false);
                binding.ivMobilesharevideo.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivMobilecomments.setOnClickListener((View v) -> {
            if(binding.ivMobilecomments.isChecked()){
                updateNotificationValue("block_mob_commentvideo",true);
                binding.ivMobilecomments.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mob_commentvideo",false);
                binding.ivMobilecomments.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivMobilegoldcleats.setOnClickListener((View v) -> {
            if(binding.ivMobilegoldcleats.isChecked()){
                updateNotificationValue("block_mob_goldcleatsnews",true);
                binding.ivMobilegoldcleats.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mob_goldcleatsnews",false);
                binding.ivMobilegoldcleats.setButtonDrawable(R.drawable.ic_radio);
            }
        });

        // The messages-row listeners update the block_*_messages keys seeded at the messages row.
        binding.ivMessageConnectionRequest.setOnClickListener((View v) -> {
            if(binding.ivMessageConnectionRequest.isChecked()){
                updateNotificationValue("block_noti_messages",true);
                binding.ivMessageConnectionRequest.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_noti_messages",false);
                binding.ivMessageConnectionRequest.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivEmailMessageRequest.setOnClickListener((View v) -> {
            if(binding.ivEmailMessageRequest.isChecked()){
                updateNotificationValue("block_mail_messages",true);
                binding.ivEmailMessageRequest.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mail_messages",false);
                binding.ivEmailMessageRequest.setButtonDrawable(R.drawable.ic_radio);
            }
        });
        binding.ivMobileMessageRequest.setOnClickListener((View v) -> {
            if(binding.ivMobileMessageRequest.isChecked()){
                updateNotificationValue("block_mob_messages",true);
                binding.ivMobileMessageRequest.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mob_messages",false);
                binding.ivMobileMessageRequest.setButtonDrawable(R.drawable.ic_radio);
            }
        });

        // The request-uploads listeners update the block_*_requestuploads keys. These are the same
        // keys the marketing checkbox forces off.
        binding.ivNotificationRequestVideo.setOnClickListener((View v) -> {
            if(binding.ivNotificationRequestVideo.isChecked()){
                updateNotificationValue("block_noti_requestuploads",true);
                binding.ivNotificationRequestVideo.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_noti_requestuploads",false);
                binding.ivNotificationRequestVideo.setButtonDrawable(R.drawable.ic_radio);
            }
        });

        binding.ivMessageRequestVideo.setOnClickListener((View v) -> {
            if(binding.ivMessageRequestVideo.isChecked()){
                updateNotificationValue("block_mail_requestuploads",true);
                binding.ivMessageRequestVideo.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mail_requestuploads",false);
                binding.ivMessageRequestVideo.setButtonDrawable(R.drawable.ic_radio);
            }
        });

        binding.ivMobileRequestVideo.setOnClickListener((View v) -> {
            if(binding.ivMobileRequestVideo.isChecked()){
                updateNotificationValue("block_mob_requestuploads",true);
                binding.ivMobileRequestVideo.setButtonDrawable(R.drawable.ic_radio_ro);
            }else{
                updateNotificationValue("block_mob_requestuploads",false);
                binding.ivMobileRequestVideo.setButtonDrawable(R.drawable.ic_radio);
            }
        });

        // Builds the payload from the list, not from the widgets. A widget change that never
        // reached updateNotificationValue is not sent.
        binding.liUpdate.setOnClickListener(v -> {
            List<String> emailAndNotificationSelectedValue = new ArrayList<String>();

            // Walks the list in insertion order, so the keys come out in the order onCreate seeded
            // them, and duplicate entries would appear twice.
            for(int i = 0; i<notifcationValueArray.size();i++){
                if(notifcationValueArray.get(i).isActivated()){
                    // Logs each key that will be sent, at error level.
                    Log.e("notificationValue",notifcationValueArray.get(i).getValue());
                    emailAndNotificationSelectedValue.add(notifcationValueArray.get(i).getValue());
                }
            }
            // strip the surrounding brackets of the list's string form
            emailNotificationvalue = emailAndNotificationSelectedValue.toString();
            // Example: activated keys [block_noti_likes, user_marketing_flag] produce
            // "block_noti_likes, user_marketing_flag". An empty list gives "[]", and substring(1,
            // 1) turns that into "".
            emailNotificationvalue = emailNotificationvalue.substring(1, emailNotificationvalue.length() - 1);
            // The value must be set on the view model before the API call, because the call reads
            // it from there. The result then comes back through the observers set up in
            // setLiveDataObservers.
            viewModel.setEmailNotificationValue(emailNotificationvalue);
            viewModel.callApiServiceForEmailAndNotification();
        });

        // Opens PolicyScreen with OTHER=TERM_OF_USE. The three text links differ only in this
        // extra.
        binding.tvTerms.setOnClickListener((View v) -> {
            Intent intent = new Intent();
            intent.setClass(EmailAndNotificationScreen.this,PolicyScreen.class);
            intent.putExtra("OTHER","TERM_OF_USE");
            startActivity(intent);
        });
        // Opens PolicyScreen with OTHER=PRIVACY_POLICY.
        binding.tvPrivacy.setOnClickListener((View v) -> {
            Intent intent = new Intent();
            intent.setClass(EmailAndNotificationScreen.this, PolicyScreen.class);
            intent.putExtra("OTHER","PRIVACY_POLICY");
            startActivity(intent);

        });
        // Sends the same PRIVACY_POLICY extra as tvPrivacy, so both links open the same page.
        binding.tvPolicy.setOnClickListener((View v) -> {
            Intent intent = new Intent();
            intent.setClass(EmailAndNotificationScreen.this, PolicyScreen.class);
            intent.putExtra("OTHER","PRIVACY_POLICY");
            startActivity(intent);

        });

        // The marketing checkbox controls whether the other toggles can be changed. When checked,
        // it enables all 21 radios. When unchecked, it forces a subset off and disables that
        // subset.
        binding.ivCheckBox.setOnClickListener((View v) -> {
            if(binding.ivCheckBox.isChecked()){
                // Enabling does not restore earlier values. Radios that the off branch cleared
                // stay off until the user taps them again.
                updateNotificationValue("user_marketing_flag", true);
                binding.ivNoticonnectionreq.setEnabled(true);
                binding.ivMessageconnectionreq.setEnabled(true);
                binding.ivMobileconnectionreq.setEnabled(true);

                binding.ivMessageConnectionRequest.setEnabled(true);
                binding.ivEmailMessageRequest.setEnabled(true);
                binding.ivMobileMessageRequest.setEnabled(true);

                binding.ivNotimessage.setEnabled(true);
                binding.ivMessage.setEnabled(true);
                binding.ivMobilemessage.setEnabled(true);

                binding.ivNotisharevideo.setEnabled(true);
                binding.ivMessagesharevideo.setEnabled(true);
                binding.ivMobilesharevideo.setEnabled(true);

                binding.ivNoticomments.setEnabled(true);
                binding.ivMessagecomments.setEnabled(true);
                binding.ivMobilecomments.setEnabled(true);

                binding.ivNotigoldcleats.setEnabled(true);
                binding.ivMessagegoldcleats.setEnabled(true);
                binding.ivMobilegoldcleats.setEnabled(true);

                binding.ivNotificationRequestVideo.setEnabled(true);
                binding.ivMessageRequestVideo.setEnabled(true);
                binding.ivMobileRequestVideo.setEnabled(true);



            }else {
                // In the off branch, every mail and mobile key and all three request-uploads keys
                // are set false. The noti_ connection, likes, share-video, comments and news keys
                // and block_noti_messages keep their current values, and their radios stay
                // enabled.
                updateNotificationValue("user_marketing_flag", false);

                // These updates change only entries that already exist. If the Intent had no
                // extras, only user_marketing_flag is actually changed.
                updateNotificationValue("block_mail_connection_req",false);
                updateNotificationValue("block_mail_likes",false);
                updateNotificationValue("block_mail_sharvideo",false);
                updateNotificationValue("block_mail_commentvideo",false);
                updateNotificationValue("block_mail_goldcleatsnews",false);

                updateNotificationValue("block_mob_connection_req",false);
                updateNotificationValue("block_mob_likes",false);
                updateNotificationValue("block_mob_sharvideo",false);
                updateNotificationValue("block_mob_commentvideo",false);
                updateNotificationValue("block_mob_goldcleatsnews",false);

                updateNotificationValue("block_mail_messages",false);
                updateNotificationValue("block_mob_messages",false);

                updateNotificationValue("block_noti_requestuploads",false);
                updateNotificationValue("block_mail_requestuploads",false);
                updateNotificationValue("block_mob_requestuploads",false);


                // The icons are reset directly, because setChecked does not redraw the custom
                // drawable. The list, the icons and the checked state have to be changed together.
                binding.ivEmailMessageRequest.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobileMessageRequest.setButtonDrawable(R.drawable.ic_radio);

                binding.ivMessageconnectionreq.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessage.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobilemessage.setButtonDrawable(R.drawable.ic_radio);

                binding.ivMobileconnectionreq.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessagesharevideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobilesharevideo.setButtonDrawable(R.drawable.ic_radio);

                binding.ivMessagecomments.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobilecomments.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessagegoldcleats.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobilegoldcleats.setButtonDrawable(R.drawable.ic_radio);
                binding.ivNotificationRequestVideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMessageRequestVideo.setButtonDrawable(R.drawable.ic_radio);
                binding.ivMobileRequestVideo.setButtonDrawable(R.drawable.ic_radio);

                // The same 15 radios are unchecked here, so the widget state matches the false
                // values written to the list above.
                binding.ivEmailMessageRequest.setChecked(false);
                binding.ivMobileMessageRequest.setChecked(false);
                binding.ivMessageconnectionreq.setChecked(false);
                binding.ivMessage.setChecked(false);
                binding.ivMobilemessage.setChecked(false);
                binding.ivMobileconnectionreq.setChecked(false);
                binding.ivMessagesharevideo.setChecked(false);
                binding.ivMobilesharevideo.setChecked(false);
                binding.ivMessagecomments.setChecked(false);
                binding.ivMobilecomments.setChecked(false);
                binding.ivMessagegoldcleats.setChecked(false);
                binding.ivMobilegoldcleats.setChecked(false);
                binding.ivNotificationRequestVideo.setChecked(false);
                binding.ivMessageRequestVideo.setChecked(false);
                binding.ivMobileRequestVideo.setChecked(false);

                // Disabling these radios keeps the user from turning them back on while marketing
                // is off. Only the checkbox can enable them again.
                binding.ivEmailMessageRequest.setEnabled(false);
                binding.ivMobileMessageRequest.setEnabled(false);
                binding.ivMessageconnectionreq.setEnabled(false);
                binding.ivMessage.setEnabled(false);
                binding.ivMobilemessage.setEnabled(false);
                binding.ivMobileconnectionreq.setEnabled(false);
                binding.ivMessagesharevideo.setEnabled(false);
                binding.ivMobilesharevideo.setEnabled(false);
                binding.ivMessagecomments.setEnabled(false);
                binding.ivMobilecomments.setEnabled(false);
                binding.ivMessagegoldcleats.setEnabled(false);
                binding.ivMobilegoldcleats.setEnabled(false);
                binding.ivNotificationRequestVideo.setEnabled(false);
                binding.ivMessageRequestVideo.setEnabled(false);
                binding.ivMobileRequestVideo.setEnabled(false);

            }
        });
        // Closes the screen without sending anything. Changes not yet sent with the update button
        // are dropped.
        binding.rlBack.setOnClickListener((View v) -> finish());
    }

    /**
     * Connects the three LiveData streams to UI feedback. These observers are the only place the
     * result of the update call reaches the user.
     */
    private void setLiveDataObservers() {
        // A success response string is shown as a centered toast.
        viewModel.getEmailAndNotificationLiveData().observe(EmailAndNotificationScreen.this, responce -> globalvariables.Toast(EmailAndNotificationScreen.this, responce, Gravity.CENTER));
        // An alert message is shown in a dialog, using the ALERT setting from globalvariables.
        viewModel.getAlertLiveData().observe(EmailAndNotificationScreen.this, responce -> GlobalApplication.showAlert(responce, globalvariables.ALERT, EmailAndNotificationScreen.this));
        viewModel.getVolleyErrorLiveData().observe(EmailAndNotificationScreen.this, responce -> {
            // A missing connection additionally shows the network alert, attached to the root
            // view.
            if (responce instanceof NoConnectionError) {
                globalvariables.showNetworkAlertMessage(binding.getRoot(), EmailAndNotificationScreen.this);
            }
            // Every Volley error, including NoConnectionError, is handed back to the view model to
            // schedule a network job.
            viewModel.scheduleNetworkJob(responce);
        });
    }
    /**
     * Appends an entry without checking for duplicates. Calling it twice with the same key leaves
     * two entries, and both would be sent when activated.
     */
    public void setvaluesForNotifications(String notifyValue, boolean isactivate){
        EmailAndNotificationdataset emailAndNotificationdataset = new EmailAndNotificationdataset(notifyValue,isactivate);
        notifcationValueArray.add(emailAndNotificationdataset);
    }
    /**
     * Replaces the activated flag on every entry whose key matches. The loop does not stop at the
     * first match, so duplicates all change. An unknown key changes nothing, and a null
     * notifyValue throws NullPointerException at equals.
     */
    public void updateNotificationValue(String notifyValue, boolean isactivate){
        if(notifcationValueArray!=null){
            for(int i = 0; i< notifcationValueArray.size();i++){
                if(notifyValue.equals(notifcationValueArray.get(i).getValue())){
                    // Stores a new dataset object in that slot instead of changing the old one, so
                    // the list always holds pairs built from a key and a flag.
                    EmailAndNotificationdataset emailAndNotificationdataset = new EmailAndNotificationdataset(notifyValue,isactivate);
                    notifcationValueArray.set(i,emailAndNotificationdataset);
                    // Logs the replaced entry's key and new flag, at error level.
                    Log.e("TAG","after value    "+notifcationValueArray.get(i).getValue()+"after Isactivated "+notifcationValueArray.get(i).isActivated());
                }
            }
        }
    }
    /**
     * Like rlBack, this only closes the screen. Unsent toggle changes are discarded, and nothing
     * is returned to the caller.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

}
