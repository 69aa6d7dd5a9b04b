/*
 * Turns org.json values into React Native bridge maps and arrays, recursing through nested objects
 * and arrays. putValue picks a typed put from the value's runtime class. toMap and toArray walk
 * their JSON and send each child back through the same choice: putValue for keys, and a matching
 * push chain for array slots. Values of any other class, including a plain Java null, match no
 * branch and are left out.
 */
package app.config;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

final class MapUtils {
    static void putValue(String key, Object value, WritableMap map) throws JSONException {
        if (value instanceof JSONObject) {
            map.putMap(key, toMap((JSONObject) value));
        } else if (value instanceof JSONArray) {
            map.putArray(key, toArray((JSONArray) value));
        } else if (value instanceof String) {
            map.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            // Integer is tested before Number: 2 goes to putInt, while 2.5, or a Long such as
            // 5000000000, falls through to putDouble.
            map.putInt(key, (Integer) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value == JSONObject.NULL) {
            map.putNull(key);
        }
    }

    private static WritableMap toMap(JSONObject json) throws JSONException {
        WritableMap map = Arguments.createMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            putValue(key, json.get(key), map);
        }
        return map;
    }

    private static WritableArray toArray(JSONArray json) throws JSONException {
        WritableArray array = Arguments.createArray();
        for (int i = 0; i < json.length(); ++i) {
            Object value = json.get(i);
            if (value instanceof JSONObject) {
                array.pushMap(toMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                array.pushArray(toArray((JSONArray) value));
            } else if (value instanceof String) {
                array.pushString((String) value);
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else if (value == JSONObject.NULL) {
                array.pushNull();
            }
        }
        return array;
    }
}
