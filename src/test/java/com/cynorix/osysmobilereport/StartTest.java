package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cynorix.osysmobilereport.acitivities.LoginActivity;
import com.cynorix.osysmobilereport.acitivities.TransitActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the manifest's launcher activity, as the launcher opens it: the login screen, or
 * home for a remembered login. The README's start command runs this test alone and keeps the
 * picture of the login screen (-Dstart.png=FILE).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @SuppressWarnings("unchecked")
    private Intent launch() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return started(start((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch));
    }

    @Test
    public void launcherOpensTheLoginScreenWhenNoLoginIsRemembered() throws Exception {
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        View screen = start(LoginActivity.class, next).getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/start.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launcherOpensHomeWhenTheLoginIsRemembered() throws Exception {
        downloadSettings();
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.imgBtnRememberMe).performClick();
        type(login, R.id.txtUsername, "ademir");
        type(login, R.id.txtPassword, "1234");
        login.findViewById(R.id.imgBtnLogin).performClick();
        waitUntil(() -> started(login) != null);

        // a new start of the app: the remembered user goes to home, which loads that user's rights
        ApplicationContext.Instance = null;
        ApplicationContext.initInstance();
        Intent next = launch();
        assertEquals(TransitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ademir", ApplicationContext.Instance.User.UserName);
        start(TransitActivity.class, next);
        waitUntil(() -> ApplicationContext.Instance.bytesAuthority != null);
    }
}
