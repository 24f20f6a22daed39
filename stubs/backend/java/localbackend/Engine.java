// Part of the local stand-in for the app's HTTP backend (see LocalBackend and resources/localbackend/FORMAT.md).
package localbackend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The op table and the tables it works on. Each op (from ops/*.json) names a table, an action and a reply
 * template; the engine filters, pages, decorates and stores rows as the op says. See FORMAT.md.
 */
final class Engine {

    /** What an op answers: HTTP status, content type and text (with "${base}" not yet replaced). */
    static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One request: its fields (named and positional), uploaded file URLs, and what the op produced. */
    private final class Ctx {
        final Map<String, String> args;
        final JSONObject spec;
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> page;
        Map<String, Object> current; // the row being decorated, for "$row.x" inside fields/joins
        List<Map<String, Object>> matched = new ArrayList<>(); // every row the query matched (all pages), for "sum"
        boolean step; // a "then"/"else" step: "$newid" stays the op's own
        Object id = "";
        String url = "";
        final Map<String, Object> with = new LinkedHashMap<>();

        Ctx(JSONObject spec, Map<String, String> args) {
            this.spec = spec;
            this.args = args;
        }
    }

    static final String[] OP_KEYS = {"p1", "mode2", "mode1", "mode0", "req", "type", "p0"};

    private final Map<String, JSONObject> ops = new LinkedHashMap<>();
    private final Map<String, JSONObject> keysets = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final File dataFile;

    Engine(List<String> opFiles, List<String> seedFiles, File dataDir) throws IOException {
        for (String text : opFiles) {
            JSONObject o = JSON.parseObject(text, Feature.OrderedField);
            for (Map.Entry<String, Object> e : o.entrySet()) {
                if ("_keysets".equals(e.getKey())) {
                    for (Map.Entry<String, Object> k : ((JSONObject) e.getValue()).entrySet()) {
                        keysets.put(k.getKey(), (JSONObject) k.getValue());
                    }
                } else if (!e.getKey().startsWith("_")) {
                    ops.put(e.getKey(), (JSONObject) e.getValue());
                }
            }
        }
        dataFile = dataDir == null ? null : new File(dataDir, "tables.json");
        Map<String, List<Map<String, Object>>> saved = new LinkedHashMap<>();
        if (dataFile != null && dataFile.isFile()) {
            JSONObject o = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
            for (String t : o.keySet()) {
                saved.put(t, rowsOf(o.getJSONArray(t)));
            }
        }
        for (String text : seedFiles) {
            JSONObject o = JSON.parseObject(text, Feature.OrderedField);
            for (String t : o.keySet()) {
                if (t.startsWith("_") || saved.containsKey(t)) {
                    continue;
                }
                for (Map<String, Object> row : rowsOf(o.getJSONArray(t))) {
                    List<Map<String, Object>> list = table(t);
                    if (row.get("id") == null) {
                        row.put("id", nextId(list));
                    }
                    if (!row.containsKey("create_time")) {
                        row.put("create_time", now());
                    }
                    list.add(row);
                }
            }
        }
        tables.putAll(saved);
    }

    private static List<Map<String, Object>> rowsOf(JSONArray a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; a != null && i < a.size(); i++) {
            list.add(a.getJSONObject(i));
        }
        return list;
    }

    /** The op for these fields: "servlet/op" first, then "op", for each candidate key; else null. */
    JSONObject find(String servlet, Map<String, String> fields) {
        for (String k : OP_KEYS) {
            String v = fields.get(k);
            if (v == null || v.isEmpty() || ("p0".equals(k) && v.startsWith("A-"))) {
                continue;
            }
            JSONObject op = ops.containsKey(servlet + "/" + v) ? ops.get(servlet + "/" + v) : ops.get(v);
            if (op != null) {
                fields.put("_opkey", k);
                return op;
            }
        }
        return ops.get(servlet);
    }

    synchronized Reply run(JSONObject spec, Map<String, String> args, List<String> uploads) throws IOException {
        spec = applySwitch(spec, args);
        Ctx c = new Ctx(spec, args);
        JSONObject defaults = spec.getJSONObject("defaults");
        if (defaults != null) {
            for (String k : defaults.keySet()) {
                if (args.get(k) == null || args.get(k).isEmpty()) {
                    args.put(k, str(render(defaults.get(k), c)));
                }
            }
        }
        String action = spec.getString("action");
        if (action == null) {
            action = spec.containsKey("table") ? "search" : "none";
        }
        boolean ok = true;
        boolean write = false;
        switch (action) {
            case "search":
            case "html":
                c.rows = select(spec, c);
                ok = !c.rows.isEmpty();
                break;
            case "count":
                c.rows = select(spec, c);
                break;
            case "add":
                write = ok = add(spec, c);
                break;
            case "mod":
                write = ok = mod(spec, c);
                break;
            case "delete":
                write = ok = delete(spec, c);
                break;
            case "toggle":
                write = true;
                ok = !delete(spec, c) && add(spec, c);
                break;
            case "upload":
                ok = !uploads.isEmpty();
                c.url = ok ? uploads.get(0) : "";
                break;
            case "refuse":
                ok = false;
                break;
            case "none":
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
        JSONArray steps = spec.getJSONArray(ok ? "then" : "else");
        if (steps != null && !"search".equals(action) && !"html".equals(action)) {
            for (Object step : steps) {
                JSONObject s = (JSONObject) step;
                String a = s.getString("action");
                Ctx sc = new Ctx(s, args); // "$newid" and "$row.x" in a step are those of the op's own result
                sc.id = c.id;
                sc.step = true;
                sc.rows = c.rows;
                if ("add".equals(a)) {
                    add(s, sc);
                } else if ("delete".equals(a)) {
                    delete(s, sc);
                } else {
                    mod(s, sc);
                }
            }
            write = true;
        }
        if (write) {
            save();
        }
        c.current = null;
        if ("html".equals(action)) {
            if (!ok) {
                return new Reply(404, "text/html; charset=utf-8", "not found");
            }
            JSONObject h = spec.getJSONObject("html");
            String title = esc(String.valueOf(render(h.get("title"), c)));
            String body = esc(String.valueOf(render(h.get("body"), c))).replace("\n", "<br>");
            return new Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3><div>" + body + "</div></body></html>");
        }
        boolean read = "search".equals(action) || "count".equals(action) || "none".equals(action);
        Object tmpl = spec.get(ok ? "reply" : "none");
        if (tmpl == null && read) {
            tmpl = spec.containsKey("reply") ? spec.get("reply") : "count".equals(action) ? "$count" : "$rows";
        } else if (tmpl == null) {
            tmpl = JSON.parseObject(ok ? "{\"state\":\"1\"}" : "{\"state\":\"0\"}");
        }
        Object out = render(tmpl, c);
        String text = out instanceof String ? (String) out
                : JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteMapNullValue);
        return new Reply(spec.getIntValue("http") == 0 ? 200 : spec.getIntValue("http"),
                out instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8", text);
    }

    /** "switch": {"arg": a, "cases": {value: partial spec}, "default": partial spec} merged over the op. */
    private static JSONObject applySwitch(JSONObject spec, Map<String, String> args) {
        JSONObject sw = spec.getJSONObject("switch");
        if (sw == null) {
            return spec;
        }
        String v = args.getOrDefault(sw.getString("arg"), "");
        JSONObject cases = sw.getJSONObject("cases");
        JSONObject part = cases != null && cases.containsKey(v) ? cases.getJSONObject(v) : sw.getJSONObject("default");
        JSONObject merged = new JSONObject(true);
        merged.putAll(spec);
        merged.remove("switch");
        if (part != null) {
            merged.putAll(part);
        }
        return merged;
    }

    // ------------------------------------------------------------------ queries

    private List<Map<String, Object>> select(JSONObject q, Ctx c) {
        String tname = str(render(q.getString("table"), c));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(tname)) {
            if (matches(row, q, c)) {
                found.add(row);
            }
        }
        Object order = q.get("order");
        if (order != null) {
            List<Object> keys = order instanceof JSONArray ? (JSONArray) order : Collections.singletonList(order);
            found.sort((a, b) -> {
                for (Object k : keys) {
                    if (k instanceof JSONObject) { // {"field": f, "in": list}: by the value's place in the list
                        Object in = render(((JSONObject) k).get("in"), c);
                        List<?> l = in instanceof List ? (List<?>) in : Collections.emptyList();
                        String f = ((JSONObject) k).getString("field");
                        int r = Integer.compare(l.indexOf(a.get(f)), l.indexOf(b.get(f)));
                        if (r != 0) {
                            return r;
                        }
                        continue;
                    }
                    String f = k.toString();
                    boolean desc = f.startsWith("-");
                    f = desc ? f.substring(1) : f;
                    int r = compare(a.get(f), b.get(f));
                    if (r != 0) {
                        return desc ? -r : r;
                    }
                }
                return 0;
            });
        }
        List<Map<String, Object>> outerMatched = c.matched;
        c.matched = found;
        JSONObject pg = q.getJSONObject("page");
        if (pg != null) {
            int size = pg.containsKey("size") ? pg.getIntValue("size") : 10;
            String sizeArg = pg.getString("sizeArg");
            if (sizeArg != null && toInt(c.args.get(sizeArg), 0) > 0) {
                size = toInt(c.args.get(sizeArg), size);
            }
            int base = pg.containsKey("base") ? pg.getIntValue("base") : 1;
            int p = Math.max(base, toInt(c.args.get(pg.getString("arg")), base));
            int total = found.size();
            int from = Math.min(total, (p - base) * size);
            found = new ArrayList<>(found.subList(from, Math.min(total, from + size)));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("totlePage", Math.max(1, (total + size - 1) / size));
            page.put("current", p);
            page.put("pagenum", p);
            page.put("totle", total);
            page.put("total", total);
            page.put("lastcount", found.size());
            c.page = page;
        }
        int limit = q.getIntValue("limit");
        if (limit > 0 && found.size() > limit) {
            found = new ArrayList<>(found.subList(0, limit));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> outer = c.current;
        for (Map<String, Object> row : found) {
            out.add(decorate(row, q, c));
        }
        c.current = outer;
        c.matched = outerMatched;
        return out;
    }

    private boolean matches(Map<String, Object> row, JSONObject q, Ctx c) {
        JSONObject where = q.getJSONObject("where");
        if (where == null) {
            return true;
        }
        for (Map.Entry<String, Object> e : where.entrySet()) {
            String have = str(row.get(e.getKey()));
            Object cond = e.getValue();
            if (cond instanceof JSONArray) {
                boolean any = false;
                for (Object v : (JSONArray) cond) {
                    any |= have.equals(str(render(v, c)));
                }
                if (!any) {
                    return false;
                }
            } else if (cond instanceof JSONObject) {
                // {"table": t, "where": {...}, "field": f}: the row's value must be among those of the sub-query
                JSONObject sub = (JSONObject) cond;
                boolean any = false;
                Map<String, Object> outer = c.current;
                for (Map<String, Object> r : table(str(render(sub.getString("table"), c)))) {
                    if (matches(r, sub, c) && have.equals(str(r.get(sub.getString("field"))))) {
                        any = true;
                        break;
                    }
                }
                c.current = outer;
                if (!any) {
                    return false;
                }
            } else if (cond instanceof String) {
                String s = (String) cond;
                boolean optional = s.endsWith("?");
                boolean not = s.startsWith("!");
                boolean like = s.startsWith("~");
                boolean among = s.startsWith(",");
                boolean atLeast = s.startsWith(">=");
                s = s.substring(atLeast ? 2 : not || like || among ? 1 : 0, s.length() - (optional ? 1 : 0));
                Object w = render(s, c);
                String want = str(w);
                if (optional && want.isEmpty()) {
                    continue;
                }
                boolean eq = w instanceof List ? ((List<?>) w).stream().anyMatch(v -> have.equals(str(v)))
                        : atLeast ? toDouble(have) >= toDouble(want) : like ? have.contains(want)
                        : among ? java.util.Arrays.asList(want.split(",")).contains(have) : have.equals(want);
                if (eq == not) {
                    return false;
                }
            } else if (!have.equals(str(cond))) {
                return false;
            }
        }
        return true;
    }

    /** A copy of the row with the query's joins applied (the row being decorated becomes $row). */
    private Map<String, Object> joined(Map<String, Object> src, JSONObject q, Ctx c) {
        Map<String, Object> row = new JSONObject(true);
        row.putAll(src);
        c.current = row;
        JSONArray joins = q.getJSONArray("join");
        for (int i = 0; joins != null && i < joins.size(); i++) {
            JSONObject j = joins.getJSONObject(i);
            for (Map<String, Object> r : table(str(render(j.getString("table"), c)))) {
                if (matches(r, j, c)) {
                    Object copy = j.get("copy");
                    if ("*".equals(copy)) {
                        for (Map.Entry<String, Object> e : r.entrySet()) {
                            if (j.getBooleanValue("override") || !row.containsKey(e.getKey())) {
                                row.put(e.getKey(), e.getValue());
                            }
                        }
                    } else {
                        for (Map.Entry<String, Object> e : ((JSONObject) copy).entrySet()) {
                            row.put(e.getKey(), r.get(e.getValue().toString()));
                        }
                    }
                    break;
                }
            }
            c.current = row;
        }
        return row;
    }

    /** A copy of the row with joins, computed fields, padded keys and hidden fields applied. */
    private Map<String, Object> decorate(Map<String, Object> src, JSONObject q, Ctx c) {
        Map<String, Object> row = joined(src, q, c);
        JSONObject fields = q.getJSONObject("fields");
        if (fields != null) {
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Object f = e.getValue();
                Object v;
                if (f instanceof JSONObject && (((JSONObject) f).containsKey("count") || ((JSONObject) f).containsKey("exists"))) {
                    JSONObject fo = (JSONObject) f;
                    JSONObject sub = new JSONObject(true);
                    sub.putAll(fo);
                    sub.put("table", fo.containsKey("count") ? fo.get("count") : fo.get("exists"));
                    int n = 0;
                    for (Map<String, Object> r : table(str(render(sub.getString("table"), c)))) {
                        if (matches(r, sub, c)) {
                            n++;
                        }
                    }
                    v = fo.containsKey("count") ? n : n > 0 ? (fo.containsKey("yes") ? render(fo.get("yes"), c) : 1)
                            : (fo.containsKey("no") ? render(fo.get("no"), c) : 0);
                } else if (f instanceof JSONObject && ((JSONObject) f).containsKey("sum")) {
                    // {"sum": field}: the total of that field over every row the query matched (all pages), after joins
                    double total = 0;
                    for (Map<String, Object> r : c.matched) {
                        total += toDouble(joined(r, q, c).get(((JSONObject) f).getString("sum")));
                    }
                    c.current = row;
                    v = total == Math.rint(total) ? (Object) (long) total : (Object) total;
                } else if (f instanceof JSONObject && ((JSONObject) f).containsKey("list")) {
                    JSONObject sub = new JSONObject(true);
                    sub.putAll((JSONObject) f);
                    sub.put("table", sub.get("list"));
                    Map<String, Object> page = c.page;
                    v = select(sub, c);
                    c.page = page;
                    c.current = row;
                    if (sub.getBooleanValue("text")) {
                        v = JSON.toJSONString(v, SerializerFeature.DisableCircularReferenceDetect);
                    }
                } else {
                    v = render(f, c);
                }
                row.put(e.getKey(), v);
            }
        }
        pad(row, q.get("keys"));
        JSONArray hide = q.getJSONArray("hide");
        for (int i = 0; hide != null && i < hide.size(); i++) {
            row.remove(hide.getString(i));
        }
        return row;
    }

    private void pad(Map<String, Object> row, Object keys) {
        if (keys instanceof String && ((String) keys).startsWith("@")) {
            keys = keysets.get(((String) keys).substring(1));
        }
        if (keys instanceof JSONArray) {
            for (Object k : (JSONArray) keys) {
                pad(row, k);
            }
        } else if (keys instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) keys).entrySet()) {
                if (row.get(e.getKey()) == null || (!(e.getValue() instanceof String) && "".equals(row.get(e.getKey())))) {
                    row.put(e.getKey(), e.getValue());
                }
            }
        } else if (keys instanceof String && row.get(keys) == null) {
            row.put((String) keys, "");
        }
    }

    // ------------------------------------------------------------------ writes

    /**
     * "each": one row added per row of a query, or per piece of a comma-separated value ({"split": "$x"}, rows
     * {"value": piece}), or per element of a JSON array ({"list": "$x"}: an argument sent as JSON text, or a list);
     * "$row.x" in "set" is that row's field.
     */
    private boolean add(JSONObject spec, Ctx c) {
        JSONObject each = spec.getJSONObject("each");
        if (each == null) {
            return addOne(spec, c);
        }
        List<Map<String, Object>> from = new ArrayList<>();
        if (each.containsKey("split")) {
            for (String s : str(render(each.get("split"), c)).split(",")) {
                if (!s.trim().isEmpty()) {
                    JSONObject r = new JSONObject(true);
                    r.put("value", s.trim());
                    from.add(r);
                }
            }
        } else if (each.containsKey("list")) {
            Object v = render(each.get("list"), c);
            if (v instanceof String) {
                try {
                    v = JSON.parse((String) v, Feature.OrderedField);
                } catch (RuntimeException e) {
                    v = null; // not JSON text: no rows
                }
            }
            for (Object o : v instanceof List ? (List<?>) v : Collections.emptyList()) {
                JSONObject r = new JSONObject(true);
                if (o instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                        r.put(str(e.getKey()), e.getValue());
                    }
                } else {
                    r.put("value", o); // an element that is not an object: {"value": element}
                }
                from.add(r);
            }
        } else {
            from = select(each, c);
        }
        List<Map<String, Object>> added = new ArrayList<>();
        Object first = null;
        for (Map<String, Object> r : from) {
            c.current = r;
            if (addOne(spec, c)) {
                added.addAll(c.rows);
                first = first == null ? c.id : first;
            }
        }
        c.current = null;
        c.rows = added;
        c.id = first == null ? "" : first;
        return !added.isEmpty();
    }

    private boolean addOne(JSONObject spec, Ctx c) {
        List<Map<String, Object>> list = table(str(render(spec.getString("table"), c)));
        Map<String, Object> row = new JSONObject(true);
        if (!Boolean.FALSE.equals(spec.getBoolean("setArgs"))) {
            row.putAll(storedArgs(c.args, null));
        }
        JSONArray unique = spec.getJSONArray("unique");
        JSONObject set = spec.getJSONObject("set");
        Object newId = nextId(list);
        if (!c.step) {
            c.id = newId;
        }
        if (set != null) {
            for (Map.Entry<String, Object> e : set.entrySet()) {
                row.put(e.getKey(), render(e.getValue(), c));
            }
        }
        if (unique != null) {
            for (Map<String, Object> r : list) {
                boolean same = true;
                for (Object u : unique) {
                    same &= str(r.get(u.toString())).equals(str(row.get(u.toString())));
                }
                if (same) {
                    c.rows = new ArrayList<>(Collections.singletonList(decorate(r, spec, c)));
                    c.id = r.get("id");
                    return false;
                }
            }
        }
        parseJsonFields(row, spec.getJSONArray("json"));
        row.put("id", newId);
        if (row.get("create_time") == null || "".equals(row.get("create_time"))) {
            row.put("create_time", now());
        }
        list.add(row);
        c.rows = new ArrayList<>(Collections.singletonList(decorate(row, spec, c)));
        return true;
    }

    private boolean mod(JSONObject spec, Ctx c) {
        int n = 0;
        JSONObject where = spec.getJSONObject("where");
        Map<String, Object> values = new LinkedHashMap<>();
        if (!spec.containsKey("set") && !spec.containsKey("inc")) {
            values.putAll(storedArgs(c.args, where == null ? "" : where.toJSONString()));
        } else if (spec.containsKey("set")) {
            for (Map.Entry<String, Object> e : spec.getJSONObject("set").entrySet()) {
                values.put(e.getKey(), render(e.getValue(), c));
            }
        }
        List<Map<String, Object>> changed = new ArrayList<>();
        for (Map<String, Object> row : table(str(render(spec.getString("table"), c)))) {
            if (where == null || !matches(row, spec, c)) {
                continue;
            }
            row.putAll(values);
            parseJsonFields(row, spec.getJSONArray("json"));
            JSONObject inc = spec.getJSONObject("inc");
            if (inc != null) {
                for (String k : inc.keySet()) {
                    double v = toDouble(row.get(k)) + toDouble(render(inc.get(k), c));
                    row.put(k, v == Math.rint(v) ? (Object) (long) v : (Object) v);
                }
            }
            changed.add(row);
            n++;
        }
        c.rows = new ArrayList<>();
        for (Map<String, Object> r : changed) {
            c.rows.add(decorate(r, spec, c));
        }
        return n > 0;
    }

    private boolean delete(JSONObject spec, Ctx c) {
        List<Map<String, Object>> list = table(str(render(spec.getString("table"), c)));
        List<Map<String, Object>> gone = new ArrayList<>();
        for (Map<String, Object> row : list) {
            if (spec.containsKey("where") && matches(row, spec, c)) {
                gone.add(row);
            }
        }
        list.removeAll(gone);
        c.rows = new ArrayList<>(gone);
        return !gone.isEmpty();
    }

    /** The request's fields that are data (not op selectors or raw positional names), minus those named in skip. */
    private static Map<String, Object> storedArgs(Map<String, String> args, String skip) {
        Map<String, Object> m = new LinkedHashMap<>();
        String opKey = args.get("_opkey");
        for (Map.Entry<String, String> e : args.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("_") || k.matches("param\\d+|p\\d+|mode\\d?") || "req".equals(k) || k.equals(opKey)
                    || (skip != null && skip.matches("(?s).*\\$" + java.util.regex.Pattern.quote(k) + "[\"?].*"))) {
                continue;
            }
            m.put(k, e.getValue());
        }
        return m;
    }

    private static void parseJsonFields(Map<String, Object> row, JSONArray names) {
        for (int i = 0; names != null && i < names.size(); i++) {
            Object v = row.get(names.getString(i));
            if (v instanceof String) {
                try {
                    row.put(names.getString(i), JSON.parse((String) v, Feature.OrderedField));
                } catch (RuntimeException e) {
                    // not JSON text: kept as the app sent it
                }
            }
        }
    }

    private List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static Object nextId(List<Map<String, Object>> list) {
        long max = 0;
        for (Map<String, Object> r : list) {
            max = Math.max(max, (long) toDouble(r.get("id")));
        }
        return max + 1;
    }

    private void save() throws IOException {
        if (dataFile != null) {
            Files.write(dataFile.toPath(), JSON.toJSONString(tables, SerializerFeature.PrettyFormat,
                    SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ templates

    /** Renders a reply template: "$var" gives the value itself, "${var}" inside text interpolates, "$...var" spreads a list. */
    private Object render(Object t, Ctx c) {
        if (t instanceof String) {
            String s = (String) t;
            if (s.startsWith("$") && !s.startsWith("${")) {
                return value(s.substring(1), c);
            }
            int at = s.indexOf("${");
            if (at < 0) {
                return s;
            }
            StringBuilder b = new StringBuilder();
            int from = 0;
            while (at >= 0) {
                int end = s.indexOf('}', at);
                String name = s.substring(at + 2, end);
                b.append(s, from, at).append("base".equals(name) ? "${base}" : str(value(name, c)));
                from = end + 1;
                at = s.indexOf("${", from);
            }
            return b.append(s.substring(from)).toString();
        }
        if (t instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) t) {
                if (o instanceof String && ((String) o).startsWith("$...")) {
                    Object v = value(((String) o).substring(4), c);
                    if (v instanceof List) {
                        out.addAll((List<?>) v);
                    }
                } else {
                    out.add(render(o, c));
                }
            }
            return out;
        }
        if (t instanceof JSONObject && ((JSONObject) t).containsKey("first")) {
            // {"first": table, "where": {...}, "field": f, "or": template}: field f of the first matching row
            JSONObject q = (JSONObject) t;
            Map<String, Object> outer = c.current;
            for (Map<String, Object> r : table(str(render(q.getString("first"), c)))) {
                if (matches(r, q, c)) {
                    c.current = outer;
                    return r.get(q.getString("field"));
                }
            }
            c.current = outer;
            return render(q.get("or"), c);
        }
        if (t instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) t).entrySet()) {
                out.put(e.getKey(), render(e.getValue(), c));
            }
            return out;
        }
        return t;
    }

    private Object value(String name, Ctx c) {
        if (name.startsWith("text:")) {
            return JSON.toJSONString(value(name.substring(5), c), SerializerFeature.DisableCircularReferenceDetect);
        }
        if (name.startsWith("enc:")) {
            try {
                return java.net.URLEncoder.encode(str(value(name.substring(4), c)), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        if (name.startsWith("int:")) {
            return (long) toDouble(value(name.substring(4), c));
        }
        if (name.startsWith("calc:") || name.startsWith("sum:")) {
            // "calc:a*b+c" (names or numbers, * before +); "sum:list.f" adds field f over a list
            double sum = 0;
            if (name.startsWith("sum:")) {
                Object list = value(name.substring(4, name.lastIndexOf('.')), c);
                for (Object o : list instanceof List ? (List<?>) list : Collections.emptyList()) {
                    sum += toDouble(o instanceof Map ? ((Map<?, ?>) o).get(name.substring(name.lastIndexOf('.') + 1)) : null);
                }
            } else {
                for (String term : name.substring(5).split("\\+")) {
                    double p = 1;
                    for (String f : term.split("\\*")) {
                        p *= f.trim().matches("-?[0-9.]+") ? Double.parseDouble(f.trim()) : toDouble(value(f.trim(), c));
                    }
                    sum += p;
                }
            }
            return sum == Math.rint(sum) ? (Object) (long) sum : (Object) sum;
        }
        int dot = name.indexOf('.');
        String head = dot < 0 ? name : name.substring(0, dot);
        String rest = dot < 0 ? null : name.substring(dot + 1);
        Object v;
        switch (head) {
            case "rows":
                v = c.rows;
                break;
            case "row":
                v = c.current != null ? c.current : (c.rows.isEmpty() ? new JSONObject() : c.rows.get(0));
                break;
            case "page":
                v = c.page != null ? c.page : new LinkedHashMap<String, Object>();
                break;
            case "count":
                return c.rows.size();
            case "newid":
                return c.id;
            case "arg":
                return c.args.getOrDefault(rest, "");
            case "url":
                return c.url;
            case "now":
                return now();
            case "today":
                return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            case "with": {
                int d2 = rest.indexOf('.');
                String w = d2 < 0 ? rest : rest.substring(0, d2);
                if (!c.with.containsKey(w)) {
                    Map<String, Object> cur = c.current;
                    Map<String, Object> page = c.page;
                    c.current = null;
                    c.with.put(w, select(c.spec.getJSONObject("with").getJSONObject(w), c));
                    c.page = page;
                    c.current = cur;
                }
                v = c.with.get(w);
                rest = d2 < 0 ? null : rest.substring(d2 + 1);
                break;
            }
            default:
                // "x.y": field y of an argument x sent as JSON text (an argument named "x.y" itself wins)
                if (rest == null || c.args.containsKey(name) || !c.args.containsKey(head)) {
                    return c.args.getOrDefault(name, "");
                }
                v = c.args.get(head);
        }
        if (rest != null) {
            // a path "a.b.c" walks nested objects (JSON text is read as JSON; a list gives its first element)
            for (String k : rest.split("\\.")) {
                if (v instanceof String && !((String) v).trim().startsWith("{") && ((String) v).contains("?")) {
                    v = query((String) v); // a URL: its query's fields, decoded
                }
                if (v instanceof String && ((String) v).trim().startsWith("{")) {
                    try {
                        v = JSON.parse((String) v, Feature.OrderedField);
                    } catch (RuntimeException e) {
                        // not JSON text
                    }
                }
                if (v instanceof List) {
                    v = ((List<?>) v).isEmpty() ? new JSONObject() : ((List<?>) v).get(0);
                }
                v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
            }
            return v == null ? "" : v;
        }
        return v;
    }

    // ------------------------------------------------------------------ small helpers

    private static Map<String, Object> query(String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            try {
                m.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                m.put(pair.substring(0, Math.max(eq, 0)), pair.substring(eq + 1));
            }
        }
        return m;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double || o instanceof Float || o instanceof java.math.BigDecimal) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                return String.valueOf((long) d);
            }
        }
        return o.toString();
    }

    private static int compare(Object a, Object b) {
        String x = str(a);
        String y = str(b);
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    private static double toDouble(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
