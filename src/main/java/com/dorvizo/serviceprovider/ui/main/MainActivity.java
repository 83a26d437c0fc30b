/*
 * Hosts the five bottom tabs and checks for a newer app version on entry. Each tab switch goes
 * through showTab, which hides every fragment and then shows the cached page for the tab, or
 * creates and adds it once under the tag "tab" plus the button id, so a page keeps its state
 * between switches. onSetEntry asks the presenter for the version; the answer comes back to
 * version, which shows the update dialog only when isNewer finds the server version higher than
 * the installed one.
 */
package com.dorvizo.serviceprovider.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.config.AssistpoorConfig;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;
import com.dorvizo.serviceprovider.ui.homepage.HomePageFragment;
import com.dorvizo.serviceprovider.ui.homepage.HomePageFragment2;
import com.dorvizo.serviceprovider.ui.homepage.HomePageFragment4;
import com.dorvizo.serviceprovider.ui.homepage.HomePageFragment5;
import com.dorvizo.serviceprovider.ui.homepage.HomePageWebfFragment3;
import com.dorvizo.utillib.widget.MyAlertDialog;

/**
 * 首页：底部五个标签（首页、订单管理、统计、医疗服务、我的），启动时检查新版本。
 */
public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter>
        implements MainContract.View {

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        RadioGroup tabs = findViewById(R.id.rg_main);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // The listener fires only on a change, so the initially checked tab is shown by hand; with
        // no button checked the id is -1, newTabPage returns null and nothing is added.
        showTab(tabs.getCheckedRadioButtonId());
    }

    /**
     * 显示标签的页面（首次时创建），隐藏其他页面。
     */
    private void showTab(int tabId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding every fragment, including the one about to be shown, is undone for the selected
        // page by the show call later in the same transaction.
        for (Fragment f : fm.getFragments()) {
            ft.hide(f);
        }
        // Looking up by tag lets fragments the FragmentManager restores after recreation be reused
        // instead of added a second time.
        Fragment page = fm.findFragmentByTag("tab" + tabId);
        if (page == null) {
            page = newTabPage(tabId);
            if (page != null) {
                ft.add(R.id.fl_main, page, "tab" + tabId);
            }
        } else {
            ft.show(page);
        }
        // commitAllowingStateLoss lets the switch go through even after state was saved, at the
        // cost of that change being lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 标签对应的页面；尚未接入的标签没有页面。
     */
    private Fragment newTabPage(int tabId) {
        if (tabId == R.id.rb_home) {
            return new HomePageFragment();
        }
        if (tabId == R.id.rb_order) {
            return new HomePageFragment2();
        }
        if (tabId == R.id.rb_statistics) {
            return new HomePageWebfFragment3();
        }
        if (tabId == R.id.rb_medical) {
            return new HomePageFragment5();
        }
        if (tabId == R.id.rb_mine) {
            return new HomePageFragment4();
        }
        return null;
    }

    @Override
    protected void onSetEntry() {
        presenterImpl.version();
    }

    @Override
    public void version(final UpdateResponse response) {
        // Nothing is shown when the server version is not higher, when either string is null, or
        // when a part is not a number.
        if (!isNewer(response.getVersion(), AssistpoorConfig.getVerionName())) {
            return;
        }
        new MyAlertDialog(this).builder()
                .setTitle("发现新版本 " + response.getVersion(), R.color.cl_333333)
                .setMessage("" + response.getContent(), R.color.cl_666666)
                .setPositiveButton("立即更新", R.color.cl_68d9b2, new MyAlertDialog.PositiveListner() {
                    @Override
                    public void onPositiveClick() {
                        // Opens the response URL with ACTION_VIEW, leaving the download to
                        // whichever app handles that link.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
                    }
                })
                .setNegativeButton("以后再说", R.color.cl_666666, new MyAlertDialog.NegativeListner() {
                    @Override
                    public void onNegativeClick() {
                    }
                })
                .show();
    }

    /**
     * 按点分的各段数字比较版本号，如 2.1.0 比 2.0.2 新；任一为空时不算新。
     */
    static boolean isNewer(String version, String current) {
        if (version == null || current == null) {
            return false;
        }
        String[] a = version.trim().split("\\.");
        String[] b = current.trim().split("\\.");
        try {
            // Missing trailing parts count as 0, so 2.1 against 2.1.0 is equal and gives false;
            // parts compare as numbers, so 2.10 beats 2.9 where a string compare would not.
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i]) : 0;
                int y = i < b.length ? Integer.parseInt(b[i]) : 0;
                if (x != y) {
                    return x > y;
                }
            }
        } catch (NumberFormatException e) {
            // A part that is not a whole number, as in 2.1-beta, makes the whole check false.
            return false;
        }
        return false;
    }
}
