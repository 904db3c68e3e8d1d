/*
 * Shows typed text with inline pictures. Each setText first rewrites colon-wrapped words found in
 * CustomEmojiModel's list into their star-wrapped lowercase form. Then addImages covers each
 * star-wrapped name that matches a drawable resource with an ImageSpan, and the cursor is placed
 * again. These steps must run in that order, since addImages only matches the star form. Selection
 * moves are recorded so callers can read the last cursor start through getCurrentSelection.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.talveRen.talveRen.dataset.CustomEmojiModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EdittextWithImages extends EditText{
	
	/**
	 * Last selection start seen by onSelectionChanged; it stays 0 until the first selection
	 * change.
	 */
	private int currentSelectedIndex=0;
	private static final String TAG = EdittextWithImages.class.getName();
	
	public EdittextWithImages(Context context) {
		super(context);
	}
	public EdittextWithImages(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public EdittextWithImages(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	
	@Override
		public void setText(CharSequence text, BufferType type) {
			if (text == null) text = "";
			// Empty text skips the emoji pass, and the text is always stored as spannable so
			// ImageSpans can attach to it.
			CharSequence title = text.length() > 0? getFormattedEmojiTextFrom(text):text;
			super.setText(getTextWithImages(getContext(), title), BufferType.SPANNABLE);
			int nIndex = 0;
			
			try{if(text.length() > 0)	nIndex = getSelectionStart();}
			catch(java.lang.ClassCastException e){e.printStackTrace();}
			
			// When the selection start read back is 0 and text is present, the cursor goes to the
			// end of the new text; for a 12-character message it ends at 12.
			if(nIndex > length() && nIndex != 0)
				setSelection(nIndex);
			
			else if(nIndex == 0 && length() > 0)
				setSelection(length());
			else
				setSelection(nIndex);
		}
		
		
		 @Override
		  protected void onSelectionChanged(int selStart, int selEnd) {
		    super.onSelectionChanged(selStart, selEnd);
		    currentSelectedIndex=selStart;
		    
		    Log.d(TAG, "Current Cursor position " + currentSelectedIndex);
		  }
		
		
		 public int getCurrentSelection() {
			 return currentSelectedIndex;
		 }
		    
		
	
	public CharSequence getFormattedEmojiTextFrom(CharSequence message){
			StringBuilder sb = new StringBuilder(message);
			Map<String,Integer> map=new HashMap<String, Integer>();
			
			List<String> androidEmojiArray=new CustomEmojiModel().getAndroidCustomEmojis();
			
			String emojiString="";
			
			Character prevc=null;
			Character slectedc=null;
			
			String messageFormat = sb.toString();
			char[] characters= messageFormat.toCharArray();
		
			int count=0;
			
			// Walks the original characters while sb is edited in place. Every replacement keeps
			// the same length, so count stays a valid index into sb. A space drops any pending
			// opening colon, so a name cannot span two words.
			for(Character selectedChar :characters){
				slectedc=selectedChar;
				
				if(slectedc==' '){
					map.remove("Column");
					prevc=null;
				}
				
				if(slectedc==':'){
						
					
					if(prevc==null){
											
						map.put("Column", count);
						prevc=slectedc;
						
				
					}else{
						
						int prevloc=map.get("Column");
						
						// wrap the candidate emoji name in '*' markers, as matched by addImages
						sb.replace(count, count+1, "*");
						sb.replace(prevloc, prevloc+1, "*");
						
						// Example: ':Smile:' has become '*Smile*' here. If the list holds
						// '*smile*', that lowercase form is written back; otherwise both stars are
						// turned back into colons.
						emojiString=sb.substring(prevloc, count+1);
						
						boolean matchingCustomEmojiFound=androidEmojiArray.contains(emojiString.toLowerCase());
						
						if(matchingCustomEmojiFound){
							sb.replace(prevloc, count+1, emojiString.toLowerCase());
						}else{
							
							sb.replace(count, count+1, ":");
							sb.replace(prevloc, prevloc+1, ":");
						}
						
						// Either way the pair is used up, so in ':a:b:' the first two colons pair
						// and the third opens a new candidate.
						map.remove("Column");
						prevc=null;
					}
					
				}
				
				count++;
			}
			
			return sb;
		}
	
	private static boolean addImages(Context context, Spannable spannable) {
		// Matches a star, the shortest run of letters, digits or underscores, and a closing star.
		// The span covers both stars, so they are hidden behind the picture.
		Pattern refImg = Pattern.compile("\\Q*\\E([a-zA-Z0-9_]+?)\\Q*\\E" );
	    boolean hasChanges = false;
	
	    Matcher matcher = refImg.matcher(spannable);
	    while (matcher.find()) {
	    	boolean set = true;
	    	// ImageSpans lying wholly inside the match are removed and replaced below. Any span
	    	// that crosses the edge of the match leaves this match untouched.
	    	ImageSpan[] spans = spannable.getSpans( matcher.start(), matcher.end(), ImageSpan.class);
	    	for (ImageSpan span : spans) {
	    		if(spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end())
	    			spannable.removeSpan(span);
	    		else {
	    			set=false;
	    			break;
	    		}
	    	}
	
	    	String ref = spannable.subSequence(matcher.start(1), matcher.end(1)).toString().trim();
	    	// The name is looked up as a drawable in this package; 0 means there is no such
	    	// drawable, and the text stays as written.
	    	int resID = context.getResources().getIdentifier(ref.trim() , "drawable", context.getPackageName());
	    	
	    	Drawable drawable = null;
	    	if(resID==0){
	    		set=false;
	    	}else{
	    		drawable = context.getResources().getDrawable(resID);
	    	}
	    	
	    	if(set){
		    	hasChanges = true;
		    	// Each later test that holds overwrites the bounds set by an earlier one, so the
		    	// last matching branch decides the size. For example, density 2.0 passes the <4.0
		    	// test and then the ==2.0 test, and ends at 20*2 = 40 px square.
		    	float density = context.getResources().getDisplayMetrics().density;
		    	
		    	// icon size depends on the screen density
		    	if(density>=4.0){
		    		drawable.setBounds(0, 0, (int)(20*density), (int)(20*density));
	
		    	}
		    	if(density==3.0 || density<4.0){
		    		drawable.setBounds(0, 0, (int)(18*density), (int)(18*density));
	
		    	}
		    	if(density==2.0 || density<3.0){
		    		drawable.setBounds(0, 0, (int)(20*density), (int)(20*density));
	
		    	}
		    	if(density==1.5 || density<2.0){
		    		drawable.setBounds(0, 0, (int)(24*density), (int)(24*density));
	
		    	}
		    	if(density<=1.0){
		    		drawable.setBounds(0, 0, (int)(26*density), (int)(26*density));
	
		    	}
		
		    	
		    	
		    	ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
		    	spannable.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	}
	    }
	    return hasChanges;
	}
	private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();
	
	private static Spannable getTextWithImages(Context context, CharSequence text) {
		// Copies only the characters into a new SpannableString, so spans on the input are not
		// carried over; the boolean from addImages is not used.
		Spannable spannable = new SpannableString(text.toString());
	    addImages(context, spannable);
	    return spannable;
	}
}
