/*
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server on loopback that
 * serves the endpoints of the app's networking/remote interfaces from the data files under
 * resources/backend/ (one file per path: backend/<path>.json, backend/<path>.<locale>.json for a
 * language), computing each answer from the request: the locale picks the file, a trailing path segment
 * or an id parameter picks one item, query parameters that name an item field filter the list,
 * offset/limit page it, a text parameter (query, q, search, keyword, suggestion) keeps in each list of the
 * answer the items that hold the text, case-insensitively, in a string field (or a list of strings) —
 * an item that doesn't is kept with its own lists cut down to the items that do, when any do (a group
 * of results) — and writes are stored and read back: a POST adds its body to the path's list (or
 * replaces the item with its id), a PUT sets the path's whole answer (so tests set other answers), a
 * DELETE removes the id it names. A POST to a path that has a data file is a query and answers like a
 * GET, its form fields or its JSON body's fields (a list as its values joined by commas) read as
 * parameters. A data file named <path>.bare.json is an answer that the app reads without the envelope.
 *
 * Reads computed from the request: a details path (PICK below) answers the item of its data file's
 * list whose fields match the parameters the app sends (a value matches the field, or the last segment
 * of a path matches the field's last segment); the "id" parameter keeps the items whose id or path
 * matches so; a parameter that names an item field keeps the items whose field is one of its
 * comma-separated values or, when a list, holds one as a text or as an object's id; lat/lon pick the
 * item whose "coord" is nearest; a string "{server}" in an answer is the
 * server's own address as the request names it; a GET of a path with a page backend/<path>.html
 * answers that page, and any address under /images/ the placeholder image backend/images/placeholder.png.
 *
 * A write path may have a rule, backend/<path>.writes.json, for a write that changes another path or
 * that the server checks:
 *   "into":    the path whose list the write changes (default: the path itself); POST and PUT add the
 *              item or replace the one with its id (or set the answer when the path has no list),
 *              DELETE removes the id the body or query names;
 *   "item":    a template of the stored item, computed from the request body (default: the body);
 *   "require": body fields and the templates they must equal, else the write is refused with a 400;
 *   "answer":  a template of the answer (default: the item); "bare": true sends it without envelope;
 *   "then":    a template of the whole answer of "into" after the write, computed from it as "into"
 *              (e.g. the entries of the ids the write left in its list);
 *   "dates":   a template of the first date (yyyy-MM-dd) that "$nextDate" gives.
 * A template is JSON in which a string "$a.b.c" is the value at that path of a variable: "body" (the
 * request body), "item" (in "answer"), "into" (in "then"), a name bound by "as", "newId" (a fresh id),
 * "today", "now" (epoch milliseconds), "nextDate" (the next day from "dates" on), "lastDate" and
 * "dayCount" (the last date given, how many were given); a path
 * segment that is a number or a bound index picks an array element. Objects with a directive compute:
 *   {"$each": "$list", "as": "x", "do": template}   the template for each element (nulls left out);
 *   {"$repeat": "$n", "as": "i", "do": template}     the template for i = 0 .. n-1;
 *   {"$date": "$date", "format": "d MMM yyyy"}       the date (or a date-time's day) in that format;
 *   {"$join": ["text", "$value", ...]}               the parts joined into one string;
 *   {"$merge": [template, template, ...]}          the objects' fields together, later ones winning,
 *                                                    or the arrays' elements one after another;
 *   {"$after": "prefix", "in": "$value"}             the rest of the text after the prefix (null if it
 *                                                    doesn't start with it);
 *   {"$find": "other/path", "in": "a.b", "by": "field", "is": "$value", "as": "x", "do": template}
 *       the value at "in" of that path's answer (the path may be a template); with "by", its element
 *       whose field equals "is" (null if none), bound to "as" for "do"; "$find": "$value" looks in that
 *       value instead of a path's answer.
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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {
  public static final int DEFAULT_PORT = 18080;
  private static final Set<String> PAGING = Set.of("offset", "limit", "page", "size", "pageSize", "per_page");
  private static final Set<String> LANGUAGE = Set.of("locale", "language", "lang");
  private static final Set<String> TEXT = Set.of("query", "q", "search", "keyword", "suggestion");
  /** Details paths: the parameters that pick the one item answered, and the item field each matches. */
  private static final Map<String, Map<String, String>> PICK = Map.of(
      "app/cities", Map.of("city", "id"),
      "app/area-details", Map.of("area", "id"),
      "experiencedetails", Map.of("experienceId", "data.id"),
      "roadtrip/details", Map.of("scenarioId", "routeBody.id"),
      "roadtrip/authorDetails", Map.of("user_id", "users.0.id"),
      "bin/api/v1/evisa/config", Map.of("visaGroup", "visaGroup", "responseCode", "responseCode"));

  private final HttpServer server;
  /** Answers written by POST/PUT/DELETE (and by tests), by path; they take the place of the data file. */
  private final Map<String, JsonElement> stored = new ConcurrentHashMap<>();
  /** Paths that a test has made fail (POST /__fail?path=...), until /__reset. */
  private final Set<String> failing = ConcurrentHashMap.newKeySet();
  /** Paths whose answers a test holds back (POST /__hold?path=...) until /__release; /__reset holds no more. */
  private final Set<String> holding = ConcurrentHashMap.newKeySet();
  private final List<HttpExchange> held = new ArrayList<>();
  private final AtomicInteger ids = new AtomicInteger();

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
    holding.clear();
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
      if (path.equals("__hold")) {
        holding.add(trim(query.get("path")));
        send(ex, 200, envelope(false, 200, null, JsonNull.INSTANCE));
        return;
      }
      if (holding.contains(path)) {
        synchronized (held) { held.add(ex); }
        return;
      }
      if (path.equals("__release")) {
        holding.clear();
        send(ex, 200, envelope(false, 200, null, JsonNull.INSTANCE));
        List<HttpExchange> waiting;
        synchronized (held) { waiting = new ArrayList<>(held); held.clear(); }
        for (HttpExchange h : waiting) handle(h);
        return;
      }
      String method = ex.getRequestMethod();
      byte[] body = ex.getRequestBody().readAllBytes();
      if (method.equals("GET") && (path.startsWith("images/") || resource("backend/" + path + ".html") != null)) {
        sendFile(ex, path.startsWith("images/") ? "backend/images/placeholder.png" : "backend/" + path + ".html");
        return;
      }
      if (path.equals("__reset") || path.equals("__fail")) {
        if (path.equals("__reset")) reset(); else failing.add(trim(query.get("path")));
        send(ex, 200, envelope(false, 200, null, JsonNull.INSTANCE));
        return;
      }
      if (failing.contains(path)) {
        send(ex, 500, envelope(true, 500, "failing on request: " + path, JsonNull.INSTANCE));
        return;
      }
      String ruleText = method.equals("GET") ? null : resource("backend/" + path + ".writes.json");
      if (ruleText != null) {
        JsonObject rule = JsonParser.parseString(ruleText).getAsJsonObject();
        JsonElement answer = ruled(path, rule, method, query, parseBody(body));
        boolean bare = rule.has("bare") && rule.get("bare").getAsBoolean();
        if (answer == null) send(ex, 400, envelope(true, 400, "refused: " + path, JsonNull.INSTANCE));
        else send(ex, 200, bare ? answer : envelope(false, 200, null, answer));
        return;
      }
      boolean served = load(path, query) != null;
      String type = ex.getRequestHeaders().getFirst("Content-Type");
      if (served && method.equals("POST") && type != null && type.startsWith("application/x-www-form-urlencoded")) {
        parseQuery(new String(body, StandardCharsets.UTF_8)).forEach(query::putIfAbsent);
      }
      if (served && method.equals("POST") && type != null && type.startsWith("application/json") && parseBody(body) instanceof JsonObject fields) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
          JsonArray given = new JsonArray();
          if (f.getValue().isJsonArray()) given.addAll(f.getValue().getAsJsonArray()); else given.add(f.getValue());
          List<String> values = new ArrayList<>();
          for (JsonElement v : given) if (v.isJsonPrimitive()) values.add(v.getAsString());
          if (!values.isEmpty()) query.putIfAbsent(f.getKey(), String.join(",", values));
        }
      }
      JsonElement answer = switch (method) {
        case "GET" -> read(path, query);
        case "POST" -> served ? read(path, query) : write(path, parseBody(body));
        case "PUT" -> {
          stored.put(path, parseBody(body));
          yield stored.get(path);
        }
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
    if (list == null) return withTexts(all.deepCopy(), query);
    if (PICK.containsKey(path)) {
      for (JsonElement item : list) if (picked(item, PICK.get(path), query)) return item;
      return null;
    }
    JsonElement near = query.containsKey("lat") && query.containsKey("lon") ? nearest(list, query) : null;
    if (near != null) return near;
    if (id != null) {
      JsonArray found = new JsonArray();
      for (JsonElement item : list) if (names(item, "id", id) || names(item, "path", id)) found.add(item);
      if (found.isEmpty()) return null;
      return all.isJsonArray() ? found.get(0) : replaceList(all, found);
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
    return withTexts(replaceList(all, page, kept.size()), query);
  }

  /** Whether each parameter matches its field of the item (a parameter not sent: the item has no such field). */
  private static boolean picked(JsonElement item, Map<String, String> pick, Map<String, String> query) {
    for (Map.Entry<String, String> p : pick.entrySet()) {
      String wanted = query.getOrDefault(p.getKey(), "");
      JsonElement field = at(item, p.getValue(), Map.of());
      boolean has = field != null && !field.isJsonNull();
      if (wanted.isEmpty() ? has : !has || !sameName(field.getAsString(), wanted)) return false;
    }
    return true;
  }

  /** Whether the item's field names the value (any of a comma-separated list), as an id or a path. */
  private static boolean names(JsonElement item, String field, String value) {
    JsonElement v = item.isJsonObject() ? item.getAsJsonObject().get(field) : null;
    if (v == null || !v.isJsonPrimitive()) return false;
    for (String wanted : value.split(",")) if (sameName(v.getAsString(), wanted)) return true;
    return false;
  }

  /** Equal, or a path ("events/x", "/content/.../events/x", "visitsaudi://.../x") whose last segment is the other's. */
  private static boolean sameName(String a, String b) {
    return a.equalsIgnoreCase(b) || a.substring(a.lastIndexOf('/') + 1).equalsIgnoreCase(b.substring(b.lastIndexOf('/') + 1));
  }

  /** The item whose "coord" (lat, lon) is nearest to the lat/lon parameters (null when no item has one). */
  private static JsonElement nearest(JsonArray list, Map<String, String> query) {
    double lat = Double.parseDouble(query.get("lat")), lon = Double.parseDouble(query.get("lon"));
    JsonElement best = null;
    double bestDistance = Double.MAX_VALUE;
    for (JsonElement item : list) {
      JsonElement coord = at(item, "coord", Map.of());
      if (coord == null) continue;
      double dLat = coord.getAsJsonObject().get("lat").getAsDouble() - lat;
      double dLon = (coord.getAsJsonObject().get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
      double distance = dLat * dLat + dLon * dLon;
      if (distance < bestDistance) {
        bestDistance = distance;
        best = item;
      }
    }
    return best;
  }

  /** The answer with each of its lists cut down by the text parameters (see the header). */
  private static JsonElement withTexts(JsonElement answer, Map<String, String> query) {
    for (String key : TEXT) {
      String text = query.getOrDefault(key, "").trim().toLowerCase(java.util.Locale.ROOT);
      if (text.isEmpty()) continue;
      if (answer.isJsonArray()) answer = withText(answer.getAsJsonArray(), text);
      else if (answer.isJsonObject()) for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject().deepCopy().entrySet()) {
        if (e.getValue().isJsonArray()) answer.getAsJsonObject().add(e.getKey(), withText(e.getValue().getAsJsonArray(), text));
      }
    }
    return answer;
  }

  /** The items of a list that hold the text (see the header). */
  private static JsonArray withText(JsonArray list, String text) {
    JsonArray kept = new JsonArray();
    for (JsonElement item : list) {
      if (holds(item, text)) {
        kept.add(item);
      } else if (item.isJsonObject()) {
        JsonObject cut = item.getAsJsonObject().deepCopy();
        boolean any = false;
        for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) {
          if (!e.getValue().isJsonArray()) continue;
          JsonArray inner = withText(e.getValue().getAsJsonArray(), text);
          cut.add(e.getKey(), inner);
          any |= inner.size() > 0;
        }
        if (any) kept.add(cut);
      }
    }
    return kept;
  }

  /** A string that contains the text, or an object with a string field (or a list of strings) that does. */
  private static boolean holds(JsonElement e, String text) {
    if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() && e.getAsString().toLowerCase(java.util.Locale.ROOT).contains(text);
    if (!e.isJsonObject()) return false;
    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
      JsonElement v = f.getValue();
      if (v.isJsonPrimitive() && holds(v, text)) return true;
      if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) if (x.isJsonPrimitive() && holds(x, text)) return true;
    }
    return false;
  }

  private JsonElement write(String path, JsonElement item) {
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

  /** A write by its rule (see the header); null when a "require" fails. */
  private JsonElement ruled(String path, JsonObject rule, String method, Map<String, String> query, JsonElement body) {
    Map<String, Object> vars = new HashMap<>();
    vars.put("body", body);
    if (rule.has("require")) {
      for (Map.Entry<String, JsonElement> r : rule.getAsJsonObject("require").entrySet()) {
        JsonElement given = at(body, r.getKey(), vars);
        if (given == null || !given.equals(eval(r.getValue(), vars))) return null;
      }
    }
    if (rule.has("dates")) vars.put("date", day(eval(rule.get("dates"), vars)));
    JsonElement item = rule.has("item") ? eval(rule.get("item"), vars) : body;
    String into = rule.has("into") ? rule.get("into").getAsString() : path;
    if (method.equals("DELETE")) {
      String id = query.containsKey("id") ? query.get("id") : idOf(item);
      if (id != null) delete(into, Map.of("id", id), new byte[0]);
    } else {
      write(into, item);
    }
    if (rule.has("then")) {
      vars.put("into", load(into, Map.of()));
      stored.put(into, eval(rule.get("then"), vars));
    }
    vars.put("item", item);
    return rule.has("answer") ? eval(rule.get("answer"), vars) : item;
  }

  private JsonElement eval(JsonElement t, Map<String, Object> vars) {
    if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString() && t.getAsString().startsWith("$")) {
      String[] parts = t.getAsString().substring(1).split("\\.", 2);
      JsonElement head = switch (parts[0]) {
        case "newId" -> new com.google.gson.JsonPrimitive("n" + ids.incrementAndGet());
        case "today" -> new com.google.gson.JsonPrimitive(LocalDate.now().toString());
        case "now" -> new com.google.gson.JsonPrimitive(System.currentTimeMillis());
        case "nextDate" -> {
          LocalDate d = (LocalDate) vars.get("date");
          vars.put("date", d.plusDays(1));
          vars.put("lastDate", new com.google.gson.JsonPrimitive(d.toString()));
          vars.merge("dayCount", new com.google.gson.JsonPrimitive(1), (a, b) -> new com.google.gson.JsonPrimitive(((JsonElement) a).getAsInt() + 1));
          yield (JsonElement) vars.get("lastDate");
        }
        default -> (JsonElement) vars.get(parts[0]);
      };
      JsonElement v = parts.length > 1 && head != null ? at(head, parts[1], vars) : head;
      return v == null ? JsonNull.INSTANCE : v;
    }
    if (t.isJsonArray()) {
      JsonArray out = new JsonArray();
      for (JsonElement e : t.getAsJsonArray()) out.add(eval(e, vars));
      return out;
    }
    if (!t.isJsonObject()) return t;
    JsonObject o = t.getAsJsonObject();
    if (o.has("$each") || o.has("$repeat")) {
      JsonElement over = eval(o.has("$each") ? o.get("$each") : o.get("$repeat"), vars);
      JsonArray out = new JsonArray();
      int n = over.isJsonArray() ? over.getAsJsonArray().size() : over.isJsonNull() ? 0 : over.getAsInt();
      for (int i = 0; i < n; i++) {
        vars.put(o.get("as").getAsString(), over.isJsonArray() ? over.getAsJsonArray().get(i) : new com.google.gson.JsonPrimitive(i));
        JsonElement v = eval(o.get("do"), vars);
        if (!v.isJsonNull()) out.add(v);
      }
      return out;
    }
    if (o.has("$join")) {
      StringBuilder text = new StringBuilder();
      for (JsonElement part : o.getAsJsonArray("$join")) text.append(eval(part, vars).getAsString());
      return new com.google.gson.JsonPrimitive(text.toString());
    }
    if (o.has("$after")) {
      JsonElement v = eval(o.get("in"), vars);
      String prefix = o.get("$after").getAsString();
      return v.isJsonPrimitive() && v.getAsString().startsWith(prefix)
          ? new com.google.gson.JsonPrimitive(v.getAsString().substring(prefix.length())) : JsonNull.INSTANCE;
    }
    if (o.has("$merge")) {
      JsonArray parts = eval(o.get("$merge"), vars).getAsJsonArray();
      if (!parts.isEmpty() && parts.get(0).isJsonArray()) {
        JsonArray joined = new JsonArray();
        for (JsonElement v : parts) if (v.isJsonArray()) joined.addAll(v.getAsJsonArray());
        return joined;
      }
      JsonObject merged = new JsonObject();
      for (JsonElement v : parts) {
        if (v.isJsonObject()) for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) merged.add(e.getKey(), e.getValue());
      }
      return merged;
    }
    if (o.has("$date")) {
      JsonElement d = eval(o.get("$date"), vars);
      return d.isJsonNull() ? d : new com.google.gson.JsonPrimitive(day(d)
          .format(java.time.format.DateTimeFormatter.ofPattern(o.get("format").getAsString(), java.util.Locale.ENGLISH)));
    }
    if (o.has("$find")) {
      JsonElement from = eval(o.get("$find"), vars);
      JsonElement found = from.isJsonPrimitive() ? load(from.getAsString(), Map.of()) : from;
      if (found != null && o.has("in")) found = at(found, o.get("in").getAsString(), vars);
      if (found != null && o.has("by")) {
        JsonElement is = eval(o.get("is"), vars);
        JsonElement hit = null;
        for (JsonElement e : found.getAsJsonArray()) if (!is.isJsonNull() && matches(e, o.get("by").getAsString(), is.getAsString())) hit = e;
        found = hit;
      }
      if (found == null) return JsonNull.INSTANCE;
      if (!o.has("do")) return found;
      vars.put(o.get("as").getAsString(), found);
      return eval(o.get("do"), vars);
    }
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> e : o.entrySet()) out.add(e.getKey(), eval(e.getValue(), vars));
    return out;
  }

  /** The day a date or date-time ("2027-01-10", "2027-01-10T00:00:00+03:00") falls on. */
  private static LocalDate day(JsonElement date) {
    return LocalDate.parse(date.getAsString().substring(0, 10));
  }

  /** The value at a dotted path ("a.0.b", or "a.i.b" with i a bound index), or null. */
  private static JsonElement at(JsonElement e, String path, Map<String, Object> vars) {
    for (String seg : path.split("\\.")) {
      if (e == null || e.isJsonNull()) return null;
      if (e.isJsonArray()) {
        Object bound = vars.get(seg);
        int i = bound instanceof JsonElement b && b.isJsonPrimitive() ? b.getAsInt() : intOf(seg, -1);
        e = i >= 0 && i < e.getAsJsonArray().size() ? e.getAsJsonArray().get(i) : null;
      } else {
        e = e.isJsonObject() ? e.getAsJsonObject().get(seg) : null;
      }
    }
    return e;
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
    for (JsonElement item : list) if (!matches(item, "id", id) && !(item.isJsonPrimitive() && item.getAsString().equals(id))) kept.add(item);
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
      for (String key : new String[] {"data", "items", "outlets", "trips"}) {
        JsonElement v = e.getAsJsonObject().get(key);
        if (v != null && v.isJsonArray()) return v.getAsJsonArray();
      }
    }
    return null;
  }

  private static JsonElement replaceList(JsonElement whole, JsonArray list) {
    return replaceList(whole, list, list.size());
  }

  /** The answer with its list replaced, its total (or its pagination's) the number of items that matched. */
  private static JsonElement replaceList(JsonElement whole, JsonArray list, int total) {
    if (whole.isJsonArray()) return list;
    JsonObject copy = whole.getAsJsonObject().deepCopy();
    String key = "items";
    for (String k : new String[] {"data", "outlets", "trips"}) if (copy.has(k) && copy.get(k).isJsonArray()) key = k;
    copy.add(key, list);
    if (copy.has("total")) copy.addProperty("total", total);
    if (copy.has("pagination") && copy.get("pagination").isJsonObject()) copy.getAsJsonObject("pagination").addProperty("total", total);
    return copy;
  }

  /** An object's "id", or a text item itself (a list of ids). */
  private static String idOf(JsonElement e) {
    if (e.isJsonPrimitive()) return e.getAsString();
    if (!e.isJsonObject()) return null;
    JsonElement id = e.getAsJsonObject().get("id");
    return id == null || id.isJsonNull() ? null : id.getAsString();
  }

  /** A field equals the value (any of a comma-separated list), or holds it (or an object with it as id) when it is an array. */
  private static boolean matches(JsonElement item, String field, String value) {
    if (!item.isJsonObject()) return false;
    JsonElement v = item.getAsJsonObject().get(field);
    if (v == null || v.isJsonNull()) return false;
    for (String wanted : value.split(",")) {
      if (v.isJsonArray()) {
        for (JsonElement x : v.getAsJsonArray()) if (wanted.equalsIgnoreCase(idOf(x))) return true;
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
    String server = "http://" + ex.getRequestHeaders().getFirst("Host");
    byte[] bytes = new Gson().newBuilder().serializeNulls().create().toJson(body).replace("{server}", server).getBytes(StandardCharsets.UTF_8);
    send(ex, code, "application/json; charset=utf-8", bytes);
  }

  private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  /** A page or image data file as it is, typed by its name. */
  private static void sendFile(HttpExchange ex, String name) throws IOException {
    byte[] bytes;
    try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(name)) {
      bytes = in.readAllBytes();
    }
    send(ex, 200, name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8", bytes);
  }
}
