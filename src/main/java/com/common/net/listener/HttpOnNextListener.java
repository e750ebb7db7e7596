package com.common.net.listener;

/**
 * Told how a request goes: onStart before it is sent, then onNext with the answer's data or onFail
 * with its message, then onComplete.
 */
public interface HttpOnNextListener {
    void onNext(Object data);

    void onFail(Object error);

    void onComplete();

    void onStart();
}
