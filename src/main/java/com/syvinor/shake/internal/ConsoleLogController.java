/*
 * Copies the latest console log lines from ConsoleLogReader into EventStorage, replacing what was
 * stored, and reads the stored set back on request.
 */
package com.syvinor.shake.internal;

import com.syvinor.shake.internal.data.ConsoleLogEvent;
import com.syvinor.shake.internal.utils.ShakeLog;

import java.util.List;

public class ConsoleLogController {

    private final EventStorage eventStorage;
    private final ConsoleLogReader logReader;

    public ConsoleLogController(EventStorage eventStorage) {
        this.eventStorage = eventStorage;
        this.logReader = new ConsoleLogReader();
    }

    public void dumpConsoleLogs() {
        try {
            List<ConsoleLogEvent> consoleLogs = logReader.readLogs();

            // Clearing runs only after readLogs succeeds, so a read failure keeps the old logs. A
            // failure between clear and insert leaves the storage empty; it is logged and not
            // rethrown.
            eventStorage.clearConsoleLogEvents();
            eventStorage.insertConsoleLogEvents(consoleLogs);
        } catch (Exception e) {
            ShakeLog.error("Failed to dump console logs", e);
        }
    }

    public List<ConsoleLogEvent> getConsoleLogs() {
        return eventStorage.getConsoleLogEvents();
    }
}
