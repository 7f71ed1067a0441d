/*
 * Lets the user pick business-scope categories from a fixed list and returns them as one string.
 * initData builds one unselected bean per busData entry and gives them to BusinessScopeAdapter.
 * The submit button takes the adapter's selected beans, joins their names with "、" and finishes
 * with that string in the "key_Parames_1" extra. start opens the screen for a result with request
 * code 1011.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.adapter.BusinessScopeAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BusinessScopeBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 经营范围
 */
@BindLayout(R.layout.activity_business_scope)
public class BusinessScopeActivity extends ACBaseActivity {
    /**
     * The options offered, in display order. Each becomes a bean with isChoosed set to false.
     */
    private static final String[] busData={"商品","餐饮","门票"};
    public static void start(Activity context){
        Intent intent=new Intent(context,BusinessScopeActivity.class);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.rv_business_scope)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_btn_firm_next)
    public TextView tvBtnSubmit;
    private BusinessScopeAdapter mAdapter;

    @Override
    protected void initView() {
        initRecyclerView();
        initLinstener();
    }


    private void initRecyclerView() {
        mAdapter=new BusinessScopeAdapter();
        // Nested scrolling is turned off, so the list does not pass its scroll to an enclosing
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setStackFromEnd(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initLinstener() {
        tb_top.setOnTitleBarLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });
        tvBtnSubmit.setOnClickListener(view -> {
            // Names keep the order in which getSelectDatas returns the beans, so picking 商品 and 门票
            // gives "商品、门票".
            List<BusinessScopeBean> selectDatas = mAdapter.getSelectDatas();
            List<String> titles = new ArrayList<>();

            if (selectDatas.size() > 0) {
                selectDatas.forEach(businessScopeBean -> {
                    titles.add(businessScopeBean.name);
                });
            }
            // With nothing selected, the array is empty and the screen still finishes, returning
            // whatever join gives for an empty array.
            String[] strings = titles.stream().toArray(String[]::new);
            String busscope = StringUtils.join(strings, "、");
            Intent intent=new Intent();
            // The caller reads the joined string from key_Parames_1 in its result handler.
            intent.putExtra("key_Parames_1",busscope);
            finishWithAnimation(intent);
        });

    }

    @Override
    protected void initData() {
        // Every call rebuilds all options as unselected, so any earlier choices in the adapter are
        // replaced.
        List<BusinessScopeBean> stringList = new ArrayList<>();
        for (String s : busData) {
            BusinessScopeBean businessScopeBean = new BusinessScopeBean();
            businessScopeBean.name = s;
            businessScopeBean.isChoosed = false;
            stringList.add(businessScopeBean);
        }
        mAdapter.setDatas(stringList);
    }


    @Override
    public void onEventException(String aCode, AosData aData, Throwable aE) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }
}
