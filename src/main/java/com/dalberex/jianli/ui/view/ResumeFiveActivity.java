/*
 * Template five of the resume preview. It supplies its own layout and the views that the base
 * class colours. ResumePreviewActivity calls applyColor with the start colour and again on every
 * theme choice. Here that call paints the backgrounds of nine views. showAllUserInfo lets the base
 * class fill the shared views first, then adds the cover name and job.
 */
package com.dalberex.jianli.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.AllUserInfoBean;

/**
 * Template five: a cover with name, job and phone, then the resume with its sections under
 * coloured title bands.
 */
public class ResumeFiveActivity extends ResumePreviewActivity {
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_job)
    TextView txtJob;
    @BindView(R.id.view_c)
    View viewC;
    @BindView(R.id.ll_tip_one)
    LinearLayout llTipOne;
    @BindView(R.id.ll_tip_two)
    LinearLayout llTipTwo;
    @BindView(R.id.ll_tip_three)
    LinearLayout llTipThree;
    @BindView(R.id.ll_tip_four)
    LinearLayout llTipFour;
    @BindView(R.id.ll_tip_project)
    LinearLayout txtTipProject2;
    @BindView(R.id.ll_tip_school)
    LinearLayout txtTipSchool;
    @BindView(R.id.ll_tip_skill)
    LinearLayout txtTipSkill;
    @BindView(R.id.ll_tip_hobby)
    LinearLayout llTipHobby;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_five;
    }

    @Override
    protected void applyColor(int color) {
        // Background colour rather than text colour, unlike template four, because these titles
        // are filled bands.
        for (View tip : new View[]{viewC, llTipOne, llTipTwo, llTipThree, llTipFour, txtTipProject2, txtTipSchool,
                txtTipSkill, llTipHobby}) {
            tip.setBackgroundColor(color);
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean info) {
        super.showAllUserInfo(info);
        txtName.setText(info.name);
        txtJob.setText(info.job);
    }
}
