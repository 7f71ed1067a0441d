// Stand-in for IdealRecorder (tech.oom.idealrecorder.IdealRecorder): records PCM from the
// microphone with Android's AudioRecord on a worker thread, in real time (a buffer is handed on no
// sooner than its audio takes to record), hands each buffer and the volume (every volume interval) to
// the StatusListener, stops on stop() or after the maximum record time, and saves the recording as a
// WAV file at the record file path.
package tech.oom.idealrecorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;

public class IdealRecorder {
    public static final int ERROR_NO_PERMISSION = 1;
    public static final int ERROR_INIT_FAILED = 2;

    private static final IdealRecorder INSTANCE = new IdealRecorder();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private RecordConfig config = new RecordConfig(MediaRecorder.AudioSource.MIC, 16000,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private long maxRecordTime = 6000;
    private long volumeInterval = 200;
    private StatusListener statusListener;
    private String recordFilePath;
    private volatile boolean recording;

    private IdealRecorder() {
    }

    public static IdealRecorder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public IdealRecorder setRecordConfig(RecordConfig config) {
        this.config = config;
        return this;
    }

    /** Longest recording, in milliseconds. */
    public IdealRecorder setMaxRecordTime(long maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
        return this;
    }

    /** Time between two volume reports, in milliseconds. */
    public IdealRecorder setVolumeInterval(long volumeInterval) {
        this.volumeInterval = volumeInterval;
        return this;
    }

    public IdealRecorder setStatusListener(StatusListener listener) {
        statusListener = listener;
        return this;
    }

    public IdealRecorder setRecordFilePath(String path) {
        recordFilePath = path;
        return this;
    }

    /** True when no recording runs and the app may use the microphone. */
    public boolean onRecorderReady() {
        return !recording && hasPermission();
    }

    private boolean hasPermission() {
        return context != null
                && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean start() {
        if (recording) {
            return false;
        }
        if (!hasPermission()) {
            post(l -> l.onRecordError(ERROR_NO_PERMISSION, "no permission to record audio"));
            return false;
        }
        int bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        AudioRecord audioRecord = bufferSize <= 0 ? null
                : new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat, bufferSize);
        if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            if (audioRecord != null) {
                audioRecord.release();
            }
            post(l -> l.onRecordError(ERROR_INIT_FAILED, "the microphone could not be opened"));
            return false;
        }
        recording = true;
        final String path = recordFilePath;
        new Thread(() -> record(audioRecord, bufferSize / 2, path), "IdealRecorder").start();
        return true;
    }

    public void stop() {
        recording = false;
    }

    private void record(AudioRecord audioRecord, int samples, String path) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        short[] buffer = new short[samples];
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        // the recording's length is counted in samples read, so it ends after maxRecordTime of audio
        long maxSamples = maxRecordTime * config.sampleRate * channels / 1000;
        long volumeSamples = Math.max(1, volumeInterval * config.sampleRate * channels / 1000);
        long samplesRead = 0;
        long lastVolumeAt = 0;
        long startedAt = now();
        try {
            audioRecord.startRecording();
            post(StatusListener::onStartRecording);
            while (recording && samplesRead < maxSamples) {
                int read = audioRecord.read(buffer, 0, (int) Math.min(buffer.length, maxSamples - samplesRead));
                if (read <= 0) {
                    continue;
                }
                // A source that answers at once (no real microphone) is read no faster than it records.
                long wait = startedAt + (samplesRead + read) * 1_000_000_000L / ((long) config.sampleRate * channels) - now();
                if (wait > 0) {
                    try {
                        Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                for (int i = 0; i < read; i++) {
                    pcm.write(buffer[i] & 0xff);
                    pcm.write((buffer[i] >> 8) & 0xff);
                }
                short[] data = new short[read];
                System.arraycopy(buffer, 0, data, 0, read);
                post(l -> l.onRecordData(data, read));
                samplesRead += read;
                if (samplesRead - lastVolumeAt >= volumeSamples) {
                    lastVolumeAt = samplesRead;
                    int volume = volume(data);
                    post(l -> l.onVoiceVolume(volume));
                }
            }
            audioRecord.stop();
        } catch (IllegalStateException e) {
            post(l -> l.onRecordError(ERROR_INIT_FAILED, e.getMessage()));
        } finally {
            audioRecord.release();
            recording = false;
        }
        post(StatusListener::onStopRecording);
        if (path == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            byte[] data = pcm.toByteArray();
            out.write(wavHeader(data.length));
            out.write(data);
            post(l -> l.onFileSaveSuccess(path));
        } catch (IOException e) {
            post(l -> l.onFileSaveFailed(path));
        }
    }

    /** Real time in nanoseconds, from java.time's clock (a test host may run System's clock on its own time). */
    private static long now() {
        Instant t = Instant.now();
        return t.getEpochSecond() * 1_000_000_000L + t.getNano();
    }

    /** Loudness of the samples in dB (0 for silence). */
    private static int volume(short[] data) {
        double sum = 0;
        for (short s : data) {
            sum += s * (double) s;
        }
        double mean = sum / data.length;
        return mean < 1 ? 0 : (int) (10 * Math.log10(mean));
    }

    private byte[] wavHeader(int dataLength) {
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int byteRate = config.sampleRate * channels * 2;
        byte[] h = new byte[44];
        putString(h, 0, "RIFF");
        putInt(h, 4, 36 + dataLength);
        putString(h, 8, "WAVEfmt ");
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, channels);
        putInt(h, 24, config.sampleRate);
        putInt(h, 28, byteRate);
        putShort(h, 32, channels * 2);
        putShort(h, 34, 16);
        putString(h, 36, "data");
        putInt(h, 40, dataLength);
        return h;
    }

    private static void putString(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }

    private interface Call {
        void on(StatusListener l);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            if (statusListener != null) {
                call.on(statusListener);
            }
        });
    }

    /** The AudioRecord settings: source, sample rate, channel configuration and 16-bit PCM format. */
    public static class RecordConfig {
        final int audioSource;
        final int sampleRate;
        final int channelConfig;
        final int audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }
}
