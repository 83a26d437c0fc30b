/*
 * Tests how OkHttpManagement reports failed requests to an IJsonResultListener. Each test sends a
 * RequestBuilder through send, which registers an Answer and waits until one of its two callbacks
 * has fired. The cases are an unknown method name, which yields the server's own message and the
 * request's sequence id; a response parser that throws, which yields "数据异常" with M-000003; a path
 * the server does not serve, which yields "网络异常" with M-000004; and a hand-made socket server that
 * sends a truncated body.
 */
package net.dorvizo.okhttplib.okhttp;

import com.dorvizo.serviceprovider.ApiTest;
import com.dorvizo.serviceprovider.network.request.UpdateRequest;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class OKHttpUtilTest extends ApiTest {

    /** Collects the one answer the listener gets. */
    static class Answer implements IJsonResultListener {
        /**
         * Exactly one of these is expected to be set. send stops waiting as soon as either one is
         * non-null.
         */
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
        // The failure response must carry this id back (7), so a caller can match the answer to
        // its request.
        request.setRequestSequenceId(7);
        Answer answer = send(new RequestBuilder(this).setRequest(request));
        assertNull(answer.success);
        assertEquals("未知接口: noSuchMethod", answer.failure.getErrMsg());
        assertEquals(7, answer.failure.getRequestSequenceId());
    }

    @Test
    public void unreadableDataIsADataError() throws Exception {
        // The request still reaches the server, but turning its answer into a response object
        // throws, which is reported as a data error rather than a network one.
        UpdateRequest request = new UpdateRequest() {
            @Override
            public JavaCommonResponse getOutputResponse(String resultJson) {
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
        // Points the request at a path under the test server that has no handler, so the call
        // fails at the HTTP level.
        builder.setDomain(server.baseUrl() + "missing");
        Answer answer = send(builder);
        assertEquals("网络异常", answer.failure.getErrMsg());
        assertEquals("M-000004", answer.failure.getErrCode());
    }

    @Test
    public void aBodyCutShortIsAFailure() throws Exception {
        // Port 0 lets the system choose a free port, read back in setDomain below. The backlog is
        // 1 and the socket is bound to loopback.
        try (ServerSocket listening = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread peer = new Thread(() -> { // reads the request, then sends 11 of the 100 bytes it announces
                try (Socket s = listening.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
                    int length = 0;
                    // Reads header lines up to the blank line and keeps the Content-Length value;
                    // 15 is the length of "content-length:".
                    for (String line; !(line = in.readLine()).isEmpty(); ) {
                        if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
                    }
                    // Consumes the request body before replying, so the reply comes after the
                    // whole request.
                    for (int i = 0; i < length; i++) in.read();
                    // The body {"status":1 is 11 bytes, and the socket closes when the try block
                    // ends, so the client reaches end of stream 89 bytes short.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"status\":1".getBytes("ISO-8859-1"));
                } catch (IOException ignored) {
                }
            });
            peer.start();
            RequestBuilder builder = new RequestBuilder(this).setRequest(new UpdateRequest());
            builder.setDomain("http://" + listening.getInetAddress().getHostAddress() + ":" + listening.getLocalPort() + "/");
            Answer answer = send(builder);
            assertNull(answer.success);
            // Only checks that some error code is set, not which one.
            assertNotNull(answer.failure.getErrCode());
        }
    }
}
