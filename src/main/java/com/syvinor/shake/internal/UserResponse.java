/*
 * Reply of the user create call, filled by Gson from the id, end_user_id and metadata_ keys. It
 * has no setters, so its fields are set only through deserialization.
 */
package com.syvinor.shake.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class UserResponse {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("end_user_id")
    @Expose
    private String endUserId;

    @SerializedName("metadata_")
    @Expose
    private Map<String, String> metadata;

    public final String getEndUserId() {
        return endUserId;
    }

    public final String getId() {
        return id;
    }

    public final Map<String, String> getMetadata() {
        return metadata;
    }
}
