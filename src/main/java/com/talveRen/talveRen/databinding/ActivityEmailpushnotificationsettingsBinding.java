/*
 * Declares typed view references for a settings layout of 22 CheckBoxes, several containers and
 * text views, plus the factory methods that produce them. Each inflate overload either fills in
 * the default DataBindingComponent and delegates, or calls ViewDataBinding.inflateInternal with
 * this one layout resource; bind does the same for a view tree that is already inflated. The
 * concrete subclass maps the view tree and passes each view into the protected constructor, which
 * stores them in public final fields so callers reach views directly instead of looking them up by
 * id.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;

/**
 * Abstract, so it cannot be instantiated directly; callers get the concrete subclass, which knows
 * the slot layout, through inflate or bind.
 */
public abstract class ActivityEmailpushnotificationsettingsBinding extends ViewDataBinding {

    /**
     * Every field is assigned exactly once in the constructor and never changes, so a reference
     * read here stays valid for the life of this binding; each declared type must match the cast
     * the subclass applies to its slot.
     */
    public final ImageView ivBack;
    /**
     * The fields are sorted by name, not by position in the layout, and the constructor's
     * parameters follow the same name order; the CheckBox fields run from here to
     * ivNotisharevideo, 22 in total.
     */
    public final CheckBox ivCheckBox;
    public final CheckBox ivEmailMessageRequest;
    public final CheckBox ivMessage;
    public final CheckBox ivMessageConnectionRequest;
    public final CheckBox ivMessageRequestVideo;
    public final CheckBox ivMessagecomments;
    public final CheckBox ivMessageconnectionreq;
    public final CheckBox ivMessagegoldcleats;
    public final CheckBox ivMessagesharevideo;
    public final CheckBox ivMobileMessageRequest;
    public final CheckBox ivMobileRequestVideo;
    public final CheckBox ivMobilecomments;
    public final CheckBox ivMobileconnectionreq;
    public final CheckBox ivMobilegoldcleats;
    public final CheckBox ivMobilemessage;
    public final CheckBox ivMobilesharevideo;
    public final CheckBox ivNoticomments;
    public final CheckBox ivNoticonnectionreq;
    public final CheckBox ivNotificationRequestVideo;
    public final CheckBox ivNotigoldcleats;
    public final CheckBox ivNotimessage;
    public final CheckBox ivNotisharevideo;
    /**
     * The prefix alone does not fix the type: liMaincontinue is a RelativeLayout while liUpdate is
     * a LinearLayout, so check the declared type before calling layout-specific methods.
     */
    public final RelativeLayout liMaincontinue;
    public final LinearLayout liUpdate;
    public final LinearLayout llConnectionRequest;
    public final LinearLayout llMessageRequest;
    public final LinearLayout llNotificationReq;
    public final RelativeLayout rlAlert;
    public final RelativeLayout rlBack;
    public final RelativeLayout rlMiddle;
    /**
     * rlTopbar is the only view the subclass feeds to a binding adapter; every other field is a
     * plain reference that nothing here updates.
     */
    public final RelativeLayout rlTopbar;
    public final GoldCleatesTextViews tvAndI;
    public final GoldCleatesTextViews tvAware;
    public final GoldCleatesTextViews tvBack;
    public final GoldCleatesTextViews tvComments;
    public final GoldCleatesTextViews tvConnectionrequest;
    public final GoldCleatesTextViews tvEmailpushnoti;
    public final GoldCleatesTextViews tvGoldcleatsnews;
    public final GoldCleatesTextViews tvKnowledge;
    public final GoldCleatesTextViews tvMessage;
    public final GoldCleatesTextViews tvMessages;
    public final GoldCleatesTextViews tvNotifications;
    public final GoldCleatesTextViews tvPolicy;
    public final GoldCleatesTextViews tvPrivacy;
    public final GoldCleatesTextViews tvProgram;
    /**
     * tvRequestVideo is declared as a plain TextView, unlike the other tv fields, which use the
     * custom text view type, so code needing that type's methods cannot use it without a cast.
     */
    public final TextView tvRequestVideo;
    public final GoldCleatesTextViews tvSharevideo;
    public final GoldCleatesTextViews tvTerms;
    public final GoldCleatesTextViews tvUpdate;

