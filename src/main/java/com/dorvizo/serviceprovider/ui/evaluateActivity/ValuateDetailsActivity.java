/*
 * Collects an evaluation for one order: four star ratings, a free-text comment and two label
 * texts, which are sent through EvaluatePresenter. Each rating bar's change listener stores the
 * whole-number part of its rating as a string. The comment box updates a character count as the
 * user types. The submit button sends all of this with the "id" extra from the intent. When the
 * presenter reports success it calls estimate, which closes the screen.
 */
package com.dorvizo.serviceprovider.ui.evaluateActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class ValuateDetailsActivity extends MVPBaseActivity<EvaluateContract.View, EvaluatePresenter> implements EvaluateContract.View{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.ratingbar_taidu)
    RatingBar ratingbar_taidu;
    @BindView(R.id.ratingbar_taidu2)
    RatingBar ratingbar_taidu2;
    @BindView(R.id.ratingbar_taidu3)
    RatingBar ratingbar_taidu3;
    @BindView(R.id.ratingbar_taidu4)
    RatingBar ratingbar_taidu4;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.et_content)
    EditText et_content;
   @BindView(R.id.tv_yisheng)
    TextView tv_yisheng;
    @BindView(R.id.tv_peisong)
    TextView tv_peisong;
    private String id;
    /**
     * Rating strings sent to the server. Each starts at "5", so a bar whose rating never changes
     * is sent as 5.
     */
    private String consumables = "5", dispatch_time = "5", stock = "5",dispatch = "5";
    private float ratingbar_taidu_num;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_evaluatedetails;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        ratingbar_taidu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Keeps the digits before the decimal point of the float's text form. Example: 3.5
                // becomes "3.5" and then "3"; 4.0 becomes "4.0" and then "4".
                consumables =String.valueOf(v).split("\\.")[0];

            }
        });
        ratingbar_taidu2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                dispatch_time =String.valueOf(v).split("\\.")[0];

            }
        });
        ratingbar_taidu3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                stock =String.valueOf(v).split("\\.")[0];

            }
        });
        ratingbar_taidu4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                dispatch =String.valueOf(v).split("\\.")[0];

            }
        });


        // Registered here, once the views are bound, so tv_nums can be updated from the first
        // keystroke.
        et_content.addTextChangedListener(textWatcher);
    }
    /**
     * Created as a field initializer, so it already exists when onSetUpView registers it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Counts the characters of the whole current text, including pasted or deleted runs.
            tv_nums.setText(String.valueOf(charSequence.length()));

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void onSetEntry() {
        // Null when the caller sent no "id" extra; it is sent as the order id on submit.
        id = getIntent().getStringExtra("id");

    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(),true);
    }


    @Override
    public void estimate() {
        // Called by the presenter after a successful submit.
        finishActivity();
    }

    @OnClick({R.id.ib_title_left,R.id.tv_down})
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.ib_title_left:
                finishActivity();
                break;

            case R.id.tv_down:

                // Argument order matters. The tv_yisheng text goes in as stock_name and the
                // tv_peisong text as dispatch_name, each right after its matching rating.
                presenterImpl.estimate(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,id,consumables,dispatch_time,
                        stock,tv_yisheng.getText().toString(),dispatch,tv_peisong.getText().toString(),et_content.getText().toString());
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
