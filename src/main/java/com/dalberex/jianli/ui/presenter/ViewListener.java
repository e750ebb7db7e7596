package com.dalberex.jianli.ui.presenter;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;

/**
 * A request listener that shows and hides the view's progress around the request; the presenter
 * says what the answer and an error do.
 */
public abstract class ViewListener implements HttpOnNextListener {
    private final BaseView view;

    public ViewListener(BaseView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        view.showProgress();
    }

    @Override
    public void onComplete() {
        view.hideProgress();
    }
}
