/*
 * Shows seven buttons, each tied to its own activity, with an ad container registered through the
 * AdFragment base class. A click only records the view in selectedView and calls the inherited
 * refreshSelection. The launch happens later in loadData, which matches selectedView against each
 * button and starts the paired activity. selectedView has to be set before loadData runs, and it
 * is kept after a launch, so a repeated loadData reopens the same screen.
 */
package com.fenvetec.yaiqt.celia.fragment

import android.view.View
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.activity.HlActivity
import com.fenvetec.yaiqt.celia.activity.JldwhsActivity
import com.fenvetec.yaiqt.celia.activity.LghsActivity
import com.fenvetec.yaiqt.celia.activity.MjdwhsActivity
import com.fenvetec.yaiqt.celia.activity.ScaleActivity
import com.fenvetec.yaiqt.celia.activity.TempActivity
import com.fenvetec.yaiqt.celia.activity.VolumeActivity
import com.fenvetec.yaiqt.celia.ad.AdFragment
import kotlinx.android.synthetic.main.fragment_tab2.*
import org.jetbrains.anko.support.v4.startActivity

class Tab2Fragment : AdFragment() {

    /**
     * Null until the first click; in that case loadData's when matches no branch and no activity
     * starts.
     */
    private var selectedView: View? = null

    override fun initViews() {
        super.initViews()
        // Hands the layout's ad container to the base class before the buttons are wired.
        setAdContainer(adContainer)
        lghsButton
                .setOnClickListener {
                    selectedView = it
                    refreshSelection()
                }
        mjdwhsButton
                .setOnClickListener {
                    selectedView = it
                    refreshSelection()
                }
        volumeButton
                .setOnClickListener {
                    selectedView = it
                    refreshSelection()
                }
        scaleButton
                .setOnClickListener {
                    selectedView = it
                    refreshSelection()
                }
        hlButton
                .setOnClickListener {
                    selectedView = it
                    refreshSelection()
                }
        tempButton
                .setOnClickListener {
                    selectedView = it
                    refreshSelection()
                }
        jldwhsButton
                .setOnClickListener {
                    selectedView = it
                    refreshSelection()
                }

    }

    /**
     * The when compares selectedView with each button using View equality, which is identity, so
     * only the clicked instance matches; posting defers the launch through the UI thread queue
     * until after the base loadData has returned.
     */
    override fun loadData() {
        super.loadData()
        lghsButton
                .post {
                    when (selectedView) {
                        lghsButton -> {
                            startActivity<LghsActivity>()
                        }
                        mjdwhsButton -> {
                            startActivity<MjdwhsActivity>()
                        }
                        volumeButton -> {
                            startActivity<VolumeActivity>()
                        }
                        scaleButton -> {
                            startActivity<ScaleActivity>()
                        }
                        hlButton -> {
                            startActivity<HlActivity>()
                        }
                        tempButton -> {
                            startActivity<TempActivity>()
                        }
                        jldwhsButton -> {
                            startActivity<JldwhsActivity>()
                        }
                    }
                }
    }

    override val layoutId: Int
        get() = R.layout.fragment_tab2

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
