package com.fenvetec.yaiqt.celia.activity

import com.beauty.mirror.camera.control.MirrorCamera
import com.beauty.mirror.core.widget.MirrorView
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.ad.AdActivity
import kotlinx.android.synthetic.main.activity_mirror.*

/**
 * Mirror: the front camera's preview.
 */
open class MirrorActivity : AdActivity() {
    protected lateinit var mirrorView: MirrorView

    override fun getLayoutId() = R.layout.activity_mirror

    override fun init() = openCamera(1)

    protected fun openCamera(cameraIndex: Int) {
        MirrorCamera.cameraIndex = cameraIndex
        mirrorView = MirrorView(this)
        fl_camera.addView(mirrorView)
    }

    override fun onDestroy() {
        super.onDestroy()
        MirrorCamera.release()
    }
}
