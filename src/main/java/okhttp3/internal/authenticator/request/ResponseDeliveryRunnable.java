package okhttp3.internal.authenticator.request;

import com.gardevo.network.Response;
import com.gardevo.network.VolleyBaseRequest;

/**
 * Runs on the main thread: hands a parsed response or its error to the request, then runs the
 * follow-up (a refresh after an intermediate response), if any.
 */
public final class ResponseDeliveryRunnable implements Runnable {
    private final VolleyBaseRequest request;
    private final Response response;
    private final Runnable runnable;

    public ResponseDeliveryRunnable(VolleyBaseRequest request, Response response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        if (response.intermediate) {
            request.addMarker("intermediate-response");
        } else {
            request.finish("done");
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
