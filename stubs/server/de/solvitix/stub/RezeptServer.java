/*
 * Each request passes through handle, which is synchronized, so the tables, mails and backups are
 * only touched under the instance lock. handle checks the exact Basic header, decodes the query
 * into a map, and reads the body as a JSON object (anything else becomes an empty object). It then
 * passes the path and its first segment, used as the table name, to answer. A create or update
 * replaces any row with the same key, which is the key columns joined by a newline, and each
 * TreeMap keeps rows in key order for list answers. A path answer does not know gets a 404 with no
 * body.
 */
package de.solvitix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's own recipe and food REST server (PHP scripts behind Basic auth, reached
 * through remote/ApiInterface). Written from the app's callers; it serves only the endpoints the
 * app calls and keeps foods, recipes, ingredients, votes, vote control, deletions and connections
 * in memory. Mails are not sent but recorded (mails()); a backup records a JSON snapshot of all
 * tables (backups()).
 * Wire rules the client relies on: always 200 with JSON (401 only for wrong credentials), {} for a
 * single record not found, [] for an empty list, every column present as a string, "" or a
 * missing value in an integer column stored as "0".
 * Start: main(port, user, password), or start(port, user, password) in a test (port 0 = a free
 * one), base URL baseUrl(), stop().
 */
public class RezeptServer {

    public static final int DEFAULT_PORT = 8080;
    public static final String PREFIX = "/api/";
    public static final String DEFAULT_USER = "wwp";
    public static final String DEFAULT_PASSWORD = "wwp";

    /**
     * Columns per table in JSON key order; "*" marks a key column, "#" an integer column.
     */
    private static final Map<String, String> COLUMNS = Map.of(
            "lebensmittel", "bezeichnung* suchbegriff kategorie punkte eitreffer# weintreffer# eigen# schweiz# lastupdate"
                    + " reservestring1 reservestring2 rserveint1# rserveint2# reservedatum1 reservedatum2",
            "rezept", "uuid* status# bezeichnung kategorie1# kategorie2# kategorie3# bild bildgeladen# thumbnail"
                    + " anzahlportionen# zubereitung zubereitungszeit# garzeit# signatur usercode usermail localanzahl#"
                    + " gesamtanzahl# createdat lastupdate lastwatched uploaddat releasedat reservestring1 reservestring2"
                    + " rserveint1# rserveint2# reservedatum1 reservedatum2",
            "zutat", "rezeptuuid* nummer*# anzahl einheit# bezeichnung punkte reservestring1 reservestring2"
                    + " rserveint1# rserveint2# reservedatum1 reservedatum2",
            "rezeptvotes", "rezeptuuid* lastupdate vote1# vote2# vote3# vote4# vote5#",
            "votescontrol", "hardwareid* rezeptuuid* lastupdate stars#",
            "loeschungen", "rezeptuuid* lastupdate",
            "connections", "hardwareid* firstseen lastupdatestart lastupdateend count# usercode usermail"
                    + " reservestring1 reservestring2 rserveint1# rserveint2# reservedatum1 reservedatum2");

    /**
     * A mail the server would have sent: to the recipe's usermail, with template and subject as
     * requested; text is the rejection text of the "error" record for error mails, else "".
     */
    public static class Mail {
        public final String uuid, recipient, template, subject, text;

