/*
 * Both generators write each new key under its spec's alias into the static KEYS and CERTS maps
 * that Store reads. A key made through KeyPairGenerator or KeyGenerator therefore appears in
 * KeyStore.getInstance("AndroidKeyStore") until install() clears it, and unlike the device store
 * nothing outlives the process.
 */
package chk.kingnet.app.standin;

// Stand-in: the device's "AndroidKeyStore" JCA provider for Robolectric, which has none. Software
// keys in memory: KeyStore (load(null), keys and their self-signed certificates), RSA and EC
// KeyPairGenerator and AES KeyGenerator taking android.security.keystore.KeyGenParameterSpec.

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.tls.HeldCertificate;

public final class AndroidKeyStoreProvider extends Provider {
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    static final Map<String, Certificate> CERTS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "software keys standing in for the device key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", RsaPairs.class.getName());
        put("KeyPairGenerator.EC", EcPairs.class.getName());
        put("KeyGenerator.AES", AesKeys.class.getName());
    }

    /** Registers a fresh provider under "AndroidKeyStore"; the keys of an earlier run are dropped. */
    public static void install() {
        Security.removeProvider("AndroidKeyStore");
        KEYS.clear();
        CERTS.clear();
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * Returns the software key itself, so private key material is readable, while the device
         * store gives private keys whose getEncoded returns null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = CERTS.get(alias);
            return c == null ? null : new Certificate[] {c};
        }
        @Override public Certificate engineGetCertificate(String alias) { return CERTS.get(alias); }
        /**
         * Gives the time of the call, not the creation time that the device store keeps for each
         * entry.
         */
        @Override public Date engineGetCreationDate(String alias) { return containsAlias(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
            if (chain != null && chain.length > 0) CERTS.put(alias, chain[0]);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not supported");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { CERTS.put(alias, cert); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); CERTS.remove(alias); }
        @Override public Enumeration<String> engineAliases() {
            Set<String> all = new TreeSet<>(KEYS.keySet());
            all.addAll(CERTS.keySet());
            return Collections.enumeration(all);
        }
        @Override public boolean engineContainsAlias(String alias) { return containsAlias(alias); }
        @Override public int engineSize() { return Collections.list(engineAliases()).size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return !KEYS.containsKey(alias) && CERTS.containsKey(alias); }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Certificate> e : CERTS.entrySet()) if (e.getValue().equals(cert)) return e.getKey();
            return null;
        }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
        @Override public void engineLoad(InputStream stream, char[] password) { }

        private static boolean containsAlias(String alias) { return KEYS.containsKey(alias) || CERTS.containsKey(alias); }
    }

    abstract static class Pairs extends KeyPairGeneratorSpi {
        private final String algorithm;
        private String alias;
        private AlgorithmParameterSpec params;
        private int size;

        Pairs(String algorithm, int size) { this.algorithm = algorithm; this.size = size; }

        @Override public void initialize(int keysize, SecureRandom random) { size = keysize; }

        @Override public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
            // Takes only the alias, key size and algorithm parameters. Purposes, user
            // authentication and the spec's other limits, which the device store enforces, are
            // ignored here.
            KeyGenParameterSpec k = (KeyGenParameterSpec) spec;
            alias = k.getKeystoreAlias();
            params = k.getAlgorithmParameterSpec();
            if (k.getKeySize() > 0) size = k.getKeySize();
            if (params instanceof RSAKeyGenParameterSpec) size = ((RSAKeyGenParameterSpec) params).getKeysize();
        }

        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance(algorithm);
                if (params != null && !(params instanceof RSAKeyGenParameterSpec)) g.initialize(params); else g.initialize(size);
                KeyPair pair = g.generateKeyPair();
                HeldCertificate.Builder cert = new HeldCertificate.Builder().keyPair(pair).commonName(alias);
                cert = algorithm.equals("RSA") ? cert.rsa2048() : cert.ecdsa256();
                KEYS.put(alias, pair.getPrivate());
                CERTS.put(alias, cert.build().certificate());
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    public static final class RsaPairs extends Pairs { public RsaPairs() { super("RSA", 2048); } }

    public static final class EcPairs extends Pairs { public EcPairs() { super("EC", 256); } }

    public static final class AesKeys extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            KeyGenParameterSpec k = (KeyGenParameterSpec) spec;
            alias = k.getKeystoreAlias();
            if (k.getKeySize() > 0) size = k.getKeySize();
        }
        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }
        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[size / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
