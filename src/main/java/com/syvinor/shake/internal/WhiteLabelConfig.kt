package com.syvinor.shake.internal

import com.google.gson.annotations.SerializedName

/** The branding the service hands out. */
class WhiteLabelConfig(
    @SerializedName("color") val color: String?,
    @SerializedName("slogan") val slogan: String?,
)
