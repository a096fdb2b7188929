/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found by matching
 * its issuer name and then checking its signature. The constructor groups certificates by subject
 * in the order given. findIssuer returns the first candidate with that subject whose public key
 * verifies the certificate, or null if no name matches or no key verifies. equals and hashCode
 * compare the whole map, so two indexes built from the same certificates are equal.
 */
package app.security.cert;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** A lookup table such as the system trust roots. */
public final class CaCertIndex implements IssuerLookup {
    /**
     * Keys are subject names. Each set keeps its certificates in constructor order, and a
     * certificate passed twice is stored once.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsByIssuer;

    public CaCertIndex(X509Certificate... caCerts) {
        this.certsByIssuer = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> subjectCerts = certsByIssuer.get(subject);
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet<>();
                certsByIssuer.put(subject, subjectCerts);
            }
            subjectCerts.add(caCert);
        }
    }

    @Override public X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> subjectCaCerts = certsByIssuer.get(issuer);
        if (subjectCaCerts == null) return null;
        for (X509Certificate caCert : subjectCaCerts) {
            PublicKey publicKey = caCert.getPublicKey();
            try {
                // verify throws when the signature does not match. The exception moves the loop to
                // the next certificate with the same subject, e.g. the second of two keys sharing
                // one name.
                cert.verify(publicKey);
                return caCert;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override public boolean equals(Object o) {
        return o == this || o instanceof CaCertIndex && ((CaCertIndex) o).certsByIssuer.equals(certsByIssuer);
    }

    @Override public int hashCode() {
        return certsByIssuer.hashCode();
    }
}
