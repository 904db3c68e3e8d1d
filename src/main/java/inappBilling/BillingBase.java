package inappBilling;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Base of BillingProcessor: keeps the context it was made with.
 */
class BillingBase {

    /**
     * Held weakly, so keeping a BillingProcessor does not keep an activity alive.
     */
    private final WeakReference<Context> contextReference;

    BillingBase(Context context) {
        contextReference = new WeakReference<>(context);
    }

    /**
     * Returns null once the context has been garbage-collected.
     */
    public Context getContext() {
        return contextReference.get();
    }
}
