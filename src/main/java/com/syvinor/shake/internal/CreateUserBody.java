/*
 * Request body for ShakeApi.createUser. Gson writes each field under its @SerializedName key, and
 * @Expose includes it for serializers that keep only exposed fields. Callers fill it through the
 * setters before sending, and any field left unset stays null.
 */
package com.syvinor.shake.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class CreateUserBody {
    @SerializedName("end_user_id")
    @Expose
    private String endUserId;

    @SerializedName("os")
    @Expose
    private String os;

    @SerializedName("platform")
    @Expose
    private String platform;

    @SerializedName("bundle_id")
    @Expose
    private String bundleId;

    /**
     * Sent under the key "metadata_", with the trailing underscore, which is the same key
     * UserResponse reads back.
     */
    @SerializedName("metadata_")
    @Expose
    @Sensitive
    private Map<String, String> metadata;

    /**
     * Stores the caller's map itself, so later changes to that map show up in the body.
     */
    public final void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public final void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }

    public final void setOs(String os) {
        this.os = os;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public final String getEndUserId() {
        return endUserId;
    }

    public final String getOs() {
        return os;
    }

    public final String getPlatform() {
        return platform;
    }

    public final String getBundleId() {
        return bundleId;
    }

    public final Map<String, String> getMetadata() {
        return metadata;
    }
}
