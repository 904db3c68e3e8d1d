/*
 * Declares typed references to the player-type sheet's views, a bindable click listener, and
 * static entry points that inflate the layout or attach to an already inflated view. Every inflate
 * and bind path goes through ViewDataBinding with R.layout.layout_player_type_sheet and casts the
 * result to this type. The concrete subclass for that layout therefore fills the fields and
 * implements setOnClickListener. The fields are final and are set once, in the constructor, from
 * the views the subclass resolves.
 */
package com.talveRen.talveRen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveRen.talveRen.R;

import pro.views.GoldCleatesTextViews;
import pro.views.TextViewWithImages;

public abstract class LayoutPlayerTypeSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPlayerType;
    @NonNull
    public final CardView cvAmateur;
    @NonNull
    public final CardView cvClub;
    @NonNull
    public final CardView cvForFun;
    @NonNull
    public final CardView cvPro;
    @NonNull
    public final CardView cvSemiPro;
    @NonNull
    public final CardView cvYouth;
    @NonNull
    public final TextViewWithImages tvAmateur;
    @NonNull
    public final TextViewWithImages tvClub;
    @NonNull
    public final TextViewWithImages tvForFun;
    @NonNull
    public final GoldCleatesTextViews tvPlayerTypeHeader;
    @NonNull
    public final TextViewWithImages tvPro;
    @NonNull
    public final TextViewWithImages tvSemiPro;
    @NonNull
    public final TextViewWithImages tvYouth;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is passed on to ViewDataBinding. Each view argument is stored unchecked, so
     * the subclass must pass them in exactly this parameter order.
     */
    protected LayoutPlayerTypeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clPlayerType, CardView cvAmateur, CardView cvClub, CardView cvForFun
        , CardView cvPro, CardView cvSemiPro, CardView cvYouth, TextViewWithImages tvAmateur
        , TextViewWithImages tvClub, TextViewWithImages tvForFun, GoldCleatesTextViews tvPlayerTypeHeader
        , TextViewWithImages tvPro, TextViewWithImages tvSemiPro, TextViewWithImages tvYouth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPlayerType = clPlayerType;
        this.cvAmateur = cvAmateur;
        this.cvClub = cvClub;
        this.cvForFun = cvForFun;
        this.cvPro = cvPro;
        this.cvSemiPro = cvSemiPro;
        this.cvYouth = cvYouth;
        this.tvAmateur = tvAmateur;
        this.tvClub = tvClub;
        this.tvForFun = tvForFun;
        this.tvPlayerTypeHeader = tvPlayerTypeHeader;
        this.tvPro = tvPro;
        this.tvSemiPro = tvSemiPro;
        this.tvYouth = tvYouth;
    }

    /**
     * Implementations store the listener and schedule a rebind rather than applying it at once, so
     * getOnClickListener can return the new value before the views have it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static LayoutPlayerTypeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default DataBindingComponent. With attachToRoot true,
        // the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlayerTypeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout resource maps to this binding type; otherwise it
        // throws ClassCastException.
        return (LayoutPlayerTypeSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_type_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPlayerTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPlayerTypeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left detached and the caller must place it.
        return (LayoutPlayerTypeSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_type_sheet, null, false, component);
    }
    public static LayoutPlayerTypeSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPlayerTypeSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated without this class. That view must come from this same
        // layout resource.
        return (LayoutPlayerTypeSheetBinding)bind(component, view, R.layout.layout_player_type_sheet);
    }
}
