/*
 * Asks the user to confirm deleting a video, in a full-screen transparent dialog. Taps on the
 * cancel and delete areas go to a deleteVideoCallback. The dialog never dismisses itself and
 * swallows key presses, so the callback decides what happens next. setListener must be called
 * before either area is tapped, because the handlers call the callback directly.
 */
package showcase;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Interfaces.deleteVideoCallback;

import java.util.Objects;

public class DeleteVideoDialog extends Dialog {


  /**
   * Null until setListener runs. It is read at click time, not when the dialog is created.
   */
  deleteVideoCallback videoCancelCallback;

    public DeleteVideoDialog(Context context) {
        super(context);

    }

    public DeleteVideoDialog(Context context, int themeResId) {
        super(context, themeResId);


    }



    protected DeleteVideoDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_deletemessage);

        ButterKnife.bind(this);


        // The full-screen, transparent, undimmed window keeps whatever is behind the dialog
        // visible.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);

        LinearLayout rl_cancel = findViewById(R.id.li_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only forwards the tap; the dialog stays open unless the callback closes it.
                videoCancelCallback.onCancelButtonClick();
            }
        });

        LinearLayout li_delete = findViewById(R.id.li_delete);
        li_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoCancelCallback.onDeleteVideoButtonClick();
            }
        });


    }

    /**
     * Replaces any earlier listener. It can be called before or after show(), since the handlers
     * read the field only when tapped.
     */
    public void setListener(deleteVideoCallback signUpCallBack) {
        this.videoCancelCallback = signUpCallBack;

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // consume every key so the dialog can only be closed with its buttons
        return true;
    }
}
