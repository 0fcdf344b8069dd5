package localserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * Stand-in for https://themes.example and https://www.themes.example: serves the files of one folder
 * (request path -> file, 404 when missing) on 127.0.0.1:port with a certificate for both names.
 * The names reach it through -Djdk.net.hosts.file; start() makes every HttpsURLConnection in this JVM trust it.
 */
public final class ThemeServer {
    public static final String[] HOSTS = {"themes.example", "www.themes.example"};
    /** JVM-wide marker: each Robolectric sandbox loads its own copy of this class, but the port is bound once. */
    private static final String STARTED = "localserver.ThemeServer.started";

    private ThemeServer() {}

    /** Starts the server once per JVM; later calls, from any sandbox, do nothing (and ignore their root). */
    public static void start(File root, int port) throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) return;
            Path base = root.getCanonicalFile().toPath();

            HeldCertificate certificate = new HeldCertificate.Builder()
                    .commonName(HOSTS[0])
                    .addSubjectAlternativeName(HOSTS[0])
                    .addSubjectAlternativeName(HOSTS[1])
                    .build();
            HandshakeCertificates serverSide = new HandshakeCertificates.Builder()
                    .heldCertificate(certificate).build();
            HandshakeCertificates clientSide = new HandshakeCertificates.Builder()
                    .addTrustedCertificate(certificate.certificate()).build();

            MockWebServer server = new MockWebServer();
            server.useHttps(serverSide.sslSocketFactory(), false);
            server.setProtocols(List.of(Protocol.HTTP_1_1));
            server.setDispatcher(new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest request) {
                    String path = String.join("/", request.getRequestUrl().pathSegments()); // decoded, no query
                    Path file = base.resolve(path).normalize();
                    if (!file.startsWith(base) || !Files.isRegularFile(file)) {
                        return new MockResponse().setResponseCode(404).setBody("not found: /" + path);
                    }
                    try {
                        return new MockResponse()
                                .setHeader("Content-Type", contentType(file.getFileName().toString()))
                                .setBody(new Buffer().write(Files.readAllBytes(file)));
                    } catch (IOException e) {
                        return new MockResponse().setResponseCode(500).setBody(e.toString());
                    }
                }
            });
            server.start(InetAddress.getByName("127.0.0.1"), port); // non-daemon threads: surefire's fork exits anyway

            // javax.net.ssl is never loaded by the sandbox class loader: this is the JVM's one HttpsURLConnection.
            HttpsURLConnection.setDefaultSSLSocketFactory(clientSide.sslSocketFactory());
            System.setProperty(STARTED, "127.0.0.1:" + port);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".xml")) return "text/xml; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }
}
