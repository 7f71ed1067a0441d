/*
 * Lists knowledge questions with their title and number of answers. When a listener is set,
 * clicking a row passes that question's uuid to it. The adapter owns its list, filled through
 * addData, setData and clear, and each of these refreshes every row.
 */
package com.meldevel.assemblechat.activity.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CollegeListX;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KnowledgeAnswerAdapter extends BaseAdapter {

	private Context mContext;
	private final List<CollegeListX> mList;
	private OnItemClickListener listener;

	public KnowledgeAnswerAdapter(Context context) {
		this.mContext = context;
		this.mList = new ArrayList<>();
	}

	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public void addData(List<CollegeListX> list) {
		// Appends to the current rows instead of replacing them; setData clears first for a full
		// reload.
		this.mList.addAll(list);
		notifyDataSetChanged();
	}

	public void setData(List<CollegeListX> list) {
		this.mList.clear();
		addData(list);
	}

	public void clear() {
		this.mList.clear();
		notifyDataSetChanged();
	}

	@Override
	public void customBindViewHolder(BaseHolder baseHolder, int position) {
		final CollegeListX bean = mList.get(position);
		KnowledgeAnswerHolder holder = (KnowledgeAnswerHolder) baseHolder;
		if (bean != null){
			holder.tv_item_quiz_title.setText(bean.getTitle());
			String text = "";
			// Counts of 10000 and above are shown in units of ten thousand: the count and 10000 go
			// through BigDecimalUtils.divide, scale formats the result, and the localized
			// ten-thousand suffix is appended. A count of 9999 takes the else branch and shows as
			// "9999".
			if (bean.getCommentNum() >= 10000){
				BigDecimal divide = BigDecimalUtils.divide(new BigDecimal(bean.getCommentNum()), new BigDecimal(10000));
				text = BigDecimalUtils.scale(divide) + mContext.getResources().getString(R.string.str_text_ten_thousand);
			} else {
				text = String.valueOf(bean.getCommentNum());
			}
			// Both branches end with the localized answer-count suffix after the number.
			holder.tv_item_quiz_questions.setText(text + mContext.getResources().getString(R.string.str_text_cllege_number_of_answer));
			holder.itemView.setOnClickListener(view -> {
				// With no listener set, the click is ignored.
				if (listener != null){
					listener.onItemClick(bean.getUuid());
				}
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return new KnowledgeAnswerHolder(viewGroup);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	public interface OnItemClickListener {
		public void onItemClick(String uuid);
	}

	@BindLayout(R.layout.item_find_quiz)
	public class KnowledgeAnswerHolder extends BaseAdapter.BaseHolder {

		@BindView(R.id.tv_item_quiz_title)
		private TextView tv_item_quiz_title;

		@BindView(R.id.tv_item_quiz_questions)
		private TextView tv_item_quiz_questions;

		public KnowledgeAnswerHolder(@NonNull View itemView) {
			super(itemView);
		}
	}
}
