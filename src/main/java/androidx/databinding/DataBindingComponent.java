package androidx.databinding;

/**
 * Normally generated per app by the data binding compiler. Empty: every binding adapter the app
 * uses is static.
 */
public interface DataBindingComponent {
}
