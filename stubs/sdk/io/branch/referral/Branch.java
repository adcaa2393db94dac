// Stand-in for Branch's deep-link attribution SDK (io.branch.sdk.android:library), which no registry serves.
// With no Branch service there is nothing to attribute: sessions resolve no link and never call back, so the
// app's own path deep links are the only ones handled. Request metadata is kept.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Branch {
    private static Branch instance;
    private final Map<String, String> requestMetadata = new HashMap<>();

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    public void setRequestMetadata(String key, String value) {
        requestMetadata.put(key, value);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class InitSessionBuilder {
        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            return this;
        }

        public InitSessionBuilder withData(Uri uri) {
            return this;
        }

        public void init() {
        }

        public void reInit() {
        }
    }
}
