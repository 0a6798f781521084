/*
 * Shows a ruler whose unit type follows the rg_type radio group, with a back button that finishes
 * the activity.
 */
package com.fenvetec.yaiqt.celia.activity

import android.widget.RadioGroup
import com.niceag.yacoji.hli.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.fenvetec.yaiqt.celia.R.id
import com.fenvetec.yaiqt.celia.ad.AdActivity
import com.fenvetec.yaiqt.celia.view.ruler.RulerView

class RulerActivity1 : AdActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_ruler1
    }

    override fun init() {

        findViewById<QMUIAlphaImageButton>(id.bt_back).setOnClickListener {
            finish()
        }

        findViewById<RadioGroup>(id.rg_type).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // Unit type 0 applies only to rb_ruler1. Any other checked id, including a cleared
                // group, gives 1.
                if(checkedId == R.id.rb_ruler1){
                    findViewById<RulerView>(id.ruler_view).setUnitType(0)
                }else{
                    findViewById<RulerView>(id.ruler_view).setUnitType(1)

                }
            }
        })

    }

}
