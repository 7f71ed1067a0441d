/*
 * Shows the lowest level of the ratio form. Each account row has a name and a percent field, and
 * there is no nested list. Edits land in bean.etPercent, limited to 0..100, while bean.percent
 * keeps the bound value. The watcher attached by the last bind is kept on the holder and removed
 * before the next bind sets text.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.SettlementAccountBean;

import java.math.BigInteger;
import java.util.List;

/**
 * Description 加载第三个账号的配置
 */
public class BatchRatioSettingAdapter3 extends BaseAdapter {

    Context context;
    List<SettlementAccountBean> listBeans;

    public BatchRatioSettingAdapter3(Context context) {
        this.context = context;
    }

    @Override
    public void customBindViewHolder(BaseHolder baseHolder, int i) {
        if (baseHolder instanceof BatchRatioSetting3Holder) {
            SettlementAccountBean bean = listBeans.get(i);
            BatchRatioSetting3Holder holder = ((BatchRatioSetting3Holder) baseHolder);
            // The digits-only keyboard feeds the check below.
            holder.etInputproportion.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.tvName.setText(bean.remark + "-" + bean.account);
            // Removing the old listener first keeps setText from writing this bean's percent into
            // the bean the row showed before.
            if (holder.watcher != null) {
                holder.etInputproportion.removeTextChangedListener(holder.watcher);
            }
            holder.etInputproportion.setText(bean.percent);

            // The working value is reset to the bound percent on each bind.
            bean.etPercent = bean.percent;
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text counts as "0". BigInteger compares any length of digits safely.
                    String etPercent = s.toString();
                    if (TextUtils.isEmpty(etPercent)) {
                        etPercent = "0";

                    }
                    // Input such as 120 is clamped. setText("100") re-enters the watcher, which
                    // accepts "100", and setSelection(3) moves the cursor to the end.
                    if (new BigInteger(etPercent).compareTo(BigInteger.valueOf(100)) > 0) {
                        etPercent = "100";
                        holder.etInputproportion.setText("100");//设置内容
                        holder.etInputproportion.setSelection(3);//移动光标到内容末尾
                    }
                    bean.etPercent = etPercent;
                }
            };
            holder.etInputproportion.addTextChangedListener(holder.watcher);


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BatchRatioSetting3Holder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Passing null makes getItemCount return 0.
     */
    public void setData(List<SettlementAccountBean> list) {
        listBeans = list;
        notifyDataSetChanged();
    }

    @BindLayout(R.layout.item_batchratiosetting_account3)
    public static class BatchRatioSetting3Holder extends BaseAdapter.BaseHolder {
        @BindView(R.id.tv_item_account3_name)
        public TextView tvName;
        @BindView(R.id.et_input_batchratiosetting_inputproportion)
        public EditText etInputproportion;
        /**
         * Null until the first bind, then the listener currently on etInputproportion.
         */
        TextWatcher watcher;

        public BatchRatioSetting3Holder(View itemView) {
            super(itemView);
        }
    }
}
