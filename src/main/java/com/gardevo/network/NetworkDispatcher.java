/*
 * Runs a worker thread that takes requests from a blocking queue one at a time and performs each
 * through the HttpStack stored on the request. It turns the result into a Response and hands it to
 * ResponseDelivery inside a ResponseDeliveryRunnable. A request already cancelled when taken is
 * finished without any network call. Statuses outside 200–299 and any thrown Exception become
 * error Responses, so these failures reach delivery the same way successes do.
 */
package com.gardevo.network;

import com.gardevo.network.error.ResponseError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import okhttp3.internal.authenticator.g.HttpResponse;
import okhttp3.internal.authenticator.request.ResponseDeliveryRunnable;

/**
 * 网络线程：从 networkQueue 取请求，用请求的 HttpStack 执行，解析后交给 ResponseDelivery
 */
public class NetworkDispatcher extends Thread {
    private final BlockingQueue networkQueue;
    private final ResponseDelivery delivery;

    public NetworkDispatcher(BlockingQueue networkQueue, ResponseDelivery delivery) {
        this.networkQueue = networkQueue;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        // Priority 10 is android.os.Process.THREAD_PRIORITY_BACKGROUND, which keeps network work
        // below the UI thread.
        android.os.Process.setThreadPriority(10);
        while (true) {
            try {
                // take() blocks while the queue is empty, so the thread idles rather than spins.
                processRequest((VolleyBaseRequest) networkQueue.take());
            } catch (InterruptedException e) {
                // An interrupt while waiting on the queue ends the thread.
                return;
            }
        }
    }

    void processRequest(VolleyBaseRequest request) {
        // Cancellation is checked only here, before the call; a cancel that arrives after this
        // point does not stop parsing or delivery in this method.
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        Response response;
        try {
            HttpResponse httpResponse = request.stack.performRequest(request, Collections.emptyMap());
            // The body is read in full before the status check so the error message can include
            // it; e.g. a 404 whose body is "x" becomes ResponseError(404, "HTTP 404 x").
            byte[] data = readAll(httpResponse.content);
            if (httpResponse.statusCode < 200 || httpResponse.statusCode > 299) {
                throw new ResponseError(httpResponse.statusCode, "HTTP " + httpResponse.statusCode + " " + new String(data), null);
            }
            Map<String, String> headers = new HashMap<>();
            for (Header header : httpResponse.headers) {
                // A later header with the same name overwrites an earlier one, so only the last
                // value of a repeated header survives.
                headers.put(header.getName(), header.getValue());
            }
            response = request.parseNetworkResponse(new NetworkResponse(data, headers));
        } catch (ResponseError e) {
            response = Response.error(e);
        } catch (Exception e) {
            // Any other failure, such as I/O or parsing, is wrapped with code -1, meaning no HTTP
            // status was received.
            response = Response.error(new ResponseError(-1, e.getMessage(), e));
        }
        request.addMarker("network-done");
        // The request is flagged as delivered before the runnable is posted, whether the Response
        // holds a result or an error.
        request.markDelivered();
        delivery.post(request, new ResponseDeliveryRunnable(request, response, null));
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
