/*
 * Base for the resume preview screens; each subclass gives the layout and applyColor.
 * initEventAndData sets the titles, gives the education, work and honour lists their adapters,
 * applies startColor through setColor, and asks ResumePresenter for the resume. showAllUserInfo
 * fills the cover, comment, hobby and avatar, and turns each list into text rows. A download runs
 * in order: btn_down asks for the download times, getDownTimes has the server count one, and
 * addDownTimesSuccess draws llPdf into a PDF. showChargeVip instead sends the user to
 * BuyVipActivity.
 */
package com.dalberex.jianli.ui.view;

import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.glide.GlideUtils;
import com.common.util.StartActivityUtil;
import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.bean.HonorBean;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.ResumeContract;
import com.dalberex.jianli.ui.presenter.ResumePresenter;
import com.dalberex.jianli.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What the resume previews (ResumeFour, ResumeFive and ResumeOne) share: the resume from the
 * server, the four theme colours, and the download as a PDF while download times are left. The
 * views both bindings set the same way are declared here; each screen paints its own header and
 * section titles.
 */
public abstract class ResumePreviewActivity extends BaseActivity<ResumePresenter> implements ResumeContract.ResumeView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_cover_name)
    TextView txtCoverName;
    @BindView(R.id.txt_cover_job)
    TextView txtCoverJob;
    @BindView(R.id.txt_cover_phone)
    TextView txtCoverPhone;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.sc_root)
    ScrollView scRoot;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /** The whole resume: what the PDF shows. */
    @BindView(R.id.ll_pdf)
    LinearLayout llPdf;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.recy_list_edu)
    RecyclerView recyListEdu;
    @BindView(R.id.recy_list_work)
    RecyclerView recyListWork;
    @BindView(R.id.ll_skill)
    LinearLayout llSkill;
    /** The honours. */
    @BindView(R.id.info_grid)
    RecyclerView infoGrid;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.recy_list_project)
    RecyclerView recyListProject;
    @BindView(R.id.recy_list_school)
    RecyclerView recyListSchool;
    @BindView(R.id.ll_job_skill)
    LinearLayout llJobSkill;
    @BindView(R.id.txt_hobby)
    TextView txtHobby;

    /** The theme colour now shown. */
    protected int themeColor;
    /**
     * One adapter per list, created with the activity and given new rows only by showAllUserInfo.
     */
    private final ResumeRowAdapter eduAdapter = new ResumeRowAdapter();
    private final ResumeRowAdapter workAdapter = new ResumeRowAdapter();
    private final ResumeRowAdapter honorAdapter = new ResumeRowAdapter();

    /** Paints the header and the section titles in the colour. */
    protected abstract void applyColor(int color);

    /** The colour the screen opens with. */
    protected int startColor() {
        return ContextCompat.getColor(this, R.color.resume_theme_one);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ResumePresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("简历预览");
        txtRight.setText("切换");
        // The lists get their adapters before the request, so rows can be shown as soon as the
        // answer comes.
        showRows(recyListEdu, eduAdapter);
        showRows(recyListWork, workAdapter);
        showRows(infoGrid, honorAdapter);
        // The colour is set before the data arrives, so the titles are already themed while the
        // resume loads.
        setColor(startColor());
        mPresenter.getResumeInfo(token);
    }

    private void showRows(RecyclerView list, ResumeRowAdapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not take scroll gestures for itself.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    private void setColor(int color) {
        // Every colour change passes through here. themeColor is kept so the switch button can
        // pass it on.
        themeColor = color;
        applyColor(color);
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.btn_down, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                Bundle bundle = new Bundle();
                // Drops the alpha byte and writes six hex digits. For example, 0xFF3A7BD5 &
                // 0xFFFFFF gives "#3A7BD5", which ResumeOneActivity parses back.
                bundle.putString("color", String.format("#%06X", themeColor & 0xFFFFFF));
                StartActivityUtil.startActivity(this, ResumeOneActivity.class, bundle);
                break;
            case R.id.btn_down:
                // Only starts the download; the PDF is written after both getDownTimes and
                // addDownTimesSuccess have come back.
                mPresenter.getDownTimes(token);
                break;
            case R.id.view_one:
                setColor(ContextCompat.getColor(this, R.color.resume_theme_one));
                break;
            case R.id.view_two:
                setColor(ContextCompat.getColor(this, R.color.resume_theme_two));
                break;
            case R.id.view_three:
                setColor(ContextCompat.getColor(this, R.color.resume_theme_three));
                break;
            case R.id.view_four:
                setColor(ContextCompat.getColor(this, R.color.resume_theme_four));
                break;
        }
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean info) {
        txtCoverName.setText(info.name);
        txtCoverJob.setText(info.job);
        txtCoverPhone.setText(info.phone);
        txtComment.setText(info.comment);
        txtHobby.setText(info.hobby);
        GlideUtils.showImageViewToCircle(this, ContextCompat.getDrawable(this, R.drawable.resume_head), info.avatar, imgHead);

        // Each entry becomes one text row. For example, school A, major B and 2015 to 2019 give "A
        // B  2015 - 2019".
        List<String> rows = new ArrayList<>();
        for (AllUserInfoBean.Edu edu : info.edu_list) {
            rows.add(edu.school + "  " + edu.major + "  " + edu.start_time + " - " + edu.end_time);
        }
        eduAdapter.setRows(rows);
        // A fresh list for each section, so adding rows never touches a list already handed to an
        // adapter.
        rows = new ArrayList<>();
        for (AllUserInfoBean.Work work : info.work_list) {
            // A work row gets a second line holding its content.
            rows.add(work.company_name + "  " + work.position + "  " + work.start_time + " - " + work.end_time
                    + "\n" + work.content);
        }
        workAdapter.setRows(rows);
        rows = new ArrayList<>();
        for (HonorBean.Honor honor : info.honor_list) {
            rows.add(honor.type + "  " + honor.name);
        }
        honorAdapter.setRows(rows);
    }

    /** Times are left: counts one time down first; the PDF is written once the server took it. */
    @Override
    public void getDownTimes(String downTimes) {
        // Reaching here means times remain, so one is counted on the server before the file is
        // written. The count string itself is not used.
        mPresenter.addDownTimes(token);
    }

    @Override
    public void showChargeVip() {
        ToastUtil.showErrorMsg("下载次数不足，请开通会员");
        StartActivityUtil.startActivity(this, BuyVipActivity.class);
    }

    /** The server counted the download: writes the resume as a one-page PDF in the files folder. */
    @Override
    public void addDownTimesSuccess() {
        // The timestamp in the name keeps each download from overwriting the previous one.
        File file = new File(getFilesDir(), "resume_" + System.currentTimeMillis() + ".pdf");
        PdfDocument document = new PdfDocument();
        // The page has the size llPdf has on screen, so the whole resume fits one page at its
        // laid-out size.
        PdfDocument.Page page = document.startPage(
                new PdfDocument.PageInfo.Builder(llPdf.getWidth(), llPdf.getHeight(), 1).create());
        // Draws the view tree as it is laid out now, including the current theme colour.
        llPdf.draw(page.getCanvas());
        document.finishPage(page);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } catch (IOException e) {
            errorMsg("保存失败：" + e.getMessage());
            return;
        } finally {
            // The document is closed on both paths. On failure the method returns before the
            // success toast.
            document.close();
        }
        ToastUtil.showSuccessMsg("已保存到" + file.getPath());
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
