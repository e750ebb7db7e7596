package com.dalberex.jianli.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.net.mywidget.LoadingDialog;
import com.common.util.SPUtils;

/**
 * Sets the screen's layout, binds its views, reads the saved token, then creates the presenter
 * and fills the screen.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    protected P mPresenter;
    protected String token = "";
    protected LoadingDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        token = SPUtils.get(this, "token", "").toString();
        loadingDialog = new LoadingDialog(this);
        createPresenter();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    protected abstract void createPresenter();

    /** Focuses the field and opens the soft keyboard for it. */
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Closes the soft keyboard of the focused view, if any. */
    public void hideInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Keeps a tap on the field from opening the keyboard by itself; showInput opens it. */
    public void disableShowInput(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }
}
