/*
 * Push-to-talk voice test. onCreate initialises the RecordUtils and XunFeiVoiceUtils singletons.
 * Pressing btn_start clears the WaveView and starts recording, and each batch of short samples is
 * drawn into the wave. At the same time, recognition writes its text into tv_result. Releasing or
 * cancelling the touch stops both helpers and reports the FileUtils path in a toast and a log.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.utils.FileUtils;
import com.meldevel.assemblechat.utils.voice.RecordUtils;
import com.meldevel.assemblechat.utils.voice.XunFeiVoiceUtils;
import com.meldevel.assemblechat.view.WaveView;
import com.meldevel.module_common.utils.LogUtil;

public class TestVoiceActivity extends Activity {

    private WaveView waveView;

    private TextView tvResult;

    private Button btnStart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_voice);

        // Both SDKs are set up before any touch can arrive, since the touch listener calls
        // startRecord and startRecognition on these same singletons.
        XunFeiVoiceUtils.getInstance().initSDK(this);
        RecordUtils.getInstance().initSDK(this);

        tvResult = findViewById(R.id.tv_result);
        btnStart = findViewById(R.id.btn_start);
        waveView = findViewById(R.id.wave_view);

        btnStart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // DOWN starts recording and recognition. UP and CANCEL share the stop path, so
                // recognition also stops when a parent takes over the gesture.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Toast.makeText(TestVoiceActivity.this,"开始识别",Toast.LENGTH_SHORT).show();
                        // Clearing first stops samples from the previous press from mixing into
                        // the new waveform.
                        waveView.clear();
                        // Each callback delivers a short array, and every value is added in order.
                        // For example, a batch of 160 samples appends 160 points to the wave.
                        RecordUtils.getInstance().startRecord(data -> {
                            for (short d : data) {
                                waveView.addData(d);
                            }
                        });
                        XunFeiVoiceUtils.getInstance().startRecognition(TestVoiceActivity.this, result -> tvResult.setText(result));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        LogUtil.i("TAG", "手指抬起-------------------");
                        Toast.makeText(TestVoiceActivity.this,"录音发送成功，文件路径->"+ FileUtils.getFilePath(),Toast.LENGTH_LONG).show();
                        LogUtil.e("录音发送成功，文件路径->"+ FileUtils.getFilePath());
                        RecordUtils.getInstance().stopRecord(null);
                        XunFeiVoiceUtils.getInstance().stop();
                        break;
                }
                // Returning true for every event, ACTION_DOWN included, keeps the later UP or
                // CANCEL events coming to this listener. It also means the button's own click
                // handling never runs.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
