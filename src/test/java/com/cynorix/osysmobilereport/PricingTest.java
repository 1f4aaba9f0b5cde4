package com.cynorix.osysmobilereport;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorix.osysmobilereport.acitivities.IndicataActivity;
import com.cynorix.osysmobilereport.types.IndicataType;

import org.junit.Test;

/** Vehicle pricing: the pricing service's items, one level further at each tap, and the path so far; a price row opens nothing. */
public class PricingTest extends AppTest {

    @Test
    public void passengerItemsListAndATapGoesOneLevelDown() {
        IndicataActivity pricing = start(IndicataActivity.class, open(menu(login("mkaya", "1234"), false), 554, 0));
        assertEquals("PASSENGER", pricing.getIntent().getStringExtra("Id"));
        ListView list = pricing.findViewById(R.id.listIndicata);
        RecyclerView path = pricing.findViewById(R.id.recyclerPath);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        IndicataType first = (IndicataType) list.getAdapter().getItem(0);

        list.performItemClick(list, 0, 0);
        waitUntil(() -> list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) != first);
        assertEquals(1, path.getAdapter().getItemCount());

        // down to the prices, whose rows link nowhere: a tap on one opens nothing
        while (!((IndicataType) list.getAdapter().getItem(0)).Type.equals("PRICE")) {
            Object shown = list.getAdapter().getItem(0);
            list.performItemClick(list, 0, 0);
            waitUntil(() -> list.getAdapter().getItem(0) != shown);
        }
        int levels = path.getAdapter().getItemCount();
        list.performItemClick(list, 0, 0);
        assertEquals(levels, path.getAdapter().getItemCount());
    }
}
