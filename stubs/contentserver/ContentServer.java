// Stand-in for the content service the app reads its sections from (it can't be had): a small local
// HTTP server (JDK com.sun.net.httpserver, loopback only) serving the data of content.json.
//   GET /resource/getChildTagListWithResource/{parent hashid}?page=&pageSize=  the parent's tags, each
//       with that page of its resources
//   GET /resource/getTagResourceList/{tag hashid}?page=&pageSize=  one page of the tag's resources
//       (a page past the last is an empty list)
//   GET /read/{resource hashid}  a small HTML page of the resource (its read_url)
//   GET /cover/{file name}  a resource's cover (its thumbnail_url), image/png: one of the plain placeholder
//       images beside content.json that the resource's "cover" names; a name it does not hold answers 404
// Answers are {"code":0,"msg":"success","data":[…]}; an unknown hashid is {"code":1,"msg":…}.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ContentServer {

    private static final Gson GSON = new Gson();
    private final HttpServer mServer;
    private final Map<String, JsonObject> mTags = new HashMap<>();
    private final Map<String, JsonObject> mResources = new HashMap<>();
    private final JsonObject mParents;

    private ContentServer(HttpServer server) throws IOException {
        mServer = server;
        JsonObject content;
        try (Reader reader = new InputStreamReader(ContentServer.class.getResourceAsStream("/contentserver/content.json"), StandardCharsets.UTF_8)) {
            content = GSON.fromJson(reader, JsonObject.class);
        }
        mParents = content.getAsJsonObject("parents");
        for (JsonElement tag : content.getAsJsonArray("tags")) {
            mTags.put(tag.getAsJsonObject().get("hashid").getAsString(), tag.getAsJsonObject());
            for (JsonElement resource : tag.getAsJsonObject().getAsJsonArray("resource")) {
                mResources.put(resource.getAsJsonObject().get("hashid").getAsString(), resource.getAsJsonObject());
            }
        }
        server.createContext("/resource/getChildTagListWithResource/", exchange -> {
            JsonArray children = mParents.getAsJsonArray(lastSegment(exchange));
            if (children == null) {
                sendJson(exchange, failure("没有这个分类"));
                return;
            }
            JsonArray data = new JsonArray();
            for (JsonElement hashid : children) {
                JsonObject tag = mTags.get(hashid.getAsString());
                JsonObject item = new JsonObject();
                item.add("hashid", tag.get("hashid"));
                item.add("alias", tag.get("alias"));
                item.add("resource", page(tag, exchange));
                data.add(item);
            }
            sendJson(exchange, success(data));
        });
        server.createContext("/resource/getTagResourceList/", exchange -> {
            JsonObject tag = mTags.get(lastSegment(exchange));
            sendJson(exchange, tag == null ? failure("没有这个分类") : success(page(tag, exchange)));
        });
        server.createContext("/read/", exchange -> {
            JsonObject resource = mResources.get(lastSegment(exchange));
            if (resource == null) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            String name = escape(resource.get("name").getAsString());
            send(exchange, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body><h1>" + name + "</h1><p>" + escape(resource.get("desc").getAsString())
                    + "</p></body></html>");
        });
        server.createContext("/cover/", exchange -> {
            String name = lastSegment(exchange);
            InputStream in = name.endsWith(".png") ? ContentServer.class.getResourceAsStream("/contentserver/" + name) : null;
            if (in == null) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            try (InputStream png = in) {
                send(exchange, 200, "image/png", png.readAllBytes());
            }
        });
        server.start();
    }

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    /** The base URL, e.g. http://127.0.0.1:8080, the value for the system property stk.api.host. */
    public String url() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The requested page of the tag's resources, each with its thumbnail_url and read_url on this server. */
    private JsonArray page(JsonObject tag, HttpExchange exchange) {
        Map<String, String> query = query(exchange);
        int page = Integer.parseInt(query.get("page"));
        int pageSize = Integer.parseInt(query.get("pageSize"));
        JsonArray all = tag.getAsJsonArray("resource");
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            JsonObject resource = all.get(i).getAsJsonObject().deepCopy();
            resource.addProperty("thumbnail_url", url() + "/cover/" + resource.get("cover").getAsString());
            resource.addProperty("read_url", url() + "/read/" + resource.get("hashid").getAsString());
            result.add(resource);
        }
        return result;
    }

    private static JsonObject success(JsonArray data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", 0);
        json.addProperty("msg", "success");
        json.add("data", data);
        return json;
    }

    private static JsonObject failure(String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("code", 1);
        json.addProperty("msg", msg);
        return json;
    }

    private static String lastSegment(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] keyValue = pair.split("=");
            map.put(keyValue[0], keyValue[1]);
        }
        return map;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void sendJson(HttpExchange exchange, JsonObject json) throws IOException {
        send(exchange, 200, "application/json", GSON.toJson(json));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
