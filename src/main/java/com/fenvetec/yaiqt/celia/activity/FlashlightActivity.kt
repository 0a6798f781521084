package com.fenvetec.yaiqt.celia.activity

import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.ad.AdActivity
import com.fenvetec.yaiqt.celia.util.CameraFlash
import kotlinx.android.synthetic.main.activity_flashlight.*

/**
 * Flashlight: the switch turns the camera's torch on and off and shows the state it reports.
 */
class FlashlightActivity : AdActivity() {

    override fun getLayoutId() = R.layout.activity_flashlight

    override fun init() {
        sw_flash.setOnCheckedChangeListener { _, isChecked ->
            CameraFlash.getInstance().switchFlashAsync(isChecked) { isOpen ->
                runOnUiThread { tv_state.text = if (isOpen) "手电筒已打开" else "手电筒已关闭" }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CameraFlash.getInstance().switchFlashAsync(false) {}
    }
}
