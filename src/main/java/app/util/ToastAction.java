package app.util;

import android.widget.Toast;

import top.renlevio.base.UFlyApplication;

public final class ToastAction extends p1.r.b.j implements p1.r.a.a {
    public final String message;

    @Override
    public Object b() {
        // Uses the application context so no activity is needed; 0 is the short duration.
        Toast.makeText(UFlyApplication.a(), (CharSequence)this.message, 0).show();
        return p1.l.a;
    }

    public ToastAction(String message) {
        super(0);
        this.message = message;
    }
}
