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

import com.cynorix.osysmobilereport.acitivities.GridChartActivity;
import com.lorvotor.controls.IGGridViewCell;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Approvals: a request picked from the list, approved whole; the service records it and the list shows it. */
public class ApprovalTest extends AppTest {

    private static final int APPROVAL_LISTS = 1;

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

    private void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private String status(JSONArray rows, int requestId) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.getInt("ApprovalRequestId") == requestId) {
                return row.getString("ApprovalStatusCode");
            }
        }
        return null;
    }

    @Test
    public void anOfferApprovedWholeIsRecordedAndTheListShowsIt() throws Exception {
        GridChartActivity offers = start(GridChartActivity.class, open(menu(login("mkaya", "1234"), true), 3, APPROVAL_LISTS));
        waitUntil(() -> ApplicationContext.Instance.ArrReport != null);
        JSONArray before = ApplicationContext.Instance.ArrReport;
        int requestId = before.getJSONObject(0).getInt("ApprovalRequestId");
        assertEquals("B", status(before, requestId));

        tap(cellOfRow(offers.getWindow().getDecorView(), 0));
        assertEquals(requestId, ApplicationContext.Instance.approvalGenaralDb.ApprovalRequestId);
        offers.findViewById(R.id.btnImgApprovalBT).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Onaylamak istediğinize emin misiniz?", shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the list of waiting offers is asked again, and the approved one has left it
        waitUntil(() -> ApplicationContext.Instance.ArrReport != before);
        assertEquals("Talep Onaylandı", waitForMessage());
        assertEquals(before.length() - 1, ApplicationContext.Instance.ArrReport.length());
        assertNull(status(ApplicationContext.Instance.ArrReport, requestId));
    }
}
