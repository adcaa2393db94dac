/*
 * Masks personal data in captured network requests, notification events and touch events by
 * rewriting their text fields in place with "data_redacted". Two mechanisms work together. A fixed
 * set of regular expressions, built once in the constructor, is run over free text. For network
 * requests, a list of sensitive names is also matched against header keys and JSON body keys. Each
 * redact method reads the fields, rewrites local copies and writes them back through the setters,
 * so the object passed in is changed and nothing is returned.
 */
package com.syvinor.shake.internal;

import com.syvinor.shake.internal.data.NetworkRequest;
import com.syvinor.shake.internal.data.NotificationEvent;
import com.syvinor.shake.internal.data.TouchEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Removes sensitive data from data sent to Shake
 */
public class SensitiveDataRedactor {

    /**
     * Maps a descriptive label to a regex, and only the values are used. Because this is a
     * HashMap, the order in which the patterns run is not fixed.
     */
    private final Map<String, String> patterns = new HashMap<>();

    public SensitiveDataRedactor() {
        patterns.put("Email address regex", "[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]{2,}");
        patterns.put("IPv4 Address regex", "\\d{1,3}[.]\\d{1,3}[.]\\d{1,3}[.]\\d{1,3}");
        patterns.put("Mastercard number regex", "(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}");
        patterns.put("Visa numbers regex", "\\b([4]\\d{3}[\\s]\\d{4}[\\s]\\d{4}[\\s]\\d{4}|[4]\\d{3}[-]\\d{4}[-]\\d{4}[-\n]\\d{4}|[4]\\d{3}[.]\\d{4}[.]\\d{4}[.]\\d{4}|[4]\\d{3}\\d{4}\\d{4}\\d{4})\\b");
        patterns.put("American express number regex", "3[47][0-9]{13}");
        patterns.put("Credit card number regex", "\\b(3[47]\\d{2}([ -]?)(?!(\\d)\\3{5}|123456|234567|345678)\\d{6}\\2(?!(\\d)\\4{4})\\d{5}|((4\\d|5[1-5]|65)\\d{2}|6011)([ -]?)(?!(\\d)\\8{3}|1234|3456|5678)\\d{4}\\7(?!(\\d)\\9{3})\\d{4}\\7\\d{4})\\b");
        patterns.put("Bearer token regex", "Bearer\\s[A-Za-z0-9-.]{36,43}");
    }

