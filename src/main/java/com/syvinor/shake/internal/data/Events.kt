package com.syvinor.shake.internal.data

import com.google.gson.annotations.SerializedName

/**
 * The events the local store (ShakeDatabaseHelper) keeps and a report's activity history carries.
 * Timestamps are ISO-8601 UTC text, so they sort as text.
 */
class NetworkRequest(
    var method: String? = null,
    @SerializedName("status_code") var statusCode: String? = null,
    var url: String? = null,
    @SerializedName("request_body") var requestBody: String? = null,
    @SerializedName("response_body") var responseBody: String? = null,
    @SerializedName("request_headers") var requestHeaders: Map<String, String> = emptyMap(),
    @SerializedName("response_headers") var responseHeaders: Map<String, String> = emptyMap(),
    var timestamp: String? = null,
    var duration: Float = 0f,
)

open class NotificationEvent(
    var title: String? = null,
    var description: String? = null,
    var timestamp: String? = null,
)

/** The stored form of a notification event. */
class NotificationEventResource : NotificationEvent()

class TouchEvent(
    @SerializedName("class_name") var className: String? = null,
    var property: String? = null,
    @SerializedName("property_type") var propertyType: PropertyType? = null,
    @SerializedName("touch_type") var touchType: String? = null,
    var timestamp: String? = null,
) {
    /** Which view property `property` holds. */
    enum class PropertyType { TEXT, CONTENT_DESCRIPTION, ID, CLASS }
}

class ActivityEvent(var activity: String? = null, var method: String? = null, var timestamp: String? = null)

class SystemEvent(var state: String? = null, var timestamp: String? = null)

class LogEvent(var message: String? = null, var level: String? = null, var timestamp: String? = null)

class ConsoleLogEvent(var message: String? = null, var timestamp: String? = null)
