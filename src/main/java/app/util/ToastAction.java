/*
 * Shows the message as a short toast using the application context. It can run as a Function0, as
 * a Runnable or through show, and all three go through invoke. MainHandler posts it as a Runnable,
 * so the toast appears on the main thread.
 */
package app.util;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import top.renlevio.base.UFlyApplication;

public final class ToastAction extends Lambda<Unit> implements Function0<Unit>, Runnable {
    public final String message;

    @Override
    public Unit invoke() {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(UFlyApplication.getInstance(), (CharSequence)this.message, 0).show();
        return Unit.INSTANCE;
    }

    public void show() {
        invoke();
    }

    @Override
    public void run() {
        invoke();
    }

    public ToastAction(String message) {
        super(0);
        this.message = message;
    }
}
