/*
 * Shows a full-screen popup for one submission or challenge item that lists who shared it and lets
 * the user write a comment of up to 140 characters and share the item to Facebook, Twitter or,
 * when ProGlobalMethod.isProApplication() is true, LinkedIn. onCreate reads the item, its list
 * position and the challenge flag from the launching intent, then requests the share list over
 * Volley. getApiResponse handles every server reply and routes it by VolleyServiceType. Send
 * checks that a platform icon is selected, then starts that platform's sign-in helper. The
 * helper's callback posts the content and then records the share on the server with
 * VolleyServiceType.shareVideoOnGC. That reply bumps the share count, broadcasts the item back
 * with action "popupActivityResult" and closes the popup.
 */
package pro.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.astuetz.PagerSlidingTabStrip;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Adapters.EmojiPagerAdapter;
import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.services.StatusesService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.RequestKeys;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.adapter.ShareListingAdapter;
import pro.pojo.SignUpResponseMetaData;
import pro.pojo.sharePojo.ShareLisitingMetaDatum;
import pro.pojo.sharePojo.ShareMetaData;
import pro.pojo.submissionPojo.SubmissionRowMetaData;
import pro.dorneTor.Profilefragment_Listener;
import pro.dorneTor.RecylerViewNotifier;

import sellaRen.ProGlobalMethod;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;
import cyreTia.LinkedInHelper;
import cyreTia.LinkedInResponse;
import cyreTia.LinkedInUser;
import cyreTia.TwitterHelper;
import cyreTia.TwitterResponse;
import cyreTia.TwitterUser;

/**
 * One instance serves as the listener for the social sign-in helpers, the comment field's text and
 * touch events, emoji picks, hashtag picks, list item clicks and Volley replies. Shared fields
 * such as position, isChallange and submissionListDataList tie these callbacks together.
 */
