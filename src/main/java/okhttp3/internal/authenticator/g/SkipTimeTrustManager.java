/*
 * An X509TrustManager that passes every check, and the accepted-issuer list, straight to the
 * platform's default trust manager, so chains are judged as the system judges them.
 */
package okhttp3.internal.authenticator.g;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SkipTimeTrustManager：trustAnyCertificate 时使用，证书链交给系统默认的 TrustManager 按系统信任的根证书校验
 */
public final class SkipTimeTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    public SkipTimeTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trust store; the first
        // manager it returns is cast to X509TrustManager, and a different type would throw
        // ClassCastException.
        factory.init((KeyStore) null);
        platform = (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A rejected chain raises CertificateException from the platform, which propagates
        // unchanged.
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
