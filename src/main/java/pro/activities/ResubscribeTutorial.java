package pro.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.talveRen.TalveRen.R;

/**
 * Tells a user whose free challenge is used and whose subscription has ended that he can
 * resubscribe; the button opens the subscription screen.
 */
public class ResubscribeTutorial extends Dialog {

    /**
     * A dialog needs a context that can show windows, so in practice this is an activity.
     */
    public ResubscribeTutorial(Context context) {
        super(context);
        setContentView(R.layout.dialog_resubscribe_tutorial);
        findViewById(R.id.tv_resubscribe).setOnClickListener(v -> {
            dismiss();
            context.startActivity(new Intent(context, GcProSubscriptionScreen.class));
        });
    }
}
