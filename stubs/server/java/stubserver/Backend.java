// Part of the replacement of the app's API server (see stubs/README.md): the in-memory state and
// the answer to every call the app makes. Every answer is computed from this state and the request.
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * State: accounts, sessions, OTP codes, transactions of each kind, deposits, inquiries and flags,
 * seeded from the data files; handlers: one method per call, each given the request and the
 * signed-in account (null for the calls that need none).
 */
public final class Backend {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final ZoneId ZONE = ZoneId.of("Asia/Jakarta");
    private static final long OTP_LIFETIME_MS = 5 * 60 * 1000L;
    private static final int PER_PAGE = 10;
    private static final long MIN_TRANSFER = 10000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object> app;
    private final Map<String, Object> catalog;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> tokens = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    final Map<String, Boolean> flags = new LinkedHashMap<>();
    final Map<String, String> bankAccounts = new LinkedHashMap<>();
    final Map<String, Boolean> paidBills = new LinkedHashMap<>();

    final List<Map<String, Object>> prabayar = new ArrayList<>();
    final List<Map<String, Object>> pascabayar = new ArrayList<>();
    final List<Map<String, Object>> deposits = new ArrayList<>();
    final List<Map<String, Object>> sendmoney = new ArrayList<>();
    final List<Map<String, Object>> transfers = new ArrayList<>();
    final List<Map<String, Object>> komisi = new ArrayList<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<Long, Map<String, Object>> inquiries = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> omniInvoices = new LinkedHashMap<>();

    private long nextAccountId = 1;
    private long nextId = 1001;

    /** Told of each OTP code issued (phone, code), as an SMS gateway would deliver it. */
    java.util.function.BiConsumer<String, String> otpSink = (phone, code) -> { };

    /** The base URL the server answers on, with a trailing slash (for URLs inside answers). */
    String baseUrl = "http://localhost/";

    static final class Otp {
        String code;
        String purpose;
        long expiresAt;
        int wrongTries;
    }

