/*
 * Static data-binding adapters that layouts invoke through custom "bind:" attributes, each one
 * turning a bound value into view state such as visibility, text, colour, images, fonts or
 * animations. Several adapters read global state through ProGlobalMethod (whether the app is in
 * pro mode and the current user's nick name), so the same data can render differently depending on
 * that state. Images load asynchronously through Picasso. Notification and activity rows are built
 * as clickable spans that pass taps back through a callback or the hosting HomeScreen. The chat
 * adapters keep per-item or per-view state: a flag on ChatBotDataSet and looping animation
 * listeners.
 */
package com.talveRen.talveRen.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.talveRen.talveRen.Model.InfoModel;
import com.talveRen.talveRen.Model.TextDataModel;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.dataset.ChatBotDataSet;
import com.talveRen.talveRen.dataset.LatestFriendDataset;
import com.talveRen.talveRen.fragment.NotificationFragment;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.RoundedImageView;
import com.talveRen.talveRen.utilities.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import pro.pojo.ProUserProfileFollowersMetaData;
import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;

/**
 * Data binding calls each method when the bound expression for its attribute changes, so every
 * method must set both branches of any visibility it controls, because views are recycled.
 */
public class BindingAdapters {

    @BindingAdapter({"bind:setSourceImage"})
    public static void setSourceImage(RoundedImageView ivSrc, String imageUrl) {
        // Both the view and the URL must be non-null, otherwise the view keeps whatever it showed
        // before; the same drawable serves as placeholder and error image.
        if (imageUrl != null && ivSrc != null) {
            try {
                // Exceptions thrown while building the Picasso request are caught and logged; load
                // failures after that show the error drawable instead.
                Picasso.with(ivSrc.getContext()).load(imageUrl).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).into(ivSrc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @BindingAdapter({"bind:setTotalProfileViews"})
    public static void setTotalProfileViews(GoldCleatesTextViews tvView, int totalViews) {
        // Zero or negative counts hide the label entirely rather than showing "0 views".
        if (totalViews <= 0) {
            tvView.setVisibility(View.GONE);
        } else {
            tvView.setVisibility(View.VISIBLE);
            // Locale.ENGLISH keeps the digits ASCII on every device locale, so 12 renders as "12
            // views".
            tvView.setText(String.format(Locale.ENGLISH, "%d views", totalViews));
        }
    }

    @BindingAdapter("bind:setTopBarBackground")
    public static void setTopBarBackground(RelativeLayout rlTopBar, Integer temp) {
        // The colour depends only on ProGlobalMethod.isProApplication(), not on the bound value.
        if (ProGlobalMethod.isProApplication())
            rlTopBar.setBackgroundColor(rlTopBar.getContext().getResources().getColor(R.color.GreenTopBar));
        else
            rlTopBar.setBackgroundColor(rlTopBar.getContext().getResources().getColor(R.color.colorAccent));
    }

    @BindingAdapter({"bind:setPostingTime", "bind:setComponentAction"})
    public static void setPostingTime(GoldCleatesTextViews tvPostingTime, String time, String componentAction) {
        // A null componentAction counts as visible; the three listed codes are compared ignoring
        // case and hide the time.
        if (componentAction != null && (componentAction.equalsIgnoreCase("4") || componentAction.equalsIgnoreCase("66") || componentAction.equalsIgnoreCase("65"))) {
            tvPostingTime.setVisibility(View.GONE);
        } else {
            tvPostingTime.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so it is already correct if a later bind
        // makes the view visible again.
        tvPostingTime.setText(GlobalApplication.TimeRemainingFormat(tvPostingTime.getContext(), time));
    }

    /**
     * Builds one styled line from the notification's text segments: segments with an InfoModel
     * become underlined links that report back through the callback, and plain segments are only
     * coloured.
     */
    @BindingAdapter({"bind:setSpannableText", "bind:notificationFragmentCallback"})
    public static void setSpannableText(GoldCleatesTextViews tvText, LatestFriendDataset notificationModel, final NotificationFragment.Notificationfragment_Listener callback) {
        SpannableStringBuilder mBuilder2 = new SpannableStringBuilder();
        // Every non-null segment is followed by a space, so segments "X" and "liked" produce "X
        // liked " with a trailing space; null segments are skipped.
        for (final TextDataModel textDataModel : notificationModel.getTextDataModel()) {
            if (textDataModel != null) {
                SpannableString s1 = new SpannableString(textDataModel.getText());
                InfoModel infoModel = null;
                try {
                    // A failure while reading the info model is logged and the segment is treated
                    // as plain text.
                    infoModel = textDataModel.getInfoModel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (infoModel != null) {
                    s1.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The info model is read again when the tap happens, so the routing
                            // uses the segment's state at click time.
                            InfoModel infoModel = textDataModel.getInfoModel();
                            String type = null;
                            try {
                                type = infoModel.getType();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Both "video" and "embed" open the item identified by getTblId(); the
                            // type check comes first, so a video segment that also has a nice name
                            // still opens the video.
                            if (type != null && type.equals("video")) {
                                callback.onNotificationVideo_Selected(infoModel.getTblId());
                            } else if (type != null && type.equals("embed")) {
                                callback.onNotificationVideo_Selected(infoModel.getTblId());
                            } else if (infoModel.getNiceName() != null && !infoModel.getNiceName().equalsIgnoreCase("")) {
                                callback.onNotificationUsername_Selected(infoModel.getNiceName(), infoModel.getUserType().getUserTypeId());
                            } else {
                                // Segments with no recognised type and no nice name fall back to
                                // the submission chat, using the segment's component action and
                                // item id.
                                callback.onGcProSubmissionChatSelected("", null, false, infoModel.getComponentAction(), infoModel.getItemId(), false);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The link segments of the notification text are drawn underlined.
                            ds.setUnderlineText(true);
                        }
                    }, 0, s1.length(), 0);
                    // The colour span is added after the clickable span and covers the same range,
                    // so links get this colour.
                    s1.setSpan(new ForegroundColorSpan(tvText.getContext().getResources().getColor(R.color.calender_bar)), 0, s1.length(), 0);
                    mBuilder2.append(s1);
                    mBuilder2.append(" ");
                } else {
                    // Plain segments receive only a colour span and are not clickable.
                    s1.setSpan(new ForegroundColorSpan(tvText.getContext().getResources().getColor(R.color.latestActivityColor)), 0, s1.length(), 0);
                    mBuilder2.append(s1);
                    mBuilder2.append(" ");
                }
            }
        }
        tvText.setText(mBuilder2, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is required for ClickableSpan.onClick to receive taps; without it the
        // links render but do nothing.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Works together with the decline and accept-text adapters: code "4" shows both accept and
     * decline, while "66" and "65" show only accept; componentAction must be non-null.
     */
    @BindingAdapter({"bind:setRlAcceptVisibility"})
    public static void setRlAcceptVisibility(RelativeLayout rl, String componentAction) {
        if (componentAction.equalsIgnoreCase("4") || componentAction.equalsIgnoreCase("66") || componentAction.equalsIgnoreCase("65")) {
            rl.setVisibility(View.VISIBLE);
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"bind:setRlDeclineVisibility"})
    public static void setRlDeclineVisibility(RelativeLayout rl, String componentAction) {
        if (componentAction.equalsIgnoreCase("4")) {
            rl.setVisibility(View.VISIBLE);
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * Any other code leaves the existing text unchanged, which is fine only because
     * setRlAcceptVisibility hides the accept row for those codes.
     */
    @BindingAdapter({"bind:setTvAcceptText"})
    public static void setTvAcceptText(GoldCleatesTextViews tvAccept, String componentAction) {
        if (componentAction.equalsIgnoreCase("4")) {
            tvAccept.setText(tvAccept.getContext().getString(R.string.AcceptInvitation));
        } else if (componentAction.equalsIgnoreCase("66") || componentAction.equalsIgnoreCase("65")) {
            tvAccept.setText(tvAccept.getContext().getString(R.string.UploadRequest));
        }
    }

    /**
     * Visibility follows ProGlobalMethod.isProApplication() alone, shown in pro mode and hidden
     * otherwise.
     */
    @BindingAdapter({"bind:setUserSubscriptionVisibility"})
    public static void setUserSubscriptionVisibility(RelativeLayout rl, Integer temp) {
        if (!ProGlobalMethod.isProApplication()) {
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter({"bind:setUserVerifiedVisibility"})
    public static void setUserVerifiedVisibility(ImageView iv, String isVerified) {
        // Unparseable or null input keeps the default 0, so the badge is hidden.
        int isUserVerified = 0;

        try {
            isUserVerified = Integer.parseInt(isVerified);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Values other than 0, 1 and 2 leave the current visibility untouched.
        switch (isUserVerified) {
            case 0:
                iv.setVisibility(View.GONE);
                break;
            case 1:
                iv.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv.setVisibility(View.GONE);
                break;
        }
    }

    @BindingAdapter({"bind:setUserFollowingVisibility"})
    public static void setUserFollowingVisibility(GoldCleatesTextViews tv, String isFollowing) {
        // The default of 1 means unparseable or null input hides the label, the same as "already
        // following".
        int isUserFollowing = 1;

        try {
            isUserFollowing = Integer.parseInt(isFollowing);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Only 0 shows the label; values other than 0 and 1 leave the visibility unchanged.
        switch (isUserFollowing) {
            case 0:
                tv.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same segment-building logic as setSpannableText, but links are not underlined, plain text
     * uses userTypeColor, and taps are routed to the HomeScreen that mContext must be, or the cast
     * throws on click.
     */
    @BindingAdapter({"bind:setLatestSpannableText", "bind:activityContext"})
    public static void setLatestSpannableText(GoldCleatesTextViews tvText, LatestFriendDataset latestAllActivityModel, final Context mContext) {
        SpannableStringBuilder mBuilder2 = new SpannableStringBuilder();
        for (final TextDataModel textDataModel : latestAllActivityModel.getTextDataModel()) {
            if (textDataModel != null) {
                SpannableString s1 = new SpannableString(textDataModel.getText());
                InfoModel infoModel = null;
                try {
                    infoModel = textDataModel.getInfoModel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (infoModel != null) {
                    s1.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            InfoModel infoModel = textDataModel.getInfoModel();
                            String type = null;
                            try {
                                type = infoModel.getType();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Routing order matches the notification version: video or embed
                            // first, then a non-empty nice name, then the submission chat
                            // fallback.
                            if (type != null && type.equals("video")) {
                                ((HomeScreen) mContext).onVideo_Selected(infoModel.getTblId());
                            } else if (type != null && type.equals("embed")) {
                                ((HomeScreen) mContext).onVideo_Selected(infoModel.getTblId());
                            } else if (infoModel.getNiceName() != null && !infoModel.getNiceName().equalsIgnoreCase("")) {
                                ((HomeScreen) mContext).onUsername_Selected(infoModel.getNiceName(), infoModel.getUserType().getUserTypeId());
                            } else {
                                ((HomeScreen) mContext).onGcProSubmissionChatSelected("", null, false, infoModel.getComponentAction(), infoModel.getItemId(), false);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Links in the activity feed are drawn without an underline and are
                            // set apart only by colour.
                            ds.setUnderlineText(false);
                        }
                    }, 0, s1.length(), 0);
                    s1.setSpan(new ForegroundColorSpan(tvText.getContext().getResources().getColor(R.color.calender_bar)), 0, s1.length(), 0);
                    mBuilder2.append(s1);
                    mBuilder2.append(" ");
                } else {
                    s1.setSpan(new ForegroundColorSpan(tvText.getContext().getResources().getColor(R.color.userTypeColor)), 0, s1.length(), 0);
                    mBuilder2.append(s1);
                    mBuilder2.append(" ");
                }
            }
        }
        tvText.setText(mBuilder2, TextView.BufferType.SPANNABLE);
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Codes are matched ignoring case; any unmatched value, including an empty string, falls
     * through to the last icon, and a null value is not accepted.
     */
    @BindingAdapter({"bind:setSharedPlatform"})
    public static void setSharedPlatform(ImageView iv, String sharedDeviceType) {
        if (sharedDeviceType.equalsIgnoreCase("1")) { //gc
            iv.setImageResource(R.drawable.home_gc_icon_ro);
        } else if (sharedDeviceType.equalsIgnoreCase("2")) {  //fb
            iv.setImageResource(R.drawable.home_fb_icon);
        } else if (sharedDeviceType.equalsIgnoreCase("5")) {
            iv.setImageResource(R.drawable.linkedinsharegray);
        } else {  //twitter
            iv.setImageResource(R.drawable.home_twitter_icon);
        }
    }

    /**
     * The swipe options appear only when the row's nice name equals the current user's nick name,
     * ignoring case; the stored nick name must be non-null.
     */
    @BindingAdapter({"bind:setSwipeOptionsVisibility"})
    public static void setSwipeOptionsVisibility(LinearLayout ll, String userNiceName) {
        String userNickName = ProGlobalMethod.getUserNickName();
        if (!userNickName.equalsIgnoreCase(userNiceName)) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter({"bind:setConnection"})
    public static void setConnection(ImageView iv, ProUserProfileFollowersMetaData proUserProfileFollowersMetaData) {
        // A null connect state leaves the icon and its visibility exactly as they were.
        if (proUserProfileFollowersMetaData.getIsConnect() != null) {
            if (proUserProfileFollowersMetaData.getIsConnect().equalsIgnoreCase("0")) {
                // For state "0" the local isConnected flag takes precedence: it is true once a
                // request has been made from this screen, so the icon shows pending before the
                // server state updates.
                if (proUserProfileFollowersMetaData.isConnected()) {
                    iv.setImageResource(R.drawable.connection_pending);
                } else {
                    iv.setImageResource(R.drawable.connection_connect);
                    proUserProfileFollowersMetaData.setConnected(false);
                }
            } else if (proUserProfileFollowersMetaData.getIsConnect().equalsIgnoreCase("1")) {
                iv.setImageResource(R.drawable.connection_pending);
            } else {
                iv.setImageResource(R.drawable.connection_connected);
            }
            // The icon is visible only in pro mode and only on other users' rows; the current
            // user's own row hides it.
            if (ProGlobalMethod.isProApplication()) {
                if (!proUserProfileFollowersMetaData.getUserNickName().equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                }
            } else {
                iv.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter({"bind:setListVideoThumbUrl"})
    public static void setListVideoThumbUrl(ImageView iv, String videoThumb) {
        try {
            if (!videoThumb.isEmpty() && iv != null) {
                // Thumbnails are resized to 300 by 300 pixels before display, and an empty URL
                // shows the placeholder directly without a request.
                Picasso.with(iv.getContext()).load(videoThumb).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).resize(300, 300).into(iv);
            } else if (iv != null) {
                iv.setImageResource(R.drawable.image_placeholder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Values other than 0 and 1 leave the background as it was.
     */
    @BindingAdapter({"bind:setFollowingUser"})
    public static void setFollowingUser(RelativeLayout rl, int isFollowingUser) {
        switch (isFollowingUser) {
            case 0:         //User not following me (Default)
                if (ProGlobalMethod.isProApplication()) {
                    rl.setBackgroundResource(R.drawable.green_shape);
                } else {
                    rl.setBackgroundResource(R.drawable.player_shape);
                }
                break;
            case 1:           //User follow me
                rl.setBackgroundResource(R.drawable.parent_shape);
                break;
        }
    }

    @BindingAdapter({"bind:setThumbImageUrl"})
    public static void setThumbImageUrl(ImageView iv, String imageUrl) {
        try {
            if (imageUrl != null && !imageUrl.isEmpty() && iv != null) {
                Picasso.with(iv.getContext()).load(imageUrl).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(iv);
                iv.setVisibility(View.VISIBLE);
            } else if (iv != null) {
                // Clearing the bitmap before hiding stops a recycled view from keeping another
                // row's image.
                iv.setImageBitmap(null);
                iv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The filled like icon shows when StringUtil.convertToBoolean reports true for the bound
     * string.
     */
    @BindingAdapter({"bind:setCheckLike"})
    public static void setCheckLike(ImageView ivCheckLike, String checkLike) {
        if (StringUtil.convertToBoolean(checkLike)) {
            ivCheckLike.setImageResource(R.drawable.home_like_ro);
        } else {
            ivCheckLike.setImageResource(R.drawable.home_like);
        }
    }

    /**
     * Paired with setPositionTextColor: a selected position shows the golden circle, and the text
     * colour is switched to match.
     */
    @BindingAdapter({"bind:setPositionResource"})
    public static void setPositionResource(ImageView iv, boolean isItemSelected) {
        if (isItemSelected) {
            iv.setImageResource(R.drawable.playground_golden_circle);
        } else {
            iv.setImageResource(R.drawable.playground_white_circle);
        }
    }

    /**
     * Selected items get white text and unselected items black text.
     */
    @BindingAdapter({"bind:setPositionTextColor"})
    public static void setPositionTextColor(GoldCleatesTextViews tv, boolean isItemSelected) {
        if (isItemSelected) {
            tv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * While editing, two animations restart each other from their end callbacks, so the view moves
     * left and right until the bound value turns false.
     */
    @BindingAdapter({"bind:setEditAnimation"})
    public static void setEditAnimation(View clRightChat, boolean isEditing) {
        if (isEditing) {
            Log.i("Edit Animation", "Animation Started");
            final Animation animChatToLeft = AnimationUtils.loadAnimation(clRightChat.getContext(), R.anim.anim_chat_to_left);
            final Animation animChatToRight = AnimationUtils.loadAnimation(clRightChat.getContext(), R.anim.anim_chat_to_right);
            // The first animation starts before its listener is set, but the listener is in place
            // long before the animation ends, so the loop still begins.
            clRightChat.startAnimation(animChatToLeft);

            // Each new bind with true loads two new animations and starts a new loop; the old loop
            // stops because startAnimation replaces the view's current animation.
            animChatToLeft.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.i("Edit Animation", "animChatToLeft End");
                    clRightChat.startAnimation(animChatToRight);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            animChatToRight.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.i("Edit Animation", "animChatToRight End");
                    clRightChat.startAnimation(animChatToLeft);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {
            Log.i("Edit Animation", "Animation Cleared");
            // Only the running animation can restart its partner, so detaching its listener before
            // clearAnimation stops the ping-pong loop from starting again.
            Animation runningAnimation = clRightChat.getAnimation();
            if (runningAnimation != null) {
                runningAnimation.setAnimationListener(null);
            }
            clRightChat.clearAnimation();
        }
    }

    /**
     * Plays the slide-in once per item: the flag on the data set persists across rebinds, so
     * scrolling a row back into view does not replay it.
     */
    @BindingAdapter({"bind:setAppearanceAnimation"})
    public static void setAppearanceAnimation(TextView tvSlideText, ChatBotDataSet botDataSet) {
        Animation animSlideToRight = AnimationUtils.loadAnimation(tvSlideText.getContext(), R.anim.chat_slide_to_right);
        // No animation is played while the item is still loading; it plays on the first bind after
        // loading finishes.
        if (!botDataSet.isLoading() && !botDataSet.isQuestionAppeared()) {
            // The flag is set before the animation starts, so a rebind during playback does not
            // start it again.
            botDataSet.setQuestionAppeared(true);
            tvSlideText.startAnimation(animSlideToRight);
        }
    }

    @BindingAdapter({"bind:setText", "bind:setUnicode"})
    public static void setText(GoldCleatesTextViews tv, String text, int unicode) {
        String emoji = ProGlobalMethod.getEmojiByUnicode(unicode);
        // The output is the emoji, one space and then the text; a null text becomes "null" through
        // String.format.
        tv.setText(String.format("%s %s", emoji, text));
    }

    /**
     * Passing a null listener removes any previous click handler from the view.
     */
    @BindingAdapter({"bind:setOnClickListener"})
    public static void setOnClickListener(View v, View.OnClickListener onClickListener) {
       v.setOnClickListener(onClickListener);
    }

    /**
     * Views with no context, and views that are not EditText, Button or TextView, keep their
     * current typeface.
     */
    @BindingAdapter({"bind:setFont"})
    public static void setTypeFace(View view, int font) {
        if (view.getContext() != null) {
            Context context = view.getContext();
            // The same typeface lookup is applied in each branch; the casts only let setTypeface
            // be called on each widget type.
            if (view instanceof EditText) {
                ((EditText) view).setTypeface(ProGlobalMethod.getTypeFace(context, font));
            } else if (view instanceof Button) {
                ((Button) view).setTypeface(ProGlobalMethod.getTypeFace(context, font));
            } else if (view instanceof TextView) {
                ((TextView) view).setTypeface(ProGlobalMethod.getTypeFace(context, font));
            }
        }
    }

    /**
     * A null resource id hides the flag, and a non-null id is shown and made visible so that
     * recycled views reappear.
     */
    @BindingAdapter({"bind:setCountryImg"})
    public static void setCountryImageRes(ImageView iv, Integer imageResId) {
        if (imageResId == null) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setImageResource(imageResId);
            iv.setVisibility(View.VISIBLE);
        }
    }
}
