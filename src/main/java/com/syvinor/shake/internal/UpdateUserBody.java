package com.syvinor.shake.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson request body for updateUser. It has the same fields and wire names as CreateUserBody; the
 * server id travels in the path instead.
 */
public final class UpdateUserBody {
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
     * Sent as "metadata_". Changing this name here alone would desync it from the create body and
     * the response.
     */
    @SerializedName("metadata_")
    @Expose
    @Sensitive
    private Map<String, String> metadata;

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
