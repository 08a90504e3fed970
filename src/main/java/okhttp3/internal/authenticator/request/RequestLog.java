/*
 * Collects named timestamps for one request and, on finish, logs them with the span between the
 * first and the last marker. Both methods lock the instance, and once finished is set, new markers
 * are dropped, so the list is fixed at that moment. finalize finishes any log that was never
 * finished.
 */
package okhttp3.internal.authenticator.request;

import android.os.SystemClock;

import java.util.ArrayList;

public final class RequestLog {
    /**
     * 调试开关
     */
    public static final boolean DEBUG = VolleyLog.DEBUG;
    /**
     * 请求的标记和时间
     */
    public final ArrayList markers = new ArrayList();
    /**
     * 该请求是否已经完成
     */
    public boolean finished = false;

    /**
     * 添加标记，传入的时间不使用，以 elapsedRealtime 记录
     */
    public synchronized void addMarker(String name, long timestamp) {
        if (finished) {
            return;
        }
        markers.add(new MarkerEntry(name, SystemClock.elapsedRealtime()));
    }

    /**
     * 请求的完成标记，只在第一次调用时输出
     */
    public synchronized void finish(String status) {
        if (this.finished) {
            return;
        }
        long duration = 0;
        this.finished = true;
        if (markers.size() == 0) {
            duration = 0;
        } else {
            long prevTime = ((MarkerEntry) markers.get(0)).timestamp;
            duration = ((MarkerEntry) markers.get(markers.size() - 1)).timestamp - prevTime;
        }
        // A zero span, as with no markers or only one, ends without logging. For example, markers
        // at 100 and 350 ms log a 250 ms line.
        if (duration <= 0) {
            return;
        }
        VolleyLog.log("************************* start *************************");
        VolleyLog.log("(%-4d ms) %s", duration, status);
        for (MarkerEntry marker : (ArrayList<MarkerEntry>) markers) {
            VolleyLog.log(marker.name);
        }
    }

    @Override
    public final void finalize() {
        if (!finished) {
            finish("BaseRequest on the loose");
        }
    }
}
