/*
 * The app's start screen. It decides whether the user is logged in by checking the token
 * BaseActivity loaded from preferences. If so, it wires the feature entries to their screens and
 * puts VipCenterFragment into the fl_main container.
 */
package com.dalberex.jianli.ui;

import android.view.View;
import android.widget.TextView;

import com.common.util.StartActivityUtil;
import com.dalberex.jianli.R;
import com.dalberex.jianli.fragment.IndexActivity;
import com.dalberex.jianli.fragment.VipCenterFragment;
import com.dalberex.jianli.ui.view.BanShenZhenJianZhaoActivity;
import com.dalberex.jianli.ui.view.ChangeColorZhenJianZhaoActivity;
import com.dalberex.jianli.ui.view.DealZhenJianZhaoActivity;
import com.dalberex.jianli.ui.view.ResumeOneActivity;
import com.dalberex.jianli.ui.view.WorkPlaceActivity;
import com.dalberex.jianli.ui.view.WorkZhenJianZhaoActivity;

/**
 * The start screen: sends a user with no saved token to LoginActivity, else shows the 我的 page
 * under one entry for each of the app's parts.
 */
public class MainActivity extends BaseActivity<Object> implements View.OnClickListener {

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // token defaults to "" when nothing is saved, so a fresh install always goes to login
        // first.
        if (token.isEmpty()) {
            StartActivityUtil.startActivity(this, LoginActivity.class);
            // Finishing and returning keeps the listeners and the fragment from being set up on a
            // screen that is already closing.
            finish();
            return;
        }
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.app_name);
        // Every id here must exist in activity_main, or findViewById returns null and
        // setOnClickListener throws.
        int[] entries = {R.id.txt_back, R.id.txt_main_templates, R.id.txt_main_resume, R.id.txt_main_workplace,
                R.id.txt_main_banshen, R.id.txt_main_change_color, R.id.txt_main_deal, R.id.txt_main_work_photo};
        for (int id : entries) {
            findViewById(id).setOnClickListener(this);
        }
        // replace drops whatever fragment fl_main held before, and commit applies the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, new VipCenterFragment()).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_main_templates:
                StartActivityUtil.startActivity(this, IndexActivity.class);
                break;
            case R.id.txt_main_resume:
                StartActivityUtil.startActivity(this, ResumeOneActivity.class);
                break;
            case R.id.txt_main_workplace:
                StartActivityUtil.startActivity(this, WorkPlaceActivity.class);
                break;
            case R.id.txt_main_banshen:
                StartActivityUtil.startActivity(this, BanShenZhenJianZhaoActivity.class);
                break;
            case R.id.txt_main_change_color:
                StartActivityUtil.startActivity(this, ChangeColorZhenJianZhaoActivity.class);
                break;
            case R.id.txt_main_deal:
                StartActivityUtil.startActivity(this, DealZhenJianZhaoActivity.class);
                break;
            case R.id.txt_main_work_photo:
                StartActivityUtil.startActivity(this, WorkZhenJianZhaoActivity.class);
                break;
        }
    }
}
