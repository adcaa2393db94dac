// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), which no registry serves.
// The installation id is made locally, once, in Firebase's format (22 characters of URL-safe Base64 from 16
// random bytes whose first four bits are 0111), and kept in the app's preferences.
package com.google.firebase.installations;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstallations {
    private static FirebaseInstallations instance;

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    public synchronized Task<String> getId() {
        try {
            SharedPreferences prefs = FirebaseApp.getInstance().getApplicationContext()
                    .getSharedPreferences("com.google.firebase.installations", 0);
            String id = prefs.getString("fid", null);
            if (id == null) {
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                bytes[0] = (byte) (0x70 | (bytes[0] & 0x0f));
                id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 22);
                prefs.edit().putString("fid", id).apply();
            }
            return Tasks.forResult(id);
        } catch (IllegalStateException e) {
            return Tasks.forException(e);
        }
    }
}
