/*
 * Shows a ruler with an optional live camera preview behind it. A tap on the camera button goes to
 * showCamera when AdState.adDisabled is set, otherwise to showAd. showCamera either hides a
 * showing preview or checks permission and calls startCamera. onDestroy stops both refresh paths
 * and then releases MirrorCamera.
 */
package com.fenvetec.yaiqt.celia.activity

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.beauty.mirror.camera.control.MirrorCamera
import com.beauty.mirror.core.widget.MirrorView
import com.niceag.yacoji.hli.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.fenvetec.yaiqt.celia.R.id
import com.fenvetec.yaiqt.celia.ad.AdActivity
import com.fenvetec.yaiqt.celia.ad.AdState
import com.fenvetec.yaiqt.celia.util.PermissionUtils
import com.fenvetec.yaiqt.celia.view.RulerView
import d.c.a.t

class RulerActivity : AdActivity() {

    /**
     * Set only on the first startCamera. Later starts just make fl_camera visible again.
     */
    private var mirrorView: MirrorView? = null
    private val mirrorHandler = MirrorRefreshHandler(Looper.getMainLooper())

    /**
     * Each message refreshes the camera and queues the next one 10 seconds later. The chain runs
     * until message 0 is removed.
     */
    private class MirrorRefreshHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            MirrorCamera.refresh()
            scheduleRefresh()
        }

        fun scheduleRefresh() {
            sendEmptyMessageDelayed(0, 10000)
        }
    }

    /**
     * Posted once on fl_camera, one second after the MirrorView is added. The same object is what
     * onDestroy removes.
     */
    private object MirrorRefreshTask : Runnable {
        override fun run() {
            MirrorCamera.refresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ruler
    }

    override fun init() {

        findViewById<QMUIAlphaImageButton>(id.bt_back).setOnClickListener {
            finish()
        }

        findViewById<QMUIAlphaImageButton>(id.qib_camera).setOnClickListener {
            if (AdState.adDisabled){
                showCamera()
            }else{
                showAd()
            }
        }

        findViewById<QMUIAlphaImageButton>(id.bt_reset).setOnClickListener {
            findViewById<RulerView>(id.ruler_view).reset()
        }
    }

    private fun hasCameraPermission(): Boolean {
        return t.d(mContext, Manifest.permission.CAMERA)
    }

    override fun showCamera() {
        super.showCamera()
        // The toggle runs on bt_back's queue after super.showCamera. A selected button means the
        // preview is visible, so it is hidden. An unselected button leads to the permission path.
        findViewById<QMUIAlphaImageButton>(id.bt_back).post {
            if (findViewById<QMUIAlphaImageButton>(id.qib_camera).isSelected) {
                findViewById<QMUIAlphaImageButton>(id.qib_camera).isSelected = false
                findViewById<FrameLayout>(id.fl_camera).visibility = View.INVISIBLE
            } else {
                requestCameraPermission()
            }
        }
    }

    private fun requestCameraPermission() {
        // Already granted skips the dialog. Otherwise only the confirm action's granted callback
        // starts the preview.
        if (hasCameraPermission()) {
            startCamera()
            return
        }

        val permissionDialog = QMUIDialog.MessageDialogBuilder(mContext)
            .setMessage("相机测量需要手机相机权限，是否授权？相机权限用于AR测高功能。")

            .addAction("取消", DismissDialogListener)

            .addAction("确定", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.dismiss()
                    PermissionUtils.requestPermissions(mActivity, object : PermissionUtils.PermissionCallback {
                        override fun onGranted() {
                            startCamera()
                        }
                    }, Manifest.permission.CAMERA)
                }
            })

        permissionDialog.show()
    }

    override fun onAdReady() {
        super.onAdReady()
        // Without permission this does nothing; it never opens the dialog.
        if (hasCameraPermission()) {
            startCamera()
        }
    }

    private fun startCamera() {
        findViewById<ImageButton>(id.qib_camera).isSelected = true
        findViewById<FrameLayout>(id.fl_camera).visibility = View.VISIBLE

        // First start: refresh at 1 s from MirrorRefreshTask, then at 10 s, 20 s, 30 s from the
        // handler.
        if (mirrorView == null) {
            findViewById<FrameLayout>(id.fl_camera).removeAllViews()
            MirrorCamera.cameraIndex = 0
            mirrorView = MirrorView(this)
            findViewById<FrameLayout>(id.fl_camera).addView(mirrorView)
            findViewById<FrameLayout>(id.fl_camera).postDelayed(
                MirrorRefreshTask,
                1000
            )
            // Removing message 0 before scheduling keeps a single refresh chain.
            mirrorHandler.removeMessages(0)
            mirrorHandler.scheduleRefresh()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both paths before release means neither calls refresh after
        // MirrorCamera.release.
        mirrorHandler.removeMessages(0)
        findViewById<FrameLayout>(id.fl_camera).removeCallbacks(MirrorRefreshTask)
        MirrorCamera.release()
    }

    /**
     * Shared cancel action that dismisses without requesting permission, leaving the camera off.
     */
    private object DismissDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }
}
