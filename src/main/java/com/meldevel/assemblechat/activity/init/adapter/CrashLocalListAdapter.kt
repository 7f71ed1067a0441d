/*
 * Binds each local crash record to one list row using the item_crash_local_list layout, showing
 * the record's title and its time string.
 */
package com.meldevel.assemblechat.activity.init.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meldevel.assemblechat.R
import com.meldevel.assemblechat.entity.LocalCrashBean

class CrashLocalListAdapter :
    BaseQuickAdapter<LocalCrashBean, BaseViewHolder>(R.layout.item_crash_local_list) {
    /**
     * The path is not shown in the row; the activity reads it from the adapter data on click.
     */
    override fun convert(holder: BaseViewHolder, item: LocalCrashBean) {
        with(holder) {
            setText(R.id.tv_item_crash_local_name, item.title)
                .setText(R.id.tv_item_crash_local_time, item.time)
        }
    }
}
