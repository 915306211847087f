// Replaces the app's API server (https://sp<..>-api.shop.example/) and its feature-flag service
// (https://flags.shop.example), which can't be had: a small HTTP server on this machine, built on
// the JDK's com.sun.net.httpserver. See stubs/README.md.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Tests: {@code StubServer server = StubServer.start(0); server.url(); ...;
 * server.stop();}. Alone: {@code java stubserver.StubServer [port] [data dir]} (port 8089 by
 * default; the seed data comes from the class path under stubserver/, else from the data dir,
 * else from stubs/server/data).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    interface Handler {
        Response handle(Request request, Account me);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        boolean methodMatches(Request r) {
            return method.equals("*") || method.equals(r.method);
        }

        /** Whether the path fits the pattern; fills the request's path variables when it does. */
        boolean pathMatches(Request r) {
            String[] parts = r.path.split("/");
            boolean wildcard = segments[segments.length - 1].equals("**");
            if (wildcard ? parts.length < segments.length : parts.length != segments.length) {
                return false;
            }
            r.pathVars.clear();
            for (int i = 0; i < segments.length; i++) {
                String seg = segments[i];
                if (seg.equals("**")) {
                    return true;
                }
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    r.pathVars.put(seg.substring(1, seg.length() - 1), parts[i]);
                } else if (!seg.equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;
    private final List<Route> routes = new ArrayList<>();
    private final boolean log;
    private final Map<String, Integer> failing = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServer(HttpServer http, Backend backend, boolean log) {
        this.http = http;
        this.backend = backend;
        this.log = log;
        this.executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread t = new Thread(runnable, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        addRoutes();
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port) with the seed data. */
    public static StubServer start(int port) throws IOException {
        return start(port, null, Boolean.getBoolean("stubserver.log"));
    }

    public static StubServer start(int port, File dataDir, boolean log) throws IOException {
        Backend backend = new Backend(load("accounts.json", dataDir), load("app.json", dataDir),
                load("catalog.json", dataDir), load("flags.json", dataDir));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, backend, log);
        backend.baseUrl = server.url();
        if (log) {
            backend.otpSink = (phone, code) -> System.err.println("OTP for " + phone + ": " + code);
        }
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dir = args.length > 1 ? new File(args[1]) : null;
        StubServer server = start(port, dir, true);
        System.out.println("API server replacement at " + server.url());
        System.out.println("Start the app with -Dwhitelabel.server=" + server.url());
    }

    private static Map<String, Object> load(String name, File dir) throws IOException {
        String text = null;
        if (dir == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
                if (in != null) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        if (text == null) {
            File base = dir != null ? dir : new File(System.getProperty("stubserver.data", "stubs/server/data"));
            File file = new File(base, name);
            if (!file.isFile()) {
                throw new IOException("seed data " + name + " not found on the class path (stubserver/) nor in " + base);
            }
            text = Files.readString(file.toPath(), StandardCharsets.UTF_8);
        }
        Map<String, Object> data = Json.parseObject(text);
        if (data == null) {
            throw new IOException("seed data " + name + " is not a JSON object");
        }
        return data;
    }

    /** The base URL with a trailing slash, e.g. http://127.0.0.1:8089/ (for whitelabel.server). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last OTP code issued to a phone number (null when none is pending). */
    public String lastOtp(String phone) {
        synchronized (backend) {
            return backend.lastOtp(phone);
        }
    }

    /** The balance of an account, or -1 when there is no such account. */
    public long balance(String phone) {
        synchronized (backend) {
            Account a = backend.find(phone);
            return a == null ? -1 : a.balance;
        }
    }

    /** The commission of an account, or -1 when there is no such account. */
    public long komisi(String phone) {
        synchronized (backend) {
            Account a = backend.find(phone);
            return a == null ? -1 : a.komisi;
        }
    }

    /** Sets an account's verification status (null, PROCESS, APPROVED or REJECTED). */
    public void setVerificationStatus(String phone, String status) {
        synchronized (backend) {
            Account a = backend.find(phone);
            if (a != null) {
                a.verifiedStatus = status;
            }
        }
    }

    /** Marks a pending deposit paid and credits the balance; false when there is none. */
    public boolean payDeposit(long id) {
        synchronized (backend) {
            return backend.payDeposit(id);
        }
    }

    public void setFlag(String key, boolean value) {
        synchronized (backend) {
            backend.flags.put(key, value);
        }
    }

    /** Whether a bearer token is signed in. */
    public boolean isSignedIn(String token) {
        synchronized (backend) {
            return backend.signedIn(token) != null;
        }
    }

    /** The push (Firebase) token an account last sent with POST session, or null. */
    public String pushToken(String phone) {
        synchronized (backend) {
            Account a = backend.find(phone);
            return a == null ? null : a.firebaseToken;
        }
    }

    /**
     * Test hook: until cleared with {@code failPath(path, null)}, every request to this path
     * (relative, e.g. "setting") fails: with this HTTP status and
     * {"status":false,"message":"Kesalahan server","errors":{}}, or, for status 0, unanswered (the
     * connection closes, so the app's request throws, as when the server can't be reached).
     */
    public void failPath(String path, Integer status) {
        if (status == null) {
            failing.remove(path);
        } else {
            failing.put(path, status);
        }
    }

    /** The reports sent (POST report-categories), oldest first: category, content, customer_id. */
    public List<Map<String, Object>> reports() {
        synchronized (backend) {
            return new ArrayList<>(backend.reports);
        }
    }

    private void add(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    private void addRoutes() {
        Backend b = backend;
        // app content, no sign-in needed
        add("GET", "asset", false, b::asset);
        add("GET", "care-center", false, b::careCenter);
        add("GET", "setting", false, b::setting);
        add("GET", "faq", false, b::faq);
        add("GET", "tos", false, b::tos);
        add("GET", "img/**", false, (r, me) -> Response.bytes("image/png", Placeholder.png(r.path, 96, 96)));
        add("GET", "flags/{key}", false, b::flag);
        add("POST", "flags/{key}", false, b::setFlag);
        add("GET", "omni/page/{id}", false, b::omniPage);
        add("GET", "omni/pay/{code}", false, b::omniPay);
        // sign in, register, OTP
        add("POST", "auth/login", false, b::checkPhone);
        add("POST", "auth/register", false, b::registerOrCheck);
        add("POST", "auth/login/request", false, b::requestOtp);
        add("POST", "auth/login/verify", false, b::verify);
        add("GET", "auth/verify-method", false, b::verifyMethods);
        // signed in
        add("POST", "auth/logout", true, b::logout);
        add("POST", "auth/delete", true, b::deleteAccount);
        add("POST", "session", true, b::syncSession);
        add("*", "customer", true, b::customer);
        add("POST", "pin", true, b::pinTrx);
        add("POST", "password", true, b::changePassword);
        add("POST", "question", true, b::securityQuestion);
        add("POST", "update-data-outlet", true, b::updateOutlet);
        add("POST", "upgrade", true, b::upgrade);
        add("POST", "verification/data-diri", true, b::verification);
        add("GET", "banner", true, b::banners);
        add("GET", "banner/{id}", true, b::bannerById);
        add("GET", "info", true, b::info);
        add("GET", "info/{id}", true, b::bannerById);
        add("GET", "report-categories", true, b::reportCategories);
        add("POST", "report-categories", true, b::submitReport);
        add("GET", "prabayar/category", true, b::prabayarCategories);
        add("GET", "pascabayar/category", true, b::pascabayarCategories);
        add("POST", "prabayar/operator", true, b::operators);
        add("POST", "prabayar/product", true, b::products);
        add("POST", "prabayar/inquiry", true, b::prabayarInquiry);
        add("POST", "prabayar/purchase", true, b::prabayarPurchase);
        add("POST", "pascabayar/product", true, b::pascabayarProducts);
        add("POST", "pascabayar/inquiry", true, b::pascabayarInquiry);
        add("POST", "pascabayar/paybill", true, b::payBill);
        add("POST", "omni/inquiry", true, b::omniInquiry);
        add("POST", "omni/purchase", true, b::omniPurchase);
        add("GET", "transaction/prabayar", true, b::historyPrabayar);
        add("GET", "transaction/pascabayar", true, b::historyPascabayar);
        add("GET", "transaction/transfer", true, b::transferHistory);
        add("GET", "transaction/transfer/{id}", true, b::transferDetail);
        add("*", "transaction/{transaction}/{id}", true, b::transactionDetail);
        add("GET", "v2/payment", true, b::paymentMethods);
        add("POST", "v2/deposit", true, b::deposit);
        add("GET", "v2/transaction/deposit", true, b::depositHistory);
        add("GET", "v2/transaction/deposit/{id}", true, b::depositDetail);
        add("GET", "sendmoney/product", true, b::sendmoneyProducts);
        add("POST", "sendmoney/validate", true, b::sendmoneyValidate);
        add("POST", "sendmoney/send", true, b::sendmoneySend);
        add("GET", "sendmoney/history", true, b::sendmoneyHistory);
        add("GET", "sendmoney/history/{id}", true, b::sendmoneyDetail);
        add("POST", "transfer/check", true, b::transferCheck);
        add("POST", "transfer", true, b::transfer);
        add("GET", "referral/downline", true, b::downlines);
        add("GET", "referral/komisi", true, b::komisiHistory);
        add("GET", "referral/withdrawal", true, b::withdrawalHistory);
        add("POST", "referral/downline", true, b::newDownline);
        add("POST", "referral/withdraw", true, b::withdraw);
        add("GET", "print/{type}/{id}", true, b::print);
    }

    /** The path relative to the base URL: no leading or trailing slash, no leading "api/". */
    static String relativePath(String rawPath) {
        String p = rawPath == null ? "" : rawPath;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.startsWith("api/")) {
            p = p.substring(4);
        }
        return p;
    }

    Response dispatch(Request r) {
        if (r.bodyError != null) {
            return Response.fail(400, r.bodyError);
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.pathMatches(r)) {
                continue;
            }
            if (!route.methodMatches(r)) {
                pathKnown = true;
                continue;
            }
            synchronized (backend) {
                Account me = null;
                if (route.auth) {
                    me = backend.signedIn(r.token());
                    if (me == null) {
                        return Response.unauthenticated();
                    }
                }
                return route.handler.handle(r, me);
            }
        }
        if (pathKnown) {
            return Response.fail(405, "Metode " + r.method + " tidak didukung untuk " + r.path);
        }
        return Response.fail(404, "Tidak ditemukan: " + r.path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        String path = relativePath(exchange.getRequestURI().getPath());
        Integer failure = failing.get(path);
        if (failure != null && failure == 0) {
            exchange.close();
            return;
        }
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
            response = failure != null ? Response.fail(failure, "Kesalahan server") : dispatch(request);
        } catch (RuntimeException e) {
            response = Response.fail(500, "Kesalahan server: " + e);
        }
        if (log) {
            System.err.println(exchange.getRequestMethod() + " /" + path + " -> " + response.code);
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        // The FAQ and terms pages (file:///android_asset/page/) read api/faq and api/tos with XHR.
        exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        boolean head = exchange.getRequestMethod().equalsIgnoreCase("HEAD");
        exchange.sendResponseHeaders(response.code, head ? -1 : response.body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }
}
