package stubs.servers;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The TLS side of the stand-in servers: the key store that stubs/keystore.sh makes, named by the
 * system properties stubs.servers.keystore and stubs.servers.keystore.password (surefire's argLine).
 */
final class Tls {
    private Tls() {
    }

    static SSLContext serverContext() throws Exception {
        char[] password = System.getProperty("stubs.servers.keystore.password").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.servers.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);
        return sslContext;
    }
}
