package com.talveRen.GoldCleatskeyboard.view;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * The keyboard's emoji page: com.talveRen.talveRen.Views.KeyboardSinglePageView.
 */
public class KeyboardSinglePageView extends com.talveRen.talveRen.Views.KeyboardSinglePageView {

    public KeyboardSinglePageView(Context context, BaseAdapter adapter) {
        super(context, adapter);
    }
}
