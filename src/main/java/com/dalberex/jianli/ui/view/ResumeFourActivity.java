/*
 * Template four of the resume preview, and the screen ResumeOneActivity builds on. applyColor
 * paints the top bar and top image backgrounds and the text of the nine section titles.
 * showAllUserInfo lets ResumePreviewActivity fill the shared views, then writes the e-mail and the
 * course line. showCourse keeps the course string in course, so a subclass can hand it to an
 * editor.
 */
package com.dalberex.jianli.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.AllUserInfoBean;

/**
 * Template four: a coloured header with head image, name, job and phone, then the sections under
 * coloured titles.
 */
public class ResumeFourActivity extends ResumePreviewActivity {
    @BindView(R.id.ll_top_bar)
    LinearLayout bar;
    @BindView(R.id.top_info)
    LinearLayout topInfo;
    /** The e-mail. */
    @BindView(R.id.txt_top_mes_one)
    TextView txtTopMesOne;
    @BindView(R.id.txt_top_mes_two)
    View txtTopMesTwo;
    /** The major courses. */
    @BindView(R.id.txt_top_mes_three)
    TextView txtTopMesThree;
    @BindView(R.id.txt_tip_one)
    TextView txtTipOne;
    @BindView(R.id.txt_tip_two)
    TextView txtTipTwo;
    @BindView(R.id.txt_tip_three)
    TextView txtTipThree;
    @BindView(R.id.txt_tip_four)
    TextView txtTipFour;
    @BindView(R.id.txt_tip_five)
    TextView txtTipFive;
    @BindView(R.id.txt_tip_project2)
    TextView txtTipProject2;
    @BindView(R.id.txt_tip_school)
    TextView txtTipSchool;
    @BindView(R.id.txt_tip_skill)
    TextView txtTipSkill;
    @BindView(R.id.txt_tip_hobby)
    TextView txtTipHobby;

    /** The major courses as shown, "" when there are none. */
    protected String course = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_four;
    }

    @Override
    protected void applyColor(int color) {
        bar.setBackgroundColor(color);
        imgTop.setBackgroundColor(color);
        for (TextView tip : new TextView[]{txtTipOne, txtTipTwo, txtTipThree, txtTipFour, txtTipFive,
                txtTipProject2, txtTipSchool, txtTipSkill, txtTipHobby}) {
            tip.setTextColor(color);
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean info) {
        super.showAllUserInfo(info);
        txtTopMesOne.setText("邮箱：" + info.email);
        // A null course from the server becomes "", which keeps the course field non-null.
        showCourse(info.course == null ? "" : info.course);
    }

    protected void showCourse(String course) {
        // Stored before it is shown, so the field and the text match. ResumeOneActivity also calls
        // this with the editor's answer.
        this.course = course;
        txtTopMesThree.setText("主修课程：" + course);
    }
}
