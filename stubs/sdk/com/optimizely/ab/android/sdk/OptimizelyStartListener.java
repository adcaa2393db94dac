// Stand-in for Optimizely's Android start listener (com.optimizely.ab:android-sdk), which no registry serves.
package com.optimizely.ab.android.sdk;

public interface OptimizelyStartListener {
    void onStart(OptimizelyClient optimizely);
}
