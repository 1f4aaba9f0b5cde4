/*
 * Tests two approval flows end to end. Each one logs in, opens an approval list from the new-car
 * menu and waits for ArrReport, then taps a row's grid cell. One test approves the tapped request;
 * the other rejects it for one chosen role. Each then waits until ArrReport is replaced by a newly
 * loaded array and checks the message and the new rows. The helpers find a row's cell in the view
 * tree, send it a synthetic tap and look rows up by id in the JSON.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cynorix.osysmobilereport.acitivities.GridChartActivity;
import com.cynorix.osysmobilereport.acitivities.TransitActivity;
import com.lorvotor.controls.IGGridViewCell;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Approvals: a request picked from the list, approved whole or rejected for one role; the service records it and the list asked again shows what still waits. */
public class ApprovalTest extends AppTest {

    /**
     * Index of the menu group holding the approval lists, passed as open's group argument.
     */
    private static final int APPROVAL_LISTS = 1;

    /**
     * Depth-first search returning the first IGGridViewCell whose path row equals row, or null;
     * the tests pass ArrReport indexes, so they rely on grid row i showing element i.
     */
    private IGGridViewCell cellOfRow(View view, int row) {
        if (view instanceof IGGridViewCell && ((IGGridViewCell) view).getPath().getRow() == row) {
            return (IGGridViewCell) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                IGGridViewCell cell = cellOfRow(((ViewGroup) view).getChildAt(i), row);
                if (cell != null) {
                    return cell;
                }
            }
        }
        return null;
    }

    /**
     * A down and an up at the same instant and point, (1, 1) inside the view, with no move between
     * them.
     */
    private void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * null when the request is absent, which the first test uses to show that the approved request
     * left the list.
     */
    private String status(JSONArray rows, int requestId) throws Exception {
        int row = row(rows, "ApprovalRequestId", requestId);
        return row < 0 ? null : rows.getJSONObject(row).getString("ApprovalStatusCode");
    }

    /**
     * Linear scan giving the first index whose key equals id, or -1; getInt throws if a row lacks
     * the key.
     */
    private int row(JSONArray rows, String key, int id) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt(key) == id) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void anOfferApprovedWholeIsRecordedAndTheListShowsIt() throws Exception {
        // New-car menu, first entry of chart type 3 within the approval group.
        GridChartActivity offers = start(GridChartActivity.class, open(menu(login("mkaya", "1234"), true), 3, APPROVAL_LISTS));
        waitUntil(() -> ApplicationContext.Instance.ArrReport != null);
        JSONArray before = ApplicationContext.Instance.ArrReport;
        // the latest request, so that what waits from before it must come back too
        int last = before.length() - 1;
        int requestId = before.getJSONObject(last).getInt("ApprovalRequestId");
        // The request starts with status code "B" in the list.
        assertEquals("B", status(before, requestId));

        tap(cellOfRow(offers.getWindow().getDecorView(), last));
        // The tap stores the tapped row's record as the selected approval.
        assertEquals(requestId, ApplicationContext.Instance.approvalGenaralDb.ApprovalRequestId);
        offers.findViewById(R.id.btnImgApprovalBT).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Onaylamak istediğinize emin misiniz?", shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the list of waiting offers is asked again, and the approved one has left it
        waitUntil(() -> ApplicationContext.Instance.ArrReport != before);
        assertEquals("Talep Onaylandı", waitForMessage());
        // Exactly one row fewer, and the approved id is gone.
        assertEquals(before.length() - 1, ApplicationContext.Instance.ArrReport.length());
        assertNull(status(ApplicationContext.Instance.ArrReport, requestId));
    }

    @Test
    public void aSalesApprovalRejectedForOneRoleLeavesTheListWithWhatStillWaits() throws Exception {
        TransitActivity home = login("mkaya", "1234");
        // Waits until the action list loaded after login holds an entry with ResourceId 12070
        // before the menu is used.
        waitUntil(() -> ApplicationContext.Instance.actionContracts.stream().anyMatch(a -> a.ResourceId == 12070));
        GridChartActivity approvals = start(GridChartActivity.class, open(menu(home, true), APPROVAL_LISTS,
                report -> report.HeaderTitleForChart.equals("Onay Bekleyen Tesciller")));
        waitUntil(() -> ApplicationContext.Instance.ArrReport != null);
        JSONArray before = ApplicationContext.Instance.ArrReport;
        // Two requests wait at first, with SalesApprovalId 1 and 2.
        assertEquals(2, before.length());

        // Taps the row of SalesApprovalId 2 wherever it sits in the list.
        tap(cellOfRow(approvals.getWindow().getDecorView(), row(before, "SalesApprovalId", 2)));
        // The detail record arrives asynchronously after the tap.
        waitUntil(() -> ApplicationContext.Instance.detailApprovalContract != null);
        int generalManager = 0;
        // Finds the index of the reject role coded "GNLMDR"; if there is none, get runs past the
        // end and throws, failing the test.
        while (!approvals.getReportPropHelper().RejectHelpers.get(generalManager).RoleCode.equals("GNLMDR")) {
            generalManager++;
        }
        // Opens the role popup; clicking the item at that index picks the role, and the dialog's
        // positive button confirms the rejection.
        approvals.btnImgReject.performClick();
        ((ListView) approvals.btnImgReject.popup.getContentView()).performItemClick(null, generalManager, generalManager);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the list is asked again, and the other request still waits in it
        waitUntil(() -> ApplicationContext.Instance.ArrReport != before);
        assertEquals("Talep Red Edildi", waitForMessage());
        // Only SalesApprovalId 1 remains, at index 0.
        assertEquals(1, ApplicationContext.Instance.ArrReport.length());
        assertEquals(0, row(ApplicationContext.Instance.ArrReport, "SalesApprovalId", 1));
    }
}
