/*
 * Manages the single locally stored app user and keeps it in step with the backend. Each change
 * (register, update id, update metadata) validates its input, saves the user through
 * UserRepository marked as not synced, and then calls syncUser, which hands a create or update
 * task to the TaskExecutor. Unregistering deletes the stored user and the cached tickets. Every
 * public method catches and logs any exception, so failures never reach callers.
 */
package com.syvinor.shake.internal;

import com.syvinor.shake.internal.data.User;
import com.syvinor.shake.internal.helpers.TaskExecutor;
import com.syvinor.shake.internal.utils.MapUtils;
import com.syvinor.shake.internal.utils.ShakeLog;
import com.syvinor.shake.internal.utils.SizeUtils;
import com.syvinor.shake.internal.utils.StringUtils;

import java.util.Map;

public class UserManager {

    private final UserRepository userRepository;
    private final ReportService apiClient;
    private final TicketRepository ticketRepository;
    private final TaskExecutor taskExecutor;

    public UserManager(
            UserRepository userRepository,
            ReportService apiClient,
            TicketRepository ticketRepository,
            TaskExecutor taskExecutor) {
        this.userRepository = userRepository;
        this.apiClient = apiClient;
        this.ticketRepository = ticketRepository;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Register user with unique app end user id
     */
    public void registerUser(String endUserId) {
        try {
            ShakeLog.info("Registering user...");

            // Ids that StringUtils.isEmpty reports are rejected. An id of 256 characters is
            // accepted and one of 257 is not.
            if (StringUtils.isEmpty(endUserId)) {
                ShakeLog.warn("Cannot register user. Id not provided");
                return;
            }

            if (endUserId.length() > 256) {
                ShakeLog.warn("Cannot register user. Max id length is 256");
                return;
            }

            // This should not happen unless logout wasn't called
            // Skip the same user, unregister a different one first
            User registeredUser = userRepository.getUser();
            if (registeredUser != null) {
                // Registering the same id again does nothing, so the stored user and its sync
                // state stay untouched.
                if (registeredUser.getEndUserId().equals(endUserId)) {
                    ShakeLog.info("User already registered. Skipping registration.");
                    return;
                }
                ShakeLog.info("User already registered. Unregistering user...");
                // A different id first clears the old user and its ticket cache, before the new
                // user is saved.
                unregisterUser();
            }

            User newUser = new User();
            newUser.setEndUserId(endUserId);
            // A new user starts unsynced, so the syncUser call below does not skip it.
            newUser.setSynced(false);

            userRepository.saveUser(newUser);

            syncUser();
        } catch (Exception e) {
            ShakeLog.error("Failed to register user.", e);
        }
    }

    /**
     * Replaces the end user id of the registered user
     */
    public void updateUserId(String endUserId) {
        try {
            ShakeLog.info("Updating user id...");

            if (StringUtils.isEmpty(endUserId)) {
                ShakeLog.warn("Cannot update user. Id not provided");
                return;
            }

            if (endUserId.length() > 256) {
                ShakeLog.warn("Cannot update user. Max id length is 256");
                return;
            }

            if (!userRepository.hasUser()) {
                ShakeLog.warn("Cannot update user. User not registered.");
                return;
            }

            User currentUser = userRepository.getUser();

            // Only the end user id changes, while the stored user id and metadata stay. The sync
            // that follows is therefore an update if a user id is already stored.
            currentUser.setEndUserId(endUserId);
            currentUser.setSynced(false);

            userRepository.saveUser(currentUser);

            syncUser();
        } catch (Exception e) {
            ShakeLog.error("Failed to update user id.", e);
        }
    }

    /**
     * Removes user and its data
     */
    public void unregisterUser() {
        try {
            ShakeLog.info("Unregistering user...");

            if (!userRepository.hasUser()) {
                ShakeLog.info("User not existing. Skipping unregister.");
                return;
            }

            // Deleting the user also drops its sync flag, so a later registerUser starts fresh.
            userRepository.clearUser();

            ticketRepository.clearCache();

            ShakeLog.info("User unregistered.");
        } catch (Exception e) {
            ShakeLog.error("Failed to unregister user.", e);
        }
    }

    /**
     * Updates extra user metadata
     */
    public void updateUserMetadata(Map<String, String> metadata) {
        try {
            ShakeLog.info("Updating user metadata...");

            if (metadata == null) {
                ShakeLog.warn("Cannot update user. Metadata not provided.");
                return;
            }

            // SizeUtils.getSize measures only the new map, before merging. Anything above 50 *
            // 1024 = 51200 is rejected, so exactly 51200 passes.
            long metadataSize = SizeUtils.getSize(metadata);
            if (metadataSize > 50 * 1024) {
                ShakeLog.warn("Cannot update user. Max metadata size is 51200");
                return;
            }

            if (!userRepository.hasUser()) {
                ShakeLog.warn("Cannot update user. User not registered.");
                return;
            }

            User currentUser = userRepository.getUser();

            Map<String, String> oldMetadata = currentUser.getMetadata();
            // MapUtils.merge combines the new entries with the stored ones instead of replacing
            // the whole map.
            Map<String, String> newMetadata = MapUtils.merge(oldMetadata, metadata);

            currentUser.setMetadata(newMetadata);
            currentUser.setSynced(false);

            userRepository.saveUser(currentUser);

            syncUser();
        } catch (Exception e) {
            ShakeLog.error("Failed to update user metadata.", e);
        }
    }

    public void syncUser() {
        try {
            ShakeLog.info("Syncing user...");

            if (!userRepository.hasUser()) {
                ShakeLog.info("User not existing. Skipping sync.");
                return;
            }

            // Only a user saved as unsynced reaches the network step, so an already synced user is
            // not sent again.
            if (userRepository.isUserSynced()) {
                ShakeLog.info("User already synced. Skipping sync.");
                return;
            }

            User user = userRepository.getUser();

            // The stored user id decides the call: with one it queues an update task, and without
            // one (null or empty) it queues a create task.
            if (userRepository.hasUserId()) {
                taskExecutor.execute(new UserUpdateTask(userRepository, apiClient, user));
            } else {
                taskExecutor.execute(new UserCreateTask(userRepository, apiClient, user));
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to sync user.", e);
        }
    }
}
