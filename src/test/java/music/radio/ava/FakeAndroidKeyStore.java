/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator services
 * share one static key map. A key generated with a KeyGenParameterSpec is put in the map under the
 * spec's alias, and the key store then returns it by that alias. install has to run before the app
 * asks for the store. Keys last only as long as the JVM and are never written anywhere.
 */
package music.radio.ava;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test-host stand-in for the platform "AndroidKeyStore" provider, which Robolectric does not have:
 * keeps generated AES keys in memory so security-crypto's MasterKeys and EncryptedSharedPreferences
 * work on the JVM.
 */
public final class FakeAndroidKeyStore extends Provider {
    /**
     * Static, so every store and generator instance sees the same keys; ConcurrentHashMap rejects
     * null aliases and keys.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public FakeAndroidKeyStore() {
        super("AndroidKeyStore", 1.0, "In-memory AndroidKeyStore for tests");
        // The JCA creates these services by reflection from the class names, so the nested classes
        // must stay public and static with no-argument constructors.
        put("KeyStore.AndroidKeyStore", FakeKeyStoreSpi.class.getName());
        put("KeyGenerator.AES", FakeAesKeyGenerator.class.getName());
    }

    public static void install() {
        // Adding only when the name is missing makes repeat calls harmless; addProvider appends
        // the provider last, so it serves AES key generation only when a request names it.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new FakeAndroidKeyStore());
        }
    }

    public static final class FakeKeyStoreSpi extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Gives the time of the call, not the time the entry was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        /**
         * Only Key objects are kept; raw key bytes and certificate entries throw.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Store and load do nothing, so KeyStore.load with a null stream succeeds.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class FakeAesKeyGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * 256 bits by default, which makes 32-byte keys.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        /**
         * A null random keeps the one already set.
         */
        @Override protected void engineInit(SecureRandom r) { if (r != null) random = r; }
        @Override protected void engineInit(int keySize, SecureRandom r) { size = keySize; engineInit(r); }
        /**
         * Alias and size come only from a KeyGenParameterSpec; a size of zero or less keeps the
         * current one, and other spec types change only the random source.
         */
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom r) {
            if (spec instanceof android.security.keystore.KeyGenParameterSpec) {
                android.security.keystore.KeyGenParameterSpec k = (android.security.keystore.KeyGenParameterSpec) spec;
                alias = k.getKeystoreAlias();
                if (k.getKeySize() > 0) size = k.getKeySize();
            }
            engineInit(r);
        }
        @Override protected SecretKey engineGenerateKey() {
            // The byte count is size / 8, so 256 gives 32 bytes; a size that is not a multiple of
            // 8 is rounded down, for example 130 gives 16.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Without an alias the key is returned but not stored; the alias stays on the
            // generator, so generating again replaces the stored key.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
