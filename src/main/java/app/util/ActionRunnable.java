package app.util;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final Function0<?> action;

    @Override
    public final void run() {
        // Whatever invoke() returns is discarded, since Runnable has no result.
        action.invoke();
    }

    public ActionRunnable(Function0<?> action) {
        this.action = action;
    }
}
