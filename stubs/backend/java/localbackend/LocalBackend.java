// Local stand-in for the app's HTTP backend (the real server can't be had here). JDK HttpServer + fastjson,
// loopback only. How requests are keyed, and the op/seed file format: resources/localbackend/FORMAT.md.
package localbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.imageio.ImageIO;

/**
 * The app's backend, served from loopback.
 * <ul>
 * <li>{@code LocalBackend.start(port)} (0 = a free port), {@link #baseUrl()} ("http://127.0.0.1:PORT/"), {@link #stop()};
 * {@code main}: {@code --port N [--data DIR]}. The data folder (also system property {@code wsb.backend.data})
 * keeps tables.json and uploaded files between runs; without it everything lives in memory and a temp folder.</li>
 * <li>Any path: the op is picked from the merged query/form/multipart fields ({@code p1|mode2|mode1|mode0|req|type},
 * then {@code p0} when it is not a verb, else the last path segment, e.g. "fileupload" or "ActivityList").</li>
 * <li>Positional arguments are {@code param0..N} if sent, else {@code p2..pN}; they take the names the op lists.</li>
 * <li>File parts are stored and served back under {@code files/<number>/} by the name they are sent with (without
 * a path); the field then holds that URL.
 * {@code img/**} is served from the uploads or as a generated placeholder PNG, a {@code files/} name that was not
 * uploaded from the files beside the seed (a second of silent MP3 for the seed's music); {@code qrcode?text=...} is
 * the QR code of the text.</li>
 * <li>An unknown op answers 404 and logs one line on stderr.</li>
 * </ul>
 */
public final class LocalBackend {

    private static final String RES = "localbackend/";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Engine engine;
    private final File files;
    private final String base;
    private final Map<String, byte[]> placeholders = new LinkedHashMap<>();

    private LocalBackend(int port, File dataDir) throws IOException {
        if (dataDir != null) {
            dataDir.mkdirs();
        }
        files = dataDir != null ? new File(dataDir, "files") : Files.createTempDirectory("localbackend").toFile();
        files.mkdirs();
        engine = new Engine(resources("ops"), resources("seed"), dataDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "localbackend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static LocalBackend start(int port) {
        String data = System.getProperty("wsb.backend.data");
        return start(port, data == null || data.isEmpty() ? null : new File(data));
    }

    public static LocalBackend start(int port, File dataDir) {
        try {
            return new LocalBackend(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("local backend could not start", e);
        }
    }

    /** "http://127.0.0.1:PORT/" (ends with "/"). */
    public String baseUrl() {
        return base;
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return ((ThreadPoolExecutor) pool).getActiveCount() > 0;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = 8080;
        File data = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--data".equals(args[i])) {
                data = new File(args[i + 1]);
            }
        }
        LocalBackend b = data == null ? start(port) : start(port, data);
        System.out.println("local backend at " + b.baseUrl());
    }

