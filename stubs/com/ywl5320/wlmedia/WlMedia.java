// Stand-in for wlmedia (com.ywl5320.wlmedia.WlMedia), an FFmpeg audio/video player. Nothing is
// decoded or played: the player takes a source, keeps its started/paused state and reports each
// state change to its listener on the main thread, as the real player does.
package com.ywl5320.wlmedia;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ywl5320.wlmedia.enums.WlComplete;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.enums.WlSourceType;
import com.ywl5320.wlmedia.listener.WlOnMediaInfoListener;

public class WlMedia {
    /** Error code reported when prepared() is called without a source. */
    public static final int ERROR_NO_SOURCE = 1001;

    /** True once release() has run; the player can't be used again. */
    public boolean destroy = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WlOnMediaInfoListener listener;
    private String source;
    private WlSourceType sourceType = WlSourceType.NORMAL;
    private WlPlayModel playModel = WlPlayModel.PLAYMODEL_AUDIO_VIDEO;
    private boolean useSoundTouch;
    private int volume = 100;
    private boolean playing;
    private boolean pause;
    private double nowTime;

    public void setOnMediaInfoListener(WlOnMediaInfoListener listener) {
        this.listener = listener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setSourceType(WlSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setPlayModel(WlPlayModel playModel) {
        this.playModel = playModel;
    }

    public void setUseSoundTouch(boolean useSoundTouch) {
        this.useSoundTouch = useSoundTouch;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    /** Opens the current source; onPrepared (or onError) follows on the main thread. */
    public void prepared() {
        if (destroy) {
            return;
        }
        final String preparing = source;
        mainHandler.post(() -> {
            if (destroy || listener == null) {
                return;
            }
            if (TextUtils.isEmpty(preparing)) {
                listener.onError(ERROR_NO_SOURCE, "source is empty");
            } else {
                listener.onPrepared();
            }
        });
    }

    /** Starts playback of a prepared source. */
    public void start() {
        if (destroy) {
            return;
        }
        playing = true;
        pause = false;
        nowTime = 0;
    }

    public void pause() {
        if (playing && !pause) {
            pause = true;
            post(l -> l.onPause(true));
        }
    }

    public void resume() {
        if (playing && pause) {
            pause = false;
            post(l -> l.onPause(false));
        }
    }

    public void stop() {
        if (playing) {
            playing = false;
            pause = false;
            post(l -> l.onComplete(WlComplete.WL_COMPLETE_STOP, source));
        }
    }

    /** Ends the current source and prepares the one set since. */
    public void next() {
        if (playing) {
            playing = false;
            pause = false;
            post(l -> l.onComplete(WlComplete.WL_COMPLETE_NEXT, source));
        }
        prepared();
    }

    public void seek(double time) {
        if (playing) {
            nowTime = Math.max(0, time);
            post(WlOnMediaInfoListener::onSeekFinish);
        }
    }

    /** True from start() until stop(), next() or release(), paused or not. */
    public boolean isPlaying() {
        return playing;
    }

    public boolean isPause() {
        return pause;
    }

    public double getNowTime() {
        return nowTime;
    }

    /** Nothing is decoded, so no duration is known. */
    public double getDuration() {
        return 0;
    }

    public void release() {
        playing = false;
        pause = false;
        destroy = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private interface Call {
        void on(WlOnMediaInfoListener l);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            if (!destroy && listener != null) {
                call.on(listener);
            }
        });
    }
}
