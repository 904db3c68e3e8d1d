/*
 * Drives a paged card carousel in two modes: a nine-page advanced search filter and a seven-page
 * speciality picker. Each page is built as a GCProPickAddSpecialityFragment, and neighbouring
 * cards are animated as the user swipes. Page fragments report choices through static setters,
 * which copy each value into one shared static CustomTrailCardsMetaData record and save it.
 * onPageSelected writes stored choices back into that record when certain pages come into view, or
 * in filter mode into the per-user CustomSearchFilterMetaData. The age widgets are static
 * references that getLevelOfPlayValueInAgeSection must supply before page 0 is selected with a
 * level set, because onPageSelected reconfigures them in place. Static state outlives a single
 * adapter: each constructor clears only the shared record, which getItem then re-creates.
 */
package pro.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appyvet.rangebar.RangeBar;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import com.talveRen.talveRen.Model.CustomTrailCardsMetaData;
import com.talveRen.talveRen.activity.AdvanceSearchFilterActivity;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.nineoldandroids.view.ViewHelper;

import java.util.Objects;

import pro.fragments.GCProPickAddSpecialityFragment;
import pro.fragments.GCProPickSpecialityFragmentActivity;

import sellaRen.MyLinearLayout;
import sellaRen.ProGlobalMethod;

/**
 * Serves pages to a ViewPager and also implements its change listener, so the scroll and selection
 * events it receives both animate the cards and save the user's choices.
 */
