package com.fenvetec.yaiqt.celia.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvetec.yaiqt.celia.entity.UiModel
import kotlinx.android.synthetic.main.activity_converter.*
import java.math.BigDecimal

/**
 * Exchange rates: a CNY amount times the rate each row's text carries.
 */
class HlActivity : ConverterActivity() {
    private val rows = UiModel.getui()

    override fun init() {
        super.init()
        sp_unit.visibility = View.GONE
        rv.adapter = object : BaseQuickAdapter<UiModel, BaseViewHolder>(android.R.layout.simple_list_item_2, rows) {
            override fun convert(holder: BaseViewHolder, item: UiModel) {
                holder.setText(android.R.id.text1, "${item.title}  ${item.jine}").setText(android.R.id.text2, item.miaoshu)
                holder.getView<TextView>(android.R.id.text1).setCompoundDrawablesWithIntrinsicBounds(item.img, 0, 0, 0)
            }
        }
    }

    override fun showValue(value: BigDecimal?) {
        rows.forEach {
            it.jine = value?.multiply(it.miaoshu.substringAfterLast("= ").toBigDecimal())?.stripTrailingZeros()?.toPlainString() ?: "0.0"
        }
    }
}
