/*
 * Lets a view show and hide a progress indicator.
 */
package com.common.mvpbase;

public interface BaseView {
    void showProgress();

    void hideProgress();
}
