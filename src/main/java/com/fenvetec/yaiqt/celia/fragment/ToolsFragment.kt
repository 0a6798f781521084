/*
 * Offers four tool buttons. A click stores the button in selectedView and calls the inherited
 * refreshSelection. loadData later posts a dispatch that opens the chosen screen and then clears
 * selectedView. The level and mirror buttons call loadData directly when AdState.skipAd is set.
 * The decibel and mirror screens call t.d first; when it returns false, a dialog asks before
 * requesting the audio or camera permission, and the screen opens only from the grant callback.
 */
package com.fenvetec.yaiqt.celia.fragment

import android.Manifest
import android.view.View
import com.niceag.yacoji.hli.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.fenvetec.yaiqt.celia.ad.AdFragment
import com.fenvetec.yaiqt.celia.ad.AdState
import com.fenvetec.yaiqt.celia.activity.DecibelActivity
import com.fenvetec.yaiqt.celia.activity.KakemonoActivity
import com.fenvetec.yaiqt.celia.activity.LevelActivity
import com.fenvetec.yaiqt.celia.activity.MirrorActivity
import com.fenvetec.yaiqt.celia.util.PermissionUtils
import d.c.a.t
import kotlinx.android.synthetic.main.fragment_tools.*
import org.jetbrains.anko.support.v4.startActivity

class ToolsFragment : AdFragment() {

    /**
     * Button whose screen the next posted dispatch opens; cleared after each dispatch, so a later
     * loadData with no new click opens nothing.
     */
    private var selectedView: View? = null
    
    /**
     * Starts DecibelActivity at once when t.d(hostContext, RECORD_AUDIO) returns true; otherwise
     * only the confirm action of the dialog goes on to request the permission, while cancel just
     * closes it.
     */
    private fun openDecibelScreen() {
        if (t.d(hostContext, Manifest.permission.RECORD_AUDIO)) {
            startActivity<DecibelActivity>()
        } else {
            QMUIDialog.MessageDialogBuilder(hostContext)
                    .setMessage("分贝测试需要申请录音权限，是否继续？")
                    .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                    .addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            // The request goes through the host activity, and DecibelActivity
                            // starts only from onGranted, the sole method this callback overrides.
                            PermissionUtils.requestPermissions(hostActivity,
                                    object : PermissionUtils.PermissionCallback {
                                        override fun onGranted() {
                                            startActivity<DecibelActivity>()
                                        }
                                    },
                                    Manifest.permission.RECORD_AUDIO)
                        }
                    .show()
        }
    }

    /**
     * Same flow as openDecibelScreen with the camera permission, except the request is made from
     * this fragment rather than from the host activity.
     */
    private fun openMirrorScreen() {
        if (t.d(hostContext, Manifest.permission.CAMERA)) {
            startActivity<MirrorActivity>()
        } else {
            QMUIDialog.MessageDialogBuilder(hostContext)
                    .setMessage("镜子功能需要申请相机权限，是否继续？")
                    .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                    .addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            PermissionUtils.requestPermissionsFromFragment(
                                    this@ToolsFragment,
                                    object : PermissionUtils.PermissionCallback {
                                        override fun onGranted() {
                                            startActivity<MirrorActivity>()
                                        }
                                    },
                                    Manifest.permission.CAMERA
                            )
                        }
                    .show()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_tools

    override fun initViews() {
        // Decibel and kakemono clicks always go through refreshSelection; they have no skipAd
        // shortcut.
        decibelButton
                .setOnClickListener {
                    selectedView = decibelButton
                    refreshSelection()
                }
        kakemonoButton
                .setOnClickListener {
                    selectedView = kakemonoButton
                    refreshSelection()
                }
        levelButton
                .setOnClickListener {
                    // Assigned before the skipAd check because the direct loadData call dispatches
                    // on this value.
                    selectedView = levelButton
                    // 跳过广告时直接打开
                    if (AdState.skipAd) {
                        loadData()
                        return@setOnClickListener
                    }
                    refreshSelection()
                }
        mirrorButton
                .setOnClickListener {
                    selectedView = mirrorButton
                    // 跳过广告时直接打开
                    if (AdState.skipAd) {
                        loadData()
                        return@setOnClickListener
                    }
                    refreshSelection()
                }
    }

    /**
     * Calls super first, then posts the dispatch to decibelButton's queue, so it runs on the UI
     * thread after the current click handling finishes.
     */
    override fun loadData() {
        super.loadData()
        decibelButton
                .post {
                    when (selectedView) {
                        decibelButton -> {
                            openDecibelScreen()
                        }
                        kakemonoButton -> {
                            startActivity<KakemonoActivity>()
                        }
                        levelButton -> {
                            startActivity<LevelActivity>()
                        }
                        mirrorButton -> {
                            openMirrorScreen()
                        }
                    }
                    // Cleared after every dispatch, so each selection opens at most one screen and
                    // a repeated loadData matches no branch.
                    selectedView = null
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
