/*
 * Logs in, opens the web view screen from the menu and checks that it loads the CompanyMobileSite
 * setting with the user's encrypted id and password appended as query parameters; after that
 * setting is removed, starting the screen again must show a message instead.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cynorix.osysmobilereport.acitivities.MenuActivity;
import com.cynorix.osysmobilereport.acitivities.TWebview;
import com.cynorix.osysmobilereport.acitivities.TransitActivity;

import org.junit.Test;

/** The "Teklif" entry opens the company's mobile site with the encrypted credentials. */
public class WebViewTest extends AppTest {

    @Test
    public void opensTheMobileSiteWithTheEncryptedCredentialsOrAsksForSettings() {
        TransitActivity home = login("mkaya", "1234");
        // The expected URL contains PassEncytp, so the test waits until login has set it;
        // comparing earlier would build the expected string with "null" in it.
        waitUntil(() -> ApplicationContext.Instance.User.PassEncytp != null);
        MenuActivity menu = menu(home, true);
        TWebview web = start(TWebview.class, open(menu, 4, -1));
        String url = shadowOf((WebView) web.findViewById(R.id.webview_page)).getLastLoadedUrl();
        assertEquals(settings.getString("CompanyMobileSite", "") + "?id=" + ApplicationContext.Instance.User.IdEncrytp
                + "&pass=" + ApplicationContext.Instance.User.PassEncytp, url);
        assertTrue(url.startsWith("http://127.0.0.1:" + services.port()));

        // commit() writes the removal synchronously, so the restarted screen already finds no site
        // setting.
        settings.edit().remove("CompanyMobileSite").commit();
        start(TWebview.class);
        assertEquals("Ayarlar Sayfasından Ayarları yeniden indirelim !!", waitForMessage());
    }
}