    /**
     * Parameters must arrive in exactly this order; because many neighbours share a type, swapping
     * two CheckBox or text view arguments in the subclass still compiles but silently attaches the
     * wrong view to a field. _localFieldCount goes to ViewDataBinding as the number of observable
     * fields tracked, and the subclass passes 0.
     */
    protected ActivityEmailpushnotificationsettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, CheckBox ivCheckBox,
            CheckBox ivEmailMessageRequest, CheckBox ivMessage, CheckBox ivMessageConnectionRequest,
            CheckBox ivMessageRequestVideo, CheckBox ivMessagecomments, CheckBox ivMessageconnectionreq,
            CheckBox ivMessagegoldcleats, CheckBox ivMessagesharevideo, CheckBox ivMobileMessageRequest,
            CheckBox ivMobileRequestVideo, CheckBox ivMobilecomments, CheckBox ivMobileconnectionreq,
            CheckBox ivMobilegoldcleats, CheckBox ivMobilemessage, CheckBox ivMobilesharevideo,
            CheckBox ivNoticomments, CheckBox ivNoticonnectionreq, CheckBox ivNotificationRequestVideo,
            CheckBox ivNotigoldcleats, CheckBox ivNotimessage, CheckBox ivNotisharevideo,
            RelativeLayout liMaincontinue, LinearLayout liUpdate, LinearLayout llConnectionRequest,
            LinearLayout llMessageRequest, LinearLayout llNotificationReq, RelativeLayout rlAlert,
            RelativeLayout rlBack, RelativeLayout rlMiddle, RelativeLayout rlTopbar,
            GoldCleatesTextViews tvAndI, GoldCleatesTextViews tvAware, GoldCleatesTextViews tvBack,
            GoldCleatesTextViews tvComments, GoldCleatesTextViews tvConnectionrequest,
            GoldCleatesTextViews tvEmailpushnoti, GoldCleatesTextViews tvGoldcleatsnews,
            GoldCleatesTextViews tvKnowledge, GoldCleatesTextViews tvMessage, GoldCleatesTextViews tvMessages,
            GoldCleatesTextViews tvNotifications, GoldCleatesTextViews tvPolicy,
            GoldCleatesTextViews tvPrivacy, GoldCleatesTextViews tvProgram, TextView tvRequestVideo,
            GoldCleatesTextViews tvSharevideo, GoldCleatesTextViews tvTerms, GoldCleatesTextViews tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCheckBox = ivCheckBox;
        this.ivEmailMessageRequest = ivEmailMessageRequest;
        this.ivMessage = ivMessage;
        this.ivMessageConnectionRequest = ivMessageConnectionRequest;
        this.ivMessageRequestVideo = ivMessageRequestVideo;
        this.ivMessagecomments = ivMessagecomments;
        this.ivMessageconnectionreq = ivMessageconnectionreq;
        this.ivMessagegoldcleats = ivMessagegoldcleats;
        this.ivMessagesharevideo = ivMessagesharevideo;
        this.ivMobileMessageRequest = ivMobileMessageRequest;
        this.ivMobileRequestVideo = ivMobileRequestVideo;
        this.ivMobilecomments = ivMobilecomments;
        this.ivMobileconnectionreq = ivMobileconnectionreq;
        this.ivMobilegoldcleats = ivMobilegoldcleats;
        this.ivMobilemessage = ivMobilemessage;
        this.ivMobilesharevideo = ivMobilesharevideo;
        this.ivNoticomments = ivNoticomments;
        this.ivNoticonnectionreq = ivNoticonnectionreq;
        this.ivNotificationRequestVideo = ivNotificationRequestVideo;
        this.ivNotigoldcleats = ivNotigoldcleats;
        this.ivNotimessage = ivNotimessage;
        this.ivNotisharevideo = ivNotisharevideo;
        this.liMaincontinue = liMaincontinue;
        this.liUpdate = liUpdate;
        this.llConnectionRequest = llConnectionRequest;
        this.llMessageRequest = llMessageRequest;
        this.llNotificationReq = llNotificationReq;
        this.rlAlert = rlAlert;
        this.rlBack = rlBack;
        this.rlMiddle = rlMiddle;
        this.rlTopbar = rlTopbar;
        this.tvAndI = tvAndI;
        this.tvAware = tvAware;
        this.tvBack = tvBack;
        this.tvComments = tvComments;
        this.tvConnectionrequest = tvConnectionrequest;
        this.tvEmailpushnoti = tvEmailpushnoti;
        this.tvGoldcleatsnews = tvGoldcleatsnews;
        this.tvKnowledge = tvKnowledge;
        this.tvMessage = tvMessage;
        this.tvMessages = tvMessages;
        this.tvNotifications = tvNotifications;
        this.tvPolicy = tvPolicy;
        this.tvPrivacy = tvPrivacy;
        this.tvProgram = tvProgram;
        this.tvRequestVideo = tvRequestVideo;
        this.tvSharevideo = tvSharevideo;
        this.tvTerms = tvTerms;
        this.tvUpdate = tvUpdate;
    }

    /**
     * Supplies the default component and delegates; as with LayoutInflater, root provides layout
     * parameters, and when attachToRoot is false the inflated view is not added to root.
     */
    @NonNull
    public static ActivityEmailpushnotificationsettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityEmailpushnotificationsettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding inflateInternal builds, and the cast
        // assumes that binding is this type.
        return (ActivityEmailpushnotificationsettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_emailpushnotificationsettings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmailpushnotificationsettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityEmailpushnotificationsettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityEmailpushnotificationsettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_emailpushnotificationsettings, null, false, component);
    }

    /**
     * Meant for a view tree already inflated from the matching layout, for example by
     * setContentView; delegates with the default component.
     */
    public static ActivityEmailpushnotificationsettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityEmailpushnotificationsettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the library builds the binding for this layout; the cast assumes
        // view is the root of activity_emailpushnotificationsettings.
        return (ActivityEmailpushnotificationsettingsBinding)bind(component, view, R.layout.activity_emailpushnotificationsettings);
    }
}
