/*
 * Adapts an Android Handler to Executor: each runnable is posted to the handler's queue and runs
 * on its looper thread, not on the caller's.
 */
package okhttp3.internal.authenticator.request;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