    @SuppressWarnings("unchecked")
    Backend(Map<String, Object> accountsFile, Map<String, Object> appFile, Map<String, Object> catalogFile,
            Map<String, Object> flagsFile) {
        this.app = appFile;
        this.catalog = catalogFile;
        for (Object o : list(accountsFile.get("accounts"))) {
            Map<String, Object> m = (Map<String, Object>) o;
            Account a = new Account();
            a.id = nextAccountId++;
            a.phone = normPhone(s(m.get("phone")));
            a.name = s(m.get("name"));
            a.email = (String) m.get("email");
            a.pin = (String) m.get("pin");
            a.password = (String) m.get("password");
            a.securityQuestion = (String) m.get("security_question");
            a.securityAnswer = (String) m.get("security_answer");
            a.role = m.get("role") == null ? "Member" : s(m.get("role"));
            a.verifiedStatus = (String) m.get("account_verified_status");
            a.pinTrx = m.get("pin_trx") == null ? "ENABLED" : s(m.get("pin_trx"));
            a.affiliateId = (String) m.get("affiliate_id");
            a.referredBy = (String) m.get("referred_by");
            a.balance = num(m.get("balance"));
            a.komisi = num(m.get("komisi"));
            a.createdAt = m.get("created_at") == null ? now() : s(m.get("created_at"));
            a.updatedAt = a.createdAt;
            accounts.put(a.phone, a);
        }
        for (Object o : list(accountsFile.get("bank_accounts"))) {
            Map<String, Object> m = (Map<String, Object>) o;
            bankAccounts.put(s(m.get("product_id")) + "/" + s(m.get("no_rekening")), s(m.get("holder")));
        }
        for (Map.Entry<String, Object> e : flagsFile.entrySet()) {
            flags.put(e.getKey(), Boolean.TRUE.equals(e.getValue()));
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static long num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        long v = Request.parseAmount(s(o));
        return v < 0 ? 0 : v;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rows(Map<String, Object> file, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(file.get(key))) {
            out.add((Map<String, Object>) o);
        }
        return out;
    }

    /** A deep copy of seed data with "{base}" in strings replaced by the server's URL. */
    @SuppressWarnings("unchecked")
    private Object resolve(Object o) {
        if (o instanceof String) {
            return ((String) o).replace("{base}", baseUrl);
        }
        if (o instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                copy.put(e.getKey(), resolve(e.getValue()));
            }
            return copy;
        }
        if (o instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) o) {
                copy.add(resolve(item));
            }
            return copy;
        }
        return o;
    }

    /** 08123..., +628123..., 628123... and "0812-3..." all give 08123... */
    static String normPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("62")) {
            digits = "0" + digits.substring(2);
        } else if (digits.startsWith("8")) {
            digits = "0" + digits;
        }
        return digits;
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    static String later(long minutes) {
        return LocalDateTime.now(ZONE).plusMinutes(minutes).format(TIME);
    }

    private long newId() {
        return nextId++;
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private String hex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    static String rupiah(long amount) {
        return "Rp " + String.format(Locale.GERMANY, "%,d", amount);
    }

    private static Map<String, Object> errors(String field, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put(field, Collections.singletonList(message));
        return e;
    }

    private static void addError(Map<String, Object> errors, String field, String message) {
        if (!errors.containsKey(field)) {
            errors.put(field, Collections.singletonList(message));
        }
    }

    Account find(String phone) {
        Account a = accounts.get(normPhone(phone));
        return a == null || a.deleted ? null : a;
    }

    Account byId(long id) {
        for (Account a : accounts.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    Account byAffiliate(String code) {
        for (Account a : accounts.values()) {
            if (!a.deleted && a.affiliateId != null && a.affiliateId.equalsIgnoreCase(code)) {
                return a;
            }
        }
        return null;
    }

    /** The account of a bearer token, or null when the token is unknown or logged out. */
    Account signedIn(String token) {
        if (token == null) {
            return null;
        }
        Long id = tokens.get(token);
        Account a = id == null ? null : byId(id);
        return a == null || a.deleted ? null : a;
    }

    private Map<String, Object> login(Account a) {
        String token = hex(40);
        String session = "sess-" + hex(24);
        tokens.put(token, a.id);
        sessions.put(session, token);
        a.lastLogin = now();
        return Json.obj("access_token", token, "token_type", "Bearer", "session_id", session, "customer", a.toJson());
    }

    /** The PIN check of purchases and transfers: skipped when the account turned pin_trx off. */
    private Response checkTrxPin(Account me, Request r) {
        if ("DISABLED".equals(me.pinTrx)) {
            return null;
        }
        return checkPin(me, r.str("pin"));
    }

    private Response checkPin(Account me, String pin) {
        if (pin.isEmpty()) {
            return Response.invalid(errors("pin", "PIN wajib diisi"));
        }
        if (me.pin == null || !me.pin.equals(pin)) {
            return Response.fail(422, "PIN yang Anda masukkan salah");
        }
        return null;
    }

    private Response checkBalance(Account me, long total) {
        if (me.balance < total) {
            return Response.fail(422, "Saldo tidak mencukupi. Saldo Anda " + rupiah(me.balance)
                    + ", dibutuhkan " + rupiah(total));
        }
        return null;
    }

    /** Credits the upline of a buyer with the transaction commission, when the upline is Premium. */
    private void creditUpline(Account buyer, long nominal, String type, String description, long amount) {
        if (buyer.referredBy == null || amount <= 0) {
            return;
        }
        Account upline = byAffiliate(buyer.referredBy);
        if (upline == null) {
            return;
        }
        if ("TRANSACTION".equals(type) && !"Premium".equals(upline.role)) {
            return;
        }
        upline.komisi += amount;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", newId());
        row.put("created_at", now());
        row.put("created_by", buyer.id);
        row.put("customer_id", upline.id);
        row.put("description", description);
        row.put("komisi", amount);
        row.put("nominal", nominal);
        row.put("type", type);
        row.put("updated_at", now());
        komisi.add(row);
    }

    private long settingLong(String key) {
        return num(map(app.get("setting")).get(key));
    }

    /** Rows owned by the account, newest first, filtered by q over every value, as one page. */
    private Map<String, Object> page(List<Map<String, Object>> all, Request r, String path,
                                     java.util.function.Predicate<Map<String, Object>> mine) {
        String q = r.first("q", "search", "keyword").toLowerCase();
        List<Map<String, Object>> matching = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> row = all.get(i);
            if (!mine.test(row)) {
                continue;
            }
            if (!q.isEmpty() && !Json.write(row).toLowerCase().contains(q)) {
                continue;
            }
            matching.add(row);
        }
        return paginate(matching, r, path);
    }

    Map<String, Object> paginate(List<Map<String, Object>> matching, Request r, String path) {
        long pageNo = Math.max(1, r.amount("page"));
        long perPage = r.amount("per_page") > 0 ? Math.min(100, r.amount("per_page")) : PER_PAGE;
        int from = (int) Math.min(matching.size(), (pageNo - 1) * perPage);
        int to = (int) Math.min(matching.size(), from + perPage);
        long last = Math.max(1, (matching.size() + perPage - 1) / perPage);
        String q = r.first("q", "search", "keyword");
        String extra = q.isEmpty() ? "" : "&q=" + java.net.URLEncoder.encode(q, java.nio.charset.StandardCharsets.UTF_8);
        String url = baseUrl + path;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("current_page", pageNo);
        p.put("data", new ArrayList<>(matching.subList(from, to)));
        p.put("first_page_url", url + "?page=1" + extra);
        p.put("from", from < to ? (Object) (long) (from + 1) : null);
        p.put("last_page", last);
        p.put("last_page_url", url + "?page=" + last + extra);
        p.put("next_page_url", pageNo < last ? url + "?page=" + (pageNo + 1) + extra : null);
        p.put("path", url);
        p.put("per_page", perPage);
        p.put("prev_page_url", pageNo > 1 ? url + "?page=" + (pageNo - 1) + extra : null);
        p.put("to", from < to ? (Object) (long) to : null);
        p.put("total", (long) matching.size());
        return p;
    }

    private static Map<String, Object> findRow(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) {
            if (s(row.get("id")).equals(id)) {
                return row;
            }
        }
        return null;
    }

    // ---- test hooks -------------------------------------------------------------------------

    String lastOtp(String phone) {
        Otp otp = otps.get(normPhone(phone));
        return otp == null ? null : otp.code;
    }

    /** Marks a pending deposit paid and credits the balance; false when there is no such deposit. */
    boolean payDeposit(long id) {
        Map<String, Object> d = findRow(deposits, String.valueOf(id));
        if (d == null || !"WAITING".equals(d.get("status"))) {
            return false;
        }
        Account a = byId(num(d.get("customer_id")));
        if (a == null) {
            return false;
        }
        long accepted = num(d.get("nominal_accepted"));
        d.put("saldo_before", a.balance);
        a.balance += accepted;
        d.put("saldo_after", a.balance);
        d.put("status", "SUCCESS");
        d.put("updated_at", now());
        return true;
    }

    // ---- app content --------------------------------------------------------------------------

    Response asset(Request r, Account me) {
        Map<String, Object> asset = map(resolve(app.get("asset")));
        return Response.okWith("", "data", asset.get("data"), "dataAddon", asset.get("dataAddon"));
    }

    Response careCenter(Request r, Account me) {
        return Response.ok("", resolve(app.get("care_center")));
    }

    Response setting(Request r, Account me) {
        return Response.ok("", resolve(app.get("setting")));
    }

    Response banners(Request r, Account me) {
        return Response.ok("", resolve(app.get("banners")));
    }

    /** The information item of an id; a banner id gives the banner's item. */
    Response bannerById(Request r, Account me) {
        String id = r.pathVars.get("id");
        Map<String, Object> info = findRow(rows(app, "info"), id);
        if (info == null) {
            Map<String, Object> banner = findRow(rows(app, "banners"), id);
            if (banner != null && banner.get("information_id") != null) {
                info = findRow(rows(app, "info"), s(banner.get("information_id")));
            }
        }
        if (info == null) {
            return Response.fail(404, "Informasi tidak ditemukan");
        }
        return Response.okWith("", "info", resolve(info));
    }

    /** /info is a flat page: data (the list) and next_page_url sit at the top level. */
    @SuppressWarnings("unchecked")
    Response info(Request r, Account me) {
        List<Map<String, Object>> all = (List<Map<String, Object>>) resolve(rows(app, "info"));
        return Response.okWith("", paginate(all, r, "info"));
    }

    Response reportCategories(Request r, Account me) {
        return Response.okWith("", "categories", resolve(app.get("report_categories")));
    }

    Response submitReport(Request r, Account me) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String category = r.str("category");
        boolean known = false;
        for (Map<String, Object> c : rows(app, "report_categories")) {
            known |= s(c.get("key")).equals(category);
        }
        if (category.isEmpty() || category.equals("null")) {
            addError(errors, "category", "Kategori wajib dipilih");
        } else if (!known) {
            addError(errors, "category", "Kategori tidak dikenal");
        }
        String content = r.str("content");
        if (content.isEmpty()) {
            addError(errors, "content", "Isi laporan wajib diisi");
        } else if (content.length() < 10) {
            addError(errors, "content", "Isi laporan minimal 10 karakter");
        }
        if (!errors.isEmpty()) {
            return Response.invalid(errors);
        }
        Map<String, Object> row = Json.obj("id", newId(), "customer_id", me.id, "category", category,
                "content", content, "created_at", now());
        reports.add(row);
        return Response.ok("Laporan berhasil dikirim", row);
    }

    Response verifyMethods(Request r, Account me) {
        return Response.ok("", resolve(app.get("verify_methods")));
    }

    Response faq(Request r, Account me) {
        return Response.ok("", resolve(app.get("faq")));
    }

    Response tos(Request r, Account me) {
        return Response.ok("", resolve(app.get("tos")));
    }

    // ---- sign in, register, OTP --------------------------------------------------------------

    /** {phone_number}: a registered number answers data without err_code. */
    Response checkPhone(Request r, Account me) {
        String phone = normPhone(r.first("phone_number", "phone"));
        if (phone.length() < 9) {
            return Response.invalid(errors("phone_number", "Nomor ponsel tidak valid"));
        }
        Account a = find(phone);
        if (a == null) {
            return Response.ok("Nomor ponsel belum terdaftar",
                    Json.obj("err_code", "ERR_NOT_REGISTERED", "phone_number", phone));
        }
        return Response.ok("Nomor ponsel terdaftar",
                Json.obj("phone_number", a.phone, "name", a.name, "has_pin", a.pin != null));
    }

    /** POST auth/register: with pin it registers, with full_name it validates, else checks the phone. */
    Response registerOrCheck(Request r, Account me) {
        if (r.has("pin") || r.has("pin_confirmation")) {
            return register(r, me);
        }
        if (r.has("full_name")) {
            return validateRegistration(r, me);
        }
        return checkPhone(r, me);
    }

    private Map<String, Object> registrationErrors(Request r) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String name = r.first("full_name", "name");
        String phone = normPhone(r.first("phone_number", "phone"));
        if (name.isEmpty()) {
            addError(errors, "full_name", "Nama lengkap wajib diisi");
        }
        if (phone.length() < 10 || phone.length() > 14) {
            addError(errors, "phone_number", "Nomor ponsel tidak valid");
        } else if (find(phone) != null) {
            addError(errors, "phone_number", "Nomor telah terdaftar!");
        }
        String referrer = r.str("referrer_code");
        if (!referrer.isEmpty() && !referrer.equals("null") && byAffiliate(referrer) == null) {
            addError(errors, "referrer_code", "Kode referral tidak ditemukan");
        }
        return errors;
    }

    Response validateRegistration(Request r, Account me) {
        Map<String, Object> errors = registrationErrors(r);
        if (!errors.isEmpty()) {
            return Response.invalid(errors);
        }
        return Response.ok("Data pendaftaran valid", Json.obj("phone_number", normPhone(r.first("phone_number", "phone")),
                "full_name", r.first("full_name", "name")));
    }

    Response register(Request r, Account me) {
        Map<String, Object> errors = registrationErrors(r);
        String pin = r.str("pin");
        if (!pin.matches("\\d{6}")) {
            addError(errors, "pin", "PIN harus 6 angka");
        } else if (r.has("pin_confirmation") && !pin.equals(r.str("pin_confirmation"))) {
            addError(errors, "pin", "Konfirmasi PIN tidak cocok");
        }
        if (!errors.isEmpty()) {
            return Response.invalid(errors);
        }
        String referrer = r.str("referrer_code");
        Account upline = referrer.isEmpty() || referrer.equals("null") ? null : byAffiliate(referrer);
        Account a = newAccount(r.first("full_name", "name"), normPhone(r.first("phone_number", "phone")),
                upline == null ? null : upline.affiliateId);
        a.pin = pin;
        return Response.ok("Pendaftaran berhasil", a.toJson());
    }

    private Account newAccount(String name, String phone, String referredBy) {
        Account a = new Account();
        a.id = nextAccountId++;
        a.name = name;
        a.phone = phone;
        a.referredBy = referredBy;
        String letters = name.replaceAll("[^A-Za-z]", "").toUpperCase();
        a.affiliateId = (letters.length() > 4 ? letters.substring(0, 4) : letters) + a.id + digits(2);
        a.createdAt = now();
        a.updatedAt = a.createdAt;
        accounts.put(phone, a);
        return a;
    }

    private Response issueOtp(Account a, String purpose, String senderId) {
        String method = "WhatsApp";
        if (!senderId.isEmpty()) {
            boolean known = false;
            for (Map<String, Object> m : rows(app, "verify_methods")) {
                if (s(m.get("id")).equals(senderId)) {
                    known = true;
                    method = s(m.get("name"));
                }
            }
            if (!known) {
                return Response.invalid(errors("sender_id", "Metode verifikasi tidak dikenal"));
            }
        }
        Otp otp = new Otp();
        otp.code = digits(6);
        otp.purpose = purpose;
        otp.expiresAt = System.currentTimeMillis() + OTP_LIFETIME_MS;
        otps.put(a.phone, otp);
        otpSink.accept(a.phone, otp.code);
        String masked = a.phone.length() > 6
                ? a.phone.substring(0, 4) + "****" + a.phone.substring(a.phone.length() - 3) : a.phone;
        return Response.ok("Kode OTP telah dikirim melalui " + method + " ke " + masked,
                Json.obj("phone_number", a.phone, "sender_id", senderId, "expired_in", OTP_LIFETIME_MS / 1000));
    }

    /**
     * {phone_number[, pin], sender_id}: with a PIN the code is for signing in (the PIN must be
     * right); without, it is for resetting the PIN. With a bearer token and no phone, it is for the
     * signed-in account's own changes.
     */
    Response requestOtp(Request r, Account me) {
        String phone = r.first("phone_number", "phone");
        String senderId = r.first("sender_id", "method", "verify_method");
        if (phone.isEmpty()) {
            Account a = signedIn(r.token());
            if (a == null) {
                return r.token() != null ? Response.unauthenticated()
                        : Response.invalid(errors("phone_number", "Nomor ponsel wajib diisi"));
            }
            return issueOtp(a, "account", senderId);
        }
        Account a = find(phone);
        if (a == null) {
            return Response.fail(404, "Nomor ponsel belum terdaftar");
        }
        if (r.has("pin")) {
            Response bad = checkPin(a, r.str("pin"));
            if (bad != null) {
                return bad;
            }
            return issueOtp(a, "login", senderId);
        }
        return issueOtp(a, "reset", senderId);
    }

    private Otp validOtp(Account a, String code, Map<String, Object> failure) {
        Otp otp = otps.get(a.phone);
        if (otp == null || System.currentTimeMillis() > otp.expiresAt) {
            failure.put("message", "Kode OTP tidak berlaku, minta kode baru");
            return null;
        }
        if (!otp.code.equals(code)) {
            otp.wrongTries++;
            if (otp.wrongTries >= 3) {
                otps.remove(a.phone);
                failure.put("message", "Kode OTP salah 3 kali, minta kode baru");
            } else {
                failure.put("message", "Kode OTP salah");
            }
            return null;
        }
        return otp;
    }

    /**
     * POST auth/login/verify, which the app uses for several bodies:
     * {full_name,..,pin,pin_confirmation} registers; {phone_number,code[,pin]} checks an OTP code
     * (a sign-in code with the PIN signs in; a reset code with a new PIN resets it and signs in;
     * a reset code alone is confirmed); {phone_number,pin} checks the PIN; with a bearer token,
     * {code} confirms the account's code and {pin} sets a new PIN.
     */
    Response verify(Request r, Account me) {
        if (r.has("full_name") || r.has("pin_confirmation")) {
            return register(r, me);
        }
        boolean hasPhone = r.has("phone_number") || r.has("phone");
        if (r.has("code") && hasPhone) {
            return verifyPhoneCode(r, me);
        }
        if (hasPhone) {
            return verifyPin(r, me);
        }
        Account a = signedIn(r.token());
        if (a == null) {
            return Response.unauthenticated();
        }
        if (r.has("code")) {
            return verifyCode(r, a);
        }
        if (r.has("pin")) {
            return setPin(r, a);
        }
        return Response.invalid(errors("code", "Kode OTP wajib diisi"));
    }

    /** {phone_number,pin}: the PIN step of signing in. */
    Response verifyPin(Request r, Account me) {
        Account a = find(r.first("phone_number", "phone"));
        if (a == null) {
            return Response.fail(404, "Nomor ponsel belum terdaftar");
        }
        if (a.pin == null) {
            return Response.fail(422, "PIN belum dibuat, gunakan menu Lupa PIN");
        }
        Response bad = checkPin(a, r.str("pin"));
        if (bad != null) {
            return bad;
        }
        return Response.ok("PIN benar, lanjutkan verifikasi OTP", Json.obj("phone_number", a.phone, "name", a.name));
    }

    /** {phone_number,code[,pin]}. */
    Response verifyPhoneCode(Request r, Account me) {
        Account a = find(r.first("phone_number", "phone"));
        if (a == null) {
            return Response.fail(404, "Nomor ponsel belum terdaftar");
        }
        Map<String, Object> failure = new LinkedHashMap<>();
        Otp otp = validOtp(a, r.str("code"), failure);
        if (otp == null) {
            return Response.fail(422, s(failure.get("message")));
        }
        String pin = r.str("pin");
        if ("reset".equals(otp.purpose)) {
            if (pin.isEmpty()) {
                return Response.ok("Kode OTP benar, silakan buat PIN baru", Json.obj("phone_number", a.phone));
            }
            if (!pin.matches("\\d{6}")) {
                return Response.invalid(errors("pin", "PIN harus 6 angka"));
            }
            a.pin = pin;
            a.updatedAt = now();
            otps.remove(a.phone);
            return signedIn(a, "PIN berhasil diubah");
        }
        if (a.pin == null || !a.pin.equals(pin)) {
            return Response.fail(422, "PIN yang Anda masukkan salah");
        }
        otps.remove(a.phone);
        return signedIn(a, "Login berhasil");
    }

    /** A new session for the account: its token fields and its data. */
    private Response signedIn(Account a, String message) {
        Map<String, Object> fields = login(a);
        fields.put("data", a.toJson());
        return Response.okWith(message, fields);
    }

    /** Bearer + {code}: confirms the code sent for the account's own change. */
    Response verifyCode(Request r, Account me) {
        Map<String, Object> failure = new LinkedHashMap<>();
        Otp otp = validOtp(me, r.str("code"), failure);
        if (otp == null) {
            return Response.fail(422, s(failure.get("message")));
        }
        return Response.ok("Kode OTP benar", Json.obj("phone_number", me.phone));
    }

    /** Bearer + {pin}: sets a new six-digit PIN. */
    Response setPin(Request r, Account me) {
        String pin = r.str("pin");
        if (!pin.matches("\\d{6}")) {
            return Response.invalid(errors("pin", "PIN harus 6 angka"));
        }
        me.pin = pin;
        me.updatedAt = now();
        otps.remove(me.phone);
        return Response.ok("PIN berhasil diubah", me.toJson());
    }

    Response logout(Request r, Account me) {
        String token = r.token();
        tokens.remove(token);
        sessions.values().removeIf(t -> t.equals(token));
        return Response.ok("Berhasil keluar", null);
    }

    Response deleteAccount(Request r, Account me) {
        String reason = r.str("reason");
        if (reason.isEmpty()) {
            return Response.invalid(errors("reason", "Alasan wajib diisi"));
        }
        me.deleted = true;
        me.updatedAt = now();
        tokens.values().removeIf(id -> id == me.id);
        accounts.remove(me.phone);
        accounts.put(me.phone + "#deleted-" + me.id, me);
        return Response.ok("Akun berhasil dihapus", null);
    }

    Response syncSession(Request r, Account me) {
        String session = r.str("session_id");
        String firebase = r.str("firebase_token");
        if (firebase.isEmpty()) {
            return Response.invalid(errors("firebase_token", "Token wajib diisi"));
        }
        if (!session.isEmpty() && sessions.containsKey(session)) {
            Account owner = signedIn(sessions.get(session));
            if (owner != null && owner.id != me.id) {
                return Response.fail(403, "Sesi bukan milik akun ini");
            }
        }
        me.firebaseToken = firebase;
        return Response.ok("Sesi diperbarui", Json.obj("session_id", session));
    }

    // ---- account -------------------------------------------------------------------------------

    Response customer(Request r, Account me) {
        return Response.ok("Data customer", me.toJson());
    }

    Response pinTrx(Request r, Account me) {
        String v = r.first("pin_trx", "status");
        boolean on = v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("ENABLED");
        boolean off = v.equals("0") || v.equalsIgnoreCase("false") || v.equalsIgnoreCase("DISABLED");
        if (!on && !off) {
            return Response.invalid(errors("pin_trx", "Nilai pin_trx harus 1 atau 0"));
        }
        me.pinTrx = on ? "ENABLED" : "DISABLED";
        me.updatedAt = now();
        return Response.ok(on ? "PIN transaksi diaktifkan" : "PIN transaksi dinonaktifkan", me.toJson());
    }

    Response changePassword(Request r, Account me) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String old = r.str("old_password");
        String pass = r.str("password");
        if (me.password != null && !me.password.equals(old)) {
            addError(errors, "old_password", "Password lama salah");
        }
        if (pass.length() < 8) {
            addError(errors, "password", "Password minimal 8 karakter");
        } else if (!pass.equals(r.str("password_confirmation"))) {
            addError(errors, "password", "Konfirmasi password tidak cocok");
        }
        if (!errors.isEmpty()) {
            return Response.invalid(errors);
        }
        me.password = pass;
        me.updatedAt = now();
        return Response.ok("Password berhasil diubah", null);
    }

    Response securityQuestion(Request r, Account me) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String pin = r.str("pin");
        if (pin.isEmpty()) {
            addError(errors, "pin", "PIN wajib diisi");
        } else if (me.pin == null || !me.pin.equals(pin)) {
            addError(errors, "pin", "PIN salah");
        }
        if (r.str("security_question").isEmpty()) {
            addError(errors, "security_question", "Pertanyaan wajib dipilih");
        }
        if (r.str("security_answer").isEmpty()) {
            addError(errors, "security_answer", "Jawaban wajib diisi");
        }
        if (!errors.isEmpty()) {
            return Response.invalid(errors);
        }
        me.securityQuestion = r.str("security_question");
        me.securityAnswer = r.str("security_answer");
        me.updatedAt = now();
        return Response.ok("Pertanyaan keamanan berhasil disimpan", null);
    }

    Response updateOutlet(Request r, Account me) {
        String name = r.str("name");
        if (name.isEmpty()) {
            return Response.invalid(errors("name", "Nama outlet wajib diisi"));
        }
        if (name.length() > 50) {
            return Response.invalid(errors("name", "Nama outlet maksimal 50 karakter"));
        }
        me.name = name;
        me.updatedAt = now();
        return Response.ok("Nama outlet berhasil diubah", me.toJson());
    }

    Response upgrade(Request r, Account me) {
        if ("Premium".equals(me.role)) {
            return Response.fail(422, "Akun Anda sudah Premium");
        }
        long cost = settingLong("biaya_upgrade_premium");
        Response poor = checkBalance(me, cost);
        if (poor != null) {
            return poor;
        }
        me.balance -= cost;
        me.role = "Premium";
        me.updatedAt = now();
        creditUpline(me, cost, "UPGRADE", "Bonus upgrade Premium " + me.name,
                settingLong("komisi_upgrade_premium_from_referral"));
        return Response.ok("Akun berhasil di-upgrade ke Premium", me.toJson());
    }

    Response verification(Request r, Account me) {
        if ("APPROVED".equals(me.verifiedStatus)) {
            return Response.fail(422, "Akun sudah terverifikasi");
        }
        if ("PROCESS".equals(me.verifiedStatus)) {
            return Response.fail(422, "Data Anda sedang diperiksa");
        }
        Map<String, Object> errors = new LinkedHashMap<>();
        if (!r.str("nomor_ektp").matches("\\d{16}")) {
            addError(errors, "nomor_ektp", "Nomor e-KTP harus 16 angka");
        }
        if (r.str("nama_ibu_kandung").isEmpty()) {
            addError(errors, "nama_ibu_kandung", "Nama ibu kandung wajib diisi");
        }
        String[][] parts = {{"foto_ektp", "Foto e-KTP"}, {"foto_wajah", "Foto selfie"},
            {"foto_ektp_wajah", "Foto selfie dengan e-KTP"}};
        for (String[] part : parts) {
            Integer size = r.files.get(part[0]);
            if (size == null || size == 0) {
                addError(errors, part[0], part[1] + " wajib diunggah");
            }
        }
        if (!errors.isEmpty()) {
            return Response.invalid(errors);
        }
        me.ktpNumber = r.str("nomor_ektp");
        me.motherName = r.str("nama_ibu_kandung");
        me.verifiedStatus = "PROCESS";
        me.updatedAt = now();
        return Response.ok("Data diri berhasil dikirim dan sedang diperiksa", me.toJson());
    }

    // ---- prepaid -------------------------------------------------------------------------------

    Response prabayarCategories(Request r, Account me) {
        return Response.ok("", resolve(catalog.get("prabayar_categories")));
    }

    Response pascabayarCategories(Request r, Account me) {
        return Response.ok("", resolve(catalog.get("pascabayar_categories")));
    }

    /**
     * Operators of a category ({category_id}, also prabayar_category_id or id), narrowed by a
     * number or its first four digits ({prefix}, also phone, phone_number, destination) when the
     * category works by prefix.
     */
    Response operators(Request r, Account me) {
        String category = r.first("category_id", "prabayar_category_id", "id", "category");
        String number = normPhone(r.first("prefix", "phone", "phone_number", "destination", "no_hp", "number"));
        String prefix = number.length() >= 4 ? number.substring(0, 4) : "";
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> op : rows(catalog, "operators")) {
            if (!category.isEmpty() && !s(op.get("prabayar_category_id")).equals(category)
                    && !categoryCode(op).equalsIgnoreCase(category)) {
                continue;
            }
            String prefixes = s(op.get("prefix"));
            if (!prefix.isEmpty() && !prefixes.isEmpty() && !(("," + prefixes + ",").contains("," + prefix + ","))) {
                continue;
            }
            out.add(resolve(op));
        }
        return Response.ok(out.isEmpty() ? "Operator tidak ditemukan" : "", out);
    }

    private String categoryCode(Map<String, Object> op) {
        Map<String, Object> category = findRow(rows(catalog, "prabayar_categories"), s(op.get("prabayar_category_id")));
        return category == null ? "" : s(category.get("product_id"));
    }

    Response products(Request r, Account me) {
        String operator = r.first("operator_id", "id");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : rows(catalog, "products")) {
            if (operator.isEmpty() || s(p.get("operator_id")).equals(operator)) {
                Map<String, Object> copy = map(resolve(p));
                copy.remove("operator_id");
                out.add(copy);
            }
        }
        return Response.ok(out.isEmpty() ? "Produk tidak ditemukan" : "", out);
    }

    private Map<String, Object> product(String code) {
        for (Map<String, Object> p : rows(catalog, "products")) {
            if (s(p.get("product_id")).equalsIgnoreCase(code) || s(p.get("id")).equals(code)) {
                return p;
            }
        }
        return null;
    }

    /** {no_pelanggan}: the PLN customer behind a meter number. */
    Response prabayarInquiry(Request r, Account me) {
        String number = r.first("no_pelanggan", "customer_number", "destination").replaceAll("[^0-9]", "");
        if (number.isEmpty()) {
            return Response.invalid(errors("no_pelanggan", "Nomor pelanggan wajib diisi"));
        }
        for (Map<String, Object> c : rows(catalog, "pln_customers")) {
            if (s(c.get("no_pelanggan")).equals(number)) {
                return Response.ok("", resolve(c));
            }
        }
        return Response.fail(404, "Nomor pelanggan " + number + " tidak ditemukan");
    }

    /** {destination,pin,price_selling,product_id}: checks, debits the price and records it. */
    Response prabayarPurchase(Request r, Account me) {
        Map<String, Object> p = product(r.first("product_id", "sku"));
        if (p == null) {
            return Response.fail(404, "Produk tidak ditemukan");
        }
        if (!"ACTIVE".equals(s(p.get("status")))) {
            return Response.fail(422, "Produk " + s(p.get("product_name")) + " sedang gangguan");
        }
        String destination = r.first("destination", "no_pelanggan").replaceAll("[^0-9]", "");
        if (destination.length() < 6) {
            return Response.invalid(errors("destination", "Nomor tujuan tidak valid"));
        }
        Response bad = checkTrxPin(me, r);
        if (bad != null) {
            return bad;
        }
        long price = num(p.get("price"));
        bad = checkBalance(me, price);
        if (bad != null) {
            return bad;
        }
        long selling = r.amount("price_selling") > 0 ? r.amount("price_selling") : price;
        Map<String, Object> row = recordPrabayar(me, destination, s(p.get("product_id")), s(p.get("product_name")),
                price, selling, num(p.get("cashback")));
        return Response.ok("Pembelian " + p.get("product_name") + " ke " + destination + " berhasil", row);
    }

    private Map<String, Object> recordPrabayar(Account me, String destination, String productId, String productName,
                                               long price, long selling, long cashback) {
        long before = me.balance;
        me.balance -= price;
        long id = newId();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("balance_after_trx", me.balance);
        row.put("balance_before_trx", before);
        row.put("biaya_admin", 0L);
        row.put("cashback", cashback);
        row.put("created_at", now());
        row.put("customer_id", me.id);
        row.put("destination", destination);
        row.put("id", id);
        row.put("message", "Transaksi " + productName + " ke " + destination + " berhasil");
        row.put("price", price);
        row.put("price_selling", selling);
        row.put("product_id", productId);
        row.put("product_name", productName);
        row.put("profit", Math.max(0, selling - price));
        row.put("ref_id", "TRX" + id);
        row.put("sender", me.phone);
        row.put("serial_number", digits(16));
        row.put("status", "SUCCESS");
        row.put("updated_at", now());
        row.put("vendor_id", "STUB");
        row.put("vendor_replay", "SUKSES");
        row.put("via", "APP");
        prabayar.add(row);
        creditUpline(me, price, "TRANSACTION", "Komisi transaksi " + productName + " oleh " + me.name,
                settingLong("komisi_transaction_referral_premium"));
        return row;
    }

    // ---- postpaid ------------------------------------------------------------------------------

    /** {category_id}: the postpaid products of a category (by id or code). */
    Response pascabayarProducts(Request r, Account me) {
        String category = r.first("category_id", "id");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : rows(catalog, "pascabayar_products")) {
            if (category.isEmpty() || s(p.get("category_id")).equals(category)
                    || s(p.get("category_code")).equalsIgnoreCase(category)) {
                Map<String, Object> copy = map(resolve(p));
                copy.remove("category_id");
                copy.remove("category_code");
                out.add(copy);
            }
        }
        return Response.ok(out.isEmpty() ? "Produk tidak ditemukan" : "", out);
    }

    /** {no_pelanggan,product_id}: the open bill of a customer number, held under a new invoice. */
    Response pascabayarInquiry(Request r, Account me) {
        String number = r.str("no_pelanggan").replaceAll("[^0-9]", "");
        String productKey = r.str("product_id");
        Map<String, Object> product = null;
        for (Map<String, Object> p : rows(catalog, "pascabayar_products")) {
            if (s(p.get("id")).equals(productKey) || s(p.get("product_id")).equalsIgnoreCase(productKey)) {
                product = p;
            }
        }
        if (product == null) {
            return Response.failWithDescription(404, "Produk tidak ditemukan", "Produk tidak ditemukan");
        }
        if (number.isEmpty()) {
            return Response.failWithDescription(422, "Nomor pelanggan wajib diisi", "Nomor pelanggan wajib diisi");
        }
        Map<String, Object> bill = null;
        for (Map<String, Object> b : rows(catalog, "bills")) {
            if (s(b.get("product_id")).equalsIgnoreCase(s(product.get("product_id")))
                    && s(b.get("no_pelanggan")).equals(number)) {
                bill = b;
            }
        }
        if (bill == null) {
            return Response.failWithDescription(404, "Tagihan tidak ditemukan",
                    "Nomor pelanggan " + number + " tidak memiliki tagihan " + product.get("product_name"));
        }
        String billKey = product.get("product_id") + "/" + number + "/" + bill.get("periode");
        if (paidBills.containsKey(billKey)) {
            return Response.failWithDescription(422, "Tagihan sudah lunas",
                    "Tagihan " + bill.get("periode") + " untuk " + number + " sudah lunas");
        }
        long amount = num(bill.get("jumlah_tagihan"));
        long admin = num(product.get("fee"));
        long cashback = num(product.get("cashback"));
        long invoice = newId();
        Map<String, Object> inq = new LinkedHashMap<>();
        inq.put("biaya_admin", String.valueOf(admin));
        inq.put("cashback", cashback);
        inq.put("description", product.get("product_name") + " " + bill.get("periode"));
        inq.put("detail", resolve(bill.get("detail") == null ? new ArrayList<>() : bill.get("detail")));
        inq.put("fee", admin);
        inq.put("invoice", invoice);
        inq.put("jumlah_tagihan", String.valueOf(amount));
        inq.put("nama_pelanggan", bill.get("nama_pelanggan"));
        inq.put("no_pelanggan", number);
        inq.put("periode", bill.get("periode"));
        inq.put("total_bayar", amount + admin - cashback);
        inq.put("total_tagihan", String.valueOf(amount + admin));
        Map<String, Object> held = new LinkedHashMap<>(inq);
        held.put("_customer_id", me.id);
        held.put("_bill_key", billKey);
        held.put("_product_id", product.get("product_id"));
        held.put("_product_name", product.get("product_name"));
        inquiries.put(invoice, held);
        return Response.ok("Tagihan ditemukan", inq);
    }

    /** {pin,invoice}: pays an inquired bill. */
    Response payBill(Request r, Account me) {
        long invoice = r.amount("invoice");
        Map<String, Object> inq = inquiries.get(invoice);
        if (inq == null || num(inq.get("_customer_id")) != me.id) {
            return Response.failWithDescription(404, "Invoice tidak ditemukan", "Lakukan cek tagihan terlebih dahulu");
        }
        String billKey = s(inq.get("_bill_key"));
        if (paidBills.containsKey(billKey)) {
            return Response.failWithDescription(422, "Tagihan sudah lunas", "Tagihan ini sudah dibayar");
        }
        Response bad = checkTrxPin(me, r);
        if (bad != null) {
            return bad;
        }
        long total = num(inq.get("total_bayar"));
        bad = checkBalance(me, total);
        if (bad != null) {
            return bad;
        }
        long before = me.balance;
        me.balance -= total;
        // The inquiry stays: paying its invoice again is answered "already paid".
        paidBills.put(billKey, Boolean.TRUE);
        long id = newId();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("customer_id", String.valueOf(me.id));
        row.put("ref_id", "PAY" + id);
        row.put("vendor_id", "STUB");
        row.put("product_id", inq.get("_product_id"));
        row.put("product_name", inq.get("_product_name"));
        row.put("no_pelanggan", inq.get("no_pelanggan"));
        row.put("nama_pelanggan", inq.get("nama_pelanggan"));
        row.put("bill_invoice", String.valueOf(invoice));
        row.put("bill_periode", inq.get("periode"));
        row.put("bill_tagihan", inq.get("jumlah_tagihan"));
        row.put("bill_admin", inq.get("biaya_admin"));
        row.put("bill_total_tagihan", inq.get("total_tagihan"));
        row.put("bill_fee", s(inq.get("fee")));
        row.put("bill_total_bayar", String.valueOf(total));
        row.put("bill_detail", Json.write(inq.get("detail")));
        row.put("cashback", s(inq.get("cashback")));
        row.put("profit", "0");
        row.put("message", "Pembayaran " + inq.get("_product_name") + " " + inq.get("no_pelanggan") + " berhasil");
        row.put("serial_number", digits(20));
        // A paid bill is PAID: the app's postpaid history maps PAID to "Berhasil" (SUCCESS is
        // the prepaid purchases' status, and reads "Gagal" there).
        row.put("status", "PAID");
        row.put("via", "APP");
        row.put("sender", me.phone);
        row.put("balance_before_trx", String.valueOf(before));
        row.put("balance_after_trx", String.valueOf(me.balance));
        row.put("updated_by", null);
        row.put("created_at", now());
        row.put("updated_at", now());
        pascabayar.add(row);
        creditUpline(me, total, "TRANSACTION", "Komisi pembayaran " + inq.get("_product_name") + " oleh " + me.name,
                settingLong("komisi_transaction_referral_premium"));
        return Response.ok(s(row.get("message")), row);
    }

    // ---- omni (browser purchase) -----------------------------------------------------------

    /** The shop page an operator's url_omni opens: one link per package to the payment URL. */
    Response omniPage(Request r, Account me) {
        String operator = r.pathVars.get("id");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>Omni</title></head><body><h1>Pilih paket</h1><ul>");
        for (Map<String, Object> p : rows(catalog, "omni_products")) {
            if (!s(p.get("operator_id")).equals(operator)) {
                continue;
            }
            html.append("<li><a id=\"").append(p.get("code")).append("\" href=\"").append(baseUrl)
                    .append("omni/pay/").append(p.get("code")).append("\">").append(p.get("name"))
                    .append(" - ").append(rupiah(num(p.get("price")))).append("</a></li>");
        }
        return Response.html(html.append("</ul></body></html>").toString());
    }

    Response omniPay(Request r, Account me) {
        return Response.html("<!DOCTYPE html><html><body><p>Memproses " + r.pathVars.get("code") + "</p></body></html>");
    }

    private Map<String, Object> omniProduct(String code) {
        for (Map<String, Object> p : rows(catalog, "omni_products")) {
            if (s(p.get("code")).equalsIgnoreCase(code)) {
                return p;
            }
        }
        return null;
    }

    /**
     * {payment_code}: the package code, i.e. the last path segment of the payment URL (also read
     * as code, product_code, customer_id, order_id or id).
     */
    Response omniInquiry(Request r, Account me) {
        String code = r.first("payment_code", "code", "product_code", "customer_id", "order_id", "id");
        Map<String, Object> p = omniProduct(code);
        if (p == null) {
            return Response.fail(404, "Paket " + code + " tidak ditemukan");
        }
        String invoice = "OMNI" + newId();
        long price = num(p.get("price"));
        List<Object> detail = new ArrayList<>();
        detail.add(Json.obj("key", "Produk", "value", p.get("name"), "key_bold", false, "value_bold", false));
        detail.add(Json.obj("key", "Keterangan", "value", p.get("description"), "key_bold", false, "value_bold", false));
        detail.add(Json.obj("key", "Harga", "value", rupiah(price), "key_bold", true, "value_bold", true));
        omniInvoices.put(invoice, Json.obj("code", p.get("code"), "price", price, "customer_id", me.id,
                "name", p.get("name"), "destination", r.first("phone_number", "destination", "phone")));
        return Response.okWith("", "description", p.get("description"), "detail", detail,
                "price", String.valueOf(price), "invoice", invoice);
    }

    /** {invoice,pin,price_selling}: pays an omni invoice; recorded with the prepaid purchases. */
    Response omniPurchase(Request r, Account me) {
        String invoice = r.str("invoice");
        Map<String, Object> inv = omniInvoices.get(invoice);
        if (inv == null || num(inv.get("customer_id")) != me.id) {
            return Response.fail(404, "Invoice tidak ditemukan");
        }
        Response bad = checkTrxPin(me, r);
        if (bad != null) {
            return bad;
        }
        long price = num(inv.get("price"));
        bad = checkBalance(me, price);
        if (bad != null) {
            return bad;
        }
        omniInvoices.remove(invoice);
        long selling = r.amount("price_selling") > 0 ? r.amount("price_selling") : price;
        String destination = s(inv.get("destination")).isEmpty() ? me.phone : s(inv.get("destination"));
        Map<String, Object> row = recordPrabayar(me, destination, s(inv.get("code")), s(inv.get("name")), price, selling, 0);
        return Response.ok("Pembelian " + inv.get("name") + " sedang diproses", row);
    }

    // ---- history -------------------------------------------------------------------------------

    private static boolean ownedBy(Map<String, Object> row, Account me) {
        return s(row.get("customer_id")).equals(String.valueOf(me.id));
    }

    Response historyPrabayar(Request r, Account me) {
        return Response.ok("", page(prabayar, r, "transaction/prabayar", row -> ownedBy(row, me)));
    }

    Response historyPascabayar(Request r, Account me) {
        return Response.ok("", page(pascabayar, r, "transaction/pascabayar", row -> ownedBy(row, me)));
    }

    /** POST/GET transaction/{transaction}/{id}: one transaction of the account. */
    Response transactionDetail(Request r, Account me) {
        String type = r.pathVars.get("transaction");
        String id = r.pathVars.get("id");
        List<Map<String, Object>> source;
        switch (type) {
            case "prabayar": source = prabayar; break;
            case "pascabayar": source = pascabayar; break;
            case "deposit": return depositDetail(r, me);
            case "transfer": return transferDetail(r, me);
            case "sendmoney": return sendmoneyDetail(r, me);
            default: return Response.fail(404, "Jenis transaksi tidak dikenal");
        }
        Map<String, Object> row = findRow(source, id);
        if (row == null || !ownedBy(row, me)) {
            return Response.fail(404, "Transaksi tidak ditemukan");
        }
        return Response.ok("", row);
    }

    // ---- deposit -------------------------------------------------------------------------------

    Response paymentMethods(Request r, Account me) {
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> g : rows(catalog, "payment_groups")) {
            List<Object> banks = new ArrayList<>();
            for (Object o : list(g.get("data"))) {
                Map<String, Object> m = map(resolve(o));
                Map<String, Object> bank = new LinkedHashMap<>();
                for (String key : new String[] {"type_payment", "payment_id", "payment_name", "payment_description",
                        "status", "biaya_layanan", "vendor_payment", "logo"}) {
                    bank.put(key, m.get(key) == null ? null : s(m.get(key)));
                }
                banks.add(bank);
            }
            groups.add(Json.obj("caption", g.get("caption"), "data", banks));
        }
        return Response.ok("", groups);
    }

    private Map<String, Object> paymentMethod(String paymentId) {
        for (Map<String, Object> g : rows(catalog, "payment_groups")) {
            for (Object o : list(g.get("data"))) {
                Map<String, Object> m = map(o);
                if (s(m.get("payment_id")).equalsIgnoreCase(paymentId)) {
                    return m;
                }
            }
        }
        return null;
    }

    /** {payment_id,type_payment,vendor_payment,nominal}: a pending payment with its VA number. */
    Response deposit(Request r, Account me) {
        Map<String, Object> m = paymentMethod(r.first("payment_id", "product_payment_id"));
        if (m == null) {
            return Response.fail(404, "Metode pembayaran tidak ditemukan");
        }
        long nominal = r.amount("nominal");
        long min = num(m.get("min_topup"));
        long max = num(m.get("max_topup"));
        if (nominal <= 0) {
            return Response.invalid(errors("nominal", "Nominal wajib diisi"));
        }
        if (nominal < min) {
            return Response.fail(422, "Minimal deposit " + rupiah(min));
        }
        if (max > 0 && nominal > max) {
            return Response.fail(422, "Maksimal deposit " + rupiah(max));
        }
        for (Map<String, Object> d : deposits) {
            if (ownedBy(d, me) && "WAITING".equals(d.get("status")) && !expired(d)) {
                return Response.fail(422, "Masih ada deposit #" + d.get("id") + " yang belum dibayar");
            }
        }
        long fee = num(m.get("biaya_layanan"));
        long unique = "1".equals(s(m.get("unique_topup"))) ? 1 + random.nextInt(999) : 0;
        String number = s(m.get("va_prefix")) + me.phone.replaceAll("^0", "");
        if (s(m.get("va_prefix")).isEmpty()) {
            number = s(m.get("payment_number"));
        }
        long id = newId();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("customer_id", me.id);
        d.put("payment_id", m.get("id") == null ? id : num(m.get("id")));
        d.put("product_payment_id", s(m.get("payment_id")));
        d.put("payment_number", number);
        d.put("unique_topup", unique);
        d.put("biaya_layanan", fee);
        d.put("nominal_request", nominal);
        d.put("nominal_transfer", nominal + unique + fee);
        d.put("nominal_accepted", nominal + unique);
        d.put("description", "Deposit via " + m.get("payment_name"));
        d.put("saldo_before", me.balance);
        d.put("saldo_after", me.balance);
        d.put("status", "WAITING");
        d.put("expired_time", later(24 * 60));
        d.put("updated_by", null);
        d.put("created_at", now());
        d.put("updated_at", now());
        d.put("type", s(m.get("type_payment")));
        deposits.add(d);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : d.entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v == null || e.getKey().equals("id") ? v : s(v));
        }
        return Response.ok("Deposit berhasil dibuat, segera lakukan pembayaran", out);
    }

    private static boolean expired(Map<String, Object> d) {
        return LocalDateTime.parse(s(d.get("expired_time")), TIME).isBefore(LocalDateTime.now(ZONE));
    }

    /** A deposit as the app's DataHistoryDeposit, with its payment method (DataPayment). */
    private Map<String, Object> depositJson(Map<String, Object> d) {
        Map<String, Object> out = new LinkedHashMap<>(d);
        if ("WAITING".equals(d.get("status")) && expired(d)) {
            out.put("status", "EXPIRED");
        }
        Map<String, Object> m = paymentMethod(s(d.get("product_payment_id")));
        Map<String, Object> pay = new LinkedHashMap<>();
        Map<String, Object> src = m == null ? new LinkedHashMap<>() : map(resolve(m));
        pay.put("id", num(d.get("payment_id")));
        pay.put("automatic_mutation", s(src.getOrDefault("automatic_mutation", "1")));
        pay.put("end_time", s(src.getOrDefault("end_time", "23:59:59")));
        pay.put("how_to_use", src.get("how_to_use"));
        pay.put("max_topup", num(src.get("max_topup")));
        pay.put("min_topup", num(src.get("min_topup")));
        pay.put("payment_id", s(src.get("payment_id")));
        pay.put("payment_logo", s(src.get("logo")));
        pay.put("payment_name", s(src.get("payment_name")));
        pay.put("payment_number", s(d.get("payment_number")));
        pay.put("payment_owner", s(src.get("payment_owner")));
        pay.put("start_time", s(src.getOrDefault("start_time", "00:00:00")));
        pay.put("status", s(src.getOrDefault("status", "ACTIVE")));
        pay.put("type_payment", s(src.get("type_payment")));
        pay.put("unique_topup", s(src.getOrDefault("unique_topup", "0")));
        pay.put("qr_image", src.get("qr_image"));
        out.put("payment", pay);
        out.put("nominal_accepted", s(d.get("nominal_accepted")));
        return out;
    }

    Response depositHistory(Request r, Account me) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> d : deposits) {
            if (ownedBy(d, me)) {
                mine.add(depositJson(d));
            }
        }
        return Response.ok("", page(mine, r, "v2/transaction/deposit", row -> true));
    }

    Response depositDetail(Request r, Account me) {
        Map<String, Object> d = findRow(deposits, r.pathVars.get("id"));
        if (d == null || !ownedBy(d, me)) {
            return Response.fail(404, "Deposit tidak ditemukan");
        }
        return Response.ok("", depositJson(d));
    }

    // ---- bank transfer -----------------------------------------------------------------------

    Response sendmoneyProducts(Request r, Account me) {
        return Response.ok("", resolve(catalog.get("sendmoney_products")));
    }

    private Map<String, Object> sendmoneyProduct(String id) {
        for (Map<String, Object> p : rows(catalog, "sendmoney_products")) {
            if (s(p.get("product_id")).equalsIgnoreCase(id) || s(p.get("id")).equals(id)) {
                return p;
            }
        }
        return null;
    }

    private Response checkApproved(Account me) {
        if (!"APPROVED".equals(me.verifiedStatus)) {
            return Response.fail(403, "Akun belum terverifikasi, lengkapi verifikasi data diri");
        }
        return null;
    }

    /** Shared checks of validate and send; puts product, holder and amounts into out. */
    private Response checkSendmoney(Request r, Account me, Map<String, Object> out) {
        Response bad = checkApproved(me);
        if (bad != null) {
            return bad;
        }
        Map<String, Object> p = sendmoneyProduct(r.first("product_id", "bank"));
        if (p == null) {
            return Response.fail(404, "Bank tidak ditemukan");
        }
        String account = r.first("no_rekening", "account_number").replaceAll("[^0-9]", "");
        if (account.isEmpty()) {
            return Response.invalid(errors("no_rekening", "Nomor rekening wajib diisi"));
        }
        long nominal = r.amount("nominal");
        if (nominal < MIN_TRANSFER) {
            return Response.fail(422, "Minimal transfer " + rupiah(MIN_TRANSFER));
        }
        String holder = bankAccounts.get(s(p.get("product_id")) + "/" + account);
        if (holder == null) {
            return Response.fail(404, "Nomor rekening " + account + " tidak ditemukan di " + p.get("product_name"));
        }
        long fee = num(p.get("fee_admin"));
        bad = checkBalance(me, nominal + fee);
        if (bad != null) {
            return bad;
        }
        out.put("product", p);
        out.put("no_rekening", account);
        out.put("holder", holder);
        out.put("nominal", nominal);
        out.put("fee", fee);
        return null;
    }

    Response sendmoneyValidate(Request r, Account me) {
        Map<String, Object> v = new LinkedHashMap<>();
        Response bad = checkSendmoney(r, me, v);
        if (bad != null) {
            return bad;
        }
        Map<String, Object> p = map(v.get("product"));
        return Response.ok("Rekening ditemukan", Json.obj("no_rekening", v.get("no_rekening"),
                "account_holder", v.get("holder"), "fee_admin", s(v.get("fee")), "nominal", s(v.get("nominal")),
                "total", s(num(v.get("nominal")) + num(v.get("fee"))), "product_id", p.get("product_id"),
                "product_name", p.get("product_name")));
    }

    Response sendmoneySend(Request r, Account me) {
        Map<String, Object> v = new LinkedHashMap<>();
        Response bad = checkSendmoney(r, me, v);
        if (bad != null) {
            return bad;
        }
        bad = checkPin(me, r.str("pin"));
        if (bad != null) {
            return bad;
        }
        Map<String, Object> p = map(v.get("product"));
        long nominal = num(v.get("nominal"));
        long fee = num(v.get("fee"));
        long before = me.balance;
        me.balance -= nominal + fee;
        long id = newId();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("customer_id", String.valueOf(me.id));
        row.put("ref_id", "TRF" + id);
        row.put("product_id", s(p.get("product_id")));
        row.put("product_name", s(p.get("product_name")));
        row.put("no_rekening", s(v.get("no_rekening")));
        row.put("counter", "1");
        row.put("nama_rekening", s(v.get("holder")));
        row.put("nominal", String.valueOf(nominal));
        row.put("fee_admin", String.valueOf(fee));
        row.put("total", String.valueOf(nominal + fee));
        row.put("cashback", "0");
        row.put("message", "Transfer ke " + p.get("product_name") + " " + v.get("no_rekening") + " a.n. "
                + v.get("holder") + " berhasil");
        row.put("serial_number", digits(12));
        row.put("status", "SUCCESS");
        row.put("via", "APP");
        row.put("balance_before_trx", String.valueOf(before));
        row.put("balance_after_trx", String.valueOf(me.balance));
        row.put("updated_by", null);
        row.put("created_at", now());
        row.put("updated_at", now());
        sendmoney.add(row);
        return Response.ok(s(row.get("message")), row);
    }

    Response sendmoneyHistory(Request r, Account me) {
        return Response.ok("", page(sendmoney, r, "sendmoney/history", row -> ownedBy(row, me)));
    }

    Response sendmoneyDetail(Request r, Account me) {
        Map<String, Object> row = findRow(sendmoney, r.pathVars.get("id"));
        if (row == null || !ownedBy(row, me)) {
            return Response.fail(404, "Transaksi tidak ditemukan");
        }
        return Response.ok("", row);
    }

    // ---- member transfer ---------------------------------------------------------------------

    private Response checkMemberTransfer(Request r, Account me, Map<String, Object> out) {
        Response bad = checkApproved(me);
        if (bad != null) {
            return bad;
        }
        String phone = normPhone(r.first("phone", "phone_number"));
        if (phone.length() < 9) {
            return Response.invalid(errors("phone", "Nomor ponsel tujuan tidak valid"));
        }
        Account to = find(phone);
        if (to == null) {
            return Response.fail(404, "Nomor " + phone + " tidak terdaftar sebagai member");
        }
        if (to.id == me.id) {
            return Response.fail(422, "Tidak bisa transfer ke nomor sendiri");
        }
        long nominal = r.amount("nominal");
        if (nominal < MIN_TRANSFER) {
            return Response.fail(422, "Minimal transfer " + rupiah(MIN_TRANSFER));
        }
        bad = checkBalance(me, nominal);
        if (bad != null) {
            return bad;
        }
        out.put("to", to);
        out.put("nominal", nominal);
        return null;
    }

    Response transferCheck(Request r, Account me) {
        Map<String, Object> v = new LinkedHashMap<>();
        Response bad = checkMemberTransfer(r, me, v);
        if (bad != null) {
            return bad;
        }
        Account to = (Account) v.get("to");
        return Response.ok("Penerima ditemukan", Json.obj("name", to.name, "phone", to.phone,
                "nominal", s(v.get("nominal"))));
    }

    /** {nominal,phone,name,pin}: moves balance from the signed-in member to another. */
    Response transfer(Request r, Account me) {
        Map<String, Object> v = new LinkedHashMap<>();
        Response bad = checkMemberTransfer(r, me, v);
        if (bad != null) {
            return bad;
        }
        bad = checkPin(me, r.str("pin"));
        if (bad != null) {
            return bad;
        }
        Account to = (Account) v.get("to");
        long nominal = num(v.get("nominal"));
        me.balance -= nominal;
        to.balance += nominal;
        long id = newId();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("id_transaction", "TRS" + id);
        row.put("from_customer_id", String.valueOf(me.id));
        row.put("to_customer_id", String.valueOf(to.id));
        row.put("date", now());
        row.put("time", now());
        row.put("transfer_method", "SALDO");
        row.put("fee", "0");
        row.put("nominal", String.valueOf(nominal));
        row.put("status", "Berhasil");
        row.put("total", String.valueOf(nominal));
        row.put("from_customer", me.toMemberJson());
        row.put("to_customer", to.toMemberJson());
        transfers.add(row);
        return Response.ok("Transfer " + rupiah(nominal) + " ke " + to.name + " berhasil", transferDetailJson(row));
    }

    private static boolean involves(Map<String, Object> row, Account me) {
        String id = String.valueOf(me.id);
        return s(row.get("from_customer_id")).equals(id) || s(row.get("to_customer_id")).equals(id);
    }

    private static Map<String, Object> transferDetailJson(Map<String, Object> row) {
        return Json.obj("id", row.get("id"), "id_transaction", row.get("id_transaction"), "time", row.get("time"),
                "transfer_method", row.get("transfer_method"), "from_customer", row.get("from_customer"),
                "to_customer", row.get("to_customer"), "nominal", row.get("nominal"), "fee", num(row.get("fee")),
                "status", row.get("status"), "total", num(row.get("total")));
    }

    Response transferHistory(Request r, Account me) {
        return Response.ok("", page(transfers, r, "transaction/transfer", row -> involves(row, me)));
    }

    Response transferDetail(Request r, Account me) {
        Map<String, Object> row = findRow(transfers, r.pathVars.get("id"));
        if (row == null || !involves(row, me)) {
            return Response.fail(404, "Transaksi tidak ditemukan");
        }
        return Response.ok("", transferDetailJson(row));
    }

    // ---- referral ------------------------------------------------------------------------------

    Response downlines(Request r, Account me) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (!a.deleted && me.affiliateId != null && me.affiliateId.equalsIgnoreCase(s(a.referredBy))) {
                mine.add(a.toDownlineJson());
            }
        }
        return Response.ok("", page(mine, r, "referral/downline", row -> true));
    }

    Response komisiHistory(Request r, Account me) {
        return Response.ok("", page(komisi, r, "referral/komisi", row -> ownedBy(row, me)));
    }

    Response withdrawalHistory(Request r, Account me) {
        return Response.ok("", page(withdrawals, r, "referral/withdrawal", row -> ownedBy(row, me)));
    }

    /** {name,phone}: registers a new member under the signed-in account. */
    Response newDownline(Request r, Account me) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String name = r.first("name", "full_name");
        String phone = normPhone(r.first("phone", "phone_number"));
        if (name.isEmpty()) {
            addError(errors, "name", "Nama wajib diisi");
        }
        if (phone.length() < 10 || phone.length() > 14) {
            addError(errors, "phone", "Nomor ponsel tidak valid");
        } else if (accounts.containsKey(phone)) {
            addError(errors, "phone", "Nomor ponsel sudah terdaftar");
        }
        if (!errors.isEmpty()) {
            return Response.invalid(errors);
        }
        if (me.affiliateId == null) {
            me.affiliateId = "REF" + me.id;
        }
        Account a = newAccount(name, phone, me.affiliateId);
        return Response.ok("Downline " + name + " berhasil didaftarkan", a.toDownlineJson());
    }

    /** {nominal,pin}: moves commission to the balance. */
    Response withdraw(Request r, Account me) {
        long nominal = r.amount("nominal");
        if (nominal <= 0) {
            return Response.invalid(errors("nominal", "Nominal wajib diisi"));
        }
        if (nominal < MIN_TRANSFER) {
            return Response.fail(422, "Minimal penarikan " + rupiah(MIN_TRANSFER));
        }
        Response bad = checkPin(me, r.str("pin"));
        if (bad != null) {
            return bad;
        }
        if (me.komisi < nominal) {
            return Response.fail(422, "Komisi tidak mencukupi. Komisi Anda " + rupiah(me.komisi));
        }
        long before = me.komisi;
        me.komisi -= nominal;
        me.balance += nominal;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", newId());
        row.put("created_at", now());
        row.put("customer_id", me.id);
        row.put("komisi_after", me.komisi);
        row.put("komisi_before", before);
        row.put("nominal", nominal);
        row.put("updated_at", now());
        withdrawals.add(row);
        return Response.ok("Penarikan komisi " + rupiah(nominal) + " berhasil, saldo bertambah", row);
    }

    // ---- receipts ------------------------------------------------------------------------------

    /** print/{type}/{id}: the receipt lines of a transaction. */
    Response print(Request r, Account me) {
        String type = r.pathVars.get("type");
        String id = r.pathVars.get("id");
        String appName = s(map(map(app.get("asset")).get("data")).get("name_server"));
        Map<String, Object> data = new LinkedHashMap<>();
        String title;
        String sn;
        String time;
        switch (type) {
            case "sendmoney": {
                Map<String, Object> row = findRow(sendmoney, id);
                if (row == null || !ownedBy(row, me)) {
                    return Response.fail(404, "Transaksi tidak ditemukan");
                }
                title = "TRANSFER BANK";
                data.put("Bank", s(row.get("product_name")));
                data.put("No. Rekening", s(row.get("no_rekening")));
                data.put("Nama", s(row.get("nama_rekening")));
                data.put("Nominal", rupiah(num(row.get("nominal"))));
                data.put("Biaya Admin", rupiah(num(row.get("fee_admin"))));
                data.put("Total", rupiah(num(row.get("total"))));
                sn = s(row.get("serial_number"));
                time = s(row.get("created_at"));
                break;
            }
            case "prabayar": {
                Map<String, Object> row = findRow(prabayar, id);
                if (row == null || !ownedBy(row, me)) {
                    return Response.fail(404, "Transaksi tidak ditemukan");
                }
                title = "PEMBELIAN " + s(row.get("product_name")).toUpperCase();
                data.put("Produk", s(row.get("product_name")));
                data.put("Tujuan", s(row.get("destination")));
                data.put("Harga", rupiah(num(row.get("price_selling"))));
                sn = s(row.get("serial_number"));
                time = s(row.get("created_at"));
                break;
            }
            case "pascabayar": {
                Map<String, Object> row = findRow(pascabayar, id);
                if (row == null || !ownedBy(row, me)) {
                    return Response.fail(404, "Transaksi tidak ditemukan");
                }
                title = "PEMBAYARAN " + s(row.get("product_name")).toUpperCase();
                data.put("No. Pelanggan", s(row.get("no_pelanggan")));
                data.put("Nama", s(row.get("nama_pelanggan")));
                data.put("Periode", s(row.get("bill_periode")));
                data.put("Total Bayar", rupiah(num(row.get("bill_total_bayar"))));
                sn = s(row.get("serial_number"));
                time = s(row.get("created_at"));
                break;
            }
            case "transfer": {
                Map<String, Object> row = findRow(transfers, id);
                if (row == null || !involves(row, me)) {
                    return Response.fail(404, "Transaksi tidak ditemukan");
                }
                title = "TRANSFER SALDO";
                data.put("Pengirim", s(map(row.get("from_customer")).get("name")));
                data.put("Penerima", s(map(row.get("to_customer")).get("name")));
                data.put("Nominal", rupiah(num(row.get("nominal"))));
                sn = s(row.get("id_transaction"));
                time = s(row.get("time"));
                break;
            }
            default:
                return Response.fail(404, "Jenis struk tidak dikenal");
        }
        return Response.okWith("", "detail", Json.obj("name", appName, "datetime", time, "title", title,
                "data", data, "sn", sn, "footer", "Terima kasih"));
    }

    // ---- feature flags -------------------------------------------------------------------------

    Response flag(Request r, Account me) {
        String key = r.pathVars.get("key");
        Boolean value = flags.get(key);
        if (value == null) {
            return Response.json(404, Json.obj("key", key, "value", false, "message", "Flag tidak dikenal"));
        }
        return Response.json(200, Json.obj("key", key, "value", value));
    }

    Response setFlag(Request r, Account me) {
        String key = r.pathVars.get("key");
        String v = r.str("value");
        if (!v.equalsIgnoreCase("true") && !v.equalsIgnoreCase("false")) {
            return Response.invalid(errors("value", "value harus true atau false"));
        }
        flags.put(key, Boolean.parseBoolean(v.toLowerCase()));
        return Response.json(200, Json.obj("key", key, "value", flags.get(key)));
    }
}
