// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is not
// rebuilt here: the activity that hosts a player view.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
