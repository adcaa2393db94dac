package com.syvinor.shake.internal

import com.google.gson.annotations.SerializedName

/** Answer of the user update. */
class UserUpdateResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("end_user_id") val endUserId: String?,
    @SerializedName("metadata_") val metadata: Map<String, String>?,
)