    // ------------------------------------------------------------------ requests

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if ("GET".equals(ex.getRequestMethod()) && (path.startsWith("/img/") || path.startsWith("/files/"))) {
                serveFile(ex, URLDecoder.decode(path, "UTF-8"));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && "/qrcode".equals(path)) {
                Map<String, String> q = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), q);
                send(ex, 200, "image/png", qrCode(q.getOrDefault("text", "")));
                return;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            List<String> uploads = new ArrayList<>();
            parseForm(ex.getRequestURI().getRawQuery(), fields);
            byte[] body = readAll(ex.getRequestBody());
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ctype.startsWith("multipart/")) {
                parseMultipart(body, ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), fields, uploads);
            } else if (ctype.contains("json") && body.length > 0) {
                Object o = JSON.parse(new String(body, StandardCharsets.UTF_8));
                if (o instanceof JSONObject) {
                    for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                        fields.put(e.getKey(), Engine.str(e.getValue()));
                    }
                }
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            }
            fields.replaceAll((k, v) -> v.replace(base, "${base}"));
            String servlet = "";
            for (String seg : path.split("/")) {
                servlet = seg.isEmpty() ? servlet : URLDecoder.decode(seg, "UTF-8");
            }
            JSONObject op = engine.find(servlet, fields);
            if (op == null) {
                String key = servlet;
                for (String k : Engine.OP_KEYS) {
                    if (fields.get(k) != null && !fields.get(k).isEmpty() && !fields.get(k).startsWith("A-")) {
                        key = servlet + "/" + fields.get(k);
                        break;
                    }
                }
                System.err.println("localbackend: unknown op " + key + " (" + ex.getRequestMethod() + " " + path + ")");
                send(ex, 404, "text/plain; charset=utf-8", "unknown op " + key);
                return;
            }
            positional(op, fields);
            Engine.Reply r = engine.run(op, fields, uploads);
            send(ex, r.status, r.type, r.body.replace("${base}", base));
        } catch (Exception e) {
            System.err.println("localbackend: " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    /** Names the positional arguments ("param0.." if any, else "p2..") after the op's "args" list. */
    private static void positional(JSONObject op, Map<String, String> fields) {
        List<String> pos = new ArrayList<>();
        String prefix = fields.containsKey("param0") ? "param" : "p";
        int first = "param".equals(prefix) ? 0 : 2;
        int last = first - 1;
        for (String k : fields.keySet()) {
            if (k.matches(prefix + "\\d+") && Integer.parseInt(k.substring(prefix.length())) >= first) {
                last = Math.max(last, Integer.parseInt(k.substring(prefix.length())));
            }
        }
        for (int i = first; i <= last; i++) {
            pos.add(fields.getOrDefault(prefix + i, ""));
        }
        List<Object> names = op.getJSONArray("args") == null ? Collections.emptyList() : op.getJSONArray("args");
        for (int i = 0; i < names.size(); i++) {
            String v = i < pos.size() ? pos.get(i) : fields.get(names.get(i).toString());
            fields.put(names.get(i).toString(), v == null ? "" : v);
        }
    }

    private static void parseForm(String text, Map<String, String> fields) throws IOException {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<String> uploads) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                // the name as sent, without a path, in a folder of its own: files/<number>/<name>
                String fname = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll(".*[/\\\\]", "");
                File f = new File(files, System.nanoTime() + "/" + (fname.matches("\\.*") ? "file" : fname));
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), data);
                String url = "${base}files/" + f.getParentFile().getName() + "/" + f.getName();
                uploads.add(url);
                fields.putIfAbsent(name, url);
            } else {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    // ------------------------------------------------------------------ static files

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String[] at = path.split("/"); // an upload is at files/<number>/<name>
        File f = new File(at.length > 3 && at[at.length - 2].matches("\\d+") ? new File(files, at[at.length - 2]) : files, name);
        if (!name.isEmpty() && f.isFile()) {
            send(ex, 200, Files.probeContentType(f.toPath()) == null ? "application/octet-stream"
                    : Files.probeContentType(f.toPath()), Files.readAllBytes(f.toPath()));
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", placeholder(path));
        } else if (!name.isEmpty() && LocalBackend.class.getClassLoader().getResource(RES + "files/" + name) != null) {
            try (InputStream in = LocalBackend.class.getClassLoader().getResourceAsStream(RES + "files/" + name)) {
                send(ex, 200, "audio/mpeg", readAll(in)); // the seed's music (files/ beside the seed)
            }
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "no file " + path);
        }
    }

    /** A small PNG whose colour follows the name, so each seed picture looks different. */
    private synchronized byte[] placeholder(String path) throws IOException {
        byte[] png = placeholders.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
            g.fillRect(0, 0, 120, 90);
            g.setColor(Color.WHITE);
            g.fillOval(40, 25, 40, 40);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            placeholders.put(path, png);
        }
        return png;
    }

    /** The QR code of the text (ZXing), black on white, as a PNG. */
    private static byte[] qrCode(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                com.google.zxing.BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ helpers

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The text of every .json file under localbackend/DIR on the class path (folders and jars), by name. */
    private static List<String> resources(String dir) throws IOException {
        Map<String, String> found = new java.util.TreeMap<>();
        Enumeration<URL> urls = LocalBackend.class.getClassLoader().getResources(RES + dir);
        while (urls.hasMoreElements()) {
            URL u = urls.nextElement();
            if ("file".equals(u.getProtocol())) {
                File[] list = new File(URLDecoder.decode(u.getPath(), "UTF-8")).listFiles((d, n) -> n.endsWith(".json"));
                for (File f : list == null ? new File[0] : list) {
                    found.put(f.getName(), new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                }
            } else if ("jar".equals(u.getProtocol())) {
                JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    JarEntry je = e.nextElement();
                    if (je.getName().startsWith(RES + dir + "/") && je.getName().endsWith(".json")) {
                        try (InputStream in = jar.getInputStream(je)) {
                            found.put(je.getName(), new String(readAll(in), StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        }
        return new ArrayList<>(found.values());
    }
}
