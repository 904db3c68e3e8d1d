/*
 * A TextView that rewrites any text it is given. :name: words whose drawable exists become *name*,
 * #hashtag ranges get Hashtag spans built with an optional component action, and *name* tokens are
 * drawn as inline drawable images. The result is always stored as a spannable built from the plain
 * string, so spans in the incoming text are not kept. setComponentAction only affects text set
 * after it, because the spans are built inside setText.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewWithImages extends AppCompatTextView {

  /**
   * Passed to each Hashtag span when non-empty; it is read only during setText.
   */
  private String componentAction;

  public TextViewWithImages(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public TextViewWithImages(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextViewWithImages(Context context) {
    super(context);
  }

  /**
   * Non-empty text goes through emoji formatting and span building and is stored as SPANNABLE,
   * whatever type was asked for. Empty text skips the formatting but still goes through span
   * building.
   */
  @Override public void setText(final CharSequence text, TextView.BufferType type) {

    // Null text is passed to the superclass as is, which clears the view.
    if (text != null) {
      final CharSequence replacedText;
      if(text.length() > 0){
        replacedText = getFormattedEmojiTextFrom(text);
      }else {
        replacedText = text;
      }
      super.setText(getTextWithImages(getContext(), replacedText), TextView.BufferType.SPANNABLE);
    } else {
      super.setText(text, type);
    }
  }
	
  public void setComponentAction(String componentAction){
	  this.componentAction = componentAction;
  }

  /**
   * Does the same conversion as StringUtil.getFormattedEmojiTextFrom, but resolves drawables
   * through the view's context: ":Smile:" becomes "*smile*" when that drawable exists, and runs of
   * spaces shrink to one.
   */
  public CharSequence getFormattedEmojiTextFrom(CharSequence text) {
      StringBuilder newText = new StringBuilder();
      String[] strTokens = text.toString().split(" ");
      for (int iPhrase = 0; iPhrase < strTokens.length; iPhrase++) {
          String worDToken = strTokens[iPhrase];
          if (worDToken.length() < 1) {
              continue;
          }
          Character startChar = worDToken.charAt(0);
          Character endChar = worDToken.charAt(worDToken.length()-1);
          String strStartChar = startChar.toString();
          String strEndChar = endChar.toString();
          if(iPhrase > 0){
              newText.append(" ");
          }
          if(strStartChar.equals(":") && strEndChar.equals(":")) {
              String emoji = worDToken.replace(":", "").toLowerCase();
              int id = getContext().getResources().getIdentifier(emoji, "drawable", getContext().getPackageName());
              if(id == 0) {
                  newText.append(worDToken);
              }else{
                  newText.append(worDToken.replace(":", "*").toLowerCase());
              }
          }else{
              newText.append(worDToken);
          }
      }
      return newText;
  }

  private static boolean addImages(Context context, Spannable spannableString){

    // One star on each side, matching what getFormattedEmojiTextFrom produces; "*smile*" yields
    // the group "smile".
    String regex = "\\Q*\\E([a-zA-Z0-9_]+?)\\Q*\\E";
    boolean bImageAdded = false;
    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(spannableString);

    while (matcher.find())
    {
        boolean bSpanFound = true;
        // An existing ImageSpan wholly inside the match is removed before replacement. One
        // reaching outside blocks the new span, though any spans removed before it stay removed.
        ImageSpan[] spans = spannableString.getSpans(matcher.start(), matcher.end(), ImageSpan.class);

        for(ImageSpan span : spans)
        {
            if(spannableString.getSpanStart(span) >= matcher.start()
                    && spannableString.getSpanEnd(span) <= matcher.end()){
                spannableString.removeSpan(span);
                bSpanFound = true;
            }else{
                bSpanFound = false;
                break;
            }
        }

        // extract the resource id name
        CharSequence name = spannableString.subSequence(matcher.start(1), matcher.end(1));
        // and use it to get the resource "id"
        String trimmedString = name.toString();
        trimmedString = trimmedString.trim();
        int id = context.getResources().getIdentifier(trimmedString, "drawable", context.getPackageName());
        Drawable res = null;
        if(0 == id){
            bSpanFound = false;
        }else{
            res = context.getResources().getDrawable(id);
        }

        if(bSpanFound){

            float scale = context.getResources().getDisplayMetrics().density;

            // Later checks override earlier ones: density 3 gives 54 px, 2 gives 40 and 1 gives
            // 26.
            if(scale >= 4){
                int px = (int) (20*scale);
                res.setBounds(0, 0, px,px);
            }
            if(scale == 3 || scale < 4){
                int px = (int) (18*scale);
                res.setBounds(0, 0, px,px);
            }
            if(scale == 2 || scale < 3){
                int px = (int) (20*scale);
                res.setBounds(0, 0, px,px);
            }
            if(scale == 1.5 || scale < 2){
                int px = (int) (24*scale);
                res.setBounds(0, 0, px,px);
            }
            if(scale <= 1){
                int px = (int) (26*scale);
                res.setBounds(0, 0, px,px);
            }
            spannableString.setSpan(new ImageSpan(res, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bImageAdded = true;
        }
    }
    // True when at least one image span was set.
    return bImageAdded;
  }

  /**
   * Hashtag spans go on first, then images. Both work on a fresh SpannableString, so the returned
   * text carries only these spans.
   */
  private Spannable getTextWithImages(Context context, CharSequence text) {

    ArrayList<int[]> hashtagSpans = getSpans(text.toString(), '#');

    SpannableString ss = new SpannableString(text.toString());

	setSpanComment(ss, hashtagSpans, context);
    addImages(context, ss);

    return ss;
  }

  /* *****************************
   *  SPANNING CLICKABLE STRINGS
   ****************************** */



  /**
   * This method extracts the start and end indexes for each "#hashtag".
   * @param body this is the text to analyze for #hashtags
   * @return arraylist of int[] pairs, start & end where indexes contain "#hashtag"
   */
  public static ArrayList<int[]> getSpans(String body, char prefix) {
    // Matches the prefix followed by one or more word characters, with the end index exclusive;
    // the prefix enters the regex unescaped, as in StringUtil.getSpans.
    ArrayList<int[]> spans = new ArrayList<>();

    Pattern pattern = Pattern.compile(prefix + "\\w+");
    Matcher matcher = pattern.matcher(body);

    // Check all occurrences
    while (matcher.find()) {
      int[] currentSpan = new int[2];
      currentSpan[0] = matcher.start();
      currentSpan[1] = matcher.end();
      spans.add(currentSpan);
    }

    return spans;
  }

  // sets spans on all #hashtags in comment
  private void setSpanComment(Spannable commentsContent,
						         ArrayList<int[]> hashtagSpans, Context context) {

		
		
	// Each range gets its own Hashtag span with flags 0; a non-empty componentAction selects the
	// two-argument constructor.
	for (int i = 0; i < hashtagSpans.size(); i++) {
		int[] span = hashtagSpans.get(i);
		int hashTagStart = span[0];
		int hashTagEnd = span[1];

		if (null != componentAction &&
				componentAction.length() > 0) {
			commentsContent.setSpan(
					new Hashtag(context, componentAction),
					hashTagStart, hashTagEnd, 0);
		}else{
			commentsContent.setSpan(
					new Hashtag(context),
					hashTagStart, hashTagEnd, 0);
		}
	}
  }

}
