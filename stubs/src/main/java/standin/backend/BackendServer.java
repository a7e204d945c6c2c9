/*
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server on loopback that
 * serves the endpoints of the app's networking/remote interfaces from the data files under
 * resources/backend/ (one file per path: backend/<path>.json, backend/<path>.<locale>.json for a
 * language), computing each answer from the request: the locale picks the file, a trailing path segment
 * or an id parameter picks one item, query parameters that name an item field filter the list,
 * offset/limit page it, and writes (POST, PUT, DELETE) are stored and read back. A POST or PUT to a
 * path that has a data file is a query and answers like a GET. A data file named <path>.bare.json is an
 * answer that the app reads without the envelope.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {
  public static final int DEFAULT_PORT = 18080;
  private static final Set<String> PAGING = Set.of("offset", "limit", "page", "size", "pageSize", "per_page");
  private static final Set<String> LANGUAGE = Set.of("locale", "language", "lang");

  private final HttpServer server;
  /** Answers written by POST/PUT/DELETE (and by tests), by path; they take the place of the data file. */
  private final Map<String, JsonElement> stored = new ConcurrentHashMap<>();
  /** Paths that a test has made fail (POST /__fail?path=...), until /__reset. */
  private final Set<String> failing = ConcurrentHashMap.newKeySet();

  private BackendServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts a server on 127.0.0.1:port. */
  public static BackendServer start(int port) throws IOException {
    return new BackendServer(port);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
    start(port);
    System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /** Sets the whole "response" of a path, as a write to it would (tests use it for other answers). */
  public void put(String path, String responseJson) {
    stored.put(trim(path), JsonParser.parseString(responseJson));
  }

  /** Forgets every write, so the data files answer again. */
  public void reset() {
    stored.clear();
    failing.clear();
  }

  private static String trim(String path) {
    String p = path.replaceAll("/+", "/");
    while (p.startsWith("/")) p = p.substring(1);
    while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
    return p;
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = trim(ex.getRequestURI().getRawPath());
      Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
      String method = ex.getRequestMethod();
      byte[] body = ex.getRequestBody().readAllBytes();
      if (path.equals("__reset") || path.equals("__fail")) {
        if (path.equals("__reset")) reset(); else failing.add(trim(query.get("path")));
        send(ex, 200, envelope(false, 200, null, JsonNull.INSTANCE));
        return;
      }
      if (failing.contains(path)) {
        send(ex, 500, envelope(true, 500, "failing on request: " + path, JsonNull.INSTANCE));
        return;
      }
      boolean served = load(path, query) != null;
      JsonElement answer = switch (method) {
        case "GET" -> read(path, query);
        case "POST", "PUT" -> served ? read(path, query) : write(path, body);
        case "DELETE" -> delete(path, query, body);
        default -> null;
      };
      if (answer == null) {
        send(ex, 404, envelope(true, 404, "not found: " + path, JsonNull.INSTANCE));
      } else if (resource("backend/" + path + ".bare.json") != null) {
        send(ex, 200, answer);
      } else {
        send(ex, 200, envelope(false, 200, null, answer));
      }
    } catch (RuntimeException e) {
      send(ex, 500, envelope(true, 500, String.valueOf(e.getMessage()), JsonNull.INSTANCE));
    }
  }

  private JsonElement read(String path, Map<String, String> query) {
    JsonElement all = load(path, query);
    String id = query.get("id");
    if (all == null) {
      // /items/42: item 42 of /items
      int slash = path.lastIndexOf('/');
      if (slash < 0) return null;
      id = path.substring(slash + 1);
      all = load(path.substring(0, slash), query);
      if (all == null) return null;
    }
    JsonArray list = listOf(all);
    if (list == null) return all;
    if (id != null) {
      for (JsonElement item : list) {
        if (matches(item, "id", id)) {
          JsonArray one = new JsonArray();
          one.add(item);
          return all.isJsonArray() ? item : replaceList(all, one);
        }
      }
      return null;
    }
    JsonArray kept = new JsonArray();
    for (JsonElement item : list) {
      boolean keep = true;
      for (Map.Entry<String, String> q : query.entrySet()) {
        if (PAGING.contains(q.getKey()) || LANGUAGE.contains(q.getKey())) continue;
        if (item.isJsonObject() && item.getAsJsonObject().has(q.getKey()) && !matches(item, q.getKey(), q.getValue())) {
          keep = false;
        }
      }
      if (keep) kept.add(item);
    }
    int offset = intOf(query.get("offset"), 0);
    int limit = intOf(query.get("limit"), intOf(query.get("size"), intOf(query.get("pageSize"), intOf(query.get("per_page"), Integer.MAX_VALUE))));
    if (limit <= 0) limit = Integer.MAX_VALUE;
    if (query.containsKey("page") && !query.containsKey("offset") && limit != Integer.MAX_VALUE) {
      offset = Math.max(0, intOf(query.get("page"), 1) - 1) * limit;
    }
    JsonArray page = new JsonArray();
    for (int i = offset; i < kept.size() && page.size() < limit; i++) page.add(kept.get(i));
    return replaceList(all, page);
  }

  private JsonElement write(String path, byte[] body) {
    JsonElement item = parseBody(body);
    JsonElement current = stored.containsKey(path) ? stored.get(path) : load(path, Map.of());
    JsonArray list = current == null ? null : listOf(current);
    if (list == null) {
      stored.put(path, item);
      return item;
    }
    JsonArray copy = list.deepCopy();
    String id = idOf(item);
    boolean replaced = false;
    for (int i = 0; id != null && i < copy.size(); i++) {
      if (matches(copy.get(i), "id", id)) {
        copy.set(i, item);
        replaced = true;
      }
    }
    if (!replaced) copy.add(item);
    stored.put(path, replaceList(current, copy));
    return item;
  }

  private JsonElement delete(String path, Map<String, String> query, byte[] body) {
    String id = query.get("id");
    if (id == null && body.length > 0) id = idOf(parseBody(body));
    JsonElement current = stored.containsKey(path) ? stored.get(path) : load(path, Map.of());
    if (current == null || id == null) {
      stored.put(path, new JsonObject());
      return new JsonObject();
    }
    JsonArray list = listOf(current);
    if (list == null) return current;
    JsonArray kept = new JsonArray();
    for (JsonElement item : list) if (!matches(item, "id", id)) kept.add(item);
    stored.put(path, replaceList(current, kept));
    return new JsonObject();
  }

  /** A JSON body, or a form or plain-text one as a string. */
  private static JsonElement parseBody(byte[] body) {
    if (body.length == 0) return new JsonObject();
    String text = new String(body, StandardCharsets.UTF_8);
    try {
      return JsonParser.parseString(text);
    } catch (RuntimeException notJson) {
      return new com.google.gson.JsonPrimitive(text);
    }
  }

  private JsonElement load(String path, Map<String, String> query) {
    if (stored.containsKey(path)) return stored.get(path);
    String locale = null;
    for (String key : LANGUAGE) if (query.containsKey(key)) locale = query.get(key);
    String text = null;
    if (locale != null) text = resource("backend/" + path + "." + locale + ".json");
    if (text == null) text = resource("backend/" + path + ".json");
    if (text == null) text = resource("backend/" + path + ".bare.json");
    return text == null ? null : JsonParser.parseString(text);
  }

  private static String resource(String name) {
    try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(name)) {
      return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      return null;
    }
  }

  /** The list an answer holds: itself, or its "data"/"items" array. */
  private static JsonArray listOf(JsonElement e) {
    if (e.isJsonArray()) return e.getAsJsonArray();
    if (e.isJsonObject()) {
      for (String key : new String[] {"data", "items"}) {
        JsonElement v = e.getAsJsonObject().get(key);
        if (v != null && v.isJsonArray()) return v.getAsJsonArray();
      }
    }
    return null;
  }

  private static JsonElement replaceList(JsonElement whole, JsonArray list) {
    if (whole.isJsonArray()) return list;
    JsonObject copy = whole.getAsJsonObject().deepCopy();
    copy.add(copy.has("data") && copy.get("data").isJsonArray() ? "data" : "items", list);
    if (copy.has("total")) copy.addProperty("total", list.size());
    return copy;
  }

  private static String idOf(JsonElement e) {
    if (!e.isJsonObject()) return null;
    JsonElement id = e.getAsJsonObject().get("id");
    return id == null || id.isJsonNull() ? null : id.getAsString();
  }

  /** A field equals the value (any of a comma-separated list), or holds it when it is an array. */
  private static boolean matches(JsonElement item, String field, String value) {
    if (!item.isJsonObject()) return false;
    JsonElement v = item.getAsJsonObject().get(field);
    if (v == null || v.isJsonNull()) return false;
    for (String wanted : value.split(",")) {
      if (v.isJsonArray()) {
        for (JsonElement x : v.getAsJsonArray()) if (x.isJsonPrimitive() && x.getAsString().equalsIgnoreCase(wanted)) return true;
      } else if (v.isJsonPrimitive() && v.getAsString().equalsIgnoreCase(wanted)) {
        return true;
      }
    }
    return false;
  }

  private static int intOf(String s, int otherwise) {
    try {
      return s == null ? otherwise : Integer.parseInt(s.trim());
    } catch (NumberFormatException e) {
      return otherwise;
    }
  }

  private static Map<String, String> parseQuery(String raw) {
    Map<String, String> q = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) return q;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      q.put(k, v);
    }
    return q;
  }

  private static JsonObject envelope(boolean error, int status, String message, JsonElement response) {
    JsonObject o = new JsonObject();
    o.addProperty("error", error);
    o.addProperty("status", status);
    o.addProperty("message", message);
    o.add("response", response);
    return o;
  }

  private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
    byte[] bytes = new Gson().newBuilder().serializeNulls().create().toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }
}
