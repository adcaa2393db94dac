package com.syvinor.shake.internal

import com.google.gson.annotations.SerializedName

/**
 * A ticket as the service lists it. screenshot is a URL, or a text containing
 * "screenshot_not_available".
 */
class Ticket2(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("screenshot") val screenshot: String?,
    @SerializedName("time") val time: String?,
)
