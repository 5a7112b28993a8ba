package app.util;

public final class ActionRunnable implements Runnable {
    public final p1.r.a.a action;

    @Override
    public final void run() {
        // Whatever b() returns is discarded, since Runnable has no result.
        action.b();
    }

    public ActionRunnable(p1.r.a.a action) {
        this.action = action;
    }
}
