// Stand-in for Branch's error type (io.branch.sdk.android:library), which no registry serves.
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
