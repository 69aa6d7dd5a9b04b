package launch;

import android.app.Activity;
import android.app.Dialog;

import com.norrotra.ixvanex.R;

/** The launch screen: a full-screen dialog over the activity while React starts. */
public final class LaunchScreen {
    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.launch_screen);
        dialog.show();
    }
}