public class SharePopupActivity extends Activity implements FacebookResponse, View.OnTouchListener, LinkedInResponse, TwitterResponse, View.OnClickListener, TextWatcher, Emojitextentered, Hashtag.onHashtagSelectListener, OnServiceResult, AdapterView.OnItemClickListener {
    /**
     * Set to the current instance in setEmojiValue, so it refers to the most recently created
     * popup.
     */
    public static Emojitextentered emojitextentered;
    /**
     * Image spans that overlap text about to be replaced. beforeTextChanged fills this list, and
     * onTextChanged empties it in the same edit.
     */
    private final ArrayList<ImageSpan> spannableTextArray = new ArrayList<>();
    @BindView(R.id.ll_emoji)
    RelativeLayout llEmoji;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_comment_max)
    TextView tvCommentMax;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_sharecomment)
    EdittextWithImages etSharecomment;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rl_mainLayout)
    RelativeLayout rlMainLayout;
    @BindView(R.id.iv_custom_emoji)
    ImageView ivCustomEmoji;
    @BindView(R.id.tv_custom_emoji)
    TextView tvCustomEmoji;
    @BindView(R.id.ll_globe)
    LinearLayout llGlobe;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rl_middle)
    LinearLayout rlMiddle;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_listview)
    RelativeLayout rlListview;
    @BindView(R.id.iv_facebook)
    ImageView ivFacebook;
    @BindView(R.id.iv_twitter)
    ImageView ivTwitter;
    @BindView(R.id.iv_linkedIn)
    ImageView ivLinkedIn;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    String videoThumbImageUrl = "";
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.rv_share)
    RecyclerView rvShare;
    @BindView(R.id.ivLoadMoreLike)
    ImageView ivLoadMore;
    @BindView(R.id.ll_custom_emoji)
    LinearLayout llCustomEmoji;
    @BindView(R.id.WVLinkedIn)
    WebView WVLinkedIn;
    @BindView(R.id.tv_sharevideo)
    TextView tvSharevideo;
    @BindView(R.id.tv_sharecount)
    TextView tvSharecount;
    /**
     * The start and length of the text inserted by the latest edit, recorded in onTextChanged.
     * afterTextChanged deletes exactly this range when the comment goes over 140 characters. The
     * value -1 means no edit has been seen yet.
     */
    private int cursorStart = -1;
    private int inputStringLength = 0;
    /**
     * Index 0 is Facebook, 1 is Twitter and 2 is LinkedIn. Both drawable arrays below use the same
     * order.
     */
    private ImageView[] mBottomTabDocImageView = new ImageView[3];
    private FacebookHelper mFbHelper;
    private TwitterHelper mTwitterHelper;
    private LinkedInHelper mLinkedInHelper;
    private SubmissionRowMetaData submissionListDataList;
    private Profilefragment_Listener mCallback;
    private String selectedFollowUserNiceName;
    private ShareMetaData shareMetaData;
    private ShareListingAdapter shareListingAdapter;
    private ArrayList<ShareLisitingMetaDatum> shareDetaileLisiting;
    private boolean isChallange;
    @BindView(R.id.emojiCategorytab)
    PagerSlidingTabStrip emojiCategorytab;
    SharedprefStorage sharedprefStorage;
    @BindView(R.id.emojiKeyboard)
    ViewPager viewPagerEmojiKeyboard;
    private int[] mBottomImageResourceSelected = {R.drawable.home_fb_icon_ro, R.drawable.home_twitter_icon_ro, R.drawable.linkedinsharegolden};
    private int[] mBottomImageResourceUnselected = {R.drawable.home_fb_icon, R.drawable.home_twitter_icon, R.drawable.linkedinsharegray};
    private String TAG = getClass().getName();
    /**
     * Copied from the last listing response's limit when the load-more icon is tapped.
     */
    private String limit = "0";
    /**
     * Set to false once the listing reply carries the message "No data". After that the load-more
     * icon stays hidden.
     */
    private boolean isMoreDataAvailable = true;
    /**
     * Index of the platform tab last chosen through setTabSelected. The Send branch switches on
     * it.
     */
    private int position;
    /**
     * List position from the "snappedItemPosition" extra. It is echoed back in every broadcast so
     * the receiver can find the item.
     */
    private int pos;
    /**
     * Text length just before the current edit, stored by beforeTextChanged. onTextChanged
     * compares it with the new length to tell a deletion from an insertion.
     */
    private Integer commentLength;
    /**
     * Toggled on each tap-release in the comment field. It decides whether the next tap opens the
     * emoji panel or the system keyboard.
     */
    private boolean isEmojiKeyBoardOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before intilizeViews and setEmojiValue, because both use the
        // bound views.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_activity_popup);
        ButterKnife.bind(this);
        sharedprefStorage = SharedprefStorage.getInstance(this);
        sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE, "SharePopUp");
        // Stretches the untitled window to full size and makes its background transparent, so the
        // screen underneath shows around the popup content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        intilizeViews();
        setEmojiValue();
        Intent intent = getIntent();
        if (intent != null) {
            pos = intent.getIntExtra("snappedItemPosition", 0);
            isChallange = intent.getBooleanExtra("isChallange", false);
            // The intent must carry a SubmissionRowMetaData under "metaData", because the calls
            // below dereference it right away.
            submissionListDataList = (SubmissionRowMetaData) intent.getSerializableExtra("metaData");
            setTextValue();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setText(R.string.ShareLoadingMessage);
            // The loading text stays visible until the listing reply arrives. A share count of "0"
            // switches straight to the empty-list message instead of waiting for the reply.
            intitShareListCall(true, VolleyServiceType.shareListing, "");
            if (submissionListDataList.getShareCount().equals("0")) {
                handleEmptyData(false);
            }
        }
    }

    private void setTextValue() {
        // Chooses the singular form only for the exact string "1". For example, "1" gives "1
        // share", while "0" gives "0 shares" and "12" gives "12 shares".
        tvSharecount.setText(submissionListDataList.getShareCount().equals("1") ? submissionListDataList.getShareCount() + " share" : submissionListDataList.getShareCount() + " shares");
    }

    private void intilizeViews() {
        mBottomTabDocImageView[0] = (ImageView) findViewById(R.id.iv_facebook);
        mBottomTabDocImageView[1] = (ImageView) findViewById(R.id.iv_twitter);
        mBottomTabDocImageView[2] = (ImageView) findViewById(R.id.iv_linkedIn);
        etSharecomment.addTextChangedListener(this);
        etSharecomment.setOnTouchListener(this);
        // When ProGlobalMethod.isProApplication() returns false, the LinkedIn icon is hidden. The
        // two remaining icons are then given the Facebook icon's layout params with weight 45, so
        // they split the row.
        if (!ProGlobalMethod.isProApplication()) {
            mBottomTabDocImageView[2].setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBottomTabDocImageView[0].getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBottomTabDocImageView[1].getLayoutParams();
            layoutParams1.weight = 45;
            mBottomTabDocImageView[0].setLayoutParams(layoutParams1);
            mBottomTabDocImageView[1].setLayoutParams(layoutParams1);
        }
        LinearLayoutManager llmShareList = new LinearLayoutManager(this);
        rvShare.setLayoutManager(llmShareList);
        rvShare.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Replaces shareDetaileLisiting with a new empty list before each request, including
     * share-recording requests. The reply comes back to getApiResponse tagged with
     * volleyServiceType.
     */
    private void intitShareListCall(boolean shareListing, VolleyServiceType volleyServiceType, String shareType) {
        shareDetaileLisiting = new ArrayList<>();
        new InitiateVolleyNetworkCall(SharePopupActivity.this, createPayLoadForLike(shareListing, shareType), Request.Method.POST, NewWebServicePost.BaseURL, volleyServiceType, SharePopupActivity.this).execute();
    }

    /**
     * Builds the POST form. shareListing=true asks for the share list. false records a share,
     * carrying the prepared comment text and the platform name in "shareOn". For example, a
     * Twitter share of a challenge sends action=challengeShareIos, request=challenges and
     * shareOn=Twitter, plus user_id, access_token and itemId.
     */
    private Map<String, String> createPayLoadForLike(boolean shareListing, String shareType) {
        Map<String, String> payLoad = new HashMap<>();
        String UserId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        if (shareListing)
            payLoad.put("action", "shareLists");
        else {
            payLoad.put("action", isChallange ? "challengeShareIos" : "submissionShareIos");
            payLoad.put("content", StringUtil.prepareGeneralisedCommentString(etSharecomment.getText().toString()));
            payLoad.put("shareOn", shareType);
        }
        payLoad.put("request", isChallange ? "challenges" : "submissions");
        payLoad.put("user_id", UserId);
        payLoad.put("access_token", accessToken);
        payLoad.put("itemId", submissionListDataList.getItemId());
        return payLoad;
    }

    @OnClick(R.id.ivLoadMoreLike)
    public void onLoadMore() {
        // The icon is hidden in both branches. shareMetaData is set by the time the icon can show,
        // because onBottomReached only runs after a listing reply has filled the adapter.
        if (isMoreDataAvailable) {
            limit = String.valueOf(shareMetaData.getLimit());
            ivLoadMore.setVisibility(View.GONE);
        } else {
            ivLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this instance as the static emoji target and wires the emoji pager to its category
     * tab strip, starting on the first category.
     */
    private void setEmojiValue() {
        try {
            emojitextentered = this;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        PagerSlidingTabStrip emojiCategorytab = findViewById(R.id.emojiCategorytab);
        emojiCategorytab.setIndicatorColor(getResources().getColor(R.color.pager_color));
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(this, viewPagerEmojiKeyboard, 200);
        viewPagerEmojiKeyboard.setAdapter(emojiPagerAdapter);
        emojiCategorytab.setViewPager(viewPagerEmojiKeyboard);
        emojiCategorytab.setTextColor(Color.parseColor("#808080"));
        emojiCategorytab.setTextSize(30);
        viewPagerEmojiKeyboard.setCurrentItem(0);
    }

    /**
     * Tapping the area above the popup closes it. First it broadcasts the item, with any updated
     * share count, and its position under the action "popupActivityResult".
     */
    @OnClick(R.id.rlTop)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("position", pos);
        intent.putExtra("metaData", submissionListDataList);
        intent.setAction("popupActivityResult");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // At least one platform icon must be selected. Two icons are checked when
                // ProGlobalMethod.isProApplication() returns false, and all three otherwise.
                // setTabSelected selects only one icon at a time, so position then names the icon
                // that is selected.
                if (!ProGlobalMethod.isProApplication()) {
                    if (!mBottomTabDocImageView[0].isSelected() && !mBottomTabDocImageView[1].isSelected()) {
                        ProGlobalMethod.makeToast(this, "Please select any one platform");
                        return;
                    }
                } else {
                    if (!mBottomTabDocImageView[0].isSelected() && !mBottomTabDocImageView[1].isSelected() && !mBottomTabDocImageView[2].isSelected()) {
                        ProGlobalMethod.makeToast(this, "Please select any one platform");
                        return;
                    }
                }
                switch (position) {
                    case 0:
                        // Facebook needs a publish-capable sign-in. The helper reports back
                        // through onFbProfileReceived or onFbPublishRequestGranted, and both open
                        // the share dialog.
                        if (ivFacebook.isSelected()) {
                            String permissions = "id,first_name,last_name,email,gender,birthday,picture,cover";
                            mFbHelper = new FacebookHelper(this, permissions, this);
                            mFbHelper.performSignInWithPublish(this);
                        }
                        Log.d(TAG, "onClick: Selected nhi hai ");
                        break;
                    case 1:
                        // The Twitter helper reports back through onTwitterProfileReceived, which
                        // posts the tweet.
                        mTwitterHelper = new TwitterHelper(this, this);
                        mTwitterHelper.performSignIn();
                        break;
                    case 2:
                        // The LinkedIn sign-in runs inside the embedded web view, which is made
                        // visible first. onLinkedInProfileReceived continues the share.
                        mLinkedInHelper = new LinkedInHelper(this, this);
                        WVLinkedIn.setVisibility(View.VISIBLE);
                        mLinkedInHelper.signedInLinkedIn(WVLinkedIn);
                        break;
                }

                break;
            case R.id.iv_facebook:
                setTabSelected(0);
                break;
            case R.id.iv_twitter:
                setTabSelected(1);
                break;
            case R.id.iv_linkedIn:
                setTabSelected(2);
                break;
            // Swaps the system keyboard for the emoji panel and turns the emoji icon into its text
            // toggle. tv_custom_emoji and ll_globe undo this.
            case R.id.iv_custom_emoji:
                etSharecomment.requestFocus();
                llEmoji.setVisibility(View.VISIBLE);
                ivCustomEmoji.setVisibility(View.GONE);
                tvCustomEmoji.setVisibility(View.VISIBLE);
                hideSoftKeyboard();
                break;
            case R.id.tv_custom_emoji:
                ProGlobalMethod.showSoftKeyboard(this, etSharecomment);
                etSharecomment.requestFocus();
                llEmoji.setVisibility(View.GONE);
                ivCustomEmoji.setVisibility(View.VISIBLE);
                tvCustomEmoji.setVisibility(View.GONE);
                break;
            case R.id.ll_globe:
                tvCustomEmoji.setVisibility(View.GONE);
                ivCustomEmoji.setVisibility(View.VISIBLE);
                llEmoji.setVisibility(View.GONE);
                ProGlobalMethod.showSoftKeyboard(this, etSharecomment);
                break;
            case R.id.ll_delete:
                // Sends a single DEL key-down to the field, so it behaves like a backspace. The
                // watcher methods then see the deletion, including any image span it touches.
                etSharecomment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
            case R.id.tv_space:
                // The space button inserts a space at the cursor, within the 140-character limit.
                selectedEmojiCallback(" ");
                break;
        }
    }

    public void hideSoftKeyboard() {
        // Does nothing when no view has focus, because the focused view's window token is needed
        // to hide the input method.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

    }

    public void showSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Inserts the text at the cursor, or appends it when the cursor is at or past the end. For
     * example, "hi" with the cursor at 1 plus " " gives "h i" with the cursor at 2. If the result
     * would exceed 140 characters the text is left unchanged, and the cursor is clamped to the
     * end. For instance, 140 characters with the cursor at 140 plus a two-character emoji puts the
     * cursor at 142, which clamps to 140.
     */
    @Override
    public void selectedEmojiCallback(String emoji) {
        String inputString = etSharecomment.getText().toString();
        int currentPosition = etSharecomment.getCurrentSelection();
        StringBuilder stringBuilder = new StringBuilder(inputString);
        if (currentPosition < inputString.length())
            stringBuilder.insert(currentPosition, emoji);
        else if (inputString.length() == 0)
            stringBuilder.append(emoji);
        else
            stringBuilder.append(emoji);
        currentPosition = currentPosition + emoji.length();

        // setText fires the TextWatcher callbacks, so the remaining-character counter and the Send
        // button update too.
        if (validateCommentInput(stringBuilder.toString()))
            etSharecomment.setText(stringBuilder.toString());

        if (currentPosition < etSharecomment.getText().length())
            etSharecomment.setSelection(currentPosition);
        else if (currentPosition == etSharecomment.getText().length())
            etSharecomment.setSelection(currentPosition);
        else
            etSharecomment.setSelection(etSharecomment.getText().length());
    }

    private boolean validateCommentInput(String inputString) {
        // Counts Java chars, so an emoji stored as a surrogate pair uses two of the 140.
        return inputString.length() <= 140;
    }

    /**
     * Selects only the tapped icon and shows its highlighted drawable. The other two icons get
     * their plain drawables. All three are updated even when the LinkedIn icon is hidden.
     */
    protected void setTabSelected(int position) {
        this.position = position;
        for (int i = 0; i < 3; i++) {
            if (i == position) {
                mBottomTabDocImageView[i].setImageDrawable(getResources().getDrawable(mBottomImageResourceSelected[i]));
                mBottomTabDocImageView[i].setSelected(true);
            } else {
                mBottomTabDocImageView[i].setImageDrawable(getResources().getDrawable(mBottomImageResourceUnselected[i]));
                mBottomTabDocImageView[i].setSelected(false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs only when characters are about to be removed or replaced. It collects each image
        // span that overlaps the range [start, start+count). For example, a span at 3..5 overlaps
        // a replaced range 4..6, because 3 < 6 and 5 > 4.
        if (count > 0) {
            int end = start + count;
            Editable editable = etSharecomment.getEditableText();
            ImageSpan[] spans = editable.getSpans(start, end, ImageSpan.class);
            for (ImageSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if (spanStart < end && spanEnd > start) {
                    // span is inside the replaced range
                    // so we have to remove it
                    spannableTextArray.add(span);
                }
            }
        }
        commentLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = etSharecomment.getEditableText();
        // Records the inserted range for afterTextChanged, which may need to delete it again.
        inputStringLength = count;
        cursorStart = start;
        // Runs only when the text got shorter. Each collected span is detached and any text still
        // under it is deleted. A space just before the span is then removed as well. A span start
        // of 0 makes the index -1, which throws, and the try block catches it.
        if (commentLength > s.toString().length()) {
            List<ImageSpan> imageSpanList = new ArrayList<>();
            imageSpanList.addAll(spannableTextArray);
            for (ImageSpan span : imageSpanList) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                editable.removeSpan(span);
                if (spanStart != spanEnd) {
                    // Remove the remaining emoticon text.
                    editable.delete(spanStart, spanEnd);
                }
                try {
                    if (Character.valueOf(editable.charAt(spanStart - 1)) == ' ')
                        editable.delete(spanStart - 1, spanStart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Emptied on every change, so spans collected for one edit are not carried into the next.
        spannableTextArray.clear();
        Editable editable1 = etSharecomment.getText();
        // Runs for an insertion that stays within 140 characters. It re-sets the same text and
        // puts the cursor after the inserted characters. In the nested watcher pass this causes,
        // commentLength and count both equal the whole length. For non-empty text the condition
        // then fails, which ends the recursion.
        if (validateCommentInput(s.toString()) && s.length() >= commentLength + count) {
            etSharecomment.setText(editable1);
            etSharecomment.setSelection(start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String inputString = etSharecomment.getText().toString();
        // Shows the characters left, for example "7" for 133 characters. The count can briefly go
        // negative before the deletion below runs.
        String editTextString = String.valueOf(140 - etSharecomment.length());
        tvCommentMax.setText(editTextString);
        // Over the limit, the range inserted by this edit is removed. For example, 139 characters
        // plus pasted "abc" at 139 deletes 139..142. That deletion re-enters the watcher, which
        // resets the counter to "1".
        if (!validateCommentInput(inputString)) {
            editable = etSharecomment.getEditableText();
            if (cursorStart >= 0 && inputStringLength > 0)
                editable.delete(cursorStart, cursorStart + inputStringLength);
        }
        ValidateFunction();
    }

    /**
     * Enables Send, with its active background, only when the comment is non-empty.
     */
    public void ValidateFunction() {
        if (etSharecomment.getText().toString().equalsIgnoreCase("")) {
            tvSend.setBackgroundResource(R.drawable.parent_shape);
            tvSend.setEnabled(false);
        } else {
            tvSend.setBackgroundResource(R.drawable.player_shape);
            tvSend.setEnabled(true);
            tvSend.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards the result to each helper created so far, so that a sign-in flow it launched
        // can finish. The helpers are created only when Send is tapped, so each may still be null.
        super.onActivityResult(requestCode, resultCode, intent);
        if (mFbHelper != null)
            mFbHelper.onActivityResult(requestCode, resultCode, intent);
        if (mTwitterHelper != null) {
            mTwitterHelper.onActivityResult(requestCode, resultCode, intent);
        }
        if (mLinkedInHelper != null)
            mLinkedInHelper.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Volley failures get no handling here, so the popup keeps whatever it is showing, such as the
     * loading text.
     */
    @Override
    public void onError(VolleyError error) {

    }

    @Override
    public void onFbSignInFail() {

    }

    @Override
    public void onFbSignInSuccess() {

    }

    @Override
    public void onFbProfileReceived(FacebookUser facebookUser, CallbackManager callbackManager) {
        // Both Facebook callbacks open the share dialog with the helper's callback manager, which
        // receives the dialog's result.
        ShareDialog shareDialog = new ShareDialog(this);
        Sharedialogrequest(shareDialog, callbackManager);
    }

    @Override
    public void onFbPublishRequestGranted(CallbackManager callbackManager) {
        ShareDialog shareDialog = new ShareDialog(this);
        Sharedialogrequest(shareDialog, callbackManager);
    }

    @Override
    public void onFBSignOut() {

    }

    @Override
    public void onLinkedInSignInSuccess(String object) {

    }

    @Override
    public void onLinkedInSignInFail() {

    }

    @Override
    public void onLinkedInProfileReceived(LinkedInUser linkedInUser) {
        // The ternary binds looser than the concatenation. Only the submission URL gets
        // "/nickname/slug" appended, and the challenge branch uses the base URL alone.
        String commentString = isChallange ?
                NewWebServicePost.proChallangeShareUrl
                : NewWebServicePost.proSubmissionShareUrl + "/" + submissionListDataList.getNickName() + "/" + submissionListDataList.getSlug();
        mLinkedInHelper.sendLinkedInShareDataDetails(commentString);
        // Records the share on the server right after handing the link to the helper, with no
        // LinkedIn completion callback in between.
        intitShareListCall(false, VolleyServiceType.shareVideoOnGC, "Linkedin");
    }

    @Override
    public void onTwitterSignIn(String userId, String username) {

    }

    @Override
    public void onTwitterProfileReceived(TwitterUser twitterUser, final TwitterSession session) {
        // The tweet is the prepared comment, then a newline, then the item link. As in the
        // LinkedIn path, only submissions get "/nickname/slug" appended to the URL.
        String commentString = StringUtil.prepareGeneralisedCommentString(etSharecomment.getText().toString());
        String url = isChallange ?
                NewWebServicePost.proChallangeShareUrl
                : NewWebServicePost.proSubmissionShareUrl + "/" + submissionListDataList.getNickName() + "/" + submissionListDataList.getSlug();
        final StatusesService statusesService = TwitterCore.getInstance().getApiClient(session).getStatusesService();
        statusesService.update(commentString + "\n" + url, null,
                null, null, null, null, null, null, null).enqueue(new Callback<Tweet>() {
                    @Override
                    public void success(Result<Tweet> result) {
                        // The share is recorded on the server only after Twitter accepts the
                        // status update.
                        intitShareListCall(false, VolleyServiceType.shareVideoOnGC, "Twitter");
                    }

                    @Override
                    public void failure(TwitterException e) {
                        TwitterApiException apiError = (TwitterApiException) e;
                        ProGlobalMethod.makeToast(SharePopupActivity.this, apiError.getErrorMessage());
                    }
                });
    }

    @Override
    public void onTwitterError() {

    }

    /**
     * Each tap release in the comment field flips between the emoji panel and the system keyboard.
     * Returning true consumes every touch, so the field's own touch handling, such as moving the
     * cursor, does not run.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                if(!isEmojiKeyBoardOpen) {
                    ProGlobalMethod.hideSoftKeyboard(this, etSharecomment);
                    llEmoji.setVisibility(View.VISIBLE);
                    ivCustomEmoji.setVisibility(View.GONE);
                    tvCustomEmoji.setVisibility(View.VISIBLE);
                    isEmojiKeyBoardOpen = true;
                    etSharecomment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    isEmojiKeyBoardOpen=true;
                }else {
                    ProGlobalMethod.showSoftKeyboard(this, etSharecomment);
                    llEmoji.setVisibility(View.GONE);
                    ivCustomEmoji.setVisibility(View.VISIBLE);
                    tvCustomEmoji.setVisibility(View.GONE);
                    isEmojiKeyBoardOpen=false;
                }
                break;
        }
        return true;
    }

    /**
     * Shares a link card titled "#TalveRen" with the comment as description and the thumbnail as
     * image. If the Facebook share dialog cannot show link content, nothing happens.
     */
    public void Sharedialogrequest(final ShareDialog shareDialog, final CallbackManager callbackManager) {

        if (ShareDialog.canShow(ShareLinkContent.class)) {
            String commentString = StringUtil.prepareGeneralisedCommentString(etSharecomment.getText().toString());
            // The parentheses make the "/nickname/slug" suffix apply to both the challenge and the
            // submission base URL here.
            final Uri uri = Uri.parse((isChallange ?
                    NewWebServicePost.proChallangeShareUrl
                    : NewWebServicePost.proSubmissionShareUrl) + "/" + submissionListDataList.getNickName() + "/" + submissionListDataList.getSlug());

            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle("#TalveRen")
                    .setContentDescription(commentString)
                    .setContentUrl(uri)
                    .setImageUrl(Uri.parse(submissionListDataList.getThumb())).build();
            shareDialog.show(linkContent);
            // The result callback is registered on the dialog right after show is called. Its
            // results reach this callback through callbackManager, which onActivityResult feeds
            // via the helper.
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

                @Override
                public void onSuccess(Sharer.Result result) {
                    // After a successful post, the helper signs out of Facebook and the share is
                    // recorded on the server with shareOn "Facebook".
                    mFbHelper.performSignOut();
                    intitShareListCall(false, VolleyServiceType.shareVideoOnGC, "Facebook");
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException exception) {
                    ProGlobalMethod.makeToast(SharePopupActivity.this, getResources().getString(R.string.not_share_on_fb));
                }
            });
        }

    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {

        switch (serviceType) {
            case shareVideoOnGC:
                // Adds one to the share count, so "4" becomes "5". A count that doesn't parse as
                // an integer is left as it was. Either way the item is broadcast back and the
                // popup closes.
                try {
                    int oldShareCount = Integer.parseInt(submissionListDataList.getShareCount()) + 1;
                    submissionListDataList.setShareCount(String.valueOf(oldShareCount));
                } catch (NumberFormatException e) {
                    System.out.println("NumberFormatException: " + e.getMessage());
                }
                Intent intent = new Intent();
                intent.putExtra("position", pos);
                intent.putExtra("metaData", submissionListDataList);
                intent.setAction("popupActivityResult");
                sendBroadcast(intent);
                finish();
                break;
            case shareListing:
                Gson gson = new GsonBuilder().create();
                Log.d(TAG, "getApiResponse: " + response.trim());
                shareMetaData = gson.fromJson(response, ShareMetaData.class);
                // On success, new rows are appended and the list is shown, while an empty page
                // hides the list container. A status of 0 shows the empty message only if nothing
                // has been loaded yet. If the message is "No data", load-more is turned off.
                if (shareMetaData.getStatus() == RequestKeys.API_STATUS_SUCCESSFULL) {
                    if (shareMetaData.getShareLisitingMetaData().size() > 0) {
                        shareDetaileLisiting.addAll(shareMetaData.getShareLisitingMetaData());
                        handleEmptyData(true);
                        setAdapterValue();
                    } else {
                        rlListview.setVisibility(View.GONE);
                    }
                } else if (shareMetaData.getStatus() == 0) {
                    if (shareDetaileLisiting.isEmpty())
                        handleEmptyData(false);
                    SignUpResponseMetaData metaData = new GsonBuilder().create().fromJson(response, SignUpResponseMetaData.class);
                    if (metaData.getMessage().equals("No data")) {
                        isMoreDataAvailable = false;
                    }
                }
                break;
            case ProUserAddFollow:
                String serverResponse = response.trim();
                parseJsonUserAddFollowData(serverResponse);
                break;
        }

    }

    /**
     * Reads the integer "status" from the follow reply. A reply that isn't JSON, or that has no
     * integer status, is caught and logged.
     */
    private void parseJsonUserAddFollowData(String serverResponse) {
        try {
            JSONObject jsonObject = new JSONObject(serverResponse);
            jsonObject.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * true shows the list and hides the message. false does the reverse. Either way the message
     * text changes from the loading text to the empty-list text.
     */
    private void handleEmptyData(boolean flag) {
        rvShare.setVisibility(flag ? View.VISIBLE : View.GONE);
        tvVideo.setVisibility(flag ? View.GONE : View.VISIBLE);
        tvVideo.setText(R.string.ShareMessage);
    }

    private void setAdapterValue() {
        // The first call builds the adapter over shareDetaileLisiting with a divider and the
        // bottom-reached listener. Later calls scroll to the last row and refresh the adapter.
        // Every call also closes the emoji panel and the keyboard.
        if (shareListingAdapter != null) {
            rvShare.smoothScrollToPosition(shareListingAdapter.getItemCount());
            shareListingAdapter.notifyDataSetChanged();
        } else {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvShare.getContext(),
                    DividerItemDecoration.VERTICAL);
            shareListingAdapter = new ShareListingAdapter(SharePopupActivity.this, shareDetaileLisiting, SharePopupActivity.this);
            rvShare.setAdapter(shareListingAdapter);
            rvShare.addItemDecoration(dividerItemDecoration);
            setAdapterListener();
        }
        llEmoji.setVisibility(View.GONE);
        ivCustomEmoji.setVisibility(View.GONE);
        tvCustomEmoji.setVisibility(View.VISIBLE);
        hideSoftKeyboard();
    }

    private void setAdapterListener() {
        shareListingAdapter.setOnBottomReachedListener(new RecylerViewNotifier() {
            @Override
            public void onBottomReached(int position) {
                // The load-more icon appears at the bottom only when more than 5 rows are loaded
                // and more data exists. For example, 6 rows with more data shows it, but 5 rows
                // never do. Scrolling up hides it again.
                if (shareDetaileLisiting.size() > 5) {
                    if (isMoreDataAvailable) {
                        ivLoadMore.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolledUp(int dy) {
                ivLoadMore.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The adapter reports the tapped child view, and its id picks the action. A username tap
        // returns that user's nicename and user type id to the receiver, then closes the popup. A
        // follow tap hides the button and sends a follow request for that row's user.
        switch (view.getId()) {
            case R.id.tv_username:
                Intent intent = new Intent();
                intent.putExtra("position", pos);
                intent.putExtra("metaData", submissionListDataList);
                intent.putExtra("ClickedName", shareDetaileLisiting.get(position).getUserNicename());
                intent.putExtra("userType", shareDetaileLisiting.get(position).getUserType().getUserTypeId());
                intent.setAction("popupActivityResult");
                sendBroadcast(intent);
                finish();
                break;
            case R.id.tvFollow:
                selectedFollowUserNiceName = shareDetaileLisiting.get(position).getUserNicename();
                view.findViewById(R.id.tvFollow).setVisibility(View.GONE);
                initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the same result broadcast as tapping outside the popup, before the default back
        // handling.
        onViewClicked();
        super.onBackPressed();
    }

    @Override
    public void onHashtagSelected(String selectedHashTag, String selectedComponentAction) {
        // Hashtag picks return through setResult with RequestKeys.returnToSubmissionList as the
        // result code, not through the broadcast. The extras carry the tag, its action and a share
        // count of "0".
        Intent intent = new Intent();
        intent.putExtra("SelectedHashTag", selectedHashTag);
        intent.putExtra("SelectedComponentAction", selectedComponentAction);
        intent.putExtra("SHARECOUNT","0");
        intent.putExtra("Type", "HashTag");
        setResult(RequestKeys.returnToSubmissionList, intent);
        finish();
    }

    private void initNetworkCallForUserFollowers(VolleyServiceType volleyServiceType) {
        // The follow reply comes back to getApiResponse under ProUserAddFollow.
        new InitiateVolleyNetworkCall(SharePopupActivity.this, createPayloadForUsersFollowers(volleyServiceType), Request.Method.POST, NewWebServicePost.BaseURL, volleyServiceType, SharePopupActivity.this).execute();
    }

    private Map<String, String> createPayloadForUsersFollowers(VolleyServiceType volleyServiceType) {
        Map<String, String> payLoad = new HashMap<>();
        String UserId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();


        // Only ProUserAddFollow fills the map. Any other type gets an empty payload.
        // selectedFollowUserNiceName must be set first, as onItemClick does.
        switch (volleyServiceType) {
            case ProUserAddFollow:
                payLoad.put("request", "follow");
                payLoad.put("action", "addfollow");
                payLoad.put("other_user_nicename", selectedFollowUserNiceName);
                payLoad.put("user_id", UserId);
                payLoad.put("access_token", accessToken);
                break;
        }
        return payLoad;
    }
}
