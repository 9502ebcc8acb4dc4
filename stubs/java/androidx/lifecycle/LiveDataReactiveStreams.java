// Stand-in for androidx.lifecycle.LiveDataReactiveStreams (lifecycle-reactivestreams is not served by any registry): only the members this tree calls.
package androidx.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.ArchTaskExecutor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    /**
     * Each subscriber observes liveData on the main thread, bound to lifecycle: values arrive while
     * the owner is at least STARTED, up to the number requested; the latest value seen while none is
     * requested is held and sent on the next request. Null values are not passed on, since Reactive
     * Streams forbid them (so a LiveData of nullable type can feed RxJava 3). The stream never
     * completes; cancel stops the observation.
     */
    @NonNull
    public static <T> Publisher<@io.reactivex.rxjava3.annotations.NonNull T> toPublisher(@NonNull LifecycleOwner lifecycle, @NonNull LiveData<T> liveData) {
        return new LiveDataPublisher<>(lifecycle, liveData);
    }

    private static final class LiveDataPublisher<T> implements Publisher<T> {
        final LifecycleOwner mLifecycle;
        final LiveData<T> mLiveData;

        LiveDataPublisher(LifecycleOwner lifecycle, LiveData<T> liveData) {
            mLifecycle = lifecycle;
            mLiveData = liveData;
        }

        @Override
        public void subscribe(Subscriber<? super T> subscriber) {
            subscriber.onSubscribe(new LiveDataSubscription<T>(subscriber, mLifecycle, mLiveData));
        }
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        final Subscriber<? super T> mSubscriber;
        final LifecycleOwner mLifecycle;
        final LiveData<T> mLiveData;

        volatile boolean mCanceled;
        // Touched only on the main thread.
        boolean mObserving;
        long mRequested;
        @Nullable
        T mLatest;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle, LiveData<T> liveData) {
            mSubscriber = subscriber;
            mLifecycle = lifecycle;
            mLiveData = liveData;
        }

        @Override
        public void onChanged(T t) {
            // Unlike the real class, which passes null values to onNext, this stub drops them.
            if (mCanceled || t == null) {
                return;
            }
            if (mRequested > 0) {
                mLatest = null;
                mSubscriber.onNext(t);
                if (mRequested != Long.MAX_VALUE) {
                    mRequested--;
                }
            } else {
                mLatest = t;
            }
        }

        @Override
        public void request(final long n) {
            if (mCanceled) {
                return;
            }
            ArchTaskExecutor.getInstance().executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mCanceled) {
                        return;
                    }
                    if (n <= 0L) {
                        mCanceled = true;
                        stopObserving();
                        mSubscriber.onError(new IllegalArgumentException("Non-positive request"));
                        return;
                    }
                    // Saturates at Long.MAX_VALUE, which means unbounded.
                    mRequested = mRequested + n >= mRequested ? mRequested + n : Long.MAX_VALUE;
                    if (!mObserving) {
                        mObserving = true;
                        mLiveData.observe(mLifecycle, LiveDataSubscription.this);
                    } else if (mLatest != null) {
                        onChanged(mLatest);
                        mLatest = null;
                    }
                }
            });
        }

        @Override
        public void cancel() {
            if (mCanceled) {
                return;
            }
            mCanceled = true;
            ArchTaskExecutor.getInstance().executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    stopObserving();
                }
            });
        }

        private void stopObserving() {
            if (mObserving) {
                mLiveData.removeObserver(this);
                mObserving = false;
            }
            mLatest = null;
        }
    }
}
