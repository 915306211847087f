// Part of the replacement of the app's API server (see stubs/README.md): one parsed HTTP request.
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Method, path (relative to the base URL, without a leading slash), the Authorization header,
 * and the parameters: the query merged with the body, which may be JSON, form-urlencoded or
 * multipart/form-data (file parts are kept as their byte counts under files).
 */
public final class Request {
    public final String method;
    public final String path;
    public final String authorization;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, Integer> files = new LinkedHashMap<>();
    public final Map<String, String> pathVars = new LinkedHashMap<>();
    public String bodyError;

    public Request(String method, String path, String query, String authorization, String contentType,
                   byte[] body) {
        this.method = method.toUpperCase();
        this.path = path;
        this.authorization = authorization;
        if (query != null) {
            parseForm(query, params);
        }
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (body == null || body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(contentType, body);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("\"")) {
                // A JSON string holding the JSON object (a String body sent through a JSON converter).
                try {
                    Object inner = Json.parse(text);
                    text = inner instanceof String ? ((String) inner).trim() : text;
                } catch (IllegalArgumentException e) {
                    bodyError = "Body JSON tidak valid";
                    return;
                }
            }
            if (text.startsWith("{")) {
                Map<String, Object> json = Json.parseObject(text);
                if (json == null) {
                    bodyError = "Body JSON tidak valid";
                } else {
                    params.putAll(json);
                }
            } else if (text.contains("=")) {
                parseForm(text, params);
            }
        }
    }

    private static void parseForm(String text, Map<String, Object> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9);
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) {
            bodyError = "Boundary multipart tidak ada";
            return;
        }
        // ISO-8859-1 maps each byte to one char, so offsets in the string are byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf(delimiter, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = headerParam(headers, "name");
                String filename = headerParam(headers, "filename");
                if (name != null) {
                    if (filename != null) {
                        files.put(name, content.length());
                    } else {
                        params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
            }
            at = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
        }
        return null;
    }

    /** The bearer token, or null. */
    public String token() {
        if (authorization == null) {
            return null;
        }
        String a = authorization.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) {
            a = a.substring(7).trim();
        }
        return a.isEmpty() || a.equals("null") ? null : a;
    }

    public boolean has(String key) {
        Object v = params.get(key);
        return v != null && !str(key).isEmpty();
    }

    /** The parameter as text ("" when missing); whole numbers print without a fraction. */
    public String str(String key) {
        Object v = params.get(key);
        if (v == null) {
            return "";
        }
        if (v instanceof Double) {
            double d = (Double) v;
            if (d == Math.rint(d)) {
                return String.valueOf((long) d);
            }
        }
        if (v instanceof Map || v instanceof List) {
            return Json.write(v);
        }
        return String.valueOf(v).trim();
    }

    /** The first of the keys that is present, as text ("" when none). */
    public String first(String... keys) {
        for (String key : keys) {
            if (has(key)) {
                return str(key);
            }
        }
        return "";
    }

    /**
     * An amount: a number, or text such as "50000", "50.000", "Rp 50.000" or "50000.0".
     * Returns -1 when there is no amount.
     */
    public long amount(String key) {
        Object v = params.get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        return parseAmount(str(key));
    }

    public static long parseAmount(String text) {
        String s = text.replace("Rp", "").replace("rp", "").replace(" ", "").trim();
        if (s.isEmpty()) {
            return -1;
        }
        if (s.matches("\\d+\\.\\d{1,2}")) {
            s = s.substring(0, s.indexOf('.'));
        } else if (s.matches("\\d+,\\d{1,2}")) {
            s = s.substring(0, s.indexOf(','));
        }
        String digits = s.replaceAll("[^0-9]", "");
        if (digits.isEmpty() || digits.length() > 15) {
            return -1;
        }
        return Long.parseLong(digits);
    }
}
