/*
 * Abstract grid adapter for emoji icons. Each cell is an ImageView showing the drawable found by
 * name from emojiTexts. A tap sends the matching entry of emojiImagesTexts, with a leading space,
 * to the emoji callback of the screen named by the stored FROM_COMMENT_SHARE preference, and logs
 * the emoji through Flurry. Subclasses must fill emojiTexts and emojiImagesTexts in matching
 * order: the count comes from emojiTexts, and a tap reads both lists at the same position.
 */
package com.talveRen.talveRen.Adapters;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.VideoUpload.VideoUploadActivity;
import com.talveRen.talveRen.fragment.BottomSheetUserCommentsListFragment;
import com.talveRen.talveRen.fragment.ProfileFragment;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.util.ArrayList;

import pro.challenges.GcProChallengeSubmissionFragment;
import pro.fragments.GCProVideoUploadFragmentActivity;
import pro.fragments.GcProOne2OneChatFragment;

public  abstract class BaseEmojiAdapter extends BaseAdapter {

    /**
     * Drawable resource names, one per cell; the same name is sent to analytics on a tap.
     */
    protected ArrayList<String> emojiTexts;
    /**
     * Text inserted on a tap, indexed by the same position as emojiTexts, so it needs at least as
     * many entries.
     */
    protected ArrayList<String> emojiImagesTexts;
    protected ArrayList<Integer> iconIds;
    ArrayList<Integer> itemsimg = new ArrayList<>();
    private Emojitextentered emojiInputCallback;
    SharedprefStorage sharedprefStorage;


    /**
     * Holds the text of the most recent tap, overwritten on each click.
     */
    String escapedEmojiString;

    @Override
    public int getCount() {
        // The cell count comes from emojiTexts alone.
        return emojiTexts.size();
    }

    @Override
    public Object getItem(int pos) {
        // No item object or id is exposed; cells are built straight from the lists by position in
        // getView.
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup arg2) {
        ImageView imgView;

        // A new cell gets 10dp of horizontal padding converted to pixels and 1.2 times that
        // vertically; at density 2.0 that is 20 px on the sides and 24 px at top and bottom.
        // Recycled cells keep the padding they already have.
        if (convertView == null) {
            imgView = new ImageView(GlobalApplication.getInstance());
            int paddingPixel = 10;
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingPixel,
                    GlobalApplication.getInstance().getResources().getDisplayMetrics());
            int verticalPadding = (int) (paddingDp * 1.2);
            imgView.setPadding(paddingDp, verticalPadding, paddingDp, verticalPadding);
            imgView.setAdjustViewBounds(true);
        } else {
            imgView = (ImageView) convertView;
        }

        String path = emojiTexts.get(pos);
        imgView.setImageResource(GlobalApplication.getInstance().getResources().getIdentifier(path, "drawable", GlobalApplication.getInstance().getPackageName()));
        imgView.setBackgroundResource(R.drawable.btn_background);


        // The listener is replaced on every getView, so a recycled cell always sends the emoji for
        // its current position.
        imgView.setOnClickListener(v ->{
            escapedEmojiString = " "+emojiImagesTexts.get(pos);
            String emojitogooglecharacter = emojiTexts.get(pos);


             sharedprefStorage = SharedprefStorage.getInstance(GlobalApplication.getInstance());

            // The preference names the screen that opened the picker, and each branch calls that
            // screen's static callback, which must be set by then. The names are compared ignoring
            // case; any other value makes a tap do nothing.
            String emojifrom = sharedprefStorage.loadPreferences(Constant.FROM_COMMENT_SHARE);

            if (emojifrom.equalsIgnoreCase("Comment")) {
                BottomSheetUserCommentsListFragment.emojiTextEntered.selectedEmojiCallback(escapedEmojiString);
                FlurryEventHandler.trackUserMostUsedEmojiEvent(emojitogooglecharacter);

            } else if (emojifrom.equalsIgnoreCase("ReportAbuse")) {

                ProfileFragment.emojitextentered.selectedEmojiCallback(escapedEmojiString);
                FlurryEventHandler.trackUserMostUsedEmojiEvent(emojitogooglecharacter);


            }
            else if (emojifrom.equalsIgnoreCase("ChallengeSubmission")) {

                GcProChallengeSubmissionFragment.emojitextentered.selectedEmojiCallback(escapedEmojiString);
                FlurryEventHandler.trackUserMostUsedEmojiEvent(emojitogooglecharacter);


            }

            else if (emojifrom.equalsIgnoreCase("VideoUpload")) {

                VideoUploadActivity.emojitextentered.selectedEmojiCallback(escapedEmojiString);
                FlurryEventHandler.trackUserMostUsedEmojiEvent(emojitogooglecharacter);


            } else if (emojifrom.equalsIgnoreCase("VideoUploadPro")) {

                GCProVideoUploadFragmentActivity.emojitextentered.selectedEmojiCallback(escapedEmojiString);
                FlurryEventHandler.trackUserMostUsedEmojiEvent(emojitogooglecharacter);


            }else if (emojifrom.equalsIgnoreCase("Chat")) {

                GcProOne2OneChatFragment.emojitextentered.selectedEmojiCallback(escapedEmojiString);
                FlurryEventHandler.trackUserMostUsedEmojiEvent(emojitogooglecharacter);


            }
        });


        return imgView;


    }





}
