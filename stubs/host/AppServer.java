/*
 * Stand-in for the app's own server (push messages and update checks, https://app.example/api/...):
 * serves over HTTPS, on this machine, the files under the folder it is given; a missing file is a
 * 404. Its key and self-signed certificate for app.example are made at run time with the JDK's
 * keytool. Tests and the start run it and point app.example at it (build/resources.sh writes the
 * JVM hosts file) and trust the certificate (javax.net.ssl.trustStore).
 */
package host;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AppServer {
    private static final String PASSWORD = "changeit";
    private final HttpsServer server;

    /** Serves root on the given port of the loopback address. */
    public AppServer(File root, int port) throws Exception {
        File keyStoreFile = makeKeyStore();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        // the app's HTTP client trusts this certificate through the JVM's default trust store
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static File makeKeyStore() throws IOException, InterruptedException {
        File file = File.createTempFile("app-server", ".p12");
        file.delete();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "app", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "2", "-dname", "CN=app.example", "-ext", "SAN=dns:app.example", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (process.waitFor() != 0) throw new IOException("keytool failed");
        return file;
    }
}
