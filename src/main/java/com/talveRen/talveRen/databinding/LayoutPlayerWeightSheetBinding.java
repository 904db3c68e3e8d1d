/*
 * Declares typed references to the player-weight sheet's views: two radio buttons in a radio
 * group, a done card and image, and two CircleRecyclerView lists inside a RelativeLayout. It also
 * holds the bindable click listener. Static inflate and bind methods resolve
 * R.layout.layout_player_weight_sheet through ViewDataBinding and cast the result to this type.
 * The layout's concrete subclass therefore supplies the views and implements setOnClickListener.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.CircleRecyclerView;

public abstract class LayoutPlayerWeightSheetBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton btnKg;
    @NonNull
    public final RadioButton btnLb;
    @NonNull
    public final ConstraintLayout clPlayerWeight;
    @NonNull
    public final CardView cvWeightDone;
    @NonNull
    public final ImageView ivWeightDone;
    @NonNull
    public final RelativeLayout rlWeightView;
    @NonNull
    public final CircleRecyclerView rvWeightKg;
    @NonNull
    public final CircleRecyclerView rvWeightLb;
    @NonNull
    public final RadioGroup toggleWeight;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount goes to ViewDataBinding. The nine views are stored without checks and stay
     * fixed for the binding's lifetime, so callers must keep this parameter order.
     */
    protected LayoutPlayerWeightSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton btnKg, RadioButton btnLb, ConstraintLayout clPlayerWeight
        , CardView cvWeightDone, ImageView ivWeightDone, RelativeLayout rlWeightView
        , CircleRecyclerView rvWeightKg, CircleRecyclerView rvWeightLb, RadioGroup toggleWeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKg = btnKg;
        this.btnLb = btnLb;
        this.clPlayerWeight = clPlayerWeight;
        this.cvWeightDone = cvWeightDone;
        this.ivWeightDone = ivWeightDone;
        this.rlWeightView = rlWeightView;
        this.rvWeightKg = rvWeightKg;
        this.rvWeightLb = rvWeightLb;
        this.toggleWeight = toggleWeight;
    }

    /**
     * The value may be null. Implementations defer applying it to the views until the next binding
     * pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static LayoutPlayerWeightSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent. attachToRoot true adds the inflated
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlayerWeightSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if this resource is bound to a different binding type.
        return (LayoutPlayerWeightSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_weight_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPlayerWeightSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlayerWeightSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the view to a
        // hierarchy itself.
        return (LayoutPlayerWeightSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_weight_sheet, null, false, component);
    }
    public static LayoutPlayerWeightSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPlayerWeightSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which must have been inflated from this same layout resource.
        return (LayoutPlayerWeightSheetBinding)bind(component, view, R.layout.layout_player_weight_sheet);
    }
}
