package com.cynorix.osysmobilereport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;


import com.cynorix.osysmobilereport.acitivities.LoginActivity;
import com.cynorix.osysmobilereport.acitivities.MenuActivity;
import com.cynorix.osysmobilereport.acitivities.SettingsActivity;
import com.cynorix.osysmobilereport.acitivities.TransitActivity;
import com.cynorix.osysmobilereport.helpers.ReportPropHelper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Services;

/**
 * Runs the app under Robolectric against the stand-in services on this machine, the service addresses
 * pointed at them through the app's settings, as a run of the app would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Services services;
    protected Context context;
    protected SharedPreferences settings;

    @Before
    @SuppressWarnings("unchecked")
    public void startServices() throws Exception {
        services = Services.start(0);
        context = RuntimeEnvironment.getApplication();
        // the manifest's content providers (Firebase's init provider), as Android starts them with the app
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        ApplicationContext.Instance = null;
        ApplicationContext.initInstance();
        String base = "http://127.0.0.1:" + services.port() + "/";
        settings = context.getSharedPreferences("OsysReportFile", Context.MODE_PRIVATE);
        settings.edit().putString("NotificationAddress", base).putString("NotificationListAddress", base)
                .putString("IndicataAddress", base + "indicata/").commit();
    }

    @After
    public void stopServices() {
        services.stop();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context, type));
    }

    /** Runs the main looper until the condition holds (the app's tasks answer on other threads). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    /** The activity that the given one started last, or null. */
    protected Intent started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    protected String waitForMessage() {
        // a message, not the progress dialog (also an AlertDialog) that a request shows meanwhile
        waitUntil(() -> showing() instanceof AlertDialog && !(showing() instanceof ProgressDialog));
        return shadowOf((AlertDialog) showing()).getMessage().toString();
    }

    /** The latest dialog that still shows, as a request's progress dialog is dismissed when it ends. */
    private static Dialog showing() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Settings download with the stand-in's demo company, as a person would do it. */
    protected void downloadSettings() {
        SettingsActivity activity = start(SettingsActivity.class);
        type(activity, R.id.txtClientCode, "5321112233");
        type(activity, R.id.txtClientcompanyName, "DEMO");
        activity.findViewById(R.id.imgBtnGetSettings).performClick();
        waitUntil(activity::isFinishing);
    }

    /** The home screen's new-car or used-car button, and the menu it opens. */
    protected MenuActivity menu(TransitActivity home, boolean newCars) {
        home.findViewById(newCars ? R.id.newCarReport : R.id.usedCarReport).performClick();
        return start(MenuActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** Taps the menu's first entry of the given chart type (in one group, or in any for -1). */
    protected Intent open(MenuActivity menu, int chartType, int group) {
        return open(menu, group, report -> report.ChartType == chartType);
    }

    /** Taps the menu's first entry whose report is the one wanted (in one group, or in any for -1). */
    protected Intent open(MenuActivity menu, int group, Predicate<ReportPropHelper> wanted) {
        ExpandableListView list = menu.findViewById(R.id.expMenuList);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (group >= 0 && g != group) {
                continue;
            }
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                adapter.getChildView(g, c, false, null, list).findViewById(R.id.layout_child).performClick();
                Intent intent = shadowOf(menu).getNextStartedActivity();
                if (intent != null && wanted.test(ApplicationContext.Instance.reportPropHelper)) {
                    return intent;
                }
            }
        }
        throw new AssertionError("no such menu entry");
    }

    /** Settings download, then login; returns the home screen that the login opens. */
    protected TransitActivity login(String user, String password) {
        downloadSettings();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txtUsername, user);
        type(login, R.id.txtPassword, password);
        login.findViewById(R.id.imgBtnLogin).performClick();
        waitUntil(() -> started(login) != null);
        return start(TransitActivity.class, shadowOf(login).getNextStartedActivity());
    }
}
