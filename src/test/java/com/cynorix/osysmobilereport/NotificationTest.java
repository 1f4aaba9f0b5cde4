package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cynorix.osysmobilereport.acitivities.NotificationActivity;
import com.cynorix.osysmobilereport.acitivities.TransitActivity;
import com.cynorix.osysmobilereport.types.NotificatiyonType;

import org.junit.Test;

/** Notifications: the list from the top bar's bell, its pages, read marks, and the count badge on the other screens. */
public class NotificationTest extends AppTest {

    private NotificatiyonType item(ListView list, int position) {
        return (NotificatiyonType) list.getAdapter().getItem(position);
    }

    @Test
    public void listPagesAndReadMarksMoveTheBadgeOnHome() {
        TransitActivity home = login("mkaya", "1234");
        TextView badge = home.findViewById(R.id.txtNotificationCount);
        waitUntil(() -> badge.getText().toString().equals("4"));

        // the top bar's bell opens the list
        home.findViewById(R.id.imgNotification).performClick();
        Intent bell = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), bell.getComponent().getClassName());
        NotificationActivity notifications = start(NotificationActivity.class, bell);
        ListView list = notifications.findViewById(R.id.listNotification);
        waitUntil(() -> list.getAdapter().getCount() == 20);
        // showing the last row asks for the next page, which is added below the first
        list.getAdapter().getView(19, null, list);
        waitUntil(() -> list.getAdapter().getCount() == 22);

        int unread = 0;
        while (item(list, unread).isRead()) {
            unread++;
        }
        list.performItemClick(list, unread, 0);
        waitUntil(() -> badge.getText().toString().equals("3"));
        assertTrue(item(list, unread).isRead());

        notifications.findViewById(R.id.btn_all_read).performClick();
        waitUntil(() -> badge.getText().toString().equals("0"));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(item(list, i).isRead());
        }
        // the service keeps the marks: a new screen shows no unread one
        ListView again = start(NotificationActivity.class).findViewById(R.id.listNotification);
        waitUntil(() -> again.getAdapter().getCount() > 0);
        assertEquals(true, item(again, 0).isRead());

        home.findViewById(R.id.btn_back_exit).performClick();
        assertTrue(home.isFinishing());
    }
}
