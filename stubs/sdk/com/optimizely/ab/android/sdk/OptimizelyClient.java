// Stand-in for Optimizely's Android client (com.optimizely.ab:android-sdk), which no registry serves.
// Without a datafile the client is invalid and has no remote values.
package com.optimizely.ab.android.sdk;

import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

public class OptimizelyClient {
    public boolean isValid() {
        return false;
    }

    public OptimizelyJSON getFeatureVariableJSON(String featureKey, String variableKey, String userId) {
        return null;
    }
}
