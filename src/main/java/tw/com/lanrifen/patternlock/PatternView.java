/*
 * Draws a 3x3 dot grid and turns one finger drag into an ordered list of cells. onTouchEvent
 * clears the old pattern on touch-down and adds each dot the finger passes near, using hit. The
 * listener hears the start, each added cell, and, on lift or cancel, the finished pattern, always
 * as a copy of the list. The pattern list and inProgress are shared with onDraw, which draws in
 * blue during the drag and afterwards by the display mode.
 */
package tw.com.lanrifen.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock. A drag through the dots adds the cells it touches; lifting the finger hands the
 * pattern to the listener. getPatternData gives one digit per cell, row * 3 + column + 1.
 */
public class PatternView extends View {

    /**
     * Only Wrong changes the drawing, to red; Correct and Animate both draw green once the drag
     * has ended.
     */
    public enum DisplayMode { Correct, Animate, Wrong }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * Value type: cells with the same row and column are equal, which the contains and equals
     * calls in onTouchEvent and onDraw rely on.
     */
    public static final class Cell {
        private final int row;
        private final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
        }

        @Override
        public int hashCode() {
            // Distinct for each of the nine cells: row 1, column 2 gives 5.
            return row * 3 + column;
        }
    }

    /**
     * Cells in visit order; emptied on each touch-down and by clearPattern.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DisplayMode displayMode = DisplayMode.Correct;
    private OnPatternListener onPatternListener;
    /**
     * False by default, so each cell can enter the pattern only once.
     */
    private boolean nodeVisitRepeated;
    /**
     * True from touch-down until lift or cancel; onDraw uses it to choose blue.
     */
    private boolean inProgress;

    public PatternView(Context context) {
        super(context);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    /** Whether a cell may be visited again after the pattern has left it. */
    public void isNodeVisitRepeated(boolean nodeVisitRepeated) {
        this.nodeVisitRepeated = nodeVisitRepeated;
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    public String getPatternData() {
        StringBuilder data = new StringBuilder();
        // Top-left, centre and bottom-right read as "159"; each cell gives one digit from 1 to 9.
        for (Cell cell : pattern) data.append(cell.row * 3 + cell.column + 1);
        return data.toString();
    }

    public void clearPattern() {
        pattern.clear();
        inProgress = false;
        invalidate();
        // Reports on every call, including the one each touch-down makes.
        if (onPatternListener != null) onPatternListener.onPatternCleared();
    }

    private Cell hit(float x, float y) {
        float w = getWidth() / 3f, h = getHeight() / 3f;
        // Casting truncates toward zero, so a point slightly left of or above the view still lands
        // in row or column 0. The distance check below then rejects it.
        int column = (int) (x / w), row = (int) (y / h);
        if (row < 0 || row > 2 || column < 0 || column > 2) return null;
        // Only a touch near the dot counts, so a drag can pass between two dots.
        float dx = x - (column + .5f) * w, dy = y - (row + .5f) * h, r = Math.min(w, h) / 3f;
        // On a 300px square, cells are 100px and r is about 33px. A touch at (150,130) is 20px
        // from the centre dot and hits row 1, column 1; a touch at (150,190) is 40px away and
        // misses.
        return dx * dx + dy * dy <= r * r ? new Cell(row, column) : null;
    }

    /** The grid is square: a height the parent leaves open (wrap_content) takes the width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        // A 600px-wide view with unconstrained height measures 600x600; under AT_MOST 400 it
        // measures 600x400, and an exact height is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) height = width;
        else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) height = Math.min(height, width);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view neither records touches nor consumes them.
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Every drag starts from an empty pattern, so the listener hears cleared before start.
            clearPattern();
            inProgress = true;
            if (onPatternListener != null) onPatternListener.onPatternStart();
        }
        // If clearPattern ends a drag partway, the rest of its events are still consumed but
        // ignored.
        if (!inProgress) return true;
        Cell cell = hit(event.getX(), event.getY());
        // With repeats allowed, only a cell equal to the last one is skipped, so resting on a dot
        // adds it once, yet A, B, A is accepted. Without repeats, any cell already in the pattern
        // is skipped.
        if (cell != null && (nodeVisitRepeated ? pattern.isEmpty() || !pattern.get(pattern.size() - 1).equals(cell) : !pattern.contains(cell))) {
            pattern.add(cell);
            ViewAccessibilityCompat.announceForAccessibility(this, "Cell added");
            // The listener gets a copy, so keeping or changing it leaves the view's pattern alone.
            if (onPatternListener != null) onPatternListener.onPatternCellAdded(new ArrayList<>(pattern));
            invalidate();
        }
        // The lift's own position was tested above, so lifting on a dot still adds that dot before
        // the pattern is reported.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            inProgress = false;
            invalidate();
            // A drag that came near no dot reports nothing here; the listener has only heard
            // cleared and start.
            if (!pattern.isEmpty() && onPatternListener != null) onPatternListener.onPatternDetected(new ArrayList<>(pattern));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot radius is an eighth of the shorter cell side and the stroke half of that: on
        // 100px cells, 12.5px and 6.25px.
        float w = getWidth() / 3f, h = getHeight() / 3f, r = Math.min(w, h) / 8f;
        paint.setStrokeWidth(r / 2);
        // Blue while dragging; after that, red for Wrong and green for the other modes.
        int color = inProgress ? Color.BLUE : displayMode == DisplayMode.Wrong ? Color.RED : Color.GREEN;
        paint.setColor(color);
        // Joins consecutive cells by their centres in visit order; the lines are drawn first, so
        // the dots sit on top.
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1), b = pattern.get(i);
            canvas.drawLine((a.column + .5f) * w, (a.row + .5f) * h, (b.column + .5f) * w, (b.row + .5f) * h, paint);
        }
        for (int i = 0; i < 9; i++) {
            // Index i is row i / 3, column i % 3, which is one less than the cell's digit in
            // getPatternData.
            paint.setColor(pattern.contains(new Cell(i / 3, i % 3)) ? color : Color.GRAY);
            canvas.drawCircle((i % 3 + .5f) * w, (i / 3 + .5f) * h, r, paint);
        }
    }
}
