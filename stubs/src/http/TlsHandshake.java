// Stands in for OkHttp's Handshake as app/coroutines/FactoryLambda kind 6 (a library lambda) reads it:
// peerCertificates() = the peer's certificate chain.
package http;

import java.security.cert.Certificate;
import java.util.List;

public class TlsHandshake {
    public final List<Certificate> certificates;

    public TlsHandshake(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    public List<Certificate> peerCertificates() {
        return certificates;
    }
}
