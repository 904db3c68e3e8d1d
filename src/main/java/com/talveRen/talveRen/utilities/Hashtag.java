/*
 * A clickable text span that colors a hashtag. When tapped, it passes the tag text without its
 * first character, together with an optional action name, to the listener held by
 * GlobalApplication. The listener is read once in the constructor, so it must be registered on
 * GlobalApplication before any span is built.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import sellaRen.ProGlobalMethod;

public class Hashtag extends ClickableSpan {
	private onHashtagSelectListener callbackListener;
	private String videoComponentAction;
	Context context;

	public Hashtag(Context ctx){
		context = ctx;
		GlobalApplication globalApplication = (GlobalApplication)GlobalApplication.getInstance().getApplicationContext();

		callbackListener = globalApplication.getOnHashtagSelectListener();

	}

	public Hashtag(Context ctx, String action){
		context = ctx;
		videoComponentAction = action;
		GlobalApplication globalApplication = (GlobalApplication)GlobalApplication.getInstance().getApplicationContext();

		callbackListener = globalApplication.getOnHashtagSelectListener();
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The link color is overwritten at once by the fixed color. super is not called, so no
		// underline is added here.
		ds.setColor(ds.linkColor);

		ds.setColor(Color.parseColor("#B18E2F"));
	}

	public interface onHashtagSelectListener{
		void onHashtagSelected(String id,String actionName);
	}

	@Override
	public void onClick(View widget) {
		TextView tv = (TextView) widget;
		Spanned s = (Spanned) tv.getText();

		int start = s.getSpanStart(this);
		int end = s.getSpanEnd(this);

		// Get the hashtag with out #.
		String hashtag = s.subSequence(start + 1, end).toString();

        // With no access token, the user is logged out and the listener is not called.
        if (ProGlobalMethod.getUserAccessToken()==null||ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
            GlobalApplication.getInstance().Logout(context);
        } else {

            // A null or empty action is passed on as "".
            if(videoComponentAction != null && videoComponentAction.length() > 0){
                callbackListener.onHashtagSelected(hashtag,videoComponentAction);
            }else {
                callbackListener.onHashtagSelected(hashtag,"");
            }

        }

	}
}
