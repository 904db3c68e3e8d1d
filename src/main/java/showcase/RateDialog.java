/*
 * Builder collects the context, threshold and two optional listeners, and build() hands itself to
 * the private constructor, which keeps it; onCreate then inflates dialog_rate and wires the
 * not-now and submit buttons, reading the builder's fields only when submit is tapped.
 */
package showcase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;

import com.talveRen.TalveRen.R;

/**
 * Asks the user to rate the app with stars and an optional comment. On submit the listeners get
 * the rating, whether it reached the threshold, and the feedback text; the dialog then closes.
 * Built with {@link Builder}.
 */
public class RateDialog extends Dialog {

    private final Builder builder;

    private RateDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        EditText etFeedback = findViewById(R.id.et_feedback);
        // Not now closes the dialog without calling either listener.
        findViewById(R.id.tv_not_now).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            float rating = ratingBar.getRating();
            // Each listener is optional and runs only if set; when both are set, the rating
            // callback runs before the form callback.
            if (builder.rateDialogListener != null) {
                // The threshold stays 0 unless threshold() is called, and then every rating, even
                // zero stars, counts as cleared.
                builder.rateDialogListener.onRatingSelected(rating, rating >= builder.threshold);
            }
            if (builder.ratingDialogFormListener != null) {
                // The feedback is trimmed, so input made only of whitespace arrives as an empty
                // string.
                builder.ratingDialogFormListener.onFormSubmitted(rating, etFeedback.getText().toString().trim());
            }
            // The dialog closes only after the listeners return, so a listener that throws leaves
            // it open.
            dismiss();
        });
    }

    public static class Builder {

        private final Context context;
        private float threshold;
        private RateDialogListener rateDialogListener;
        private RatingDialogFormListener ratingDialogFormListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ratings at or above this value count as clearing the threshold.
         */
        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder onRatingChanged(RateDialogListener rateDialogListener) {
            this.rateDialogListener = rateDialogListener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener ratingDialogFormListener) {
            this.ratingDialogFormListener = ratingDialogFormListener;
            return this;
        }

        public RateDialog build() {
            return new RateDialog(this);
        }

        public interface RateDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(float rating, String feedback);
        }
    }
}
