package app.coroutines;

import android.content.Context;
import android.os.Looper;

import app.api.BannerApi;

import androidx.lifecycle.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;

import kotlin.Lazy;


import network.ApiFactory;

import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.modelnetwork.Account;

import org.json.JSONObject;

import p5.g;

import t4.l_2;
import com.google.gson.JsonObject;


import y5.v_2;
import kotlin.LazyKt;

/**
 * Holds session state (token, session id, account JSON) and observable values for the client,
 * login flag, last response and loading flag.
 */
public final class SharedViewModel extends V_2 {
    public Integer errorCode;
    public String sessionId;
    public String accountJson;
    public String token;
    public final Lazy clientLazy;
    public final D_2 loggedIn;
    public final D_2 response;
    public final D_2 loading;
    public String sessionKey = "";
    public String pendingAccount;
    /** The API base URL; BaseAccountActivity stores it under language and baseUrl. */
    public String baseUrl;
    public String language;
    /** The account JSON the activity was started with (the "userInfoString" extra). */
    public String userInfoString;
    public String userInfo;
    public String deviceId;
    /** The "action" extra of a tapped notification: FCMNotif JSON {type, id}. */
    public String action;
    /** Where OnboardActivity goes instead of the notification target; none is set. */
    public String redirect;
    /** The push (Firebase) token once known, and whether it could not be had. */
    public String firebaseToken;
    public Boolean tokenUnavailable;
    /** The destination LinksActivity / DownlineActivity last navigated to. */
    public Integer currentPage;
    public Integer page;
    /** The login state under the names its observers use: the same LiveData as loggedIn. */
    public final D_2 loginState;
    public final D_2 loginRelay;
    public final D_2 loginResult;
    public final D_2 accountStatus;
    /** The same LiveData as loading. */
    public final D_2 loadingState;
    /** The last error, as ErrorMapper gives it: a JSONObject with title, message, additionalMessage. */
    public final D_2 errorLiveData = new D_2(null);
    /** Set when the push-token step has finished, with or without a token. */
    public final D_2 tokenReady = new D_2(null);

    public final D_2 getClientData() {
        return (D_2) this.clientLazy.getValue();
    }

    public final String authorization() {

        // Built from the token at call time, so it follows any later change to token.
        return "Bearer " + this.token;
    }

    public SharedViewModel() {
        final FactoryLambda factory = new FactoryLambda(0, this);
        this.clientLazy = LazyKt.lazy(factory);
        // loggedIn and response start empty so observers can tell "not known yet" apart from a
        // real value.
        this.loggedIn = new D_2(null);
        this.response = new D_2(null);
        // Loading starts true, so observers show a busy state until setLoading(false) is called.
        this.loading = new D_2(true);
        this.loginState = this.loggedIn;
        this.loginRelay = this.loggedIn;
        this.loginResult = this.loggedIn;
        this.accountStatus = this.loggedIn;
        this.loadingState = this.loading;
    }

    public final void initialize(Context context) {
        g.f("context", context);


        // Starts the customer fetch with the given context; the call returns before the fetch
        // completes.
        v_2.g(P_2.i(this), null, new FetchCustomerLambda(this, context, null), 3);
    }

    public final void setClient(ApplicationClient applicationClient) {
        getClientData().l(applicationClient);
    }

    public final void setResponse(JSONObject res) {
        this.response.l(res);
    }

    public final void setLoggedIn(Boolean flag) {
        this.loggedIn.l(flag);
    }

    /**
     * sessionId is read when this is called, so it should be set first or the body carries a null
     * session id.
     */
    public final void sendFirebaseToken(String token) {
        JsonObject repository = new JsonObject();
        repository.addProperty("session_id", this.sessionId);
        repository.addProperty("firebase_token", token);

        v_2.g(P_2.i(this), null, new SessionSyncCoroutine(this, repository, null), 3);
    }

