/*
 * Stand-in for the app's own server (the API that app.repository.coroutines.ApiService calls) plus
 * the file store that the Firebase Storage stand-in uploads to. Own code on the JDK HTTP server;
 * everything is kept in memory and is gone when the server stops.
 *
 * Run:  java -cp <classpath> stubserver.StubServer [port]     (default 8080)
 * then start the app with -Dapp.baseUrl=http://127.0.0.1:<port>/
 *
 * API: GET /<method>?... for reads, POST /<method> (form fields) for writes, each answering a JSON
 * object with status 1 on success (0 + message otherwise) and currentDateTime. Text fields arrive
 * URL-encoded by the app and are kept and returned in that form. Cards start as packageType "trial"
 * with expireDate 30 days ahead and imagesExpire a day before creation (no image plan until one is
 * bought); updateCardPremium sets the plan and a 1-year expireDate, updateImagesFree (sent after an
 * image-plan purchase) moves imagesExpire 1 year ahead. searchCard lists only cards whose public
 * search (set by publicSearch) is "1". Each getWebData read (a visitor's
 * view of the card; getWebDataPreview is the owner's own preview) counts one visit; getVisitor counts
 * them by period. POST /addInquiry (cardId, name,
 * number, description, emailId) is the public card page's contact form; tests may give it a
 * createDate ("yyyy-MM-dd HH:mm:ss") to seed an inquiry of an earlier day.
 * Files: PUT /files/<path> stores the request body, GET serves it, DELETE removes it; the images of
 * an account (files/images/<registerId>/<name>, and the logo and QR files of its cards:
 * images/<cardId>.* and qrCode/<cardId>.*) make up its image list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StubServer {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] CARD_TEXT_FIELDS = {"address", "city", "state", "country", "pincode", "cardLogo",
            "googlemap", "qrCode", "accountOther"};
    private static final String[] CARD_LIST_FIELDS = {"whatsappNum", "emailid", "keyword"};

    private final HttpServer http;
    private int nextId = 1;
    private final Map<String, Map<String, String>> accounts = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> cards = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> headers = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> contents = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> socials = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> inquiries = new LinkedHashMap<>();
    private final Map<String, List<LocalDateTime>> visits = new HashMap<>();
    private final Map<String, String> publicSearch = new HashMap<>();
    private final Map<String, byte[]> files = new TreeMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /**
     * For tests: starts a server on the port named in the system property app.baseUrl, or on a free
     * port that is then written to app.baseUrl, so every client in this JVM reaches the same port.
     */
    public static StubServer startForTests() throws IOException {
        String baseUrl = System.getProperty("app.baseUrl");
        if (baseUrl == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty("app.baseUrl", "http://127.0.0.1:" + port + "/");
            return start(port);
        }
        return start(java.net.URI.create(baseUrl).getPort());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests: the push token last sent for the account (null when unknown). */
    public synchronized String fireToken(String registerId) {
        Map<String, String> account = accounts.get(registerId);
        return account == null ? null : account.get("fireToken");
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().substring(1);
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                handleFile(exchange, URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8), body);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(body, StandardCharsets.UTF_8), params);
            JsonObject answer;
            synchronized (this) {
                answer = call(path, params, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
            }
            if (answer == null) {
                send(exchange, 404, "application/json", "{\"status\":0,\"message\":\"no such method\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer.addProperty("currentDateTime", now());
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handleFile(HttpExchange exchange, String name, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        synchronized (this) {
            if (method.equals("PUT") || method.equals("POST")) {
                files.put(name, body);
                send(exchange, 200, "application/json", "{\"status\":1}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] data = files.get(name);
            if (method.equals("DELETE")) {
                files.remove(name);
            }
            if (data == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else if (method.equals("DELETE")) {
                send(exchange, 200, "application/json", "{\"status\":1}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", data);
            }
        }
    }

    private JsonObject call(String method, Map<String, String> p, String baseUrl) {
        switch (method) {
            case "registerAdmin": {
                Map<String, String> account = null;
                for (Map<String, String> a : accounts.values()) {
                    if (a.get("email").equals(p.getOrDefault("registerEmail", ""))) account = a;
                }
                if (account == null) {
                    account = new HashMap<>();
                    account.put("id", newId());
                    account.put("email", p.getOrDefault("registerEmail", ""));
                    account.put("createDate", now());
                    accounts.put(account.get("id"), account);
                }
                account.put("name", p.getOrDefault("registerName", ""));
                account.put("fireToken", p.getOrDefault("registerPass", ""));
                JsonObject ok = ok();
                ok.addProperty("id", account.get("id"));
                ok.addProperty("createDate", account.get("createDate"));
                return ok;
            }
            case "updateFireToken": {
                Map<String, String> account = accounts.get(p.get("registerId"));
                if (account == null) return fail("unknown account");
                account.put("fireToken", p.getOrDefault("fireToken", ""));
                return ok();
            }
            case "getAllCards": {
                String registerId = p.getOrDefault("registerId", "");
                JsonObject ok = ok();
                JsonArray list = new JsonArray();
                for (Map<String, String> card : cards.values()) {
                    if (card.get("registerId").equals(registerId)) list.add(cardJson(card));
                }
                ok.add("data", list);
                ok.add("tbServiceContent", rows(contents, "registerId", registerId));
                ok.add("tbServiceHeader", rows(headers, "registerId", registerId));
                ok.add("tbSocial", rows(socials, "registerId", registerId));
                return ok;
            }
            case "addCardBasic": {
                if (!accounts.containsKey(p.get("registerId"))) return fail("unknown account");
                String cardId = p.getOrDefault("cardId", "");
                if (cardId.isEmpty()) return fail("cardId required");
                Map<String, String> card = cards.get(cardId);
                if (card == null) {
                    card = new HashMap<>();
                    card.put("cardId", cardId);
                    card.put("registerId", p.get("registerId"));
                    card.put("visitor", "0");
                    card.put("packageType", "trial");
                    card.put("createDate", now());
                    card.put("expireDate", LocalDateTime.now().plusDays(30).format(DATE_TIME));
                    card.put("imagesExpire", LocalDateTime.now().minusDays(1).format(DATE_TIME));
                    cards.put(cardId, card);
                }
                copy(p, card, "cardName", "cardDescription", "businessType");
                return withCard(card);
            }
            case "updateCard": {
                Map<String, String> card = cards.get(p.get("cardId"));
                if (card == null) return fail("unknown card");
                copy(p, card, "cardName", "cardDescription", "address", "city", "state", "country", "pincode", "name",
                        "number", "googlemap", "businessType");
                if (p.containsKey("emailId")) card.put("emailid", p.get("emailId"));
                return ok();
            }
            case "updateEmail": {
                Map<String, String> card = ownCard(p);
                if (card == null) return fail("unknown card");
                if (p.containsKey("emailId")) card.put("emailid", p.get("emailId"));
                copy(p, card, "whatsappNum");
                return ok();
            }
            case "updateBgColor":
            case "updateCardLogoNoImg":
            case "updatePayment": {
                Map<String, String> card = ownCard(p);
                if (card == null) return fail("unknown card");
                copy(p, card, "bgColor", "cardLogo", "qrCode");
                return ok();
            }
            case "updateCardPremium": {
                Map<String, String> card = ownCard(p);
                if (card == null) return fail("unknown card");
                copy(p, card, "packageType");
                card.put("expireDate", LocalDateTime.now().plusYears(1).format(DATE_TIME));
                return ok();
            }
            case "updateImagesFree": {
                Map<String, String> card = ownCard(p);
                if (card == null) return fail("unknown card");
                LocalDateTime from = LocalDateTime.parse(card.get("imagesExpire"), DATE_TIME);
                if (from.isBefore(LocalDateTime.now())) from = LocalDateTime.now();
                card.put("imagesExpire", from.plusYears(1).format(DATE_TIME));
                return withCard(card);
            }
            case "publicSearch": {
                // Sent as (registerId, cardId, value) by the card home's visibility switch.
                Map<String, String> card = cards.get(p.get("nameKey"));
                if (card == null || !card.get("registerId").equals(p.get("locale"))) return fail("unknown card");
                publicSearch.put(card.get("cardId"), p.getOrDefault("lastKey", ""));
                return ok();
            }
            case "searchCard": {
                String key = p.getOrDefault("key", "").toLowerCase();
                JsonObject ok = ok();
                JsonArray list = new JsonArray();
                for (Map<String, String> card : cards.values()) {
                    String text = decode(card.get("cardName")) + " " + decode(card.get("cardDescription")) + " "
                            + card.get("businessType") + " " + card.getOrDefault("keyword", "");
                    if (!key.isEmpty() && text.toLowerCase().contains(key)
                            && "1".equals(publicSearch.get(card.get("cardId")))) list.add(cardJson(card));
                }
                ok.add("data", list);
                return ok;
            }
            case "getWebData":
            case "getWebDataPreview": {
                Map<String, String> card = cards.get(p.get("webPath"));
                if (card == null) return fail("unknown card");
                if (method.equals("getWebData")) {
                    visits.computeIfAbsent(card.get("cardId"), k -> new ArrayList<>()).add(LocalDateTime.now());
                    card.put("visitor", String.valueOf(visits.get(card.get("cardId")).size()));
                }
                JsonObject ok = ok();
                ok.addProperty("info", cardJson(card).toString());
                JsonArray headerList = rows(headers, "cardId", card.get("cardId"));
                ok.add("tbServiceHeader", headerList);
                for (int i = 0; i < headerList.size(); i++) {
                    JsonObject header = headerList.get(i).getAsJsonObject();
                    ok.add(header.get("header").getAsString(), rows(contents, "serviceId", header.get("id").getAsString()));
                }
                ok.add("social", rows(socials, "cardId", card.get("cardId")));
                return ok;
            }
            case "getSavedCardSingle": {
                Map<String, String> card = cards.get(p.get("cardId"));
                return card == null ? fail("unknown card") : withCard(card);
            }
            case "addInquiry": {
                Map<String, String> card = cards.get(p.get("cardId"));
                if (card == null) return fail("unknown card");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", newId());
                row.put("cardId", card.get("cardId"));
                row.put("registerId", card.get("registerId"));
                row.put("name", encode(p.getOrDefault("name", "")));
                row.put("number", p.getOrDefault("number", ""));
                row.put("description", encode(p.getOrDefault("description", "")));
                row.put("emailId", p.getOrDefault("emailId", ""));
                row.put("createDate", p.getOrDefault("createDate", now()));
                inquiries.put(row.get("id"), row);
                return idOk(row.get("id"));
            }
            case "getInquiryAll":
            case "getInquiryByDate": {
                String after = p.get("lastSync");
                JsonArray list = new JsonArray();
                for (Map<String, String> row : inquiries.values()) {
                    if (row.get("cardId").equals(p.get("cardId")) && row.get("registerId").equals(p.get("registerId"))
                            && (after == null || row.get("createDate").compareTo(after) >= 0)) {
                        list.add(json(row));
                    }
                }
                JsonObject ok = ok();
                ok.add("myInquiry", list);
                return ok;
            }
            case "getVisitor": {
                Map<String, String> card = ownCard(p);
                if (card == null) return fail("unknown card");
                return visitorCounts(visits.getOrDefault(card.get("cardId"), List.of()), p.get("startDate"), p.get("endDate"));
            }
            case "getImages": {
                String registerId = p.getOrDefault("registerId", "");
                String prefix = "images/" + registerId + "/";
                JsonArray list = new JsonArray();
                for (String name : files.keySet()) {
                    if (name.startsWith(prefix) || isCardFile(name, registerId)) {
                        JsonObject image = new JsonObject();
                        image.addProperty("path", baseUrl + "files/" + name);
                        image.addProperty("imgName", name.substring(name.lastIndexOf('/') + 1));
                        list.add(image);
                    }
                }
                JsonObject ok = ok();
                ok.add("data", list);
                return ok;
            }
            case "deleteImages": {
                String registerId = p.getOrDefault("registerId", "");
                String prefix = "images/" + registerId + "/";
                String key = p.getOrDefault("keys", "");
                files.keySet().removeIf(name -> (name.startsWith(prefix) || isCardFile(name, registerId))
                        && (key.endsWith("files/" + name) || key.equals(name)));
                return ok();
            }
            case "addSocial": {
                Map<String, String> card = ownCard(p);
                if (card == null) return fail("unknown card");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", newId());
                row.put("cardId", card.get("cardId"));
                row.put("registerId", card.get("registerId"));
                row.put("title", p.getOrDefault("title", ""));
                row.put("type", p.getOrDefault("platform", ""));
                // The app sends the link URL-encoded: "link" is the plain link, "hd" the form as sent.
                row.put("link", decode(p.getOrDefault("link", "")));
                row.put("hd", p.getOrDefault("link", ""));
                socials.put(row.get("id"), row);
                return idOk(row.get("id"));
            }
            case "deleteSocial": {
                Map<String, String> row = socials.get(p.get("socialId"));
                if (row == null || !row.get("registerId").equals(p.get("registerId"))) return fail("unknown link");
                socials.remove(p.get("socialId"));
                return ok();
            }
            case "addServiceHeader": {
                Map<String, String> card = ownCard(p);
                if (card == null) return fail("unknown card");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", newId());
                row.put("cardId", card.get("cardId"));
                row.put("registerId", card.get("registerId"));
                row.put("header", p.getOrDefault("header", ""));
                row.put("isActive", "1");
                headers.put(row.get("id"), row);
                return idOk(row.get("id"));
            }
            case "updateServiceHeader": {
                Map<String, String> row = headers.get(p.get("headerId"));
                if (row == null || !row.get("cardId").equals(p.get("cardId"))) return fail("unknown header");
                if (p.containsKey("title")) row.put("header", p.get("title"));
                if (p.containsKey("position")) row.put("isActive", p.get("position"));
                return ok();
            }
            case "deleteServiceHeader": {
                Map<String, String> row = headers.get(p.get("serviceId"));
                if (row == null || !row.get("cardId").equals(p.get("cardId"))) return fail("unknown header");
                headers.remove(p.get("serviceId"));
                contents.values().removeIf(c -> c.get("serviceId").equals(p.get("serviceId")));
                return ok();
            }
            case "addServiceContent": {
                Map<String, String> header = headers.get(p.get("headerId"));
                if (header == null || !header.get("cardId").equals(p.get("cardId"))) return fail("unknown header");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", newId());
                row.put("cardId", header.get("cardId"));
                row.put("serviceId", header.get("id"));
                row.put("registerId", header.get("registerId"));
                row.put("title", p.getOrDefault("title", ""));
                row.put("description", p.getOrDefault("description", ""));
                contents.put(row.get("id"), row);
                return idOk(row.get("id"));
            }
            case "updateServiceContent": {
                Map<String, String> row = contents.get(p.get("contentId"));
                if (row == null || !row.get("serviceId").equals(p.get("headerId"))) return fail("unknown content");
                copy(p, row, "title", "description");
                return ok();
            }
            case "deleteServiceContent": {
                Map<String, String> row = contents.get(p.get("contentId"));
                if (row == null || !row.get("serviceId").equals(p.get("serviceId"))
                        || !row.get("cardId").equals(p.get("cardId"))) return fail("unknown content");
                contents.remove(p.get("contentId"));
                return ok();
            }
            case "deleteCard": {
                Map<String, String> card = ownCard(p);
                if (card == null) return fail("unknown card");
                removeCard(card.get("cardId"));
                return ok();
            }
            case "deleteAll": {
                String registerId = p.getOrDefault("registerId", "");
                if (accounts.remove(registerId) == null) return fail("unknown account");
                for (Iterator<Map<String, String>> it = cards.values().iterator(); it.hasNext(); ) {
                    Map<String, String> card = it.next();
                    if (card.get("registerId").equals(registerId)) {
                        it.remove();
                        removeCard(card.get("cardId"));
                    }
                }
                files.keySet().removeIf(name -> name.startsWith("images/" + registerId + "/"));
                return ok();
            }
            default:
                return null;
        }
    }

    private void removeCard(String cardId) {
        cards.remove(cardId);
        for (Map<String, Map<String, String>> table : List.of(headers, contents, socials, inquiries)) {
            table.values().removeIf(row -> row.get("cardId").equals(cardId));
        }
        visits.remove(cardId);
        publicSearch.remove(cardId);
    }

    /** A card's logo (images/<cardId>.*) or QR (qrCode/<cardId>.*) file, the card belonging to registerId. */
    private boolean isCardFile(String name, String registerId) {
        int slash = name.indexOf('/');
        int dot = name.lastIndexOf('.');
        if (slash < 0 || dot < slash || name.indexOf('/', slash + 1) >= 0) return false;
        String folder = name.substring(0, slash);
        Map<String, String> card = cards.get(name.substring(slash + 1, dot));
        return (folder.equals("images") || folder.equals("qrCode")) && card != null && registerId.equals(card.get("registerId"));
    }

    /** The card named by cardId if it belongs to registerId. */
    private Map<String, String> ownCard(Map<String, String> p) {
        Map<String, String> card = cards.get(p.get("cardId"));
        return card != null && card.get("registerId").equals(p.get("registerId")) ? card : null;
    }

    private JsonObject visitorCounts(List<LocalDateTime> list, String startDate, String endDate) {
        LocalDate today = LocalDate.now();
        LocalDate start = startDate == null ? today : LocalDate.parse(startDate);
        LocalDate end = endDate == null ? today : LocalDate.parse(endDate);
        int[] counts = new int[8];
        for (LocalDateTime visit : list) {
            LocalDate day = visit.toLocalDate();
            if (day.equals(today)) counts[0]++;
            if (day.equals(today.minusDays(1))) counts[1]++;
            if (day.isAfter(today.minusDays(7))) counts[2]++;
            if (day.withDayOfMonth(1).equals(today.withDayOfMonth(1))) counts[3]++;
            if (day.withDayOfMonth(1).equals(today.withDayOfMonth(1).minusMonths(1))) counts[4]++;
            if (!day.isBefore(start) && !day.isAfter(end)) counts[5]++;
            if (day.isAfter(today.minusMonths(3))) counts[6]++;
            counts[7]++;
        }
        JsonObject ok = ok();
        String[] keys = {"today", "yesterday", "last7Day", "thisMonth", "lastMoth", "customData", "last3Month", "allDay"};
        for (int i = 0; i < keys.length; i++) {
            ok.addProperty(keys[i], counts[i]);
        }
        return ok;
    }

    private JsonObject cardJson(Map<String, String> card) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"cardId", "registerId", "cardName", "cardDescription", "packageType", "createDate",
                "expireDate", "businessType", "imagesExpire"}) {
            json.addProperty(key, card.getOrDefault(key, ""));
        }
        json.addProperty("visitor", Integer.parseInt(card.get("visitor")));
        for (String key : CARD_TEXT_FIELDS) {
            json.addProperty(key, card.getOrDefault(key, ""));
        }
        json.addProperty("bgColor", card.getOrDefault("bgColor", "BB8FCE"));
        json.addProperty("name", card.getOrDefault("name", "[]"));
        json.addProperty("number", card.getOrDefault("number", "[]"));
        for (String key : CARD_LIST_FIELDS) {
            json.addProperty(key, jsonList(card.getOrDefault(key, "[]")));
        }
        return json;
    }

    /** "[a, b]" as the app sends lists, turned into JSON array text. */
    private static String jsonList(String text) {
        String inner = text.trim();
        if (inner.startsWith("[") && inner.endsWith("]")) inner = inner.substring(1, inner.length() - 1);
        JsonArray array = new JsonArray();
        for (String item : inner.split(",")) {
            if (!item.trim().isEmpty()) array.add(item.trim());
        }
        return array.toString();
    }

    private JsonObject withCard(Map<String, String> card) {
        JsonObject ok = ok();
        JsonArray list = new JsonArray();
        list.add(cardJson(card));
        ok.add("data", list);
        return ok;
    }

    private static JsonArray rows(Map<String, Map<String, String>> table, String key, String value) {
        JsonArray list = new JsonArray();
        for (Map<String, String> row : table.values()) {
            if (row.get(key).equals(value)) list.add(json(row));
        }
        return list;
    }

    private static JsonObject json(Map<String, String> row) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : row.entrySet()) {
            if (entry.getKey().equals("isActive")) json.addProperty("isActive", Integer.parseInt(entry.getValue()));
            else json.addProperty(entry.getKey(), entry.getValue());
        }
        return json;
    }

    private static void copy(Map<String, String> from, Map<String, String> to, String... keys) {
        for (String key : keys) {
            if (from.containsKey(key)) to.put(key, from.get(key));
        }
    }

    private static JsonObject ok() {
        JsonObject json = new JsonObject();
        json.addProperty("status", 1);
        return json;
    }

    private static JsonObject idOk(String id) {
        JsonObject json = ok();
        json.addProperty("id", id);
        return json;
    }

    private static JsonObject fail(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", 0);
        json.addProperty("message", message);
        return json;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String decode(String text) {
        try {
            return text == null ? "" : URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
