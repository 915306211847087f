// Part of the replacement of the app's API server (see stubs/README.md): one member account.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** A member account, seeded from accounts.json or created by registration. */
public final class Account {
    public long id;
    public String phone;
    public String name;
    public String email;
    public String pin;
    public String password;
    public String securityQuestion;
    public String securityAnswer;
    /** "Member" or "Premium". */
    public String role = "Member";
    /** null (never sent), "PROCESS", "APPROVED" or "REJECTED". */
    public String verifiedStatus;
    /** "ENABLED" or "DISABLED": whether purchases ask for the PIN. */
    public String pinTrx = "ENABLED";
    public String affiliateId;
    public String referredBy;
    public long balance;
    public long komisi;
    public String firebaseToken;
    public String ktpNumber;
    public String motherName;
    public String createdAt;
    public String updatedAt;
    public String lastLogin;
    public boolean deleted;

    /** The customer object as /customer and the login answers give it (the app's Account class). */
    public Map<String, Object> toJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("role", role);
        m.put("name", name);
        m.put("phone", phone);
        m.put("email", email);
        m.put("balance", String.valueOf(balance));
        m.put("komisi", String.valueOf(komisi));
        m.put("referred_by", referredBy);
        m.put("affiliate_id", affiliateId);
        m.put("pin_trx", pinTrx);
        m.put("last_login", lastLogin);
        m.put("status", "ACTIVE");
        m.put("account_verified", "APPROVED".equals(verifiedStatus) ? "1" : "0");
        m.put("account_verified_status", verifiedStatus);
        m.put("email_verified", null);
        m.put("created_at", createdAt);
        m.put("updated_at", updatedAt);
        return m;
    }

    /** A row of the downline list (the app's DataDownline class). */
    public Map<String, Object> toDownlineJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account_upgrade", "Premium".equals(role) ? "1" : "0");
        m.put("account_verified", "APPROVED".equals(verifiedStatus) ? "1" : "0");
        m.put("affiliate_id", affiliateId);
        m.put("balance", balance);
        m.put("created_at", createdAt);
        m.put("firebase_token", null);
        m.put("id", id);
        m.put("komisi", komisi);
        m.put("last_login", lastLogin == null ? "" : lastLogin);
        m.put("last_seen", lastLogin == null ? "" : lastLogin);
        m.put("name", name);
        m.put("otp", null);
        m.put("phone", phone);
        m.put("pin_trx", pinTrx);
        m.put("referred_by", referredBy);
        m.put("role", role);
        m.put("security_answer", null);
        m.put("security_question", null);
        m.put("status", "ACTIVE");
        m.put("updated_at", updatedAt);
        return m;
    }

    /** The short member object inside member-transfer rows (TransferSesamaMember). */
    public Map<String, Object> toMemberJson() {
        return Json.obj("id", id, "phone", phone, "name", name);
    }
}