public class SpecialityCategoryAdapter extends FragmentPagerAdapter
        implements ViewPager.OnPageChangeListener {
    /**
     * Fixed by the constructor: true for the search filter screen, false for the picking screen.
     * It chooses the page count, the fragment factory, the context used for resources and the
     * pager whose id forms the fragment tags.
     */
    private final boolean isFromAdvanceFilter;
    CustomTrailCardsMetaData customTrailCardsMetaDatas;
    /**
     * Scale handed to the next fragment built: 1 for page 0 and 0.8 otherwise. That is the same
     * 0.8 that onPageScrolled grows toward 1 as a card moves to the centre.
     */
    private float scale;
    private boolean IsBlured;
    private String videoUrlPath;
    /**
     * Exactly one of searchContext and context is set, by whichever constructor ran, and the other
     * stays null. Code must therefore branch on the mode before using either.
     */
    private AdvanceSearchFilterActivity searchContext;
    private GCProPickSpecialityFragmentActivity context;
    /**
     * True when the last selection moved to the same or a higher page index. Set in onPageSelected
     * and read in onPageScrolled.
     */
    private boolean swipedLeft = false;
    /**
     * Index of the last selected page, starting at 0. Compared with each new selection to tell the
     * swipe direction.
     */
    private int lastPage = 0;
    /**
     * Root views of the current card and its neighbours, looked up again on every scroll callback.
     * Each is null whenever its page has no fragment or view.
     */
    private MyLinearLayout cur = null;
    private MyLinearLayout next = null;
    private MyLinearLayout prev = null;
    private MyLinearLayout prevprev = null;
    private MyLinearLayout nextnext = null;
    private TextView tvPoolValue;
    private RelativeLayout rlFilterReset;
    private TextView tvFilter;
    private TextView tvReset;
    /**
     * Age pins last reported through getAgeRangeLeftRightValue, kept as strings. When both are
     * non-empty, page 0 parses them with Float.valueOf to place the pins.
     */
    private static String selectedLeftRangeValue = "";
    private static String selectedRightRangeValue = "";


    /**
     * Choices cached statically so onPageSelected can write them back into the shared record when
     * their page is shown again.
     */
    private static String userSelectedPosition;
    private static String userSelctedRegionData;
    /**
     * Starts empty rather than null, so page 0 writes the full age span unless getAgeRangeValue
     * was last passed null.
     */
    private static String userSelectedAgeRange = "";
    private static String userSelectedHeightMassValue;
    private static String userSelectedWeightMassValue;
    private static String userSelectedWeightRangeBarValue;
    private static String userSelectedHeightRangeBarValue;
    /**
     * Written in place of a null argument by most setters, so those fields are saved as empty
     * strings rather than null.
     */
    private static String blankString = "";
    /**
     * Level string from getPlayLevelValue. Page 0 compares it case-insensitively with
     * "Professional" to choose the 17 to 24 or the 6 to 24 age scale; the initial empty value
     * takes the 6 to 24 branch.
     */
    private static String selectedLevelValue = "";
    /**
     * Age widgets handed over by getLevelOfPlayValueInAgeSection. Page 0 reconfigures them in both
     * modes whenever selectedLevelValue is non-null, so they must be supplied before then.
     */
    private static RangeBar ageRangeBar;
    private static boolean isUserEditAnyCardInAdvanceFilter;
    /**
     * Used by the superclass and also by getRootView to find page fragments by their tag.
     */
    private FragmentManager fm;
    /**
     * Read for the video URL stored under Constant.VIDEO_URL when pages 0 and 1 are selected in
     * picking mode.
     */
    private SharedprefStorage sharedPrefStorage;
    private static RelativeLayout minimumAgeLayout;
    private static TextView rightAgeRangeTextView;
    private static TextView leftAgeRangeTextView;
    private static TextView tvResetTextView;
    private static ImageView firstRegionsImageView;
    private static boolean regionsSelected;
    /**
     * Angle in degrees for side cards: the previous card turns +70, the next and the one after it
     * -70, and the centred card settles at 0.
     */
    private static float minDegree = 70;
    /**
     * Alpha for the previous card and the card two ahead, while the current and next cards get 0.9
     * during a scroll. maxAlpha restores the current card once a scroll completes.
     */
    private static float minAlpha = 0.6F;
    private static float maxAlpha = 1.0F;
    /**
     * Created by the first getItem call of each adapter and kept afterwards. Until then it is null,
     * and most static setters then do nothing.
     */
    private static CustomTrailCardsMetaData customTrailCardsMetaData;
    private String spaceString = " ";
    /**
     * Only set by the picking constructor, so search fragments receive null for it through
     * newSearchInstance.
     */
    private ImageView fabUploadButton;
    /**
     * Only set in search mode and passed into every search fragment.
     */
    private ViewPager viewPagerValues;

    // Adapter for the advance search filter screen.
    public SpecialityCategoryAdapter(AdvanceSearchFilterActivity context,
                                     FragmentManager fm, RelativeLayout rlBottomViews, TextView tvFilterValue, TextView tvResetValue,
                                     ViewPager advanceFilterViewPager,
                                     TextView poolTextView) {
        super(fm);
        this.fm = fm;
        this.searchContext = context;
        // Search mode: nine pages, fragments from newSearchInstance, and resources and the pager
        // id taken from searchContext.
        isFromAdvanceFilter = true;
        rlFilterReset = rlBottomViews;
        tvFilter = tvFilterValue;
        tvReset = tvResetValue;
        viewPagerValues = advanceFilterViewPager;
        tvPoolValue = poolTextView;
        sharedPrefStorage = SharedprefStorage.getInstance(context);
        // Other statics such as cached choices, age widgets and range strings keep the values they
        // had under any earlier adapter.
        customTrailCardsMetaData = null;
    }


    // Adapter for the speciality picking screen.
    public SpecialityCategoryAdapter(GCProPickSpecialityFragmentActivity context,
                                     FragmentManager fm, String videoUrl, TextView poolTextView, ImageView fabUploadButton) {
        super(fm);
        this.fm = fm;
        this.context = context;
        tvPoolValue = poolTextView;
        this.fabUploadButton = fabUploadButton;
        isFromAdvanceFilter = false;
        sharedPrefStorage = SharedprefStorage.getInstance(context);
        customTrailCardsMetaData = null;
        // Loaded from videoUrl into this instance only, separate from the static record that the
        // setters write to.
        customTrailCardsMetaDatas = CustomTrailCardsMetaData.getVideoURLPath(videoUrl);
    }


    /**
     * Read access to the angle and alpha values that onPageScrolled applies.
     */
    public static float getMinDegree() {
        return minDegree;
    }

    public static float getMinAlpha() {
        return minAlpha;
    }

    public static float getMaxAlpha() {
        return maxAlpha;
    }

    /**
     * FragmentPagerAdapter calls this only for a position whose fragment it cannot find by tag, so
     * a page already built is reused rather than rebuilt.
     */
    @SuppressWarnings("deprecation")
    @Override
    public Fragment getItem(int position) {
        final Fragment result;
        // instanceof is false while searchContext is null, so this holds only after the search
        // constructor ran and matches isFromAdvanceFilter.
        if (searchContext instanceof AdvanceSearchFilterActivity) {
            // Example: position 0 gets scale 1, and position 3 gets scale 0.8 with IsBlured set to
            // true.
            if (position == 0) {
                scale = 1;
            } else {
                scale = 0.8f;
                IsBlured = true;
            }
            Log.d("position", String.valueOf(position));
            // The search factory also takes the bottom bar views and the pager, which the picking
            // factory does not.
            result = GCProPickAddSpecialityFragment.newSearchInstance(searchContext,
                    position, scale, IsBlured, tvPoolValue, fabUploadButton,
                    isFromAdvanceFilter, rlFilterReset, tvFilter, tvReset, viewPagerValues);
            // The fragment just created has not been added yet, so the lookup for this position
            // gives null. Neighbours resolve only if their views already exist.
            cur = getRootView(position);
            next = getRootView(position + 1);
            prev = getRootView(position - 1);

            // Creates the shared static record when the first page is built and keeps it, so the
            // setters keep writing to the same record.
            if (customTrailCardsMetaData == null) {
                customTrailCardsMetaData = new CustomTrailCardsMetaData();
            }
            // Sets the fragment class's static scroll flag, which onPageScrolled sets back to
            // false on every callback.
            GCProPickAddSpecialityFragment.isInScrollMode(true);
        } else {
            if (position == 0) {
                scale = 1;
            } else {
                scale = 0.8f;
                IsBlured = true;
            }
            Log.d("position", String.valueOf(position));
            result = GCProPickAddSpecialityFragment.newInstance(context,
                    position, scale, IsBlured, tvPoolValue, fabUploadButton, isFromAdvanceFilter);
            cur = getRootView(position);
            next = getRootView(position + 1);
            prev = getRootView(position - 1);
            if (customTrailCardsMetaData == null) {
                customTrailCardsMetaData = new CustomTrailCardsMetaData();
            }

            GCProPickAddSpecialityFragment.isInScrollMode(true);
        }
        return result;
    }


    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as changed when
        // notifyDataSetChanged is called, so it removes each page and instantiates it again.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Seven pages when picking and nine in the filter, so cases 7 and 8 of onPageSelected can
        // be reached only in filter mode.
        int pageCounter = 7;
        if (isFromAdvanceFilter) {
            pageCounter = 9;
        }
        return pageCounter;
    }

    /**
     * Called repeatedly during a drag with the index of the left visible page and the fraction in
     * 0..1 it has moved. Cards are restyled from scratch each time, so the last write to a view
     * wins.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Squaring eases the motion: an offset of 0.5 becomes 0.25, so cards change slowly at
        // first and faster near the end.
        if (positionOffset >= 0f && positionOffset <= 1f) {
            positionOffset = positionOffset * positionOffset;
            // Looked up again on each callback because the pager adds and removes pages as it
            // moves; a missing card comes back null and is skipped.
            cur = getRootView(position);
            next = getRootView(position + 1);
            prev = getRootView(position - 1);
            nextnext = getRootView(position + 2);

            // Baseline alpha. prev is lowered to minAlpha further down, so only cur and next keep
            // 0.9.
            if (cur != null) ViewHelper.setAlpha(cur, 0.9f);
            if (next != null) ViewHelper.setAlpha(next, 0.9f);
            if (prev != null) ViewHelper.setAlpha(prev, 0.9f);
            // The card two ahead is held turned away at -70 degrees and 0.6 alpha until it becomes
            // next.
            if (nextnext != null) {
                ViewHelper.setAlpha(nextnext, minAlpha);
                ViewHelper.setRotationY(nextnext, -minDegree);
            }

            // cur shrinks from 1 toward 0.8 while next grows from 0.8 toward 1, using a factor of
            // about 0.2. With a squared offset of 0.25, cur is about 0.95 and next about 0.85.
            if (cur != null) {
                if (isFromAdvanceFilter) {
                    cur.setScaleBoth(1 - 0.19999999f * positionOffset);
                } else {
                    cur.setScaleBoth(1 - 0.19999999f * positionOffset);
                }
                // Reset to 0 here and then replaced in the direction block below by the
                // offset-based angle.
                ViewHelper.setRotationY(cur, 0);
            }
            if (next != null) {
                if (isFromAdvanceFilter) {
                    next.setScaleBoth(0.8f + 0.19999999f * positionOffset);
                } else {
                    next.setScaleBoth(0.8f + 0.19999999f * positionOffset);
                }
                ViewHelper.setRotationY(next, -minDegree);
            }
            // The previous card stays turned +70 degrees and faded to 0.6.
            if (prev != null) {
                ViewHelper.setAlpha(prev, minAlpha);
                ViewHelper.setRotationY(prev, minDegree);
            }


            // next turns from -70 toward 0 and cur from 0 toward +70. With a squared offset of
            // 0.25, next sits at -52.5 degrees and cur at 17.5.
            if (swipedLeft) {
                if (next != null) {
                    ViewHelper.setRotationY(next,
                            (-minDegree) + (minDegree * positionOffset));
                }
                if (cur != null) {
                    ViewHelper.setRotationY(cur, 0 + minDegree * positionOffset);
                }
            } else {
                if (next != null) {
                    ViewHelper.setRotationY(next,
                            (-minDegree) + (minDegree * positionOffset));
                }
                if (cur != null) {
                    ViewHelper.setRotationY(cur, 0 + minDegree * positionOffset);
                }
            }
        }

        // Restores full opacity to cur once the offset reaches 1, since squaring leaves 1
        // unchanged.
        if (positionOffset >= 1f) {
            ViewHelper.setAlpha(cur, maxAlpha);
        }
        // Runs on every scroll callback, including those whose offset falls outside 0..1.
        GCProPickAddSpecialityFragment.isInScrollMode(false);
    }

    /**
     * Saves choices tied to the newly shown page. Only pages 0, 1, 4 and 5 do work, and pages 1, 4
     * and 5 only in picking mode.
     */
    @Override
    public void onPageSelected(int position) {
        // A move to the same or a higher index counts as swipedLeft. Example: lastPage 2 to
        // position 3 sets true, and 3 to 1 sets false.
        if (lastPage <= position) {
            swipedLeft = true;
        } else if (lastPage > position) {
            swipedLeft = false;
        }
        lastPage = position;

        switch (position) {
            case 0:
                // Page 0 in picking mode rebuilds the age bar for the chosen level and stores that
                // level's age span in the shared record.
                if (!isFromAdvanceFilter) {
                    System.out.println("LevelValue??????" + selectedLevelValue);
                    if (selectedLevelValue != null) {
                        // A professional level uses ticks 17 to 24 and any other non-null level 6
                        // to 24. A null level skips the age setup, but the video URL below is
                        // still saved.
                        if (selectedLevelValue.equalsIgnoreCase("Professional")) {
                            // When both stored pins are non-empty, the bar shows them with an
                            // accent-coloured line and the reset label appears. The strings must
                            // parse as floats, or Float.valueOf throws NumberFormatException.
                            if (selectedLeftRangeValue != null && selectedRightRangeValue != null &&
                                    !selectedLeftRangeValue.equalsIgnoreCase(blankString) &&
                                    !selectedRightRangeValue.equalsIgnoreCase(blankString)) {
                                leftAgeRangeTextView
                                        .setText(context.getResources().getString(R.string.professionalLeftRangeValue));
                                rightAgeRangeTextView
                                        .setText(context.getResources().getString(R.string.professionalRightRangeValue));
                                ageRangeBar.setTickStart(17);
                                ageRangeBar.setTickEnd(24);
                                ageRangeBar.setTemporaryPins(false);
                                ageRangeBar.setPinRadius(30);
                                ageRangeBar.setLeft(17);
                                ageRangeBar.setRight(24);
                                // Pins are raised to at least 17 to stay on the professional
                                // scale: stored values 10 and 20 become 17 and 20.
                                ageRangeBar.setRangePinsByValue(Math.max(17f, Float.valueOf(selectedLeftRangeValue)),
                                        Math.max(17f, Float.valueOf(selectedRightRangeValue)));
                                ageRangeBar.setConnectingLineColor(context.getResources().getColor(R.color.colorAccent));
                                ageRangeBar.setBarColor(context.getResources().getColor(R.color.lightGray));
                                tvResetTextView.setVisibility(View.VISIBLE);
                            } else {
                                // With no stored range the line is grey and the reset label is
                                // hidden.
                                leftAgeRangeTextView
                                        .setText(context.getResources().getString(R.string.professionalLeftRangeValue));
                                rightAgeRangeTextView
                                        .setText(context.getResources().getString(R.string.professionalRightRangeValue));
                                ageRangeBar.setTickStart(17);
                                ageRangeBar.setTickEnd(24);
                                ageRangeBar.setTemporaryPins(false);
                                ageRangeBar.setPinRadius(30);
                                ageRangeBar.setLeft(17);
                                ageRangeBar.setRight(24);
                                ageRangeBar.setConnectingLineColor(context.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setBarColor(context.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setTemporaryPins(true);
                                tvResetTextView.setVisibility(View.GONE);
                            }
                            // Stores the full span "17,24" rather than the pin positions, unless
                            // getAgeRangeValue last received null.
                            if (userSelectedAgeRange != null) {
                                customTrailCardsMetaData.ageRangeValue = "17,24";
                            } else {
                                customTrailCardsMetaData.ageRangeValue = blankString;
                            }
                            customTrailCardsMetaData.save();
                            // Shown for the professional level only; the other level's branches
                            // hide it.
                            minimumAgeLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (selectedLeftRangeValue != null && selectedRightRangeValue != null &&
                                    !selectedLeftRangeValue.equalsIgnoreCase(blankString) &&
                                    !selectedRightRangeValue.equalsIgnoreCase(blankString)) {
                                leftAgeRangeTextView.setText(context.getResources().getString(R.string.leftRangeValue));
                                rightAgeRangeTextView.setText(context.getResources().getString(R.string.rightRangeValue));
                                ageRangeBar.setTickStart(6);
                                ageRangeBar.setTickEnd(24);
                                ageRangeBar.setPinRadius(30);
                                ageRangeBar.setLeft(6);
                                ageRangeBar.setRight(24);
                                // On the 6 to 24 scale the stored values are applied as parsed,
                                // with no raising.
                                ageRangeBar.setRangePinsByValue((float)Float.valueOf(selectedLeftRangeValue),
                                        (float)Float.valueOf(selectedRightRangeValue));
                                ageRangeBar.setConnectingLineColor(context.getResources().getColor(R.color.colorAccent));
                                ageRangeBar.setBarColor(context.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setTemporaryPins(false);
                                minimumAgeLayout.setVisibility(View.GONE);
                                tvResetTextView.setVisibility(View.VISIBLE);
                            } else {
                                leftAgeRangeTextView.setText(context.getResources().getString(R.string.leftRangeValue));
                                rightAgeRangeTextView.setText(context.getResources().getString(R.string.rightRangeValue));
                                ageRangeBar.setTickStart(6);
                                ageRangeBar.setTickEnd(24);
                                ageRangeBar.setTemporaryPins(false);
                                ageRangeBar.setPinRadius(30);
                                ageRangeBar.setLeft(6);
                                ageRangeBar.setRight(24);
                                ageRangeBar.setConnectingLineColor(context.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setBarColor(context.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setTemporaryPins(true);
                                minimumAgeLayout.setVisibility(View.GONE);
                                tvResetTextView.setVisibility(View.GONE);
                            }
                            // This span is saved together with the video URL further down.
                            if (customTrailCardsMetaData != null) {
                                if (userSelectedAgeRange != null) {
                                    customTrailCardsMetaData.ageRangeValue = "6,24";
                                } else {
                                    customTrailCardsMetaData.ageRangeValue = blankString;
                                }
                            }
                        }
                    }
                    // Refreshes the video URL from shared preferences each time page 0 is shown in
                    // picking mode, and saves the record even when no level is set.
                    videoUrlPath = sharedPrefStorage.loadPreferences(Constant.VIDEO_URL);
                    if (customTrailCardsMetaData != null) {
                        customTrailCardsMetaData.videoUrlPath = videoUrlPath;
                        customTrailCardsMetaData.save();
                    }
                } else {
                    // Search mode writes the age span into the per-user filter record instead of
                    // the shared record.
                    if (selectedLevelValue != null) {
                        if (selectedLevelValue.equalsIgnoreCase("Professional")) {
                            if (selectedLeftRangeValue != null && selectedRightRangeValue != null &&
                                    !selectedLeftRangeValue.equalsIgnoreCase(blankString) &&
                                    !selectedRightRangeValue.equalsIgnoreCase(blankString)) {
                                leftAgeRangeTextView
                                        .setText(searchContext.getResources().getString(R.string.professionalLeftRangeValue));
                                rightAgeRangeTextView
                                        .setText(searchContext.getResources().getString(R.string.professionalRightRangeValue));
                                ageRangeBar.setTickStart(17);
                                ageRangeBar.setTickEnd(24);
                                ageRangeBar.setTemporaryPins(false);
                                ageRangeBar.setPinRadius(30);
                                ageRangeBar.setLeft(17);
                                ageRangeBar.setRight(24);
                                ageRangeBar.setRangePinsByValue(Math.max(17f, Float.valueOf(selectedLeftRangeValue)),
                                        Math.max(17f, Float.valueOf(selectedRightRangeValue)));
                                ageRangeBar.setConnectingLineColor(searchContext.getResources().getColor(R.color.colorAccent));
                                ageRangeBar.setBarColor(searchContext.getResources().getColor(R.color.lightGray));
                                tvResetTextView.setVisibility(View.VISIBLE);
                            } else {
                                leftAgeRangeTextView
                                        .setText(searchContext.getResources().getString(R.string.professionalLeftRangeValue));
                                rightAgeRangeTextView
                                        .setText(searchContext.getResources().getString(R.string.professionalRightRangeValue));
                                ageRangeBar.setTickStart(17);
                                ageRangeBar.setTickEnd(24);
                                ageRangeBar.setTemporaryPins(false);
                                ageRangeBar.setPinRadius(30);
                                ageRangeBar.setLeft(17);
                                ageRangeBar.setRight(24);
                                ageRangeBar.setConnectingLineColor(searchContext.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setBarColor(searchContext.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setTemporaryPins(true);
                                tvResetTextView.setVisibility(View.GONE);
                            }
                            // Loaded fresh for the current user ID. When none exists nothing is
                            // saved, though the widgets above are still updated.
                            CustomSearchFilterMetaData customSearchFilterMetaData =
                                    CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                            if (customSearchFilterMetaData != null) {
                                if (userSelectedAgeRange != null) {
                                    // A footValue of "reset" carries into both age bounds, and any
                                    // other foot value gives "17" and "24". A null footValue
                                    // leaves the bounds unchanged, but the record is still saved.
                                    if (customSearchFilterMetaData.footValue != null) {
                                        if (customSearchFilterMetaData.footValue.equalsIgnoreCase("reset")) {
                                            customSearchFilterMetaData.minAgeRangeValue = "reset";
                                            customSearchFilterMetaData.maxAgeRangeValue = "reset";
                                        } else {
                                            customSearchFilterMetaData.minAgeRangeValue = "17";
                                            customSearchFilterMetaData.maxAgeRangeValue = "24";
                                        }
                                    }
                                } else {
                                    customSearchFilterMetaData.minAgeRangeValue = blankString;
                                    customSearchFilterMetaData.maxAgeRangeValue = blankString;
                                }
                                customSearchFilterMetaData.save();
                            }
                            // Shown for the professional level only; the 6 to 24 branches hide it.
                            minimumAgeLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (selectedLeftRangeValue != null && selectedRightRangeValue != null &&
                                    !selectedLeftRangeValue.equalsIgnoreCase(blankString) &&
                                    !selectedRightRangeValue.equalsIgnoreCase(blankString)) {
                                leftAgeRangeTextView.setText(searchContext.getResources().getString(R.string.leftRangeValue));
                                rightAgeRangeTextView.setText(searchContext.getResources().getString(R.string.rightRangeValue));
                                ageRangeBar.setTickStart(6);
                                ageRangeBar.setTickEnd(24);
                                ageRangeBar.setPinRadius(30);
                                ageRangeBar.setLeft(6);
                                ageRangeBar.setRight(24);
                                ageRangeBar.setRangePinsByValue((float)Float.valueOf(selectedLeftRangeValue),
                                        (float)Float.valueOf(selectedRightRangeValue));
                                ageRangeBar.setConnectingLineColor(searchContext.getResources().getColor(R.color.colorAccent));
                                ageRangeBar.setBarColor(searchContext.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setTemporaryPins(false);
                                minimumAgeLayout.setVisibility(View.GONE);
                                tvResetTextView.setVisibility(View.VISIBLE);
                            } else {
                                leftAgeRangeTextView.setText(searchContext.getResources().getString(R.string.leftRangeValue));
                                rightAgeRangeTextView.setText(searchContext.getResources().getString(R.string.rightRangeValue));
                                ageRangeBar.setTickStart(6);
                                ageRangeBar.setTickEnd(24);
                                ageRangeBar.setTemporaryPins(false);
                                ageRangeBar.setPinRadius(30);
                                ageRangeBar.setLeft(6);
                                ageRangeBar.setRight(24);
                                ageRangeBar.setConnectingLineColor(searchContext.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setBarColor(searchContext.getResources().getColor(R.color.lightGray));
                                ageRangeBar.setTemporaryPins(true);
                                minimumAgeLayout.setVisibility(View.GONE);
                                tvResetTextView.setVisibility(View.GONE);
                            }
                            // Same rule as the professional branch, with bounds "6" and "24" for
                            // the wider scale.
                            CustomSearchFilterMetaData customSearchFilterMetaData =
                                    CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());
                            if (customSearchFilterMetaData != null) {
                                if (userSelectedAgeRange != null) {
                                    if (customSearchFilterMetaData.footValue != null) {
                                        if (customSearchFilterMetaData.footValue.equalsIgnoreCase("reset")) {
                                            customSearchFilterMetaData.minAgeRangeValue = "reset";
                                            customSearchFilterMetaData.maxAgeRangeValue = "reset";
                                        } else {
                                            customSearchFilterMetaData.minAgeRangeValue = "6";
                                            customSearchFilterMetaData.maxAgeRangeValue = "24";
                                        }
                                    }
                                } else {
                                    customSearchFilterMetaData.minAgeRangeValue = blankString;
                                    customSearchFilterMetaData.maxAgeRangeValue = blankString;
                                }
                                customSearchFilterMetaData.save();
                            }
                        }
                    }
                }

                break;
            case 1:
                // Page 1 in picking mode blanks the three location fields and refreshes the video
                // URL, so any location chosen earlier is cleared each time this page is shown.
                if (!isFromAdvanceFilter) {
                    if (customTrailCardsMetaData != null) {
                        videoUrlPath = sharedPrefStorage.loadPreferences(Constant.VIDEO_URL);
                        customTrailCardsMetaData.videoUrlPath = videoUrlPath;
                        customTrailCardsMetaData.locationZipCodeValue = blankString;
                        customTrailCardsMetaData.locationCityValue = blankString;
                        customTrailCardsMetaData.locationValue = blankString;
                        customTrailCardsMetaData.save();
                    }
                }
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                // Re-syncs the size fields from the static choices into the shared record.
                if (!isFromAdvanceFilter) {
                    if (customTrailCardsMetaData != null) {
                        // Null cached values become empty strings. Example: after
                        // getWeightRangeBarValue("a") then getWeightMassValue("b"), the record
                        // holds mass "b" and an empty range; showing this page restores range "a"
                        // beside mass "b".
                        if (userSelectedWeightMassValue != null) {
                            customTrailCardsMetaData.weightMassValue = userSelectedWeightMassValue;
                        } else {
                            customTrailCardsMetaData.weightMassValue = blankString;
                        }
                        if (userSelectedHeightMassValue != null) {
                            customTrailCardsMetaData.heightMassValue = userSelectedHeightMassValue;
                        } else {
                            customTrailCardsMetaData.heightMassValue = blankString;
                        }
                        if (userSelectedWeightRangeBarValue != null) {
                            customTrailCardsMetaData.weightRangeValue = userSelectedWeightRangeBarValue;
                        } else {
                            customTrailCardsMetaData.weightRangeValue = blankString;
                        }
                        if (userSelectedHeightRangeBarValue != null) {
                            customTrailCardsMetaData.heightRangeValue = userSelectedHeightRangeBarValue;
                        } else {
                            customTrailCardsMetaData.heightRangeValue = blankString;
                        }
                        customTrailCardsMetaData.save();
                    }
                }
                break;
            case 5:
                // Writes back the last position cached by getUserPositionData and saves it.
                if (!isFromAdvanceFilter) {
                    if (customTrailCardsMetaData != null) {
                        customTrailCardsMetaData.positionValue = userSelectedPosition;
                        customTrailCardsMetaData.save();
                    }
                }
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    /**
     * Any failure along the chain returns null: no fragment for the tag, a fragment without a
     * view, or a root that is not a MyLinearLayout.
     */
    private MyLinearLayout getRootView(int position) {
        try {
            // Finds the page only through the tag built by getFragmentTag, which must match what
            // the pager gave it.
            Fragment fragment = fm.findFragmentByTag(getFragmentTag(position));
            return (MyLinearLayout) Objects.requireNonNull(Objects.requireNonNull(fragment).getView()).findViewById(R.id.root);
        } catch (Exception e) {
            return null;
        }

    }

    // Tag that FragmentPagerAdapter assigns to the fragment at the given position.
    private String getFragmentTag(int position) {
        // Example: a pager with id 42 at position 3 gives "android:switcher:42:3". searchContext
        // supplies the pager in search mode and context otherwise, so the matching one must be
        // set.
        String tagString;
        if (isFromAdvanceFilter) {
            tagString = "android:switcher:" + searchContext.advanceFilterViewPager.getId() + ":" + position;
        } else {
            tagString = "android:switcher:" + context.pager.getId() + ":" + position;
        }
        return tagString;
    }

    /**
     * value drives the age scale chosen on page 0, and levelValue is what gets stored. Both are
     * ignored until getItem has created the record.
     */
    public static void getPlayLevelValue(String value, String levelValue) {
        if (customTrailCardsMetaData != null) {
            selectedLevelValue = value;
            if (levelValue != null) {
                customTrailCardsMetaData.playerLevelValue = levelValue;
            } else {
                customTrailCardsMetaData.playerLevelValue = blankString;
            }
            customTrailCardsMetaData.save();
            callPoolSizeAPI();
        }
    }

    private static void callPoolSizeAPI() {

    }

    public static void getRegionsAnimation(ImageView imageView, boolean isAnimate) {
        firstRegionsImageView = imageView;
        regionsSelected = isAnimate;
    }

    /**
     * Must be called with the fragment's age widgets before page 0 is selected. The references are
     * static and outlive this adapter.
     */
    public static void getLevelOfPlayValueInAgeSection(RangeBar minimumRangeBar,
                                                       TextView rightRangeTextView, TextView leftRangeTextView,
                                                       RelativeLayout ageLayout, TextView tvReset
    ) {
        ageRangeBar = minimumRangeBar;
        rightAgeRangeTextView = rightRangeTextView;
        leftAgeRangeTextView = leftRangeTextView;
        minimumAgeLayout = ageLayout;
        tvResetTextView = tvReset;
    }


    /**
     * Like most setters, this does nothing until getItem has built the record, stores null as an
     * empty string and saves at once.
     */
    public static void getGenderValue(String genderValue) {
        if (customTrailCardsMetaData != null) {
            if (genderValue != null) {
                customTrailCardsMetaData.genderValue = genderValue;
            } else {
                customTrailCardsMetaData.genderValue = blankString;
            }
            customTrailCardsMetaData.save();
        }
    }

    public static void getFootValue(String footValue) {
        if (customTrailCardsMetaData != null) {
            if (footValue != null) {
                customTrailCardsMetaData.footValue = footValue;
            } else {
                customTrailCardsMetaData.footValue = blankString;
            }
            customTrailCardsMetaData.save();
        }
    }

    /**
     * Caches the value for the page 4 write-back and stores it, leaving weightMassValue as it is.
     */
    public static void getWeightRangeBarValue(String rangeBarValue) {
        if (customTrailCardsMetaData != null) {
            userSelectedWeightRangeBarValue = rangeBarValue;
            if (rangeBarValue != null) {
                customTrailCardsMetaData.weightRangeValue = rangeBarValue;
            } else {
                customTrailCardsMetaData.weightRangeValue = blankString;
            }
            customTrailCardsMetaData.save();
        }
    }

    public static void getHeightRangeBarValue(String rangeBarValue) {
        if (customTrailCardsMetaData != null) {
            userSelectedHeightRangeBarValue = rangeBarValue;
            if (rangeBarValue != null) {
                customTrailCardsMetaData.heightRangeValue = rangeBarValue;
            } else {
                customTrailCardsMetaData.heightRangeValue = blankString;
            }
            customTrailCardsMetaData.save();
        }
    }

    /**
     * Choosing a mass blanks the stored weight range, so the record then holds the mass alone
     * until page 4 writes back the cached range.
     */
    public static void getWeightMassValue(String rangeBarValue) {
        if (customTrailCardsMetaData != null) {
            userSelectedWeightMassValue = rangeBarValue;
            if (rangeBarValue != null) {
                customTrailCardsMetaData.weightMassValue = rangeBarValue;
                customTrailCardsMetaData.weightRangeValue = blankString;
            } else {
                customTrailCardsMetaData.weightMassValue = blankString;
                customTrailCardsMetaData.weightRangeValue = blankString;
            }
            customTrailCardsMetaData.save();
        }
    }

    /**
     * Same rule as the weight mass setter: choosing a height mass blanks the stored height range.
     */
    public static void getHeightMassValue(String rangeBarValue) {
        if (customTrailCardsMetaData != null) {
            userSelectedHeightMassValue = rangeBarValue;
            if (rangeBarValue != null) {
                customTrailCardsMetaData.heightMassValue = rangeBarValue;
                customTrailCardsMetaData.heightRangeValue = blankString;
            } else {
                customTrailCardsMetaData.heightMassValue = blankString;
                customTrailCardsMetaData.heightRangeValue = blankString;
            }
            customTrailCardsMetaData.save();
        }
    }

    /**
     * A null here also makes page 0 store an empty age span instead of the full one.
     */
    public static void getAgeRangeValue(String ageRangeValue) {
        if (customTrailCardsMetaData != null) {
            userSelectedAgeRange = ageRangeValue;
            if (ageRangeValue != null) {
                customTrailCardsMetaData.ageRangeValue = ageRangeValue;
            } else {
                customTrailCardsMetaData.ageRangeValue = blankString;
            }
            customTrailCardsMetaData.save();
        }
    }

    public static void getUserRegionData(String userRegionsData) {
        userSelctedRegionData = userRegionsData;
    }

    /**
     * Cached for page 5, which writes this value back when selected.
     */
    public static void getUserPositionData(String userPositions) {
        if (customTrailCardsMetaData != null) {
            userSelectedPosition = userPositions;
            if (userPositions != null) {
                customTrailCardsMetaData.positionValue = userPositions;
            } else {
                customTrailCardsMetaData.positionValue = blankString;
            }
            customTrailCardsMetaData.save();
        }
    }


    /**
     * Stores the country without saving, so it reaches storage only with the next save by another
     * setter or page.
     */
    public static void getSelectedLocationCountryID(String userCountryID) {
        if (customTrailCardsMetaData != null) {
            if (userCountryID != null) {
                customTrailCardsMetaData.locationValue = userCountryID;
            } else {
                customTrailCardsMetaData.locationValue = blankString;
            }
        }
    }


    /**
     * Saves in both branches, so a null country is stored as an empty string right away.
     */
    public static void getSelectedNationalityCountryId(String userCountryID) {
        if (customTrailCardsMetaData != null) {
            if (userCountryID != null) {
                customTrailCardsMetaData.nationalityValue = userCountryID;
                customTrailCardsMetaData.save();
            } else {
                customTrailCardsMetaData.nationalityValue = blankString;
                customTrailCardsMetaData.save();
            }
        }
    }

    /**
     * Requires the record to exist, so it must be called only after getItem has run. It does not
     * save, and selecting page 1 in picking mode blanks the value again.
     */
    public static void getLocationCityName(String userCityName) {
        if (userCityName != null) {
            customTrailCardsMetaData.locationCityValue = userCityName;
        } else {
            customTrailCardsMetaData.locationCityValue = blankString;
        }
    }

    /**
     * Same rule as the city setter: it needs the record to exist, does not save, and page 1 in
     * picking mode blanks the value.
     */
    public static void getLocationZipCodeName(String userZipCodeName) {
        if (userZipCodeName != null) {
            customTrailCardsMetaData.locationZipCodeValue = userZipCodeName;
        } else {
            customTrailCardsMetaData.locationZipCodeValue = blankString;
        }
    }

    /**
     * A null argument keeps the previous bound, so each side can change alone. Example: ("8",
     * null) after ("6", "20") leaves 8 and 20.
     */
    public static void getAgeRangeLeftRightValue(String lefRex, String rightRex) {
        if (lefRex != null) {
            selectedLeftRangeValue = lefRex;
        }
        if (rightRex != null) {
            selectedRightRangeValue = rightRex;
        }
    }
}