    public final void fillUserInfo() {
        UserClient userClient = null;

        // The "offline-state" token fills fixed demo values instead of reading accountJson.
        if (g.a(this.token, "offline-state")) {
            UserClient userInfo;
            // Each setter below reads getUserInfo again and is skipped when the client or its user
            // info is null; nothing is thrown.
            ApplicationClient applicationClient = (ApplicationClient) getClientData().d();

            if (applicationClient != null) {
                userInfo = applicationClient.getUserInfo();
            } else {
                userInfo = null;
            }
            if (userInfo != null) {
                userInfo.setPhoneNumber("08900913");
            }

            UserClient userInfo2;
            if (applicationClient != null) {
                userInfo2 = applicationClient.getUserInfo();
            } else {
                userInfo2 = null;
            }
            if (userInfo2 != null) {
                userInfo2.setPremium("Member");
            }

            UserClient userInfo3;
            if (applicationClient != null) {
                userInfo3 = applicationClient.getUserInfo();
            } else {
                userInfo3 = null;
            }
            if (userInfo3 != null) {
                userInfo3.setSaldo("0");
            }

            if (applicationClient != null) {
                userInfo = applicationClient.getUserInfo();
            } else {
                userInfo = null;
            }
            if (userInfo != null) {
                userInfo.setUsername("Akun Demo");
            }

            UserClient userInfo4;
            if (applicationClient != null) {
                userInfo4 = applicationClient.getUserInfo();
            } else {
                userInfo4 = null;
            }
            if (userInfo4 != null) {
                userInfo4.setPinSet("");
            }

            if (applicationClient != null) {
                userClient = applicationClient.getUserInfo();
            }
            if (userClient != null) {
                userClient.setVerify("");
            }
            // Posts the same client object again so observers are notified of the in-place edits.
            getClientData().l(applicationClient);
        } else {
            // With a real token but no accountJson, nothing is changed and nothing is posted.
            if (this.accountJson != null) {
                Account account = (Account) new l_2().c(Account.class, this.accountJson);
                ApplicationClient applicationClient2 = (ApplicationClient) getClientData().d();

                UserClient userInfo5;
                if (applicationClient2 != null) {
                    userInfo5 = applicationClient2.getUserInfo();
                } else {
                    userInfo5 = null;
                }
                if (userInfo5 != null) {
                    userInfo5.setPhoneNumber(account.getPhone());
                }

                UserClient userInfo6;
                if (applicationClient2 != null) {
                    userInfo6 = applicationClient2.getUserInfo();
                } else {
                    userInfo6 = null;
                }
                if (userInfo6 != null) {
                    userInfo6.setPremium(account.getRole());
                }

                UserClient userInfo7;
                if (applicationClient2 != null) {
                    userInfo7 = applicationClient2.getUserInfo();
                } else {
                    userInfo7 = null;
                }
                if (userInfo7 != null) {
                    userInfo7.setSaldo(account.getBalance());
                }

                UserClient userInfo8;
                if (applicationClient2 != null) {
                    userInfo8 = applicationClient2.getUserInfo();
                } else {
                    userInfo8 = null;
                }
                if (userInfo8 != null) {
                    userInfo8.setUsername(account.getName());
                }

                UserClient userInfo9;
                if (applicationClient2 != null) {
                    userInfo9 = applicationClient2.getUserInfo();
                } else {
                    userInfo9 = null;
                }
                if (userInfo9 != null) {
                    userInfo9.setPinSet(account.getPin_trx());
                }

                UserClient userInfo10;
                if (applicationClient2 != null) {
                    userInfo10 = applicationClient2.getUserInfo();
                } else {
                    userInfo10 = null;
                }
                if (userInfo10 != null) {
                    userInfo10.setReferral(account.getAffiliate_id());
                }

                UserClient userInfo11;
                if (applicationClient2 != null) {
                    userInfo11 = applicationClient2.getUserInfo();
                } else {
                    userInfo11 = null;
                }
                if (userInfo11 != null) {
                    userInfo11.setKomisi(account.getKomisi());
                }

                // The last setter reuses userClient, which was declared null at the top of the
                // method.
                if (applicationClient2 != null) {
                    userClient = applicationClient2.getUserInfo();
                }
                if (userClient != null) {
                    userClient.setVerify(account.getAccount_verified_status());
                }

                // Posts even when the client was null, so observers then receive null.
                setClient(applicationClient2);
            }
        }
    }

    public final void setLoading(boolean flag) {
        this.loading.l(flag);
    }

    /** The access token under the name the sign-in code uses. */
    public final String getAccessToken() {
        return this.token;
    }

    public final void setAccessToken(String accessToken) {
        this.token = accessToken;
    }

    /** The customer (account) JSON, kept in accountJson; storeCustomer() applies it. */
    public final String getCustomer() {
        return this.accountJson;
    }

    public final void setCustomer(String customer) {
        this.accountJson = customer;
    }

    /** The session id under the name the saved preference uses ("session"). */
    public final String getSession() {
        return this.sessionId;
    }

    public final void setSession(String session) {
        this.sessionId = session;
    }