    public void redactNetworkRequest(NetworkRequest networkRequest)
    {
        // Names checked against header keys case-insensitively, through the TreeMaps below, and
        // against JSON body keys case-sensitively, in redactJson.
        String[]redactedStrings = new String[]{"password","secret","passwd","api_key","apikey", "access_token", "auth_token", "credentials", "mysql_pwd","stripetoken", "Authorization","Proxy-Authorization", "card[number]", "token"};
        // A TreeMap with CASE_INSENSITIVE_ORDER lets "authorization" or "AUTHORIZATION" match the
        // listed "Authorization". Removing the entry before putting it makes the stored key take
        // the listed spelling.
        Map<String, String> requestHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        requestHeaders.putAll(networkRequest.getRequestHeaders());
        Map<String, String> responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        responseHeaders.putAll(networkRequest.getResponseHeaders());
        String body = networkRequest.getResponseBody();
        String requestBody = networkRequest.getRequestBody();
        int len = redactedStrings.length;
        for(int index = 0;index<len;index++)
        {
            final String redactedString = redactedStrings[index];
            if(requestHeaders.containsKey(redactedString) || requestHeaders.containsValue(redactedString))
            {
                requestHeaders.remove(redactedString);
                requestHeaders.put(redactedString, "data_redacted");
            }
            if(responseHeaders.containsKey(redactedString) || responseHeaders.containsValue(redactedString))
            {
                responseHeaders.remove(redactedString);
                responseHeaders.put(redactedString, "data_redacted");
            }

        }
        // Every header value is then scanned with each pattern, including values whose key did not
        // match by name, and matching substrings are replaced. Null values are skipped.
        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            for (Map.Entry<String, String> regexEntry : patterns.entrySet()) {
                if(entry.getValue() != null)
                {
                    entry.setValue(entry.getValue().replaceAll(regexEntry.getValue(), "data_redacted"));
                }
            }
        }
        for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
            for (Map.Entry<String, String> regexEntry : patterns.entrySet()) {
                if(entry.getValue() != null)
                {
                    entry.setValue(entry.getValue().replaceAll(regexEntry.getValue(), "data_redacted"));
                }
            }
        }
        // Headers are written back before the body pass, so the early return below still leaves
        // them redacted.
        networkRequest.setRequestHeaders(requestHeaders);
        networkRequest.setResponseHeaders(responseHeaders);
        // For each pattern, each body is first parsed as a JSON object and its sensitive keys are
        // masked, then the pattern is applied to the resulting text. A body that is not a JSON
        // object throws JSONException, which is ignored, so it gets only the regex pass. For
        // example, {"user":{"password":"x"}} becomes {"user":{"password":"data_redacted"}}.
        for (Map.Entry<String, String> entry : patterns.entrySet()) {

            // With neither body present there is nothing left to rewrite, and both bodies keep
            // their null values.
            if(requestBody == null && body == null)
            {
                return;
            }
            if(requestBody != null)
            {
                for (String redactedString : redactedStrings) {
                    try
                    {
                        requestBody = redactJson(new JSONObject(requestBody), redactedString).toString();
                    } catch (JSONException ignored) {}
                }
                requestBody = requestBody.replaceAll(entry.getValue(), "data_redacted");
            }

            if(body != null)
            {
                for (String redactedString : redactedStrings) {
                    try
                    {
                        body = redactJson(new JSONObject(body), redactedString).toString();
                    } catch (JSONException ignored) {}
                }
                body = body.replaceAll(entry.getValue(), "data_redacted");
            }

        }
        networkRequest.setRequestBody(requestBody);
        networkRequest.setResponseBody(body);
    }

    /**
     * Only the title and the description are scanned, and only with the regex patterns. A null
     * field is written back as null.
     */
    public void redactNotificationEvent(NotificationEvent notificationEvent) {
        String title = notificationEvent.getTitle();
        String description = notificationEvent.getDescription();
        if(title != null) {
            for (Map.Entry<String, String> entry : patterns.entrySet()) {
                title = title.replaceAll(entry.getValue(), "data_redacted");
            }
        }
        if(description != null) {
            for (Map.Entry<String, String> entry : patterns.entrySet()) {
                description = description.replaceAll(entry.getValue(), "data_redacted");
            }
        }
        notificationEvent.setTitle(title);
        notificationEvent.setDescription(description);
    }

    /**
     * Runs the same regex pass over the touch event's property text, leaving a null property as
     * null.
     */
    public void redactTouchEvent(TouchEvent touchEvent) {
        String property = touchEvent.getProperty();

        if(property != null) {
            for (Map.Entry<String, String> entry : patterns.entrySet()) {
                property = property.replaceAll(entry.getValue(), "data_redacted");
            }
        }
        touchEvent.setProperty(property);
    }

    /**
     * Walks the object recursively and replaces the value of every key that equals stringToRedact
     * exactly, then returns the same object it was given. A key that holds an object or an array
     * is not replaced even if its name matches; its contents are searched instead.
     */
    public static JSONObject redactJson(JSONObject jsonObject, String stringToRedact) throws JSONException {
        @SuppressWarnings("unchecked")
        Iterator<String> iterator = jsonObject.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();
            boolean isJSONObject = jsonObject.optJSONObject(key) != null;
            boolean isJSONArray = jsonObject.optJSONArray(key) != null;
            if (!isJSONArray && !isJSONObject)
            {
                if(key.equals(stringToRedact))
                {
                    jsonObject.put(stringToRedact, "data_redacted");
                    continue;
                }
            }
            if (isJSONObject)
            {
                redactJson(jsonObject.getJSONObject(key), stringToRedact);
            }
            if (isJSONArray) {
                JSONArray jsonArray = jsonObject.getJSONArray(key);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Array items that are not objects have no keys to redact
                    JSONObject item = jsonArray.optJSONObject(i);
                    if (item != null) {
                        redactJson(item, stringToRedact);
                    }
                }
            }
        }
        return jsonObject;
    }
}
