/*
 * Stand-in for FirebaseInstanceId of Firebase instance-id, which no registry serves. Written from
 * the app's caller (MyFirebaseInstanceIDService): hands out this install's token, made once and
 * then returned again.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
