/*
 * Supplies a ViewPager with five emoji keyboard pages built once in the constructor. Each page is
 * a KeyboardSinglePageView over a StaticEmojiAdapter fed two string arrays from EmojiTexts and an
 * icon id list from the Google icon set. The pager then attaches and detaches these cached views
 * as it instantiates and destroys items, and identity comparison ties each returned view to its
 * page.
 */
package com.talveRen.GoldCleatskeyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talveRen.GoldCleatskeyboard.constants.EmojiIcons;
import com.talveRen.GoldCleatskeyboard.constants.EmojiTexts;
import com.talveRen.GoldCleatskeyboard.constants.Google_EmojiIcons;
import com.talveRen.GoldCleatskeyboard.view.KeyboardSinglePageView;

import java.util.ArrayList;

public class EmojiPagerAdapter extends PagerAdapter {

    /**
     * Its length drives getCount, so it must stay in step with the five pages added in the
     * constructor, in the same order.
     */
    private final String[] TITLES = {
    	    "Jerseys","Countries","Clubs", "Footballs", "Miscellaneous"
    };
    String[] images ;
    ArrayList<String> array_images= new ArrayList<String>();

    private ArrayList<View> pages;
    private ViewPager pager;
    private int keyboardHeight;

    /**
     * Constructor
     *
     * @param context
     *          Application´s context.
     * @param pager
     *          The {@link ViewPager} for which this {@link PagerAdapter}
     *          is made. Pages are added to and removed from it.
     * @param keyboardHeight
     *          Height of the keyboard, used when adding the pages
     */
    public EmojiPagerAdapter(final Context context, final ViewPager pager, int keyboardHeight) {
        this.pager = pager;
        this.keyboardHeight = keyboardHeight;
        pages = new ArrayList<>();
        // Fetched once and reused for every page's icon ids.
        final EmojiIcons preferedIconSet = getPreferedIconSet();
        
        // Pages are added in title order: index 0 is Jerseys, 1 Countries, 2 Clubs, 3 Footballs, 4
        // Miscellaneous.
        pages.add((new KeyboardSinglePageView(context, new StaticEmojiAdapter(context, EmojiTexts.jerseysImagesEmojiTexts, EmojiTexts.jerseysEmojiTexts,
      	      preferedIconSet.getNatureIconIds()))).getView());
        pages.add((new KeyboardSinglePageView(context, new StaticEmojiAdapter(context, EmojiTexts.countryImageEmojiTexts,EmojiTexts.countryEmojiTexts,
            preferedIconSet.getThingsIconIds()))).getView());
        pages.add((new KeyboardSinglePageView(context, new StaticEmojiAdapter(context, EmojiTexts.clubsImageEmojiTexts,EmojiTexts.clubsEmojiTexts,
          	      preferedIconSet.getPeopleIconIds()))).getView());  
        // This page and the Miscellaneous page share the same icon id list.
        pages.add((new KeyboardSinglePageView(context, new StaticEmojiAdapter(context, EmojiTexts.footballImagesEmojiTexts,EmojiTexts.footballEmojiTexts,
              preferedIconSet.getTransIconIds()))).getView());
        pages.add((new KeyboardSinglePageView(context, new StaticEmojiAdapter(context, EmojiTexts.miscellaneousImagesEmojiTexts,EmojiTexts.miscelleneousEmojiTexts ,
      	      preferedIconSet.getTransIconIds()))).getView());
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        pager.addView(pages.get(position), position, keyboardHeight);
        // The same cached view is returned as the item key, so isViewFromObject can match it by
        // identity.
        return pages.get(position);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The view stays in pages, so a later instantiateItem re-adds the same instance.
        pager.removeView(pages.get(position));
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // A position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return (CharSequence)TITLES [position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    private EmojiIcons getPreferedIconSet() {
        // Always uses the Google emoji icon set
        return new Google_EmojiIcons();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }
}
