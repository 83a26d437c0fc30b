/*
 * Wraps an OkHttp response body so that reading it reports progress. The first source() call wraps
 * the real source in a counting forwarding source and buffers it; later calls return that same
 * buffered source. Each read adds its byte count to a running total and passes the total, the
 * declared length and an end flag to the listener.
 */
package net.dorvizo.okhttplib.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 包装响应体，读取时把已读字节数报给 IProgressListener。
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final IProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, IProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream read returns -1, which is not added, and that call reports done
                // with the total unchanged. For example, reads of 4096, 1000 and then -1 report
                // 4096, 5096 and 5096 with done.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                progressListener.load(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
