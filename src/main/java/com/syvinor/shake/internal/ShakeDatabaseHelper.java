/*
 * Stores diagnostic history (network requests, activity lifecycle calls, system state changes, log
 * lines, notification, console and touch events) in a local SQLite database, along with a user, a
 * branding record and a list of tickets, and reads them back as model objects. The schema is built
 * up step by step through numbered versions, and a fresh install replays the same steps as an
 * upgrade. Each event insert is followed by a trim that caps its table at roughly the 1000 newest
 * rows by timestamp. Reads return whole tables, unordered except for tickets. Failures are caught
 * and logged through ShakeLog, so callers get an empty or partial list, or null, instead of an
 * exception.
 */
package com.syvinor.shake.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syvinor.shake.internal.data.ActivityEvent;
import com.syvinor.shake.internal.data.ConsoleLogEvent;
import com.syvinor.shake.internal.data.LogEvent;
import com.syvinor.shake.internal.data.NetworkRequest;
import com.syvinor.shake.internal.data.NotificationEventResource;
import com.syvinor.shake.internal.data.SystemEvent;
import com.syvinor.shake.internal.data.TouchEvent;
import com.syvinor.shake.internal.data.User;
import com.syvinor.shake.internal.utils.JsonMapper;
import com.syvinor.shake.internal.utils.ShakeLog;
import com.syvinor.shake.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements EventStorage on top of SQLiteOpenHelper, so the same instance owns both the schema
 * lifecycle and the row-level reads and writes.
 */
public class ShakeDatabaseHelper extends SQLiteOpenHelper implements EventStorage {

    /**
     * Built once in the constructor and passed to every JsonMapper call, for network headers and
     * user metadata, so null values are kept when those maps are written out as text.
     */
    private final Gson gson;

    /**
     * Each upgrade step compares the stored version against one of these constants. A new schema
     * change needs a new constant, a new step appended to both onCreate and onUpgrade, and
     * CURRENT_VERSION moved to it.
     */
    private static final int VERSION_2 = 2;
    private static final int VERSION_3 = 3;
    private static final int VERSION_4 = 4;
    private static final int VERSION_5 = 5;
    private static final int VERSION_6 = 6;
    private static final int VERSION_7 = 7;
    private static final int VERSION_8 = 8;
    private static final int VERSION_9 = 9;
    private static final int VERSION_10 = 10;
    private static final int VERSION_11 = 11;
    private static final int CURRENT_VERSION = VERSION_11;

    /**
     * Opens the database file named "shake" at CURRENT_VERSION. SQLiteOpenHelper opens the file
     * lazily, so onCreate or onUpgrade runs on the first getReadableDatabase or
     * getWritableDatabase call, not here.
     */
    public ShakeDatabaseHelper(Context context) {
        super(context, "shake", null, CURRENT_VERSION);

        // serializeNulls makes Gson write null map values as JSON null instead of dropping the
        // key.
        gson = new GsonBuilder().serializeNulls().create();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Replays the whole version history in the same order as onUpgrade, so a fresh install
        // ends with the same schema as an upgraded one. For example, touch_events is first created
        // with a `view` column and then replaced by recreateTouchEventsTable, and tickets is
        // created and then replaced by recreateTicketsTable. The order matters because both
        // recreate methods run DROP TABLE without IF EXISTS, which fails if the table is missing.
        try {
            createTouchEventsTable(db);
            createNetworkRequestsTable(db);
            createViewControllerHistoryEventsTable(db);
            recreateTouchEventsTable(db);
            createSystemEventsTable(db);
            createLogEventsTable(db);
            createNotificationEventsTable(db);
            createConsoleLogEventsTable(db);
            createTicketsTable(db);
            createUsersTable(db);
            createBrandingTable(db);
            recreateTicketsTable(db);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so every statement after the failing one
            // is skipped and the tables it would have created are missing.
            ShakeLog.error("Failed to create database.", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step runs only when oldVersion is below its own version, so the steps apply in
        // sequence. From oldVersion 7, for example, steps 8 to 11 run: touch_events is recreated,
        // console_log_events is added, tickets and users are created, then branding is added and
        // tickets is recreated. newVersion is not consulted.
        try {
            upgradeToVersion2(db, oldVersion);
            upgradeToVersion3(db, oldVersion);
            upgradeToVersion4(db, oldVersion);
            upgradeToVersion5(db, oldVersion);
            upgradeToVersion6(db, oldVersion);
            upgradeToVersion7(db, oldVersion);
            upgradeToVersion8(db, oldVersion);
            upgradeToVersion9(db, oldVersion);
            upgradeToVersion10(db, oldVersion);
            upgradeToVersion11(db, oldVersion);
        } catch (Exception e) {
            // The first step that throws ends the chain: later steps do not run and the exception
            // goes no further than this log.
            ShakeLog.error("Failed to upgrade database.", e);
        }
    }

    private void upgradeToVersion2(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_2) {
            createNetworkRequestsTable(db);
        }
    }

    private void upgradeToVersion3(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_3) {
            createViewControllerHistoryEventsTable(db);
        }
    }

