package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Stand-in for the exchanges' web servers, which are out of reach here. JDK only, run on its own:
 * java stubs/server/StandIn.java stubs/web target/standin (as root, for the ports)
 * It serves the files of a folder laid out as host/path (the query, when there is one, is part of
 * the file name, after "?") on 127.0.0.1:80 (http) and :443 (https), for any method; else 404. A
 * dated name is served from the stored file whose name matches with each run of digits read as
 * any digits. It writes the hosts file (hosts) and the key store (standin.p12) that point the app
 * at it: -Djdk.net.hosts.file=target/standin/hosts -Djavax.net.ssl.trustStore=target/standin/standin.p12
 */
public class StandIn {

    /** The stored file for a request, or null. */
    public static File find(File root, String host, String path, String query) {
        File file = new File(root, host);
        String name = path.substring(1) + (query == null ? "" : "?" + query);
        for (String part : name.split("/")) {
            File exact = new File(file, part);
            if (!exact.exists()) {
                String digits = Arrays.stream(part.split("\\d+", -1)).map(Pattern::quote)
                        .reduce((a, b) -> a + "\\d+" + b).get();
                String[] names = file.list((dir, n) -> n.matches(digits));
                if (names == null || names.length == 0) {
                    return null;
                }
                Arrays.sort(names);
                exact = new File(file, names[names.length - 1]);
            }
            file = exact;
        }
        return file.isFile() ? file : null;
    }

    public static void main(String[] args) throws Exception {
        File root = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        String[] hosts = root.list();
        try (FileWriter writer = new FileWriter(new File(out, "hosts"))) {
            writer.write("127.0.0.1 localhost " + String.join(" ", hosts) + "\n");
        }
        File store = new File(out, "standin.p12");
        store.delete();
        List<String> keytool = new ArrayList<>(Arrays.asList("keytool", "-J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE",
                "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "standin",
                "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=stand-in", "-validity", "30",
                "-ext", "SAN=dns:" + String.join(",dns:", hosts)));
        if (new ProcessBuilder(keytool).inheritIO().start().waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "standin".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        InetAddress local = InetAddress.getByName("127.0.0.1");
        HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", exchange -> serve(root, exchange));
            server.start();
        }
        System.out.println("stand-in serving " + root + " for " + hosts.length + " hosts");
    }

    private static void serve(File root, HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        File file = find(root, host, exchange.getRequestURI().getRawPath(), exchange.getRequestURI().getRawQuery());
        byte[] body = file == null ? new byte[0] : Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(file == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
        exchange.close();
    }
}
