package com.fenvetec.yaiqt.celia.activity

import android.widget.SeekBar
import com.niceag.yacoji.hli.R
import kotlinx.android.synthetic.main.activity_magnifier.*

/**
 * Magnifier: the back camera's preview, enlarged up to four times by the zoom bar.
 */
class MagnifierActivity : MirrorActivity() {

    override fun getLayoutId() = R.layout.activity_magnifier

    override fun init() {
        openCamera(0)
        zoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mirrorView.scaleX = 1 + progress / 10f
                mirrorView.scaleY = mirrorView.scaleX
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
