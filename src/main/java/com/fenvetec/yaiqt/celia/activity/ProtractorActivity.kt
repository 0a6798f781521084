/*
 * Shows a protractor with an optional live camera preview underneath. A tap on the camera button
 * goes to showCamera when AdState.adDisabled is set, otherwise to showAd. showCamera hides the
 * preview if the button is selected, else checks permission before startCamera. onDestroy cancels
 * both refresh paths before MirrorCamera.release().
 */
package com.fenvetec.yaiqt.celia.activity

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import com.beauty.mirror.camera.control.MirrorCamera
import com.beauty.mirror.core.widget.MirrorView
import com.niceag.yacoji.hli.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.arch.SwipeBackLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.fenvetec.yaiqt.celia.R.id
import com.fenvetec.yaiqt.celia.ad.AdActivity
import com.fenvetec.yaiqt.celia.ad.AdState
import com.fenvetec.yaiqt.celia.util.PermissionUtils
import com.fenvetec.yaiqt.celia.view.ProtractorView
import d.c.a.t

class ProtractorActivity : AdActivity() {

    /**
     * Created only on the first startCamera and kept, so later starts only reshow the container
     * and add no views or timers.
     */
    private var mirrorView: MirrorView? = null
    private val mirrorHandler = MirrorRefreshHandler(Looper.getMainLooper())

    /**
     * Refreshes on the main looper and re-sends message 0 each time, so once started it refreshes
     * every 10 seconds until onDestroy removes the message.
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
     * A single object, so the removeCallbacks call in onDestroy matches the instance that
     * startCamera posted.
     */
    private object MirrorRefreshTask : Runnable {
        override fun run() {
            MirrorCamera.refresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_protractor
    }

    override fun init() {
        val contentView = findViewById<View>(android.R.id.content)
        // Swipe-back is turned off only when the content root's first child is a SwipeBackLayout.
        if ((contentView as? ViewGroup)?.getChildAt(0) is SwipeBackLayout) {
            ((contentView as ViewGroup).getChildAt(0) as SwipeBackLayout).setEnableSwipeBack(false)
        }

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
            findViewById<ProtractorView>(id.protractorView).reset()
        }
    }

    private fun hasCameraPermission(): Boolean {
        return t.d(mContext, Manifest.permission.CAMERA)
    }

    override fun showCamera() {
        super.showCamera()
        // Runs posted after super.showCamera returns. A selected camera button means the preview
        // is showing, so this tap hides it.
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
        // With permission held, the dialog is skipped. Otherwise the preview starts only from the
        // granted callback.
        if (hasCameraPermission()) {
            startCamera()
            return
        }

        val permissionDialog = QMUIDialog.MessageDialogBuilder(mContext)
            .setMessage("打开相机需要手机相机权限，是否授权？相机权限用于量角器功能。")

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
        // Missing permission makes this a no-op; no dialog is shown from here.
        if (hasCameraPermission()) {
            startCamera()
        }
    }

    private fun startCamera() {
        findViewById<ImageButton>(id.qib_camera).isSelected = true
        findViewById<FrameLayout>(id.fl_camera).visibility = View.VISIBLE

        // First start timeline: one refresh at 1 s, then the handler refreshes at 10 s, 20 s, 30 s
        // and so on.
        if (mirrorView == null) {
            findViewById<FrameLayout>(id.fl_camera).removeAllViews()
            MirrorCamera.cameraIndex = 0
            mirrorView = MirrorView(this)
            findViewById<FrameLayout>(id.fl_camera).addView(mirrorView)
            findViewById<FrameLayout>(id.fl_camera).postDelayed(
                MirrorRefreshTask,
                1000
            )
            // Clearing message 0 first leaves at most one pending refresh message.
            mirrorHandler.removeMessages(0)
            mirrorHandler.scheduleRefresh()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mirrorHandler.removeMessages(0)
        findViewById<FrameLayout>(id.fl_camera).removeCallbacks(MirrorRefreshTask)
        MirrorCamera.release()
    }

    /**
     * Cancel only closes the dialog, so the preview stays off and the button stays unselected.
     */
    private object DismissDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }
}
