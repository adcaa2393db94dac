package com.syvinor.shake.internal.data.crash

import com.google.gson.annotations.SerializedName

/**
 * A crash split into threads; the crashed thread comes first.
 */
class CrashData(val threads: List<CrashThread>)

class CrashThread(
    @SerializedName("name") val name: String,
    @SerializedName("crashed") val crashed: Boolean,
    @SerializedName("exception") val exception: String?,
    @SerializedName("frames") val frames: List<String>,
)
