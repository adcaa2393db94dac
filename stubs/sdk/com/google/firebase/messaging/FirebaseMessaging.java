// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no registry serves.
// The registration token is a local value: made once from the installation id and kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

import java.security.SecureRandom;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return FirebaseInstallations.getInstance().getId().onSuccessTask(id -> {
            SharedPreferences prefs = FirebaseApp.getInstance().getApplicationContext()
                    .getSharedPreferences("com.google.firebase.messaging", 0);
            String token = prefs.getString("token", null);
            if (token == null) {
                byte[] bytes = new byte[96];
                new SecureRandom().nextBytes(bytes);
                token = id + ":" + Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                prefs.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        });
    }
}
