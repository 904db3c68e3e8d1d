/*
 * Supplies the five tabs of an emoji keyboard pager: jerseys, countries, clubs, footballs and
 * miscellaneous. The constructor builds all five page views up front, each a
 * KeyboardSinglePageView over a StaticEmojiAdapter fed with an image array and a text array from
 * EmojiTexts. After that the pager only attaches and detaches these prebuilt views. Titles and
 * pages are matched by index, so both lists must keep the same order and length.
 */
package com.talveRen.talveRen.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talveRen.talveRen.Views.KeyboardSinglePageView;
import com.talveRen.talveRen.constants.EmojiTexts;

import java.util.ArrayList;

public class EmojiPagerAdapter extends PagerAdapter {

    private ViewPager pager;
    private ArrayList<View> pages;

    /**
     * Its length sets getCount, so a title added here without a matching view in pages makes
     * instantiateItem index past the end of pages.
     */
    private final String[] TITLES = new String[]{
            "Jerseys",
            "Countries",
            "Clubs",
            "Footballs",
            "Miscellaneous"};

    String images[];


    ArrayList<String> array_images = new ArrayList<>();
    private int keyboardHeight;

    public EmojiPagerAdapter(Context specialCharactersPopup, ViewPager emoji_pager, int keyboardHeight) {
        this.pager = emoji_pager;
        this.keyboardHeight = keyboardHeight;
        pages = new ArrayList<View>();

        KeyboardSinglePageView page0 = new KeyboardSinglePageView(specialCharactersPopup, new StaticEmojiAdapter(specialCharactersPopup, EmojiTexts.jerseysImagesEmojiTexts, EmojiTexts.jerseysEmojiTexts));
        pages.add(page0.getView());

        KeyboardSinglePageView page1 = new KeyboardSinglePageView(specialCharactersPopup, new StaticEmojiAdapter(specialCharactersPopup, EmojiTexts.countryImageEmojiTexts, EmojiTexts.countryEmojiTexts));
        pages.add(page1.getView());

        KeyboardSinglePageView page2 = new KeyboardSinglePageView(specialCharactersPopup, new StaticEmojiAdapter(specialCharactersPopup, EmojiTexts.clubsImageEmojiTexts, EmojiTexts.clubsEmojiTexts));
        pages.add(page2.getView());

        KeyboardSinglePageView page3 = new KeyboardSinglePageView(specialCharactersPopup, new StaticEmojiAdapter(specialCharactersPopup, EmojiTexts.footballImagesEmojiTexts, EmojiTexts.footballEmojiTexts));
        pages.add(page3.getView());

        KeyboardSinglePageView page4 = new KeyboardSinglePageView(specialCharactersPopup, new StaticEmojiAdapter(specialCharactersPopup, EmojiTexts.miscellaneousImagesEmojiTexts, EmojiTexts.miscelleneousEmojiTexts));
        pages.add(page4.getView());

    }


    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Adds to the stored pager rather than the container argument and passes keyboardHeight as
        // the height; the same view object is returned as the page key.
        pager.addView(pages.get(position), position, keyboardHeight);
        return pages.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pager.removeView(pages.get(position));

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];

    }

    @Override
    public int getCount() {
        return TITLES.length;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

}
