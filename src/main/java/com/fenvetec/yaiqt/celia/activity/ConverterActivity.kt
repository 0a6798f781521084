package com.fenvetec.yaiqt.celia.activity

import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.ad.AdActivity
import com.fenvetec.yaiqt.celia.entity.namemolde
import com.fenvetec.yaiqt.celia.util.Units
import kotlinx.android.synthetic.main.activity_converter.*
import java.math.BigDecimal

/**
 * A converter screen: a number field, and rows that show it converted. Empty input clears the
 * rows; input that is not a number is refused.
 */
abstract class ConverterActivity : AdActivity() {

    override fun getLayoutId() = R.layout.activity_converter

    /** Fills the rows from the value, or clears them when it is null. */
    protected abstract fun showValue(value: BigDecimal?)

    override fun init() {
        rv.layoutManager = LinearLayoutManager(this)
        bt_convert.setOnClickListener {
            val text = et_value.text.toString().trim()
            val value = text.toBigDecimalOrNull()
            if (text.isNotEmpty() && value == null) {
                Toast.makeText(this, "请输入正确的数字", Toast.LENGTH_SHORT).show()
            } else {
                showValue(value)
                rv.adapter?.notifyDataSetChanged()
            }
        }
    }
}

/**
 * One category of Units: the value in the chosen unit, converted into each unit of the category.
 */
abstract class UnitsActivity(private val units: Array<Units.Unit>) : ConverterActivity() {
    private val rows = units.map { namemolde(it) }

    override fun init() {
        super.init()
        sp_unit.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units)
        rv.adapter = object : BaseQuickAdapter<namemolde, BaseViewHolder>(android.R.layout.simple_list_item_2, rows.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: namemolde) {
                holder.setText(android.R.id.text1, item.name.name).setText(android.R.id.text2, item.bm?.toPlainString())
            }
        }
    }

    override fun showValue(value: BigDecimal?) {
        rows.forEach { it.bm = value?.let { v -> Units.convert(v, sp_unit.selectedItem as Units.Unit, it.name) } }
    }
}

class JldwhsActivity : UnitsActivity(Units.LENGTH)

class MjdwhsActivity : UnitsActivity(Units.AREA)

class VolumeActivity : UnitsActivity(Units.VOLUME)

class ScaleActivity : UnitsActivity(Units.WEIGHT)

class TempActivity : UnitsActivity(Units.TEMPERATURE)

class LghsActivity : UnitsActivity(Units.POWER)
