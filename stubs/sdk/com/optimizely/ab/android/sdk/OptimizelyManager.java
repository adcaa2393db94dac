// Stand-in for Optimizely's Android SDK (com.optimizely.ab:android-sdk), which no registry serves.
// No datafile is downloaded: initialize starts a client, asynchronously on the main thread, that reads the datafile a
// setting names (see OptimizelyClient); with none it is invalid (as the SDK's is without a datafile) and the app falls
// back to its own defaults.
package com.optimizely.ab.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class OptimizelyManager {
    public static Builder builder() {
        return new Builder();
    }

    public void initialize(Context context, Integer datafileRes, OptimizelyStartListener listener) {
        OptimizelyClient client = new OptimizelyClient();
        new Handler(Looper.getMainLooper()).post(() -> listener.onStart(client));
    }

    public static class Builder {
        public Builder withEventDispatchInterval(long interval, TimeUnit timeUnit) {
            return this;
        }

        public Builder withDatafileDownloadInterval(long interval, TimeUnit timeUnit) {
            return this;
        }

        public Builder withSDKKey(String sdkKey) {
            return this;
        }

        public OptimizelyManager build(Context context) {
            return new OptimizelyManager();
        }
    }
}
