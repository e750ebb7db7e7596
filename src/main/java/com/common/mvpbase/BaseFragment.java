/*
 * Base for fragments whose subclass builds the view and then the presenters. onAttach keeps the
 * context before any view exists, and onCreateView calls initView and then initPresenter, so
 * presenters are made only after the view.
 */
package com.common.mvpbase;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes its view with initView, then its presenters with initPresenter.
 */
public abstract class BaseFragment<P> extends Fragment {
    protected Context mContext;
    /**
     * Left for subclasses to set; this base class never assigns it.
     */
    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        initPresenter();
        return view;
    }

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initPresenter();
}
