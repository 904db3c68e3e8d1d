package pro.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CircularHorizontalMode implements ItemViewMode {
    @Override
    public void applyToView(View item, RecyclerView parent) {
        float itemCenter = item.getWidth() * .5f;
        float parentCenter = parent.getWidth() * .5f;
        // Positive when the item sits left of center, e.g. parent 1000, item 200 at x=100 gives
        // 500-100-100=300.
        float distanceFromCenter = parentCenter - itemCenter - item.getX();
        // Tilt and lower items the farther they are from the parent's center
        item.setRotation(-.05f * distanceFromCenter);
        // Cosine term makes drop grow smoothly from zero at center, capped at 1200 pixels.
        item.setTranslationY((float) (1 - Math.cos(distanceFromCenter * 0.15f * 0.014279966f)) * 600);
    }
}
