/*
 * Tests that chart screens draw the service's rows. Each test logs in, opens the used-car menu's
 * first entry of a chart type in any group and waits for ArrReport. The column test renders the
 * chart into a bitmap and counts blue runs along lines to find the columns. It then touches one
 * column, waits for red tooltip pixels, toggles to the list and collects the grid rows drawn, then
 * toggles back. The pie test captures the legend's text through a recording Canvas and taps inside
 * the first slice. Native graphics mode makes the drawing produce real pixels.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cynorix.osysmobilereport.acitivities.ColumnChartActivity;
import com.cynorix.osysmobilereport.acitivities.PieChartActivity;
import com.cynorix.osysmobilereport.charts.CustomChartViewList;
import com.cynorix.osysmobilereport.charts.CustomColumnChartView;
import com.cynorix.osysmobilereport.charts.CustomPieChartView;
import com.cynorix.osysmobilereport.helpers.PieChartDataHelper;
import com.lorvotor.controls.IGGridViewCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The chart screens draw the service's rows: columns, slices and list rows, and switch between chart and list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartTest extends AppTest {

    /**
     * false picks the used-car menu, and -1 searches every group.
     */
    private <T extends Activity> T report(Class<T> screen, int chartType) {
        T activity = start(screen, open(menu(login("mkaya", "1234"), false), chartType, -1));
        waitUntil(() -> ApplicationContext.Instance.ArrReport != null);
        return activity;
    }

    /**
     * The container's first child is whichever view, chart or list, is currently shown.
     */
    private View shown(Activity activity) {
        return ((FrameLayout) activity.findViewById(R.id.chartContainer)).getChildAt(0);
    }

    /**
     * A bitmap the view's size; a view not yet laid out has zero size, and createBitmap throws on
     * that.
     */
    private static Bitmap picture(View view) {
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    /**
     * Counts pixels that match the colour exactly, alpha included.
     */
    private static int count(Bitmap picture, int color) {
        int found = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                found += picture.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return found;
    }

    /**
     * Depth-first, returning the first match in pre-order, or null.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A set, so a row drawn by several cells, or found on several polls, counts once.
     */
    private static void rows(View view, Set<Integer> found) {
        if (view instanceof IGGridViewCell) {
            found.add(((IGGridViewCell) view).getPath().getRow());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void columnChartDrawsAColumnPerRowAndTogglesToTheList() {
        ColumnChartActivity screen = report(ColumnChartActivity.class, 2);
        // the last row is the total, which the chart leaves out
        int columns = ApplicationContext.Instance.ArrReport.length() - 1;
        assertTrue(columns > 1);
        View chart = shown(screen);
        assertTrue(chart instanceof CustomColumnChartView);

        // the columns are the series' colour: count them along lines across the plot
        Bitmap picture = picture(chart);
        int most = 0;
        int columnX = 0;
        int columnY = 0;
        // Scans each line of the lower half, keeping the line that crosses the most columns.
        for (int y = picture.getHeight() / 2; y < picture.getHeight(); y++) {
            int runs = 0;
            int firstStart = -1;
            int firstEnd = -1;
            boolean inColumn = false;
            for (int x = 0; x < picture.getWidth(); x++) {
                int pixel = picture.getPixel(x, y);
                // Blue means the blue channel above 120 and more than 60 above red: (30, 100, 200)
                // counts, while (200, 200, 200) does not.
                boolean blue = Color.blue(pixel) > Color.red(pixel) + 60 && Color.blue(pixel) > 120;
                // A run is counted where a blue stretch begins; firstStart keeps the first run's
                // left edge.
                if (blue && !inColumn) {
                    runs++;
                    firstStart = firstStart < 0 ? x : firstStart;
                }
                // The first run's right edge; it stays -1 if that run reaches the picture's edge.
                if (!blue && inColumn && firstEnd < 0) {
                    firstEnd = x;
                }
                inColumn = blue;
            }
            // Strict > keeps the earliest line among ties; columnX is the first run's middle, so a
            // run from 40 to 60 gives 50.
            if (runs > most) {
                most = runs;
                columnX = (firstStart + firstEnd) / 2;
                columnY = y;
            }
        }
        assertEquals(columns, most);

        // a touched column shows its tooltip (the app's adapter makes it on red)
        assertEquals(0, count(picture, Color.RED));
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, columnX, columnY, 0));
        // Redraws on every poll until the tooltip appears.
        waitUntil(() -> count(picture(chart), Color.RED) > 0);

        screen.findViewById(R.id.btnImgChartToList).performClick();
        View list = shown(screen);
        assertTrue(list instanceof CustomChartViewList);
        Set<Integer> drawn = new HashSet<>();
        // drawn lives outside the lambda, so rows seen on earlier polls add up until every row,
        // the total row included, has appeared.
        waitUntil(() -> {
            rows(list, drawn);
            return drawn.size() == ApplicationContext.Instance.ArrReport.length();
        });
        // A second click toggles back to the column chart.
        screen.findViewById(R.id.btnImgChartToList).performClick();
        assertTrue(shown(screen) instanceof CustomColumnChartView);
    }

    @Test
    public void pieChartExplodesATappedSlice() {
        PieChartActivity screen = report(PieChartActivity.class, 1);
        CustomPieChartView pie = find(shown(screen), CustomPieChartView.class);
        // the legend lists each slice's label
        List<String> listed = new ArrayList<>();
        // A Canvas that records the text passed to drawText(String, float, float, Paint) instead
        // of drawing it, in call order.
        pie.legend.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                listed.add(text);
            }
        });
        List<String> labels = new ArrayList<>();
        for (Object slice : (List<?>) pie.getDataSource()) {
            labels.add(((PieChartDataHelper) slice).LabelName);
        }
        // The same labels in the same order as the data source's slices.
        assertEquals(labels, listed);
        // The bitmap is discarded; the call only runs a draw pass of the pie before it is touched.
        picture(pie);
        // a point just right of the centre, a little below it, lies in the first slice
        float x = pie.getWidth() / 2f + Math.min(pie.getWidth(), pie.getHeight()) / 6f;
        float y = pie.getHeight() / 2f + 2;
        long now = SystemClock.uptimeMillis();
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(pie.isSliceExploded(0));
    }
}
