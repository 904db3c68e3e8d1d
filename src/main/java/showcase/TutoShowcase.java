/*
 * The chained calls record Mark objects in the Shade view's list, and on() sets the view that
 * later marks refer to; show() attaches the Shade once to the decor view. Each draw of the Shade
 * computes every mark's position relative to itself, punches a hole through the dark fill and can
 * stroke a border.
 */
package showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.talveRen.talveRen.Model.TutorialsMetaData;

import java.util.ArrayList;
import java.util.List;

import sellaRen.ProGlobalMethod;

/**
 * Coach marks: a dark layer over the whole activity with clear circles or rounded rectangles
 * around the views being explained. Chain on(view) with addCircle()/addRoundRect() (and
 * withBorder()), then show(); dismiss() removes the layer.
 */
public class TutoShowcase {

    private final Activity activity;
    private final Shade shade;
    /**
     * The target for the next addCircle or addRoundRect; it stays null until on() is called, and
     * marks with a null view are skipped when drawn.
     */
    private View current;

    public TutoShowcase(Activity activity) {
        this.activity = activity;
        shade = new Shade(activity);
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    /**
     * Shows the emoji keyboard tutorial (showcase 6) on keyboardView until the user has seen it.
     */
    public static void showKeyBoardTutoCase(Activity activity, View keyboardView) {
        if (!TutorialsMetaData.isUserSeenShowCase(ProGlobalMethod.getUserID(), 6)) {
            new KeyBoardShowCase(activity, keyboardView).show();
        }
    }

    public TutoShowcase on(int viewId) {
        return on(activity.findViewById(viewId));
    }

    public TutoShowcase on(View view) {
        current = view;
        return this;
    }

    public TutoShowcase addCircle() {
        return addCircle(1f);
    }

    /**
     * A circle around the current view, its radius half the view's larger side times
     * radiusMultiplier.
     */
    public TutoShowcase addCircle(float radiusMultiplier) {
        // Only the view is recorded here; its position is read at draw time, so a view that moves
        // after show() is outlined where it is on the next redraw.
        shade.marks.add(new Mark(current, true, radiusMultiplier));
        return this;
    }

    public TutoShowcase addRoundRect() {
        shade.marks.add(new Mark(current, false, 1f));
        return this;
    }

    /**
     * Outlines the last mark added.
     */
    public TutoShowcase withBorder() {
        if (!shade.marks.isEmpty()) {
            // Before any mark is added this does nothing.
            shade.marks.get(shade.marks.size() - 1).border = true;
        }
        return this;
    }

    public TutoShowcase show() {
        // Calling show() again while the layer is attached adds no second layer.
        if (shade.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(shade,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (shade.getParent() != null) {
            ((ViewGroup) shade.getParent()).removeView(shade);
        }
    }

    private static class Mark {
        final View view;
        final boolean circle;
        final float radiusMultiplier;
        boolean border;

        Mark(View view, boolean circle, float radiusMultiplier) {
            this.view = view;
            this.circle = circle;
            this.radiusMultiplier = radiusMultiplier;
        }
    }

    private static class Shade extends View {
        final List<Mark> marks = new ArrayList<>();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        Shade(Context context) {
            super(context);
            // CLEAR sets the destination pixels to transparent, which is what cuts the holes in
            // the dark fill.
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            border.setStyle(Paint.Style.STROKE);
            // 3 dp converted to pixels: on a screen with density 2.0 the border is 6 px wide.
            border.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
            border.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The offscreen layer makes CLEAR erase only the dark fill drawn inside it, not the
            // activity beneath; restoreToCount then composites the result onto the window.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.parseColor("#B0000000"));
            int[] own = new int[2];
            int[] at = new int[2];
            // Both locations are window coordinates, so subtracting the shade's own origin gives
            // each view's rect in the shade's drawing space.
            getLocationInWindow(own);
            for (Mark mark : marks) {
                if (mark.view == null) {
                    continue;
                }
                mark.view.getLocationInWindow(at);
                rect.set(at[0] - own[0], at[1] - own[1], at[0] - own[0] + mark.view.getWidth(), at[1] - own[1] + mark.view.getHeight());
                // For example, a 200 by 80 view with multiplier 1.5 gives a radius of 200 / 2 *
                // 1.5 = 150.
                float radius = Math.max(rect.width(), rect.height()) / 2 * mark.radiusMultiplier;
                // The clear paint always draws first to cut the hole; the border paint is null,
                // and skipped, unless the mark asked for a border.
                for (Paint paint : new Paint[]{clear, mark.border ? border : null}) {
                    if (paint == null) {
                        continue;
                    }
                    if (mark.circle) {
                        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
                    } else {
                        // The corner radius is a quarter of the height, so an 80 px tall view gets
                        // 20 px corners.
                        canvas.drawRoundRect(rect, rect.height() / 4, rect.height() / 4, paint);
                    }
                }
            }
            canvas.restoreToCount(layer);
        }
    }
}
