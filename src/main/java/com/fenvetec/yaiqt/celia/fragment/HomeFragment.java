/*
 * Home screen fragment that shows a horizontal menu and three buttons. It opens the chosen screen
 * only after an ad has been shown and then closed. A click stores a number in selectedIndex and
 * calls showAd. Later, onAdClosed reads that number on the list's message queue, starts the
 * matching activity and sets the number back to -1. For camera entries, the code first calls t.d
 * with the camera permission. When that returns false, it shows a dialog whose confirm action
 * requests the permission through PermissionUtils.
 */
package com.fenvetec.yaiqt.celia.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.niceag.yacoji.hli.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.fenvetec.yaiqt.celia.util.HomeMenus;
import com.fenvetec.yaiqt.celia.util.PermissionUtils;
import com.fenvetec.yaiqt.celia.activity.FlashlightActivity;
import com.fenvetec.yaiqt.celia.activity.LevelActivity;
import com.fenvetec.yaiqt.celia.activity.MagnifierActivity;
import com.fenvetec.yaiqt.celia.activity.MirrorActivity;
import com.fenvetec.yaiqt.celia.activity.ProtractorActivity;
import com.fenvetec.yaiqt.celia.activity.RulerActivity;
import com.fenvetec.yaiqt.celia.activity.RulerActivity1;
import com.fenvetec.yaiqt.celia.ad.AdFragment;
import com.fenvetec.yaiqt.celia.adapter.HomeAdapter;
import com.fenvetec.yaiqt.celia.entity.HomeModel;

import d.c.a.t;

import java.util.List;

public class HomeFragment extends AdFragment {

    /**
     * This container is handed to attachAd in init.
     */
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * This field carries the pending action from a click handler to onAdClosed. Any value without
     * a case, such as -1 or 4, falls to default and opens nothing.
     */
    private int selectedIndex = -1; // Initialize with an invalid index

    /**
     * Must run after homeModels is set, because the adapter is built with that list. Only initData
     * calls it, right after the assignment.
     */
    private void setupRecyclerView() {
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        HomeAdapter adapter = new HomeAdapter(homeModels);
        list.setAdapter(adapter);

        // Set item click listener
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    /**
     * The menu entries' positions are the numbers handled in onAdClosed. Changing the order
     * returned by HomeMenus.getMenuItems changes which screen each item opens.
     */
    private List<HomeModel> homeModels;

    private void initData() {
        homeModels = HomeMenus.getMenuItems();
        setupRecyclerView();
    }

    /**
     * Opening is deferred: only the position is stored here. Example: tapping the second item
     * stores 1, and once the ad closes, case 1 runs the magnifier flow.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Handle item click

        // Save the selected index
        selectedIndex = position;

        showAd();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Calls the parent init, attaches the ad view to fl, then loads the menu. Both steps use bound
     * views, so the bindings must already exist when this runs.
     */
    @Override
    protected void init() {
        super.init();
        attachAd(fl);
        initData();

    }


    // Runs the action chosen before the ad was shown
    @Override
    protected void onAdClosed() {
        super.onAdClosed();

        // Posting to the list's queue delays the switch until work already queued, such as closing
        // the ad, has run. selectedIndex is read inside run, so its value at run time is what
        // counts.
        list.post(new Runnable() {
            @Override
            public void run() {

                // Perform any actions based on the selected index
                switch (selectedIndex) {
                    // The level screen needs no permission and opens at once.
                    case 0:
                        startActivity(new Intent(context, LevelActivity.class));
                        break;
                    case 1:

                      // When t.d returns false, nothing opens until the user confirms the dialog
                      // and the request is granted.
                      if(t.d(context, Manifest.permission.CAMERA)){
                          // 权限已授予，开始相机逻辑
                          new QMUIDialog.MessageDialogBuilder(getActivity()).show().dismiss();
                          startActivity(new Intent(context, MagnifierActivity.class));
                      }else {
                          // 权限未授予，显示对话框请求权限

                          new QMUIDialog.MessageDialogBuilder(getActivity())
                                  .setTitle("提示：")
                                  .setMessage("未授予相机权限，无法使用放大镜功能。相机权限用于放大镜功能。")
                                  .addAction("取消", new QMUIDialogAction.ActionListener() {
                                      @Override
                                      public void onClick(QMUIDialog dialog, int index) {
                                          // Cancel only closes the dialog. selectedIndex was
                                          // already set to -1 when run ended, so nothing else
                                          // happens.
                                          dialog.dismiss();
                                      }
                                  }).addAction("确定", new QMUIDialogAction.ActionListener() {
                                      @Override
                                      public void onClick(QMUIDialog dialog, int index) {
                                          // Only onGranted is overridden here, so this code opens
                                          // the screen only when the permission is granted.
                                          dialog.dismiss();
                                          //请求授予相机权限
                                          PermissionUtils.requestPermissions(activity, new PermissionUtils.PermissionCallback() {
                                              // This runs after selectedIndex has already been
                                              // reset, so the activity class is named directly
                                              // instead of being looked up by index.
                                              @Override
                                              public void onGranted() {
                                                  // 权限已授予，开始相机逻辑
                                                  startActivity(new Intent(context, MagnifierActivity.class));
                                              }
                                          }, Manifest.permission.CAMERA);
                                      }
                                  }).show();

                      }
                        break;
                    // Same flow as case 1, but it opens the mirror screen and shows its own
                    // message.
                    case 2:
                        if(t.d(context, Manifest.permission.CAMERA)){
                            // 权限已授予，开始相机逻辑
                            new QMUIDialog.MessageDialogBuilder(getActivity()).show().dismiss();
                            startActivity(new Intent(context, MirrorActivity.class));
                        }else {
                            // 权限未授予，显示对话框请求权限

                            new QMUIDialog.MessageDialogBuilder(getActivity())
                                    .setTitle("提示：")
                                    .setMessage("未授予相机权限，无法使用镜子功能。相机权限用于镜子功能。")
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    }).addAction("确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                            //请求授予相机权限
                                            PermissionUtils.requestPermissions(activity, new PermissionUtils.PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    // 权限已授予，开始相机逻辑
                                                    startActivity(new Intent(context, MirrorActivity.class));
                                                }
                                            }, Manifest.permission.CAMERA);
                                        }
                                    }).show();

                        }

