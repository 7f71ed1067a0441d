// Stands in for the app's backend and the ID-card OCR service it hands out: real-name records with their card
// photos, the personal invite code. Not part of the app.
package com.meldevel.backend;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Settings routes, and the OCR service getOcr points the app at (POST /ocr/idcard with "APPCODE &lt;code&gt;"). The
 * OCR stand-in recognises no printed text: it reads the card's fields from the photo's PNG text chunks (tEXt or
 * uncompressed iTXt; keys num, name, issue, address, birth, start_date, end_date), and a photo without them is not
 * recognised.
 */
class SettingRoutes {

    final BackendApi api;
    final Set<String> appCodes = new HashSet<>();

    SettingRoutes(BackendApi api) {
        this.api = api;
    }

    void register() {
        // open, as the register endpoints: the legacy register reads the ID card before any login
        api.on("/juxin-app/common/getOcr", (p, me) -> {
            String code = api.hex(16);
            appCodes.add(code);
            return BackendApi.map("host", "http://127.0.0.1:" + api.server.port(), "path", "/ocr/idcard", "appcode", code);
        });
        api.authed("/base-user/promotion/infoByOtherAccount", (p, me) -> {
            BackendApi.User u = api.need(BackendApi.p(p, "account").isEmpty() ? me.account : BackendApi.p(p, "account"));
            return BackendApi.map("account", u.account, "inviteCode", u.inviteCode, "nickName", u.nickName, "avatar", u.avatar);
        });
    }

    /** One OCR request: the JSON body {configure:{side}, image: Base64 or URL}; answers the OCR service's JSON. */
    synchronized String ocr(String authorization, String body) {
        String code = authorization != null && authorization.startsWith("APPCODE ") ? authorization.substring(8).trim() : "";
        if (!appCodes.contains(code)) {
            return "{\"success\":false,\"message\":\"Invalid AppCode\"}";
        }
        com.google.gson.JsonObject req = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        String image = req.has("image") ? req.get("image").getAsString() : "";
        byte[] bytes;
        if (image.startsWith("http")) {
            String path = image.replaceFirst("^https?://[^/]+", "");
            int q = path.indexOf('?');
            bytes = api.files.stored(q < 0 ? path : path.substring(0, q));
        } else {
            try {
                bytes = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
        }
        Map<String, String> fields = bytes == null ? new LinkedHashMap<>() : pngText(bytes);
        String side = "";
        try {
            side = com.google.gson.JsonParser.parseString(req.get("configure").getAsString()).getAsJsonObject().get("side").getAsString();
        } catch (RuntimeException e) {
            side = "face";
        }
        String[] keys = "back".equals(side) ? new String[]{"issue", "start_date", "end_date"}
                : new String[]{"num", "name", "address", "birth"};
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            if (!fields.containsKey(k)) {
                return "{\"success\":false,\"message\":\"recognition failed\"}";
            }
            out.put(k, fields.get(k));
        }
        out.put("success", true);
        out.put("request_id", api.id());
        return BackendServer.GSON.toJson(out);
    }

    /** The tEXt and uncompressed iTXt chunks of a PNG (keyword to text), empty for anything else. */
    static Map<String, String> pngText(byte[] png) {
        Map<String, String> out = new LinkedHashMap<>();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(png))) {
            if (in.readLong() != 0x89504E470D0A1A0AL) {
                return out;
            }
            while (in.available() > 0) {
                int len = in.readInt();
                byte[] type = new byte[4];
                in.readFully(type);
                byte[] data = new byte[len];
                in.readFully(data);
                in.readInt();
                String kind = new String(type, StandardCharsets.ISO_8859_1);
                int zero = 0;
                while (zero < data.length && data[zero] != 0) {
                    zero++;
                }
                if (zero >= data.length) {
                    continue;
                }
                String key = new String(data, 0, zero, StandardCharsets.ISO_8859_1);
                if ("tEXt".equals(kind)) {
                    out.put(key, new String(data, zero + 1, data.length - zero - 1, StandardCharsets.ISO_8859_1));
                } else if ("iTXt".equals(kind) && zero + 2 < data.length && data[zero + 1] == 0) {
                    // keyword, compression flag and method, language tag, translated keyword, text
                    int at = zero + 3;
                    for (int skip = 0; skip < 2; skip++) {
                        while (at < data.length && data[at] != 0) {
                            at++;
                        }
                        at++;
                    }
                    if (at <= data.length) {
                        out.put(key, new String(data, at, data.length - at, StandardCharsets.UTF_8));
                    }
                }
            }
        } catch (java.io.IOException e) {
            return out;
        }
        return out;
    }
}
