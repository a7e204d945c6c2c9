/*
 * Stand-in for the single sign-on server the app signs in with through AppAuth, which can't be had
 * here: a small HTTP server on loopback (port 18081; res/raw/config.json's SSID_URL points the app at
 * it) for one stand-in user. It serves the authorization-code flow with PKCE as the app runs it:
 *   GET  ssid/process/STA/Login       the login page: signs the stand-in user in and redirects to the
 *                                     request's redirect_uri with a one-time code and the request's state
 *   POST ssid/api/v2/oauth/token      grant_type=authorization_code: the code and its verifier (the app's
 *                                     field "codeVerify", or "code_verifier"), checked against the S256 or
 *                                     plain challenge; grant_type=refresh_token: a refresh token it issued.
 *                                     Answers access_token, refresh_token, token_type, expires_in.
 *   GET  ssid/api/v2/userinfo         Authorization "Bearer <access token>": the user's sid (401 otherwise)
 *   GET  ssid/oauth/jwt_logout        access_token: ends that session
 *   GET  ssid/oauth/logout            the browser's logout page: ends the session of access_token
 * Every other path answers 404; a refused request answers 400 or 401 with an OAuth error.
 */
package standin.signin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInServer {
  public static final int DEFAULT_PORT = 18081;
  /** The stand-in user's session id, as the user info answers it. */
  public static final String USER_SID = "standin-visitor";

  private record Grant(String challenge, String method) {}

  private final HttpServer server;
  private final Map<String, Grant> codes = new ConcurrentHashMap<>();
  private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
  private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

  private SignInServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts a server on 127.0.0.1:port. */
  public static SignInServer start(int port) throws IOException {
    return new SignInServer(port);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
    start(port);
    System.out.println("sign-in stand-in on http://127.0.0.1:" + port + "/");
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
    Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
    if (ex.getRequestMethod().equals("POST")) q.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    switch (path) {
      case "ssid/process/STA/Login" -> authorize(ex, q);
      case "ssid/api/v2/oauth/token" -> token(ex, q);
      case "ssid/api/v2/userinfo" -> userInfo(ex);
      case "ssid/oauth/jwt_logout" -> {
        endSession(q.get("access_token"));
        JsonObject o = new JsonObject();
        o.addProperty("data", "logged out");
        o.addProperty("status", "success");
        o.addProperty("faultString", "");
        o.addProperty("faultCode", 0);
        send(ex, 200, o);
      }
      case "ssid/oauth/logout" -> {
        endSession(q.get("access_token"));
        sendText(ex, 200, "text/html", "<html><body>Signed out.</body></html>");
      }
      default -> send(ex, 404, error("not_found", path));
    }
  }

  private void authorize(HttpExchange ex, Map<String, String> q) throws IOException {
    String redirect = q.get("redirect_uri");
    if (redirect == null || !"code".equals(q.get("response_type"))) {
      send(ex, 400, error("invalid_request", "response_type=code and redirect_uri are required"));
      return;
    }
    String code = UUID.randomUUID().toString();
    // A code here stays redeemable until it is used, however long that takes, where OAuth 2.0 has
    // codes expire shortly after issue; client_id is never looked at, and the redirect_uri is
    // neither held to a registered one nor compared with one sent to the token endpoint.
    codes.put(code, new Grant(q.get("code_challenge"), q.getOrDefault("code_challenge_method", "plain")));
    String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code)
        + (q.containsKey("state") ? "&state=" + enc(q.get("state")) : "");
    ex.getResponseHeaders().set("Location", location);
    ex.sendResponseHeaders(302, -1);
    ex.close();
  }

  private void token(HttpExchange ex, Map<String, String> q) throws IOException {
    String grantType = String.valueOf(q.get("grant_type"));
    if (grantType.equals("authorization_code")) {
      Grant grant = q.get("code") == null ? null : codes.remove(q.get("code"));
      String verifier = q.containsKey("code_verifier") ? q.get("code_verifier") : q.get("codeVerify");
      if (grant == null || !verifies(grant, verifier)) {
        send(ex, 400, error("invalid_grant", "unknown code or wrong code verifier"));
        return;
      }
    } else if (grantType.equals("refresh_token")) {
      if (q.get("refresh_token") == null || refreshTokens.remove(q.get("refresh_token")) == null) {
        send(ex, 400, error("invalid_grant", "unknown refresh token"));
        return;
      }
    } else {
      send(ex, 400, error("unsupported_grant_type", grantType));
      return;
    }
    String access = UUID.randomUUID().toString();
    String refresh = UUID.randomUUID().toString();
    accessTokens.put(access, USER_SID);
    refreshTokens.put(refresh, USER_SID);
    JsonObject o = new JsonObject();
    o.addProperty("access_token", access);
    o.addProperty("refresh_token", refresh);
    o.addProperty("token_type", "Bearer");
    // Nothing enforces this lifetime: an access token answers the user info until a logout removes
    // it, and a refresh token holds until it is spent, where a server that states expires_in
    // refuses the token once that time has passed.
    o.addProperty("expires_in", 3600);
    send(ex, 200, o);
  }

  private void userInfo(HttpExchange ex) throws IOException {
    String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
    String sid = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? accessTokens.get(auth.substring(7).trim()) : null;
    if (sid == null) {
      send(ex, 401, error("invalid_token", "unknown access token"));
      return;
    }
    JsonObject o = new JsonObject();
    o.addProperty("sid", sid);
    o.addProperty("sub", sid);
    send(ex, 200, o);
  }

  private void endSession(String accessToken) {
    if (accessToken != null) accessTokens.remove(accessToken);
  }

  private static boolean verifies(Grant grant, String verifier) {
    if (grant.challenge() == null) return true;
    if (verifier == null) return false;
    if (grant.method().equals("S256")) {
      try {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(grant.challenge());
      } catch (NoSuchAlgorithmException e) {
        throw new IllegalStateException(e);
      }
    }
    return verifier.equals(grant.challenge());
  }

  private static JsonObject error(String code, String description) {
    JsonObject o = new JsonObject();
    o.addProperty("error", code);
    o.addProperty("error_description", description);
    return o;
  }

  private static String enc(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  private static Map<String, String> parse(String raw) {
    Map<String, String> q = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) return q;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
          eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return q;
  }

  private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
    sendText(ex, code, "application/json; charset=utf-8", body.toString());
  }

  private static void sendText(HttpExchange ex, int code, String type, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }
}
