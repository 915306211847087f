package app.coroutines;

import android.content.Context;

import androidx.lifecycle.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;

import c5.h_2;

import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.modelnetwork.Account;

import org.json.JSONObject;

import p5.g;

import t4.l_2;
import t4.r_2;

import text.StringUtil;

import y5.v_2;

/**
 * Holds session state (token, session id, account JSON) and observable values for the client,
 * login flag, last response and loading flag.
 */
public final class SharedViewModel extends V_2 {
    public Integer errorCode;
    public String sessionId;
    public String accountJson;
    public String token;
    public final h_2 clientLazy;
    public final D_2 loggedIn;
    public final D_2 response;
    public final D_2 loading;
    public String sessionKey = "";
    public String pendingAccount;

    public final D_2 getClientData() {
        return (D_2) this.clientLazy.getValue();
    }

    public final String authorization() {

        // Built from the token at call time, so it follows any later change to token.
        return StringUtil.concat("Bearer ", this.token);
    }

    public SharedViewModel() {
        final FactoryLambda factory = new FactoryLambda(0, this);
        this.clientLazy = new h_2(factory);
        // loggedIn and response start empty so observers can tell "not known yet" apart from a
        // real value.
        this.loggedIn = new D_2(null);
        this.response = new D_2(null);
        // Loading starts true, so observers show a busy state until setLoading(false) is called.
        this.loading = new D_2(true);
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
        r_2 repository = new r_2();
        repository.g("session_id", this.sessionId);
        repository.g("firebase_token", token);

        v_2.g(P_2.i(this), null, new SendFirebaseTokenCoroutine(this, repository, null), 3);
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
}
