package com.syvinor.shake.internal.data

import com.google.gson.annotations.SerializedName

/** Body of the app registration. */
class AppRegister(
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("platform") val platform: String,
)
