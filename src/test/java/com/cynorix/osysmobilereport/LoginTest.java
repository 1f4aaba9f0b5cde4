/*
 * Checks login on the mobile service: a good password opens home and loads the user's rights, an
 * address that gives no answer falls back to the other stored one, and a wrong password, an empty
 * user name or missing settings show a message without starting another screen.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cynorix.osysmobilereport.acitivities.LoginActivity;
import com.cynorix.osysmobilereport.acitivities.TransitActivity;

import org.junit.Test;

/** Login on the mobile service, and the home screen it opens. */
public class LoginTest extends AppTest {

    @Test
    public void goodPasswordOpensHomeWhichLoadsTheRights() {
        TransitActivity home = login("mkaya", "1234");
        // A non-null AutKey shows that the service returned a session key.
        assertNotNull(ApplicationContext.Instance.User.AutKey);
        // rights, then the actions of resources 12085, 12080 and 12070, one after the other
        waitUntil(() -> ApplicationContext.Instance.actionContracts.stream().anyMatch(a -> a.ResourceId == 12070));
        // After the wait for the last resource's actions, the byte rights must already be filled,
        // so this is a plain assertion.
        assertTrue(ApplicationContext.Instance.bytesAuthority.size() > 0);
        // IdEncrytp gets its own wait instead of an assertion.
        waitUntil(() -> ApplicationContext.Instance.User.IdEncrytp != null);
        assertNotNull(home);
    }

    @Test
    public void noAnswerRetriesOnTheOtherAddress() {
        downloadSettings();
        // the stored address answers nothing; the external one does
        settings.edit().putString("ConnectionStringDefualt", "http://127.0.0.1:1").commit();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txtUsername, "mkaya");
        type(login, R.id.txtPassword, "1234");
        login.findViewById(R.id.imgBtnLogin).performClick();
        waitUntil(() -> started(login) != null);
        // After the fallback, the address in use must be the stored ConnectionString, not the
        // unreachable default set above.
        assertEquals(settings.getString("ConnectionString", null), ApplicationContext.Instance.WebServiceAdress);
    }

    @Test
    public void wrongPasswordShowsTheServicesMessage() {
        downloadSettings();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txtUsername, "mkaya");
        type(login, R.id.txtPassword, "wrong");
        login.findViewById(R.id.imgBtnLogin).performClick();
        assertTrue(waitForMessage().length() > 0);
        // A null from started means the login screen opened nothing after the failed login.
        assertNull(started(login));
    }

    @Test
    public void emptyUserNameOrNoSettingsAskWithoutLoggingIn() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txtUsername, "mkaya");
        login.findViewById(R.id.imgBtnLogin).performClick();
        // With no settings downloaded, the settings message comes first, although the password was
        // also left empty.
        assertEquals("Lütfen Ayarlar Sayfasından Uygulama Ayarlarını İndirin", waitForMessage());

        downloadSettings();
        login = start(LoginActivity.class);
        type(login, R.id.txtUsername, "");
        login.findViewById(R.id.imgBtnLogin).performClick();
        assertEquals("Lütfen Kullanıcı Adını ve Şifreyi Boş Bırakmayın", waitForMessage());
    }
}
