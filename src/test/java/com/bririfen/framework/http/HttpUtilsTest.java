/*
 * Robolectric tests that send HttpUtils requests to a local JDK HttpServer and get the answers
 * back through EventBus. Each HttpParams carries an event type; when it is answered, an HttpParams
 * filled with result, code and content reaches the Receiver method annotated with that type. await
 * runs the main looper until that happens. The server records the raw query and body of the last
 * request, so the encryption test can decrypt what HttpUtils actually sent, using the matching
 * private key.
 */
package com.bririfen.framework.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.event.EventBus;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /** Receives the answered HttpParams on the UI thread, as the app's *Model classes do. */
    public static class Receiver extends EvtController {
        /**
         * Null until an answer arrives; await polls it, and the encryption test clears it between
         * requests.
         */
        public final AtomicReference<HttpParams> answer = new AtomicReference<>();

        @EvtNormal("S.Test.Http_Answer")
        public void onAnswer(AosData data) {
            answer.set((HttpParams) data);
        }

        @Override
        public void onEventException(String type, AosData aosData, Throwable e) {
            e.printStackTrace();
        }

        @Override
        public boolean performClick(android.view.View view) {
            return false;
        }
    }

    private HttpServer server;
    private final AtomicReference<String> lastQuery = new AtomicReference<>();
    private final AtomicReference<String> lastBody = new AtomicReference<>();
    private Receiver receiver;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for a free port; url() reads it back from the server address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/api/", exchange -> {
            lastQuery.set(exchange.getRequestURI().getRawQuery());
            lastBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The same reply with code 200 goes back for every request under /api/; the first test
            // compares responseContent with this exact string.
            byte[] body = "{\"code\":200,\"msg\":\"\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        receiver = new Receiver();
    }

    @After
    public void tearDown() {
        server.stop(0);
        EventBus.unregisterListener(receiver);
        // These setters are static, so their effect is undone after every test, including one that
        // fails.
        HttpUtils.setEncryption(false);
        HttpUtils.setPublicKeyAndAlias(null, null);
    }

    @Test
    public void answeredRequestIsDeliveredToTheEvtNormalMethod() {
        HttpUtils.setEncryption(false);
        HttpParams params = new HttpParams("S.Test.Http_Answer", url());
        params.addParam("x", "1");
        // The user param comes back on the answer; only x is checked in the query.
        params.addUserParam("chatId", "c9");
        HttpUtils.get(params);

        HttpParams answer = await();
        assertTrue(answer.responseResult);
        assertEquals(200, answer.responseCode);
        assertEquals("{\"code\":200,\"msg\":\"\",\"data\":{}}", answer.responseContent);
        assertEquals("c9", answer.getUserParam("chatId"));
        assertTrue(lastQuery.get().contains("x=1"));
    }

    @Test
    public void refusedConnectionIsDeliveredAsFailure() throws Exception {
        HttpUtils.setEncryption(false);
        int port;
        // Binding a ServerSocket to port 0 and closing it leaves a port with nothing listening, so
        // the request's connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        HttpParams params = new HttpParams("S.Test.Http_Answer", "http://127.0.0.1:" + port + "/api/x");
        params.addParam("x", "1");
        HttpUtils.get(params);

        HttpParams answer = await();
        assertFalse(answer.responseResult);
        // A refused connection is reported with responseResult false and code 0.
        assertEquals(0, answer.responseCode);
    }

    @Test
    public void encryptedParamsDecryptBackWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        HttpUtils.setEncryption(true);
        // The public key is handed over as Base64 of its X.509 encoding, with alias k1, which
        // comes back in the a field.
        HttpUtils.setPublicKeyAndAlias(Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()), "k1");
        // Longer than one RSA block (117 bytes for a 1024-bit key).
        String nickName = "nick-" + "0123456789".repeat(20);

        HttpParams post = new HttpParams("S.Test.Http_Answer", url());
        post.contentType = HttpParams.ContentType.JSON;
        post.addParam("account", "u1");
        // nickName is 205 characters, so the JSON plaintext needs more than one block.
        post.addParam("nickName", nickName);
        HttpUtils.post(post);
        await();
        JSONObject body = new JSONObject(lastBody.get());
        assertEquals("k1", body.getString("a"));
        // For a JSON POST, the body is an object with a as the alias and m as the Base64
        // ciphertext of the parameters written as JSON.
        JSONObject plain = new JSONObject(decrypt(body.getString("m"), keys.getPrivate()));
        assertEquals("u1", plain.getString("account"));
        assertEquals(nickName, plain.getString("nickName"));

        // Cleared so await waits for the GET's answer instead of returning the POST's at once.
        receiver.answer.set(null);
        HttpParams get = new HttpParams("S.Test.Http_Answer", url());
        get.addParam("account", "u1");
        HttpUtils.get(get);
        await();
        String m = null;
        for (String pair : lastQuery.get().split("&")) {
            if (pair.startsWith("m=")) {
                // The raw query keeps m percent-encoded, so it is URL-decoded before the Base64
                // step.
                m = URLDecoder.decode(pair.substring(2), "UTF-8");
            }
        }
        assertNotNull(m);
        assertTrue(lastQuery.get().contains("a=k1"));
        // For a GET, the encrypted text is the form-encoded query, not JSON.
        assertEquals("account=u1", decrypt(m, keys.getPrivate()));
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/test";
    }

    /** Runs the main looper until the receiver has the answer, for at most 10 s. */
    private HttpParams await() {
        long end = System.currentTimeMillis() + 10_000;
        // Each turn runs queued main-looper work, then sleeps 20 ms so the request threads can
        // reach the server and post the answer.
        while (receiver.answer.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer delivered", receiver.answer.get());
        return receiver.answer.get();
    }

    /** The receiving side: Base64, then RSA/ECB/PKCS1Padding block by block with the private key. */
    private static String decrypt(String m, PrivateKey key) throws Exception {
        byte[] data = Base64.getDecoder().decode(m);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each 128-byte ciphertext block is decrypted on its own and the plaintext pieces are
        // joined. For example, 256 bytes of ciphertext are read at offsets 0 and 128 and give back
        // up to 234 bytes of text.
        for (int offset = 0; offset < data.length; offset += 128) {
            out.write(cipher.doFinal(data, offset, 128));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
