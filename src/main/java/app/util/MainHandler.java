package app.util;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final MainHandler nullRef = null;

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
