/*
 * Hosts the draft list in a CaoGaoFragment and forwards the search box and the two status tabs to
 * it. Trimmed search text goes to fragment.searchAction, either from the search button or from any
 * editor action in the box. The tabs act as a pair: clicking one selects it, deselects the other,
 * and calls filterStatus with "0" for the first or "1" for the second.
 */
package com.dorvizo.serviceprovider.ui.caogao;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;

/**
 * 草稿：上面按医院搜索、按状态（未完成 / 已下单）筛选，下面是 CaoGaoFragment 的草稿列表。
 */
public class CaoGaoActivity extends FragmentActivity implements View.OnClickListener {

    private CaoGaoFragment fragment;
    private EditText et_search;
    private TextView tv_status0, tv_status1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cao_gao);
        ((TextView) findViewById(R.id.tv_title_text)).setText("草稿");
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        et_search = findViewById(R.id.et_search);
        tv_status0 = findViewById(R.id.tv_status0);
        tv_status1 = findViewById(R.id.tv_status1);
        tv_status0.setOnClickListener(this);
        tv_status1.setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        // The lambda reads fragment when the action fires, by which time onCreate has assigned it;
        // returning true consumes every editor action.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            fragment.searchAction(et_search.getText().toString().trim());
            return true;
        });
        // Selecting the first tab here only sets its look and does not call filterStatus.
        tv_status0.setSelected(true);
        fragment = new CaoGaoFragment();
        // replace runs on every onCreate, so after recreation a new fragment takes the place of
        // any one the system restored into fl_content.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_search:
                fragment.searchAction(et_search.getText().toString().trim());
                break;
            case R.id.tv_status0:
            case R.id.tv_status1:
                tv_status0.setSelected(v == tv_status0);
                tv_status1.setSelected(v == tv_status1);
                fragment.filterStatus(v == tv_status0 ? "0" : "1");
                break;
        }
    }
}
