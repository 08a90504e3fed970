/*
 * Accepts requests, numbers them, tracks them in currentRequests and hands them to a cache queue.
 * From that queue one CacheDispatcher thread forwards work to a shared network queue, which
 * threadPoolSize NetworkDispatcher threads serve. Responses go back through a ResponseDelivery
 * built on a main-looper Handler. add only enqueues, so requests wait until start creates the
 * threads. add and finish both lock currentRequests.
 */
package okhttp3.internal.authenticator.request;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final okhttp3.internal.authenticator.cache.Cache2 cache;
    public final RequestListener delivery;

    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public final AtomicInteger sequenceGenerator;
    public final ArrayList finishedListeners;
    public final com.gardevo.network.NetworkDispatcher[] networkDispatchers;
    public CacheDispatcher dispatcher;
    public final HashSet currentRequests;
    public final com.gardevo.network.ResponseDelivery responseDelivery;

    public RequestQueue(okhttp3.internal.authenticator.cache.Cache2 cache, RequestListener delivery, int threadPoolSize) {
        com.gardevo.network.ResponseDelivery response = new com.gardevo.network.ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.finishedListeners = new ArrayList();

        this.cache = cache;
        this.delivery = delivery;
        // A negative threadPoolSize throws NegativeArraySizeException here; zero leaves start with
        // no network threads to create.
        this.networkDispatchers = new com.gardevo.network.NetworkDispatcher[threadPoolSize];
        this.responseDelivery = response;
    }

    public final void cancelAll() {
        synchronized (this.finishedListeners) {
            Iterator iterator = this.finishedListeners.iterator();
            // a registered listener cannot be notified here: null throws, anything else fails the cast
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Starts the cache thread and one network thread per slot, as daemons.
     */
    public final void start() {
        this.dispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.responseDelivery);
        this.dispatcher.setDaemon(true);
        this.dispatcher.start();
        for (int i = 0; i < this.networkDispatchers.length; i++) {
            this.networkDispatchers[i] = new com.gardevo.network.NetworkDispatcher(this.networkQueue, this.responseDelivery);
            this.networkDispatchers[i].setDaemon(true);
            this.networkDispatchers[i].start();
        }
    }

    public final com.gardevo.network.VolleyBaseRequest add(com.gardevo.network.VolleyBaseRequest request) {
        request.requestQueue = this;
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // incrementAndGet gives 1 to the first request and 2 to the next, unique across threads;
        // it is set before the request enters the queue, so a dispatcher that takes it already
        // sees the number.
        request.sequence = this.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        // cacheQueue is a PriorityBlockingQueue, so requests are taken in the order of their
        // compareTo, not in insertion order.
        this.cacheQueue.add(request);
        return request;
    }

    public final void finish(com.gardevo.network.VolleyBaseRequest request) {
        synchronized (this.currentRequests) {
            // Removal relies on the request's equals and hashCode; removing an untracked request
            // does nothing.
            this.currentRequests.remove(request);
        }
    }
}
