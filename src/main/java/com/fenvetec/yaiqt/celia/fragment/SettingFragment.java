/*
 * Settings screen that attaches an ad, sets the top bar title and drives a
 * personalized-recommendation switch whose state NoticeSettings stores. init draws the switch icon
 * from the stored state. It shows the switch only when the channel string resource equals one of
 * three names. viewClick opens the privacy or policy page or the feedback screen, or it flips the
 * stored switch and its icon.
 */
package com.fenvetec.yaiqt.celia.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.niceag.yacoji.hli.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenvetec.yaiqt.celia.activity.FeedbackActivity;
import com.fenvetec.yaiqt.celia.activity.PrivacyActivity;
import com.fenvetec.yaiqt.celia.ad.AdFragment;
import com.fenvetec.yaiqt.celia.ad.NoticeSettings;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        // The icon is set from the saved state before any click, so the first tap flips from what
        // the user sees.
        attachAd(fl);

        topBar.setTitle("我的");

        if (NoticeSettings.isNoticeOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // The switch is only offered on some channels
        if (!"vivo".equals(getString(R.string.channel)) && !"xiaomi".equals(getString(R.string.channel))
                && !"baidu".equals(getString(R.string.channel))) {

            // GONE also removes the view's space from the layout, not just its drawing.
            qib_user_notice.setVisibility(View.GONE);

        } else {

            qib_user_notice.setVisibility(View.VISIBLE);
        }
    }



    @OnClick({R.id.layoutPrivacy, R.id.policy, R.id.feedback, R.id.qib_user_notice})
    public void viewClick(View v) {
        switch (v.getId()) {

            // The two rows differ only by the number passed to PrivacyActivity.show: 0 here and 1
            // for R.id.policy.
            case R.id.layoutPrivacy:
                PrivacyActivity.show(getContext(), 0);
                break;

            case R.id.policy:
                PrivacyActivity.show(getContext(), 1);
                break;

            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;

            case R.id.qib_user_notice:
                // The stored state, not the icon, decides the direction. The icon changes first,
                // then the new value is saved and a short toast confirms it.
                if (NoticeSettings.isNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    NoticeSettings.setNoticeOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    NoticeSettings.setNoticeOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
