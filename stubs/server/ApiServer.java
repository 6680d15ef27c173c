// Stand-in for the course web API, which can't be had: answers the paths that api/ asks for as
// ApiResponse JSON, computed per request from stubs/data.json, on a free loopback port, and
// points ApiClient's "api.url" setting at itself. The start and the tests start it in-process.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class ApiServer {
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/data.json"))).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                Map<String, String> query = new HashMap<>();
                String raw = exchange.getRequestURI().getQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) query.put(pair.split("=")[0], pair.split("=")[1]);
                JsonElement answer = answer(data, exchange.getRequestURI().getPath(), query);
                JsonObject reply = new JsonObject();
                reply.addProperty("code", answer == null ? 404 : 200);
                reply.add("data", answer);
                byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }
        System.setProperty("api.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    // The data of a path, or null for an unknown path or semester.
    private static JsonElement answer(JsonObject data, String path, Map<String, String> query) {
        if (path.equals("/semesters")) return data.get("semesters");
        String term = query.get("year") + "/" + query.get("semester");
        TreeSet<String> terms = new TreeSet<>();
        for (JsonElement s : data.getAsJsonArray("semesters")) terms.add(s.getAsJsonObject().get("year") + "/" + s.getAsJsonObject().get("semester"));
        if (!terms.contains(term)) return null;
        TreeSet<String> prefixes = new TreeSet<>();
        JsonArray courses = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            // A course's prefix is the letters that its code starts with.
            String prefix = course.get("courseCode").getAsString().split("[^A-Za-z]")[0];
            if (!term.equals(course.get("year") + "/" + course.get("semester"))) continue;
            prefixes.add(prefix);
            if (prefix.equals(query.get("prefix"))) courses.add(course);
        }
        return path.equals("/prefixes") ? new Gson().toJsonTree(prefixes) : path.equals("/courses") ? courses : null;
    }
}
