/*
 * Shows a full-window comment dialog over a transparent background for one item. It loads that
 * item's comments from the server in pages, lets the user post, delete and follow authors, and
 * returns a result when a name, avatar or hashtag is chosen. onCreate wires an emoji keyboard and
 * a length-limited input field, then requests the first page. Homeusercommentlistservice puts each
 * page in front of Arrayusercommentlistsdata and builds a new adapter that shares that same list
 * object with the activity. Post, delete, edit and follow each send their own POST request, and
 * their callbacks update the list, the count label or the follow state. The text watchers on the
 * compose and edit fields share span, length and cursor fields kept on the activity.
 */
package com.talveRen.talveRen.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.astuetz.PagerSlidingTabStrip;
import com.talveRen.talveRen.Adapters.EmojiPagerAdapter;
import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.handler.HomeUsercommentslistHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Hashtag;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.utilities.TextViewWithImages;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

import showcase.TutoShowcase;

/**
 * Serves as its own click, touch, emoji, hashtag and network-result listener, so each callback
 * below branches on the view or service type it receives.
 */
public class CommentDialogActivity extends AppCompatActivity implements OnClickListener, Emojitextentered, Hashtag.onHashtagSelectListener, View.OnTouchListener, OnServiceResult {
    private static final String TAG = "com.talveRen.talveRen.activity.CommentDialogActivity";
    /**
     * A fling counts as right-to-left only when start X minus end X exceeds 50 px while the
     * vertical drift stays within 250 px; onFling in getView applies both limits.
     */
    private static final int SWIPE_MIN_DISTANCE = 50;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    /**
     * Assigned this activity in onCreate, so emoji input can reach selectedEmojiCallback through a
     * static reference; it holds whichever instance was created last.
     */
    public static Emojitextentered emojitextentered;
    /**
     * Image spans that overlap text about to be replaced. beforeTextChanged gathers them and
     * onTextChanged consumes and then clears them; the compose watcher and the edit watcher both
     * use this one list.
     */
    private final ArrayList<ImageSpan> spannableTextArray = new ArrayList<>();
    /**
     * Loaded comments, with the most recently fetched page first. The list is replaced by a new
     * object on each page load and after a successful post, and it is handed by reference to each
     * new adapter.
     */
    private ArrayList<HomeUsercommentlistDataset> Arrayusercommentlistsdata;
    ListView lv_comment;
    ViewPager viewPager;
    private ImageView iv_custom_emoji;
    TextView tv_video;
    private EdittextWithImages et_comment;
    LinearLayout ll_space;
    LinearLayout ll_delete;
    private View loadMoreView;

    private RelativeLayout rl_listview;
    private HomeusercommentlistAdapter homeusercommentlistadapter;
    private TextView tv_space;
    private TextView tv_send;
    private TextView tv_comment_max;
    private LinearLayout ll_bottom;
    private RelativeLayout rl_back;
    LinearLayout ll_custom_emoji;
    private TextView tv_custom_emoji;
    private ImageView iv_cross;
    LinearLayout ll_main;
    private RelativeLayout ll_emoji;
    private RelativeLayout ll_top;
    /**
     * True from when the header spinner is added for another page until the list response or error
     * removes it. It also stops the empty-state message from replacing the list while paging.
     */
    private boolean loadingMore = false;
    /**
     * Set when a paging request starts and cleared once that page brings at least one comment.
     */
    private boolean newItemLoad = false;
    /**
     * Paging cursor sent as the limit parameter. It starts at "0", takes the server's limit value
     * after each list response, and goes back to "0" before posting or closing.
     */
    private String commentUserLimit = "0";
    private float deviceDensity;
    /**
     * When true, the next toggle shows the emoji panel and hides the soft keyboard. When false,
     * the emoji panel is visible, and back press or the next toggle closes it.
     */
    private boolean customKeyboardOpen = false;
    /**
     * Set only by a touch scroll, so a list that lands on row 0 after a load does not by itself
     * trigger another page; it is cleared after each load.
     */
    private boolean userScrolled;
    /**
     * Inserted through the emoji path when the space key is tapped, so a space obeys the same
     * 140-character check and cursor handling as an emoji.
     */
    private String defaultSpaceValue = " ";
    String componentAction, componentName;
    Typeface custom_font, custom_font1;
    String userimageurl, itemId, userNickName;
    LinearLayout ll_globe, li_submit, li_comment_send;
    EditText et_oldpassword, et_newpassword, et_retype_password;
    String totalCommentCount;
    GlobalApplication globalvariables;
    TextView tv_commentcount, tv_comment, tv_back;
    SharedprefStorage sharedprefStorage;
    /**
     * Item of the row being bound in getView; each bind overwrites it, so it only describes the
     * last bound row.
     */
    HomeUsercommentlistDataset homeusercommentlistforrow;
    private View view1;
    /**
     * cursorStart and inputStringLength record where the last edit began and how many characters
     * it inserted, so afterTextChanged can undo an over-long insertion; -1 means no edit has been
     * seen.
     */
    private int cursorStart = -1;
    private int inputStringLength = 0;
    /**
     * Length of the text before the current change, set in beforeTextChanged and compared after
     * the change to detect a deletion.
     */
    private Integer commentLength;
    /**
     * Point at the row whose edit layout was last opened and at its edit field;
     * selectedEmojiCallback writes into currentEditableTextField while editingComment is true.
     */
    private RelativeLayout currentEditableFieldCommentLayout;
    private RelativeLayout currentEditableFieldCommentEditLayout;
    private EdittextWithImages currentEditableTextField;
    /**
     * Chooses where emoji input goes and whether getView resets the edit layout of rows it
     * rebinds.
     */
    private boolean editingComment = false;
    /**
     * Nicename of the author whose follow button was tapped last; createPayloadForUsersFollowers
     * reads it when building the follow request.
     */
    private String selectedFollowUserNiceName;

