/*
 * Drives a list report through each of its filters and checks that the shared rows in
 * ApplicationContext.Instance.ArrReport are replaced by a new answer from the service. Each test
 * logs in and opens a report through openReport, which keeps the screen in the report field and
 * returns the first rows. It then changes a filter, either on the report itself or through
 * chooseFilter and answer, which open the filter screen, fill it, press OK and hand its result
 * back to the report. The tests first wait until ArrReport is another array, then compare content
 * or length, so chooseFilter and answer must only run after openReport has set report.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.cynorix.osysmobilereport.acitivities.DateTimeViewSelectionActivity;
import com.cynorix.osysmobilereport.acitivities.FilterViewActivity;
import com.cynorix.osysmobilereport.acitivities.FilterViewReportActivity;
import com.cynorix.osysmobilereport.acitivities.GridChartActivity;
import com.cynorix.osysmobilereport.acitivities.NSFilterViewActivity;
import com.cynorix.osysmobilereport.components.TExpandableButton;
import com.cynorix.osysmobilereport.components.TLabeledComboBox;
import com.cynorix.osysmobilereport.dashboardtypes.StockDashBoardProfitAndLossData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** A new date range or period, the vehicle filter and the report filter ask the mobile service for the report again. */
public class FilterTest extends AppTest {

    /**
     * Set by each openReport call and read by chooseFilter and answer, so those two need an opened
     * report first.
     */
    private GridChartActivity report;

    private JSONArray openReport() {
        // Uses the used-car menu (false) and its chart type 3 entry, which ReportTest pairs with
        // the list screen GridChartActivity.
        return openReport(open(menu(login("mkaya", "1234"), false), 3, -1));
    }

    private JSONArray openReport(Intent entry) {
        report = start(GridChartActivity.class, entry);
        // The rows arrive asynchronously, and this first array is the one later waits compare
        // against by reference.
        waitUntil(() -> ApplicationContext.Instance.ArrReport != null);
        return ApplicationContext.Instance.ArrReport;
    }

    /** Opens the report filter (type 1) or the vehicle filter (type 0) from the report's filter button. */
    private void chooseFilter(int filterType) {
        TExpandableButton filter = report.findViewById(R.id.btnImgFilter);
        filter.performClick();
        int position = 0;
        // The found index is used as the popup row, so the popup must list the filters in
        // FilterHelper order; if no entry has the wanted type, get throws once the index passes
        // the list's end.
        while (report.getReportPropHelper().FilterHelper.get(position).FilterType != filterType) {
            position++;
        }
        ((ListView) filter.popup.getContentView()).performItemClick(null, position, 0);
    }

