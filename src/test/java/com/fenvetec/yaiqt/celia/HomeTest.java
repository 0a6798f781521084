/*
 * Exercises the home tab's tools: the menu list, the mirror, the magnifier, the two rulers, the
 * protractor and the flashlight. Each test starts MainActivity on tab 0 and opens a tool by a list
 * row or a button. It then drives the tool with direct touch events or its controls and reads
 * results from view getters and from the static MirrorCamera.cameraIndex. The ruler and protractor
 * tests end by leaving the screen and checking that nothing stays scheduled.
 */
package com.fenvetec.yaiqt.celia;

import static com.fenvetec.yaiqt.celia.Ui.*;
import static org.junit.Assert.*;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beauty.mirror.camera.control.MirrorCamera;
import com.beauty.mirror.core.widget.MirrorView;
import com.fenvetec.yaiqt.celia.activity.*;
import com.fenvetec.yaiqt.celia.view.ProtractorView;
import com.fenvetec.yaiqt.celia.view.RulerView;
import com.niceag.yacoji.hli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static void clickItem(MainActivity main, int position) {
        click(((RecyclerView) main.findViewById(R.id.list)).findViewHolderForAdapterPosition(position).itemView);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0. The event is dispatched on the view
        // itself rather than through the window, so only this view's touch handling sees it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static float cm(View view) {
        // Pixels per centimetre vertically: ydpi counts pixels per inch, so 160 dpi gives 160 /
        // 2.54 ≈ 62.99.
        return view.getResources().getDisplayMetrics().ydpi / 2.54f;
    }

    @Test
    public void menuListShowsTheMenusAndOpensTheScreenOfTheIndex() {
        MainActivity main = startOnTab(0);
        RecyclerView list = main.findViewById(R.id.list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("尺子工具", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        clickItem(main, 0);
        next(LevelActivity.class);
    }

    @Test
    public void mirrorPromptsForCameraThenOpensOnTheFrontCamera() {
        MainActivity main = startOnTab(0);
        clickItem(main, 2);
        assertNotNull(inDialog("未授予相机权限，无法使用镜子功能。相机权限用于镜子功能。"));
        clickInDialog("确定");
        answerPermissions(main, true);
        MirrorActivity mirror = next(MirrorActivity.class);
        // The magnifier test below expects index 0; the field is static, so each test reads what
        // the screen it opened set.
        assertEquals(1, MirrorCamera.cameraIndex);
        assertTrue(((FrameLayout) mirror.findViewById(R.id.fl_camera)).getChildAt(0) instanceof MirrorView);
    }

    @Test
    public void magnifierZoomsTheBackCameraPreview() {
        grant(Manifest.permission.CAMERA);
        MainActivity main = startOnTab(0);
        clickItem(main, 1);
        MagnifierActivity magnifier = next(MagnifierActivity.class);
        assertEquals(0, MirrorCamera.cameraIndex);
        ((SeekBar) magnifier.findViewById(R.id.zoom)).setProgress(10);
        // Progress 10 is expected to scale the preview to 2x.
        assertEquals(2f, ((FrameLayout) magnifier.findViewById(R.id.fl_camera)).getChildAt(0).getScaleX(), 0.001f);
    }

    @Test
    public void arHeightMeasuresBetweenDraggedMarksAndTogglesTheCamera() {
        click(startOnTab(0).findViewById(R.id.qib1));
        RulerActivity ruler = next(RulerActivity.class);
        RulerView view = ruler.findViewById(R.id.ruler_view);
        float h = view.getHeight();
        // The marks start at h/3 and 2h/3, a gap that the reset below restores. The upper mark,
        // grabbed at h/3, is dragged to 1 cm above the lower one, so the length is 1 cm.
        touch(view, MotionEvent.ACTION_DOWN, 10, h / 3);
        touch(view, MotionEvent.ACTION_MOVE, 10, h * 2 / 3 - cm(view));
        assertEquals(1f, view.getLengthCm(), 0.01f);
        // Grabbing at h takes the lower mark. Dragged 500 px past the bottom, it must stop at h,
        // because only then does the expected h - (2h/3 - 1 cm) = h/3 + 1 cm hold.
        touch(view, MotionEvent.ACTION_DOWN, 10, h);
        touch(view, MotionEvent.ACTION_MOVE, 10, h + 500);
        assertEquals((h / 3 + cm(view)) / cm(view), view.getLengthCm(), 0.01f);
        click(ruler.findViewById(R.id.bt_reset));
        assertEquals(h / 3 / cm(view), view.getLengthCm(), 0.01f);

        View camera = ruler.findViewById(R.id.qib_camera);
        click(camera);
        // The camera permission is not granted in this test, so the toggle first shows a dialog
        // and then a request, which is answered as granted.
        clickInDialog("确定");
        answerPermissions(ruler, true);
        assertTrue(camera.isSelected());
        assertTrue(((FrameLayout) ruler.findViewById(R.id.fl_camera)).getChildAt(0) instanceof MirrorView);
        click(camera);
        assertFalse(camera.isSelected());
        assertEquals(View.INVISIBLE, ruler.findViewById(R.id.fl_camera).getVisibility());
        assertTrue(leaveShownLeavesNothingQueued());
    }

    @Test
    public void protractorAngleFollowsTheTouchAndResets() {
        grant(Manifest.permission.CAMERA);
        click(startOnTab(0).findViewById(R.id.qib2));
        ProtractorActivity protractor = next(ProtractorActivity.class);
        ProtractorView view = protractor.findViewById(R.id.protractorView);
        float w = view.getWidth();
        float h = view.getHeight();
        // The angle is measured around the bottom centre (w/2, h): 100 px right and 100 px up
        // gives 45°, and the bottom-left corner gives 180°.
        touch(view, MotionEvent.ACTION_DOWN, w / 2 + 100, h - 100);
        assertEquals(45f, view.getAngle(), 0.01f);
        touch(view, MotionEvent.ACTION_MOVE, 0, h);
        assertEquals(180f, view.getAngle(), 0.01f);
        // A point 50 px below the bottom edge on the right must read 0°, not a negative angle.
        touch(view, MotionEvent.ACTION_MOVE, w, h + 50);
        assertEquals(0f, view.getAngle(), 0.01f);
        touch(view, MotionEvent.ACTION_MOVE, w / 2, 0);
        click(protractor.findViewById(R.id.bt_reset));
        assertEquals(0f, view.getAngle(), 0.01f);
        click(protractor.findViewById(R.id.qib_camera));
        assertTrue(protractor.findViewById(R.id.qib_camera).isSelected());
        assertTrue(leaveShownLeavesNothingQueued());
    }

    @Test
    public void rulerSwitchesBetweenCentimetresAndInches() {
        click(startOnTab(0).findViewById(R.id.qib3));
        RulerActivity1 ruler = next(RulerActivity1.class);
        com.fenvetec.yaiqt.celia.view.ruler.RulerView view = ruler.findViewById(R.id.ruler_view);
        // Centimetre mode spaces units cm(view) pixels apart and inch mode 2.54 times that, which
        // equals ydpi.
        assertEquals(cm(view), view.getPixelsPerUnit(), 0.01f);
        click(ruler.findViewById(R.id.rb_ruler2));
        assertEquals(cm(view) * 2.54f, view.getPixelsPerUnit(), 0.01f);
        click(ruler.findViewById(R.id.rb_ruler1));
        assertEquals(cm(view), view.getPixelsPerUnit(), 0.01f);
    }

    @Test
    public void flashlightShowsTheStateItsSwitchReports() throws InterruptedException {
        grant(Manifest.permission.CAMERA);
        MainActivity main = startOnTab(0);
        clickItem(main, 3);
        FlashlightActivity flashlight = next(FlashlightActivity.class);
        TextView state = flashlight.findViewById(R.id.tv_state);
        click(flashlight.findViewById(R.id.sw_flash));
        // The switch reports its state asynchronously, so the main looper is idled for up to 100
        // rounds of 20 ms, about 2 s.
        for (int i = 0; i < 100 && !state.getText().toString().equals("手电筒已打开"); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("手电筒已打开", state.getText().toString());
    }
}
