package com.fenlerix.vagent;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutFragmentTest extends AppTestBase {

    @Test
    public void aboutUsShowsThePageText() {
        MainActivity main = loginAndOpenMain(USER, PASSWORD).get();
        main.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        shadowOf(getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(shown instanceof AboutFragment);
        ArrayList<View> found = new ArrayList<>();
        shown.getView().findViewsWithText(found, main.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
