package chk.kingnet.app.standin;

// Stand-in: the wallet's payment socket (the socket host of tw.com.belveren.core.config.ServerUrl),
// on the backend stand-in's own server, so the host names, address and certificate stay the ones
// WalletBackend set up. It speaks what the SDK's socket.io client (AppPPSocket, SocketHelper) needs:
// Socket.IO 4 over Engine.IO 4 on a WebSocket at /socket.io/, the "authenticate" event acked true
// for a token that M:/app/Socket/GetMID handed out, and "notification" events
// {actionID, data} whose data is the event's JSON, RSA-OAEP encrypted for the client's key (the
// one the key exchange sent), as ClientRsa.decryptNotification reads it. Every other request goes
// to WalletBackend as before. The app connects only when the settings' TextSocket002 is "1".

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentSocket extends Dispatcher {
    private final WalletBackend backend;
    private final List<WebSocket> authenticated = new CopyOnWriteArrayList<>();
    /** The tokens clients authenticated with, in order. */
    public final List<String> tokens = new CopyOnWriteArrayList<>();
    private final Set<String> issued = Collections.synchronizedSet(new HashSet<>());

    private PaymentSocket(WalletBackend backend) {
        this.backend = backend;
        backend.handlers.put("/app/Socket/GetMID", r -> {
            String token = "SOCKET-" + UUID.randomUUID();
            issued.add(token);
            return WalletBackend.json("Token", token);
        });
    }

    /** Serves the socket beside the backend stand-in (its server's dispatcher becomes this one). */
    public static PaymentSocket on(WalletBackend backend) {
        PaymentSocket socket = new PaymentSocket(backend);
        backend.server.setDispatcher(socket);
        return socket;
    }

    public boolean connected() { return !authenticated.isEmpty(); }

    @Override public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        if (!request.getRequestUrl().encodedPath().startsWith("/socket.io/")) return backend.dispatch(request);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) {
                // Engine.IO open packet; no pings within a test's time
                ws.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":300000,\"pingTimeout\":300000,\"maxPayload\":1000000}");
            }

            @Override public void onMessage(WebSocket ws, String text) {
                if (text.startsWith("40")) ws.send("40{\"sid\":\"" + UUID.randomUUID() + "\"}"); // namespace connect
                else if (text.startsWith("42")) { // event, 42<ack id>[name, args...]
                    int open = text.indexOf('[');
                    String ack = text.substring(2, open);
                    try {
                        JSONArray event = new JSONArray(text.substring(open));
                        if (event.getString(0).equals("authenticate")) {
                            String token = event.getString(1);
                            tokens.add(token);
                            boolean ok = issued.contains(token);
                            if (ok) authenticated.add(ws);
                            if (!ack.isEmpty()) ws.send("43" + ack + "[" + ok + "]");
                        }
                    } catch (org.json.JSONException e) {
                        throw new IllegalArgumentException(text, e);
                    }
                }
            }

            @Override public void onClosing(WebSocket ws, int code, String reason) { authenticated.remove(ws); }

            @Override public void onFailure(WebSocket ws, Throwable t, Response response) { authenticated.remove(ws); }
        });
    }

    /** Sends the event (a SocketNotification action id and its fields) to every authenticated client. */
    public void notify(String actionId, JSONObject fields) throws Exception {
        List<JSONObject> exchanges = backend.received.get("/app/certificate/ExchangePucCert");
        byte[] der = Base64.getDecoder().decode(exchanges.get(exchanges.size() - 1).getString("ClientPublicKey"));
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        Cipher c = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        c.init(Cipher.ENCRYPT_MODE, key, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
        byte[] plain = fields.toString().getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream enc = new java.io.ByteArrayOutputStream();
        for (int off = 0; off < plain.length; off += 190) enc.writeBytes(c.doFinal(plain, off, Math.min(190, plain.length - off)));
        JSONObject notification = new JSONObject().put("actionID", actionId).put("data", Base64.getEncoder().encodeToString(enc.toByteArray()));
        for (WebSocket ws : authenticated) ws.send("42" + new JSONArray().put("notification").put(notification));
    }
}
