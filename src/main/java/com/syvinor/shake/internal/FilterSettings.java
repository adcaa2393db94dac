/*
 * Holds the two optional privacy filters, one for network requests and one for notification
 * events. Each stays null until it is set, and PrivacyFilters then passes items through unchanged.
 */
package com.syvinor.shake.internal;

import com.syvinor.shake.privacy.NetworkRequestsFilter;
import com.syvinor.shake.privacy.NotificationEventsFilter;

public final class FilterSettings {

    private NotificationEventsFilter notificationEventsFilter;

    private NetworkRequestsFilter networkRequestsFilter;

    public final NotificationEventsFilter getNotificationEventsFilter() {
        return notificationEventsFilter;
    }

    public final NetworkRequestsFilter getNetworkRequestsFilter() {
        return networkRequestsFilter;
    }

    /**
     * Passing null removes the filter again.
     */
    public final void setNetworkRequestsFilter(NetworkRequestsFilter networkRequestsFilter) {
        this.networkRequestsFilter = networkRequestsFilter;
    }

    public final void setNotificationEventsFilter(NotificationEventsFilter notificationEventsFilter) {
        this.notificationEventsFilter = notificationEventsFilter;
    }

}
