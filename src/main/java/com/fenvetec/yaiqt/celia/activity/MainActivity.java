package com.fenvetec.yaiqt.celia.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.niceag.yacoji.hli.R;
import com.fenvetec.yaiqt.celia.ad.AdActivity;
import com.fenvetec.yaiqt.celia.fragment.HomeFragment;
import com.fenvetec.yaiqt.celia.fragment.SettingFragment;
import com.fenvetec.yaiqt.celia.fragment.Tab2Fragment;
import com.fenvetec.yaiqt.celia.fragment.Tab3Fragment;
import com.fenvetec.yaiqt.celia.fragment.ToolsFragment;

/**
 * The start: five tabs, one fragment each, in the order of the tab bar's buttons.
 */
public class MainActivity extends AdActivity {
    private final Fragment[] fragments = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment(),
            new ToolsFragment(), new SettingFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        RadioGroup tabs = findViewById(R.id.tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragments[group.indexOfChild(group.findViewById(checkedId))])
                .commit());
        tabs.check(tabs.getChildAt(0).getId());
    }
}
