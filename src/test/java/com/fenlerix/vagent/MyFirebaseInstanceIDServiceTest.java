/*
 * Checks that a push-token refresh keeps the token in the FCM preferences and, when a user is
 * logged in, also sends it to the backend. refreshToken starts the token service once and returns
 * the token the instance then reports.
 */
package com.fenlerix.vagent;

import android.content.Context;

import com.fenlerix.vagent.com.fenlerix.vagent.fcm.MyFirebaseInstanceIDService;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class MyFirebaseInstanceIDServiceTest extends AppTestBase {

    private static String refreshToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        return FirebaseInstanceId.getInstance().getToken();
    }

    private static String storedToken() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FCM", Context.MODE_PRIVATE)
                .getString("regID", null);
    }

    @Test
    public void withNobodyLoggedInTheTokenIsStored() {
        String token = refreshToken();
        assertEquals(token, storedToken());
    }

    @Test
    public void withAUserLoggedInTheTokenIsAlsoSentToTheServer() {
        login(USER, PASSWORD);
        String token = refreshToken();
        assertEquals(token, storedToken());
        // The upload runs asynchronously, so the test waits until the backend holds this token for
        // account 1001.
        waitUntil(() -> token.equals(server.fcmToken("1001")));
    }
}
