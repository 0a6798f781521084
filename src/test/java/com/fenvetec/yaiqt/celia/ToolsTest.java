/*
 * Covers the tools tab: the decibel meter, the kakemono banner, the level, a refused mirror
 * permission, and PermissionUtils called directly. The Microphone shadow, installed by @Config,
 * makes MediaRecorder.getMaxAmplitude return the static amplitude a test sets, so readings follow
 * simulated main-looper time. The level gets accelerometer events through the shadow
 * SensorManager.
 */
package com.fenvetec.yaiqt.celia;

import static com.fenvetec.yaiqt.celia.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.fenvetec.yaiqt.celia.activity.*;
import com.fenvetec.yaiqt.celia.ad.AdState;
import com.fenvetec.yaiqt.celia.util.PermissionUtils;
import com.niceag.yacoji.hli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ToolsTest.Microphone.class)
public class ToolsTest {
    /** The microphone's peak amplitude, as the test sets it. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static, so every MediaRecorder shares it; each reading sets it before time is advanced.
         */
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    private static float decibelsAfterFiveSeconds(TextView shown, int amplitude) {
        Microphone.amplitude = amplitude;
        // Advancing the main looper clock by five seconds runs whatever sampling was scheduled,
        // which now reads the new amplitude. The " dB" suffix is dropped before parsing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return Float.parseFloat(shown.getText().toString().replace(" dB", ""));
    }

    @Test
    public void decibelMeterAsksForTheMicrophoneThenShowsTheVolume() {
        MainActivity main = startOnTab(3);
        click(main.findViewById(R.id.decibelButton));
        clickInDialog("确定");
        answerPermissions(main, true);
        DecibelActivity decibel = next(DecibelActivity.class);
        TextView shown = decibel.findViewById(R.id.tv_decibel);
        // Both expectations fit 20·log10(amplitude): 1000 gives 20 × 3 = 60 and 10 gives 20 × 1 =
        // 20.
        assertEquals(60, decibelsAfterFiveSeconds(shown, 1000), 0.5);
        assertEquals(20, decibelsAfterFiveSeconds(shown, 10), 0.5);
    }

    @Test
    public void kakemonoRefusesAnEmptyLineAndShowsTheTypedOne() {
        click(startOnTab(3).findViewById(R.id.kakemonoButton));
        KakemonoActivity kakemono = next(KakemonoActivity.class);
        TextView banner = kakemono.findViewById(R.id.tv_banner);
        click(kakemono.findViewById(R.id.bt_show));
        assertEquals("请输入要显示的文字", ShadowToast.getTextOfLatestToast());
        ((TextView) kakemono.findViewById(R.id.et_text)).setText(" 欢迎光临 ");
        click(kakemono.findViewById(R.id.bt_show));
        // Surrounding spaces must be trimmed, and the banner must end up selected.
        assertEquals("欢迎光临", banner.getText().toString());
        assertTrue(banner.isSelected());
    }

    @Test
    public void levelReadsTheTiltOfTheAccelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // skipAd is on only around the click that opens the level. The finally block resets it, so
        // a failing click cannot leak it into later tests.
        AdState.skipAd = true;
        try {
            click(startOnTab(3).findViewById(R.id.levelButton));
        } finally {
            AdState.skipAd = false;
        }
        LevelActivity level = next(LevelActivity.class);
        // Gravity alone on z reads 0°. {4.905, 0, 8.496} is 9.81 times sin 30° and cos 30°, so X
        // must read 30.0°.
        float[][] readings = {{0, 0, 9.81f}, {4.905f, 0, 8.496f}};
        String[] shown = {"X: 0.0°  Y: 0.0°", "X: 30.0°  Y: 0.0°"};
        for (int i = 0; i < readings.length; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, readings[i]).build());
            assertEquals(shown[i], ((TextView) level.findViewById(R.id.tv_angle)).getText().toString());
        }
        // After the 30° reading on X, the bubble must sit to the right of its rest position.
        assertTrue(level.findViewById(R.id.bubble).getTranslationX() > 0);
    }

    @Test
    public void mirrorRefusalThroughTheFragmentBlocksTheNextRequest() {
        MainActivity main = startOnTab(3);
        click(main.findViewById(R.id.mirrorButton));
        clickInDialog("确定");
        answerPermissions(main, false);
        // After a refusal, a dialog offers to grant the permission. The next press, still denied,
        // only shows the toast. Once the permission is granted elsewhere, the same button goes
        // straight to MirrorActivity.
        assertNotNull(inDialog("未授予相关权限，功能无法正常使用，是否去授权？"));
        click(main.findViewById(R.id.mirrorButton));
        clickInDialog("确定");
        assertEquals("相关权限被拒绝，该功能无法正常使用，请到设置界面开启权限", ShadowToast.getTextOfLatestToast());
        grant(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.mirrorButton));
        next(MirrorActivity.class);
    }

    @Test
    public void permissionUtilsCallsBackWhenGrantedAndOffersSettingsOnceWhenDenied() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        boolean[] granted = {false};
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // A one-element array lets the lambda record the callback, since captured locals must be
        // effectively final.
        PermissionUtils.requestPermissions(main, () -> granted[0] = true, both);
        answerPermissions(main, true);
        assertTrue(granted[0]);

        MainActivity other = Robolectric.setupActivity(MainActivity.class);
        // Denying both permissions in the application keeps permission checks consistent with the
        // refusal below; the callback must never run.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(both);
        PermissionUtils.requestPermissions(other, () -> fail("granted"), both);
        // Clears the dialogs shown during the request, so the count below sees only what the
        // refusal shows: exactly one.
        ShadowDialog.reset();
        answerPermissions(other, false);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        clickInDialog("是");
        // Choosing the confirm button must start the system app-details settings screen.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
