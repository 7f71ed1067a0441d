/*
 * Shows the members that ImUserBeanHelper.getMember returns for a mode passed in the starting
 * intent, with an alphabet slide bar that scrolls the list. initView reads the mode, builds the
 * recycler and hooks up the slide bar. initData then fills the list through setListData, which
 * also runs again after any successful activity result. setListData rebuilds the datas copy, sets
 * the title with the member count, switches between the list and the no-member text, and hands the
 * copy to the adapter.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.adapter.ProhibitionSeeFriendAdapter;
import com.meldevel.assemblechat.activity.find.friendcircle.event.ProhibitionSeeFriendCircleEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.SlideBar;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_setting_privacy_notalook)
@BindAction(ProhibitionSeeFriendCircleEvent.class)
public class ProhibitionSeeFriendCircleActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_privacy_notmember)
    public TextView tvNotmember;
    @BindView(R.id.cl_notalook)
    public ConstraintLayout clNotalook;
    @BindView(R.id.rv_notalook)
    public RecyclerView rvNotalook;
    @BindView(R.id.sidrbar_notalook)
    public SlideBar sidrbarNotalook;

    @ActOnClick(value = R.id.tv_btn_notalook_add, method = "add")
    public TextView tvAdd;
    @ActOnClick(value = R.id.tv_btn_notalook_move, method = "move")
    public TextView tvMove;

    private ProhibitionSeeFriendAdapter adapter;

    /**
     * Mode read from the "key_Type" extra, defaulting to 1; 1 selects the "don't let him/her see
     * my Together Show" title and 2 the "don't see him/her" title.
     */
    public int type = 1;
    /**
     * Rebuilt as a fresh copy on each setListData call and passed to the adapter, so its indexes
     * match the rows that the slide bar listener scrolls to.
     */
    private List<ImUserInfoBean> datas;
    private List<ImUserInfoBean> imUserInfoBeans;

    @Override
    public boolean performClick(View view) {
        return true;
    }

    /**
     * Opens the screen for a result with request code 1011, storing the mode under "key_Type" for
     * initView to read.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ProhibitionSeeFriendCircleActivity.class);
        intent.putExtra("key_Type", type);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the screen's init event with no payload once the base onCreate has finished.
        EventBus.postEvent("S.Init.Prohibition_See_FriendCircle", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for every successful result whatever the request code, so the list and count
        // show what the helper returns now.
        setListData();
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("key_Type", 1);

        initRecycler();
        // "↑" and "A" both jump to the top. Any other letter scrolls to the first row whose sort
        // letter matches it ignoring case; e.g. letters [A, A, C] and a touch on "c" scroll to
        // index 2, and a letter with no match leaves the list where it is.
        sidrbarNotalook.setOnTouchingLetterChangedListener(s -> {
            if(s.equals("↑") || s.equals("A")){
                rvNotalook.smoothScrollToPosition(0);
                return;
            }

            // Relies on datas having been set by setListData, which initData runs.
            for(int i=0,length=datas.size() ; i<length ; i++){
                String letter = datas.get(i).getSortLetters();
                if(s.equalsIgnoreCase(letter)) {
                    rvNotalook.smoothScrollToPosition(i);
                    break;
                }
            }
        });
    }

    private void initRecycler() {
        adapter = new ProhibitionSeeFriendAdapter(this);
        rvNotalook.setLayoutManager(new LinearLayoutManager(this));
        rvNotalook.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setListData();
    }

    private void setListData(){
        imUserInfoBeans = ImUserBeanHelper.getInstance().getMember(type);

        datas = new ArrayList<>();
        datas.addAll(imUserInfoBeans);

        // Any mode other than 1 or 2 leaves the title text unchanged.
        switch (type){
            case 1:
                tb_top.getTitleView().setText("不让他（她）看我的一起秀（"+datas.size()+"）");
                break;
            case 2:
                tb_top.getTitleView().setText("不看他（她）（"+datas.size()+"）");
                break;
        }

        // With no members, the list area is hidden, the no-member text is shown and the move
        // button is disabled; otherwise the reverse.
        if(datas.size() == 0){
            clNotalook.setVisibility(View.GONE);
            tvNotmember.setVisibility(View.VISIBLE);
            tvMove.setEnabled(false);
        }else{
            clNotalook.setVisibility(View.VISIBLE);
            tvNotmember.setVisibility(View.GONE);
            tvMove.setEnabled(true);
        }

        // The adapter is created in initView, and the null check skips handing over the data if it
        // does not exist yet.
        if(adapter != null){
            adapter.setData(datas);
        }
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}
}
