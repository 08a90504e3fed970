package okhttp3.internal.authenticator.request;

import com.gardevo.network.ResponseDelivery;
import com.gardevo.network.VolleyBaseRequest;

import java.util.concurrent.BlockingQueue;

/**
 * Holds a request back while another with the same cache key is in flight, so that it can take
 * that one's cached answer. Requests are sent with CacheMode.NO_CACHE, so no answer is shared and
 * no request waits.
 */
final class WaitingRequestManager {
    WaitingRequestManager(CacheDispatcher cacheDispatcher, BlockingQueue networkQueue, ResponseDelivery delivery) {
    }

    boolean maybeAddToWaitingRequests(VolleyBaseRequest request) {
        return false;
    }
}