    private boolean firstTimeLayoutOpen=false;



    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.home_usercomment_popup);
        // Sizes the window to fill the screen and clears its background drawable, so only the
        // layout's own views paint the dialog.
        getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        try {
            emojitextentered = this;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        view1 = findViewById(R.id.dfdf);
        ll_top = findViewById(R.id.ll_top);
        li_comment_send = findViewById(R.id.li_comment_send);
        rl_back = findViewById(R.id.rl_back);
        ll_emoji = findViewById(R.id.ll_emoji);
        rl_listview = findViewById(R.id.rl_listview);
        tv_back = findViewById(R.id.tv_back);


        tv_comment = findViewById(R.id.tv_comment);
        tv_commentcount = findViewById(R.id.tv_commentcount);
        tv_video = findViewById(R.id.tv_video);
        tv_custom_emoji = findViewById(R.id.tv_custom_emoji);
        tv_comment_max = findViewById(R.id.tv_comment_max);
        tv_space = findViewById(R.id.tv_space);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_send = findViewById(R.id.tv_send);
        et_oldpassword = findViewById(R.id.et_oldpassword);
        et_newpassword = findViewById(R.id.et_newpassword);
        et_retype_password = findViewById(R.id.et_retype_password);
        li_submit = findViewById(R.id.li_submit);
        ll_globe = findViewById(R.id.ll_globe);
        ll_delete = findViewById(R.id.ll_delete);
        ll_space = findViewById(R.id.ll_space);
        ll_custom_emoji = findViewById(R.id.ll_custom_emoji);
        lv_comment = findViewById(R.id.lv_comment);
        iv_cross = findViewById(R.id.iv_cross);
        iv_custom_emoji = findViewById(R.id.iv_custom_emoji);
        Arrayusercommentlistsdata = new ArrayList<>();

        custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        et_comment = findViewById(R.id.et_comment);

        viewPager = findViewById(R.id.emojiKeyboard);
        PagerSlidingTabStrip tabs = findViewById(R.id.emojiCategorytab);

        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.pager_color));

        // The pager holds the emoji pages; the tab strip is bound to it and restyled after
        // binding.
        final EmojiPagerAdapter adapter = new EmojiPagerAdapter(this, viewPager, 200);
        viewPager.setAdapter(adapter);

        tabs.setViewPager(viewPager);
        tabs.setTextColor(ContextCompat.getColor(this, R.color.slider_text_color));
        tabs.setTextSize(30);

        // Starting with customKeyboardOpen true makes the toggle call further down open the emoji
        // panel first rather than the soft keyboard.
        viewPager.setCurrentItem(0);
        customKeyboardOpen = true;


        tv_custom_emoji.setTypeface(custom_font1);
        tv_comment_max.setTypeface(custom_font);
        tv_space.setTypeface(custom_font);

        tv_send.setTypeface(custom_font);


        // Stores "Comment" in shared preferences under FROM_COMMENT_SHARE when the screen opens.
        sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE, "Comment");
        // The extras identify the item, its component and its owner. Without extras these fields
        // stay null and the count label shows the text "null"; getParams swaps in an empty string
        // only for componentName.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            componentName = extras.getString("COMPONENTNAME");
            componentAction = extras.getString("COMPONENTACTION");
            itemId = extras.getString("ITEMID");
            userNickName = extras.getString("USERNICKNAME");
            totalCommentCount = extras.getString("TOTALCOMMENTCOUNT");

        }
        tv_commentcount.setText(String.valueOf(totalCommentCount));
        et_comment.setOnClickListener(this);
        ll_globe.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        ll_space.setOnClickListener(this);
        iv_cross.setOnClickListener(this);
        li_comment_send.setOnClickListener(this);
        ll_custom_emoji.setOnClickListener(this);
        // Opens the emoji panel on start, because customKeyboardOpen was set true above.
        handleSoftKeyboardAndCustomKeyBoardCall();

        tv_video.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoards();
            }
        });

        // The send button stays disabled until ValidateFunction sees non-empty text.
        li_comment_send.setClickable(false);
        li_comment_send.setEnabled(false);
        et_comment.setFocusable(true);

        // The loading message fills the list area until the first response hides it or swaps it
        // for the empty-comments message.
        tv_video.setVisibility(View.VISIBLE);
        tv_video.setText(R.string.CommentLoadingMessage);
        Homeusercommentlistservice();
        // This listener returns true for every touch, so the field's own touch handling does not
        // run and taps do not reach its click listener.
        et_comment.setOnTouchListener(this);


        // Keeps the comment at 140 characters or fewer, removes a whole emoji image span when any
        // part of it is deleted, and updates the remaining-character counter and send button.
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only a replacement or deletion (count > 0) can touch existing spans, and each
                // ImageSpan overlapping [start, start + count) is queued. Example: deleting one
                // character at 7 gives [7, 8), so a span over [5, 9) is queued.
                if (count > 0) {
                    int end = start + count;
                    Editable spannable = et_comment.getEditableText();

                    final ImageSpan[] spans = spannable.getSpans(start, end, ImageSpan.class);
                    for (final ImageSpan span : spans) {
                        int spanStart = spannable.getSpanStart(span);
                        int spanEnd = spannable.getSpanEnd(span);
                        if (spanStart < end && spanEnd > start) {
                            spannableTextArray.add(span);
                        }
                    }
                }
                // The length before the change lets onTextChanged tell a deletion from an
                // insertion.
                commentLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable spannable = et_comment.getEditableText();

                inputStringLength = count;
                cursorStart = start;

                // Runs only when the text got shorter. For each queued span, start and end are
                // read before removal; a span the edit already detached reads -1 for both, so no
                // text is removed. Example: "hi :)" with the span over 3..5; backspace removes
                // ")", the span shrinks to 3..4, that is deleted, then the space at 2, leaving
                // "hi". Each delete re-enters this watcher.
                if (commentLength > s.toString().length()) {
                    List<ImageSpan> spansList = new ArrayList<>();
                    spansList.addAll(spannableTextArray);

                    for (ImageSpan span : spansList) {
                        int spanStart = spannable.getSpanStart(span);
                        int spanEnd = spannable.getSpanEnd(span);

                        spannable.removeSpan(span);

                        if (spanStart != spanEnd) {
                            spannable.delete(spanStart, spanEnd);
                        }
                        //Delete Preceding space of end of span
                        try {
                            // A span starting at index 0 makes charAt(-1) throw, and a detached
                            // span gives charAt(-2); the catch then skips the space removal.
                            Character characterAtIndex = (Character) spannable.charAt(spanStart - 1);
                            if (characterAtIndex == ' ') {
                                spannable.delete(spanStart - 1, spanStart);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // The queue is emptied on every change, so spans gathered for one edit never carry
                // into the next.
                spannableTextArray.clear();
                Editable tempSpannable = et_comment.getText();
                // For a pure insertion within 140 characters, the new length equals the old length
                // plus count, and the field's text is set again to itself. Example: 5 characters
                // plus 1 typed gives 6 >= 5 + 1; replacing 2 characters with 1 gives 4 < 7, so
                // nothing is reset. Resetting runs all three callbacks again.
                if (validateCommentInput(s.toString())) {
                    if (s.length() >= commentLength + count) {
                        et_comment.setText(tempSpannable);
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //To handle manual delete & backTouch delete
                String comment = et_comment.getText().toString();
                // Remaining characters out of 140: with 132 typed it shows 8. It reads negative
                // while an over-long insertion is still present, until the trim below recounts.
                String strEditText = String.valueOf((140 - et_comment.length()));
                tv_comment_max.setText(strEditText);
                // An insertion that pushed the text past 140 is cut back by deleting exactly the
                // inserted range. Example: 139 characters with 5 pasted at index 10 gives 144, and
                // deleting 10..15 returns it to 139; that delete re-enters the watcher.
                if (!validateCommentInput(comment)) {
                    Editable spannable = et_comment.getEditableText();
                    if (cursorStart >= 0) {
                        if (inputStringLength > 0) {
                            spannable.delete(cursorStart, cursorStart + inputStringLength);
                        }
                    }
                }
                // Runs last, so the send button reflects the text after any trimming.
                ValidateFunction();
            }
        });

        // Loads another page when the user, after a touch scroll, reaches the top row.
        lv_comment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int i) {
                if (i == SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int i2, int totalItemCount) {
                if ((firstVisibleItem == 0) && userScrolled) {
                    // Paging goes on only while the row count is a multiple of 10: 20 rows request
                    // more, 23 do not, and 0 also passes.
                    if (Arrayusercommentlistsdata.size() % 10 == 0) {
                        // loadingMore keeps a second header view and a second request from being
                        // added while a page is still in flight; it is cleared when the list
                        // request answers or fails.
                        if (!loadingMore) {
                            loadingMore = true;
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            Objects.requireNonNull(inflater);
                            // The load-more view goes in as a list header, so it sits above the
                            // first loaded comment until the response removes it.
                            loadMoreView = inflater.inflate(R.layout.load_more,
                                    null, false);
                            lv_comment.addHeaderView(loadMoreView);
                            newItemLoad = true;
                            Homeusercommentlistservice();
                        }


                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == iv_cross) {
            commentUserLimit = "0";
            // Returns result code 20 with the current count label and type "Comment", so the
            // caller can show the updated count.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("COMMENTCOUNT", tv_commentcount.getText().toString());
            returnIntent.putExtra("Type", "Comment");
            setResult(20, returnIntent);
            finish();
        } else if (v == li_comment_send) {

            // Posting resets paging, and a successful post drops the loaded list, so the list
            // request made after it reloads from the first page.
            if (et_comment.length() > 0) {
                commentUserLimit = "0";
                Addcommentservice();
                ProGlobalMethod.hideSoftKeyboard(this, et_comment);
            }

        } else if (v == ll_globe) {
            // The globe button and the emoji button both toggle between the emoji panel and the
            // soft keyboard.
            handleSoftKeyboardAndCustomKeyBoardCall();

        } else if (v == ll_delete) {
            // Sends a DEL key-down to the field, so deletion goes through its normal key handling
            // and the text watcher, including whole-span removal.
            et_comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

        } else if (v == ll_space) {
            selectedEmojiCallback(defaultSpaceValue);

        } else if (v == ll_custom_emoji) {
            handleSoftKeyboardAndCustomKeyBoardCall();

        } else if (v == ll_top) {
            ll_emoji.setVisibility(View.GONE);
        }
    }

    /**
     * With customKeyboardOpen true, this shows the emoji panel, swaps the emoji icon for its text
     * label, hides the soft keyboard and shows a tutorial showcase anchored to view1. With it
     * false, this hides the panel, focuses the field and shows the soft keyboard. Each call flips
     * the flag.
     */
    private void handleSoftKeyboardAndCustomKeyBoardCall() {
        if (customKeyboardOpen) {
            TutoShowcase.showKeyBoardTutoCase(this, view1);
            iv_custom_emoji.setVisibility(View.GONE);
            tv_custom_emoji.setVisibility(View.VISIBLE);
            ll_emoji.setVisibility(View.VISIBLE);
            et_comment.setFocusable(true);
            et_comment.setCursorVisible(true);
            customKeyboardOpen = false;
            hideSoftKeyboard();
        } else {
            iv_custom_emoji.setVisibility(View.VISIBLE);
            tv_custom_emoji.setVisibility(View.GONE);
            ll_emoji.setVisibility(View.GONE);
            et_comment.requestFocus();
            et_comment.setFocusable(true);
            et_comment.setCursorVisible(true);
            ProGlobalMethod.showSoftKeyboard(this, et_comment);
            customKeyboardOpen = true;
        }
    }

    /**
     * The first back press closes an open emoji panel. Only when the panel is closed does back
     * reach the default handling, which sets no result here.
     */
    @Override
    public void onBackPressed() {
        if (!customKeyboardOpen) {
            ll_emoji.setVisibility(View.GONE);
            customKeyboardOpen = true;
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Needs a focused view for its window token; with nothing focused it does nothing.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * The one length rule used by both watchers and by emoji insertion: 140 characters passes, 141
     * fails.
     */
    private boolean validateCommentInput(String inputString) {
        return inputString.length() <= 140;
    }

    /**
     * Selects the position equal to the row count after 500 ms on the list's message queue, moving
     * the list to its last comment.
     */
    private void scrollListViewToBottom() {
        lv_comment.postDelayed(new Runnable() {
            @Override
            public void run() {
                lv_comment.setSelection(Arrayusercommentlistsdata.size());
            }
        }, 500);
    }

    /**
     * Send is enabled with the active background for any non-empty text, including text that is
     * only spaces; empty text disables it.
     */
    public void ValidateFunction() {
        String str_comment = et_comment.getText().toString();
        if (str_comment.equalsIgnoreCase("")) {
            li_comment_send.setBackgroundResource(R.drawable.parent_shape);
            li_comment_send.setEnabled(false);
            li_comment_send.setClickable(false);
        } else {
            li_comment_send.setBackgroundResource(R.drawable.player_shape);
            li_comment_send.setEnabled(true);
            li_comment_send.setClickable(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches one page of comments for the current limit cursor and merges it in front of the rows
     * already loaded. A progress dialog is shown when the request starts and hidden in both the
     * response and the error callback.
     */
    public void Homeusercommentlistservice() {

        GlobalApplication.ShowProgressDialog(CommentDialogActivity.this);

        StringRequest strReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(GlobalApplication.TAG, response.trim());
                GlobalApplication.hideProgressDialog(CommentDialogActivity.this);
                try {
                    String Response = response.trim();
                    JSONObject object = new JSONObject(Response);
                    String status = object.getString("status");
                    // A status other than "1", or missing data, video_comments or list, leaves the
                    // list unchanged; the load-more header is still removed below.
                    if (status.equalsIgnoreCase("1")) {

                        JSONObject dataJsonObject = object.optJSONObject("data");
                        if (dataJsonObject != null) {
                            JSONObject video_comments = dataJsonObject.optJSONObject("video_comments");

                            if (video_comments != null) {
                                JSONArray jon = video_comments.optJSONArray("list");
                                // optString yields an empty string when limit is absent, and that
                                // value is sent as the next cursor.
                                commentUserLimit = video_comments.optString("limit");

                                if (jon != null) {
                                    HomeUsercommentslistHandler homeUsercommentslistHandler = new HomeUsercommentslistHandler();
                                    homeUsercommentslistHandler.setParserObjIntoObj(jon.toString());
                                    ArrayList<HomeUsercommentlistDataset> newCommentsData = homeUsercommentslistHandler.fetchhomecommentuserList();
                                    // The new page goes before the rows already shown, to match
                                    // paging from the top of the list. Example: 10 rows loaded and
                                    // 10 more arrive, giving 20 with the new ones at indexes 0 to
                                    // 9.
                                    ArrayList<HomeUsercommentlistDataset> oldDataList = Arrayusercommentlistsdata;
                                    Arrayusercommentlistsdata = new ArrayList<>();

                                    if (newCommentsData.size() > 0) {
                                        tv_video.setVisibility(View.GONE);
                                        Arrayusercommentlistsdata.addAll(newCommentsData);
                                        Arrayusercommentlistsdata.addAll(oldDataList);
                                        if (newItemLoad) {
                                            newItemLoad = false;
                                        }

                                        // Both branches build a new adapter over the new list
                                        // object, which resets the list's position; that adapter
                                        // holds the same list that delete later edits.
                                        if (homeusercommentlistadapter == null) {
                                            homeusercommentlistadapter = new HomeusercommentlistAdapter(CommentDialogActivity.this, Arrayusercommentlistsdata);
                                            lv_comment.setAdapter(homeusercommentlistadapter);
                                            tv_video.setVisibility(View.GONE);
                                            lv_comment.setVisibility(View.VISIBLE);

                                        } else {
                                            homeusercommentlistadapter = new HomeusercommentlistAdapter(CommentDialogActivity.this, Arrayusercommentlistsdata);
                                            lv_comment.setAdapter(homeusercommentlistadapter);
                                            tv_video.setVisibility(View.GONE);
                                            lv_comment.setVisibility(View.VISIBLE);
                                        }
                                        // Cleared so that a list sitting at row 0 after rebinding
                                        // needs another touch scroll before paging again.
                                        userScrolled = false;

                                        // Only a total of 10 rows or fewer scrolls to the last
                                        // comment; larger totals keep the position the new adapter
                                        // gives.
                                        if (Arrayusercommentlistsdata.size() <= 10) {
                                            scrollListViewToBottom();
                                            tv_video.setVisibility(View.GONE);
                                            lv_comment.setVisibility(View.VISIBLE);

                                        }
                                    } else if ((newCommentsData.size() == 0) && (!loadingMore)) {
                                        tv_video.setVisibility(View.VISIBLE);
                                        tv_video.setText(R.string.CommentMessage);
                                        lv_comment.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                    }
                    if (loadingMore) {
                        lv_comment.removeHeaderView(loadMoreView);
                        loadingMore = false;
                        userScrolled = false;
                    }

                } catch (JSONException e) {
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                globalvariables.hideProgressDialog(CommentDialogActivity.this);
                if (loadingMore) {
                    lv_comment.removeHeaderView(loadMoreView);
                    loadingMore = false;
                    userScrolled = false;
                }
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    int responseCode = response.statusCode;
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                String userId = ProGlobalMethod.getUserID();
                String accessToken = ProGlobalMethod.getUserAccessToken();
                params.put("request", "video");
                params.put("action", "video_comment_list");
                params.put("user_id", userId);
                params.put("access_token", accessToken);
                params.put("itemId", itemId);
                // A null componentName is sent as an empty string; every other value is sent
                // unchanged.
                if (componentName != null) {
                    params.put("componentName", componentName);
                } else {
                    params.put("componentName", "");
                }
                params.put("componentAction", componentAction);
                // The cursor from the previous response, or "0" for the first page and after a
                // post.
                params.put("limit", commentUserLimit);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };

        // Adding request to volley request queue
        GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");
    }

    /**
     * Inserts text at the cursor of the compose field, or of the edit field while editingComment
     * is true. The string is rebuilt and set only if it stays within 140 characters; the cursor
     * then moves past the insertion point, limited to the text length.
     */
    @Override
    public void selectedEmojiCallback(String text) {
        if (editingComment) {
            String inputText = currentEditableTextField.getText().toString();
            int curserPosition = currentEditableTextField.getCurrentSelection();
            StringBuilder stringBuilder = new StringBuilder(inputText);
            int curser = 0;
            // A cursor before the end inserts there, and a cursor at or past the end appends.
            // Example: "abc" with the cursor at 1 and " " gives "a bc".
            if (curserPosition < inputText.length()) {
                stringBuilder.insert(curserPosition, text);
            } else {
                if (inputText.length() == 0) {
                    stringBuilder.append(text);
                } else {
                    stringBuilder.append(text);
                }
            }
            // With "a bc" the cursor moves to 1 + 1 = 2. If an insertion at position 140 was
            // rejected, 141 is past the 140-character text, so the cursor goes to the end.
            curser = curserPosition + text.length();
            if (validateCommentInput(stringBuilder.toString())) {
                currentEditableTextField.setText(stringBuilder.toString());
            }
            if (curser < currentEditableTextField.getText().length()) {
                currentEditableTextField.setSelection(curser);
            } else if (curser == currentEditableTextField.getText().length()) {
                currentEditableTextField.setSelection(curser);
            } else {
                currentEditableTextField.setSelection(currentEditableTextField.getText().length());
            }
        } else {
            // Same steps for the compose field; setText replaces its content and runs its text
            // watcher, which updates the counter and send button.
            String inputText = et_comment.getText().toString();
            int curserPosition = et_comment.getCurrentSelection();
            StringBuilder stringBuilder = new StringBuilder(inputText);
            int curser = 0;
            if (curserPosition < inputText.length()) {
                stringBuilder.insert(curserPosition, text);
            } else {
                if (inputText.length() == 0) {
                    stringBuilder.append(text);
                } else {
                    stringBuilder.append(text);
                }
            }
            curser = curserPosition + text.length();
            if (validateCommentInput(stringBuilder.toString())) {
                et_comment.setText(stringBuilder.toString());
            }
            if (curser < et_comment.getText().length()) {
                et_comment.setSelection(curser);
            } else if (curser == et_comment.getText().length()) {
                et_comment.setSelection(curser);
            } else {
                et_comment.setSelection(et_comment.getText().length());
            }
        }

    }


    /**
     * Returns the chosen hashtag and its component action with result 20 and type "HashTag"; the
     * count extra is "0" rather than the label's value.
     */
    @Override
    public void onHashtagSelected(final String hashtag, String componentAction) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("SelectedHashTag", hashtag);
        returnIntent.putExtra("SelectedComponentAction", componentAction);
        returnIntent.putExtra("COMMENTCOUNT", "0");
        returnIntent.putExtra("Type", "HashTag");
        setResult(20, returnIntent);
        finish();
    }

    /**
     * Receives the results of requests sent through InitiateVolleyNetworkCall; only the follow
     * response is handled.
     */
    @Override
    public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
        switch (volleyServiceType) {
            case ProUserAddFollow:
                parseJsonUserAddFollowData(response.trim());
                break;
        }
    }

    /**
     * Parses the follow response and reads its integer status; a missing or non-integer status
     * throws JSONException, which is printed.
     */
    private void parseJsonUserAddFollowData(String response) {
        try {
            JSONObject jsonObjectResponse = new JSONObject(response);
            int status = jsonObjectResponse.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the payload for the given service type and sends it as a POST; the result comes back
     * through this activity's OnServiceResult callbacks.
     */
    private void initNetworkCallForUserFollowers(VolleyServiceType volleyServiceType) {
        InitiateVolleyNetworkCall mInitiateVolleyNetworkCall = new InitiateVolleyNetworkCall(this, createPayloadForUsersFollowers(volleyServiceType), Request.Method.POST, NewWebServicePost.BaseURL, volleyServiceType, this);
        mInitiateVolleyNetworkCall.execute();
    }

    /**
     * Only ProUserAddFollow fills the map, using selectedFollowUserNiceName from the follow tap;
     * any other type gives an empty payload.
     */
    private Map<String, String> createPayloadForUsersFollowers(VolleyServiceType volleyServiceType) {
        Map<String, String> postParams = new HashMap<>();
        String userId = ProGlobalMethod.getUserID();
        String accessToken = ProGlobalMethod.getUserAccessToken();
        switch (volleyServiceType) {
            case ProUserAddFollow:
                postParams.put("request", "follow");
                postParams.put("action", "addfollow");
                postParams.put("other_user_nicename", selectedFollowUserNiceName);
                postParams.put("user_id", userId);
                postParams.put("access_token", accessToken);
                break;
            default:
                break;
        }
        return postParams;
    }

    @Override
    public void onError(VolleyError error) {

    }

    /**
     * Closes both input methods, the emoji panel and the soft keyboard, without changing
     * customKeyboardOpen.
     */
    private void hideKeyBoards() {
        ll_emoji.setVisibility(View.GONE);
        ProGlobalMethod.hideSoftKeyboard(this, et_comment);
    }

    /**
     * Consumes every touch given to it; it is set on the compose field, whose default touch
     * handling therefore never runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Slides a row's options layout 1000 px horizontally in 300 ms: in from the right when
     * isSlideToLeft is true, out to the right otherwise. With fill-after off, the view goes back
     * to its laid-out place when the animation ends.
     */
    private void animateSwipeOptionLayout(boolean isSlideToLeft, RelativeLayout optionsLayout) {
        TranslateAnimation swipeOptionAnimation = null;
        if (isSlideToLeft) {
            swipeOptionAnimation = new TranslateAnimation(1000, 0, 0, 0);
        } else {
            swipeOptionAnimation = new TranslateAnimation(0, 1000, 0, 0);
        }
        swipeOptionAnimation.setDuration(300);
        swipeOptionAnimation.setRepeatCount(0);
        swipeOptionAnimation.setFillAfter(false);
        optionsLayout.startAnimation(swipeOptionAnimation);
    }


    /**
     * Ranks the current user's link to a comment: 2 when they wrote it, 1 when they own the item
     * (userNickName from the extras) but someone else wrote it, 0 otherwise. Authorship is checked
     * first, so an owner's own comment ranks 2.
     */
    private Integer userActionTypeOnVideoComment(HomeUsercommentlistDataset homeUsercommentlistDataset) {
        String currentUserNickName = ProGlobalMethod.getUserNickName();
        if (userNickName.equals(currentUserNickName)) {
            if (homeUsercommentlistDataset.getOtherUserNiceName().equals(currentUserNickName)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if (homeUsercommentlistDataset.getOtherUserNiceName().equals(currentUserNickName)) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    /**
     * Binds comment rows over the list passed in. It keeps that list reference, so removing from
     * the activity's list and then notifying updates the rows.
     */
    public class HomeusercommentlistAdapter extends BaseAdapter {
        public class ViewHolder {
            public ImageView iv_user_pic;
            public TextView tv_username;
            public TextViewWithImages tv_usercomment;
            public TextView tv_commenttime;
            private ImageView ivUserType;
            private TextView tvUserType;
            private RelativeLayout rlCommentInfo;
            private RelativeLayout rlCommentEditLayout;
            private ImageButton ivEditComment;
            private ImageButton ivDeleteComment;
            private TextView tvFollow;
            private EdittextWithImages edittextWithImages;
            private Button btnCancelEdit, btnUpdateEdit;
            private RelativeLayout rlContainerView;
            private TextView tvDot;
            private RelativeLayout rlSwipeOptionsLayout;
        }

        /**
         * Row whose swipe options a single tap also closes; a delete tap clears it.
         */
        private ViewHolder previousHolder;

        public static final String LOG_TAG = "BI::CA";

        private ArrayList<HomeUsercommentlistDataset> deviceList = new ArrayList<>();

        private Context context;


        public HomeusercommentlistAdapter(Context paramContext, ArrayList<HomeUsercommentlistDataset> comments) {
            this.context = paramContext;
            this.deviceList = comments;
        }

        private void updateCommentAdapter(ArrayList<HomeUsercommentlistDataset> comments) {
            deviceList = comments;
        }


        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public HomeUsercommentlistDataset getItem(int position) {
            return deviceList.get(position);
        }

        /**
         * Row ids are positions, so they shift when a page is added in front or an earlier row is
         * removed.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }


        @SuppressLint("ClickableViewAccessibility")
        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {

            // Asks the window to keep the soft keyboard hidden, repeated on every bind.
            CommentDialogActivity.this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            final ViewHolder holder;
            View v = convertView;
            // A new row gets a holder, view tags and its own gesture detector; a recycled row
            // reuses all three, so each detector stays tied to the holder of the view it was made
            // for.
            if (v == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(inflater);
                v = inflater.inflate(R.layout.listview_homeuser_commentlist, null);
                holder.iv_user_pic = v.findViewById(R.id.iv_user_pic);
                holder.tv_username = v.findViewById(R.id.tv_username);
                holder.tv_usercomment = v.findViewById(R.id.tv_usercomment);
                holder.tv_commenttime = v.findViewById(R.id.tv_commenttime);
                holder.tvDot = v.findViewById(R.id.tvDot);
                holder.tvFollow = v.findViewById(R.id.tvFollow);
                holder.rlContainerView = v.findViewById(R.id.rl_container);
                holder.rlCommentInfo = v.findViewById(R.id.rl_commentInfo);
                holder.rlCommentEditLayout = v.findViewById(R.id.rl_commentEditView);
                holder.rlSwipeOptionsLayout = v.findViewById(R.id.rl_swipe_options);
                holder.ivEditComment = v.findViewById(R.id.iv_edit);
                holder.ivDeleteComment = v.findViewById(R.id.iv_delete);
                holder.btnCancelEdit = v.findViewById(R.id.btn_cancel);
                holder.btnUpdateEdit = v.findViewById(R.id.btn_update);
                holder.tvUserType = v.findViewById(R.id.tv_UserType);
                holder.ivUserType = v.findViewById(R.id.ivUserType);
                holder.edittextWithImages = v.findViewById(R.id.et_commentEdit);
                v.setTag(R.id.tv_username, holder.tv_username);
                v.setTag(R.id.iv_user_pic, holder.iv_user_pic);

                v.setTag(R.id.et_commentEdit, holder.edittextWithImages);
                v.setTag(R.id.rl_commentInfo, holder.rlCommentInfo);
                v.setTag(R.id.rl_commentEditView, holder.rlCommentEditLayout);
                v.setTag(R.id.iv_edit, holder.ivEditComment);
                v.setTag(R.id.tvFollow, holder.tvFollow);
                v.setTag(holder);
                // Set to the most recently inflated row here, and set again to whichever row
                // enters edit mode.
                currentEditableFieldCommentLayout = holder.rlCommentInfo;
                currentEditableFieldCommentEditLayout = holder.rlCommentEditLayout;

                final GestureDetector gestureDetector = new GestureDetector(CommentDialogActivity.this, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        // Reports a fling only for a right-to-left move of more than 50 px with at
                        // most 250 px vertical drift. Example: X from 300 to 220 with a drift of
                        // 40 returns true; a drift of 300 returns false at the first check.
                        if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                            return false;
                        // right to left swipe
                        else if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return true;
                    }

                    // A confirmed single tap closes this row's options and the previous row's
                    // options, and hides both keyboards unless a comment is being edited.
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent event) {
                        if (holder.rlSwipeOptionsLayout.getVisibility() == View.VISIBLE) {
                            animateSwipeOptionLayout(false, holder.rlSwipeOptionsLayout);
                            holder.rlSwipeOptionsLayout.setVisibility(View.GONE);
                        }
                        if (previousHolder != null) {
                            animateSwipeOptionLayout(false, previousHolder.rlSwipeOptionsLayout);
                            previousHolder.rlSwipeOptionsLayout.setVisibility(View.GONE);
                        }
                        if (!editingComment) {
                            hideKeyBoards();
                        }
                        return true;
                    }

                    // The touch listeners return the detector's result, so onDown must return true
                    // to claim the gesture; otherwise the later events of the touch would not
                    // reach the detector.
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }
                });

                holder.rlContainerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gestureDetector.onTouchEvent(event);
                    }
                });

                holder.tv_usercomment.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gestureDetector.onTouchEvent(event);
                    }
                });

            } else

            {
                holder = (ViewHolder) v.getTag();
            }
            try {
                // Recycled rows may carry another row's open state, so options and edit layouts
                // are reset before binding and the comment info is shown again.
                holder.rlSwipeOptionsLayout.setVisibility(View.GONE);
                if (!editingComment) {
                    holder.rlCommentEditLayout.setVisibility(RelativeLayout.GONE);
                    holder.rlCommentInfo.setVisibility(View.VISIBLE);
                }
                homeusercommentlistforrow = getItem(position);
                // Positions go into the view tags, so the click handlers read the position the row
                // is bound to when clicked, not the one from inflation.
                holder.tv_username.setTag(position);
                holder.iv_user_pic.setTag(position);
                holder.tvFollow.setTag(position);
                holder.ivEditComment.setTag(position);
                {
                    // The server's updated time is shown in the relative form produced by
                    // TimeRemainingFormat.
                    String datefromserver = homeusercommentlistforrow.getUpdatedOn();
                    String neededTimeFormat = GlobalApplication.TimeRemainingFormat(CommentDialogActivity.this, datefromserver);
                    holder.tv_commenttime.setText(neededTimeFormat);

                }
                {
                    holder.tv_username.setText((homeusercommentlistforrow.getFullName()));
                    holder.tv_usercomment.setComponentAction("");
                    holder.tv_usercomment.setText(homeusercommentlistforrow.getContent());
                    holder.tv_usercomment.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.tvUserType.setText(homeusercommentlistforrow.getUserTypeName());
                    // A verified value of 1 shows the badge and 0 or 2 hide it; any other value
                    // keeps whatever the recycled row showed.
                    switch (homeusercommentlistforrow.getVerifiedUser()) {
                        case 0:
                            holder.ivUserType.setVisibility(View.GONE);
                            break;
                        case 1:
                            holder.ivUserType.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            holder.ivUserType.setVisibility(View.GONE);
                            break;
                    }
                    // The follow button and its dot show for 0 and hide for 1; other values keep
                    // the recycled row's state.
                    switch (homeusercommentlistforrow.getIsFollowing()) {
                        case 0:
                            holder.tvFollow.setVisibility(View.VISIBLE);
                            holder.tvDot.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            holder.tvFollow.setVisibility(View.GONE);
                            holder.tvDot.setVisibility(View.GONE);
                            break;
                    }
                }

                userimageurl = homeusercommentlistforrow.getUserAvatar();
                // Loads the avatar through the shared image loader, which may call onResponse
                // right away with a null bitmap; null bitmaps are skipped.
                GlobalApplication.getInstance().getImageLoader().get(userimageurl, new ImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("xfd", "Image Load Error: " + error.toString());

                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
                        if (response.getBitmap() != null) {
                            try {
                                // Scales the avatar to 512 px wide and keeps the aspect ratio:
                                // 256x128 becomes 512x256, since 128 × 512/256 = 256.
                                double mHeight = (double) response.getBitmap().getHeight() * ((512.0) / response.getBitmap().getWidth());
                                Bitmap resized = Bitmap.createScaledBitmap(response.getBitmap(), 512, (int) mHeight, true);
                                holder.iv_user_pic.setImageBitmap(resized);

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                });


                {
                    holder.tv_username.setTypeface(custom_font1);
                    holder.tv_commenttime.setTypeface(custom_font);

                    holder.tv_usercomment.setTypeface(custom_font);
                    holder.edittextWithImages.setTypeface(custom_font);
                }

                // Tapping the name or the avatar returns the author's nicename and user type id
                // with result 20 and closes the dialog.
                holder.tv_username.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        if (position >= 0) {
                            HomeUsercommentlistDataset Pff = homeusercommentlistadapter.getItem(position);
                            String OthernickName = Pff.getUser_nicename();
                            String UserTypeName = Pff.getUserTypeId();
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("USERNAME", OthernickName);
                            returnIntent.putExtra("USERTYPE", UserTypeName);
                            setResult(20, returnIntent);
                            finish();

                        }
                    }

                });

                holder.iv_user_pic.setOnClickListener(new OnClickListener() {


                    @Override

                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        if (position >= 0) {
                            HomeUsercommentlistDataset Pff = homeusercommentlistadapter.getItem(position);
                            String OthernickName = Pff.getUser_nicename();
                            String UserTypeName = Pff.getUserTypeId();
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("USERNAME", OthernickName);
                            returnIntent.putExtra("USERTYPE", UserTypeName);
                            setResult(20, returnIntent);
                            finish();

                        }
                    }

                });

                // Delete closes the options and opens a confirmation for this row; each bind
                // replaces the listener, so the captured position is the current one.
                holder.ivDeleteComment.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.rlSwipeOptionsLayout.setVisibility(View.GONE);
                        previousHolder = null;
                        deleteCommentPopup(CommentDialogActivity.this, getItem(position), position);
                    }
                });

                // Follow updates the row at once: it marks the item as followed, sends the follow
                // request, and hides the button and dot without waiting for the reply. Offline, it
                // only shows an alert.
                holder.tvFollow.setOnClickListener(followView -> {
                    int position1 = (int) followView.getTag();
                    HomeUsercommentlistDataset currentDataSet = homeusercommentlistadapter.getItem(position1);
                    selectedFollowUserNiceName = currentDataSet.getUser_nicename();
                    if (globalvariables.haveNetworkConnection(CommentDialogActivity.this)) {
                        homeusercommentlistadapter.getItem(position1).setIsFollowing(1);
                        initNetworkCallForUserFollowers(VolleyServiceType.ProUserAddFollow);
                        holder.tvFollow.setClickable(false);
                        holder.tvFollow.setVisibility(View.GONE);
                        holder.tvDot.setVisibility(View.GONE);
                    } else {
                        globalvariables.Networkalertmessage(CommentDialogActivity.this);
                    }
                });

                // Switches the row to edit mode. The compose field stops being focusable, the
                // shown comment is copied into the row's edit field, and that field becomes
                // currentEditableTextField.
                holder.ivEditComment.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_comment.setFocusable(false);
                        holder.edittextWithImages.setFocusable(true);
                        holder.edittextWithImages.setClickable(false);
                        holder.edittextWithImages.setEnabled(true);
                        holder.edittextWithImages.bringToFront();
                        animateSwipeOptionLayout(false, holder.rlSwipeOptionsLayout);
                        holder.rlSwipeOptionsLayout.setVisibility(View.GONE);
                        holder.rlCommentInfo.setVisibility(View.GONE);
                        holder.rlCommentEditLayout.setVisibility(RelativeLayout.VISIBLE);
                        currentEditableFieldCommentLayout = holder.rlCommentInfo;
                        currentEditableFieldCommentEditLayout = holder.rlCommentEditLayout;
                        holder.edittextWithImages.setText(holder.tv_usercomment.getText());
                        editingComment = false;
                        currentEditableTextField = holder.edittextWithImages;


                        // Applies the compose watcher's 140-character limit and whole-span
                        // deletion to the edit field, without the counter or send button. It
                        // shares the activity's span queue and cursor fields, so edits in the two
                        // fields must not interleave.
                        currentEditableTextField.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                if (count > 0) {
                                    int end = start + count;
                                    Editable spannable = currentEditableTextField.getEditableText();
                                    final ImageSpan[] spans = spannable.getSpans(start, end, ImageSpan.class);
                                    for (final ImageSpan span : spans) {
                                        int spanStart = spannable.getSpanStart(span);
                                        int spanEnd = spannable.getSpanEnd(span);
                                        if (spanStart < end && spanEnd > start) {
                                            spannableTextArray.add(span);
                                        }
                                    }
                                }
                                commentLength = s.length();
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                Editable spannable = currentEditableTextField.getEditableText();

                                inputStringLength = count;
                                cursorStart = start;

                                if (commentLength > s.toString().length()) {
                                    List<ImageSpan> spansList = new ArrayList<>();
                                    spansList.addAll(spannableTextArray);

                                    for (ImageSpan span : spansList) {
                                        int spanStart = spannable.getSpanStart(span);
                                        int spanEnd = spannable.getSpanEnd(span);

                                        spannable.removeSpan(span);

                                        if (spanStart != spanEnd) {
                                            spannable.delete(spanStart, spanEnd);
                                        }
                                        //Delete Preceding space of end of span
                                        try {
                                            Character characterAtIndex = (Character) spannable.charAt(spanStart - 1);
                                            if (characterAtIndex == ' ') {
                                                spannable.delete(spanStart - 1, spanStart);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                                spannableTextArray.clear();
                                Editable tempSpannable = currentEditableTextField.getText();
                                if (validateCommentInput(s.toString())) {
                                    if (s.length() >= commentLength + count) {
                                        currentEditableTextField.setText(tempSpannable);
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(final Editable s) {
                                //To handle manual delete & backTouch delete
                                String comment = currentEditableTextField.getText().toString();
                                if (!validateCommentInput(comment)) {
                                    Editable spannable = currentEditableTextField.getEditableText();
                                    if (cursorStart >= 0) {
                                        if (inputStringLength > 0) {
                                            spannable.delete(cursorStart, cursorStart + inputStringLength);
                                        }
                                    }
                                }
                            }
                        });

                    }
                });


            } catch (

                    Exception e) {
                e.printStackTrace();
            }

            return v;
        }
    }


    /**
     * Posts the compose text as a new comment. The text is normalized by StringUtil and captured
     * before the field is cleared, so getParams sends it even though the field is empty by then.
     */
    public void Addcommentservice() {
        String comment = StringUtil.prepareGeneralisedCommentString(et_comment.getText().toString());
        et_comment.setText("");
        // The event is recorded before the request is queued, so failed posts are counted as well.
        FlurryEventHandler.trackAddCommentEvent();

        StringRequest strReq = new StringRequest(Request.Method.POST,

                NewWebServicePost.BaseURL, new Response.Listener<String>() {


            @Override

            public void onResponse(String response) {


                try {
                    String Response = response.trim();
                    JSONObject object = new JSONObject(Response);
                    String status = object.getString("status");
                    if (status.equalsIgnoreCase("1")) {
                        // Adds one to the count label; an empty or non-numeric label is left
                        // unchanged.
                        String str_commentcount = tv_commentcount.getText().toString();
                        if (!(str_commentcount.equalsIgnoreCase(""))) {
                            try {
                                int commentCount = Integer.parseInt(str_commentcount);
                                commentCount = commentCount + 1;
                                str_commentcount = String.valueOf(commentCount);
                                tv_commentcount.setText(str_commentcount);
                            } catch (NumberFormatException e) {
                            }
                        }
                        Arrayusercommentlistsdata = new ArrayList<>();
                        Homeusercommentlistservice();

                    } else {

                        // Any status other than "1" shows the server's message; a missing message
                        // throws JSONException and nothing is shown.
                        String message = object.getString("message");
                        GlobalApplication.showAlert(message, globalvariables.ALERT, CommentDialogActivity.this);
                    }
                } catch (JSONException e) {
                }


            }
        }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                // On a network error the comment is put back only if the field is still empty, so
                // anything typed since is not overwritten.
                if (et_comment.getText().length() == 0) {
                    et_comment.setText(comment);
                }
                NetworkResponse response = error.networkResponse;

                if (response != null && response.data != null) {
                    int responseCode = response.statusCode;


                }


            }


        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                String userId = ProGlobalMethod.getUserID();
                String accessToken = ProGlobalMethod.getUserAccessToken();
                params.put("request", "video");
                params.put("action", "addVideoComment");
                params.put("user_id", userId);
                params.put("access_token", accessToken);
                params.put("componentAction", componentAction);
                params.put("contentId", itemId);
                params.put("text", comment);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };
        GlobalApplication.getInstance().addToRequestQueue(strReq,
                "json_req");


    }

    /**
     * Shows a confirmation dialog without background dim; back cancels it, but a touch outside
     * does not. Confirming shows a progress dialog, starts the delete for the row at position, and
     * dismisses the dialog.
     */
    private void deleteCommentPopup(Context context, final HomeUsercommentlistDataset dataSet, final int position) {
        TextView tv_delete, tv_congrats, tv_fewminutes;
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        RelativeLayout rl_thankyou;
        Typeface custom_font1;
        TextView tv_cancel;
        LinearLayout li_delete, li_cancel;
        custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        final Dialog alert;
        alert = new Dialog(context, R.style.PopUpDialog);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.commentdialog_delete_popup);
        Window window = alert.getWindow();
        Objects.requireNonNull(window).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alert.setCancelable(true);
        alert.setCanceledOnTouchOutside(false);
        tv_congrats = alert.findViewById(R.id.tv_congrats);
        tv_fewminutes = alert.findViewById(R.id.tv_fewminutes);
        tv_cancel = alert.findViewById(R.id.tv_cancel);
        tv_delete = alert.findViewById(R.id.tv_delete);
        li_cancel = alert.findViewById(R.id.li_cancel);
        li_delete = alert.findViewById(R.id.li_delete);
        rl_thankyou = alert.findViewById(R.id.rl_thanku);
        rl_thankyou.setVisibility(View.GONE);

        tv_congrats.setText("Alert");
        tv_cancel.setText("NO");
        tv_congrats.setTypeface(custom_font1);
        tv_fewminutes.setTypeface(custom_font);
        tv_delete.setTypeface(custom_font1);
        tv_cancel.setTypeface(custom_font1);
        li_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View paramView) {
                alert.dismiss();
            }
        });

        li_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View paramView) {
                try {
                    GlobalApplication.showProgressDialog(CommentDialogActivity.this);
                    // The row is read again by position from Arrayusercommentlistsdata at confirm
                    // time rather than taken from dataSet.
                    deleteCommentForVideo(Arrayusercommentlistsdata.get(position), position);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                alert.dismiss();
            }
        });

        alert.show();


    }

    /**
     * Sends a delete for the comment's id. On status "1" it removes the row at position, refreshes
     * the shared adapter and lowers the count label by one. The progress dialog is hidden on
     * success, on a parse error and on a network error.
     */
    public void deleteCommentForVideo(final HomeUsercommentlistDataset usercommentlistData, final int position) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response.trim());
                    GlobalApplication.hideProgressDialog(CommentDialogActivity.this);
                    String status = jObj.getString("status");
                    if (status.equalsIgnoreCase("1")) {
                        // The row is removed locally only after the server confirms, and the count
                        // label drops by one.
                        Arrayusercommentlistsdata.remove(position);
                        homeusercommentlistadapter.notifyDataSetChanged();
                        try {
                            tv_commentcount.setText(String.valueOf(Integer.parseInt(tv_commentcount.getText().toString()) - 1));
                        } catch (NumberFormatException e) {
                        }
                    } else {
                        String message = jObj.getString("message");
                        GlobalApplication.showAlert(message, globalvariables.ALERT, CommentDialogActivity.this);
                    }
                } catch (JSONException e) {
                    GlobalApplication.hideProgressDialog(CommentDialogActivity.this);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalApplication.hideProgressDialog(CommentDialogActivity.this);
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                String userId = ProGlobalMethod.getUserID();
                String accessToken = ProGlobalMethod.getUserAccessToken();
                params.put("request", "video");
                params.put("action", "deleteVideoComment");
                params.put("delId", usercommentlistData.getCommentId());
                params.put("user_id", userId);
                params.put("access_token", accessToken);
                params.put("componentAction", componentAction);
                // The text parameter carries whatever is in the compose field when the request is
                // built.
                params.put("text", et_comment.getText().toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };
        GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");
    }


    /**
     * Sends new text for a comment id. Only a failing status is acted on, by showing the server's
     * message; the local list is not changed here.
     */
    public void editCommentForVideo(final HomeUsercommentlistDataset usercommentlistData, final String commentToUpdate) {
        StringRequest strReq = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response.trim());
                    String status = jObj.getString("status");
                    if (!status.equalsIgnoreCase("1")) {
                        String message = jObj.getString("message");
                        GlobalApplication.showAlert(message, globalvariables.ALERT, CommentDialogActivity.this);
                    }
                } catch (JSONException e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                String userId = ProGlobalMethod.getUserID();
                String accessToken = ProGlobalMethod.getUserAccessToken();
                params.put("request", "video");
                params.put("action", "editVideoComment");
                params.put("commentId", usercommentlistData.getCommentId());
                params.put("user_id", userId);
                params.put("access_token", accessToken);
                params.put("componentAction", componentAction);
                params.put("text", commentToUpdate);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };
        GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");
    }

    /**
     * Sets the top layout's margins in pixels by screen density: exactly 2.0 gives 30, 125, 30,
     * 500 (left, top, right, bottom), and 3.0 and every other density give 45, 165, 45, 750.
     */
    public void secondTimeLayoutValue(){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        deviceDensity=getResources().getDisplayMetrics().density;
        if(deviceDensity==2) {
            params.setMargins(30, 125, 30, 500);
        }else if(deviceDensity==3){
            params.setMargins(45, 165, 45, 750);
        }else {
            params.setMargins(45, 165, 45, 750);
        }
        ll_top.setLayoutParams(params);
    }
}
