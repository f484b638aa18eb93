/*
 * Stand-in for FirebaseInstanceIdService of Firebase instance-id, which no registry serves.
 * Written from the app's subclass (MyFirebaseInstanceIDService): the host delivers the
 * token-refresh event by starting the service, which calls onTokenRefresh.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        return START_NOT_STICKY;
    }
}
