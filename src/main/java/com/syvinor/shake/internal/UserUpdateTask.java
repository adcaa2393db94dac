package com.syvinor.shake.internal;

import com.syvinor.shake.internal.data.User;
import com.syvinor.shake.internal.utils.ShakeLog;

import java.util.Collections;

import retrofit2.Response;

/**
 * Sends the stored user's end user id and metadata to the service and marks it synced, unless it
 * changed while the request ran (a sync for that change is queued).
 */
class UserUpdateTask implements Runnable {

    private final UserRepository userRepository;
    private final ReportService apiClient;

    /** user is the one stored when the sync was asked for; run() reads the stored one again. */
    UserUpdateTask(UserRepository userRepository, ReportService apiClient, User user) {
        this.userRepository = userRepository;
        this.apiClient = apiClient;
    }

    @Override
    public void run() {
        try {
            User current = userRepository.getUser();
            if (current == null || current.isSynced() || current.getUserId() == null) {
                return;
            }
            Response<UserUpdateResponse> response = apiClient.updateUser(
                current.getUserId(),
                current.getEndUserId(),
                current.getMetadata() != null ? current.getMetadata() : Collections.emptyMap()
            ).execute();
            if (!response.isSuccessful()) {
                ShakeLog.warn("User not updated: HTTP " + response.code());
                return;
            }
            User latest = userRepository.getUser();
            if (latest == null
                || !UserCreateTask.equal(latest.getEndUserId(), current.getEndUserId())
                || !UserCreateTask.equal(latest.getMetadata(), current.getMetadata())) {
                return;
            }
            latest.setSynced(true);
            userRepository.saveUser(latest);
            ShakeLog.info("User updated.");
        } catch (Exception e) {
            ShakeLog.error("Failed to update user.", e);
        }
    }
}
