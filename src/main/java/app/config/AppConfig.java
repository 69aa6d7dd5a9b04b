/*
 * Holds a fixed set of app settings parsed once from an embedded JSON string into one shared
 * instance, created eagerly when the class loads. Callers read it either whole, as a React Native
 * map, or one integer at a time with a fallback.
 */
package app.config;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
    private static AppConfig instance = new AppConfig();

    private JSONObject config;

    private AppConfig() {
        try {
            config = new JSONObject("{\"android_app_id\":\"ca-app-pub-0000000000000000~0000000000\",\"ios_app_id\":\"ca-app-pub-0000000000000000~0000000000\",\"delay_app_measurement_init\":true,\"user_tracking_usage_description\":\"This identifier will be used to deliver personalized ads to you.\"}");
        } catch (JSONException ignored) {
        }
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public WritableMap toWritableMap() {
        WritableMap result = Arguments.createMap();
        // Each top-level key is copied in the order names() reports; a key that fails to read is
        // skipped rather than aborting the copy.
        JSONArray keys = config.names();
        for (int i = 0; i < keys.length (); ++i) {
            try {
                String key = keys.getString(i);
                MapUtils.putValue(key, config.get(key), result);
            } catch (JSONException ignored) {
            }
        }
        return result;
    }

    public int getInt(String key, int defaultValue) {
        // config stays null only if the embedded JSON failed to parse; optInt also falls back for
        // a missing or non-numeric key.
        if (config == null) {
            return defaultValue;
        }
        return config.optInt(key, defaultValue);
    }
}
