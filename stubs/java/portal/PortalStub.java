/*
 * PortalStub: a stand-in for the mid-day-meal inspection portal's API, for local runs and tests.
 *
 * The real portal behind Api/BaseApi.java's URLs (http://meal-portal.example/...) is not
 * available here. This small server (JDK only, com.sun.net.httpserver) answers the same endpoints
 * from the data files it ships in stubs/data and from what it receives:
 *
 *   POST /api/officer_login            form user_name, password         -> checks users.tsv
 *   POST /admin/recover                form email                       -> checks users.tsv
 *   GET  /api/get_all_notification                                      -> notifications.tsv
 *   GET  /api/get_inspection_report_step_1_data                         -> states/districts/blocks/gps/schools.tsv
 *   GET  /api/get_date_time                                             -> the current date and time
 *   POST /api/save_inspection_report_step_1_data  the report form       -> checks it, keeps it as
 *                                                                          reportsDir/report-<n>.properties
 *   POST /api/image_upload             multipart: file "image", field "name"
 *                                                                       -> reportsDir/uploads/<stored name>
 *   GET  /uploads/<stored name>                                         -> the stored file
 *
 * The app reaches it through the JVM's http.proxyHost/http.proxyPort, so requests arrive with the
 * absolute URI on the request line; only the URI's path is used.
 *
 * Data files are UTF-8, tab separated, with a header line naming the columns; blank lines and
 * lines starting with '#' are skipped. Each child row names its parent's id (district.state_id,
 * block.district_id, gp.block_muni_id, school.gp_muni_id).
 *
 * Use in-process: PortalStub.start(port, dataDir, reportsDir) (port 0 = any free port; it binds
 * 127.0.0.1), port(), stop(). Alone: java portal.PortalStub [port] [dataDir] [reportsDir].
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

public final class PortalStub {

    /** Public host of the uploaded files' URLs, the same host the app's BaseApi uses. */
    public static final String PUBLIC_BASE = "http://meal-portal.example";

    /** Answers the report form must carry (non-empty): the app itself never submits without them. */
    static final List<String> REQUIRED_REPORT_FIELDS = List.of(
            "tot_enrolement", "whether_mdm_running", "kitchen_shed",
            "logo_of_mdm", "drinking_water_photo", "inspection_date_time");

    private final HttpServer server;
    private final Path dataDir;
    private final Path reportsDir;
    private final Path uploadsDir;
    private final AtomicInteger reportCounter;

    private PortalStub(HttpServer server, Path dataDir, Path reportsDir) throws IOException {
        this.server = server;
        this.dataDir = dataDir;
        this.reportsDir = reportsDir;
        this.uploadsDir = reportsDir.resolve("uploads");
        Files.createDirectories(uploadsDir);
        this.reportCounter = new AtomicInteger(highestReportNumber(reportsDir));
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port), reading dataDir, writing reportsDir. */
    public static PortalStub start(int port, Path dataDir, Path reportsDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        PortalStub stub = new PortalStub(server, dataDir, reportsDir);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        Path reports = Paths.get(args.length > 2 ? args[2] : "target/portal-reports");
        PortalStub stub = start(port, data, reports);
        System.out.println("Portal stand-in on http://127.0.0.1:" + stub.port()
                + " (data " + data.toAbsolutePath() + ", reports " + reports.toAbsolutePath() + ")");
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            boolean post = method.equals("POST");
            boolean get = method.equals("GET");
            if (path.equals("/api/officer_login") && post) {
                login(ex);
            } else if (path.equals("/admin/recover") && post) {
                recover(ex);
            } else if (path.equals("/api/get_all_notification") && get) {
                notifications(ex);
            } else if (path.equals("/api/get_inspection_report_step_1_data") && get) {
                step1Data(ex);
            } else if (path.equals("/api/get_date_time") && get) {
                send(ex, 200, json(map("date_time",
                        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))));
            } else if (path.equals("/api/save_inspection_report_step_1_data") && post) {
                saveReport(ex);
            } else if (path.equals("/api/image_upload") && post) {
                upload(ex);
            } else if (path.startsWith("/uploads/") && get) {
                serveUpload(ex, path.substring("/uploads/".length()));
            } else {
                send(ex, 404, json(map("status", 0, "message", "No such endpoint: " + method + " " + path)));
            }
        } catch (RuntimeException | IOException e) {
            try {
                send(ex, 500, json(map("status", 0, "message", "Server error: " + e)));
            } catch (IOException | RuntimeException ignored) {
                // the answer had already started; the exchange is closed anyway
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    private void login(HttpExchange ex) throws IOException {
        Map<String, String> form = readForm(ex);
        String userName = form.get("user_name");
        String password = form.get("password");
        for (Map<String, String> u : table("users.tsv")) {
            if (u.get("user_name").equals(userName) && u.get("password").equals(password)) {
                Map<String, Object> user = map(
                        "id", u.get("id"),
                        "first_name", u.get("first_name"),
                        "last_name", u.get("last_name"),
                        "designation", u.get("designation"),
                        "email", u.get("email"),
                        "user_name", u.get("user_name"));
                send(ex, 200, json(map("status", 1, "message", "Login successful", "user_data", List.of(user))));
                return;
            }
        }
        send(ex, 200, json(map("status", 0, "message", "Invalid user name or password")));
    }

    private void recover(HttpExchange ex) throws IOException {
        String email = readForm(ex).getOrDefault("email", "").trim();
        for (Map<String, String> u : table("users.tsv")) {
            if (u.get("email").equalsIgnoreCase(email) && !email.isEmpty()) {
                send(ex, 200, json(map("status", 1,
                        "message", "Password recovery instructions have been sent to " + email)));
                return;
            }
        }
        send(ex, 200, json(map("status", 0, "message", "No officer is registered with this e-mail address")));
    }

    private void notifications(HttpExchange ex) throws IOException {
        send(ex, 200, json(map("notification", rows(table("notifications.tsv"), "subject", "file"))));
    }

    private void step1Data(HttpExchange ex) throws IOException {
        send(ex, 200, json(map(
                "state", rows(table("states.tsv"), "id", "state_name"),
                "district", rows(table("districts.tsv"), "id", "district", "state_id"),
                "block", rows(table("blocks.tsv"), "id", "block_muni_name", "district_id"),
                "gp", rows(table("gps.tsv"), "id", "gp_muni_name", "block_muni_id"),
                "school", rows(table("schools.tsv"), "id", "name", "gp_muni_id", "lat", "long"))));
    }

    private void saveReport(HttpExchange ex) throws IOException {
        Map<String, String> form = readForm(ex);
        String problem = checkReport(form);
        if (problem != null) {
            send(ex, 200, json(map("code", 0, "message", problem)));
            return;
        }
        int n = reportCounter.incrementAndGet();
        Properties props = new Properties();
        props.putAll(form);
        Path file = reportsDir.resolve("report-" + n + ".properties");
        try (Writer w = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            props.store(w, "Inspection report " + n + " received by the portal stand-in");
        }
        send(ex, 200, json(map("code", 1, "message", "Inspection report saved")));
    }

    /** Returns why the report is refused, or null when it can be kept. */
    private String checkReport(Map<String, String> form) throws IOException {
        if (find(table("users.tsv"), "id", form.get("user_id")) == null) {
            return "Unknown user: " + form.get("user_id");
        }
        String[][] chain = {
                // form field, data file, parent column, parent form field
                {"state_id", "states.tsv", null, null},
                {"district_id", "districts.tsv", "state_id", "state_id"},
                {"block_muni_id", "blocks.tsv", "district_id", "district_id"},
                {"gp_muni_id", "gps.tsv", "block_muni_id", "block_muni_id"},
                {"institution_id", "schools.tsv", "gp_muni_id", "gp_muni_id"},
        };
        for (String[] link : chain) {
            Map<String, String> row = find(table(link[1]), "id", form.get(link[0]));
            if (row == null) {
                return "Unknown " + link[0] + ": " + form.get(link[0]);
            }
            if (link[2] != null && !row.get(link[2]).equals(form.get(link[3]))) {
                return link[0] + " " + form.get(link[0]) + " does not belong to " + link[3] + " " + form.get(link[3]);
            }
        }
        for (String field : REQUIRED_REPORT_FIELDS) {
            String v = form.get(field);
            if (v == null || v.trim().isEmpty()) {
                return "Missing required field: " + field;
            }
        }
        return null;
    }

    private void upload(HttpExchange ex) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        List<Part> parts = Multipart.parse(contentType, body);
        Part image = null;
        String name = null;
        for (Part p : parts) {
            if (p.name.equals("image") && p.filename != null && p.data.length > 0) {
                image = p;
            } else if (p.name.equals("name") && p.filename == null) {
                name = new String(p.data, StandardCharsets.UTF_8).trim();
            }
        }
        if (image == null) {
            send(ex, 200, json(map("status", 0, "message", "No image file received")));
            return;
        }
        String ext = extension(image.filename);
        String base = safeName(name != null && !name.isEmpty() ? name : stripExtension(image.filename));
        String stored = base + ext;
        Files.write(uploadsDir.resolve(stored), image.data);
        send(ex, 200, json(map("status", 1, "message", "Image uploaded",
                "url", PUBLIC_BASE + "/uploads/" + stored)));
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Path file = uploadsDir.resolve(name);
        if (!Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".gif") ? "image/gif"
                : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    // ---------------------------------------------------------------- data files

    /** Reads a TSV data file: header line of column names, then one row per line. */
    List<Map<String, String>> table(String fileName) throws IOException {
        List<String> lines = Files.readAllLines(dataDir.resolve(fileName), StandardCharsets.UTF_8);
        List<Map<String, String>> rows = new ArrayList<>();
        String[] header = null;
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            if (header == null) {
                header = cells;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i].trim(), i < cells.length ? cells[i].trim() : "");
            }
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> find(List<Map<String, String>> rows, String column, String value) {
        if (value == null) {
            return null;
        }
        for (Map<String, String> row : rows) {
            if (value.equals(row.get(column))) {
                return row;
            }
        }
        return null;
    }

    /** The named columns of each row, in that order. */
    private static List<Map<String, Object>> rows(List<Map<String, String>> table, String... columns) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> row : table) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String c : columns) {
                m.put(c, row.getOrDefault(c, ""));
            }
            out.add(m);
        }
        return out;
    }

    private static int highestReportNumber(Path dir) throws IOException {
        int max = 0;
        try (Stream<Path> files = Files.list(dir)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String f = p.getFileName().toString();
                if (f.matches("report-\\d+\\.properties")) {
                    max = Math.max(max, Integer.parseInt(f.substring(7, f.length() - 11)));
                }
            }
        }
        return max;
    }

    // ---------------------------------------------------------------- HTTP helpers

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String extension(String filename) {
        String f = filename == null ? "" : filename;
        int slash = Math.max(f.lastIndexOf('/'), f.lastIndexOf('\\'));
        f = f.substring(slash + 1);
        int dot = f.lastIndexOf('.');
        String ext = dot < 0 ? "" : f.substring(dot).toLowerCase(Locale.ROOT);
        return ext.matches("\\.[a-z0-9]{1,5}") ? ext : "";
    }

    private static String stripExtension(String filename) {
        String f = filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
        int dot = f.lastIndexOf('.');
        return dot < 0 ? f : f.substring(0, dot);
    }

    private static String safeName(String s) {
        String clean = s.replaceAll("[^A-Za-z0-9._-]", "_").replaceAll("^\\.+", "");
        return clean.isEmpty() ? "upload" : clean;
    }

    // ---------------------------------------------------------------- JSON (written by hand)

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        writeJson(sb, value);
        return sb.toString();
    }

    private static void writeJson(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                writeJson(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object o : (List<?>) value) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                writeJson(sb, o);
            }
            sb.append(']');
        } else {
            quote(sb, value.toString());
        }
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }

    // ---------------------------------------------------------------- multipart/form-data

    /** One part of a multipart body: its field name, file name (null for plain fields) and bytes. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** A small multipart/form-data parser working on bytes (file contents are never decoded). */
    static final class Multipart {

        static List<Part> parse(String contentType, byte[] body) {
            List<Part> parts = new ArrayList<>();
            String boundary = param(contentType, "boundary");
            if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")
                    || boundary == null || boundary.isEmpty()) {
                return parts;
            }
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                pos += delimiter.length;
                if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') {
                    break; // closing delimiter
                }
                // skip the rest of the delimiter line (optional whitespace, CRLF)
                int lineEnd = indexOf(body, new byte[]{'\r', '\n'}, pos);
                if (lineEnd < 0) {
                    break;
                }
                int headersStart = lineEnd + 2;
                int headersEnd = indexOf(body, headerEnd, headersStart);
                if (headersEnd < 0) {
                    break;
                }
                int dataStart = headersEnd + 4;
                int dataEnd = indexOf(body, nextDelimiter, dataStart);
                if (dataEnd < 0) {
                    break;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                String disposition = null;
                for (String h : headers.split("\r\n")) {
                    int colon = h.indexOf(':');
                    if (colon >= 0 && h.substring(0, colon).trim().equalsIgnoreCase("content-disposition")) {
                        disposition = h.substring(colon + 1).trim();
                    }
                }
                String name = param(disposition, "name");
                if (name != null) {
                    parts.add(new Part(name, param(disposition, "filename"),
                            Arrays.copyOfRange(body, dataStart, dataEnd)));
                }
                pos = dataEnd + 2; // at the "--boundary" of the next delimiter
            }
            return parts;
        }

        /** A parameter of a header value like: form-data; name="image"; filename="a.jpg". */
        static String param(String headerValue, String key) {
            if (headerValue == null) {
                return null;
            }
            for (String piece : splitParams(headerValue)) {
                int eq = piece.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                if (piece.substring(0, eq).trim().equalsIgnoreCase(key)) {
                    String v = piece.substring(eq + 1).trim();
                    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                        v = v.substring(1, v.length() - 1).replace("\\\"", "\"");
                    }
                    return v;
                }
            }
            return null;
        }

        /** Splits on ';' outside quotes. */
        private static List<String> splitParams(String s) {
            List<String> out = new ArrayList<>();
            StringBuilder cur = new StringBuilder();
            boolean quoted = false;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"' && (i == 0 || s.charAt(i - 1) != '\\')) {
                    quoted = !quoted;
                }
                if (c == ';' && !quoted) {
                    out.add(cur.toString());
                    cur.setLength(0);
                } else {
                    cur.append(c);
                }
            }
            out.add(cur.toString());
            return out;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
