package com.syvinor.shake.internal;

import com.syvinor.shake.internal.data.User;
import com.syvinor.shake.internal.utils.ShakeLog;

import java.util.Collections;

import retrofit2.Response;

/**
 * Creates the user at the service and stores the id it gives. The stored user is read again at
 * run time, since later changes may have queued further syncs: one already created is updated
 * instead, and changes made while the request ran are sent right after.
 */
class UserCreateTask implements Runnable {

    private final UserRepository userRepository;
    private final ReportService apiClient;

    /** user is the one stored when the sync was asked for; run() reads the stored one again. */
    UserCreateTask(UserRepository userRepository, ReportService apiClient, User user) {
        this.userRepository = userRepository;
        this.apiClient = apiClient;
    }

    @Override
    public void run() {
        try {
            User current = userRepository.getUser();
            if (current == null || current.isSynced()) {
                return;
            }
            if (userRepository.hasUserId()) {
                new UserUpdateTask(userRepository, apiClient, current).run();
                return;
            }
            Response<UserResponse> response = apiClient.createUser(
                current.getEndUserId(),
                current.getMetadata() != null ? current.getMetadata() : Collections.emptyMap()
            ).execute();
            UserResponse body = response.body();
            if (!response.isSuccessful() || body == null || body.getId() == null) {
                ShakeLog.warn("User not created: HTTP " + response.code());
                return;
            }
            User latest = userRepository.getUser();
            if (latest == null) {
                return;
            }
            latest.setUserId(body.getId());
            boolean unchanged = equal(latest.getEndUserId(), current.getEndUserId())
                && equal(latest.getMetadata(), current.getMetadata());
            latest.setSynced(unchanged);
            userRepository.saveUser(latest);
            ShakeLog.info("User created.");
            if (!unchanged) {
                new UserUpdateTask(userRepository, apiClient, latest).run();
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to create user.", e);
        }
    }

    static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
