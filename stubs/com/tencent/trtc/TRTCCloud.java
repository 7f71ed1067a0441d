// Stand-in for the TRTC call engine (com.tencent.trtc.TRTCCloud, LiteAVSDK_TRTC), whose native library
// does not load here: rooms are kept in this process, with no audio or video. Endpoints that enter the
// same room hear of each other (entered, left, audio and video on or off) through their listeners, on
// the main looper, as the engine reports them. sharedInstance is this device's endpoint; a test makes
// another user's device with the package's constructor.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.TextureView;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class TRTCCloud {

    /** enterRoom without an app ID, user, signature or room. */
    static final int ERR_ENTER_ROOM_PARAM = -1;

    /** The rooms in use, by name, each with its endpoints by user. */
    private static final Map<String, Map<String, TRTCCloud>> rooms = new HashMap<>();
    private static TRTCCloud shared;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private String room;
    private String userId;
    private int scene;
    private boolean audio;
    private boolean muted;
    private int audioQuality;
    private TXCloudVideoView localView;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, Integer> fillModes = new HashMap<>();
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    private int systemVolumeType;
    private boolean volumeEvaluation;

    TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) {
            shared = new TRTCCloud();
        }
        return shared;
    }

    /** Leaves the room, if any, and drops the shared endpoint; the next sharedInstance makes a new one. */
    public static synchronized void destroySharedInstance() {
        if (shared != null) {
            shared.exitRoom();
            shared.listener = null;
            shared.listeners.clear();
            shared = null;
        }
    }

    /** The main listener (null removes it). */
    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** A further listener, told everything the main one is. */
    public void addListener(TRTCCloudListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TRTCCloudListener listener) {
        listeners.remove(listener);
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * Enters the room the params name, leaving the current one first. Without an app ID, user,
     * signature or room name it fails (onError, then onEnterRoom with the negative code). An
     * endpoint already in the room as the same user is put out (onExitRoom(1)).
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.uptimeMillis();
        exitRoom();
        String name = params == null ? null
                : !TextUtils.isEmpty(params.strRoomId) ? "s:" + params.strRoomId
                : params.roomId > 0 ? "n:" + params.roomId : null;
        if (name == null || params.sdkAppId <= 0 || TextUtils.isEmpty(params.userId) || TextUtils.isEmpty(params.userSig)) {
            String msg = "enterRoom needs an app ID, a user, a signature and a room";
            tell(l -> l.onError(ERR_ENTER_ROOM_PARAM, msg, null));
            tell(l -> l.onEnterRoom(ERR_ENTER_ROOM_PARAM));
            return;
        }
        Map<String, TRTCCloud> members = rooms.computeIfAbsent(name, k -> new LinkedHashMap<>());
        TRTCCloud old = members.get(params.userId);
        if (old != null) {
            old.leave(1);
        }
        this.room = name;
        this.userId = params.userId;
        this.scene = scene;
        tell(l -> l.onEnterRoom(Math.max(1, SystemClock.uptimeMillis() - start)));
        for (TRTCCloud other : members.values()) {
            String otherId = other.userId;
            boolean otherAudio = other.sendsAudio();
            boolean otherVideo = other.sendsVideo();
            tell(l -> l.onRemoteUserEnterRoom(otherId));
            if (otherAudio) {
                tell(l -> l.onUserAudioAvailable(otherId, true));
            }
            if (otherVideo) {
                tell(l -> l.onUserVideoAvailable(otherId, true));
            }
            other.tell(l -> l.onRemoteUserEnterRoom(params.userId));
        }
        members.put(params.userId, this);
        if (sendsAudio()) {
            others(o -> o.tell(l -> l.onUserAudioAvailable(params.userId, true)));
        }
        if (sendsVideo()) {
            others(o -> o.tell(l -> l.onUserVideoAvailable(params.userId, true)));
        }
    }

    /** Leaves the room: the others hear the user left, this endpoint gets onExitRoom(0). */
    public void exitRoom() {
        leave(0);
    }

    private void leave(int reason) {
        if (room == null) {
            return;
        }
        Map<String, TRTCCloud> members = rooms.get(room);
        String me = userId;
        members.remove(me);
        if (members.isEmpty()) {
            rooms.remove(room);
        }
        for (TRTCCloud other : members.values()) {
            other.stopRemote(me);
            other.tell(l -> l.onRemoteUserLeaveRoom(me, 0));
        }
        for (String id : new ArrayList<>(remoteViews.keySet())) {
            stopRemote(id);
        }
        room = null;
        userId = null;
        tell(l -> l.onExitRoom(reason));
    }

    public void startLocalAudio(int quality) {
        boolean before = sendsAudio();
        audio = true;
        audioQuality = quality;
        audioChanged(before);
    }

    public void stopLocalAudio() {
        boolean before = sendsAudio();
        audio = false;
        audioChanged(before);
    }

    public void muteLocalAudio(boolean mute) {
        boolean before = sendsAudio();
        muted = mute;
        audioChanged(before);
    }

    private void audioChanged(boolean before) {
        boolean now = sendsAudio();
        if (room != null && now != before) {
            String me = userId;
            others(o -> o.tell(l -> l.onUserAudioAvailable(me, now)));
        }
    }

    /** Shows the camera (none here: a blank render view) in view; the others hear of the video. */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        boolean before = sendsVideo();
        deviceManager.switchCamera(frontCamera);
        localView = view;
        render(view);
        videoChanged(before);
    }

    public void stopLocalPreview() {
        boolean before = sendsVideo();
        if (localView != null) {
            localView.removeVideoView();
        }
        localView = null;
        videoChanged(before);
    }

    private void videoChanged(boolean before) {
        boolean now = sendsVideo();
        if (room != null && now != before) {
            String me = userId;
            others(o -> o.tell(l -> l.onUserVideoAvailable(me, now)));
        }
    }

    /** Shows a remote user's video (a blank render view) in view. */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        stopRemote(userId);
        remoteViews.put(userId, view);
        render(view);
    }

    public void stopRemoteView(String userId, int streamType) {
        stopRemote(userId);
    }

    public void setRemoteViewFillMode(String userId, int fillMode) {
        fillModes.put(userId, fillMode);
    }

    private void stopRemote(String userId) {
        TXCloudVideoView view = remoteViews.remove(userId);
        if (view != null) {
            view.removeVideoView();
        }
    }

    private static void render(TXCloudVideoView view) {
        if (view != null && view.getVideoView() == null) {
            view.addVideoView(new TextureView(view.getContext()));
        }
    }

    /** Speaker or earpiece; a change is reported (onAudioRouteChanged). */
    public void setAudioRoute(int route) {
        int old = audioRoute;
        audioRoute = route;
        if (route != old) {
            tell(l -> l.onAudioRouteChanged(route, old));
        }
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    /** Kept; with no audio here there are no volumes to report. */
    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
        volumeEvaluation = enable;
    }

    private boolean sendsAudio() {
        return audio && !muted;
    }

    private boolean sendsVideo() {
        return localView != null;
    }

    private void others(Consumer<TRTCCloud> action) {
        Map<String, TRTCCloud> members = room == null ? null : rooms.get(room);
        if (members != null) {
            for (TRTCCloud other : new ArrayList<>(members.values())) {
                if (other != this) {
                    action.accept(other);
                }
            }
        }
    }

    /** Reports an event to the listeners set at the time it is delivered, on the main looper. */
    private void tell(Consumer<TRTCCloudListener> event) {
        main.post(() -> {
            if (listener != null) {
                event.accept(listener);
            }
            for (TRTCCloudListener l : listeners) {
                event.accept(l);
            }
        });
    }
}
