// Stands in for the app's backend (the API under HttpApi.Host.HOST): a plain JDK HTTP server on a
// loopback port that answers from in-memory state (BackendApi). Not part of the app.
package com.meldevel.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * The HTTP side of the stand-in: routes "/api/..." to {@link BackendApi}, reads params from the
 * query, a form body or a JSON body, decrypts {m, a} with its own RSA private key, and writes the
 * envelope {"code":..,"msg":..,"data":..} with HTTP 200. Other paths are the object store uploads
 * go to ({@link FileRoutes}).
 *
 * Run: {@code java -cp <gson> com.meldevel.backend.BackendServer [port] [keyFile]}; it prints
 * BACKEND_HOST (the value for -Dassemblechat.host) and BACKEND_PUBLIC_KEY (for
 * -Dassemblechat.rsaPublicKey). With a keyFile the key pair is kept there across runs.
 */
public class BackendServer {

    /** A value written as JSON null where GSON drops null keys: for a key the app reads as null, not as missing. */
    enum Null { VALUE }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(Null.class, new TypeAdapter<Null>() {
        @Override
        public void write(JsonWriter out, Null value) throws IOException {
            out.jsonValue("null");
        }

        @Override
        public Null read(JsonReader in) {
            throw new UnsupportedOperationException();
        }
    }).create();
    private static final String RSA = "RSA/ECB/PKCS1Padding";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final KeyPair keys;
    final String keyAlias;
    final BackendApi api;

