// Stand-in for Optimizely's Android client (com.optimizely.ab:android-sdk), which no registry serves.
// Its datafile is the file the JVM property optimizely.datafile names: a JSON object of feature key -> variable key ->
// the variable's JSON value. It is read each time a variable is asked for, as the SDK's periodic datafile download
// keeps the latest one. Without a datafile (or with one that can't be read) the client is invalid and has no values.
package com.optimizely.ab.android.sdk;

import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OptimizelyClient {
    private static JSONObject datafile() {
        String path = System.getProperty("optimizely.datafile");
        try {
            return path == null ? null : new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isValid() {
        return datafile() != null;
    }

    public OptimizelyJSON getFeatureVariableJSON(String featureKey, String variableKey, String userId) {
        JSONObject datafile = datafile();
        JSONObject feature = datafile == null ? null : datafile.optJSONObject(featureKey);
        Object value = feature == null ? null : feature.opt(variableKey);
        return value == null ? null : new OptimizelyJSON(value.toString());
    }
}
