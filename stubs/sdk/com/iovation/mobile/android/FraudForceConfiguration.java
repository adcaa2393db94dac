// Stand-in for iovation's FraudForce configuration (com.iovation.mobile.android FraudForce SDK), which no
// registry serves. There is no fraud-scoring service, so the settings go nowhere.
package com.iovation.mobile.android;

public class FraudForceConfiguration {
    public static class Builder {
        public Builder subscriberKey(String subscriberKey) {
            return this;
        }

        public Builder enableNetworkCalls(boolean enabled) {
            return this;
        }

        public FraudForceConfiguration build() {
            return new FraudForceConfiguration();
        }
    }
}
