package com.fenvetec.yaiqt.celia.activity

import android.os.Handler
import android.os.Looper
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.App
import com.fenvetec.yaiqt.celia.ad.AdActivity
import com.fenvetec.yaiqt.celia.util.AudioRecorder
import com.fenvetec.yaiqt.celia.util.FileUtils
import kotlinx.android.synthetic.main.activity_decibel.*
import java.util.Locale
import kotlin.math.log10
import kotlin.math.max

/**
 * Decibel meter: records, and five times a second turns the recorder's amplitude into decibels
 * (20·log10, silence read as 0 dB) and shows the smoothed volume.
 */
class DecibelActivity : AdActivity() {
    private val recorder = AudioRecorder()
    private val handler = Handler(Looper.getMainLooper())
    private val meter = object : Runnable {
        override fun run() {
            recorder.smoothVolume(20 * log10(max(recorder.amplitude, 1f)))
            tv_decibel.text = String.format(Locale.US, "%.1f dB", recorder.volume)
            handler.postDelayed(this, 200)
        }
    }

    override fun getLayoutId() = R.layout.activity_decibel

    override fun init() {
        recorder.setOutputFile(FileUtils.createFile(App.getInstance().cacheTempPath + "/decibel.amr"))
        recorder.start()
        handler.post(meter)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(meter)
        recorder.deleteRecording()
    }
}
