// Stand-in for io.github.lizhangqu:coreprogress (not served by any registry): only the members this tree calls.
package io.github.lizhangqu.coreprogress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body so that the bytes really written to the connection are reported to a
 * listener.
 */
public final class ProgressHelper {

    private ProgressHelper() {
    }

    public static RequestBody withProgress(RequestBody requestBody, ProgressUIListener listener) {
        return new ProgressRequestBody(requestBody, listener);
    }

    private static final class ProgressRequestBody extends RequestBody {

        private final RequestBody delegate;
        private final ProgressUIListener listener;

        ProgressRequestBody(RequestBody delegate, ProgressUIListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long totalBytes = contentLength();
            final long startNanos = System.nanoTime();

            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                private long numBytes = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    numBytes += byteCount;

                    float percent = totalBytes > 0 ? (float) numBytes / totalBytes : -1f;
                    float seconds = (System.nanoTime() - startNanos) / 1_000_000_000f;
                    float speed = seconds > 0 ? numBytes / seconds : numBytes;
                    listener.progressChanged(numBytes, totalBytes, percent, speed);
                }
            });

            delegate.writeTo(countingSink);
            countingSink.flush();
            listener.progressFinish();
        }
    }
}
