package policy;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the policy server behind ApiConfig (a server, not rebuilt): on this machine, it
 * answers api/getPolicyInfo from the records in stubs/policy/records.tsv (channel id, type, page,
 * page text) and serves the pages they name.
 */
public class PolicyServer {
    public static final String SETTING = "policy.baseUrl";

    /** Starts the server once on a free port and points ApiConfig's setting at it; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (System.getProperty(SETTING) != null) {
            return System.getProperty(SETTING);
        }
        List<String[]> records = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/policy/records.tsv"), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#")) records.add(line.split("\t"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
        server.createContext("/m/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/m/".length());
            String query = "&" + exchange.getRequestURI().getQuery() + "&";
            String type = "application/json";
            String body = "{\"code\":404,\"msg\":\"no such policy\"}";
            for (String[] record : records) {
                if (path.equals("api/getPolicyInfo") && query.contains("&channelId=" + record[0] + "&")
                        && query.contains("&type=" + record[1] + "&")) {
                    body = "{\"code\":200,\"msg\":\"success\",\"obj\":{\"channelId\":\"" + record[0]
                            + "\",\"pageUrl\":\"" + baseUrl + "page/" + record[2] + "\"}}";
                } else if (path.equals("page/" + record[2])) {
                    type = "text/html";
                    body = "<html><body>" + record[3] + "</body></html>";
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(SETTING, baseUrl);
        return baseUrl;
    }
}
