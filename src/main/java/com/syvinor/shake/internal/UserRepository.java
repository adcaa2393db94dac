/*
 * Thin layer over EventStorage for the one stored user. Each query reads the store again rather
 * than caching, so it reflects the latest save or delete.
 */
package com.syvinor.shake.internal;

import android.text.TextUtils;

import com.syvinor.shake.internal.data.User;

public class UserRepository {

    private final EventStorage store;

    public UserRepository(EventStorage store) {
        this.store = store;
    }

    public void saveUser(User user) {
        store.insertUser(user);
    }

    public User getUser() {
        return store.getUser();
    }

    public boolean hasUser() {
        return store.getUser() != null;
    }

    /**
     * An empty user id counts the same as a missing one.
     */
    public boolean hasUserId() {
        User user = store.getUser();
        return user != null && !TextUtils.isEmpty(user.getUserId());
    }

    public boolean isUserSynced() {
        User user = store.getUser();
        return user != null && user.isSynced();
    }

    public void clearUser() {
        store.deleteUser();
    }
}
