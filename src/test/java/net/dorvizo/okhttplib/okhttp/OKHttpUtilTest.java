package net.dorvizo.okhttplib.okhttp;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.network.request.UpdateRequest;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Checks how OkHttpManagement turns server refusals, unreadable data and HTTP errors into failure
 * answers.
 */
public class OKHttpUtilTest extends ApiTest {

    /** Collects the one answer the listener gets. */
    static class Answer implements IJsonResultListener {
        JavaCommonResponse success;
        JavaCommonResponse failure;

        @Override
        public void onResultSuccess(JavaCommonResponse data) {
            success = data;
        }

        @Override
        public void onResultFailure(JavaCommonResponse data) {
            failure = data;
        }
    }

    private Answer send(RequestBuilder builder) throws Exception {
        final Answer answer = new Answer();
        OkHttpManagement.getInstance().addRequest(builder, answer);
        waitFor(() -> answer.success != null || answer.failure != null);
        return answer;
    }

    @Test
    public void refusalCarriesTheServersInfo() throws Exception {
        UpdateRequest request = new UpdateRequest();
        request.setMethodName("noSuchMethod");
        // The sequence id 7 must come back unchanged on the failure.
        request.setRequestSequenceId(7);
        Answer answer = send(new RequestBuilder(this).setRequest(request));
        assertNull(answer.success);
        // The server's "info" for an unknown method becomes the failure's errMsg.
        assertEquals("未知接口: noSuchMethod", answer.failure.getErrMsg());
        assertEquals(7, answer.failure.getRequestSequenceId());
    }

    @Test
    public void unreadableDataIsADataError() throws Exception {
        UpdateRequest request = new UpdateRequest() {
            @Override
            public JavaCommonResponse getOutputResponse(String resultJson) {
                // Throwing while reading the answer must end as a data error with code M-000003,
                // not escape the caller.
                throw new IllegalStateException("unreadable");
            }
        };
        Answer answer = send(new RequestBuilder(this).setRequest(request));
        assertEquals("数据异常", answer.failure.getErrMsg());
        assertEquals("M-000003", answer.failure.getErrCode());
    }

    @Test
    public void httpErrorIsANetworkError() throws Exception {
        RequestBuilder builder = new RequestBuilder(this).setRequest(new UpdateRequest());
        // Any path other than the API paths gets HTTP 404, which must map to a network error with
        // code M-000004.
        builder.setDomain(server.baseUrl() + "missing");
        Answer answer = send(builder);
        assertEquals("网络异常", answer.failure.getErrMsg());
        assertEquals("M-000004", answer.failure.getErrCode());
    }
}
