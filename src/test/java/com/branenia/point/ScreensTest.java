/*
 * Robolectric tests of the screen flow. Home opens FiltersActivity. That screen lists brand
 * filters parsed from a stored JSON string and switches to supplies on the suppliers tab. It
 * stores checked ids, returns result code 100 from done and starts home on back. Helpers store the
 * brand list before building the activity and idle the main looper before reading rows.
 */
package com.branenia.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.branenia.point.common.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication());

    /**
     * The brand list is stored before setup so the activity finds it while it is being created.
     */
    private FiltersActivity open(String brands) {
        prefManager.updateFilter(PrefManager.BRAND_FILTER, brands);
        return Robolectric.buildActivity(FiltersActivity.class).setup().get();
    }

    private CheckBox row(Activity activity, int i) {
        // Idling the main looper lets pending layout run so the RecyclerView has child views;
        // getChildAt returns null for a position with no laid-out row.
        shadowOf(Looper.getMainLooper()).idle();
        return (CheckBox) ((RecyclerView) activity.findViewById(R.id.recyclerview_select_filter)).getChildAt(i);
    }

    private String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeButtonOpensFilters() {
        Activity home = Robolectric.buildActivity(HomeActvity.class).setup().get();
        home.findViewById(R.id.btn_filters).performClick();
        assertEquals(FiltersActivity.class.getName(), started(home));
    }

    @Test
    public void opensOnBrandAndSuppliersTabReadsSuppliesFilter() {
        prefManager.updateFilter(PrefManager.SUPPLIES_FILTER, "[{'id':'7','name':'Acme'}]");
        FiltersActivity activity = open("[{'id':'1','name':'Nike'}]");
        assertEquals("Nike", row(activity, 0).getText().toString());
        activity.findViewById(R.id.tv_filter_suppliers).performClick();
        assertEquals("Acme", row(activity, 0).getText().toString());
    }

    @Test
    public void brokenListShowsTheEntriesBeforeTheError() {
        // The second entry has no name; the test expects only the entry before it to appear as a
        // row.
        FiltersActivity activity = open("[{'id':'1','name':'Nike'},{'id':'2'}]");
        assertEquals("Nike", row(activity, 0).getText().toString());
        assertNull(row(activity, 1));
    }

    @Test
    public void checkingRowsStoresAndDropsTheirIds() {
        // Id 2 is stored as checked before the activity opens, so the Puma row starts checked.
        prefManager.updateFilter(PrefManager.BRAND_DETAIL, "2");
        FiltersActivity activity = open("[{'id':'1','name':'Nike'},{'id':'2','name':'Puma'}]");
        assertFalse(row(activity, 0).isChecked());
        assertTrue(row(activity, 1).isChecked());
        row(activity, 0).performClick();
        row(activity, 1).performClick();
        // Clicking row 0 adds "1" and clicking row 1 removes "2", leaving only "1".
        assertEquals("1", prefManager.getAttributes(PrefManager.BRAND_DETAIL));
    }

    @Test
    public void doneReturns100AndBackOpensHome() {
        FiltersActivity done = open("[]");
        done.findViewById(R.id.btn_done).performClick();
        assertEquals(100, shadowOf(done).getResultCode());
        assertTrue(done.isFinishing());

        FiltersActivity back = open("[]");
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(HomeActvity.class.getName(), started(back));
    }
}
