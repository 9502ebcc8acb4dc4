// Stand-in for io.github.lizhangqu:coreprogress (not served by any registry): only the members this tree calls.
package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the progress of a body wrapped by {@link ProgressHelper#withProgress}; every callback
 * runs on the main thread.
 */
public abstract class ProgressUIListener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param numBytes   bytes written so far
     * @param totalBytes the body's length, or -1 when unknown
     * @param percent    numBytes / totalBytes, from 0 to 1 (-1 when the length is unknown)
     * @param speed      bytes per second since writing started
     */
    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    /** Called once the whole body has been written. */
    public void onUIProgressFinish() {
    }

    void progressChanged(final long numBytes, final long totalBytes, final float percent, final float speed) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUIProgressChanged(numBytes, totalBytes, percent, speed);
            }
        });
    }

    void progressFinish() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUIProgressFinish();
            }
        });
    }
}
