/*
 * Runs the profile model calls. getResumeInfo and getUserMsg put the token in a map and pass it,
 * wrapped in a SubjectPost with a ProgressSubscriber around the listener, to HttpManager. upAvatar
 * posts the file directly with AsyncHttpClient. Upload results and errors reach the caller only
 * through the HttpOnNextListener passed in, and the stored Context backs both the subscriber and
 * the loading dialog.
 */
package com.dalberex.jianli.fragment.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;
import com.common.net.subscribers.ProgressSubscriber;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.fragment.contract.MyFragmentContract;
import com.dalberex.jianli.http.HttpManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragmentModel implements MyFragmentContract.MyFragmentMdl {

    private Context context;

    public MyFragmentModel(Context context) {
        this.context = context;
    }

    @Override
    public void getResumeInfo(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The listener reaches the request only through this ProgressSubscriber, which is built
        // with the stored context and a loading message.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context,true,false,"获取信息..."), map);
        HttpManager.getInstance().getAllUserMsg(subjectPost);
    }
    @Override
    public void getUserMsg(String token,HttpOnNextListener listener){
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(listener, context,true,false,"获取信息..."), map);
        HttpManager.getInstance().getUserMsg(subjectPost);
    }
    @Override
    public void upAvatar(File file, String token, HttpOnNextListener listener) {
        // A new dialog is made for each upload. It is shown in onStart and dismissed in onFinish,
        // so it closes after both success and failure.
        LoadingDialog mLoadingDialog = new LoadingDialog(context);
        mLoadingDialog.setTitle("上传中");
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("token", token);
        // upload a file
        try {
            // Adding the File can throw FileNotFoundException. The catch below then reports the
            // upload failure and no request is sent.
            params.put("resume_avatar", file);
            client.post(Config.BASE_URL + "/app.php?c=User&a=editResumeAvatar", params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    JSONObject jsonObject = null;
                    try {
                        // The body is decoded with the platform's default charset. Code 0 calls
                        // onNext, any other code passes the server's msg to onFail, and a body
                        // that is not valid JSON also ends in onFail.
                        jsonObject = new JSONObject(new String(bytes));
                        if (jsonObject.getInt("code") == 0) {
                            listener.onNext("上传成功");
                        }else {
                            listener.onFail(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFail("上传失败");
                    }

                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // HTTP or network errors give the same generic failure text, without the
                    // response body.
                    listener.onFail("上传失败");
                }

                @Override
                public void onStart() {
                    super.onStart();
                    mLoadingDialog.show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    mLoadingDialog.dismiss();
                }
            });
        } catch (FileNotFoundException e) {
            listener.onFail("上传失败");
        }
    }

}
