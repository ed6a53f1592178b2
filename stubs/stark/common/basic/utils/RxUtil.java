// Stand-in for the maker's framework stark.common (no registry serves it): runs a callback's work on
// an RxJava 3 io thread and hands each value it emits (null included) to accept() on the main thread.
package stark.common.basic.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.<List<T>>create(emitter -> callback.doBackground(new NullableEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> callback.accept(value.get(0)), Throwable::printStackTrace);
    }

    /** RxJava refuses null values; the callbacks emit null for "nothing", so each value travels in a one-item list. */
    private static class NullableEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<List<T>> mEmitter;

        NullableEmitter(ObservableEmitter<List<T>> emitter) {
            mEmitter = emitter;
        }

        @Override
        public void onNext(@Nullable T value) {
            mEmitter.onNext(Collections.singletonList(value));
        }

        @Override
        public void onError(@NonNull Throwable error) {
            mEmitter.onError(error);
        }

        @Override
        public void onComplete() {
            mEmitter.onComplete();
        }

        @Override
        public void setDisposable(@Nullable Disposable d) {
            mEmitter.setDisposable(d);
        }

        @Override
        public void setCancellable(@Nullable Cancellable c) {
            mEmitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return mEmitter.isDisposed();
        }

        @NonNull
        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(@NonNull Throwable t) {
            return mEmitter.tryOnError(t);
        }
    }
}