                        break;


                    // Same camera check and dialog flow, opening the flashlight screen.
                    case 3:
                        if(t.d(context, Manifest.permission.CAMERA)){
                            // 权限已授予，开始相机逻辑
                            new QMUIDialog.MessageDialogBuilder(getActivity()).show().dismiss();
                            startActivity(new Intent(context, FlashlightActivity.class));
                        }else {
                            // 权限未授予，显示对话框请求权限

                            new QMUIDialog.MessageDialogBuilder(getActivity())
                                    .setTitle("提示：")
                                    .setMessage("未授予相机权限，无法使用手电筒功能。相机权限用于手电筒功能。")
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    }).addAction("确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                            //请求授予相机权限
                                            PermissionUtils.requestPermissions(activity, new PermissionUtils.PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    // 权限已授予，开始相机逻辑
                                                    startActivity(new Intent(context, FlashlightActivity.class));
                                                }
                                            }, Manifest.permission.CAMERA);
                                        }
                                    }).show();

                        }

                        break;


                    // Cases 5 to 7 are the values the three buttons set in onClick. They open
                    // their screens without any permission check.
                    case 5:
                        startActivity(new Intent(context, RulerActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(context, RulerActivity1.class));
                        break;
                    case 7:
                        startActivity(new Intent(context, ProtractorActivity.class));
                        break;
                    // Covers -1 and every number without a case. A repeated onAdClosed after a
                    // reset therefore opens nothing.
                    default:
                        break;
                }

                // Reset selectedIndex after handling the click
                selectedIndex = -1;
            }
        });


    }

    /**
     * qib1 maps to 5 (RulerActivity), qib2 to 7 (ProtractorActivity) and qib3 to 6
     * (RulerActivity1). The numbers are not in button order, so keep them matched to the cases in
     * onAdClosed.
     */
    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:

                selectedIndex = 5;
                showAd();
                break;
            case R.id.qib2:

                selectedIndex = 7;
                showAd();
                break;
            case R.id.qib3:

                selectedIndex = 6;
                showAd();
                break;
        }

    }
}
