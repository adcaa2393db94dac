/*
 * Starts a non-fatal crash report by asking the recording controller to save its recording.
 * NonFatalRecordingCallback builds the report afterwards.
 */
package com.syvinor.shake.internal;

import com.syvinor.shake.internal.utils.ShakeLog;

class NonFatalCrashTask implements Runnable {

    final CrashReporter crashReporter;
    final Throwable throwable;
    final String title;

    NonFatalCrashTask(CrashReporter crashReporter, Throwable throwable, String title) {
        this.crashReporter = crashReporter;
        this.throwable = throwable;
        this.title = title;
    }

    @Override
    public void run() {
        try {
            // Anything saveRecording throws on this thread is logged at info level and not
            // rethrown.
            crashReporter.recordingController.saveRecording(new NonFatalRecordingCallback(this));
        } catch (Exception e) {
            ShakeLog.info("Failed to save non fatal crash", e);
        }
    }
}
