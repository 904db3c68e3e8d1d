/*
 * Item-click callback carrying the clicked View, its int position and a player id.
 */
package com.talveRen.talveRen.Interfaces;

import android.view.View;

public interface PopularProPlayerItemClickListener{
    void popularProPlayerItemSelected(View v,int position, String playerId);
}
