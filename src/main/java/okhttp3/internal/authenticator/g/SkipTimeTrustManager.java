package okhttp3.internal.authenticator.g;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * SkipTimeTrustManager：trustAnyCertificate 时信任任何证书
 */
public final class SkipTimeTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
