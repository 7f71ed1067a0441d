/*
 * Click controller for composing a post. The text watcher enables the publish button. publish
 * either posts the text at once or uploads the picked media first, and publishCircle sends the
 * post with a type worked out from images and video. back asks for confirmation only when
 * something has been entered. All clicks first go through AntiShake.check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.friendcircle.PublishPictureActivity;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;

import java.util.ArrayList;
import java.util.List;

public class PublishPictureEvent extends ActController<PublishPictureActivity> {
    public PublishPictureEvent(PublishPictureActivity _that) {
        super(_that);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    @EvtNormal("S.Init.Publish_Picture")
    public void initListener(AosData data) {
        //监听输入框的变化
        that.etIdea.addTextChangedListener(new NormalTextWatchaer(that.etIdea, 200, value ->
                that.tvPublish.setEnabled((value.length() > 0) | (that.mList.size() > 1))));
    }

    public void publish(View v) {
        //发布
        String strContent = that.etIdea.getText().toString().trim();
        List<String> imageString = that.getImageString();
        List<String> videoString = that.getVideoString();
        // A fresh upload list is made on every publish, so files from an earlier attempt are not
        // sent again.
        that.uploadList = new ArrayList<>();

        // With no images and no video, nothing needs uploading and the post is sent directly
        // behind a loading dialog.
        if (imageString.size() <= 0 && videoString.size() <= 0) {
            //直接上宣
            DialogHelper.getInstance().showLoadingDialog(that, false);
            publishCircle(strContent);
        } else {
            // For a video-only post, the first image string is added after the videos, so it goes
            // up with them.
            if (that.isOnlyVideo && imageString.size() > 0) {
                videoString.add(imageString.get(0));
            }
            // When any video string is present, only the video list is uploaded; images are
            // uploaded only when there is no video.
            if (videoString.size() > 0) {
                that.uploadList.addAll(videoString);
            } else {
                that.uploadList.addAll(imageString);
            }
            DialogHelper.getInstance().showLoadingDialog(that, false);
            // Uploads under the "showTogether" folder name with start index 0, and the activity is
            // passed as the upload listener.
            AliYunUploadManager.getInstance().uploadFiles(that.uploadList, "showTogether", 0, that);
        }
    }

    private void publishCircle(String content) {
        //上宣内容接口
        String videoPath = that.mVideoUrl;
        // For example, 3 paths with no video give type 1, and 3 paths with a video give type 2. A
        // video with no paths matches no branch and stays 0.
        int type = 0;
        if (that.mPathList.size() == 0 && TextUtils.isEmpty(videoPath)) {

            type = 0;
        } else if (that.mPathList.size() != 0 && TextUtils.isEmpty(videoPath)) {
            type = 1;
        } else if (that.mPathList.size() != 0 && !TextUtils.isEmpty(videoPath)) {
            type = 2;
        }
        // Image paths are joined with commas into one string, so 2 paths become "a,b".
        ImFriendModel.getInstance().showTogether(content, TextUtils.join(",", that.mPathList), videoPath, type);
    }

    public void back(View v) {
        // Closes straight away only when the text, the video URL and the image list are all empty.
        // Otherwise it shows the cancel dialog so nothing is lost.
        if (TextUtils.isEmpty(that.etIdea.getText().toString().trim()) &&
                TextUtils.isEmpty(that.mVideoUrl) &&
                that.getImageString().size() <= 0) {
            that.finishWithAnimation();
        } else {
            that.showCancelDialog();
        }
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }
}
