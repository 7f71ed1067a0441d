/*
 * Holds the observable values the player screen reads: the current item, progress, mode change and
 * status. It matches PlayLiveData except that status is an Integer here and it has no
 * service-state or error holders, and initData does nothing.
 */
package com.meldevel.audio.activity;

import com.meldevel.audio.bean.ProgressBean;
import com.meldevel.audio.bean.RadioBean;
import com.meldevel.audio.util.PublicMutableLiveData;
import com.meldevel.module_common.base.BaseViewModel;

/**
 * 功能描述：
 *音乐播放特殊需求，所有ui层相关livedata从此处发送
 */
public class PlayViewModel extends BaseViewModel {

    @Override
    public void initData() {
    }

    //audiobean
    public PublicMutableLiveData<RadioBean> mAudioLiveData =new PublicMutableLiveData<>();
    //进度
    public PublicMutableLiveData<ProgressBean> mProgressBean=new PublicMutableLiveData<>();
    //播放，暂停等状态变更
    public PublicMutableLiveData<String> mPlayChangeMode=new PublicMutableLiveData<>();
    //播放，暂停等状态变更
    public PublicMutableLiveData<Integer> mPlayStatusLiveData=new PublicMutableLiveData<>();
}
