// Stand-in for IdealRecorder (tech.oom.idealrecorder.StatusListener): a recording's progress,
// delivered on the main thread.
package tech.oom.idealrecorder;

public interface StatusListener {
    void onStartRecording();

    void onRecordData(short[] data, int length);

    void onVoiceVolume(int volume);

    void onRecordError(int code, String errorMsg);

    void onFileSaveFailed(String error);

    void onFileSaveSuccess(String fileUri);

    void onStopRecording();
}
