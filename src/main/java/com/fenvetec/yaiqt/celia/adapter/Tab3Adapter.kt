package com.fenvetec.yaiqt.celia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvetec.yaiqt.celia.entity.DataModel

/**
 * The articles of DataModel.getData(): each row the name and its du text.
 */
class Tab3Adapter : BaseQuickAdapter<DataModel, BaseViewHolder>(android.R.layout.simple_list_item_2, DataModel.getData()) {
    override fun convert(holder: BaseViewHolder, item: DataModel) {
        holder.setText(android.R.id.text1, item.name).setText(android.R.id.text2, item.du)
    }
}
