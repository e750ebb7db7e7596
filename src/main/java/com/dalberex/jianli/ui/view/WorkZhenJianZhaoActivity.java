/*
 * Hides txt_save only after the parent's setup has run, so the hiding comes after anything the
 * parent does to that view.
 */
package com.dalberex.jianli.ui.view;

import android.view.View;

import com.dalberex.jianli.R;

/**
 * 工作照: the photo-processing screen, saved with txt_ok only.
 */
public class WorkZhenJianZhaoActivity extends DealZhenJianZhaoActivity {
    @Override
    protected String photoTitle() {
        return "工作照";
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        findViewById(R.id.txt_save).setVisibility(View.GONE);
    }
}
