/*
 * Starts audio and video calls from an activity once runtime permissions are granted, all through
 * one shared instance. Each entry point asks PermissionX for the permissions its call type needs.
 * In the result callback it then either opens the group member chooser for a group, or builds a
 * one-callee list for a one-to-one call. One-to-one paths look up the callee in the local friend
 * store through DbHelper, and the newer paths take the caller's signature from the user info kept
 * in DataBus. On any denial the user sees a toast and no call screen opens.
 */
package com.meldevel.assemblechat.helper;

import android.Manifest;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity;
import com.meldevel.assemblechat.activity.chat.VideoCallC2CActivity;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.TRTCVideoCallActivity;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class TRTCHelper {

    /**
     * Holder idiom: the JVM initializes this nested class once, on the first getInstance call, so
     * the singleton is created lazily without explicit locking.
     */
    private static class SingletonHolder {
        private static final TRTCHelper instance = new TRTCHelper();
    }

    /**
     * The class has no fields, so every method acts only on its arguments and the shared stores it
     * reads.
     */
    public static TRTCHelper getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * Asks for camera, microphone and overlay permission together. If the user denies any of them,
     * an explanation dialog is offered first. With all three granted, callType 1 or 2 is passed
     * straight through as the mode of VideoCallC2CActivity. Any other callType falls through the
     * switch, so nothing opens and no toast is shown.
     */
    public void start(FragmentActivity context, int callType, boolean isGroup,  String id) {
        PermissionX.init(context)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.SYSTEM_ALERT_WINDOW)
                .onExplainRequestReason((scope, deniedList) -> {
                    // The dialog title is the app name followed by a title string, both read from
                    // resources at the moment the dialog is built.
                    scope.showRequestReasonDialog(deniedList,
                            context.getResources().getString(R.string.app_name) + context.getResources().getString(R.string.str_text_permission_floatview_dialog_title),
                            "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // callType: 1 = audio call, 2 = video call
                        switch (callType) {
                            // For a group, the chooser receives only the group id and mode 3, the
                            // same arguments as in case 2.
                            case 1: {
                                if (isGroup){
                                    ChatGroupMembersChooseActivity.start(context, id,3);
                                }else {
                                    // The lookup result is handed to the call screen as it is,
                                    // with a fixed final argument of 1 in both cases.
                                    ImUserInfoBean imUserInfoBean = DbHelper.getInstance().findFriendByID(id);
                                    VideoCallC2CActivity.start(context, 1, imUserInfoBean, 1);
                                }
                            }
                            // This break stops case 1 from running on into case 2, which would
                            // start a second call.
                            break;
                            case 2: {
                                if (isGroup){
                                    ChatGroupMembersChooseActivity.start(context, id,3);
                                }else {
                                    ImUserInfoBean imUserInfoBean = DbHelper.getInstance().findFriendByID(id);
                                    VideoCallC2CActivity.start(context, 2, imUserInfoBean, 1);
                                }
                            }
                            break;
                        }
                    } else {
                        // Shown when at least one of the three permissions is denied, even if the
                        // others were granted.
                        ToastUtils.show(context.getResources().getString(R.string.str_text_call_nopermissions));
                    }
                });
    }

    /**
     * Needs only the microphone and shows no explanation dialog. A group opens the chooser in mode
     * 3 with call type 1 and an empty extra string. A one-to-one call goes to
     * TRTCAudioCallActivity with a single callee.
     */
    public void startAudioCall(FragmentActivity context, boolean isGroup,  String id) {
        PermissionX.init(context)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (isGroup){
                            ChatGroupMembersChooseActivity.start(context, id,3,1,"");
                        }else {
                            ImUserInfoBean imUserInfoBean = DbHelper.getInstance().findFriendByID(id);
                            // If the id is not a known friend, the method returns quietly, with no
                            // toast and no call.
                            if (imUserInfoBean == null){
                                return;
                            }
                            // The signature is the current user's, read from the user info bean
                            // stored under this key, and not the callee's.
                            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
                            // The list always holds exactly one callee, built from the friend's
                            // account, display name and avatar.
                            List<UserModel> modellist = new ArrayList<>();
                            UserModel model = new UserModel();
                            model.userId = imUserInfoBean.getAccount();
                            model.userName = imUserInfoBean.showName();
                            model.userAvatar = imUserInfoBean.getAvatar();
                            model.userSig = userInfo.userSig;
                            modellist.add(model);
                            // The application context is passed, not the activity.
                            TRTCAudioCallActivity.startCallSomeone(context.getApplicationContext(), modellist);
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }
    /**
     * Same flow as the overload above, but the launcher is forwarded to both the chooser and the
     * call screen; keep the two overloads in step when changing either one.
     */
    public void startAudioCall(FragmentActivity context, boolean isGroup, String id, ActivityResultLauncher<Intent> launcher ) {
        PermissionX.init(context)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (isGroup){
                            ChatGroupMembersChooseActivity.start(context, id,3,1,"",launcher);
                        }else {
                            ImUserInfoBean imUserInfoBean = DbHelper.getInstance().findFriendByID(id);
                            if (imUserInfoBean == null){
                                return;
                            }
                            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
                            List<UserModel> modellist = new ArrayList<>();
                            UserModel model = new UserModel();
                            model.userId = imUserInfoBean.getAccount();
                            model.userName = imUserInfoBean.showName();
                            model.userAvatar = imUserInfoBean.getAvatar();
                            model.userSig = userInfo.userSig;
                            modellist.add(model);
                            TRTCAudioCallActivity.startCallSomeone(context.getApplicationContext(), modellist,launcher);
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    /**
     * Needs camera and microphone. A group opens the chooser in mode 3 with call type 2; a
     * one-to-one call goes to TRTCVideoCallActivity.
     */
    public void startVideoCall(FragmentActivity context, boolean isGroup,  String id) {
        PermissionX.init(context)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (isGroup){
                            ChatGroupMembersChooseActivity.start(context, id,3,2,"");
                        }else {
                            ImUserInfoBean imUserInfoBean = DbHelper.getInstance().findFriendByID(id);
                            // Unlike the audio path, a callee who is not a friend gets a toast
                            // before the method returns.
                            if (imUserInfoBean == null){
                                ToastUtils.show("和对方不是好友");
                                return;
                            }
                            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
                            List<UserModel> modellist = new ArrayList<>();
                            UserModel model = new UserModel();
                            model.userId = imUserInfoBean.getAccount();
                            model.userName = imUserInfoBean.showName();
                            // The video callee carries only id, name and signature; no avatar is
                            // set here.
                            model.userSig = userInfo.userSig;
                            modellist.add(model);
                            TRTCVideoCallActivity.startCallSomeone(context.getApplicationContext(), modellist);
                        }
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    /**
     * Launcher-forwarding twin of the video overload above, with the same friend check and the
     * same single-callee list.
     */
    public void startVideoCall(FragmentActivity context, boolean isGroup, String id , ActivityResultLauncher<Intent> launcher) {
        PermissionX.init(context)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (isGroup){
                            ChatGroupMembersChooseActivity.start(context, id,3,2,"",launcher);
                        }else {
                            ImUserInfoBean imUserInfoBean = DbHelper.getInstance().findFriendByID(id);
                            if (imUserInfoBean == null){
                                ToastUtils.show("和对方不是好友");
                                return;
                            }
                            UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
                            List<UserModel> modellist = new ArrayList<>();
                            UserModel model = new UserModel();
                            model.userId = imUserInfoBean.getAccount();
                            model.userName = imUserInfoBean.showName();
                            model.userSig = userInfo.userSig;
                            modellist.add(model);
                            TRTCVideoCallActivity.startCallSomeone(context.getApplicationContext(), modellist,launcher);
                        }
                    } else {
                        ToastUtils.show("缺少相机权限无法使用视频通话");
                    }
                });
    }

    /**
     * Skips any friend lookup and hands the caller's tIMFriendship string to the chooser in the
     * slot where the start methods pass an empty string.
     */
    public void addAudioCall(AppCompatActivity context,  String id, String  tIMFriendship) {
        PermissionX.init(context)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        ChatGroupMembersChooseActivity.start(context, id, 3, 1, tIMFriendship);
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }

    /**
     * Forwards id and tIMFriendship to the chooser in mode 3, type 2, once the camera and
     * microphone are granted.
     */
    public void addVideoCall(AppCompatActivity context, String id, String tIMFriendship) {
        // If either of the two permissions is denied, the toast branch runs and the chooser is not
        // opened.
        PermissionX.init(context)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        ChatGroupMembersChooseActivity.start(context, id,3,2,tIMFriendship);
                    } else {
                        ToastUtils.show("缺少权限无法打开照相机");
                    }
                });
    }
}
