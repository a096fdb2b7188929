package app.security.cert;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Cleans a certificate chain presented for the given hostname.
 */
public abstract class ChainCleaner {
    /**
     * The wildcard lets callers pass a list of any Certificate subtype.
     */
    public abstract List<Certificate> cleanChain(List<? extends Certificate> chain, String hostname);
}
