/*
 * Tests MainActivity's tabs and the ad gate, which is toggled through the static
 * AdState.adDisabled. The @After method sets it back to true after every test, so a test that
 * turns ads on cannot carry that state into the next.
 */
package com.fenvetec.yaiqt.celia;

import static com.fenvetec.yaiqt.celia.Ui.*;
import static org.junit.Assert.*;

import android.Manifest;
import android.view.View;

import com.fenvetec.yaiqt.celia.activity.LghsActivity;
import com.fenvetec.yaiqt.celia.activity.MainActivity;
import com.fenvetec.yaiqt.celia.activity.RulerActivity;
import com.fenvetec.yaiqt.celia.ad.AdState;
import com.fenvetec.yaiqt.celia.fragment.HomeFragment;
import com.fenvetec.yaiqt.celia.fragment.SettingFragment;
import com.fenvetec.yaiqt.celia.fragment.Tab2Fragment;
import com.fenvetec.yaiqt.celia.fragment.Tab3Fragment;
import com.fenvetec.yaiqt.celia.fragment.ToolsFragment;
import com.niceag.yacoji.hli.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void adsOff() {
        AdState.adDisabled = true;
    }

    @Test
    public void eachTabShowsItsFragment() {
        Class<?>[] fragments = {HomeFragment.class, Tab2Fragment.class, Tab3Fragment.class, ToolsFragment.class, SettingFragment.class};
        for (int tab = 0; tab < fragments.length; tab++) {
            MainActivity main = startOnTab(tab);
            // Each tab gets a fresh activity, so the fragment in R.id.container is checked without
            // state from an earlier tab.
            assertEquals(fragments[tab], main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }

    @Test
    public void adGateReachesLoadDataWithAdsOffAndOn() {
        for (boolean disabled : new boolean[]{true, false}) {
            AdState.adDisabled = disabled;
            MainActivity main = startOnTab(1);
            // With ads off the container is expected to be GONE, and with ads on VISIBLE; in both
            // cases the button must still reach LghsActivity.
            assertEquals(disabled ? View.GONE : View.VISIBLE, main.findViewById(R.id.adContainer).getVisibility());
            click(main.findViewById(R.id.lghsButton));
            next(LghsActivity.class);
        }
    }

    @Test
    public void adGateReachesOnAdReadyWithAdsOn() {
        AdState.adDisabled = false;
        // The camera is granted first, so the toggle, reached with ads on, completes without a
        // dialog and ends selected.
        grant(Manifest.permission.CAMERA);
        click(startOnTab(0).findViewById(R.id.qib1));
        RulerActivity ruler = next(RulerActivity.class);
        click(ruler.findViewById(R.id.qib_camera));
        assertTrue(ruler.findViewById(R.id.qib_camera).isSelected());
    }
}
