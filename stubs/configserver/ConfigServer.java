// Stand-in for the config hosts that the library's URL builders name (Ramp, S3, Git): a small HTTPS server serving files from a folder.
package configserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * GET https://&lt;host&gt;/&lt;path&gt; answers with the file &lt;root&gt;/&lt;host&gt;/&lt;path&gt;, or 404
 * when there is none. JVM settings point the library at it, no URL changes: jdk.net.hosts.file
 * maps the config hosts to this machine (stubs/configserver/hosts), and javax.net.ssl.trustStore
 * names the key store that start() makes, on first use, for the server's own certificate.
 */
public final class ConfigServer {
    private static final String[] HOSTS = {
            "configs.example", "configs-staging.example", "app-configs.example", "raw.githubusercontent.com"
    };

    private final HttpsServer server;

    private ConfigServer(HttpsServer server) {
        this.server = server;
    }

    public static ConfigServer start(File root) throws Exception {
        File keyStoreFile = new File(System.getProperty("javax.net.ssl.trustStore"));
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        if (!keyStoreFile.exists()) {
            makeKeyStore(keyStoreFile, password);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOSTS[0]), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            File file = new File(new File(root, host), exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new ConfigServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static void makeKeyStore(File file, char[] password) throws IOException, InterruptedException {
        file.getParentFile().mkdirs();
        String pass = new String(password);
        Process keytool = new ProcessBuilder(
                System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "config-server",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=config-server",
                "-ext", "SAN=dns:" + String.join(",dns:", HOSTS),
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", pass, "-keypass", pass)
                .inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed to make " + file);
        }
    }
}