        Mail(String uuid, String recipient, String template, String subject, String text) {
            this.uuid = uuid;
            this.recipient = recipient;
            this.template = template;
            this.subject = subject;
            this.text = text;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, TreeMap<String, Map<String, String>>> tables = new HashMap<>();
    private final List<Mail> mails = new ArrayList<>();
    private final List<String> backups = new ArrayList<>();
    private final String authorization;
    private final HttpServer server;

    private RezeptServer(int port, String user, String password) throws IOException {
        for (String table : COLUMNS.keySet()) tables.put(table, new TreeMap<>());
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
    }

    public static RezeptServer start(int port, String user, String password) throws IOException {
        RezeptServer s = new RezeptServer(port, user, password);
        s.server.start();
        return s;
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://localhost:" + port() + PREFIX; }

    public synchronized List<Mail> mails() { return new ArrayList<>(mails); }

    public synchronized List<String> backups() { return new ArrayList<>(backups); }

    public static void main(String[] args) throws IOException {
        RezeptServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                args.length > 1 ? args[1] : DEFAULT_USER, args.length > 2 ? args[2] : DEFAULT_PASSWORD);
        System.out.println("RezeptServer listening on " + s.baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            if (!authorization.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                ex.sendResponseHeaders(401, -1);
                return;
            }
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            JsonElement json = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            Object answer = answer(path, path.split("/")[0], query, body);
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /**
     * The answer to one call, or null for a path the app does not call.
     */
    private Object answer(String path, String table, Map<String, String> query, JsonObject body) {
        TreeMap<String, Map<String, String>> rows = tables.get(table);
        switch (path) {
            case "lebensmittel/create.php": case "rezept/create.php": case "zutat/create.php":
            case "rezeptvotes/create.php": case "votescontrol/create.php": case "loeschungen/create.php":
            case "connections/create.php": case "rezeptvotes/update.php": case "votescontrol/update.php":
            case "loeschungen/update.php": case "connections/update.php":
                Map<String, String> row = row(table, body);
                rows.put(key(table, row), row);
                return row;
            case "rezept/read.php": case "rezeptvotes/read.php": case "votescontrol/read.php":
            case "loeschungen/read.php": case "connections/read.php":
                return found(rows.get(key(table, query)));
            case "rezept/delete.php": case "rezeptvotes/delete.php": case "zutat/delete.php": case "loeschungen/delete.php":
                return found(rows.remove(key(table, row(table, body))));
            case "rezeptvotes/readall.php": case "loeschungen/readall.php":
                return new ArrayList<>(rows.values());
            case "lebensmittel/readalllastupdate.php":
                return where(rows, r -> r.get("lastupdate").compareTo(query.get("lastupdate")) > 0);
            case "rezept/readallmin.php":
                return where(rows, r -> r.get("releasedat").compareTo(query.get("releasedat")) > 0);
            case "rezept/readallusercode.php":
                return where(rows, r -> r.get("usercode").equals(query.get("usercode")));
            case "zutat/read.php":
                List<Map<String, String>> zutaten = where(rows, r -> r.get("rezeptuuid").equals(query.get("rezeptuuid")));
                zutaten.sort(Comparator.comparingInt(r -> Integer.parseInt(r.get("nummer"))));
                return zutaten;
            case "rezept/readallNewUuid.php": case "rezept/readallUuid.php":
                boolean neu = path.contains("New");
                return where(rows, r -> !neu || r.get("uuid").startsWith("neu")).stream()
                        .map(r -> Map.of("uuid", r.get("uuid"), "gesamtanzahl", r.get("gesamtanzahl"))).collect(Collectors.toList());
            case "rezept/updateWatch.php":
                Map<String, String> rezept = rows.get(query.get("uuid"));
                if (rezept != null) {
                    rezept.put("gesamtanzahl", "" + (Integer.parseInt(rezept.get("gesamtanzahl")) + Integer.parseInt(query.get("gesamtanzahl"))));
                }
                return found(rezept);
            case "mail/sendmailforuuid.php": case "mail/senderrormailforuuid.php":
                Map<String, String> mailRezept = tables.get("rezept").get(query.get("uuid"));
                Map<String, String> error = tables.get("rezept").get("error");
                if (mailRezept != null) {
                    mails.add(new Mail(query.get("uuid"), mailRezept.get("usermail"), query.get("template"), query.get("subject"),
                            path.contains("error") && error != null ? error.get("bild") : ""));
                }
                return found(mailRezept);
            case "config/backupDB.php":
                backups.add(gson.toJson(tables));
                return new LinkedHashMap<>();
            default:
                return null;
        }
    }

    /**
     * The row a request carries: every column of the table, missing ones as "" ("0" if integer).
     */
    private static Map<String, String> row(String table, JsonObject body) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String column : COLUMNS.get(table).split(" ")) {
            String name = column.replaceAll("[*#]", "");
            JsonElement value = body.get(name);
            String text = value == null || value.isJsonNull() ? "" : value.getAsString();
            row.put(name, text.isEmpty() && column.endsWith("#") ? "0" : text);
        }
        return row;
    }

    private static String key(String table, Map<String, String> values) {
        StringBuilder key = new StringBuilder();
        for (String column : COLUMNS.get(table).split(" ")) {
            if (column.contains("*")) key.append(key.length() > 0 ? "\n" : "").append(values.get(column.replaceAll("[*#]", "")));
        }
        return key.toString();
    }

    private static Map<String, String> found(Map<String, String> row) {
        return row != null ? row : new LinkedHashMap<>();
    }

    private static List<Map<String, String>> where(Map<String, Map<String, String>> rows, java.util.function.Predicate<Map<String, String>> test) {
        return rows.values().stream().filter(test).collect(Collectors.toList());
    }
}
