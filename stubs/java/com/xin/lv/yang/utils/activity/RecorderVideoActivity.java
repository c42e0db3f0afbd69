// Stand-in for com.xin.lv.yang.utils' activity.RecorderVideoActivity (not served): records a video with the camera
// through MediaRecorder (tap to start, tap again to stop) and finishes with RESULT_OK, the file as the result's data
// Uri and its path as the "path" extra; back or a recorder failure finishes with RESULT_CANCELED.
package com.xin.lv.yang.utils.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.File;

public class RecorderVideoActivity extends Activity implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;
    private Button button;
    private MediaRecorder recorder;
    private File file;
    private boolean recording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        button = new Button(this);
        button.setText("录制");
        root.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        surfaceView.getHolder().addCallback(this);
        button.setOnClickListener(v -> {
            if (recording) {
                stop();
            } else {
                start();
            }
        });
    }

    private void start() {
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        file = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoEncodingBitRate(2 * 1024 * 1024);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            recording = true;
            button.setText("停止");
        } catch (Exception e) {
            release();
            Toast.makeText(this, "无法录制视频", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void stop() {
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            release();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        release();
        Intent data = new Intent();
        data.setData(Uri.fromFile(file));
        data.putExtra("path", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (recording) {
            recording = false;
            release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (recording) {
            recording = false;
            release();
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
