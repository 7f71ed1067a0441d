/*
 * Shows the middle level of the ratio form. Each child settlement account gets a percent field and
 * a nested BatchRatioSettingAdapter3 list built from its own settlementAccountList. Edits go into
 * bean.etPercent, limited to 0..100, and bean.percent keeps the bound value. The active watcher is
 * kept in the holder's percentWatcher field, so a recycled row drops its old listener before new
 * text is set.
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
 * Description 加载第二个账号及其配置的账号
 */
public class BatchRatioSettingAdapter2 extends BaseAdapter {

    Context context;
    List<SettlementAccountBean> listBeans;

    public BatchRatioSettingAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if (baseHolder instanceof BatchRatioSetting2Holder) {
            SettlementAccountBean bean = listBeans.get(i);
            BatchRatioSetting2Holder holder = ((BatchRatioSetting2Holder) baseHolder);
            // Only digits are offered, matching the check below.
            holder.etInputproportion.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.tvName.setText(bean.remark + "-" + bean.account);
            // Detaching first stops the setText below from firing the old watcher and writing into
            // the bean this row showed before recycling.
            if (holder.percentWatcher != null) {
                holder.etInputproportion.removeTextChangedListener(holder.percentWatcher);
            }
            holder.etInputproportion.setText(bean.percent);

            // Each bind starts the working value equal to the bound percent.
            bean.etPercent = bean.percent;
            holder.percentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Blank input is read as "0". BigInteger parsing keeps long digit strings from
                    // overflowing.
                    String etPercent = s.toString();
                    if (TextUtils.isEmpty(etPercent)) {
                        etPercent = "0";

                    }
                    // For example, 250 is over 100, so the field is rewritten to "100". The nested
                    // call sees "100" and stops, and setSelection(3) puts the cursor after it.
                    if (new BigInteger(etPercent).compareTo(BigInteger.valueOf(100)) > 0) {
                        etPercent = "100";
                        holder.etInputproportion.setText("100");//设置内容
                        holder.etInputproportion.setSelection(3);//移动光标到内容末尾
                    }
                    bean.etPercent = etPercent;
                }
            };
            holder.etInputproportion.addTextChangedListener(holder.percentWatcher);

            // The grandchild adapter is rebuilt on every bind from the current bean's list.
            BatchRatioSettingAdapter3 adapter3 = new BatchRatioSettingAdapter3(context);
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(context);
            layoutManager3.setSmoothScrollbarEnabled(true);
            layoutManager3.setAutoMeasureEnabled(true);
            holder.rvAccount2.setLayoutManager(layoutManager3);
            holder.rvAccount2.setAdapter(adapter3);
            adapter3.setData(bean.settlementAccountList);


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BatchRatioSetting2Holder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * A null list gives a count of 0.
     */
    public void setData(List<SettlementAccountBean> list) {
        listBeans = list;
        notifyDataSetChanged();
    }


    @BindLayout(R.layout.item_batchratiosetting_account2)
    public static class BatchRatioSetting2Holder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_item_account2_name)
        public TextView tvName;
        @BindView(R.id.rv_inputproportion_account2)
        public RecyclerView rvAccount2;
        @BindView(R.id.et_input_batchratiosetting_inputproportion)
        public EditText etInputproportion;
        /**
         * Holds the watcher attached by the last bind, or null if none, so the next bind can
         * remove it.
         */
        public TextWatcher percentWatcher;

        public BatchRatioSetting2Holder(View itemView) {
            super(itemView);
        }
    }
}
