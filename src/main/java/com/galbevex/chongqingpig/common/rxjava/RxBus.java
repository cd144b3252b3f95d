package com.galbevex.chongqingpig.common.rxjava;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: send posts an event to every subscriber of its type, on the main thread.
 * Screens subscribe with an inner Consumer and call unSubcribe when destroyed, which ends the
 * subscriptions of the calling screen's class and leaves the other screens' ones in place.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<String, CompositeDisposable> subscriptions = new HashMap<>();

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

    public synchronized <T> void subscribe(Class<T> type, Consumer<T> consumer) {
        Class<?> owner = consumer.getClass().getEnclosingClass();
        String key = owner == null ? consumer.getClass().getName() : owner.getName();
        if (!subscriptions.containsKey(key)) {
            subscriptions.put(key, new CompositeDisposable());
        }
        subscriptions.get(key).add(bus.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));
    }

    public synchronized void unSubcribe() {
        for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
            String caller = frame.getClassName();
            if (!caller.equals(Thread.class.getName()) && !caller.equals(RxBus.class.getName())) {
                CompositeDisposable disposables = subscriptions.remove(caller);
                if (disposables != null) {
                    disposables.dispose();
                }
                return;
            }
        }
    }
}
