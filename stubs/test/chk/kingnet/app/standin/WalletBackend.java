package chk.kingnet.app.standin;

// Stand-in: the wallet backend (member, payment and certificate hosts of
// tw.com.belveren.core.config.ServerUrl) and the tracking service, on this machine. The code's own
// host names stay: the test JVM resolves names through the file named by -Djdk.net.hosts.file
// (pom.xml), which start() rewrites to point every host at a loopback address of its own, port
// 443, and the default trust store becomes one holding this server's certificate (okhttp-tls).
// It speaks the envelope the SDK implies: plain JSON for /BaseSystem/GetSystemTimeStamp; RSA key
// exchange at /app/certificate/ExchangePucCert; requests as form fields Key=_no_iv and
// Data=base64(AES/GCM JSON) (or a multipart body whose Data part is that, beside images) with KeyInfo (RSA-OAEP-SHA256 {Key, IV}) and Signature
// (SHA256withRSA) headers; replies {TransCode, TransMsg, Data} with Data encrypted the same way
// under KeyInfo and Signature headers. Each endpoint's answer comes from a handler given the
// decrypted request (RtnCode 1 and nothing else when none is set; TransCode/TransMsg in its reply set the envelope's). The tracker's protobuf posts
// (EncRequest/EncReply) are answered too.

import com.google.protobuf.ByteString;
import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.*;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import org.json.JSONObject;
import v1.Beagle;

public final class WalletBackend extends Dispatcher {
    public static final String[] HOSTS = {
        "member.wallet.example", "payment.wallet.example", "socket.wallet.example",
        "member-uat.wallet.example", "payment-uat.wallet.example", "socket-uat.wallet.example",
        "member-sit.wallet.example", "payment-sit.wallet.example", "socket-sit.wallet.example",
        "tracking.example", "uat.tracking.example", "img.example",
    };
    private static final OAEPParameterSpec OAEP =
        new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

    /** Handlers by path: decrypted request JSON in, reply fields out (RtnCode 1 is added when absent). */
    public final Map<String, Function<JSONObject, JSONObject>> handlers = new ConcurrentHashMap<>();
    /** The decrypted requests by path, in arrival order. */
    public final Map<String, List<JSONObject>> received = new ConcurrentHashMap<>();
    /** The tracker's decrypted posts by path (UCCU, TagReport, DeviceInfo, errorReport). */
    public final Map<String, List<byte[]>> tracked = new ConcurrentHashMap<>();
    public String appXmlSetting = "<AppSetting/>";

    final MockWebServer server = new MockWebServer();
    private final KeyPair serverKeys;
    private volatile PublicKey clientKey;

    public WalletBackend() throws GeneralSecurityException {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        serverKeys = g.generateKeyPair();
    }

