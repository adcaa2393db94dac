/*
 * Applies privacy rules to captured data. The optional filters in FilterSettings can edit or drop
 * network requests and notification events, and two FilterRules sets decide which views count as
 * ignored. Callers configure these through the getters and later pass each captured item through
 * the matching filter method.
 */
package com.syvinor.shake.internal;

import android.view.View;

import com.syvinor.shake.internal.data.NetworkRequest;
import com.syvinor.shake.internal.data.NotificationEvent;
import com.syvinor.shake.internal.view.ViewUtils;
import com.syvinor.shake.privacy.NetworkRequestEditor;
import com.syvinor.shake.privacy.NetworkRequestsFilter;
import com.syvinor.shake.privacy.NotificationEventEditor;
import com.syvinor.shake.privacy.NotificationEventsFilter;

import kotlin.collections.CollectionsKt;

public final class PrivacyFilters {

    private final FilterSettings filterSettings = new FilterSettings();

    private final FilterRules ignoredViews = new FilterRules();

    private final FilterRules ignoredViewTrees = new FilterRules();

    public final FilterSettings getFilterSettings() {
        return filterSettings;
    }

    public final FilterRules getIgnoredViewTrees() {
        return ignoredViewTrees;
    }

    public final FilterRules getIgnoredViews() {
        return ignoredViews;
    }

    /**
     * The filter receives an editor that wraps the request. If it returns null the request is
     * dropped, so callers must handle a null result; otherwise the copy from build() replaces the
     * request. With no filter set, the input comes back as is.
     */
    public final NetworkRequest filterNetworkRequest(NetworkRequest networkRequest) {
        // Apply global network request filter
        NetworkRequestsFilter filterSettings = this.filterSettings.getNetworkRequestsFilter();
        if (filterSettings != null) {
            NetworkRequestEditor editor = filterSettings.filter(new NetworkRequestEditor(networkRequest));

            if (editor == null) {
                return null;
            }
            networkRequest = editor.build();
        }
        return networkRequest;
    }

    public final NotificationEvent filterNotificationEvent(NotificationEvent notificationEvent) {
        // Apply global notification event filter
        NotificationEventsFilter filterSettings = this.filterSettings.getNotificationEventsFilter();
        if (filterSettings != null) {
            NotificationEventEditor editor = filterSettings.filter(new NotificationEventEditor(notificationEvent));
            if (editor == null) {
                return null;
            }
            notificationEvent = editor.build();
        }
        return notificationEvent;
    }

    /**
     * A view is ignored if it was registered itself, checked by equality in ignoredViews, or if
     * ViewUtils.isInHierarchy reports it for any root registered in ignoredViewTrees. The first
     * match ends the search.
     */
    public final boolean isIgnoredView(View view) {
        if (CollectionsKt.contains(ignoredViews.getViews(), view)) {
            return true;
        }
        for (View item : ignoredViewTrees.getViews()) {
            if (ViewUtils.isInHierarchy(item, view)) {
                return true;
            }
        }
        return false;
    }


}
