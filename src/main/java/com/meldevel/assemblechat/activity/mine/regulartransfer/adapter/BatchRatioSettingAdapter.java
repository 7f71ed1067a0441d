/*
 * Shows the top level of a three-level ratio form. Each settlement account gets a percent field
 * and a nested BatchRatioSettingAdapter2 list built from its settlementAccountList. Typed percents
 * are written to bean.etPercent, limited to 0..100, while bean.percent keeps the value the row was
 * bound with. The watcher for each field is kept in the EditText's tag, so a rebound row swaps its
 * watcher rather than adding another.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.SettlementAccountBean;

import java.math.BigInteger;
import java.util.List;

/**
 * Description 加载第一个账号及其配置的账号
 */
public class BatchRatioSettingAdapter extends BaseAdapter {

    Context context;
    List<SettlementAccountBean> listBeans;

    public BatchRatioSettingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if (baseHolder instanceof BatchRatioSettingHolder) {
            SettlementAccountBean bean = listBeans.get(i);
            BatchRatioSettingHolder holder = ((BatchRatioSettingHolder) baseHolder);
            // A number input type gives a digits-only keyboard for the value that the check reads
            // below.
            holder.etInputproportion.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.tvName.setText(bean.remark + "-" + bean.account);
            // The previous watcher must be removed before setText. Otherwise the programmatic text
            // would fire it and write into the bean that the recycled row showed before.
            Object oldWatcher = holder.etInputproportion.getTag(R.id.et_input_batchratiosetting_inputproportion);
            if (oldWatcher instanceof TextWatcher) {
                holder.etInputproportion.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Each bind shows bean.percent and resets etPercent to it, so the bean starts matching
            // the field.
            holder.etInputproportion.setText(bean.percent);
            bean.etPercent = bean.percent;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field counts as "0". The value is parsed as a BigInteger, so a long
                    // run of digits compares without overflow.
                    String etPercent = s.toString();
                    if (TextUtils.isEmpty(etPercent)) {
                        etPercent = "0";

                    }
                    // Typing 150 goes over 100. setText("100") then runs this watcher again with
                    // "100", which passes, and the cursor goes to index 3, the end of the three
                    // characters.
                    if (new BigInteger(etPercent).compareTo(BigInteger.valueOf(100)) > 0) {
                        etPercent = "100";
                        holder.etInputproportion.setText("100");//设置内容
                        holder.etInputproportion.setSelection(3);//移动光标到内容末尾
                    }
                    // Only etPercent changes here. bean.percent keeps the bound value.
                    bean.etPercent = etPercent;
                }
            };
            holder.etInputproportion.addTextChangedListener(watcher);
            holder.etInputproportion.setTag(R.id.et_input_batchratiosetting_inputproportion, watcher);

            // A new nested adapter and layout manager are made on every bind, so the child list
            // always reflects the current bean.
            BatchRatioSettingAdapter2 adapter2 = new BatchRatioSettingAdapter2(context);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            layoutManager2.setSmoothScrollbarEnabled(true);
            layoutManager2.setAutoMeasureEnabled(true);
            holder.rvAccount1.setLayoutManager(layoutManager2);
            holder.rvAccount1.setAdapter(adapter2);
            //第一个账号的配置
            adapter2.setData(bean.settlementAccountList);



        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BatchRatioSettingHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * A null list is allowed, and getItemCount then reports 0.
     */
    public void setData(List<SettlementAccountBean> list) {
        listBeans = list;
        notifyDataSetChanged();
    }


    /**
     * The percent field shares its view id with the lower levels' layouts. That id is also the tag
     * key used to store the watcher.
     */
    @BindLayout(R.layout.item_batchratiosetting_account1)
    public static class BatchRatioSettingHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_item_account1_name)
        public TextView tvName;
        @BindView(R.id.rv_inputproportion_account1)
        public RecyclerView rvAccount1;
        @BindView(R.id.et_input_batchratiosetting_inputproportion)
        public EditText etInputproportion;

        public BatchRatioSettingHolder(View itemView) {
            super(itemView);
        }
    }
}
