package pro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.talveRen.TalveRen.R;

/**
 * Tutorial shown to a user who has not used the free challenge yet: it invites him to record and
 * upload his first video. The host sets the click listener on uploadVideo.
 */
public class FreeChallangeTutorialDialog extends Dialog {

    public final View uploadVideo;

    public FreeChallangeTutorialDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_free_challenge_tutorial);
        // Set after setContentView(). The window spans the full width, and the transparent
        // background leaves only the layout's own shape visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        uploadVideo = findViewById(R.id.tv_upload_video);
    }
}
