// Stand-in for iovation's FraudForce manager (com.iovation.mobile.android FraudForce SDK), which no registry
// serves. The app only holds the instance; there is no fraud-scoring service behind it.
package com.iovation.mobile.android;

public class FraudForceManager {
    private static final FraudForceManager INSTANCE = new FraudForceManager();

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }
}
