/*
 * Wraps an adapter in a grid view for one keyboard page.
 */
package com.talveRen.talveRen.Views;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * One page of the emoji keyboard: a grid of its adapter's emoji.
 */
public class KeyboardSinglePageView {

    private final Context context;
    private final BaseAdapter adapter;

    public KeyboardSinglePageView(Context context, BaseAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Builds a new grid on each call over the same adapter. Columns are 48 dp wide and as many fit
     * as the width allows: at density 2 that is 96 px, so 1080 px holds 11.
     */
    public View getView() {
        GridView grid = new GridView(context);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth((int) (48 * context.getResources().getDisplayMetrics().density));
        grid.setAdapter(adapter);
        return grid;
    }
}