    /** Runs the screen the report opened for a result, then hands its result back to the report. */
    private void answer(Class<? extends Activity> screen, java.util.function.Consumer<Activity> fill, int okButton) {
        // Takes the intent the report started for a result, checks that it targets the expected
        // screen, then starts that screen with the same intent so that its extras reach it.
        ShadowActivity.IntentForResult asked = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        Activity activity = start(screen, asked.intent);
        fill.accept(activity);
        activity.findViewById(okButton).performClick();
        // receiveResult passes the filter screen's result code and intent to the report, as a
        // return from that screen would, and the report's new request is expected to follow.
        shadowOf(report).receiveResult(asked.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    @Test
    public void aWiderDateRangeAsksAgain() {
        JSONArray today = openReport();
        report.findViewById(R.id.imgBtnDateTimeView).performClick();
        answer(DateTimeViewSelectionActivity.class, a -> {
            Calendar start = Calendar.getInstance();
            // The start date moves one year back and to day 1 of that month, so the range is
            // always wider than the first request's.
            start.add(Calendar.YEAR, -1);
            ((DatePicker) a.findViewById(R.id.dtStartDate)).updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        }, R.id.imgBtnDateTimeOk);
        // The reference wait only shows that a new array arrived; the content check rules out an
        // identical answer.
        waitUntil(() -> ApplicationContext.Instance.ArrReport != today);
        assertNotEquals(today.toString(), ApplicationContext.Instance.ArrReport.toString());
    }

    @Test
    public void thisYearsPeriodAsksAgain() {
        JSONArray today = openReport();
        ((Spinner) report.findViewById(R.id.spnPeriod)).setSelection(3);
        // Spinner selection callbacks are queued on the main looper, so idling it delivers the
        // change before the wait.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> ApplicationContext.Instance.ArrReport != today);
        assertNotEquals(today.toString(), ApplicationContext.Instance.ArrReport.toString());
    }

    @Test
    public void theVehicleFilterAsksAgain() {
        JSONArray all = openReport();
        chooseFilter(0);
        answer(FilterViewActivity.class, a -> {
            ((EditText) a.findViewById(R.id.tlblEditText)).setText("06 ABC 001");
            // typed as a person types: the kilometre field is a number field, and takes no letters
            EditText kilometre = a.findViewById(R.id.txtKilometer1);
            // Each character goes through the virtual keyboard's key map as a key event, so the
            // field's key listener decides what is kept, as it would for a person typing.
            for (char key : "50 bin".toCharArray()) {
                // Only the first event of each character's event sequence is dispatched.
                kilometre.dispatchKeyEvent(KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(new char[]{key})[0]);
            }
        }, R.id.imgBtnFilterOk);
        // no vehicle of today's has that plate
        waitUntil(() -> ApplicationContext.Instance.ArrReport != all);
        // An empty answer shows the plate filter reached the service; the next check shows the
        // unfiltered list was not already empty.
        assertEquals(0, ApplicationContext.Instance.ArrReport.length());
        assertTrue(all.length() > 0);
    }

    @Test
    public void grossProfitAsksAgain() {
        // Picks the first menu entry whose dashboard type is StockDashBoardProfitAndLossData
        // instead of choosing by chart type.
        JSONArray net = openReport(open(menu(login("mkaya", "1234"), false), -1,
                r -> r.dashboardTypesBase == StockDashBoardProfitAndLossData.class));
        chooseFilter(1);
        // the first entry is the "Seçiniz" placeholder, then net, then gross
        answer(FilterViewReportActivity.class, a -> {
            ((Spinner) a.findViewById(R.id.spnAbsLyt)).setSelection(2);
            shadowOf(Looper.getMainLooper()).idle();
        }, R.id.imgBtnFilterOk);
        waitUntil(() -> ApplicationContext.Instance.ArrReport != net);
        // Equal length with different content shows the same number of rows with changed figures.
        assertEquals(net.length(), ApplicationContext.Instance.ArrReport.length());
        assertNotEquals(net.toString(), ApplicationContext.Instance.ArrReport.toString());
    }

    @Test
    public void theNewCarFilterAsksAgain() throws Exception {
        // True selects the new-car menu; the entry must be a list report with a type 0 filter, or
        // chooseFilter would not find one.
        JSONArray all = openReport(open(menu(login("mkaya", "1234"), true), -1, r -> r.ChartType == 3
                && r.FilterHelper != null && r.FilterHelper.stream().anyMatch(f -> f.FilterType == 0)));
        // The last row's chassis number is known to exist in the answer, so filtering by it must
        // leave exactly that row.
        String chassis = all.getJSONObject(all.length() - 1).getString("ChassisNumber");
        chooseFilter(0);
        answer(NSFilterViewActivity.class, a -> ((EditText) a.findViewById(R.id.tlblEditText)).setText(chassis),
                R.id.imgBtnFilterOk);
        waitUntil(() -> ApplicationContext.Instance.ArrReport != all);
        assertTrue(all.length() > 1);
        assertEquals(1, ApplicationContext.Instance.ArrReport.length());
        assertEquals(chassis, ApplicationContext.Instance.ArrReport.getJSONObject(0).getString("ChassisNumber"));
    }

    /** Picks an entry (1 is the first after "Seçiniz") in a vehicle combo, fetching its list first. */
    private void pick(ViewGroup combo, int position) {
        // The button fetches the combo's entries; the wait needs at least position plus one
        // entries before selecting, and idling the looper runs the selection listener.
        Spinner spinner = combo.findViewById(R.id.spnAbsLyt);
        combo.findViewById(R.id.btnAbsLyt).performClick();
        waitUntil(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBrandSetBackToNoneSendsNoSubModelOrVersion() {
        openReport(open(menu(login("mkaya", "1234"), true), -1, r -> r.ChartType == 3
                && r.FilterHelper != null && r.FilterHelper.stream().anyMatch(f -> f.FilterType == 0)));
        chooseFilter(0);
        // Unlike answer, the result is read from the filter screen directly and never handed back
        // to the report.
        ShadowActivity.IntentForResult asked = shadowOf(report).getNextStartedActivityForResult();
        Activity filter = start(NSFilterViewActivity.class, asked.intent);
        // brand, model, sub-model and version are the filter's first four combos
        List<ViewGroup> combos = new ArrayList<>();
        ViewGroup list = filter.findViewById(R.id.LnrFilter);
        // Keeps only TLabeledComboBox children in layout order, so index 0 is the brand and index
        // 3 the version.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TLabeledComboBox) {
                combos.add((ViewGroup) list.getChildAt(i));
            }
        }
        for (int i = 0; i < 4; i++) {
            pick(combos.get(i), 1);
        }
        // A nonzero version shows that all four picks took effect before the brand is reset.
        assertNotEquals(0, ((TLabeledComboBox) combos.get(3)).getValue());
        ((Spinner) combos.get(0).findViewById(R.id.spnAbsLyt)).setSelection(0);
        // Idling runs the listener for the brand's return to the placeholder, which must clear the
        // values picked below it.
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.imgBtnFilterOk).performClick();
        Intent chosen = shadowOf(filter).getResultIntent();
        // A default of -1 tells a missing extra apart from a sent 0.
        assertEquals(0, chosen.getIntExtra("SubModelId", -1));
        assertEquals(0, chosen.getIntExtra("VersionId", -1));
    }
}
