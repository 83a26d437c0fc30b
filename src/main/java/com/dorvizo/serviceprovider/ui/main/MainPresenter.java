/*
 * Fetches update information for the main screen: version() queues an UpdateRequest tagged with a
 * sequence id, and the shared OkHttpManagement instance reports back through onResultSuccess or
 * onResultFailure. Both callbacks hide loading, then pass either the UpdateResponse or the error
 * message to the attached view.
 */
package com.dorvizo.serviceprovider.ui.main;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.UpdateRequest;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MainPresenter extends BasePresenterImpl<MainContract.View>
		implements MainContract.Presenter, IJsonResultListener {

	private final static int GET_HOME_ANNOUNSSS = 16;

	@Override
	public void version() {
		UpdateRequest request = new UpdateRequest();
		// The sequence id comes back on the response, and it is the only thing onResultSuccess
		// uses to pick the view callback and the cast.
		request.setRequestSequenceId(GET_HOME_ANNOUNSSS);
		RequestBuilder builder = new RequestBuilder(mView);
		builder.setRequest(request);
		OkHttpManagement.getInstance().addRequest(builder, this);
	}


	@Override
	public void onResultFailure(JavaCommonResponse failureResponse) {
		// Returns without any view call when no view is attached, so a result that arrives after
		// detaching is ignored.
		if (mView == null) {
			return;
		}
		mView.dissmissLoading();
		mView.showErrMsg(failureResponse.getErrMsg());
	}

	@Override
	public void onResultSuccess(JavaCommonResponse successResponse) {
		if (mView == null) {
			return;
		}
		mView.dissmissLoading();

		// Any other sequence id is dropped after loading is dismissed.
		switch (successResponse.getRequestSequenceId()) {
			case GET_HOME_ANNOUNSSS:
				mView.version((UpdateResponse) successResponse);
				break;
		}

	}
}
