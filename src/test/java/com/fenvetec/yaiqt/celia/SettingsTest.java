/*
 * Covers the settings tab: the privacy and agreement rows, feedback and the recommendation switch.
 * The policy tests start PolicyServer, whose returned base address prefixes the page URLs expected
 * in PrivacyActivity's WebView. pageOf polls until a page load or a toast shows that the request
 * has ended.
 */
package com.fenvetec.yaiqt.celia;

import static com.fenvetec.yaiqt.celia.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetec.yaiqt.celia.activity.FeedbackActivity;
import com.fenvetec.yaiqt.celia.activity.MainActivity;
import com.fenvetec.yaiqt.celia.activity.PrivacyActivity;
import com.niceag.yacoji.hli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import policy.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Waits for the policy server's answer: the page the WebView loads, or null after a message. */
    private static String pageOf(PrivacyActivity privacy) throws InterruptedException {
        WebView web = privacy.findViewById(R.id.web_view);
        // At most 250 rounds of 20 ms, about 5 s. Any toast ends the wait, including one left by
        // an earlier step of the same test.
        for (int i = 0; i < 250 && shadowOf(web).getLastLoadedUrl() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void policyRowsShowTheChannelsPages() throws Exception {
        String server = PolicyServer.start();
        MainActivity main = startOnTab(4);
        String[] titles = {"隐私政策", "用户协议"};
        // Paired by index with the titles and the rows; each page is expected under the server's
        // "page/" path.
        String[] pages = {"privacy-11.html", "agreement-11.html"};
        int[] rows = {R.id.layoutPrivacy, R.id.policy};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            PrivacyActivity privacy = next(PrivacyActivity.class);
            assertEquals(titles[i], ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(server + "page/" + pages[i], pageOf(privacy));
        }
    }

    @Test
    public void aPolicyTheServerDoesNotHoldShowsAMessage() throws Exception {
        PolicyServer.start();
        // The server holds no page for policy 5, so no URL is loaded and the failure toast is
        // expected instead.
        PrivacyActivity.show(startOnTab(4), 5);
        assertNull(pageOf(next(PrivacyActivity.class)));
        assertEquals("获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRefusesEmptyTextThenThanksAndCloses() {
        click(startOnTab(4).findViewById(R.id.feedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        click(feedback.findViewById(R.id.bt_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Empty text must leave the screen open; only the accepted submission finishes it.
        assertFalse(feedback.isFinishing());
        ((TextView) feedback.findViewById(R.id.et_feedback)).setText("尺子很好用");
        click(feedback.findViewById(R.id.bt_submit));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void noticeSwitchFlipsAndItsStateSurvivesANewFragment() {
        ImageView notice = startOnTab(4).findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        click(notice);
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A fresh MainActivity must show the closed icon, so the switched state outlives the
        // fragment that changed it.
        notice = startOnTab(4).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
    }
}