    /** Starts on a loopback address of its own, port 443, and points the hosts and trust store at it. */
    public WalletBackend start() throws Exception {
        Random random = new Random();
        InetAddress address = InetAddress.getByAddress(new byte[] {127, (byte) (1 + random.nextInt(250)), (byte) random.nextInt(250), (byte) (1 + random.nextInt(250))});
        HeldCertificate.Builder cert = new HeldCertificate.Builder().commonName(HOSTS[0]);
        for (String host : HOSTS) cert.addSubjectAlternativeName(host);
        HeldCertificate held = cert.build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false);
        server.setDispatcher(this);
        server.start(address, 443);

        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        for (String host : HOSTS) hosts.append(address.getHostAddress()).append(' ').append(host).append('\n');
        Files.writeString(new File(System.getProperty("jdk.net.hosts.file")).toPath(), hosts);

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("wallet-backend", held.certificate());
        File store = File.createTempFile("wallet-backend", ".p12");
        store.deleteOnExit();
        try (java.io.OutputStream out = Files.newOutputStream(store.toPath())) { trust.store(out, "standin".toCharArray()); }
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return this;
    }

    public void stop() throws java.io.IOException { server.shutdown(); }

    @Override public MockResponse dispatch(RecordedRequest request) {
        try {
            String path = request.getRequestUrl().encodedPath();
            if (path.startsWith("/api/")) return tracker(path.substring(5), request.getBody().readByteArray());
            if (path.equals("/BaseSystem/GetSystemTimeStamp")) {
                JSONObject reply = new JSONObject().put("TimeStamp", System.currentTimeMillis() / 1000)
                    .put("ResultType", 0).put("UpdateUrl", "").put("LastXMLTime", 0).put("RtnCode", 1).put("RtnMsg", "");
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
            }
            String type = request.getHeader("Content-Type");
            Map<String, String> form = type != null && type.startsWith("multipart/") ? parts(request.getBody(), type) : form(request.getBody().readUtf8());
            JSONObject req;
            if (path.equals("/app/certificate/ExchangePucCert")) {
                clientKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(b64(form.get("ClientPublicKey"))));
                req = new JSONObject(form);
                handlers.putIfAbsent(path, r -> json("ServerPublicKey", Base64.getEncoder().encodeToString(serverKeys.getPublic().getEncoded()), "KeyID", "1"));
            } else {
                byte[] keyInfo = rsa(Cipher.DECRYPT_MODE, serverKeys.getPrivate(), b64(request.getHeader("KeyInfo")), 256);
                JSONObject k = new JSONObject(new String(keyInfo, StandardCharsets.UTF_8));
                byte[] plain = aes(Cipher.DECRYPT_MODE, k.getString("Key"), k.getString("IV"), b64(form.get("Data")));
                req = new JSONObject(new String(plain, StandardCharsets.UTF_8));
            }
            received.computeIfAbsent(path, p -> Collections.synchronizedList(new ArrayList<>())).add(req);
            Function<JSONObject, JSONObject> handler = handlers.get(path);
            JSONObject reply = handler == null ? new JSONObject() : handler.apply(req);
            if (!reply.has("RtnCode")) reply.put("RtnCode", 1);
            if (!reply.has("RtnMsg")) reply.put("RtnMsg", "");
            if (path.endsWith("/getAppXmlSetting") && !reply.has("xml")) reply.put("xml", appXmlSetting);
            return envelope(reply);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    /** An encrypted reply: Data under a fresh key and IV, KeyInfo for the client's key, signed body. */
    private MockResponse envelope(JSONObject reply) throws Exception {
        // a handler may set the envelope's TransCode and TransMsg (1 and "" otherwise)
        Object transCode = reply.has("TransCode") ? reply.remove("TransCode") : 1, transMsg = reply.has("TransMsg") ? reply.remove("TransMsg") : "";
        String key = random(32), iv = random(16);
        String data = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv, reply.toString().getBytes(StandardCharsets.UTF_8)));
        String body = new JSONObject().put("TransCode", transCode).put("TransMsg", transMsg).put("Data", data).toString();
        byte[] keyInfo = rsa(Cipher.ENCRYPT_MODE, clientKey, json("Key", key, "IV", iv).toString().getBytes(StandardCharsets.UTF_8), 190);
        Signature sign = Signature.getInstance("SHA256withRSA");
        sign.initSign(serverKeys.getPrivate());
        sign.update(body.getBytes(StandardCharsets.UTF_8));
        return new MockResponse().setHeader("Content-Type", "application/json")
            .setHeader("KeyInfo", Base64.getEncoder().encodeToString(keyInfo))
            .setHeader("Signature", Base64.getEncoder().encodeToString(sign.sign()))
            .setBody(body);
    }

    /** The tracker's posts: AES/GCM under SHA-256 / SHA-512 of the tracker seed; replies status 1. */
    private MockResponse tracker(String endpoint, byte[] body) throws Exception {
        byte[] seed = TRACKER_SEED.getBytes(StandardCharsets.UTF_8);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(seed);
        byte[] iv = Arrays.copyOf(MessageDigest.getInstance("SHA-512").digest(seed), 16);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] plain = c.doFinal(Beagle.EncRequest.parseFrom(body).getData().toByteArray());
        tracked.computeIfAbsent(endpoint, p -> Collections.synchronizedList(new ArrayList<>())).add(plain);
        byte[] reply = endpoint.equals("UCCU")
            ? Beagle.GetUCCUReply.newBuilder().setStatus(1).setUccu(1000 + tracked.get(endpoint).size()).build().toByteArray()
            : Beagle.CommonReply.newBuilder().setStatus(1).build().toByteArray();
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] enc = Beagle.EncReply.newBuilder().setData(ByteString.copyFrom(c.doFinal(reply))).build().toByteArray();
        return new MockResponse().setHeader("Content-Type", "application/x-protobuf").setBody(new Buffer().write(enc));
    }

    /** TrackerSecurityModel's default seed, which the app keeps until the settings give another. */
    public static String TRACKER_SEED = "SkJLSlZZQ1lGVVlHSVVHWVhDVFJEWUlITEJZRkNG";

    private static byte[] aes(int mode, String key, String iv, byte[] data) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new GCMParameterSpec(128, iv.getBytes(StandardCharsets.UTF_8)));
        return c.doFinal(data);
    }

    /** RSA-OAEP in blocks, as the SDK's RSA helper does (190-byte plain, 256-byte cipher blocks). */
    private static byte[] rsa(int mode, Key key, byte[] data, int block) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        c.init(mode, key, OAEP);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += block) out.writeBytes(c.doFinal(data, off, Math.min(block, data.length - off)));
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(pair.substring(0, eq), percentDecode(pair.substring(eq + 1)));
        }
        return fields;
    }

    /** The text parts of a multipart body (Data and the like) by name; the image parts are left out. */
    private static Map<String, String> parts(Buffer body, String type) throws java.io.IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        try (okhttp3.MultipartReader reader = new okhttp3.MultipartReader(body, okhttp3.MediaType.get(type).parameter("boundary"))) {
            for (okhttp3.MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                if (!disposition.contains("filename=")) fields.put(disposition.replaceAll(".*name=\"([^\"]*)\".*", "$1"), part.body().readUtf8());
            }
        }
        return fields;
    }

    // The SDK adds some fields already encoded, so a '+' is a base64 character, not a space.
    private static String percentDecode(String s) {
        return java.net.URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static byte[] b64(String s) { return Base64.getDecoder().decode(s); }

    private static String random(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom r = new SecureRandom();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(chars.charAt(r.nextInt(chars.length())));
        return b.toString();
    }

    public static JSONObject json(Object... keyValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
            return o;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
