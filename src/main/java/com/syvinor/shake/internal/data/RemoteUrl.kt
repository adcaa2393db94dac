package com.syvinor.shake.internal.data

import com.google.gson.annotations.SerializedName

/** Answer of the file upload: where the service keeps the file. */
class RemoteUrl(@SerializedName("url") val url: String?)
