package com.solraren.android.internal.features.sessionreplay.event

import org.json.JSONObject

/** One recorded fact of a session, in the form it is uploaded. */
internal abstract class SessionReplayEvent(val timestamp: Long) {
    abstract val type: String

    protected open fun putPayload(json: JSONObject) {}

    fun toJson(): JSONObject = JSONObject().put("type", type).put("timestamp", timestamp).also { putPayload(it) }
}
