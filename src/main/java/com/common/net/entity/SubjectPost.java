package com.common.net.entity;

import com.common.net.subscribers.ProgressSubscriber;

import java.util.Map;

/**
 * One request: the form fields to post and the subscriber told of the answer.
 */
public class SubjectPost<T> {
    private final ProgressSubscriber<T> subscriber;
    private final Map<String, Object> params;

    public SubjectPost(ProgressSubscriber<T> subscriber, Map<String, Object> params) {
        this.subscriber = subscriber;
        this.params = params;
    }

    public ProgressSubscriber<T> getSubscriber() {
        return subscriber;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
