/*
 * Runs each launcher activity found by the package manager through Robolectric setup and drains
 * the main looper. It then prints any launch dialog that appeared, plus every visible text and
 * React root in the activity's view tree. It has no assertions, so it passes unless a step throws.
 */
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.react.ReactRootView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts each launcher activity from its launcher intent, after the Application, and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        for (info in app.packageManager.queryIntentActivities(launcher, 0)) {
            val name = info.activityInfo.name
            // The dialog from before setup is kept so that only a dialog opened by this activity
            // is printed.
            val dialog = ShadowDialog.getLatestDialog()
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(launcher).setClassName(app, name)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("== $name")
            ShadowDialog.getLatestDialog()?.takeIf { it != dialog && it.isShowing }?.let { print(it.window!!.decorView, "launch screen ") }
            print(activity.window.decorView, "")
        }
    }

    private fun print(view: View, where: String) {
        // Empty text is replaced by 'hint ' and the view's hint, so blank fields still show what
        // they ask for.
        if (view is TextView && view.isShown) println("  $where${view.javaClass.simpleName}: " + view.text.ifEmpty { "hint " + view.hint })
        if (view is ReactRootView) println("  ReactRootView running " + view.jsModuleName)
        // Children are visited depth-first, so the printed lines follow layout order.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), where)
    }
}
