// Stand-in for the Alipay SDK's OpenAuthTask (com.alipay.sdk), a billing service not rebuilt here: every signing answers unsigned, the user having cancelled; only a test may set another result.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    private static final int USER_CANCEL = 6001;

    public enum BizType { Deduct }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private static Integer codeForTest;
    private static String memoForTest;
    private static Bundle bundleForTest;

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: what every later execute answers; a null code goes back to cancelled. */
    public static void setResultForTest(Integer resultCode, String memo, Bundle bundle) {
        codeForTest = resultCode;
        memoForTest = memo;
        bundleForTest = bundle;
    }

    /** Answers on the main thread, after the call returns, as the SDK does once the user is back. */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        int code = codeForTest != null ? codeForTest : USER_CANCEL;
        String memo = codeForTest != null ? memoForTest : "用户取消";
        Bundle bundle = codeForTest != null ? bundleForTest : null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, memo, bundle));
    }
}
