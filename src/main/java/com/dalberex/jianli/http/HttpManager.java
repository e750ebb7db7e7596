/*
 * Sends every request of the app through one shared AsyncHttpClient. Each public method only names
 * a controller and action; post turns the SubjectPost's params into form fields, posts them to
 * BASE_URL plus app.php with c and a in the query, and maps the library's callbacks onto the
 * ProgressSubscriber: onStart, then onNext or onError, then onComplete. The answer must be a JSON
 * object with code, and data or msg.
 */
package com.dalberex.jianli.http;

import com.common.net.entity.SubjectPost;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.LogUtil;
import com.dalberex.jianli.Config;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Map;

/**
 * Posts a SubjectPost's fields to one action of the app's server and hands the answer's data to
 * its subscriber, or the answer's msg when code is not 0.
 */
public class HttpManager {
    /**
     * Created when the class loads; all callers share it and its client.
     */
    private static final HttpManager INSTANCE = new HttpManager();
    /**
     * One client reused for every request.
     */
    private final AsyncHttpClient client = new AsyncHttpClient();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    private void post(String controller, String action, SubjectPost subjectPost) {
        final ProgressSubscriber subscriber = subjectPost.getSubscriber();
        RequestParams params = new RequestParams();
        // Every value is sent as its String.valueOf text, so null becomes "null" and 3 becomes
        // "3".
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) subjectPost.getParams()).entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        client.post(Config.BASE_URL + "app.php?c=" + controller + "&a=" + action, params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                // Runs before the request goes out, so the loading dialog appears first.
                subscriber.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The raw answer is logged at error level under tag backdata.
                LogUtil.e("backdata", responseString);
                JsonObject answer;
                try {
                    // Bad JSON, or JSON that is not an object such as an array, throws here and is
                    // reported as a parse error instead of escaping the callback.
                    answer = JsonParser.parseString(responseString).getAsJsonObject();
                } catch (RuntimeException e) {
                    subscriber.onError("数据解析错误");
                    return;
                }
                // Only code 0 counts as success: {"code":0,"data":{...}} passes the data element
                // on, {"code":1,"msg":"x"} passes "x" to onError.
                if (answer.get("code").getAsInt() == 0) {
                    subscriber.onNext(answer.get("data"));
                } else {
                    subscriber.onError(answer.get("msg").getAsString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A non-2xx status or a failed connection gets one fixed message; the status and
                // throwable are dropped.
                subscriber.onError("网络请求失败");
            }

            @Override
            public void onFinish() {
                // The library calls onFinish after both success and failure, so the dialog closes
                // and onComplete reaches the listener once per request.
                subscriber.onComplete();
            }
        });
    }

    /**
     * Each method below only picks the controller and action; the fields come from the caller's
     * SubjectPost.
     */
    public void login(SubjectPost subjectPost) {
        post("User", "login", subjectPost);
    }

    public void getUserMsg(SubjectPost subjectPost) {
        post("User", "getUserMsg", subjectPost);
    }

    public void logout(SubjectPost subjectPost) {
        post("User", "logout", subjectPost);
    }

    public void getDownTimes(SubjectPost subjectPost) {
        post("User", "getDownTimes", subjectPost);
    }

    public void addDownTimes(SubjectPost subjectPost) {
        post("User", "addDownTimes", subjectPost);
    }

    /**
     * The method name differs from the action: this posts to Resume/getResumeInfo.
     */
    public void getAllUserMsg(SubjectPost subjectPost) {
        post("Resume", "getResumeInfo", subjectPost);
    }

    public void getKfMsg(SubjectPost subjectPost) {
        post("Index", "getKfMsg", subjectPost);
    }

    public void getBannerList(SubjectPost subjectPost) {
        post("Article", "getBannerList", subjectPost);
    }

    public void getArticleMsg(SubjectPost subjectPost) {
        post("Article", "getArticleMsg", subjectPost);
    }

    public void getVipList(SubjectPost subjectPost) {
        post("Vip", "getVipList", subjectPost);
    }

    public void addOrder(SubjectPost subjectPost) {
        post("Order", "addOrder", subjectPost);
    }

    public void getOrderList(SubjectPost subjectPost) {
        post("Order", "getOrderList", subjectPost);
    }

    public void getOrderPayInfo(SubjectPost subjectPost) {
        post("Order", "getOrderPayInfo", subjectPost);
    }

    public void getHobbyInfo(SubjectPost subjectPost) {
        post("Hobby", "getHobbyInfo", subjectPost);
    }

    public void addHobby(SubjectPost subjectPost) {
        post("Hobby", "addHobby", subjectPost);
    }

    public void editHobby(SubjectPost subjectPost) {
        post("Hobby", "editHobby", subjectPost);
    }

    public void delHobby(SubjectPost subjectPost) {
        post("Hobby", "delHobby", subjectPost);
    }

    public void getHonorInfo(SubjectPost subjectPost) {
        post("Honor", "getHonorInfo", subjectPost);
    }

    public void addHonor(SubjectPost subjectPost) {
        post("Honor", "addHonor", subjectPost);
    }

    public void editHonor(SubjectPost subjectPost) {
        post("Honor", "editHonor", subjectPost);
    }

    public void delHonor(SubjectPost subjectPost) {
        post("Honor", "delHonor", subjectPost);
    }

    public void getWorkInfo(SubjectPost subjectPost) {
        post("Work", "getWorkInfo", subjectPost);
    }

    public void addWork(SubjectPost subjectPost) {
        post("Work", "addWork", subjectPost);
    }

    public void editWork(SubjectPost subjectPost) {
        post("Work", "editWork", subjectPost);
    }

    public void delWork(SubjectPost subjectPost) {
        post("Work", "delWork", subjectPost);
    }
}
