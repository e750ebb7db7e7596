package com.dalberex.jianli.ui.view;

import com.dalberex.jianli.Config;

/**
 * 常见问题: the article Config.id, shown as NewsDetailActivity shows one.
 */
public class QuestionActivity extends NewsDetailActivity {

    @Override
    protected String getScreenTitle() {
        return "常见问题";
    }

    @Override
    protected String getArticleId() {
        return String.valueOf(Config.id);
    }
}
