/*
 * Base for queued jobs that carry a priority fixed at construction and report their own job type.
 */
package com.syvinor.shake.internal;

public abstract class JobTask {

    private final int priority;

    public JobTask(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }

    public abstract int getJobType();
}
