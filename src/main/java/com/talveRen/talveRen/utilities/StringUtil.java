/*
 * Static text helpers for comments. They parse a loose boolean, turn :name: words into *name* when
 * a drawable of that name exists, find #hashtag ranges, draw **name** tokens as inline images, and
 * translate Android custom emoji tokens to generic ones through CustomEmojiModel. They also
 * convert dp and sp to pixels. The emoji helpers work on space-separated words and look up
 * drawables by resource name in the calling context's package.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.talveRen.talveRen.dataset.CustomEmojiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Converts to boolean either the string:
     * 1. has length 0 - false
     * 2. or has values that equal (case insensitive) 1, yes, true, on - true
     * 3. or has values that parse as an integer > 0 - true
     * 4. otherwise false
     *
     *
     * @param string the value to convert
     * @return the boolean meaning of the value
     */
    public static boolean convertToBoolean(String string) {
        boolean result = false;

        // A null string throws NullPointerException here, before any other check.
        if(string.length() == 0) {
            return result;
        }

        // "no" and "false" skip integer parsing and end up false; any other word that is not a
        // number gives false.
        if (!string.equalsIgnoreCase("yes") && !string.equalsIgnoreCase("true") &&
        !string.equalsIgnoreCase("no") && !string.equalsIgnoreCase("false") &&
        !string.equalsIgnoreCase("on")) {
            int val;
            try {
                // Example: "7" parses to 7 and is replaced by "1", giving true. "0" and "-3" stay
                // unchanged and give false. " 1" with a leading space fails to parse and gives
                // false.
                val = Integer.valueOf(string).intValue();
            } catch (NumberFormatException e) {
                return false;
            }
            if (val > 0) {
                string = "1";
            }
        }

        result = "1".equalsIgnoreCase(string) || "yes".equalsIgnoreCase(string) ||
                "true".equalsIgnoreCase(string) || "on".equalsIgnoreCase(string);

        return result;
    }
    /**
     * Splits on single spaces and drops empty tokens, so runs of spaces shrink to one. A leading
     * run still leaves one space because the separator depends on the token index, e.g. "  a"
     * gives " a". A token that starts and ends with a colon has every colon removed and is
     * lowercased to form a drawable name. If that drawable exists the colons become stars, e.g.
     * ":Smile:" gives "*smile*"; otherwise the token stays as typed. The StringBuilder itself is
     * returned.
     */
    public static CharSequence getFormattedEmojiTextFrom(CharSequence text, Context context) {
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
                int id = context.getResources().getIdentifier(emoji, "drawable", context.getPackageName());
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

    /**
     * Compares each char with key after unboxing, so a null key throws NullPointerException once
     * the string is non-empty; an empty string returns 0.
     */
    public static int getCharOccuranceCountInString(String inputString, Character key) {
        int counter = 0;

        for (int i = 0; i < inputString.length(); i++) {

            if (inputString.charAt(i) == key) {
                counter++;
            }
        }

        return counter;
    }



    /**
     * This method extracts the start and end indexes for each "#hashtag".
     *
     * @param body this is the text to analyze for #hashtags
     * @param prefix used to prefix each #hashtag demarcation
     * @return arraylist of int[] pairs, start & end where indexes contain "#hashtag"
     */
    public static ArrayList<int[]> getSpans(String body, char prefix) {
        ArrayList<int[]> spans = new ArrayList<>();

        // The prefix char is joined into the regex unescaped, so it must be a character that
        // matches itself, as '#' does; \w covers letters, digits and underscore. Example: "hi
        // #tag_1!" yields one span {3, 9}, with the end index exclusive.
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
    /**
     * Replaces each **name** token whose drawable exists with an ImageSpan sized by screen
     * density, editing and returning the same Spannable.
     */
    public static Spannable spannableStringWithImages(Context context, Spannable spannableString){

        // The lazy group takes letters, digits and underscores between double stars, so
        // "**smile**" yields "smile", while "**a b**" does not match.
        String regex = "\\Q**\\E([a-zA-Z0-9_]+?)\\Q**\\E";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(spannableString);

        while (matcher.find())
        {
            boolean bSpanFound = true;
            // Any ImageSpan lying wholly inside the match is removed so it can be replaced. A span
            // reaching outside the match stops the loop and blocks the new span, though spans
            // removed before it stay removed.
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
            // With no drawable of that name, the text is left as plain stars.
            if(0 == id){
                bSpanFound = false;
            }else{
                res = context.getResources().getDrawable(id);
            }

            if(bSpanFound){
                float scale = context.getResources().getDisplayMetrics().density;

                // The checks are not exclusive, so the last one that holds sets the size. Density
                // 4 gives 80 px, 3 gives 54, 2.625 gives 52 (20 × 2.625 = 52.5, cut to 52), 2
                // gives 40, 1.5 gives 36 and 1 gives 26.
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
                // INCLUSIVE_EXCLUSIVE means text inserted right at the span's start joins the
                // span, while text inserted at its end does not.
                spannableString.setSpan(new ImageSpan(res, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    };

    /**
     * This method breaks down given string at every "*"
     * @param emojiSubStringList list that receives the string tokens
     * @param raw Original entire string to break down
     * @return List<String> (string-tokens list)
     */
    private static List<String> getTokenizedStringListFromRaw(List<String> emojiSubStringList, String raw) {
        // Splits a word into star-delimited segments. Text before a pair of stars is added,
        // followed by a " " entry, then the segment with both stars; the rest is handled by a
        // recursive call that appends to the same list. Example: "ab*smile*cd" gives ["ab", " ",
        // "*smile*", "cd"]. A word with fewer than two stars, such as "a*b" or "", is added whole.
        int nStars = 0;
        int startIndex = -1;
        int endIndex = -1;
        int nCharIndex;

        for(nCharIndex =0; nCharIndex < raw.length(); nCharIndex++){
            char characterAtIndex = raw.charAt(nCharIndex);
            if(characterAtIndex == '*') {
                nStars++;
                if(startIndex > -1){// an opening star was already found, this one closes the token
                    endIndex = nCharIndex;
                } else {
                    // mark the beginning
                    startIndex = nCharIndex;
                }

                if(startIndex > -1 && endIndex > -1){
                    String justParsedTextSegment = raw.substring(startIndex, endIndex + 1);
                    if(startIndex > 0) {
                        String nonParsedSegmentSoFar = raw.substring(0, startIndex);
                        emojiSubStringList.add(nonParsedSegmentSoFar);
                        emojiSubStringList.add(" ");
                    }
                    emojiSubStringList.add(justParsedTextSegment);

                    // The recursive call covers the remainder, so the loop stops here; a pair
                    // ending at the last character instead resets both indexes.
                    if (endIndex < raw.length() - 1) {// Go for the rest of this line if there is a chance for another matching start of emoji...
                        emojiSubStringList = getTokenizedStringListFromRaw(emojiSubStringList,raw.substring(endIndex + 1, raw.length()));
                        break;
                    }else{
                        startIndex = -1;// reset for next line
                        endIndex = -1;// reset for next line
                    }
                }
            }
        }

        // Once a pair was found, nStars is at least 2, so raw is not added a second time.
        if(nStars <= 1) {
            // No pair of stars found, keep the string as it is
            emojiSubStringList.add(raw);
        }

        return emojiSubStringList;
    }

    /**
     * Rebuilds a comment word by word. Each *...* segment found in the Android custom emoji list
     * is replaced by the generic emoji at the same index, so the generic list must be at least as
     * long. Every appended piece gets a trailing space, so " " entries become double spaces:
     * "ab*smile*cd" gives "ab", three spaces, the segment or its generic form, a space, "cd" and a
     * final space.
     */
    public static String prepareGeneralisedCommentString(String comment)
    {


        StringBuilder commentStringBuilder;
        // Empty words from repeated spaces are dropped below, so the input's spacing is not kept.
        String[] strTokens = comment.split(" ");

        commentStringBuilder = new StringBuilder();

        CustomEmojiModel customEmojiModel = new CustomEmojiModel();

        List<String> androidCustomEmojis, genericCustomEmojis;

        androidCustomEmojis = customEmojiModel.getAndroidCustomEmojis();
        genericCustomEmojis = customEmojiModel.getGenericCustomEmojis();

        for(String wordToken : strTokens)
        {
            List<String> emojiSubstringList;
            emojiSubstringList = new ArrayList<>();// This will store the tokenized String
            emojiSubstringList = getTokenizedStringListFromRaw(emojiSubstringList, wordToken);
            // An alias of commentStringBuilder, so appends go to the shared result.
            StringBuilder newText = commentStringBuilder;

            // This check must come before the inner loop: an empty word tokenizes to [""], and
            // charAt(0) on it would throw StringIndexOutOfBoundsException.
            if(wordToken.length() ==0)
                continue;

            for(String eachTokenizedString : emojiSubstringList) {
                Character startChar = eachTokenizedString.charAt(0);
                Character endChar = eachTokenizedString.charAt(eachTokenizedString.length() - 1);
                String strStartChar = startChar.toString();
                String strEndChar = endChar.toString();

                if (strStartChar.equals("*") && strEndChar.equals("*")) {
                    int indexOfCorrespondingAndroidEmoji;
                    // indexOf returns the first match, so a duplicate in the Android list maps to
                    // the earliest generic entry.
                    if(androidCustomEmojis.contains(eachTokenizedString))
                        indexOfCorrespondingAndroidEmoji = androidCustomEmojis.indexOf(eachTokenizedString);
                    else
                        indexOfCorrespondingAndroidEmoji = -1;
                    String genericEmoji;
                    genericEmoji = null;
                    if(indexOfCorrespondingAndroidEmoji != -1)
                        genericEmoji = genericCustomEmojis.get(indexOfCorrespondingAndroidEmoji);
                    if(genericEmoji != null)
                        newText.append(genericEmoji).append(" ");
                    else
                        newText.append(eachTokenizedString).append(" ");
                } else {
                    newText.append(eachTokenizedString).append(" ");
                }
            }
        }
        return commentStringBuilder.toString();

    }

    /**
     * The added 0.5 makes an int cast of the result round to nearest: 3 dp at density 2.625 is
     * 7.875, which becomes 8.375 and casts to 8.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return  dp * scale + 0.5f;
    }
    /**
     * scaledDensity includes the user's font size setting, and no rounding offset is added here.
     */
    public static float sp2px(Resources resources, float sp){
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }
}
