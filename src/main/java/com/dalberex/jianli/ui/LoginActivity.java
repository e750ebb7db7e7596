/*
 * Shows a phone field, posts the trimmed number to the server's login action through HttpManager,
 * and on a good answer writes the user's fields into the preferences that BaseActivity reads as
 * its token. A successful login replaces the whole task with a fresh MainActivity. A failed
 * request only shows the error text, and the screen stays open for another try.
 */
package com.dalberex.jianli.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.SPUtils;
import com.dalberex.jianli.R;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs in with a phone number; the answer's token, nickname and av are saved and MainActivity
 * starts afresh for that user.
 */
public class LoginActivity extends BaseActivity<Object> implements View.OnClickListener {
    /**
     * Bound by hand in initEventAndData, since this class declares no ButterKnife fields.
     */
    private EditText etPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText("登录");
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.txt_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from views other than the two registered in initEventAndData fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.btn_login:
                String phone = etPhone.getText().toString().trim();
                // Trimming first means input made only of spaces counts as empty and sends no
                // request; no other format check is made here.
                if (phone.isEmpty()) {
                    ToastUtil.showErrorMsg("请输入手机号");
                    return;
                }
                login(phone);
                break;
        }
    }

    /**
     * Each call builds a new request, so pressing the button twice sends two logins.
     */
    private void login(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        SubjectPost subjectPost = new SubjectPost<>(new ProgressSubscriber<>(
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object data) {
                        JsonObject user = JSONUtils.getAsJsonObject(data);
                        // The answer object must carry string fields token, nickname and av, which
                        // are written one by one under the same preference keys.
                        SPUtils.put(LoginActivity.this, "token", user.get("token").getAsString());
                        SPUtils.put(LoginActivity.this, "nickname", user.get("nickname").getAsString());
                        SPUtils.put(LoginActivity.this, "av", user.get("av").getAsString());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every screen of the task, so Back
                        // cannot return to this login. The new MainActivity's onCreate reads the
                        // token saved just above, so its empty-token check passes.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFail(Object error) {
                        ToastUtil.showErrorMsg(error.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onStart() {

                    }
                }, this, true, false, "登录中..."), params);
        // The listener runs when HttpManager delivers the answer, not on return from this call.
        HttpManager.getInstance().login(subjectPost);
    }
}
