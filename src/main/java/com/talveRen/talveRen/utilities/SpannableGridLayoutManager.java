/*
 * Places RecyclerView items on a grid of equal-width cells whose height follows cellAspectRatio.
 * place() gives every adapter position a Rect in cell units by scanning forward for the first free
 * spot. fill() turns those rects into pixels shifted by scrollOffset, lays out only the items that
 * overlap the viewport and recycles the rest. onMeasure and onLayoutChildren recompute the
 * placement, while scrolling only refills. All of these share cells, the cell sizes, totalHeight
 * and scrollOffset.
 */
package com.talveRen.talveRen.utilities;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertically scrolling grid of square-ish cells where an item may cover several columns and
 * rows (its SpanInfo). Items take the first free place, row by row.
 */
public class SpannableGridLayoutManager extends RecyclerView.LayoutManager {

    public interface GridSpanLookup {
        SpanInfo getSpanInfo(int position);
    }

    /**
     * Both spans are counted in cells; place clips columnSpan to the column count but uses rowSpan
     * as given.
     */
    public static class SpanInfo {
        public final int columnSpan;
        public final int rowSpan;

        public SpanInfo(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }

    private final GridSpanLookup spanLookup;
    private final int columns;
    private final float cellAspectRatio;
    /**
     * Holds one Rect per adapter position in cell units: left and top are the column and row, and
     * right and bottom are exclusive.
     */
    private final List<Rect> cells = new ArrayList<>();
    /**
     * scrollOffset is how many pixels of content lie above the viewport.
     */
    private int cellWidth, cellHeight, totalHeight, scrollOffset;

    public SpannableGridLayoutManager(GridSpanLookup spanLookup, int columns, float cellAspectRatio) {
        this.spanLookup = spanLookup;
        this.columns = columns;
        this.cellAspectRatio = cellAspectRatio;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Inside a parent that lets it choose its height (a scroll view), the grid is as tall as its
     * rows.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int mode = View.MeasureSpec.getMode(heightSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            // With an exact height the default measuring uses the given size and skips placement.
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        place(width, state.getItemCount());
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        // AT_MOST caps the content height at the limit, while UNSPECIFIED takes the full height of
        // the rows plus padding.
        setMeasuredDimension(width, mode == View.MeasureSpec.AT_MOST ? Math.min(height, View.MeasureSpec.getSize(heightSpec)) : height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        place(getWidth(), state.getItemCount());
        // Clamping keeps the offset valid after items shrink or the view grows; with 900 px of
        // content in a 600 px inner height, the offset is at most 300.
        scrollOffset = Math.min(scrollOffset, maxScroll());
        fill(recycler);
    }

    private void place(int width, int itemCount) {
        // Integer division drops leftover pixels: 1000 px over 3 columns gives 333 px cells and
        // leaves 1 px empty.
        cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        // A 333 px cell with ratio 1.5 becomes Math.round(222.0) = 222 px tall.
        cellHeight = Math.round(cellWidth / cellAspectRatio);
        // Place every item: occupied[row][column] marks the cells already taken.
        cells.clear();
        List<boolean[]> occupied = new ArrayList<>();
        // row and column carry over from one item to the next, so a later item never goes into a
        // gap before the previous one. With 3 columns and items of 2x1, 2x1 and 1x1, they land at
        // (0,0), (1,0) and (1,2), and cell (0,2) stays empty.
        int row = 0, column = 0, rows = 0;
        for (int position = 0; position < itemCount; position++) {
            SpanInfo span = spanLookup.getSpanInfo(position);
            int colSpan = Math.min(span.columnSpan, columns);
            // The loop ends because rows past the end of occupied count as free, and colSpan never
            // exceeds the column count.
            while (!isFree(occupied, row, column, colSpan, span.rowSpan)) {
                // Moves one column right and wraps to the start of the next row once the span
                // would no longer fit.
                if (++column + colSpan > columns) {
                    column = 0;
                    row++;
                }
            }
            for (int r = row; r < row + span.rowSpan; r++) {
                // occupied grows only as far as the rows this item reaches.
                while (occupied.size() <= r) {
                    occupied.add(new boolean[columns]);
                }
                for (int c = column; c < column + colSpan; c++) {
                    occupied.get(r)[c] = true;
                }
            }
            cells.add(new Rect(column, row, column + colSpan, row + span.rowSpan));
            rows = Math.max(rows, row + span.rowSpan);
        }
        // rows is the bottom edge of the lowest item, so an item ending at row 4 gives 4 *
        // cellHeight.
        totalHeight = rows * cellHeight;
    }

    private boolean isFree(List<boolean[]> occupied, int row, int column, int colSpan, int rowSpan) {
        if (column + colSpan > columns) {
            return false;
        }
        // Rows not yet in occupied hold nothing, so the check stops at its end.
        for (int r = row; r < row + rowSpan && r < occupied.size(); r++) {
            for (int c = column; c < column + colSpan; c++) {
                if (occupied.get(r)[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    private int maxScroll() {
        // The furthest scroll is the content height minus the inner height, floored at 0 when
        // everything fits.
        return Math.max(0, totalHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * Lays out the items that fall in the visible band and recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view goes to scrap first, and the ones still visible come back from
        // getViewForPosition below.
        detachAndScrapAttachedViews(recycler);
        int visibleBottom = scrollOffset + getHeight();
        for (int position = 0; position < cells.size(); position++) {
            Rect cell = cells.get(position);
            int top = cell.top * cellHeight, bottom = cell.bottom * cellHeight;
            // The overlap test works in content pixels: with scrollOffset 300 and height 600,
            // items with bottom above 300 and top below 900 are laid out.
            if (bottom > scrollOffset && top < visibleBottom) {
                View view = recycler.getViewForPosition(position);
                addView(view);
                int left = getPaddingLeft() + cell.left * cellWidth;
                int width = cell.width() * cellWidth;
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
                // Content y becomes view y by subtracting the scroll and adding the top padding.
                int viewTop = getPaddingTop() + top - scrollOffset;
                layoutDecorated(view, left, viewTop, left + width, viewTop + bottom - top);
            }
        }
        // The scrap list is copied because recycleView removes holders from it during the loop.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The offset is clamped to 0 through maxScroll; from 280 with dy 50 and a maximum of 300
        // it becomes 300 and consumes 20. Returning less than dy tells RecyclerView that an edge
        // was reached.
        int newOffset = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;
        fill(recycler);
        return consumed;
    }
}
