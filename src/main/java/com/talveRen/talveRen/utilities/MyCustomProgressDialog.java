/*
 * A Dialog whose only content is a default ProgressBar, created in onCreate, with the window
 * background made transparent so only the spinner shows; anything else about its look comes from
 * the theme id passed in.
 */
package com.talveRen.talveRen.utilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * A spinner alone on a transparent window, shown while a request runs.
 */
public class MyCustomProgressDialog extends Dialog {

    public MyCustomProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        // A dialog window can be null, and the check keeps onCreate from failing in that case.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
