package com.talveRen.talveRen.fragment;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.KeyListener;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.danikula.videocache.CacheListener;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Interfaces.FollowUnfollowCallback;
import com.talveRen.talveRen.Interfaces.MuteUnMuteCallBack;
import com.talveRen.talveRen.Interfaces.OnUserPicSelectedCallBack;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;
import com.talveRen.talveRen.Model.TutorialsMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.AutoPlayVideoMetaData;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.handler.VideoCachingHandler.VideoCachingHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;
import networkCall.OnServiceResult;
import pro.pojo.weeklyChallengePojo.VideoFile;
import sellaRen.ProGlobalMethod;

public class HomeFragment extends Fragment implements View.OnClickListener,KeyListener,AdapterView.OnItemClickListener, OnServiceResult,
                                                        BottomSheetViewsCallBack, MuteUnMuteCallBack, deleteVideoCallback,
                                                        FollowUnfollowCallback, OnUserPicSelectedCallBack ,
                                                        SwipeRefreshLayout.OnRefreshListener,CacheListener,
                                                        MediaPlayer.OnErrorListener
{
    public static final String TAG;
    private HomeFragmentPagerAdapter.ViewHolder1 homeFeedHolder;
    private HomeVideoMetaData homedataforrow;
    private Homefragment_Listener mCallback;
    private Context mContext;
    private boolean newItemLoad;
    private SharedprefStorage sharedprefStorage;
    private String userimageurl;
    private List<AutoPlayVideoMetaData> videoUrlArrayList = new ArrayList<>();
    private boolean lastlyTutorialShowing = true;

    public class HomeFragmentPagerAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private Context mContext;
        private final List<HomeVideoMetaData> videoMetaData;
        /**
         * Binds one feed row. It also records the row's data and holder in the fragment fields
         * homedataforrow and homeFeedHolder, so those fields always refer to the most recently
         * bound row, not the one on screen.
         */
        private void configureViewHolder2(final ViewHolder1 holder, final int position) {
            homedataforrow = videoMetaData.get(position);
            homeFeedHolder = holder;
            // Holders are recycled, so both the VISIBLE and the GONE branches are needed. Without
            // them, a holder that first showed row 0 would keep its blank spacer when reused
            // further down.
            if (position == 0) {
                holder.viBlank.setVisibility(View.VISIBLE);
            }

            if (position >= 1) {
                holder.viBlank.setVisibility(View.GONE);
            }

            // In the pro build, row 0 shows the centre view. This code only ever sets it to
            // VISIBLE and never hides it again.
            if ((ProGlobalMethod.isProApplication())) {
                if (position == 0) {
                    holder.liCenterView.setVisibility(View.VISIBLE);
                }
            }

            if (videoUrlArrayList != null) {
                try {
                    videoUrlArrayList.get(position).getVideoUrl().equalsIgnoreCase("TempUrl");
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            // Muted rows hide the whole video card; see the else branch at the end. Every other
            // branch below only runs for rows that are not muted.
            if (!videoMetaData.get(position).isMuted()) {
                holder.CVHomeVideo.setVisibility(View.VISIBLE);

                //Guide Showcase
                String userAccessToken = ProGlobalMethod.getUserAccessToken();
                // The tutorial showcase and the GDPR dialog only appear for a logged-in user,
                // meaning a non-null, non-empty access token.
                if (userAccessToken != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                    // In the non-pro build, binding row 0 always tries both prompts. The tutorial
                    // is skipped once showcase 1 is marked as seen. showGdprDialog is called
                    // whether or not the tutorial was shown.
                    if (position == 0 && !ProGlobalMethod.isProApplication()) {
                        if (HomeFragment.this.isVisible()) {
                            if(!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 1)) {
                                showHomeTutoShowCase(holder);
                            }
                        }
                        showGdprDialog();
                    } else if (position == 0 && !lastlyTutorialShowing && isResumed()) {
                        if (HomeFragment.this.isVisible()) {
                            if(!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 1)) {
                                showHomeTutoShowCase(holder);
                            }
                        }
                        showGdprDialog();
                    }
                }

                // Promoted video rows take their display data from the first entry of
                // getPromoVideoData(), not from the row's own fields. The margins are raw pixel
                // values, not dp.
                if (videoMetaData.get(position).getType().equalsIgnoreCase("promoVideo")) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.weekly_challange_layout.getLayoutParams();
                    params.setMargins(5, 0, 5, 3);
                    holder.weekly_challange_layout.setLayoutParams(params);
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) holder.CVHomeVideo.getLayoutParams();
                    params1.setMargins(30, 30, 30, 30);

                    holder.CVHomeVideo.setLayoutParams(params1);
                    holder.tvPromoted.setVisibility(View.VISIBLE);
                    holder.tvPromoted.setText(getResources().getString(R.string.FeatureVideo));
                    (holder).ivRepostAbuse.setVisibility(View.VISIBLE);
                    holder.upload_bg_one.setVisibility(View.GONE);
                    holder.upload_bg_two.setVisibility(View.GONE);
                    // An empty thumbnail URL shows the placeholder directly instead of going
                    // through Picasso. Images are downscaled to 480x480.
                    if (!videoMetaData.get(position).getPromoVideoData().get(0).getThumb().isEmpty()) {
                        Picasso.with(mContext).load(videoMetaData.get(position).getPromoVideoData().get(0).getThumb()).placeholder(R.drawable.image_placeholder).
                                error(R.drawable.image_placeholder).resize(480, 480).into((holder).ivThumb);

                    } else {
                        holder.ivThumb.setImageResource(R.drawable.image_placeholder);
                    }

                    if ((videoMetaData.get(position).getPromoVideoData().size() > 0)) {
                        holder.textViewWithImages.setComponentAction(videoMetaData.get(position).getPromoVideoData().get(0).getComponentAction());
                        // All four counters go through the same compact-number formatter. Changing
                        // the formatter changes every counter on the card.
                        holder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoVideoData().get(0).getViewCount()));
                        holder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoVideoData().get(0).getLikeCount()));
                        holder.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoVideoData().get(0).getShareCount()));
                        holder.tvComment.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoVideoData().get(0).getCommentCount()));


                        // An empty description hides the text view completely rather than leaving
                        // an empty gap.
                        if (videoMetaData.get(position).getPromoVideoData().get(0).getDesc().equalsIgnoreCase("")) {
                            holder.textViewWithImages.setVisibility(View.GONE);
                        } else {
                            holder.textViewWithImages.setVisibility(View.VISIBLE);
                            holder.textViewWithImages.setText(videoMetaData.get(position).getPromoVideoData().get(0).getDesc());
                            // Links in the description become clickable only for a logged-in user.
                            // Logged-out users still see the text.
                            if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                    (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                holder.textViewWithImages.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());      // without LinkMovementMethod, link can not click
                            }
                        }
                        // The promoted author's full name is parsed as HTML, so markup or entities
                        // in it are rendered rather than shown literally.
                        holder.tv_username.setText(Html.fromHtml(videoMetaData.get(position).getPromoVideoData().get(0).getFullName()), TextView.BufferType.SPANNABLE);
                        String modifiedTime = videoMetaData.get(position).getPromoVideoData().get(0).getUpdatedOn();
                        if (modifiedTime != null) {
                            holder.tvPostingTime.setText(GlobalApplication.TimeRemainingFormat(mContext, modifiedTime));
                            holder.tvPostingTime.setVisibility(View.GONE);
                        }

                        userimageurl = videoMetaData.get(position).getPromoVideoData().get(0).getUserAvatar();

                        // Picasso keeps one active request per target view, so the later request
                        // below, with placeholder and error images, is the one that ends up in
                        // userProfilePic.
                        Picasso.with(mContext).load(userimageurl).resize(300, 300).into(holder.userProfilePic);


                        Picasso.with(mContext).load(userimageurl).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(holder.userProfilePic);

                        // A getCheckLike() value of exactly 1 means the current user liked the
                        // item, and the highlighted icon is used. Any other value shows the plain
                        // icon.
                        if (videoMetaData.get(position).getPromoVideoData().get(0).getCheckLike() == 1) {
                            holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
                        } else {
                            holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                        }
                        // The report/abuse button is hidden on the user's own promoted post,
                        // matched by nickname without regard to case.
                        if (videoMetaData.get(position).getPromoVideoData().get(0).getNickName().equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                            holder.ivRepostAbuse.setVisibility(View.GONE);
                        } else {
                            holder.ivRepostAbuse.setVisibility(View.VISIBLE);
                        }
                    }

                    // While newItemLoad is set, no media link selection or video caching is done
                    // for the row.
                    if (!newItemLoad) {
                        if (videoMetaData.get(position).getPromoVideoData().get(0).getServer().equalsIgnoreCase("vimeo")
                                && videoMetaData.get(position).getPromoVideoData().get(0).getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFile = videoMetaData.get(position).
                                    getPromoVideoData().get(0).getVideoFiles();

                            if ((videoFile != null) && (videoFile.size() > 0)) {
                                String linkURL = "";
                                // picks the widest file that is neither the source nor an HLS stream
                                VideoFile rlVideoFile = null;
                                // Selects the widest file whose type is not "source" and whose
                                // quality is not "hls". A file must be wider than the current best
                                // to replace it. For widths 640, 1280, 1280, the first 1280 wins.
                                // Files with width 0 are never picked, because the starting width
                                // is 0.
                                for (int intVideoFile = 0; intVideoFile < videoFile.size(); intVideoFile++) {
                                    VideoFile mVideoFile = videoFile.get(intVideoFile);
                                    if ((!mVideoFile.getType().equalsIgnoreCase("source")) && (!mVideoFile.getQuality().equalsIgnoreCase("hls"))) {
                                        int iPreviousWidth = 0;
                                        if (rlVideoFile != null) {
                                            iPreviousWidth = rlVideoFile.getWidth();
                                        }
                                        if ((mVideoFile.getWidth()) > iPreviousWidth) {
                                            rlVideoFile = mVideoFile;
                                        }
                                    }
                                }
                                if (rlVideoFile != null) {
                                    // The secure link is preferred. The plain link is used only
                                    // when the secure one is null or empty.
                                    linkURL = rlVideoFile.getLinkSecure();
                                }
                                if ((linkURL == null) || (linkURL.length() <= 0)) {
                                    if (rlVideoFile != null) {
                                        linkURL = rlVideoFile.getLink();
                                    }
                                }
                            }
                        } else if (videoMetaData.get(position).getServer().equalsIgnoreCase("vimeo")
                                && videoMetaData.get(position).getType().equalsIgnoreCase("embed")) {
                            String mUrl = videoMetaData.get(position).getVideoUrl();
                            // Embedded vimeo items are handed to the caching handler using the
                            // row's own video URL, not the promo entry's URL.
                            VideoCachingHandler videoCachingHandler = new VideoCachingHandler();
                            videoCachingHandler.videoCachingserver(mUrl, mContext);
                        }

                    }

                } else if (videoMetaData.get(position).getType().equalsIgnoreCase("promoChallenge")) {
                    // Promoted challenge rows reuse the promo card layout and margins. The report
                    // button is hidden and a ripple animation runs on the upload backgrounds.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.weekly_challange_layout.getLayoutParams();
                    params.setMargins(5, 0, 5, 3);
                    holder.weekly_challange_layout.setLayoutParams(params);

                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) holder.CVHomeVideo.getLayoutParams();
                    params1.setMargins(30, 30, 30, 30);

                    holder.CVHomeVideo.setLayoutParams(params1);
                    holder.tvPromoted.setVisibility(View.VISIBLE);
                    holder.tvPromoted.setText(getResources().getString(R.string.FeatureChallenge));
                    holder.ivRepostAbuse.setVisibility(View.GONE);
                    startRippleAnimation(holder.upload_bg_one, holder.upload_bg_two);
                    // The icons are deliberately swapped for challenges. tvLikeCount shows the
                    // upload icon and the submission count, while tvComment shows the like icon
                    // and the like count. The like state at 288 is therefore applied to tvComment.
                    holder.tvComment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                    holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_upload_golden, 0, 0);

                    if (!videoMetaData.get(position).getPromoChallenge().get(0).getThumb().isEmpty()) {
                        Picasso.with(mContext).load(videoMetaData.get(position).getPromoChallenge().get(0).getThumb()).placeholder(R.drawable.image_placeholder).
                                error(R.drawable.image_placeholder).resize(480, 480).into((holder).ivThumb);

                    } else {
                        holder.ivThumb.setImageResource(R.drawable.image_placeholder);
                    }

                    if ((videoMetaData.get(position).getPromoChallenge().size() > 0)) {
                        holder.textViewWithImages.setComponentAction(videoMetaData.get(position).getPromoChallenge().get(0).getComponentAction());
                        holder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoChallenge().get(0).getViewCount()));
                        holder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoChallenge().get(0).getSubmissionCount()));
                        holder.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoChallenge().get(0).getShareCount()));
                        holder.tvComment.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getPromoChallenge().get(0).getLikeCount()));


                        if (videoMetaData.get(position).getPromoChallenge().get(0).getDesc().equalsIgnoreCase("")) {
                            holder.textViewWithImages.setVisibility(View.GONE);
                        } else {
                            holder.textViewWithImages.setVisibility(View.VISIBLE);
                            holder.textViewWithImages.setText(videoMetaData.get(position).getPromoChallenge().get(0).getDesc());
                            if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                    (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                holder.textViewWithImages.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());      // without LinkMovementMethod, link can not click
                            }
                        }

                        /*Add verified user icon */
                        String fullName = videoMetaData.get(position).getPromoChallenge().get(0).getFullName();
                        // Two spaces are appended so there is a slot for the verified badge. For
                        // "Ann", the text becomes "Ann  " and the ImageSpan covers index 4 to 5,
                        // which is the second space.
                        String username = fullName + "  ";
                        Spannable span = new SpannableString(username);
                        String verifiedUser = videoMetaData.get(position).getPromoChallenge().get(0).getVerifiedUser();
                        if (verifiedUser != null) {
                            // Only the exact string "1", ignoring case, marks a verified user.
                            // Null or any other value shows no badge.
                            if (verifiedUser.equalsIgnoreCase("1")) {
                                span.setSpan(new ImageSpan(mContext, R.drawable.verified, ImageSpan.ALIGN_BASELINE), fullName.length() + 1, fullName.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        holder.tv_username.setText(span);


                        String modifiedTime = videoMetaData.get(position).getPromoChallenge().get(0).getUpdatedOn();
                        if (modifiedTime != null) {
                            holder.tvPostingTime.setText(GlobalApplication.TimeRemainingFormat(mContext, modifiedTime));
                            holder.tvPostingTime.setVisibility(View.GONE);
                        }

                        userimageurl = videoMetaData.get(position).getPromoChallenge().get(0).getUserAvatar();

                        Picasso.with(mContext).load(userimageurl).resize(300, 300).into(holder.userProfilePic);


                        Picasso.with(mContext).load(userimageurl).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(holder.userProfilePic);

                        if (videoMetaData.get(position).getPromoChallenge().get(0).getCheckLike() == 1) {
                            holder.tvComment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
                        } else {
                            holder.tvComment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                        }
                    }
                }else {
                    // This is the normal row branch. It resets the promoted label, the upload
                    // backgrounds and the report button, because a recycled holder may have come
                    // from a promo row.
                    holder.CVHomeVideo.setBackgroundResource(R.drawable.shape_player);
                    holder.tvPromoted.setVisibility(View.GONE);
                    holder.ivRepostAbuse.setVisibility(View.VISIBLE);
                    holder.upload_bg_one.setVisibility(View.GONE);
                    holder.upload_bg_two.setVisibility(View.GONE);
                    if (!videoMetaData.get(position).getThumb().isEmpty()) {
                        Picasso.with(mContext).load(videoMetaData.get(position).getThumb()).placeholder(R.drawable.image_placeholder).
                                error(R.drawable.image_placeholder).resize(480, 480).into((holder).ivThumb);

                    } else {
                        holder.ivThumb.setImageResource(R.drawable.image_placeholder);
                    }

                    if (videoMetaData.size() > 0) {
                        holder.textViewWithImages.setComponentAction(videoMetaData.get(position).getComponentAction());
                        holder.tvViewCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getViewCount()));
                        holder.tvLikeCount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getLikeCount()));
                        holder.tvSharecount.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getShareCount()));
                        holder.tvComment.setText(ProGlobalMethod.convertLargeNumberToCompactString(videoMetaData.get(position).getCommentCount()));


                        if (videoMetaData.get(position).getDesc().equalsIgnoreCase("")) {
                            holder.textViewWithImages.setVisibility(View.GONE);
                        } else {
                            holder.textViewWithImages.setVisibility(View.VISIBLE);
                            holder.textViewWithImages.setText(videoMetaData.get(position).getDesc());
                            if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                    (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                holder.textViewWithImages.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());      // without LinkMovementMethod, link can not click
                            }
                        }

                        // When getTxt1() is "Shared", the name line becomes "<name> shared <other
                        // name> video ". The two names are separately clickable and coloured, and
                        // the joining words are white.
                        if (videoMetaData.get(position).getTxt1().equalsIgnoreCase("Shared")) {
                            SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
                            SpannableString span1 = new SpannableString(videoMetaData.get(position).getFullName());
                            SpannableString span2 = new SpannableString(" shared ");
                            SpannableString span3 = new SpannableString(videoMetaData.get(position).getFullNameOther());
                            // Tapping the sharer's name first stores that nickname under
                            // USER_PROFILENICKNAME, then opens a profile. The stored value must be
                            // written before the callback runs so the profile screen can read it.
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View textView) {
                                    Spanned span = (Spanned) ((TextView) textView).getText();
                                    Log.e("tag", "onClick [" + span.subSequence(span.getSpanStart(this),
                                            span.getSpanEnd(this)) + "]");

                                    sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, videoMetaData.get(position).getNickName());
                                    String LocalUserNickName;
                                    // The local nickname comes from shared preferences in the
                                    // non-pro build and from ProGlobalMethod in the pro build. The
                                    // two builds can therefore disagree on what counts as the
                                    // user's own profile.
                                    if (!ProGlobalMethod.isProApplication()) {
                                        LocalUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
                                    } else {
                                        LocalUserNickName = ProGlobalMethod.getUserNickName();
                                    }

                                    // When the tapped name is the user's own nickname, the
                                    // logged-in profile callback is used. Otherwise the other-user
                                    // callback is used. Both require a non-empty access token, so
                                    // logged-out taps do nothing beyond storing the nickname.
                                    if ((videoMetaData.get(position).getNickName()).equalsIgnoreCase(LocalUserNickName)) {
                                        if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                                (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                            mCallback.onHome_LoginUsername_selected(videoMetaData.get(position).getNickName(), videoMetaData.get(position).getUserType().getUserTypeId());
                                        }
                                    } else {

                                        if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                                (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                            mCallback.onPro_Home_UserName_Selected(videoMetaData.get(position).getNickName(), videoMetaData.get(position).getUserType().getUserTypeId());
                                        }
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint textPaint) {
                                    // Removes the default underline so the names look like plain
                                    // coloured text.
                                    textPaint.setUnderlineText(false);
                                }
                            };

                            // Same flow as the first span, but uses the other user's nickname and
                            // user type.
                            ClickableSpan clickableSpan2 = new ClickableSpan() {
                                @Override
                                public void onClick(View textView) {
                                    Spanned span = (Spanned) ((TextView) textView).getText();
                                    Log.e("tag", "onClick [" + span.subSequence(span.getSpanStart(this),
                                            span.getSpanEnd(this)) + "]");

                                    sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, videoMetaData.get(position).getOtherNickName());
                                    String LocalUserNickName;
                                    if (!ProGlobalMethod.isProApplication()) {
                                        LocalUserNickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
                                    } else {
                                        LocalUserNickName = ProGlobalMethod.getUserNickName();
                                    }

                                    if ((videoMetaData.get(position).getOtherNickName()).equalsIgnoreCase(LocalUserNickName)) {
                                        if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                                (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {
                                            mCallback.onHome_LoginUsername_selected(videoMetaData.get(position).getOtherNickName(), videoMetaData.get(position).getUserTypeOther().getUserTypeId());
                                        }
                                    } else {
                                        if ((ProGlobalMethod.getUserAccessToken()!=null)&&
                                                (!ProGlobalMethod.getUserAccessToken().equalsIgnoreCase(""))) {

                                            mCallback.onPro_Home_UserName_Selected(videoMetaData.get(position).getOtherNickName(), videoMetaData.get(position).getUserTypeOther().getUserTypeId());
                                        }
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint textPaint) {
                                    textPaint.setUnderlineText(false);
                                }
                            };

                            // Span flag 0 is used. The spans are only appended once, so how they
                            // behave when text is inserted at their edges does not matter here.
                            span1.setSpan(clickableSpan, 0, span1.length(), 0);
                            span1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.top_bar)), 0, span1.length(), 0);
                            ssBuilder.append(span1);

                            span2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, span2.length(), 0);
                            ssBuilder.append(span2);

                            span3.setSpan(clickableSpan2, 0, span3.length(), 0);
                            span3.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.top_bar)), 0, span3.length(), 0);
                            ssBuilder.append(span3);

                            SpannableString span4 = new SpannableString(" video ");
                            span4.setSpan(new ForegroundColorSpan(Color.WHITE), 0, span4.length(), 0);
                            ssBuilder.append(span4);

                            holder.tv_username.setText(ssBuilder, TextView.BufferType.SPANNABLE);
                            // Needed for the two ClickableSpans to receive taps. It is set on
                            // tv_username only in this shared case.
                            holder.tv_username.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());      // without LinkMovementMethod, link can not click

                        } else {
                            /*Add verified user icon */
                            String fullName = videoMetaData.get(position).getFullName();
                            String username = fullName + "  ";
                            Spannable span = new SpannableString(username);
                            String verifiedUser = videoMetaData.get(position).getVerifiedUser();
                            if (verifiedUser != null) {
                                if (verifiedUser.equalsIgnoreCase("1")) {
                                    ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.verified, ImageSpan.ALIGN_BASELINE);
                                    // This guard only protects the badge position. A null fullName
                                    // still produces the text "null  " through string
                                    // concatenation, but no badge is drawn.
                                    if (fullName != null)
                                        span.setSpan(imageSpan, fullName.length() + 1, fullName.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                            holder.tv_username.setText(span);
                        }

                        String modifiedTime = videoMetaData.get(position).getUpdatedOn();
                        if (modifiedTime != null) {
                            holder.tvPostingTime.setText(GlobalApplication.TimeRemainingFormat(mContext, modifiedTime));
                            holder.tvPostingTime.setVisibility(View.GONE);
                        }

                        userimageurl = videoMetaData.get(position).getUserAvatar();

                        // A null avatar URL skips loading entirely, so the holder keeps whatever
                        // image it showed before.
                        if (userimageurl != null) {
                            Picasso.with(mContext).load(userimageurl).placeholder(R.drawable.home_user_image).error(R.drawable.home_user_image).resize(300, 300).into(holder.userProfilePic);
                        }

                        if (videoMetaData.get(position).getCheckLike() == 1) {
                            holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like_ro, 0, 0);
                        } else {
                            holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_like, 0, 0);
                        }
                        String userNicName = ProGlobalMethod.getUserNickName();
                        // The literal string "null" is treated like a missing nickname. In that
                        // case the report button keeps the visibility set above, which is VISIBLE.
                        if (userNicName != null && !userNicName.equalsIgnoreCase("null")) {
                            if(videoMetaData.get(position).getUserNicename() != null) {
                                if (videoMetaData.get(position).getUserNicename().equalsIgnoreCase(userNicName)) {
                                    holder.ivRepostAbuse.setVisibility(View.GONE);
                                } else {
                                    holder.ivRepostAbuse.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // Same link selection and caching as the promo branch, but it reads the row's
                    // own video files.
                    if (!newItemLoad) {
                        if (videoMetaData.get(position).getServer().equalsIgnoreCase("vimeo")
                                && videoMetaData.get(position).getType().equalsIgnoreCase("video")) {
                            ArrayList<VideoFile> videoFile = videoMetaData.get(position).
                                    getVideoFiles();

                            if ((videoFile != null) && (videoFile.size() > 0)) {
                                String linkURL = "";
                                // picks the widest file that is neither the source nor an HLS stream
                                VideoFile rlVideoFile = null;
                                for (int intVideoFile = 0; intVideoFile < videoFile.size(); intVideoFile++) {
                                    VideoFile mVideoFile = videoFile.get(intVideoFile);
                                    if ((!mVideoFile.getType().equalsIgnoreCase("source")) && (!mVideoFile.getQuality().equalsIgnoreCase("hls"))) {
                                        int iPreviousWidth = 0;
                                        if (rlVideoFile != null) {
                                            iPreviousWidth = rlVideoFile.getWidth();
                                        }
                                        if ((mVideoFile.getWidth()) > iPreviousWidth) {
                                            rlVideoFile = mVideoFile;
                                        }
                                    }
                                }
                                if (rlVideoFile != null) {
                                    linkURL = rlVideoFile.getLinkSecure();
                                }
                                if ((linkURL == null) || (linkURL.length() <= 0)) {
                                    if (rlVideoFile != null) {
                                        linkURL = rlVideoFile.getLink();
                                    }
                                }
                            }
                        } else if (videoMetaData.get(position).getServer().equalsIgnoreCase("vimeo")
                                && videoMetaData.get(position).getType().equalsIgnoreCase("embed")) {
                            String mUrl = videoMetaData.get(position).getVideoUrl();
                            VideoCachingHandler videoCachingHandler = new VideoCachingHandler();
                            videoCachingHandler.videoCachingserver(mUrl, mContext);

                        }
                    }
                }


            } else {
                // Muted rows collapse the video card to GONE. None of the binding above runs for
                // them, so their views keep stale content.
                Log.d(TAG, "configureViewHolder2: You should hide  ");
                holder.CVHomeVideo.setVisibility(View.GONE);
            }
        }
    }
}
