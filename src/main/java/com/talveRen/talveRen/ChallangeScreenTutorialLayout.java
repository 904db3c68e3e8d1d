/*
 * Builds a tutorial panel as a RelativeLayout: each of the three constructors inflates the same
 * layout into itself and then styles it through init. The challenge section is shown only when
 * ProGlobalMethod.isProApplication() returns true. Two text views then get part of their text in
 * bold at a larger size through spans.
 */
package com.talveRen.talveRen;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sellaRen.ProGlobalMethod;

public class ChallangeScreenTutorialLayout extends RelativeLayout {
    private String TAG = this.getClass().getName();

    public ChallangeScreenTutorialLayout(Context context) {
        super(context);
        init(context);
    }

    public ChallangeScreenTutorialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChallangeScreenTutorialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the superclass constructor, so the inflated children exist before findViewById is
     * called. Because the third inflate argument is true, the children are attached to this
     * layout.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_videoupload_tutorial, this, true);
        int textsize = getResources().getDimensionPixelSize(R.dimen._16sdp);
        TextView tv3 = (TextView) findViewById(R.id.tv_3);
        TextView tv6 = (TextView) findViewById(R.id.tv_6);
        LinearLayout llChallengeContent = (LinearLayout) findViewById(R.id.ll_challengeContent);

        // GONE rather than INVISIBLE, so the challenge block takes up no space when the app is not
        // the pro build.
        if(ProGlobalMethod.isProApplication()){
            llChallengeContent.setVisibility(VISIBLE);
        }else{
            llChallengeContent.setVisibility(GONE);
        }

        String str1="by filtering location, age, playing position "+"and more";
        SpannableStringBuilder ssb1=new SpannableStringBuilder(str1);
        // Offsets 13 to 45 start at "location" and reach through "position", so that phrase is
        // bold and drawn at the _16sdp pixel size.
        ssb1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 13, 45, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb1.setSpan(new AbsoluteSizeSpan(textsize), 13, 45, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv3.setText(ssb1);


        String str2 = "Post a existing video \nfrom your video files";
        SpannableStringBuilder ssb2 = new SpannableStringBuilder(str2);
        ssb2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb2.setSpan(new AbsoluteSizeSpan(textsize), 0, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv6.setText(ssb2);
    }
}
