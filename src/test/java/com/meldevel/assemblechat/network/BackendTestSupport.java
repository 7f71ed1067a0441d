/*
 * Starts one BackendServer per JVM and publishes its host, IP host and public key as system
 * properties before HttpApi reads them, then checks that the loaded HttpApi and SRT HttpApi
 * constants point at that server. fetchKey and smsLogin run the app's own key and SMS login calls
 * and wait for their events. poll is the shared wait loop that drives the Robolectric main looper,
 * and Events keeps the latest event per key for await and awaitAny to take. server() has to run
 * before either HttpApi class is loaded, as its assertions show.
 */
package com.meldevel.assemblechat.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.backend.BackendServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Points the app at the local stand-in backend (settings assemblechat.host, assemblechat.srt.host,
 * assemblechat.rsaPublicKey, assemblechat.ipHost) before HttpApi is first touched, and collects
 * the events the app's models post.
 */
public final class BackendTestSupport {

    /**
     * Held statically and guarded by the synchronized server(), so the whole JVM shares one
     * server.
     */
    private static BackendServer server;

    private BackendTestSupport() {
    }

    public static synchronized BackendServer server() throws Exception {
        // Only the first call starts the server and writes the address properties.
        if (server == null) {
            // A build may fix the host (e.g. -Dassemblechat.host=http://127.0.0.1:18093/api) so that
            // HttpApi reads the stand-in's address however early it is loaded.
            java.util.regex.Matcher fixed = java.util.regex.Pattern.compile("http://127\\.0\\.0\\.1:(\\d+)/api")
                    .matcher(System.getProperty("assemblechat.host", ""));
            try {
                server = BackendServer.start(fixed.matches() ? Integer.parseInt(fixed.group(1)) : 0);
            } catch (java.net.BindException e) {
                // If the fixed port is taken, a server is started on 0 and the host property is
                // rewritten. An HttpApi already loaded with the fixed host then fails the
                // assertion below.
                server = BackendServer.start(0);
            }
            System.setProperty("assemblechat.host", server.host());
            System.setProperty("assemblechat.srt.host", server.host());
            // Host, scheme and port only, without the /api path that host() carries.
            System.setProperty("assemblechat.ipHost", "http://127.0.0.1:" + server.port());
            System.setProperty("assemblechat.rsaPublicKey", server.publicKey());
        }
        // Written again on every call, so a later call restores the server's key even if the
        // property was changed.
        System.setProperty("assemblechat.rsaPublicKey", server.publicKey());
        // Host.HOST is read once per class load; it must be this server's.
        assertTrue("HttpApi was loaded before the stand-in was set up: " + HttpApi.App.creatRsa,
                HttpApi.App.creatRsa.startsWith(server.host()));
        // So is the SRT channel's own host (srt/network/api/HttpApi), which follows the same server.
        assertTrue("SRT host is not the stand-in: " + com.meldevel.assemblechat.srt.network.api.HttpApi.SRT.selectLiveRoom,
                com.meldevel.assemblechat.srt.network.api.HttpApi.SRT.selectLiveRoom.startsWith(server.host()));
        return server;
    }

    /** Fetches the stand-in's key through AppModel and turns request encryption on, as the app does. */
    static void fetchKey(Events events) {
        // Encryption is switched on before the key request is sent.
        HttpUtils.setEncryption(true);
        AppModel.getInstance().creatRsa();
        // Fails the test at once if the server's key reply is not marked correct.
        assertTrue(((CheckBean) events.await("S.UI.get_creatRsa")).correct);
    }

    /** Logs in by SMS code (registering the phone on first use); returns the event's CheckBean. */
    static CheckBean smsLogin(Events events, String phone) throws Exception {
        AppModel.getInstance().getCode(phone);
        // The verify-code event carries the phone in its error field, which confirms the code was
        // sent for this phone.
        assertEquals(phone, ((CheckBean) events.await("S.UI.refresh_getVerifyCode")).error);
        String code = server().api().lastSmsCode(phone);
        LoginModel.getInstance().loginByCommon(phone, code, "", "2", "", "", "0");
        // Either login event may carry the result, so the first one present is returned.
        return (CheckBean) events.awaitAny("S.Init.User_Info_Get_login", "S.Init.User_Info_Get");
    }

