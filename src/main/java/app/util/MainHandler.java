package app.util;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final MainHandler instance = new MainHandler();

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows the toast on the main thread, from any thread.
     */
    public static void toast(String message) {
        handler.post(new ToastAction(message));
    }
}
