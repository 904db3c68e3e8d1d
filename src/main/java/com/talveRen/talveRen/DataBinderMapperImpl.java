/*
 * Turns layout resource ids into ViewDataBinding objects for the 73 data-bound layouts listed
 * here, and answers the reverse lookups asked of a mapper. getDataBinder maps a resource id to a
 * dense internal id from 1 to 73 through INTERNAL_LAYOUT_ID_LOOKUP, requires a tagged root view,
 * and sends ids 1 to 50 to internalGetViewDataBinding0 and ids 51 to 73 to
 * internalGetViewDataBinding1. Those two check the tag against "layout/<name>_0" before
 * constructing the binding. getLayoutId maps such a tag back through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup; all tables are static, filled once in static
 * initializers, then only read.
 */
package com.talveRen.talveRen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.databinding.ActivityBlockedUserlistScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivityBlockedlistScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivityChangepasswordScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivityCountrycodeScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivityEmailpushnotificationsettingsBindingImpl;
import com.talveRen.talveRen.databinding.ActivityForgotpasswordScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivityNewSignUpScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivityOtherScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivityPolicyScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivityPrivacysettingBindingImpl;
import com.talveRen.talveRen.databinding.ActivitySettingCountrymobilecodeScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivitySettingLoginemailScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivitySettingSocialconnectScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivitySettingsScreenBindingImpl;
import com.talveRen.talveRen.databinding.ActivitySignupMobileotpScreenBindingImpl;
import com.talveRen.talveRen.databinding.BottomSheetUserCommentListFragmentBindingImpl;
import com.talveRen.talveRen.databinding.BottomSheetUserShareListFragmentBindingImpl;
import com.talveRen.talveRen.databinding.BottomSheetUserViewLikeListFragmentBindingImpl;
import com.talveRen.talveRen.databinding.FollowersListBottomSheetBindingImpl;
import com.talveRen.talveRen.databinding.FragmentHastagvideosBindingImpl;
import com.talveRen.talveRen.databinding.FragmentLatestsignupBindingImpl;
import com.talveRen.talveRen.databinding.FragmentNotificaionBindingImpl;
import com.talveRen.talveRen.databinding.FragmentProfileviewsBindingImpl;
import com.talveRen.talveRen.databinding.FragmentSinglevideoBindingImpl;
import com.talveRen.talveRen.databinding.ItemCountryCodeBindingImpl;
import com.talveRen.talveRen.databinding.ItemLoadingLayoutBindingImpl;
import com.talveRen.talveRen.databinding.ItemPhotoLayoutBindingImpl;
import com.talveRen.talveRen.databinding.LayoutAllPhotosSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutBodyTypeSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutChatBotFinishItemBindingImpl;
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBindingImpl;
import com.talveRen.talveRen.databinding.LayoutContactSupportBindingImpl;
import com.talveRen.talveRen.databinding.LayoutCountryCodeBindingImpl;
import com.talveRen.talveRen.databinding.LayoutCropImageSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutFacebookAlbumBindingImpl;
import com.talveRen.talveRen.databinding.LayoutFootTypeSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutForgotPasswordSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutInstagramDialogBindingImpl;
import com.talveRen.talveRen.databinding.LayoutInviteFriendPopupBindingImpl;
import com.talveRen.talveRen.databinding.LayoutLeftChatBindingImpl;
import com.talveRen.talveRen.databinding.LayoutLoadingItemBindingImpl;
import com.talveRen.talveRen.databinding.LayoutNationalityItemBindingImpl;
import com.talveRen.talveRen.databinding.LayoutNationalitySheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutPlayerHeightSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutPlayerPositionSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutPlayerTypeSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutPlayerWeightSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutProfilePicChatBindingImpl;
import com.talveRen.talveRen.databinding.LayoutProfilePictureSheetBindingImpl;
import com.talveRen.talveRen.databinding.LayoutRightChatBindingImpl;
import com.talveRen.talveRen.databinding.LayoutSignUpEmailBindingImpl;
import com.talveRen.talveRen.databinding.LayoutSignUpMobileOtpScreenBindingImpl;
import com.talveRen.talveRen.databinding.LayoutTutorialKeyboardBindingImpl;
import com.talveRen.talveRen.databinding.LayoutUserBasicInfoBindingImpl;
import com.talveRen.talveRen.databinding.LayoutUserSubscriptionSettingBindingImpl;
import com.talveRen.talveRen.databinding.LayoutWeightItemBindingImpl;
import com.talveRen.talveRen.databinding.ListItemBlockedSearchUserBindingImpl;
import com.talveRen.talveRen.databinding.ListItemBlockedUserBindingImpl;
import com.talveRen.talveRen.databinding.ListviewAdvanceFilterBindingImpl;
import com.talveRen.talveRen.databinding.ListviewBlockedSearchUserBindingImpl;
import com.talveRen.talveRen.databinding.ListviewCountrycodeBindingImpl;
import com.talveRen.talveRen.databinding.ListviewHomeBindingImpl;
import com.talveRen.talveRen.databinding.ListviewHomeUsersharelistBindingImpl;
import com.talveRen.talveRen.databinding.ListviewHomeuserCommentlistBindingImpl;
import com.talveRen.talveRen.databinding.ListviewLatestFriendBindingImpl;
import com.talveRen.talveRen.databinding.ListviewLatestsignupBindingImpl;
import com.talveRen.talveRen.databinding.ListviewNotificationsBindingImpl;
import com.talveRen.talveRen.databinding.ListviewProfileViewsBindingImpl;
import com.talveRen.talveRen.databinding.ListviewSearchhashtagBindingImpl;
import com.talveRen.talveRen.databinding.ListviewUserProfileFollowersBindingImpl;
import com.talveRen.talveRen.databinding.ListviewViewsLikesBindingImpl;
import com.talveRen.talveRen.databinding.SignUpThirdPartyBindingImpl;
import com.talveRen.talveRen.databinding.TopBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete androidx DataBinderMapper for this module. The data binding library asks it for a
 * binding object given a layout resource id and an inflated view, for the resource id behind a
 * layout tag string, and for the name of a binding variable id. It also reports which other
 * mappers must be consulted alongside it. The class has no instance fields: each answer comes from
 * the static tables below or from a fresh binding object, so separate instances behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout ids, one per data-bound layout, numbered 1 to 73 in the alphabetical order
     * of the layout resource names. Underscores count in that order, so
     * activity_blocked_userlist_screen ('_' sorts before 'l') gets 1 and
     * activity_blockedlist_screen gets 2, even though the constant names, which drop the
     * underscores, appear in the other order. The static block and the switch cases use the
     * literal numbers rather than these names, so a renumbering has to be repeated in all three
     * places by hand.
     */
    private static final int LAYOUT_ACTIVITYBLOCKEDLISTSCREEN = 2;
    private static final int LAYOUT_ACTIVITYBLOCKEDUSERLISTSCREEN = 1;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORDSCREEN = 3;
    private static final int LAYOUT_ACTIVITYCOUNTRYCODESCREEN = 4;
    private static final int LAYOUT_ACTIVITYEMAILPUSHNOTIFICATIONSETTINGS = 5;
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORDSCREEN = 6;
    private static final int LAYOUT_ACTIVITYNEWSIGNUPSCREEN = 7;
    private static final int LAYOUT_ACTIVITYOTHERSCREEN = 8;
    private static final int LAYOUT_ACTIVITYPOLICYSCREEN = 9;
    private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 10;
    private static final int LAYOUT_ACTIVITYSETTINGCOUNTRYMOBILECODESCREEN = 11;
    private static final int LAYOUT_ACTIVITYSETTINGLOGINEMAILSCREEN = 12;
    private static final int LAYOUT_ACTIVITYSETTINGSOCIALCONNECTSCREEN = 13;
    private static final int LAYOUT_ACTIVITYSETTINGSSCREEN = 14;
    private static final int LAYOUT_ACTIVITYSIGNUPMOBILEOTPSCREEN = 15;
    private static final int LAYOUT_BOTTOMSHEETUSERCOMMENTLISTFRAGMENT = 16;
    private static final int LAYOUT_BOTTOMSHEETUSERSHARELISTFRAGMENT = 17;
    private static final int LAYOUT_BOTTOMSHEETUSERVIEWLIKELISTFRAGMENT = 18;
    private static final int LAYOUT_FOLLOWERSLISTBOTTOMSHEET = 19;
    private static final int LAYOUT_FRAGMENTHASTAGVIDEOS = 20;
    private static final int LAYOUT_FRAGMENTLATESTSIGNUP = 21;
    private static final int LAYOUT_FRAGMENTNOTIFICAION = 22;
    private static final int LAYOUT_FRAGMENTPROFILEVIEWS = 23;
    private static final int LAYOUT_FRAGMENTSINGLEVIDEO = 24;
    private static final int LAYOUT_ITEMCOUNTRYCODE = 25;
    private static final int LAYOUT_ITEMLOADINGLAYOUT = 26;
    private static final int LAYOUT_ITEMPHOTOLAYOUT = 27;
    private static final int LAYOUT_LAYOUTALLPHOTOSSHEET = 28;
    private static final int LAYOUT_LAYOUTBODYTYPESHEET = 29;
    private static final int LAYOUT_LAYOUTCHATBOTFINISHITEM = 30;
    private static final int LAYOUT_LAYOUTCHATBOTSIGNUPSCREEN = 31;
    private static final int LAYOUT_LAYOUTCONTACTSUPPORT = 32;
    private static final int LAYOUT_LAYOUTCOUNTRYCODE = 33;
    private static final int LAYOUT_LAYOUTCROPIMAGESHEET = 34;
    private static final int LAYOUT_LAYOUTFACEBOOKALBUM = 35;
    private static final int LAYOUT_LAYOUTFOOTTYPESHEET = 36;
    private static final int LAYOUT_LAYOUTFORGOTPASSWORDSHEET = 37;
    private static final int LAYOUT_LAYOUTINSTAGRAMDIALOG = 38;
    private static final int LAYOUT_LAYOUTINVITEFRIENDPOPUP = 39;
    private static final int LAYOUT_LAYOUTLEFTCHAT = 40;
    private static final int LAYOUT_LAYOUTLOADINGITEM = 41;
    private static final int LAYOUT_LAYOUTNATIONALITYITEM = 42;
    private static final int LAYOUT_LAYOUTNATIONALITYSHEET = 43;
    private static final int LAYOUT_LAYOUTPLAYERHEIGHTSHEET = 44;
    private static final int LAYOUT_LAYOUTPLAYERPOSITIONSHEET = 45;
    private static final int LAYOUT_LAYOUTPLAYERTYPESHEET = 46;
    private static final int LAYOUT_LAYOUTPLAYERWEIGHTSHEET = 47;
    private static final int LAYOUT_LAYOUTPROFILEPICCHAT = 48;
    private static final int LAYOUT_LAYOUTPROFILEPICTURESHEET = 49;
    private static final int LAYOUT_LAYOUTRIGHTCHAT = 50;
    private static final int LAYOUT_LAYOUTSIGNUPEMAIL = 51;
    private static final int LAYOUT_LAYOUTSIGNUPMOBILEOTPSCREEN = 52;
    private static final int LAYOUT_LAYOUTTUTORIALKEYBOARD = 53;
    private static final int LAYOUT_LAYOUTUSERBASICINFO = 54;
    private static final int LAYOUT_LAYOUTUSERSUBSCRIPTIONSETTING = 55;
    private static final int LAYOUT_LAYOUTWEIGHTITEM = 56;
    private static final int LAYOUT_LISTITEMBLOCKEDSEARCHUSER = 57;
    private static final int LAYOUT_LISTITEMBLOCKEDUSER = 58;
    private static final int LAYOUT_LISTVIEWADVANCEFILTER = 59;
    private static final int LAYOUT_LISTVIEWBLOCKEDSEARCHUSER = 60;
    private static final int LAYOUT_LISTVIEWCOUNTRYCODE = 61;
    private static final int LAYOUT_LISTVIEWHOME = 62;
    /**
     * Same ordering rule as at the top of this list: listview_home_usersharelist sorts before
     * listview_homeuser_commentlist because '_' precedes 'u' after the shared "listview_home"
     * prefix. It therefore owns 63 and the comment list owns 64, so the two constants read out of
     * numeric order here.
     */
    private static final int LAYOUT_LISTVIEWHOMEUSERCOMMENTLIST = 64;
    private static final int LAYOUT_LISTVIEWHOMEUSERSHARELIST = 63;
    private static final int LAYOUT_LISTVIEWLATESTFRIEND = 65;
    private static final int LAYOUT_LISTVIEWLATESTSIGNUP = 66;
    private static final int LAYOUT_LISTVIEWNOTIFICATIONS = 67;
    private static final int LAYOUT_LISTVIEWPROFILEVIEWS = 68;
    private static final int LAYOUT_LISTVIEWSEARCHHASHTAG = 69;
    private static final int LAYOUT_LISTVIEWUSERPROFILEFOLLOWERS = 70;
    private static final int LAYOUT_LISTVIEWVIEWSLIKES = 71;
    private static final int LAYOUT_SIGNUPTHIRDPARTY = 72;
    private static final int LAYOUT_TOPBARLAYOUT = 73;
    /**
     * Maps a layout resource id (R.layout value) to its internal id. SparseIntArray.get returns 0
     * for a key that was never put, and every stored value is at least 1, so a result of 0
     * reliably means this mapper does not know the layout. The constructor argument 73 is only the
     * initial capacity, matching the number of entries the static block stores, so the array never
     * needs to grow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

    static {
        // Fills the resource-id to internal-id table once, when the class is initialised. Each
        // layout gets the number of its LAYOUT_ constant, and that same number must be the case
        // label whose tag string and binding class belong to that layout; a mismatch would
        // construct the wrong binding class or throw on a valid tag. Adding a layout means a new
        // entry here, a new case in the correct switch method, a new tag entry in
        // InnerLayoutIdLookup, and possibly moving other ids to keep the alphabetical numbering.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_userlist_screen, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blockedlist_screen, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepassword_screen, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countrycode_screen, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emailpushnotificationsettings, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgotpassword_screen, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sign_up_screen, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_screen, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_screen, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacysetting, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_countrymobilecode_screen, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_loginemail_screen, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_socialconnect_screen, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_screen, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_mobileotp_screen, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_comment_list_fragment, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_share_list_fragment, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_view_like_list_fragment, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followers_list_bottom_sheet, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hastagvideos, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latestsignup, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notificaion, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profileviews, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_singlevideo, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_layout, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_layout, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_photos_sheet, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_body_type_sheet, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_bot_finish_item, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_bot_signup_screen, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_support, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_code, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crop_image_sheet, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facebook_album, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_foot_type_sheet, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password_sheet, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instagram_dialog, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_friend_popup, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_chat, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_item, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nationality_item, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nationality_sheet, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_height_sheet, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_position_sheet, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_type_sheet, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_weight_sheet, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_pic_chat, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_picture_sheet, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_right_chat, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up_email, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up_mobile_otp_screen, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial_keyboard, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_basic_info, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_subscription_setting, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weight_item, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_blocked_search_user, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_blocked_user, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_advance_filter, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_blocked_search_user, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_countrycode, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_home, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_home_usersharelist, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_homeuser_commentlist, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_latest_friend, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_latestsignup, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_notifications, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_profile_views, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_searchhashtag, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_user_profile_followers, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_views_likes, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_third_party, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_layout, 73);
    }

    /**
     * Builds the binding for internal ids 1 to 50, the first block that getDataBinder selects.
     * Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0", and
     * constructs that layout's BindingImpl around the passed component and view. A different tag
     * for a known id throws IllegalArgumentException that names the layout and shows the received
     * tag. An id outside 1 to 50 falls to the default branch and yields null, which getDataBinder
     * returns unchanged to its caller.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            case 1:
                // equals is called on the literal rather than on tag, so a null tag would compare
                // false and reach the throw instead of causing a NullPointerException;
                // getDataBinder has already rejected null before this point. Example: for
                // R.layout.activity_blocked_userlist_screen the lookup gives 1, and a root view
                // tagged "layout/activity_blocked_userlist_screen_0" produces a new
                // ActivityBlockedUserlistScreenBindingImpl.
                if ("layout/activity_blocked_userlist_screen_0".equals(tag)) {
                    return new ActivityBlockedUserlistScreenBindingImpl(component, view);
                }
                // Reached when the view belongs to this layout id but carries another tag, for
                // instance a view inflated from a different layout and then passed with this
                // layout's id. The message embeds the received tag through string concatenation,
                // so any tag object is shown through its toString output.
                throw new IllegalArgumentException("The tag for activity_blocked_userlist_screen is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_blockedlist_screen_0".equals(tag)) {
                    return new ActivityBlockedlistScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_blockedlist_screen is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_changepassword_screen_0".equals(tag)) {
                    return new ActivityChangepasswordScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_changepassword_screen is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_countrycode_screen_0".equals(tag)) {
                    return new ActivityCountrycodeScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_countrycode_screen is invalid. Received: " + tag);
            // Layouts without an "_screen" suffix follow the same pattern: the expected tag is
            // always the exact resource name with the "layout/" prefix and the "_0" suffix, and
            // the comparison is case-sensitive.
            case 5:
                if ("layout/activity_emailpushnotificationsettings_0".equals(tag)) {
                    return new ActivityEmailpushnotificationsettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_emailpushnotificationsettings is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_forgotpassword_screen_0".equals(tag)) {
                    return new ActivityForgotpasswordScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgotpassword_screen is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_new_sign_up_screen_0".equals(tag)) {
                    return new ActivityNewSignUpScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_sign_up_screen is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_other_screen_0".equals(tag)) {
                    return new ActivityOtherScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_other_screen is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_policy_screen_0".equals(tag)) {
                    return new ActivityPolicyScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_policy_screen is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_privacysetting_0".equals(tag)) {
                    return new ActivityPrivacysettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacysetting is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_setting_countrymobilecode_screen_0".equals(tag)) {
                    return new ActivitySettingCountrymobilecodeScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_countrymobilecode_screen is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_setting_loginemail_screen_0".equals(tag)) {
                    return new ActivitySettingLoginemailScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_loginemail_screen is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_setting_socialconnect_screen_0".equals(tag)) {
                    return new ActivitySettingSocialconnectScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_socialconnect_screen is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_settings_screen_0".equals(tag)) {
                    return new ActivitySettingsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings_screen is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_signup_mobileotp_screen_0".equals(tag)) {
                    return new ActivitySignupMobileotpScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup_mobileotp_screen is invalid. Received: " + tag);
            // Ids 16 to 18 are the bottom sheet list fragments; their cases differ from the
            // activity cases only in the tag string and the class constructed.
            case 16:
                if ("layout/bottom_sheet_user_comment_list_fragment_0".equals(tag)) {
                    return new BottomSheetUserCommentListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_user_comment_list_fragment is invalid. Received: " + tag);
            case 17:
                if ("layout/bottom_sheet_user_share_list_fragment_0".equals(tag)) {
                    return new BottomSheetUserShareListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_user_share_list_fragment is invalid. Received: " + tag);
            case 18:
                if ("layout/bottom_sheet_user_view_like_list_fragment_0".equals(tag)) {
                    return new BottomSheetUserViewLikeListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_user_view_like_list_fragment is invalid. Received: " + tag);
            case 19:
                if ("layout/followers_list_bottom_sheet_0".equals(tag)) {
                    return new FollowersListBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for followers_list_bottom_sheet is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_hastagvideos_0".equals(tag)) {
                    return new FragmentHastagvideosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hastagvideos is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_latestsignup_0".equals(tag)) {
                    return new FragmentLatestsignupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_latestsignup is invalid. Received: " + tag);
            // The tag string must repeat the resource name exactly as spelled, including
            // "notificaion", because equals compares it character by character with the tag on the
            // inflated view; correcting the spelling in only one place would make every inflation
            // of this layout throw.
            case 22:
                if ("layout/fragment_notificaion_0".equals(tag)) {
                    return new FragmentNotificaionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notificaion is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_profileviews_0".equals(tag)) {
                    return new FragmentProfileviewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profileviews is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_singlevideo_0".equals(tag)) {
                    return new FragmentSinglevideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_singlevideo is invalid. Received: " + tag);
            case 25:
                if ("layout/item_country_code_0".equals(tag)) {
                    return new ItemCountryCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
            case 26:
                if ("layout/item_loading_layout_0".equals(tag)) {
                    return new ItemLoadingLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_loading_layout is invalid. Received: " + tag);
            case 27:
                if ("layout/item_photo_layout_0".equals(tag)) {
                    return new ItemPhotoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photo_layout is invalid. Received: " + tag);
            case 28:
                if ("layout/layout_all_photos_sheet_0".equals(tag)) {
                    return new LayoutAllPhotosSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_all_photos_sheet is invalid. Received: " + tag);
            case 29:
                if ("layout/layout_body_type_sheet_0".equals(tag)) {
                    return new LayoutBodyTypeSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_body_type_sheet is invalid. Received: " + tag);
            case 30:
                if ("layout/layout_chat_bot_finish_item_0".equals(tag)) {
                    return new LayoutChatBotFinishItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_bot_finish_item is invalid. Received: " + tag);
            case 31:
                if ("layout/layout_chat_bot_signup_screen_0".equals(tag)) {
                    return new LayoutChatBotSignupScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_bot_signup_screen is invalid. Received: " + tag);
            case 32:
                if ("layout/layout_contact_support_0".equals(tag)) {
                    return new LayoutContactSupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_contact_support is invalid. Received: " + tag);
            case 33:
                if ("layout/layout_country_code_0".equals(tag)) {
                    return new LayoutCountryCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_country_code is invalid. Received: " + tag);
            case 34:
                if ("layout/layout_crop_image_sheet_0".equals(tag)) {
                    return new LayoutCropImageSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_crop_image_sheet is invalid. Received: " + tag);
            case 35:
                if ("layout/layout_facebook_album_0".equals(tag)) {
                    return new LayoutFacebookAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_facebook_album is invalid. Received: " + tag);
            case 36:
                if ("layout/layout_foot_type_sheet_0".equals(tag)) {
                    return new LayoutFootTypeSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_foot_type_sheet is invalid. Received: " + tag);
            case 37:
                if ("layout/layout_forgot_password_sheet_0".equals(tag)) {
                    return new LayoutForgotPasswordSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_forgot_password_sheet is invalid. Received: " + tag);
            case 38:
                if ("layout/layout_instagram_dialog_0".equals(tag)) {
                    return new LayoutInstagramDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_instagram_dialog is invalid. Received: " + tag);
            case 39:
                if ("layout/layout_invite_friend_popup_0".equals(tag)) {
                    return new LayoutInviteFriendPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invite_friend_popup is invalid. Received: " + tag);
            case 40:
                if ("layout/layout_left_chat_0".equals(tag)) {
                    return new LayoutLeftChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_left_chat is invalid. Received: " + tag);
            case 41:
                if ("layout/layout_loading_item_0".equals(tag)) {
                    return new LayoutLoadingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_loading_item is invalid. Received: " + tag);
            case 42:
                if ("layout/layout_nationality_item_0".equals(tag)) {
                    return new LayoutNationalityItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_nationality_item is invalid. Received: " + tag);
            case 43:
                if ("layout/layout_nationality_sheet_0".equals(tag)) {
                    return new LayoutNationalitySheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_nationality_sheet is invalid. Received: " + tag);
            case 44:
                if ("layout/layout_player_height_sheet_0".equals(tag)) {
                    return new LayoutPlayerHeightSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_player_height_sheet is invalid. Received: " + tag);
            case 45:
                if ("layout/layout_player_position_sheet_0".equals(tag)) {
                    return new LayoutPlayerPositionSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_player_position_sheet is invalid. Received: " + tag);
            case 46:
                if ("layout/layout_player_type_sheet_0".equals(tag)) {
                    return new LayoutPlayerTypeSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_player_type_sheet is invalid. Received: " + tag);
            case 47:
                if ("layout/layout_player_weight_sheet_0".equals(tag)) {
                    return new LayoutPlayerWeightSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_player_weight_sheet is invalid. Received: " + tag);
            case 48:
                if ("layout/layout_profile_pic_chat_0".equals(tag)) {
                    return new LayoutProfilePicChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_pic_chat is invalid. Received: " + tag);
            case 49:
                if ("layout/layout_profile_picture_sheet_0".equals(tag)) {
                    return new LayoutProfilePictureSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_picture_sheet is invalid. Received: " + tag);
            // Id 50 is the last one this method handles: getDataBinder computes (50 - 1) / 50 = 0
            // for it, while 51 gives (51 - 1) / 50 = 1 and goes to internalGetViewDataBinding1.
            case 50:
                if ("layout/layout_right_chat_0".equals(tag)) {
                    return new LayoutRightChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_right_chat is invalid. Received: " + tag);
            // Any id above 50 ends here. getDataBinder never sends such ids to this method, so
            // this branch only returns null if the routing formula and the case ranges are changed
            // out of step with each other.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for internal ids 51 to 73, the second block chosen by getDataBinder. The
     * cases follow the same rule as internalGetViewDataBinding0: one accepted tag string per id, a
     * new BindingImpl built from the passed component and view on a match, and an
     * IllegalArgumentException naming the layout and the received tag otherwise. Ids outside this
     * range return null from the default branch.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // First id of the second block: (51 - 1) / 50 = 1 in getDataBinder selects this
            // method. Example: a view tagged "layout/layout_sign_up_email_0" with layout id
            // R.layout.layout_sign_up_email produces a new LayoutSignUpEmailBindingImpl.
            case 51:
                if ("layout/layout_sign_up_email_0".equals(tag)) {
                    return new LayoutSignUpEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sign_up_email is invalid. Received: " + tag);
            case 52:
                if ("layout/layout_sign_up_mobile_otp_screen_0".equals(tag)) {
                    return new LayoutSignUpMobileOtpScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sign_up_mobile_otp_screen is invalid. Received: " + tag);
            case 53:
                if ("layout/layout_tutorial_keyboard_0".equals(tag)) {
                    return new LayoutTutorialKeyboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_tutorial_keyboard is invalid. Received: " + tag);
            case 54:
                if ("layout/layout_user_basic_info_0".equals(tag)) {
                    return new LayoutUserBasicInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_basic_info is invalid. Received: " + tag);
            case 55:
                if ("layout/layout_user_subscription_setting_0".equals(tag)) {
                    return new LayoutUserSubscriptionSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_subscription_setting is invalid. Received: " + tag);
            case 56:
                if ("layout/layout_weight_item_0".equals(tag)) {
                    return new LayoutWeightItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_weight_item is invalid. Received: " + tag);
            case 57:
                if ("layout/list_item_blocked_search_user_0".equals(tag)) {
                    return new ListItemBlockedSearchUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_blocked_search_user is invalid. Received: " + tag);
            case 58:
                if ("layout/list_item_blocked_user_0".equals(tag)) {
                    return new ListItemBlockedUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_blocked_user is invalid. Received: " + tag);
            case 59:
                if ("layout/listview_advance_filter_0".equals(tag)) {
                    return new ListviewAdvanceFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_advance_filter is invalid. Received: " + tag);
            case 60:
                if ("layout/listview_blocked_search_user_0".equals(tag)) {
                    return new ListviewBlockedSearchUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_blocked_search_user is invalid. Received: " + tag);
            case 61:
                if ("layout/listview_countrycode_0".equals(tag)) {
                    return new ListviewCountrycodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_countrycode is invalid. Received: " + tag);
            case 62:
                if ("layout/listview_home_0".equals(tag)) {
                    return new ListviewHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_home is invalid. Received: " + tag);
            case 63:
                if ("layout/listview_home_usersharelist_0".equals(tag)) {
                    return new ListviewHomeUsersharelistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_home_usersharelist is invalid. Received: " + tag);
            // Id 64 belongs to listview_homeuser_commentlist and 63 to
            // listview_home_usersharelist, following the alphabetical numbering; the cases here
            // and the static block must agree on that pairing.
            case 64:
                if ("layout/listview_homeuser_commentlist_0".equals(tag)) {
                    return new ListviewHomeuserCommentlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_homeuser_commentlist is invalid. Received: " + tag);
            case 65:
                if ("layout/listview_latest_friend_0".equals(tag)) {
                    return new ListviewLatestFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_latest_friend is invalid. Received: " + tag);
            case 66:
                if ("layout/listview_latestsignup_0".equals(tag)) {
                    return new ListviewLatestsignupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_latestsignup is invalid. Received: " + tag);
            case 67:
                if ("layout/listview_notifications_0".equals(tag)) {
                    return new ListviewNotificationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_notifications is invalid. Received: " + tag);
            case 68:
                if ("layout/listview_profile_views_0".equals(tag)) {
                    return new ListviewProfileViewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_profile_views is invalid. Received: " + tag);
            case 69:
                if ("layout/listview_searchhashtag_0".equals(tag)) {
                    return new ListviewSearchhashtagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_searchhashtag is invalid. Received: " + tag);
            case 70:
                if ("layout/listview_user_profile_followers_0".equals(tag)) {
                    return new ListviewUserProfileFollowersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_user_profile_followers is invalid. Received: " + tag);
            case 71:
                if ("layout/listview_views_likes_0".equals(tag)) {
                    return new ListviewViewsLikesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listview_views_likes is invalid. Received: " + tag);
            case 72:
                if ("layout/sign_up_third_party_0".equals(tag)) {
                    return new SignUpThirdPartyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sign_up_third_party is invalid. Received: " + tag);
            // 73 is the highest internal id. It still routes here because (73 - 1) / 50 = 1; ids
            // up to 100 would also land in this method, so a new layout numbered 74 to 100 would
            // need a case added here.
            case 73:
                if ("layout/top_bar_layout_0".equals(tag)) {
                    return new TopBarLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for top_bar_layout is invalid. Received: " + tag);
            // Ids 1 to 50 and any unknown id end here and return null; getDataBinder only calls
            // this method for ids 51 to 100, of which 51 to 73 have cases.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the public resource id into the internal number used by the switch methods.
        // An id that was never put into the table yields 0.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout this mapper does not list gets null instead of an exception, so the caller can
        // treat the layout as one without a binding here or look for it elsewhere. This check
        // comes before the tag check, so an untagged view of an unknown layout does not throw.
        if (internalId <= 0) {
            return null;
        }
        // The root view's tag identifies which layout, and which variant, the view was inflated
        // from; it is what the switch methods compare against "layout/<name>_0". A known layout
        // with an untagged view stops here with a RuntimeException, before any binding is
        // constructed.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Routes by blocks of fifty internal ids. Examples: id 1 gives (1 - 1) / 50 = 0 and id 50
        // gives 49 / 50 = 0, both to the first method; id 51 gives 50 / 50 = 1 and id 73 gives 72
        // / 50 = 1, both to the second. Because the table stores only 1 to 73 and the earlier
        // check removes 0, the default branch is reached only by an id of 101 or more.
        switch ((internalId - 1) / 50) {
            case 0:
                return internalGetViewDataBinding0(component, view, internalId, tag);
            case 1:
                return internalGetViewDataBinding1(component, view, internalId, tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Variant for a layout whose root is several views. None of the listed layouts is built
        // this way, so this method never produces a binding: it returns null, or throws when the
        // first view of a layout this mapper does know has no tag. The conditions short-circuit
        // left to right, so a null or empty array and an unknown layout id both skip the tag check
        // and return null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Reverse of the binding path: maps a tag string such as "layout/top_bar_layout_0" to
        // R.layout.top_bar_layout. The null check runs first, so the map is only queried with a
        // real string, and the lookup result is kept in tmpVal to avoid querying twice. A null tag
        // or a tag not in the map returns 0, which is the same value INTERNAL_LAYOUT_ID_LOOKUP
        // uses to mean unknown layout.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored resource id; the map values come straight from R.layout fields, so no
        // conversion or offset is applied.
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Turns a binding variable id into its name, for example 7 into "model" and 15 into
        // "viewModel". SparseArray.get returns null for an id that was never stored, so any id
        // outside 0 to 15 yields null rather than an exception. The first call initialises
        // InnerBrLookup and fills its table.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new one-element list on every call, so callers may keep or change the list
        // without affecting later calls. The single entry is a fresh instance of the androidx data
        // binding base adapters mapper, which the data binding library consults together with this
        // one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the variable-id to name table in its own nested class, so the table is built only when
     * the JVM first initialises this class, which happens on the first read of sKeys from
     * convertBrIdToString. Loading the outer class to inflate a binding does not by itself fill
     * it.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 16 matches the sixteen ids 0 to 15 stored below.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(16);

        static {
            // Id 0 is "_all"; ids 1 to 15 are the variable names in alphabetical order, so
            // "countryName" gets 1 and "viewModel" gets 15. The ids are dense, so every value from
            // 0 to 15 has a name.
            sKeys.put(0, "_all");
            sKeys.put(1, "countryName");
            sKeys.put(2, "defaultUserName");
            sKeys.put(3, "dialingCode");
            sKeys.put(4, "loginText");
            sKeys.put(5, "mCallback");
            sKeys.put(6, "mContext");
            sKeys.put(7, "model");
            sKeys.put(8, "nextImageUrl");
            sKeys.put(9, "num");
            sKeys.put(10, "onClickListener");
            sKeys.put(11, "popularData");
            sKeys.put(12, "prevImageUrl");
            sKeys.put(13, "temp");
            sKeys.put(14, "totalViews");
            sKeys.put(15, "viewModel");
        }
    }

    /**
     * Holds the tag string to resource id table, again in a nested class, so it is filled only on
     * the first call to getLayoutId. Each key must be exactly the string the matching case in the
     * switch methods accepts, otherwise getLayoutId and getDataBinder would disagree about which
     * tag belongs to which layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 73: HashMap rounds this up to a 128-slot table with a resize threshold
         * of 128 × 0.75 = 96 under the default load factor, so the 73 entries below are inserted
         * without any rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(73);

        static {
            // One entry per layout, in the same alphabetical order as INTERNAL_LAYOUT_ID_LOOKUP.
            // Keys are unique, so no put replaces an earlier one, and the map holds exactly 73
            // entries once this block finishes. A layout added to the binding tables without an
            // entry here would still bind, but getLayoutId would return 0 for its tag.
            sKeys.put("layout/activity_blocked_userlist_screen_0", R.layout.activity_blocked_userlist_screen);
            sKeys.put("layout/activity_blockedlist_screen_0", R.layout.activity_blockedlist_screen);
            sKeys.put("layout/activity_changepassword_screen_0", R.layout.activity_changepassword_screen);
            sKeys.put("layout/activity_countrycode_screen_0", R.layout.activity_countrycode_screen);
            sKeys.put("layout/activity_emailpushnotificationsettings_0", R.layout.activity_emailpushnotificationsettings);
            sKeys.put("layout/activity_forgotpassword_screen_0", R.layout.activity_forgotpassword_screen);
            sKeys.put("layout/activity_new_sign_up_screen_0", R.layout.activity_new_sign_up_screen);
            sKeys.put("layout/activity_other_screen_0", R.layout.activity_other_screen);
            sKeys.put("layout/activity_policy_screen_0", R.layout.activity_policy_screen);
            sKeys.put("layout/activity_privacysetting_0", R.layout.activity_privacysetting);
            sKeys.put("layout/activity_setting_countrymobilecode_screen_0", R.layout.activity_setting_countrymobilecode_screen);
            sKeys.put("layout/activity_setting_loginemail_screen_0", R.layout.activity_setting_loginemail_screen);
            sKeys.put("layout/activity_setting_socialconnect_screen_0", R.layout.activity_setting_socialconnect_screen);
            sKeys.put("layout/activity_settings_screen_0", R.layout.activity_settings_screen);
            sKeys.put("layout/activity_signup_mobileotp_screen_0", R.layout.activity_signup_mobileotp_screen);
            sKeys.put("layout/bottom_sheet_user_comment_list_fragment_0", R.layout.bottom_sheet_user_comment_list_fragment);
            sKeys.put("layout/bottom_sheet_user_share_list_fragment_0", R.layout.bottom_sheet_user_share_list_fragment);
            sKeys.put("layout/bottom_sheet_user_view_like_list_fragment_0", R.layout.bottom_sheet_user_view_like_list_fragment);
            sKeys.put("layout/followers_list_bottom_sheet_0", R.layout.followers_list_bottom_sheet);
            sKeys.put("layout/fragment_hastagvideos_0", R.layout.fragment_hastagvideos);
            sKeys.put("layout/fragment_latestsignup_0", R.layout.fragment_latestsignup);
            sKeys.put("layout/fragment_notificaion_0", R.layout.fragment_notificaion);
            sKeys.put("layout/fragment_profileviews_0", R.layout.fragment_profileviews);
            sKeys.put("layout/fragment_singlevideo_0", R.layout.fragment_singlevideo);
            sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
            sKeys.put("layout/item_loading_layout_0", R.layout.item_loading_layout);
            sKeys.put("layout/item_photo_layout_0", R.layout.item_photo_layout);
            sKeys.put("layout/layout_all_photos_sheet_0", R.layout.layout_all_photos_sheet);
            sKeys.put("layout/layout_body_type_sheet_0", R.layout.layout_body_type_sheet);
            sKeys.put("layout/layout_chat_bot_finish_item_0", R.layout.layout_chat_bot_finish_item);
            sKeys.put("layout/layout_chat_bot_signup_screen_0", R.layout.layout_chat_bot_signup_screen);
            sKeys.put("layout/layout_contact_support_0", R.layout.layout_contact_support);
            sKeys.put("layout/layout_country_code_0", R.layout.layout_country_code);
            sKeys.put("layout/layout_crop_image_sheet_0", R.layout.layout_crop_image_sheet);
            sKeys.put("layout/layout_facebook_album_0", R.layout.layout_facebook_album);
            sKeys.put("layout/layout_foot_type_sheet_0", R.layout.layout_foot_type_sheet);
            sKeys.put("layout/layout_forgot_password_sheet_0", R.layout.layout_forgot_password_sheet);
            sKeys.put("layout/layout_instagram_dialog_0", R.layout.layout_instagram_dialog);
            sKeys.put("layout/layout_invite_friend_popup_0", R.layout.layout_invite_friend_popup);
            sKeys.put("layout/layout_left_chat_0", R.layout.layout_left_chat);
            sKeys.put("layout/layout_loading_item_0", R.layout.layout_loading_item);
            sKeys.put("layout/layout_nationality_item_0", R.layout.layout_nationality_item);
            sKeys.put("layout/layout_nationality_sheet_0", R.layout.layout_nationality_sheet);
            sKeys.put("layout/layout_player_height_sheet_0", R.layout.layout_player_height_sheet);
            sKeys.put("layout/layout_player_position_sheet_0", R.layout.layout_player_position_sheet);
            sKeys.put("layout/layout_player_type_sheet_0", R.layout.layout_player_type_sheet);
            sKeys.put("layout/layout_player_weight_sheet_0", R.layout.layout_player_weight_sheet);
            sKeys.put("layout/layout_profile_pic_chat_0", R.layout.layout_profile_pic_chat);
            sKeys.put("layout/layout_profile_picture_sheet_0", R.layout.layout_profile_picture_sheet);
            sKeys.put("layout/layout_right_chat_0", R.layout.layout_right_chat);
            sKeys.put("layout/layout_sign_up_email_0", R.layout.layout_sign_up_email);
            sKeys.put("layout/layout_sign_up_mobile_otp_screen_0", R.layout.layout_sign_up_mobile_otp_screen);
            sKeys.put("layout/layout_tutorial_keyboard_0", R.layout.layout_tutorial_keyboard);
            sKeys.put("layout/layout_user_basic_info_0", R.layout.layout_user_basic_info);
            sKeys.put("layout/layout_user_subscription_setting_0", R.layout.layout_user_subscription_setting);
            sKeys.put("layout/layout_weight_item_0", R.layout.layout_weight_item);
            sKeys.put("layout/list_item_blocked_search_user_0", R.layout.list_item_blocked_search_user);
            sKeys.put("layout/list_item_blocked_user_0", R.layout.list_item_blocked_user);
            sKeys.put("layout/listview_advance_filter_0", R.layout.listview_advance_filter);
            sKeys.put("layout/listview_blocked_search_user_0", R.layout.listview_blocked_search_user);
            sKeys.put("layout/listview_countrycode_0", R.layout.listview_countrycode);
            sKeys.put("layout/listview_home_0", R.layout.listview_home);
            sKeys.put("layout/listview_home_usersharelist_0", R.layout.listview_home_usersharelist);
            sKeys.put("layout/listview_homeuser_commentlist_0", R.layout.listview_homeuser_commentlist);
            sKeys.put("layout/listview_latest_friend_0", R.layout.listview_latest_friend);
            sKeys.put("layout/listview_latestsignup_0", R.layout.listview_latestsignup);
            sKeys.put("layout/listview_notifications_0", R.layout.listview_notifications);
            sKeys.put("layout/listview_profile_views_0", R.layout.listview_profile_views);
            sKeys.put("layout/listview_searchhashtag_0", R.layout.listview_searchhashtag);
            sKeys.put("layout/listview_user_profile_followers_0", R.layout.listview_user_profile_followers);
            sKeys.put("layout/listview_views_likes_0", R.layout.listview_views_likes);
            sKeys.put("layout/sign_up_third_party_0", R.layout.sign_up_third_party);
            sKeys.put("layout/top_bar_layout_0", R.layout.top_bar_layout);
        }
    }
}
