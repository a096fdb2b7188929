package app.security.cert;

import java.security.cert.X509Certificate;

/** Finds a certificate's issuer among a set of certificates. */
public interface IssuerLookup {
    /**
     * CaCertIndex returns null when none of its certificates signed cert.
     */
    X509Certificate findIssuer(X509Certificate cert);
}
