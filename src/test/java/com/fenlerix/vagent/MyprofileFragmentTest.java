/*
 * Tests the profile section from the drawer: its fields load from the backend, a save updates both
 * the backend and the stored login preferences, and an empty required field is refused.
 * openProfile has to run first, because it sets main, which field and save read.
 */
package com.fenlerix.vagent;

import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class MyprofileFragmentTest extends AppTestBase {

    private MainActivity main;

    private void openProfile() {
        main = openFromDrawer(USER, PASSWORD, R.id.nav_profile);
        // The fields fill asynchronously, so a non-empty first name marks the profile as loaded.
        waitUntil(() -> field(R.id.edFirstName).length() > 0);
    }

    private EditText field(int id) {
        return main.findViewById(id);
    }

    private JSONObject serverProfile() throws Exception {
        return new JSONObject(post("user-profile.php", "userid=1001"));
    }

    private void save() {
        // Clearing the toasts first makes the wait end on the toast of this save and not on an
        // earlier one.
        ShadowToast.reset();
        main.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void showsTheProfileAndSavesAnEdit() throws Exception {
        openProfile();
        JSONObject before = serverProfile();
        assertEquals(before.getString("first_name"), field(R.id.edFirstName).getText().toString());
        assertEquals(before.getString("last_name"), field(R.id.edLastName).getText().toString());
        assertEquals(before.getString("email"), field(R.id.edEmail).getText().toString());
        assertEquals(before.getString("mobile"), field(R.id.edMobile).getText().toString());

        field(R.id.edFirstName).setText("Ravindra");
        field(R.id.edLastName).setText("Kumaran");
        field(R.id.edEmail).setText("ravindra@mail.example");
        field(R.id.edMobile).setText("9810000009");
        save();
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        JSONObject after = serverProfile();
        assertEquals("Ravindra", after.getString("first_name"));
        assertEquals("Kumaran", after.getString("last_name"));
        assertEquals("ravindra@mail.example", after.getString("email"));
        assertEquals("9810000009", after.getString("mobile"));
        // The saved names and email are copied into the login preferences as well; the mobile
        // number is not checked there.
        assertEquals("Ravindra", loginPrefs().getString("firstname", null));
        assertEquals("Kumaran", loginPrefs().getString("lastname", null));
        assertEquals("ravindra@mail.example", loginPrefs().getString("useremail", null));
    }

    @Test
    public void anEmptyNameOrEmailIsRefusedAndNothingIsSaved() throws Exception {
        openProfile();
        int[] ids = {R.id.edFirstName, R.id.edLastName, R.id.edEmail};
        String[] toasts = {"Please enter first name", "Please enter last name", "Please enter email"};
        for (int i = 0; i < ids.length; i++) {
            String kept = field(ids[i]).getText().toString();
            // Changing the mobile number in each round means any save that got through would show
            // up in the backend's mobile value.
            field(R.id.edMobile).setText("9810000009");
            field(ids[i]).setText("");
            save();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            field(ids[i]).setText(kept);
        }
        // The backend still has the seeded mobile number and the stored first name is unchanged,
        // so none of the three refused saves reached the server.
        assertEquals("9810000001", serverProfile().getString("mobile"));
        assertEquals("Ravi", loginPrefs().getString("firstname", null));
    }
}
