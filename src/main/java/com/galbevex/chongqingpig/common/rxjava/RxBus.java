package com.galbevex.chongqingpig.common.rxjava;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: send posts an event to every subscriber of its type, on the main thread.
 * unSubcribe ends every subscription made so far.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private CompositeDisposable disposables = new CompositeDisposable();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public <T> void subscribe(Class<T> type, Consumer<T> consumer) {
        disposables.add(bus.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));
    }

    public void unSubcribe() {
        disposables.dispose();
        disposables = new CompositeDisposable();
    }
}
