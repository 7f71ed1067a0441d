/*
 * Connects a CameraView preview from the otaliastudios library to the CaptureLayout bar and a
 * review stage. Shutter events from CaptureLayout start a preview snapshot or a video into a new
 * file. The library's CameraListener callbacks then show the photo in imagePhoto or loop the video
 * on the mVideo TextureView, and switch the bar to retake/confirm. mPhotoFile and mVideoFile hold
 * the pending result, and each new shot clears the other field. resetState clears both, releases
 * the player and hides the review views. Camera, saving and playback errors all go to
 * FlowCameraListener.onError.
 */
package com.meldevel.assemblechat.view.flowcamera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.meldevel.assemblechat.databinding.CustomCameraViewBinding;
import com.meldevel.assemblechat.view.flowcamera.listener.FlowCameraListener;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;

/**
 * Camera screen content: the preview with a switch-camera button and the CaptureLayout bar.
 * A photo or video is shown for review first; "确定" hands its file to the FlowCameraListener,
 * "重拍" drops it and returns to the preview. Capture mode: CaptureLayout.BUTTON_STATE_*.
 */
public class CustomCameraView extends FrameLayout {
    private final CustomCameraViewBinding mBinding;
    private FlowCameraListener mFlowCameraListener;
    private CaptureLayout.ClickListener mLeftClickListener;
    private File mPhotoFile;
    private File mVideoFile;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToParent set, so the binding's views become children of this
        // FrameLayout; the calls below then set their sizes and positions in code.
        mBinding = CustomCameraViewBinding.inflate(LayoutInflater.from(context), this, true);
        fillParent(mBinding.getRoot());
        fillParent(mBinding.videoPreview);
        fillParent(mBinding.imagePhoto);
        fillParent(mBinding.mVideo);
        ((LayoutParams) mBinding.captureLayout.getLayoutParams()).gravity = Gravity.BOTTOM;
        mBinding.captureLayout.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        ((LayoutParams) mBinding.imageSwitch.getLayoutParams()).gravity = Gravity.TOP | Gravity.END;
        mBinding.imageSwitch.setImageResource(android.R.drawable.ic_menu_rotate);
        // The flash control is hidden, and both review views stay hidden until a shot exists.
        mBinding.imageFlash.setVisibility(GONE);
        mBinding.imagePhoto.setVisibility(GONE);
        mBinding.mVideo.setVisibility(GONE);
        initListeners();
    }

    private static void fillParent(View view) {
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void initListeners() {
        mBinding.imageSwitch.setOnClickListener(v -> mBinding.videoPreview.toggleFacing());
        mBinding.videoPreview.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                // The target file is named first and the save runs asynchronously; its callback
                // receives null if writing failed.
                mPhotoFile = newFile("IMG_", ".jpg");
                result.toFile(mPhotoFile, file -> {
                    if (file == null) {
                        onError(CameraException.REASON_PICTURE_FAILED, "拍照失败", null);
                        // On failure the bar returns to the shutter so the user can try again
                        // without a stale retake/confirm state.
                        mBinding.captureLayout.resetCaptureLayout();
                        return;
                    }
                    mBinding.imagePhoto.setImageURI(Uri.fromFile(file));
                    mBinding.imagePhoto.setVisibility(VISIBLE);
                    mBinding.captureLayout.startTypeBtnAnimator();
                });
            }

            @Override
            public void onVideoTaken(VideoResult result) {
                // The library wrote the video to the file passed to takeVideo, and getFile returns
                // that file.
                mVideoFile = result.getFile();
                playVideo(mVideoFile);
                mBinding.captureLayout.startTypeBtnAnimator();
            }

            @Override
            public void onCameraError(CameraException exception) {
                onError(exception.getReason(), exception.getMessage(), exception);
            }
        });
        mBinding.captureLayout.setCaptureListener(new CaptureLayout.CaptureListener() {
            @Override
            public void takePictures() {
                // Clearing the video reference means confirm can only report this photo.
                mVideoFile = null;
                // A snapshot is grabbed from the preview stream, which works in both the PICTURE
                // and VIDEO camera modes.
                mBinding.videoPreview.takePictureSnapshot();
            }

            @Override
            public void recordStart() {
                mPhotoFile = null;
                mBinding.videoPreview.takeVideo(newFile("VID_", ".mp4"));
            }

            @Override
            public void recordEnd(long time) {
                // Stopping makes the library finish the file and then call onVideoTaken.
                mBinding.videoPreview.stopVideo();
            }
        });
        mBinding.captureLayout.setTypeListener(new CaptureLayout.TypeListener() {
            @Override
            public void cancel() {
                // The file is picked before resetState nulls both fields. resetState also releases
                // the player, so the video is no longer open for playback when it is deleted.
                File shot = mPhotoFile != null ? mPhotoFile : mVideoFile;
                resetState();
                if (shot != null) {
                    shot.delete();
                }
            }

            @Override
            public void confirm() {
                // Copies are taken first because resetState clears the fields. A photo wins if
                // both are set, and nothing is reported without a listener, though the view is
                // still reset.
                File photo = mPhotoFile;
                File video = mVideoFile;
                resetState();
                if (mFlowCameraListener == null) {
                    return;
                }
                if (photo != null) {
                    mFlowCameraListener.captureSuccess(photo);
                } else if (video != null) {
                    mFlowCameraListener.recordSuccess(video);
                }
            }
        });
        mBinding.captureLayout.setLeftClickListener(() -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick();
            }
        });
    }

    private void onError(int reason, String message, Throwable cause) {
        if (mFlowCameraListener != null) {
            mFlowCameraListener.onError(reason, message, cause);
        }
    }

    private File newFile(String prefix, String suffix) {
        // Photos go to the app's Pictures folder and any other suffix to Movies. When
        // getExternalFilesDir returns null, the cache folder is used.
        File dir = getContext().getExternalFilesDir(suffix.equals(".jpg") ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = getContext().getCacheDir();
        }
        dir.mkdirs();
        // The name is the prefix, the current time in milliseconds and the suffix, for example
        // IMG_<millis>.jpg.
        return new File(dir, prefix + System.currentTimeMillis() + suffix);
    }

    /**
     * Plays the recorded video in a loop over the preview while the user decides.
     */
    private void playVideo(File file) {
        TextureView textureView = mBinding.mVideo;
        textureView.setVisibility(VISIBLE);
        // If the TextureView already has its surface, playback starts now; otherwise it starts in
        // onSurfaceTextureAvailable.
        if (textureView.isAvailable()) {
            startPlayer(file, textureView.getSurfaceTexture());
            return;
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPlayer(file, surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    private void startPlayer(File file, SurfaceTexture surfaceTexture) {
        // Any earlier player and Surface are released first, so a second video does not leave the
        // first player running.
        stopPlayer();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(file.getAbsolutePath());
            mSurface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.setLooping(true);
            // prepareAsync does not block the caller; playback starts once the player reports it
            // is prepared, and looping repeats it until resetState or detach.
            mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Setup failures, such as a file setDataSource cannot read, are reported as a video
            // failure instead of being thrown.
            onError(CameraException.REASON_VIDEO_FAILED, e.getMessage(), e);
        }
    }

    private void stopPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing on detach frees the player even if neither retake nor confirm was pressed.
        stopPlayer();
        super.onDetachedFromWindow();
    }

    /**
     * Used by both retake and confirm; because it resets the bar, the shutter is ready for another
     * shot after either.
     */
    private void resetState() {
        stopPlayer();
        mPhotoFile = null;
        mVideoFile = null;
        mBinding.imagePhoto.setVisibility(GONE);
        mBinding.mVideo.setVisibility(GONE);
        mBinding.captureLayout.resetCaptureLayout();
    }

    /**
     * Opens the camera while the owner is resumed and closes it with it.
     */
    public void setBindToLifecycle(LifecycleOwner lifecycleOwner) {
        mBinding.videoPreview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * CaptureLayout.BUTTON_STATE_ONLY_CAPTURE (257), _ONLY_RECORDER (258) or _BOTH (259).
     */
    public void setCaptureMode(int mode) {
        mBinding.captureLayout.setButtonFeatures(mode);
        // Only capture-only mode puts the camera in PICTURE mode, because the other two modes must
        // be able to record.
        mBinding.videoPreview.setMode(mode == CaptureLayout.BUTTON_STATE_ONLY_CAPTURE ? Mode.PICTURE : Mode.VIDEO);
    }

    /**
     * Longest video in seconds.
     */
    public void setRecordVideoMaxTime(int seconds) {
        // The ring and the camera's own limit both receive milliseconds, for example 15 seconds
        // becomes 15000 for each.
        mBinding.captureLayout.setDuration(seconds * 1000);
        mBinding.videoPreview.setVideoMaxDuration(seconds * 1000);
    }

    public void setFlowCameraListener(FlowCameraListener listener) {
        mFlowCameraListener = listener;
    }

    public void setLeftClickListener(CaptureLayout.ClickListener listener) {
        mLeftClickListener = listener;
    }
}
