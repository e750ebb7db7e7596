/*
 * Loads one article from the server and shows its title and HTML body. initEventAndData binds the
 * two text views, then calls getArticle with the id from getArticleId. getScreenTitle and
 * getArticleId are the hooks a subclass overrides to show a fixed article under its own title. The
 * request goes through HttpManager with a ProgressSubscriber showing 加载中..., and its onNext fills
 * the views from the response's article_msg object.
 */
package com.dalberex.jianli.ui.view;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.dalberex.jianli.R;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the title and HTML content of the article in the "id" extra.
 */
public class NewsDetailActivity extends BaseActivity<Object> {
    private TextView txtNewsTitle;
    private TextView txtNewsContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.txt_title)).setText(getScreenTitle());
        findViewById(R.id.txt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The views are found before the request starts because onNext writes into them.
        txtNewsTitle = findViewById(R.id.txt_news_title);
        txtNewsContent = findViewById(R.id.txt_news_content);
        getArticle(getArticleId());
    }

    protected String getScreenTitle() {
        return "详情";
    }

    protected String getArticleId() {
        // getStringExtra gives null when the extra is missing; the value is sent as article_id
        // unchanged.
        return getIntent().getStringExtra("id");
    }

    private void getArticle(String articleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("article_id", articleId);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                // Expects the payload to hold an article_msg object whose title and content fields
                // are strings.
                JsonObject article = JSONUtils.getAsJsonObject(data).getAsJsonObject("article_msg");
                txtNewsTitle.setText(article.get("title").getAsString());
                // Html.fromHtml turns the server's markup into styled text that a TextView can
                // show.
                txtNewsContent.setText(Html.fromHtml(article.get("content").getAsString()));
            }

            @Override
            public void onFail(Object error) {
                ToastUtil.showErrorMsg(error.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        }, this, true, false, "加载中..."), map);
        HttpManager.getInstance().getArticleMsg(subjectPost);
    }
}
