/*
 * Adapts a RangeBar change callback to a method on GCProPickAddSpecialityFragment. It carries the
 * fragment and four TextViews, fixed when the object is built, into each call.
 */
package pro.fragments;

import android.widget.TextView;

import com.appyvet.rangebar.RangeBar;

public final class _$$Lambda$GCProPickAddSpecialityFragment$sqedJv3ujITqtyWMmBdoh5Ue4rQ implements RangeBar.OnRangeBarChangeListener {
    public final GCProPickAddSpecialityFragment f$0;
    public final TextView f$1;
    public final TextView f$2;
    public final TextView f$3;
    public final TextView f$4;

    public _$$Lambda$GCProPickAddSpecialityFragment$sqedJv3ujITqtyWMmBdoh5Ue4rQ(GCProPickAddSpecialityFragment gCProPickAddSpecialityFragment, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.f$0 = gCProPickAddSpecialityFragment;
        this.f$1 = textView;
        this.f$2 = textView2;
        this.f$3 = textView3;
        this.f$4 = textView4;
    }

    @Override
    public final void onRangeChangeListener(RangeBar rangeBar, int i, int i2, String str, String str2) {
        this.f$0._lambda$specialityHeightWeightData$16$GCProPickAddSpecialityFragment(this.f$1, this.f$2, this.f$3, this.f$4, rangeBar, i, i2, str, str2);
    }
}
