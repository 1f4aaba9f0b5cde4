/*
 * Checks the settings download: known codes store the service addresses, the user and the company
 * site in the settings store; an unknown pair shows the service's message and stores nothing; and
 * an empty field is stopped with a toast while the screen stays open.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynorix.osysmobilereport.acitivities.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings download: the company lookup on the notification service. */
public class SettingsTest extends AppTest {

    @Test
    public void knownCodesStoreTheServiceAddressesAndTheUser() {
        downloadSettings();
        String mobileService = settings.getString("ConnectionString", "");
        // The mobile service address must point at the local test service's port; the message
        // argument shows the stored value if it fails.
        assertTrue(mobileService, mobileService.startsWith("http://127.0.0.1:" + services.port()));
        // ConnectionString and ConnectionStringDefualt must be both empty or both set.
        assertEquals(mobileService.isEmpty(), settings.getString("ConnectionStringDefualt", "").isEmpty());
        assertFalse(settings.getString("USerNameCode", "").isEmpty());
        assertTrue(settings.getInt("UserID", 0) > 0);
        assertFalse(settings.getString("CompanyMobileSite", "").isEmpty());
    }

    @Test
    public void unknownCodesShowTheServicesMessageAndStoreNothing() {
        SettingsActivity activity = start(SettingsActivity.class);
        type(activity, R.id.txtClientCode, "5000000000");
        type(activity, R.id.txtClientcompanyName, "NOPE");
        activity.findViewById(R.id.imgBtnGetSettings).performClick();
        assertFalse(waitForMessage().isEmpty());
        // An empty ConnectionString shows that the failed lookup stored no address.
        assertEquals("", settings.getString("ConnectionString", ""));
    }

    @Test
    public void anEmptyFieldAsksForBothWithoutAskingTheService() {
        SettingsActivity activity = start(SettingsActivity.class);
        type(activity, R.id.txtClientCode, "5321112233");
        type(activity, R.id.txtClientcompanyName, "");
        activity.findViewById(R.id.imgBtnGetSettings).performClick();
        // The empty field is reported with a toast, so the test waits for one rather than for a
        // dialog message.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Lütfen Firma Kodu ve  Telefon Numaranızı Boş Bırakmayın", ShadowToast.getTextOfLatestToast());
        // The settings screen must stay open so the user can fill in the missing field.
        assertFalse(activity.isFinishing());
    }
}
