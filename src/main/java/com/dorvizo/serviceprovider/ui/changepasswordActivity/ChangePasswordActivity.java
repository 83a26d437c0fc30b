/*
 * Collects the current password and the new password typed twice, checks them locally, and asks
 * ChangePasswordPresenter to change the logged-in user's password. Empty fields or a mismatch are
 * reported by toast and no request is sent. The server's answer comes back through showErrMsg or
 * getMsgSuccess. Both only toast, so the screen stays open after success.
 */
package com.dorvizo.serviceprovider.ui.changepasswordActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.widget.EditTextBar;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.dorvizo.utillib.widget.photo.PictureResourceContract;
import com.hjq.toast.ToastUtils;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordActivity extends MVPBaseActivity<ChangePasswordContract.View, ChangePasswordPresenter> implements ChangePasswordContract.View {
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.et_user_name)
	EditTextBar et_user_name;
	@BindView(R.id.et_user_pass1)
	EditTextBar et_user_pass1;
	@BindView(R.id.et_user_pass2)
	EditTextBar et_user_pass2;

	private PictureResourceContract.PictureResourceCapture mPictureCut = null;

	@Override
	protected int onSetContentViewId() {
		return R.layout.activity_change_psd;
	}

	@Override
	protected void onSetUpView(Bundle savedInstanceState) {
		tvTitle.setText("修改密码");
	}

	@Override
	protected void onSetEntry() {

	}

	@Override
	public void showErrMsg(String msg) {
		ToastUtils.show(""+msg);
	}
	/**
	 * The LoadingDialog shown here is dismissed by the presenter when the result arrives.
	 */
	@Override
	public void showLoading() {
		LoadingDialog.show(getSupportFragmentManager(), true);
	}



	@OnClick({R.id.back,R.id.tv_reset_password})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finishActivity();
				break;
			case R.id.tv_reset_password:
                // Each field is trimmed first, so a field holding only spaces counts as empty.
                if(TextUtils.isEmpty(et_user_name.getText().toString().trim())||TextUtils.isEmpty(et_user_pass1.getText().toString().trim())||TextUtils.isEmpty(et_user_pass2.getText().toString().trim())){
                	ToastUtil.showToast(this,"输入内容不能为空");
                	// Returning here stops the handler, with the same effect as the break below.
                	return;
				}

                  // Compares the two trimmed new-password entries. For example, "abc " and "abc"
                  // count as equal.
                  if(!TextUtils.equals(et_user_pass1.getText().toString().trim(),et_user_pass2.getText().toString().trim())){
					ToastUtil.showToast(this,"两次密码输入不一致");
				}else{
				  // The first field's trimmed text is passed as name, which the presenter sends as
				  // the current password. The confirmation field is sent as the new password.
				  presenterImpl.getUserLogin(StartApp.getUser_2().getUserid(),StartApp.getUser_2().getSessionid(),et_user_name.getText().toString().trim(),et_user_pass2.getText().toString().trim());
				}
				break;


			default:
				break;

		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void getMsgSuccess(JavaCommonResponse response) {
		ToastUtil.showToast(this,"密码修改成功");
	}
}
