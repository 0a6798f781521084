package com.fenvetec.yaiqt.celia.ad;

import com.fenvetec.yaiqt.celia.App;
import com.fenvetec.yaiqt.celia.util.PreferenceHelper;

/**
 * The personalised recommendation switch, open by default.
 */
public class NoticeSettings {
    private static PreferenceHelper preferences() {
        return new PreferenceHelper(App.getInstance(), "notice");
    }

    public static boolean isNoticeOpen() {
        return preferences().getBoolean("open", true);
    }

    public static void setNoticeOpen(boolean open) {
        preferences().putBoolean("open", open);
    }
}
