package com.dalberex.jianli.ui.view;

/**
 * 换底色: the half-length photo screen under another title.
 */
public class ChangeColorZhenJianZhaoActivity extends BanShenZhenJianZhaoActivity {
    @Override
    protected String photoTitle() {
        return "换底色";
    }
}