    /**
     * The banner/content API of the server at baseUrl. Its calls take the Authorization value as a
     * parameter (authorization()).
     */
    public final BannerApi getApi() {
        return ApiFactory.create(this.baseUrl, null, true, BannerApi.class, "create(...)");
    }

    /** Makes the account JSON the activity was started with the current one and fills the client from it. */
    public final void loadUserInfo() {
        this.userInfo = this.userInfoString;
        this.accountJson = this.userInfoString;
        fillUserInfo();
    }

    /** Keeps the customer just fetched (accountJson) as the user info and fills the client from it. */
    public final void storeCustomer() {
        this.userInfoString = this.accountJson;
        this.userInfo = this.accountJson;
        fillUserInfo();
        // The customer fetch ends its loading just before it stores the customer; the views that
        // read the account when loading ends (the home balance, the account menu) are told again,
        // so a refresh shows the account just fetched rather than the one before.
        setLoading(false);
    }

    /** Keeps the account just fetched (userInfo) as the current one and fills the client from it. */
    public final void refresh() {
        this.accountJson = this.userInfo;
        this.userInfoString = this.userInfo;
        fillUserInfo();
    }

    /** Fetches the customer again (see initialize). */
    public final void reload(Context context) {
        initialize(context);
    }

    /** Forgets the state of an earlier PIN change or reset: no reset pending and no PIN kept. */
    public final void clearSession() {
        ApplicationClient client = (ApplicationClient) getClientData().d();
        if (client != null) {
            client.setResetState(false);
            if (client.getUserInfo() != null) {
                client.getUserInfo().setPin(null);
            }
        }
        setClient(client);
    }

    public final void setAuthenticated(boolean flag) {
        setLoggedIn(flag);
    }

    /** Marks the user as logged in while the activity runs; a later change to false logs out. */
    public final void setActive(boolean flag) {
        setLoggedIn(flag);
    }

    /**
     * The push token is known: it is kept and sent with the session id, and the token step is
     * marked finished.
     */
    public final void setToken(String token) {
        this.firebaseToken = token;
        sendFirebaseToken(token);
        post(this.tokenReady, Boolean.TRUE);
    }

    /** The push token could not be had; the token step is finished without one. */
    public final void setTokenUnavailable(Boolean flag) {
        this.tokenUnavailable = flag;
        post(this.tokenReady, Boolean.TRUE);
    }

    public final void setTokenReady(Boolean flag) {
        post(this.tokenReady, flag);
    }

    /**
     * The push token of a sign-in that ends here (SignPinCoroutine's PIN reset, when a Firebase app
     * exists): it is sent with the session id, and the sign-in is then complete (loggedIn), which
     * SignPinCoroutine sets itself only when there is no Firebase app.
     */
    public final void postFirebaseToken(String token) {
        sendFirebaseToken(token);
        setLoggedIn(Boolean.TRUE);
    }

    /** The client LiveData under the other names callers use. */
    public final D_2<ApplicationClient> clientData() {
        return getClientData();
    }

    public final D_2<ApplicationClient> getApplicationClient() {
        return getClientData();
    }

    public final D_2<ApplicationClient> getAppClient() {
        return getClientData();
    }

    public final D_2<ApplicationClient> getAccountLiveData() {
        return getClientData();
    }

    public final D_2<ApplicationClient> getClientLiveData() {
        return getClientData();
    }

    public final D_2<ApplicationClient> getAccountState() {
        return getClientData();
    }

    public final void saveClient(ApplicationClient applicationClient) {
        setClient(applicationClient);
    }

    public final void updateClient(ApplicationClient applicationClient) {
        setClient(applicationClient);
    }

    public final void updateApplicationClient(ApplicationClient applicationClient) {
        setClient(applicationClient);
    }

    /** Posts an error (ErrorMapper's JSONObject) to errorLiveData, whose observers show it. */
    public final void postError(JSONObject error) {
        post(this.errorLiveData, error);
    }

    public final void showError(JSONObject error) {
        postError(error);
    }

    public final void reportError(JSONObject error) {
        postError(error);
    }

    public final void handleError(JSONObject error) {
        postError(error);
    }

    public final void onError(JSONObject error) {
        postError(error);
    }

    public final void setError(JSONObject error) {
        postError(error);
    }

    /** initialize(context), under its obfuscated name. */
    public final void b(Context context) {
        initialize(context);
    }

    /** postError(error), under its obfuscated name. */
    public final void d(JSONObject error) {
        postError(error);
    }

    /** setValue on the main thread, postValue from any other thread. */
    private static void post(D_2 liveData, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.l(value);
        } else {
            liveData.postValue(value);
        }
    }
}
