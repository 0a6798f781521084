package com.fenvetec.yaiqt.celia.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.ad.AdActivity
import kotlinx.android.synthetic.main.activity_level.*
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Spirit level: the accelerometer's tilt as X and Y angles, and a bubble that moves to the
 * higher side; level reads 0°.
 */
class LevelActivity : AdActivity(), SensorEventListener {
    private lateinit var sensorManager: SensorManager

    override fun getLayoutId() = R.layout.activity_level

    override fun init() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val angleX = Math.toDegrees(atan2(x, hypot(y, z)).toDouble())
        val angleY = Math.toDegrees(atan2(y, hypot(x, z)).toDouble())
        tv_angle.text = String.format(Locale.US, "X: %.1f°  Y: %.1f°", angleX, angleY)
        bubble.translationX = (angleX / 90 * (level_frame.width - bubble.width) / 2).toFloat()
        bubble.translationY = (-angleY / 90 * (level_frame.height - bubble.height) / 2).toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
