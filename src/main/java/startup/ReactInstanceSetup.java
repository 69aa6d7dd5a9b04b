package startup;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public final class ReactInstanceSetup {
    /** Debug builds attach their tools here; this one has no developer support, so nothing is attached. */
    public static void initialize(Context context, ReactInstanceManager reactInstanceManager) {
    }
}
