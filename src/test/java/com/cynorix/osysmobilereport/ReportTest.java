/*
 * Opens each kind of report screen from the used-car menu and checks that its rows land in
 * ApplicationContext.Instance.ArrReport, then replaces the session key with a bad one and checks
 * that the user is sent back to login with the rows cleared.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.cynorix.osysmobilereport.acitivities.ColumnChartActivity;
import com.cynorix.osysmobilereport.acitivities.GridChartActivity;
import com.cynorix.osysmobilereport.acitivities.LoginActivity;
import com.cynorix.osysmobilereport.acitivities.MenuActivity;
import com.cynorix.osysmobilereport.acitivities.PieChartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Each kind of report screen asks the mobile service for its rows. */
public class ReportTest extends AppTest {

    @Test
    public void columnPieAndListReportsReceiveTheirRows() {
        MenuActivity menu = menu(login("mkaya", "1234"), false);
        Class<?>[] screens = {PieChartActivity.class, ColumnChartActivity.class, GridChartActivity.class};
        // Chart types 1 to 3 map in order to the pie, column and list screens, so
        // screens[chartType - 1] is the expected class.
        for (int chartType = 1; chartType <= 3; chartType++) {
            Intent intent = open(menu, chartType, -1);
            assertEquals(screens[chartType - 1].getName(), intent.getComponent().getClassName());
            Activity screen = start(screens[chartType - 1].asSubclass(Activity.class), intent);
            // The non-null wait depends on each pass starting with ArrReport cleared; otherwise
            // the second pass would see the first screen's rows at once.
            waitUntil(() -> ApplicationContext.Instance.ArrReport != null);
            assertTrue(ApplicationContext.Instance.ArrReport.length() > 0);
            // back to the menu, which clears the report's shared state
            screen.finish();
        }
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() {
        MenuActivity menu = menu(login("mkaya", "1234"), false);
        Intent intent = open(menu, 2, -1);
        // Overwriting the key after login makes the report's request come back as an expired
        // session.
        ApplicationContext.Instance.User.AutKey = "expired";
        Activity screen = start(ColumnChartActivity.class, intent);
        assertEquals("Session Süreniz Doldu, Lütfen Tekrar Giriş Yapın", waitForMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The dialog's neutral button is what leads on; the screen must then start LoginActivity.
        waitUntil(() -> started(screen) != null);
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
        assertNull(ApplicationContext.Instance.ArrReport);
    }
}