    /**
     * Replaces touch_events with the property_type/touch_type layout, which discards any touch
     * rows already stored.
     */
    private void upgradeToVersion4(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_4) {
            recreateTouchEventsTable(db);
        }
    }

    private void upgradeToVersion5(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_5) {
            createSystemEventsTable(db);
        }
    }

    private void upgradeToVersion6(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_6) {
            createLogEventsTable(db);
        }
    }

    private void upgradeToVersion7(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_7) {
            createNotificationEventsTable(db);
        }
    }

    /**
     * Runs the same recreate as version 4, so a database upgraded from below version 4 drops and
     * rebuilds touch_events twice, ending with the same layout.
     */
    private void upgradeToVersion8(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_8) {
            recreateTouchEventsTable(db);
        }
    }

    private void upgradeToVersion9(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_9) {
            createConsoleLogEventsTable(db);
        }
    }

    /**
     * Creates tickets in its first layout (issueId, userId), which step 11 then drops and
     * replaces.
     */
    private void upgradeToVersion10(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_10) {
            createTicketsTable(db);
            createUsersTable(db);
        }
    }

    /**
     * Runs after step 10, so tickets already exists when recreateTicketsTable drops it.
     */
    private void upgradeToVersion11(SQLiteDatabase db, int oldVersion) {
        if (oldVersion < VERSION_11) {
            createBrandingTable(db);
            recreateTicketsTable(db);
        }
    }

    /**
     * Drops any stored tickets. The new layout adds screenshot and time, which getTickets reads
     * and sorts by. Its TEXT primary key id is the key that insertTickets replaces on.
     */
    private void recreateTicketsTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE tickets");
        db.execSQL("CREATE TABLE tickets ("
                + "id TEXT PRIMARY KEY, "
                + "screenshot TEXT, "
                + "time TEXT, "
                + "title TEXT, "
                + "type TEXT)"
        );
    }

    /**
     * This layout matches the columns that insertTouchEvent writes and getTouchEvents reads. The
     * original `view` column is gone, and every existing row is lost by the DROP.
     */
    private void recreateTouchEventsTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE touch_events");
        db.execSQL("CREATE TABLE touch_events ("
                + "id INTEGER PRIMARY KEY,"
                + "class_name TEXT,"
                + "property TEXT,"
                + "property_type TEXT,"
                + "touch_type TEXT,"
                + "timestamp TEXT)"
        );
    }

    /**
     * Only writes a debug log when called on the main looper. It does not throw or switch threads,
     * so the database work still runs on the caller's thread.
     */
    private void checkNotOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShakeLog.debug("Calling database on main thread!");
        }
    }

    /**
     * Each trim method logs the main-thread check and then caps its table through trimTable. The
     * insert methods call these after writing, so the check is logged once by the insert and again
     * by the trim.
     */
    public void trimConsoleLogEvents() {
        checkNotOnMainThread();
        trimTable("console_log_events");
    }

    public void trimLogEvents() {
        checkNotOnMainThread();
        trimTable("log_events");
    }

    public void trimNetworkRequests() {
        checkNotOnMainThread();
        trimTable("network_requests");
    }

    public void trimNotificationEvents() {
        checkNotOnMainThread();
        trimTable("notification_events");
    }

    public void trimSystemEvents() {
        checkNotOnMainThread();
        trimTable("system_events");
    }

    public void trimTouchEvents() {
        checkNotOnMainThread();
        trimTable("touch_events");
    }

    public void trimViewControllerHistory() {
        checkNotOnMainThread();
        trimTable("view_controller_history_events");
    }

    /**
     * The TEXT primary key id lets insertBranding overwrite a record with the same id. getBranding
     * reads only the first row.
     */
    private void createBrandingTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE branding ("
                + "id TEXT PRIMARY KEY, "
                + "color TEXT, "
                + "slogan TEXT)"
        );
    }

    /**
     * Holds console lines written in batches by insertConsoleLogEvents and capped by
     * trimConsoleLogEvents.
     */
    private void createConsoleLogEventsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE console_log_events ("
                + "id INTEGER PRIMARY KEY, "
                + "message TEXT, "
                + "timestamp TEXT)"
        );
    }

    private void createLogEventsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE log_events ("
                + "id INTEGER PRIMARY KEY, "
                + "message TEXT, "
                + "level TEXT, "
                + "timestamp TEXT)"
        );
    }

    /**
     * Header maps are stored as JSON text in request_headers and response_headers. Duration is the
     * only non-text column.
     */
    private void createNetworkRequestsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE network_requests ("
                + "id INTEGER PRIMARY KEY, "
                + "method TEXT, "
                + "status_code TEXT, "
                + "url TEXT, "
                + "request_body TEXT, "
                + "request_headers TEXT,"
                + "response_body TEXT, "
                + "response_headers TEXT,"
                + "timestamp TEXT, "
                + "duration FLOAT)"
        );
    }

    private void createNotificationEventsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notification_events ("
                + "id INTEGER PRIMARY KEY, "
                + "title TEXT, "
                + "description TEXT, "
                + "timestamp TEXT)"
        );
    }

    private void createSystemEventsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE system_events ("
                + "id INTEGER PRIMARY KEY, "
                + "state TEXT, "
                + "timestamp TEXT)"
        );
    }

    /**
     * Initial tickets layout from version 10. recreateTicketsTable replaces it, both in onCreate
     * and in step 11.
     */
    private void createTicketsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tickets ("
                + "id TEXT PRIMARY KEY, "
                + "title TEXT, "
                + "issueId TEXT, "
                + "type TEXT, "
                + "userId TEXT)"
        );
    }

    /**
     * Initial touch_events layout. The backticks quote the column name `view`. In onCreate the
     * table is dropped and rebuilt immediately after this.
     */
    private void createTouchEventsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE touch_events ("
                + "id INTEGER PRIMARY KEY, "
                + "class_name TEXT, "
                + "property TEXT, "
                + "`view` TEXT, "
                + "timestamp TEXT)"
        );
    }

    /**
     * The INTEGER primary key id is the conflict key for insertUser. synced holds 1 or 0.
     */
    private void createUsersTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE users ("
                + "id INTEGER PRIMARY KEY, "
                + "synced INTEGER, "
                + "user_id TEXT, "
                + "end_user_id TEXT, "
                + "metadata TEXT)"
        );
    }

    /**
     * Holds ActivityEvent rows. The activity name goes into the view_controller column.
     */
    private void createViewControllerHistoryEventsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE view_controller_history_events ("
                + "id INTEGER PRIMARY KEY, "
                + "view_controller TEXT, "
                + "method TEXT, "
                + "timestamp TEXT)"
        );
    }

    /**
     * Reads every row of network_requests without an ORDER BY, so SQLite does not guarantee the
     * order. If any row throws while being read, the loop stops and the requests collected so far
     * are returned.
     */
    @Override
    public List<NetworkRequest> getNetworkRequests() {
        checkNotOnMainThread();
        List<NetworkRequest> networkRequests = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase()
                .query("network_requests",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)) {
            // The cursor is checked for null before use. An empty table skips the loop and returns
            // an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // getColumnIndex returns -1 for a missing column, and reading at -1 throws. That
                // exception is caught below.
                int methodIndex = cursor.getColumnIndex("method");
                int statusCodeIndex = cursor.getColumnIndex("status_code");
                int urlIndex = cursor.getColumnIndex("url");
                int requestBodyIndex = cursor.getColumnIndex("request_body");
                int requestHeadersIndex = cursor.getColumnIndex("request_headers");
                int responseBodyIndex = cursor.getColumnIndex("response_body");
                int responseHeadersIndex = cursor.getColumnIndex("response_headers");
                int timestampIndex = cursor.getColumnIndex("timestamp");
                int durationIndex = cursor.getColumnIndex("duration");

                String method = cursor.getString(methodIndex);
                String statusCode = cursor.getString(statusCodeIndex);
                String url = cursor.getString(urlIndex);
                String requestBody = cursor.getString(requestBodyIndex);
                String requestHeaders = cursor.getString(requestHeadersIndex);
                String responseBody = cursor.getString(responseBodyIndex);
                String responseHeaders = cursor.getString(responseHeadersIndex);
                String timestamp = cursor.getString(timestampIndex);
                float duration = cursor.getFloat(durationIndex);

                NetworkRequest networkRequest = new NetworkRequest();
                networkRequest.setMethod(method);
                networkRequest.setStatusCode(statusCode);
                networkRequest.setUrl(url);
                networkRequest.setRequestBody(requestBody);
                networkRequest.setResponseBody(responseBody);
                networkRequest.setTimestamp(timestamp);
                networkRequest.setDuration(duration);

                // Headers were stored as JSON text by insertNetworkRequest and are turned back
                // into maps through JsonMapper with the shared gson.
                Map<String, String> requestHeadersMap = JsonMapper.convert(gson, requestHeaders);
                networkRequest.setRequestHeaders(requestHeadersMap);

                Map<String, String> responseHeadersMap = JsonMapper.convert(gson, responseHeaders);
                networkRequest.setResponseHeaders(responseHeadersMap);

                networkRequests.add(networkRequest);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get network requests.", e);
        }
        return networkRequests;
    }

    /**
     * A request with a null or empty timestamp is skipped before anything is written, so every
     * stored row carries the timestamp that trimTable sorts and cuts on.
     */
    @Override
    public void insertNetworkRequest(NetworkRequest networkRequest) {
        checkNotOnMainThread();
        if (StringUtils.isNullOrEmpty(networkRequest.getTimestamp())) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("method", networkRequest.getMethod());
            values.put("status_code", networkRequest.getStatusCode());
            values.put("url", networkRequest.getUrl());
            values.put("request_body", networkRequest.getRequestBody());
            values.put("response_body", networkRequest.getResponseBody());
            values.put("timestamp", networkRequest.getTimestamp());
            // Boxed to Float so ContentValues stores it in the FLOAT duration column.
            values.put("duration", Float.valueOf(networkRequest.getDuration()));

            // Each header map becomes a single JSON text value, which getNetworkRequests parses
            // back into a map.
            String requestHeaders = JsonMapper.convert(gson, networkRequest.getRequestHeaders());
            values.put("request_headers", requestHeaders);

            String responseHeaders = JsonMapper.convert(gson, networkRequest.getResponseHeaders());
            values.put("response_headers", responseHeaders);

            getWritableDatabase().insert("network_requests", null, values);

            // After each insert, only the newest 1000 timestamps survive. With 1000 rows already
            // stored, adding one more removes the oldest, unless other rows share the cutoff
            // timestamp.
            trimNetworkRequests();
        } catch (Exception e) {
            ShakeLog.error("Failed to insert a network request.", e);
        }
    }

    /**
     * As with the other event inserts, a missing timestamp means nothing is written. The activity
     * name is stored under view_controller.
     */
    @Override
    public void insertActivityEvent(ActivityEvent activityEventHistory) {
        checkNotOnMainThread();
        if (StringUtils.isNullOrEmpty(activityEventHistory.getTimestamp())) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("view_controller", activityEventHistory.getActivity());
            values.put("method", activityEventHistory.getMethod());
            values.put("timestamp", activityEventHistory.getTimestamp());

            getWritableDatabase().insert("view_controller_history_events",
                    null,
                    values);

            // Caps view_controller_history_events after every successful insert.
            trimViewControllerHistory();
        } catch (Exception e) {
            ShakeLog.error("Failed to insert view controller history event.", e);
        }
    }

    /**
     * Maps each view_controller_history_events row back to an ActivityEvent. The view_controller
     * column becomes the activity.
     */
    @Override
    public List<ActivityEvent> getActivityEvents() {
        checkNotOnMainThread();
        List<ActivityEvent> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase()
                .query("view_controller_history_events",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)) {
            while (cursor != null && cursor.moveToNext()) {
                int viewControllerIndex = cursor
                        .getColumnIndex("view_controller");
                int methodIndex = cursor
                        .getColumnIndex("method");
                int timestampIndex = cursor.getColumnIndex("timestamp");

                String viewController = cursor.getString(viewControllerIndex);
                String method = cursor.getString(methodIndex);
                String timestamp = cursor.getString(timestampIndex);

                ActivityEvent activityEventHistory = new ActivityEvent();
                activityEventHistory.setActivity(viewController);
                activityEventHistory.setMethod(method);
                activityEventHistory.setTimestamp(timestamp);

                result.add(activityEventHistory);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get activity events history.", e);
        }
        return result;
    }

    /**
     * Stores one state change with its timestamp. Rows with no timestamp are dropped, and the
     * table is trimmed afterwards.
     */
    @Override
    public void insertSystemEvent(SystemEvent systemEvent) {
        checkNotOnMainThread();
        if (StringUtils.isNullOrEmpty(systemEvent.getTimestamp())) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("state", systemEvent.getState());
            values.put("timestamp", systemEvent.getTimestamp());

            getWritableDatabase().insert("system_events", null, values);
            trimSystemEvents();
        } catch (Exception e) {
            ShakeLog.error("Failed to insert a system event.", e);
        }
    }

    /**
     * Returns every stored system event in SQLite's default order. A failure returns the events
     * read up to that point.
     */
    @Override
    public List<SystemEvent> getSystemEvents() {
        checkNotOnMainThread();
        List<SystemEvent> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase()
                .query("system_events",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)) {
            while (cursor != null && cursor.moveToNext()) {
                int stateIndex = cursor.getColumnIndex("state");
                int timestampIndex = cursor.getColumnIndex("timestamp");

                String state = cursor.getString(stateIndex);
                String timestamp = cursor.getString(timestampIndex);

                SystemEvent systemEvent = new SystemEvent();
                systemEvent.setState(state);
                systemEvent.setTimestamp(timestamp);

                result.add(systemEvent);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get system events.", e);
        }
        return result;
    }

    /**
     * Writes message, level and timestamp, then trims log_events. An empty timestamp returns
     * before touching the database.
     */
    @Override
    public void insertLogEvent(LogEvent logEvent) {
        checkNotOnMainThread();
        if (StringUtils.isNullOrEmpty(logEvent.getTimestamp())) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("message", logEvent.getMessage());
            values.put("level", logEvent.getLevel());
            values.put("timestamp", logEvent.getTimestamp());

            getWritableDatabase().insert("log_events", null, values);
            trimLogEvents();
        } catch (Exception e) {
            ShakeLog.error("Failed to insert a log event.", e);
        }
    }

    /**
     * Rebuilds LogEvent objects from log_events. Columns are looked up by name, so their order in
     * the table does not matter.
     */
    @Override
    public List<LogEvent> getLogEvents() {
        checkNotOnMainThread();
        List<LogEvent> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase()
                .query("log_events",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)) {
            while (cursor != null && cursor.moveToNext()) {
                int messageIndex = cursor.getColumnIndex("message");
                int levelIndex = cursor.getColumnIndex("level");
                int timestampIndex = cursor.getColumnIndex("timestamp");

                String message = cursor.getString(messageIndex);
                String level = cursor.getString(levelIndex);
                String timestamp = cursor.getString(timestampIndex);

                LogEvent logEvent = new LogEvent();
                logEvent.setMessage(message);
                logEvent.setLevel(level);
                logEvent.setTimestamp(timestamp);

                result.add(logEvent);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get log events.", e);
        }
        return result;
    }

    /**
     * Writes title, description and timestamp, then trims notification_events. An empty timestamp
     * returns before touching the database.
     */
    @Override
    public void insertNotificationEvent(NotificationEventResource notificationEvent) {
        checkNotOnMainThread();
        if (StringUtils.isNullOrEmpty(notificationEvent.getTimestamp())) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("title", notificationEvent.getTitle());
            values.put("description",
                    notificationEvent.getDescription());
            values.put("timestamp", notificationEvent.getTimestamp());

            getWritableDatabase().insert("notification_events", null, values);
            trimNotificationEvents();
        } catch (Exception e) {
            ShakeLog.error("Failed to insert a notification event.", e);
        }
    }

    /**
     * Returns every stored notification event as a NotificationEventResource, unordered.
     */
    @Override
    public List<NotificationEventResource> getNotificationEvents() {
        checkNotOnMainThread();
        List<NotificationEventResource> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase()
                .query("notification_events",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)) {
            while (cursor != null && cursor.moveToNext()) {
                int titleIndex = cursor.getColumnIndex("title");
                int descriptionIndex = cursor
                        .getColumnIndex("description");
                int timestampIndex = cursor.getColumnIndex("timestamp");

                String title = cursor.getString(titleIndex);
                String description = cursor.getString(descriptionIndex);
                String timestamp = cursor.getString(timestampIndex);

                NotificationEventResource notificationEvent = new NotificationEventResource();
                notificationEvent.setTitle(title);
                notificationEvent.setDescription(description);
                notificationEvent.setTimestamp(timestamp);

                result.add(notificationEvent);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get notification events.", e);
        }
        return result;
    }

    /**
     * Writes the whole list in one transaction and does not check timestamps. If any insert
     * throws, the transaction is never marked successful, so endTransaction rolls back the entire
     * batch. The trim runs after the finally block either way, and an empty list commits nothing
     * but still trims.
     */
    @Override
    public void insertConsoleLogEvents(List<ConsoleLogEvent> logEvents) {
        checkNotOnMainThread();
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            db.beginTransaction();
            for (ConsoleLogEvent logEvent : logEvents) {
                ContentValues values = new ContentValues();
                values.put("message", logEvent.getMessage());
                values.put("timestamp", logEvent.getTimestamp());
                db.insert("console_log_events", null, values);
            }
            // Reached only after every row in the loop was inserted without throwing.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            ShakeLog.error("Failed to insert console log events.", e);
        } finally {
            // Runs on success and failure alike, so a transaction begun above is always ended:
            // committed if marked successful, otherwise rolled back.
            endTransactionSafely(db);
        }
        trimConsoleLogEvents();
    }

    /**
     * Returns every row of console_log_events as ConsoleLogEvent objects, in no guaranteed order.
     */
    @Override
    public List<ConsoleLogEvent> getConsoleLogEvents() {
        checkNotOnMainThread();
        List<ConsoleLogEvent> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase()
                .query("console_log_events",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)) {
            while (cursor != null && cursor.moveToNext()) {
                int messageIndex = cursor.getColumnIndex("message");
                int timestampIndex = cursor.getColumnIndex("timestamp");

                String message = cursor.getString(messageIndex);
                String timestamp = cursor.getString(timestampIndex);

                ConsoleLogEvent logEvent = new ConsoleLogEvent();
                logEvent.setMessage(message);
                logEvent.setTimestamp(timestamp);

                result.add(logEvent);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get console log events.", e);
        }
        return result;
    }

    /**
     * A null where clause deletes every console line. The table itself stays in place.
     */
    @Override
    public void clearConsoleLogEvents() {
        checkNotOnMainThread();
        try {
            SQLiteDatabase database = getWritableDatabase();

            database.delete("console_log_events", null, null);
        } catch (Exception e) {
            ShakeLog.error("Failed to clear console log events.", e);
        }
    }

    /**
     * Writes one touch event and then trims touch_events. The property type is stored as its enum
     * name. A null getPropertyType() throws inside the try, so it is logged and no row is written.
     */
    @Override
    public void insertTouchEvent(TouchEvent touchEvent) {
        checkNotOnMainThread();
        if (StringUtils.isNullOrEmpty(touchEvent.getTimestamp())) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("class_name", touchEvent.getClassName());
            values.put("property", touchEvent.getProperty());
            values.put("property_type", touchEvent.getPropertyType().name());
            values.put("touch_type", touchEvent.getTouchType());
            values.put("timestamp", touchEvent.getTimestamp());

            getWritableDatabase().insert("touch_events", null, values);

            trimTouchEvents();
        } catch (Exception e) {
            ShakeLog.error("Failed to insert a touch event.", e);
        }
    }

    /**
     * Reads all touch events back. A row whose property_type cannot be turned into an enum
     * constant ends the loop, and the events read before it are returned.
     */
    @Override
    public List<TouchEvent> getTouchEvents() {
        checkNotOnMainThread();
        List<TouchEvent> touchEvents = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase()
                .query("touch_events",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)) {
            while (cursor != null && cursor.moveToNext()) {
                int classNameIndex = cursor.getColumnIndex("class_name");
                int propertyIndex = cursor.getColumnIndex("property");
                int propertyTypeIndex = cursor.getColumnIndex("property_type");
                int touchTypeIndex = cursor.getColumnIndex("touch_type");
                int timestampIndex = cursor.getColumnIndex("timestamp");

                String className = cursor.getString(classNameIndex);
                String property = cursor.getString(propertyIndex);
                // valueOf needs the exact enum constant name written by insertTouchEvent. A null
                // or unknown name throws and is caught below.
                TouchEvent.PropertyType propertyType = TouchEvent.PropertyType
                        .valueOf(cursor.getString(propertyTypeIndex));
                String touchType = cursor.getString(touchTypeIndex);
                String timestamp = cursor.getString(timestampIndex);

                TouchEvent touchEvent = new TouchEvent();
                touchEvent.setClassName(className);
                touchEvent.setProperty(property);
                touchEvent.setPropertyType(propertyType);
                touchEvent.setTouchType(touchType);
                touchEvent.setTimestamp(timestamp);

                touchEvents.add(touchEvent);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get touch events.", e);
        }
        return touchEvents;
    }

    /**
     * Reads only the first row of users. Returns null when the table is empty or the read fails.
     */
    @Override
    public User getUser() {
        User user = null;
        try (Cursor cursor = getReadableDatabase()
                .query("users", null, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                int idIndex = cursor.getColumnIndex("id");
                int userIdIndex = cursor.getColumnIndex("user_id");
                int endUserIdIndex = cursor.getColumnIndex("end_user_id");
                int metadataIndex = cursor.getColumnIndex("metadata");
                int syncedIndex = cursor.getColumnIndex("synced");
                int id = cursor.getInt(idIndex);
                String userId = cursor.getString(userIdIndex);
                String endUserId = cursor.getString(endUserIdIndex);
                String metadataString = cursor.getString(metadataIndex);
                // Metadata was stored as JSON text by insertUser and is parsed back into a map
                // here.
                Map<String, String> metadata = JsonMapper.convert(gson, metadataString);
                int synced = cursor.getInt(syncedIndex);
                user = new User();
                user.setId(id);
                user.setUserId(userId);
                user.setEndUserId(endUserId);
                user.setMetadata(metadata);
                // Only the stored value 1 counts as synced, and any other value reads as false.
                user.setSynced(synced == 1);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get user.", e);
        }
        return user;
    }

    /**
     * Replaces an existing row that has the same id. A user with a different id is added as
     * another row, and getUser returns only the first row the query yields.
     */
    @Override
    public void insertUser(User user) {
        try {
            ContentValues values = new ContentValues();
            values.put("id", Integer.valueOf(user.getId()));
            values.put("user_id", user.getUserId());
            values.put("end_user_id", user.getEndUserId());
            values.put("metadata", JsonMapper.convert(gson, user.getMetadata()));
            // synced is stored as 1 or 0, which getUser turns back into a boolean by comparing
            // against 1.
            values.put("synced", Integer.valueOf(user.isSynced() ? 1 : 0));
            getWritableDatabase().insertWithOnConflict("users", null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            ShakeLog.error("Failed to insert user.", e);
        }
    }

    /**
     * Removes every row in users, after which getUser returns null.
     */
    @Override
    public void deleteUser() {
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.delete("users", null, null);
        } catch (Exception e) {
            ShakeLog.error("Failed to delete user.", e);
        }
    }

    /**
     * Sorted by the text value of time, so tickets come out newest first only when the stored time
     * strings sort in chronological order.
     */
    @Override
    public List<DbTicket> getTickets() {
        checkNotOnMainThread();
        List<DbTicket> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase()
                .query("tickets",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "time DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                int idIndex = cursor.getColumnIndex("id");
                int screenshotIndex = cursor.getColumnIndex("screenshot");
                int timeIndex = cursor.getColumnIndex("time");
                int titleIndex = cursor.getColumnIndex("title");
                int typeIndex = cursor.getColumnIndex("type");
                String id = cursor.getString(idIndex);
                String screenshot = cursor.getString(screenshotIndex);
                String time = cursor.getString(timeIndex);
                String title = cursor.getString(titleIndex);
                String type = cursor.getString(typeIndex);
                DbTicket issueResource = new DbTicket();
                issueResource.setId(id);
                issueResource.setScreenshot(screenshot);
                issueResource.setTime(time);
                issueResource.setTitle(title);
                issueResource.setType(type);
                result.add(issueResource);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get tickets.", e);
        }
        return result;
    }

    /**
     * Writes every ticket in one transaction and replaces rows whose id already exists. A failure
     * rolls back the whole list. Unlike the event inserts, no trim follows.
     */
    @Override
    public void insertTickets(List<DbTicket> tickets) {
        checkNotOnMainThread();
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            db.beginTransaction();
            for (DbTicket ticket : tickets) {
                ContentValues values = new ContentValues();
                values.put("id", ticket.getId());
                values.put("screenshot", ticket.getScreenshot());
                values.put("time", ticket.getTime());
                values.put("title", ticket.getTitle());
                values.put("type", ticket.getType());
                db.insertWithOnConflict("tickets", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            ShakeLog.error("Failed to insert tickets.", e);
        } finally {
            endTransactionSafely(db);
        }
    }

    /**
     * db stays null when getWritableDatabase threw before it was assigned, so there is nothing to
     * end. An exception from endTransaction, such as when beginTransaction itself failed, is
     * logged instead of escaping the finally block.
     */
    private void endTransactionSafely(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Exception e) {
                ShakeLog.error("Failed to end transaction.", e);
            }
        }
    }

    /**
     * A null where clause removes every stored ticket and leaves the table in place.
     */
    @Override
    public void deleteTickets() {
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.delete("tickets", null, null);
        } catch (Exception e) {
            ShakeLog.error("Failed to tickets.", e);
        }
    }

    /**
     * Reads only the first row of branding. Returns null when the table is empty or the read
     * fails.
     */
    @Override
    public DbBranding getBranding() {
        DbBranding branding = null;
        try (Cursor cursor = getReadableDatabase()
                .query("branding", null, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                int idIndex = cursor.getColumnIndex("id");
                int colorIndex = cursor.getColumnIndex("color");
                int sloganIndex = cursor.getColumnIndex("slogan");
                String id = cursor.getString(idIndex);
                String color = cursor.getString(colorIndex);
                String slogan = cursor.getString(sloganIndex);
                branding = new DbBranding();
                branding.setId(id);
                branding.setColor(color);
                branding.setSlogan(slogan);
            }
        } catch (Exception e) {
            ShakeLog.error("Failed to get branding.", e);
        }
        return branding;
    }

    /**
     * Replaces any branding row with the same id, so writing the same id twice keeps a single row.
     */
    @Override
    public void insertBranding(DbBranding branding) {
        try {
            ContentValues values = new ContentValues();
            values.put("id", branding.getId());
            values.put("color", branding.getColor());
            values.put("slogan", branding.getSlogan());
            getWritableDatabase().insertWithOnConflict("branding", null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            ShakeLog.error("Failed to insert branding.", e);
        }
    }

    // Keeps only the 1000 newest rows of the table, judged by timestamp.
    private void trimTable(String tableName) {
        // Declared outside the try so the finally block can close it even if the query or read
        // throws.
        Cursor cursor = null;
        try {
            // timestamp is a TEXT column, so ORDER BY compares strings. The last row of this
            // result is the 1000th newest and becomes the cutoff. For example, with 1005 rows the
            // five with the smallest timestamps are deleted, unless some of them share the cutoff
            // value, in which case those rows stay and more than 1000 remain.
            String sql = "SELECT id, timestamp FROM " + tableName + " ORDER BY timestamp DESC LIMIT 1000;";
            cursor = getReadableDatabase().rawQuery(sql, null);

            String oldestEventTimestamp = "";
            // With fewer than 1000 rows, moveToLast lands on the oldest row. No row is strictly
            // older than it, so nothing is deleted.
            if (cursor != null && cursor.moveToLast()) {
                int timestampIndex = cursor.getColumnIndex("timestamp");
                oldestEventTimestamp = cursor.getString(timestampIndex);
            }
            // Runs against a writable handle from the same helper. Errors here are caught by this
            // method's own catch, so callers never see them.
            deleteRowsOlderThan(tableName, oldestEventTimestamp);
        } catch (Exception e) {
            ShakeLog.error("Failed to delete rows from database: " + tableName, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Uses strict less-than, so rows whose timestamp equals the cutoff are kept. The timestamp is
     * bound as a query argument rather than joined into the SQL text.
     */
    private void deleteRowsOlderThan(String tableName, String timestamp) {
        SQLiteDatabase database = getWritableDatabase();

        String query = "timestamp < ?";
        String[] arguments = new String[] { timestamp };

        database.delete(tableName, query, arguments);
    }
}