    /** Runs the main looper until supplier gives non-null, for at most 10 s. */
    static <T> T poll(Supplier<T> supplier) {
        // Deadline of 10 s; with 20 ms sleeps that is roughly 500 rounds at most.
        long end = System.currentTimeMillis() + 10_000;
        // Checked once before idling, so a value that is already there returns without a sleep.
        T value = supplier.get();
        while (value == null && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper so far, so that callbacks posted to the
            // main thread are delivered.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
            value = supplier.get();
        }
        assertNotNull("nothing arrived in time", value);
        return value;
    }

    /** Receives the UI events the models post; each await takes (and clears) the latest one. */
    public static class Events extends EvtController {
        /**
         * Stored in place of null event data, because poll treats null as not yet arrived.
         */
        private static final AosData NONE = new CheckBean(true);
        /**
         * Concurrent because handlers may run on another thread while the test thread polls. Each
         * key holds only the latest event, so an earlier one is overwritten.
         */
        private final Map<String, AosData> seen = new ConcurrentHashMap<>();

        private void put(String key, AosData data) {
            seen.put(key, data == null ? NONE : data);
        }

        AosData await(String key) {
            // Removing the entry means a second await for the same key needs a new event. An event
            // stored before the call still satisfies it.
            return poll(() -> seen.remove(key));
        }

        AosData awaitAny(String... keys) {
            return poll(() -> {
                for (String k : keys) {
                    // Keys are tried in the order given; if both are present, the first is taken
                    // and the other stays for a later await.
                    AosData d = seen.remove(k);
                    if (d != null) {
                        return d;
                    }
                }
                return null;
            });
        }

        void close() {
            // Without this, the listener would stay on the EventBus after the test.
            EventBus.unregisterListener(this);
        }

        /**
         * Each handler stores under its own event key. A key with no handler here is never seen,
         * and awaiting it fails after the 10 s poll.
         */
        @EvtNormal("S.UI.get_creatRsa")
        public void a(AosData d) {
            put("S.UI.get_creatRsa", d);
        }

        @EvtNormal("S.UI.refresh_getVerifyCode")
        public void b(AosData d) {
            put("S.UI.refresh_getVerifyCode", d);
        }

        @EvtNormal("S.Init.User_Info_Get_login")
        public void c(AosData d) {
            put("S.Init.User_Info_Get_login", d);
        }

        @EvtNormal("S.Init.User_Info_Get")
        public void d(AosData d) {
            put("S.Init.User_Info_Get", d);
        }

        @EvtNormal("S.UI.refresh_setCode")
        public void e(AosData d) {
            put("S.UI.refresh_setCode", d);
        }

        @EvtNormal("S.Data.IM_Add_Friend")
        public void f(AosData d) {
            put("S.Data.IM_Add_Friend", d);
        }

        @EvtNormal("S.UI.friendReview")
        public void g(AosData d) {
            put("S.UI.friendReview", d);
        }

        @EvtNormal("S.Data.IM_Friend_Map")
        public void h(AosData d) {
            put("S.Data.IM_Friend_Map", d);
        }

        @EvtNormal("S.App.Token_invalid")
        public void j(AosData d) {
            put("S.App.Token_invalid", d);
        }

        @EvtNormal("S.UI.Show_Together_Publish")
        public void k(AosData d) {
            put("S.UI.Show_Together_Publish", d);
        }

        @EvtNormal("S.UI.Show_Together_Status_Delete")
        public void l(AosData d) {
            put("S.UI.Show_Together_Status_Delete", d);
        }

        @EvtNormal("S.Data.Friend_Circle_Data")
        public void m(AosData d) {
            put("S.Data.Friend_Circle_Data", d);
        }

        @Override
        public void onEventException(String event, AosData data, Throwable ex) {
            // A failing handler prints its stack trace, but nothing is stored, so the await for
            // that key fails after the timeout.
            ex.printStackTrace();
        }

        @Override
        public boolean performClick(View view) {
            return false;
        }
    }
}
