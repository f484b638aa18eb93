/*
 * Opens the About Us drawer entry through the shared test base. It then checks that the fragment
 * in R.id.frame is an AboutFragment whose view contains exactly one view showing
 * R.string.about_text.
 */
package com.fenlerix.vagent;

import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutFragmentTest extends AppTestBase {

    @Test
    public void aboutUsShowsThePageText() {
        MainActivity main = openFromDrawer(USER, PASSWORD, R.id.nav_aboutus);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(shown instanceof AboutFragment);
        ArrayList<View> found = new ArrayList<>();
        shown.getView().findViewsWithText(found, main.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
