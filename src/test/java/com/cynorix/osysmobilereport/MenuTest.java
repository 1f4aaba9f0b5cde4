/*
 * Opens the menu after login and checks its ExpandableListView: the group count of each menu kind,
 * how many approval lists each user's rights give, and that opening a report collapses its group.
 */
package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;

import com.cynorix.osysmobilereport.acitivities.MenuActivity;
import com.cynorix.osysmobilereport.acitivities.TransitActivity;

import org.junit.Test;

/** The menus, and the approval lists that the user's rights allow. */
public class MenuTest extends AppTest {

    /**
     * Group index of the approval lists in the new-car menu.
     */
    private static final int APPROVAL_LISTS = 1;

    private int approvalEntries(String user) {
        TransitActivity home = login(user, "1234");
        // The menu is built only after the actions of resource 12070 are in, so its approval group
        // reflects the loaded rights.
        waitUntil(() -> ApplicationContext.Instance.actionContracts.stream().anyMatch(a -> a.ResourceId == 12070));
        MenuActivity menu = menu(home, true);
        ExpandableListView list = menu.findViewById(R.id.expMenuList);
        // The six-group check guards the group index read next.
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        return list.getExpandableListAdapter().getChildrenCount(APPROVAL_LISTS);
    }

    @Test
    public void newCarMenuShowsTheApprovalListsTheRightsAllow() {
        // Two users with different rights get three and two approval lists.
        assertEquals(3, approvalEntries("mkaya"));
        assertEquals(2, approvalEntries("ademir"));
    }

    @Test
    public void usedCarMenuHasFiveGroups() {
        MenuActivity menu = menu(login("cozturk", "1234"), false);
        ExpandableListView list = menu.findViewById(R.id.expMenuList);
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aReportOpenedFromAGroupClosesThatGroup() {
        MenuActivity menu = menu(login("cozturk", "1234"), false);
        ExpandableListView list = menu.findViewById(R.id.expMenuList);
        list.expandGroup(0);
        // getChildView builds the row for child 1 of group 0, and clicking its layout acts as a
        // tap on that row.
        list.getExpandableListAdapter().getChildView(0, 1, false, null, list).findViewById(R.id.layout_child).performClick();
        assertNotNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(list.isGroupExpanded(0));
    }
}
