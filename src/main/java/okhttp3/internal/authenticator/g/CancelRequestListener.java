/*
 * Wraps one OkHttp Call, fixed at construction, so cancel() can stop it.
 */
package okhttp3.internal.authenticator.g;

import okhttp3.Call;

/**
 * 取消请求时取消正在执行的 OkHttp Call
 */
public final class CancelRequestListener {
    public final Call call;

    public CancelRequestListener(Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
