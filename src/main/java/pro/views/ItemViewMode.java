package pro.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Transforms one visible item of a CircleRecyclerView according to its place in the parent.
 */
public interface ItemViewMode {
    /**
     * Called for every child on each layout and each scroll, so keep it cheap.
     */
    void applyToView(View item, RecyclerView parent);
}
