/*
 * Routes main-thread messages to an IHandler only while a weakly held activity is still reachable.
 * getHandler lazily creates a single shared instance with double-checked locking, and
 * setActivityReference must be called before any message arrives. That is because handleMessage
 * reads activityRef before forwarding.
 */
package com.garsafen.chat.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class WeakHandle {

    /**
     * A weak reference, so pending messages do not keep the activity from being collected.
     */
    public WeakReference activityRef;
    public Handler handler;

    public static WeakHandle instance;
    public static final Object LOCK = new Object();

    public WeakHandle(IHandler iHandler) {
        // 消息只在所引用的Activity仍存在时分发
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                // Once the activity has been collected, the message is dropped.
                Activity activity = (Activity) activityRef.get();
                if (activity != null) {
                    iHandler.handleMessage(message);
                }

            }
        };
    }

    public void setActivityReference(Activity activity) {
        activityRef = new WeakReference(activity);
    }

    public Handler getHandler() {
        return handler;
    }

    public interface IHandler {
        void handleMessage(@NonNull Message message);
    }

    /**
     * Only the first call's IHandler is used. Later calls return that same instance and ignore
     * their argument.
     */
    public static WeakHandle getHandler(IHandler activity) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WeakHandle(activity);
                }
            }
        }
        return instance;
    }

}
