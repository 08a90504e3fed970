/*
 * Runs as a background thread that takes requests from the cache queue, lets each request's
 * interceptors rewrite it, and then decides per request whether to answer from the cache or send
 * it on. A miss or a hard-expired entry goes to the network queue unless WaitingRequestManager
 * holds it back. A fresh entry is passed through the response interceptors, parsed and posted
 * through ResponseDelivery. A soft-expired entry is delivered as intermediate and then refetched.
 * The cache is shared with other threads, so the invalidation after a parse failure locks it.
 */
package okhttp3.internal.authenticator.request;

import com.gardevo.network.NetworkResponse;
import com.gardevo.network.Response;
import com.gardevo.network.VolleyBaseRequest;
import com.gardevo.network.interceptor.VolleyInterceptor;
import com.gardevo.network.toolbox.VolleyRequest;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public final class CacheDispatcher extends Thread {
    public final PriorityBlockingQueue cacheQueue;
    public final java.util.concurrent.BlockingQueue networkQueue;
    public final okhttp3.internal.authenticator.cache.Cache2 cache;
    public final WaitingRequestManager waitingRequests;
    public final com.gardevo.network.ResponseDelivery delivery;

    /**
     * run reads this flag only after take is interrupted, so set it to true before interrupting;
     * otherwise the interrupt is swallowed and the loop goes on.
     */
    public volatile boolean quit = false;

    public CacheDispatcher(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, okhttp3.internal.authenticator.cache.Cache2 cache, com.gardevo.network.ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        // WaitingRequestManager gets this dispatcher, the network queue and the delivery; its
        // boolean answer decides, in every branch below, whether a request is queued.
        this.waitingRequests = new WaitingRequestManager(this, networkQueue, delivery);
    }

    public final void processRequest(VolleyBaseRequest request) throws InterruptedException {
        // The finally block sends event 2 on every exit, including an InterruptedException from
        // put or an exception from parsing, so events 1 and 2 always come in pairs.
        request.sendEvent(1);
        try {
            // A canceled request is finished with a marker and touches neither the cache nor the
            // network.
            if (request.isCanceled()) {
                request.finish("cache-discard-canceled");
            } else {
                CacheEntry entry = cache.get(request.getCacheKey());
                // The time is read once, so ttl and softTtl are judged against the same instant.
                // For example, with now at 1000, ttl at 1500 and softTtl at 900, the entry is
                // served and then refreshed.
                long currentTimeMillis = System.currentTimeMillis();
                if (entry == null) {
                    request.addMarker("No Cache");
                    // A true result means the request is held back; it is put on the network queue
                    // only on false.
                    if (!this.waitingRequests.maybeAddToWaitingRequests(request)) {
                        this.networkQueue.put(request);
                    }
                } else if (entry.ttl < currentTimeMillis) {
                    request.addMarker("cache-hit-expired");
                    // Unlike the miss branch, the expired entry stays attached to the request when
                    // it is sent on.
                    request.setCacheEntry(entry);
                    if (!this.waitingRequests.maybeAddToWaitingRequests(request)) {
                        this.networkQueue.put(request);
                    }
                } else {
                    // Cached bytes and headers are wrapped as a NetworkResponse, so the same
                    // parser handles cached and network data.
                    NetworkResponse networkResponse = new NetworkResponse(entry.data, entry.responseHeaders);
                    List interceptors = request.interceptors;
                    if (interceptors != null && interceptors.size() > 0) {
                        Iterator iterator = request.interceptors.iterator();
                        NetworkResponse response = null;

                        // every interceptor gets the cached response; only the last result is kept
                        while (iterator.hasNext()) {
                            VolleyInterceptor interceptor = (VolleyInterceptor) iterator.next();

                            response = interceptor.response(networkResponse);
                        }

                        // If the last interceptor returns null, the unmodified cached response is
                        // used, even when an earlier interceptor returned a value.
                        if (response != null) {
                            networkResponse = response;
                        }
                    }
                    Response response2 = request.parseNetworkResponse(networkResponse);
                    request.addMarker("From cache");
                    request.addMarkerParams();
                    logResponseHeaders(request, entry.responseHeaders);
                    // The body is decoded with the platform default charset to make this marker.
                    request.addMarker(new String(networkResponse.data));
                    if (!response2.isSuccess()) {
                        request.addMarker("cache-parsing-failed");
                        String cacheKey = request.getCacheKey();
                        // invalidate the stored entry so the next lookup goes to the network
                        synchronized (this.cache) {
                            // The entry is read again inside the lock, because another thread may
                            // have replaced it since the first get.
                            CacheEntry staleEntry = this.cache.get(cacheKey);
                            if (staleEntry != null) {
                                // With ttl at 0, the ttl < now test is true on every later lookup,
                                // so the entry is kept but always treated as hard-expired.
                                staleEntry.softTtl = 0L;
                                staleEntry.ttl = 0L;
                                this.cache.put(cacheKey, staleEntry);
                            }
                        }
                        // Clearing the entry sends the request on as a plain miss, unlike the
                        // hard-expired branch.
                        request.setCacheEntry((CacheEntry) null);
                        if (!this.waitingRequests.maybeAddToWaitingRequests(request)) {
                            this.networkQueue.put(request);
                        }
                    } else if (entry.softTtl < currentTimeMillis) {
                        request.setCacheEntry(entry);
                        // On soft expiry the cached result is delivered now and flagged
                        // intermediate, and the request is refetched afterwards.
                        response2.intermediate = true;
                        if (!this.waitingRequests.maybeAddToWaitingRequests(request)) {
                            com.gardevo.network.ResponseDelivery delivery = this.delivery;
                            // refresh from the network after the soft-expired response is delivered
                            Runnable refresh = () -> {
                                try {
                                    this.networkQueue.put(request);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                }
                            };
                            // put is not called on this thread; it runs only when the delivery
                            // runs the refresh, and an interruption there just sets the interrupt
                            // flag again.
                            request.markDelivered();
                            delivery.post(request, new ResponseDeliveryRunnable(request, response2, refresh));
                        } else {
                            com.gardevo.network.ResponseDelivery delivery2 = this.delivery;
                            request.markDelivered();
                            delivery2.post(request, new ResponseDeliveryRunnable(request, response2, (Runnable) null));
                        }
                    } else {
                        // A fresh entry is delivered straight from the cache with no network call;
                        // markDelivered is always called before post.
                        com.gardevo.network.ResponseDelivery delivery3 = this.delivery;
                        request.markDelivered();
                        delivery3.post(request, new ResponseDeliveryRunnable(request, response2, (Runnable) null));
                    }
                }
            }
        } finally {
            request.sendEvent(2);
        }
    }

    @Override
    public final void run() {
        // The thread's priority is lowered (a higher value means lower priority on Android), and
        // the cache is initialized on this thread before the first take, so the caller of start
        // does not wait for it.
        android.os.Process.setThreadPriority(10);
        this.cache.initialize();

        while (true) {
            try {
                // take blocks until a request arrives; an interrupt while waiting lands in the
                // catch below.
                VolleyBaseRequest request = (VolleyBaseRequest) cacheQueue.take();
                if (request != null) {
                    List interceptors = request.interceptors;
                    if (interceptors != null && interceptors.size() > 0) {
                        // Request interceptors run in list order, each receiving the previous
                        // one's output; the cast requires the request to be a VolleyRequest
                        // whenever it has interceptors.
                        VolleyRequest newRequest = (VolleyRequest) request;
                        for (Iterator iterator = request.interceptors.iterator(); iterator.hasNext(); ) {
                            VolleyInterceptor interceptor = (VolleyInterceptor) iterator.next();
                            newRequest = interceptor.request(newRequest);
                        }
                        request = newRequest;
                    }
                }
                processRequest(request);
            } catch (InterruptedException e) {
                // Only a set quit flag ends the loop, and the interrupt status is restored before
                // returning; otherwise the next take follows.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                } else {
                    String separator = VolleyLog.LINE_SEPARATOR;
                }
            }
        }
    }

    /**
     * Adds one "key : value" marker per header, such as "Content-Type : text/html"; a null request
     * or a null or empty map adds nothing, and keys and values are cast to String.
     */
    public static void logResponseHeaders(VolleyBaseRequest request, Map headers) {
        if (request == null) {
            return;
        }
        if (headers != null && !headers.isEmpty()) {
            Set<Map.Entry> entries = (Set<Map.Entry>) headers.entrySet();
            for (Map.Entry entry : entries) {
                request.addMarker((String) entry.getKey() + " : " + (String) entry.getValue());
            }
        }
    }

}
