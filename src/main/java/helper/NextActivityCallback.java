/*
 * When run, clears pendingNextActivity on the state of the AppHelper it was given. Whoever set the
 * flag must hand this runnable that same AppHelper instance.
 */
package helper;

/**
 * Runs when the next screen has been created, so the screen change is no longer pending.
 */
public final class NextActivityCallback implements Runnable {
    public final AppHelper appHelper;

    public NextActivityCallback(AppHelper appHelper) {
        this.appHelper = appHelper;
    }

    @Override
    public final void run() {
        appHelper.state.pendingNextActivity = false;
    }
}
