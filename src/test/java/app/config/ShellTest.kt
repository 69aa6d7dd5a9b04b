/*
 * Robolectric tests for the React Native side of the app. They cover the values MainApplication's
 * host passes to the instance manager, the activity's launch dialog and root view, the ads
 * settings from AppConfig, and MapUtils' handling of nested JSON.
 */
package app.config

import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.ixvanex.MainActivity
import com.ixvanex.MainApplication
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The React Native shell: app start, the React activity and the ads settings. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @Test
    fun startMakesTheInstanceManagerFromTheAppsValues() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val manager = app.reactNativeHost.reactInstanceManager
        // All five values go into one list so a single failure shows every mismatch.
        assertEquals(listOf("index", true, false, false, emptyList<Any>()),
                listOf(manager.jsMainModuleName, manager.hermesEnabled, manager.newArchEnabled, manager.useDeveloperSupport, manager.packages))
        assertNotNull(app.reactHost)
    }

    @Test
    fun activityShowsTheLaunchScreenAndStartsTheComponent() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ReactRootView
        assertEquals("Fruit Vegetable Juice", root.jsModuleName)
    }

    @Test
    fun adsSettingsKeepEachValueUnderItsType() {
        val config = AppConfig.getInstance()
        val appId = "ca-app-pub-0000000000000000~0000000000"
        assertEquals(mapOf("android_app_id" to appId, "ios_app_id" to appId, "delay_app_measurement_init" to true,
                "user_tracking_usage_description" to "This identifier will be used to deliver personalized ads to you."),
                config.toWritableMap().toHashMap())
        // getInt returns its default both for a key holding a non-int, where the Boolean true
        // gives 7, and for a missing key, which gives 3.
        assertEquals(listOf(7, 3), listOf(config.getInt("delay_app_measurement_init", 7), config.getInt("missing", 3)))
    }

    @Test
    fun nestedObjectsAndArraysKeepTheirTypes() {
        val map = Arguments.createMap()
        MapUtils.putValue("v", JSONObject("""{"a": [1, 2.5, "s", false, null, {"b": []}], "n": null}"""), map)
        // 1 must stay an Int and 2.5 a Double, so the comparison also checks which put or push
        // MapUtils chose; n checks a JSON null under a key.
        assertEquals(mapOf("v" to mapOf("a" to listOf(1, 2.5, "s", false, null, mapOf("b" to listOf<Any>())), "n" to null)),
                map.toHashMap())
    }
}