    private BackendServer(int port, KeyPair keys) throws IOException {
        this.keys = keys;
        this.keyAlias = "k" + Integer.toHexString(keys.getPublic().hashCode());
        this.api = new BackendApi(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with a new 1024-bit key pair. */
    public static BackendServer start(int port) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        return new BackendServer(port, gen.generateKeyPair());
    }

    /** Like {@link #start(int)}, but keeps the private key (PKCS8, Base64) in keyFile. */
    public static BackendServer start(int port, File keyFile) throws Exception {
        KeyPair pair;
        if (keyFile.isFile()) {
            byte[] der = Base64.getDecoder().decode(new String(Files.readAllBytes(keyFile.toPath()), StandardCharsets.US_ASCII).trim());
            KeyFactory kf = KeyFactory.getInstance("RSA");
            RSAPrivateCrtKey priv = (RSAPrivateCrtKey) kf.generatePrivate(new PKCS8EncodedKeySpec(der));
            PublicKey pub = kf.generatePublic(new RSAPublicKeySpec(priv.getModulus(), priv.getPublicExponent()));
            pair = new KeyPair(pub, priv);
        } else {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            pair = gen.generateKeyPair();
            Files.write(keyFile.toPath(), Base64.getEncoder().encode(pair.getPrivate().getEncoded()));
        }
        return new BackendServer(port, pair);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println("BACKEND_HOST=" + server.host());
        System.out.println("BACKEND_PUBLIC_KEY=" + server.publicKey());
        System.out.flush();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API host to put in HttpApi.Host.HOST, e.g. http://127.0.0.1:4711/api */
    public String host() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    /** Base64 X.509 public key: handed out by creatRsa, and the key getThirdInfo values open with. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public BackendApi api() {
        return api;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- crypto

    /** Reverses HttpParamsEncryption: Base64, blocks of keyBytes, private-key RSA, UTF-8. */
    String decrypt(String m) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(m.replace(' ', '+'));
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        int block = (((java.security.interfaces.RSAKey) keys.getPrivate()).getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += block) {
            out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Private-key RSA in blocks of keyBytes-11, Base64: what the app's RSAEncryption.decryptPub opens. */
    String encryptPrivate(String text) {
        try {
            PrivateKey key = keys.getPrivate();
            int size = (((java.security.interfaces.RSAKey) key).getModulus().bitLength() + 7) / 8 - 11;
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < data.length; off += size) {
                out.write(cipher.doFinal(data, off, Math.min(size, data.length - off)));
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- http

    private void handle(HttpExchange ex) throws IOException {
        String body;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.endsWith("/cityjson")) {
                // The device-IP lookup: answers with the caller's own address.
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                write(ex, "var returnCitySN = {\"cip\": \"" + ip + "\", \"cid\": \"00\", \"cname\": \"\"};", "text/javascript");
                return;
            }
            byte[] raw = readBytes(ex.getRequestBody());
            if (path.startsWith("/ocr/")) {
                // The ID-card OCR service getOcr hands out.
                write(ex, api.settings.ocr(ex.getRequestHeaders().getFirst("Authorization"),
                        new String(raw, StandardCharsets.UTF_8)), "application/json;charset=utf-8");
                return;
            }
            if (!path.startsWith("/api/")) {
                // The object store the OSS client uploads to (endpoint from getThirdInfo), and the files it serves.
                Map<String, String> query = new LinkedHashMap<>();
                readForm(ex.getRequestURI().getRawQuery(), query);
                FileRoutes.Answer a = api.files.object(ex.getRequestMethod(), decode(path),
                        ex.getRequestHeaders().getFirst("Authorization"),
                        ex.getRequestHeaders().getFirst("x-oss-security-token"), query,
                        ex.getRequestHeaders().getFirst("Content-Type"), raw);
                for (Map.Entry<String, String> h : a.headers.entrySet()) {
                    ex.getResponseHeaders().set(h.getKey(), h.getValue());
                }
                ex.getResponseHeaders().set("Content-Type", a.type);
                boolean head = "HEAD".equals(ex.getRequestMethod());
                ex.sendResponseHeaders(a.status, head || a.body.length == 0 ? -1 : a.body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    if (!head) {
                        os.write(a.body);
                    }
                }
                return;
            }
            path = path.substring(4);
            Map<String, String> params = new LinkedHashMap<>();
            readForm(ex.getRequestURI().getRawQuery(), params);
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (!text.isEmpty()) {
                if (text.trim().startsWith("{") || (type != null && type.contains("json"))) {
                    readJson(text, params);
                } else {
                    readForm(text, params);
                }
            }
            BackendApi.Reply reply;
            try {
                if (params.containsKey("m") && params.containsKey("a")) {
                    if (!keyAlias.equals(params.get("a"))) {
                        throw new BackendApi.ApiError(500, "公钥已失效，请重新获取");
                    }
                    String plain = decrypt(params.remove("m"));
                    params.remove("a");
                    if (plain.trim().startsWith("{")) {
                        readJson(plain, params);
                    } else {
                        readPlainForm(plain, params);
                    }
                }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                reply = api.call(ex.getRequestMethod(), path, params, auth);
            } catch (BackendApi.ApiError e) {
                reply = new BackendApi.Reply(e.code, e.getMessage(), null);
            } catch (javax.crypto.BadPaddingException | IllegalArgumentException e) {
                reply = new BackendApi.Reply(400, "参数错误", null);
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", reply.code);
            env.put("msg", reply.msg == null ? "" : reply.msg);
            env.put("data", reply.data);
            body = GSON.toJson(env);
        } catch (Exception e) {
            e.printStackTrace();
            body = "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\",\"data\":null}";
        }
        write(ex, body, "application/json;charset=utf-8");
    }

    private static void write(HttpExchange ex, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** k=v&k=v with percent-decoding; the app sends plain values unencoded, so a bad escape is kept. */
    private static void readForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    /** The decrypted non-JSON text: k=v&k=v, values as they were (not percent-encoded). */
    private static void readPlainForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
    }

    private static String decode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void readJson(String text, Map<String, String> into) {
        JsonElement root = JsonParser.parseString(text);
        if (!root.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : ((JsonObject) root).entrySet()) {
            JsonElement v = e.getValue();
            into.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }
}
