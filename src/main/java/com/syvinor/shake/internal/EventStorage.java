/*
 * Declares the store's operations: an insert and a get for each kind of recorded event, plus get,
 * insert and delete for the user and for tickets, and get and insert for branding. Console log
 * events go in as a list and can also be cleared.
 */
package com.syvinor.shake.internal;

import com.syvinor.shake.internal.data.ActivityEvent;
import com.syvinor.shake.internal.data.ConsoleLogEvent;
import com.syvinor.shake.internal.data.LogEvent;
import com.syvinor.shake.internal.data.NetworkRequest;
import com.syvinor.shake.internal.data.NotificationEventResource;
import com.syvinor.shake.internal.data.SystemEvent;
import com.syvinor.shake.internal.data.TouchEvent;
import com.syvinor.shake.internal.data.User;

import java.util.List;

/**
 * The local event store; ShakeDatabaseHelper is the implementation.
 */
public interface EventStorage {
    List<NetworkRequest> getNetworkRequests();

    void insertNetworkRequest(NetworkRequest networkRequest);

    void insertActivityEvent(ActivityEvent activityEvent);

    List<ActivityEvent> getActivityEvents();

    void insertSystemEvent(SystemEvent systemEvent);

    List<SystemEvent> getSystemEvents();

    void insertLogEvent(LogEvent logEvent);

    List<LogEvent> getLogEvents();

    void insertNotificationEvent(NotificationEventResource notificationEvent);

    List<NotificationEventResource> getNotificationEvents();

    /**
     * Takes a whole batch, such as the lines ConsoleLogReader returns from one read.
     */
    void insertConsoleLogEvents(List<ConsoleLogEvent> logEvents);

    List<ConsoleLogEvent> getConsoleLogEvents();

    void clearConsoleLogEvents();

    void insertTouchEvent(TouchEvent touchEvent);

    List<TouchEvent> getTouchEvents();

    User getUser();

    void insertUser(User user);

    void deleteUser();

    List<DbTicket> getTickets();

    void insertTickets(List<DbTicket> tickets);

    void deleteTickets();

    /**
     * AttachmentStore treats a null result as no branding yet and uses an empty DbBranding.
     */
    DbBranding getBranding();

    void insertBranding(DbBranding branding);
}
