/*
 * Robolectric tests of how PrefManager stores comma-separated values: appending, overwriting,
 * whole-entry removal, and clearing only the detail keys.
 */
package com.branenia.point;

import static org.junit.Assert.assertEquals;

import com.branenia.point.common.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    private PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication());

    @Test
    public void updateAttributesAddsACommaFromTheSecondValueOn() {
        // The first value is stored as is and later ones get a leading comma, giving "a,b" and not
        // ",a,b".
        prefManager.updateAttributes("k", "a");
        prefManager.updateAttributes("k", "b");
        assertEquals("a,b", prefManager.getAttributes("k"));
    }

    @Test
    public void updateFilterOverwritesAndRemoveTakesWholeEntriesOnly() {
        prefManager.updateAttributes("k", "x");
        // updateFilter replaces the earlier "x"; removing "b" then drops both whole "b" entries
        // but keeps "bb".
        prefManager.updateFilter("k", "b,bb,b");
        prefManager.removeAttributes("k", "b");
        assertEquals("bb", prefManager.getAttributes("k"));
    }

    @Test
    public void clearAttributesRemovesOnlyTheDetails() {
        String[] details = {PrefManager.BRAND_DETAIL, PrefManager.COLOR_DETAIL, PrefManager.CATEGORY_DETAIL,
                PrefManager.GENDER_DETAIL, PrefManager.SUPPLIES_DETAIL};
        for (String key : details) {
            prefManager.updateFilter(key, "1");
        }
        // A non-detail key, set so the test can check that clearAttributes leaves it alone.
        prefManager.updateFilter(PrefManager.BRAND_FILTER, "[]");
        prefManager.clearAttributes();
        for (String key : details) {
            // A cleared key reads back as the empty string.
            assertEquals("", prefManager.getAttributes(key));
        }
        assertEquals("[]", prefManager.getAttributes(PrefManager.BRAND_FILTER));
    }
}
