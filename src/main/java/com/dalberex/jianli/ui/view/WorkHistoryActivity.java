/*
 * Edits the user's one work record. On start it asks the presenter for the saved record by token,
 * and showWorkMsg fills the fields and keeps the bean; whether a bean is kept decides if save adds
 * or edits. Clicks reach onViewClicked, which opens the month pickers or the work-type picker,
 * sends a delete, or builds a WorkHistoryBean from the shown text. Each presenter success callback
 * shows a toast and closes the screen, while errors only show a toast.
 */
package com.dalberex.jianli.ui.view;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cretin.www.clearedittext.view.ClearEditText;
import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.WorkHistoryBean;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.WorkHistoryContract;
import com.dalberex.jianli.ui.presenter.WorkHistoryPresenter;
import com.dalberex.jianli.util.ToastUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 工作经历: the user's one work record. Dates come from a DatePickerDialog as yyyy-MM, the kind of
 * work from a list; save adds the record the first time and edits it after.
 */
public class WorkHistoryActivity extends BaseActivity<WorkHistoryPresenter> implements WorkHistoryContract.WorkHistoryView {
    TextView txtTitle;
    TextView txtDateStart;
    TextView txtDateEnd;
    TextView txtQualification;
    TextView txtRight;
    ClearEditText etName;
    ClearEditText etPosition;
    EditText etContent;
    LinearLayout ts;
    RadioGroup rg;
    ListView listView;
    TextView ok;
    TextView descOne;
    TextView descTwo;
    LinearLayout descThree;
    LinearLayout llTip;
    LinearLayout llSug;
    Button btnSave;
    Button today_tv;

    /** The loaded record; null while the user has none, so save adds rather than edits. */
    private WorkHistoryBean bean;
    /**
     * The order is fixed because the picker's first-column index options1 indexes this list; for
     * example, index 1 gives 兼职.
     */
    private final List<String> workTypes = Arrays.asList("全职", "兼职", "实习");
    private OptionsPickerView<String> workTypePicker;

    @Override
    protected int getLayout() {
        return R.layout.activity_work_history;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new WorkHistoryPresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("工作经历");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        // 至今 replaces any picked end month as plain text, and save sends end_time as that text
        // unchanged.
        today_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtDateEnd.setText("至今");
            }
        });
        workTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                txtQualification.setText(workTypes.get(options1));
            }
        })
                .setTitleText("工作性质")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        // The picker is given its one column of items here, before any show(), so options2 and
        // options3 in the listener are never used.
        workTypePicker.setPicker(workTypes);
        // Until showWorkMsg answers, bean stays null, so a save made before the record arrives is
        // sent as an add.
        mPresenter.getWorkDetail(token);
    }

    public void onViewClicked(View view) {
        // Dispatches on view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_date_start:
                pickMonth(txtDateStart);
                break;
            case R.id.txt_date_end:
                pickMonth(txtDateEnd);
                break;
            case R.id.txt_qualification:
                workTypePicker.show();
                break;
            case R.id.txt_right:
                // Delete is only sent once a saved record has been loaded.
                if (bean != null) {
                    mPresenter.delWork(token);
                }
                break;
            case R.id.btn_save:
                // Only the company name is checked, and only after trimming, so a name of just
                // spaces is refused; every other field is sent as it is, even when empty.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showErrorMsg("请输入公司名称");
                    return;
                }
                WorkHistoryBean record = new WorkHistoryBean();
                // The name is stored untrimmed: " X " passes the check above and is saved with its
                // spaces.
                record.company_name = etName.getText().toString();
                record.position = etPosition.getText().toString();
                // Dates and work type are read back from the TextViews, so they carry whatever
                // text is shown, for example 2019-07 or 至今.
                record.start_time = txtDateStart.getText().toString();
                record.end_time = txtDateEnd.getText().toString();
                record.work_type = txtQualification.getText().toString();
                record.content = etContent.getText().toString();
                // A record built here never becomes bean; bean changes only in showWorkMsg, so the
                // same branch is taken until a record is loaded.
                if (bean == null) {
                    mPresenter.addWork(record);
                } else {
                    mPresenter.editWork(token, record);
                }
                break;
        }
    }

    /** Opens a date picker on today and shows the picked month in the view as yyyy-MM. */
    private void pickMonth(final TextView target) {
        // The dialog opens on today's date; the day the user picks is dropped by onDateSet.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so March 2021 arrives as month 2 and is shown as
                // 2021-03; Locale.US keeps the digits ASCII whatever the device locale.
                target.setText(String.format(Locale.US, "%04d-%02d", year, month + 1));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void showWorkMsg(WorkHistoryBean workBean) {
        // Keeping the bean switches save to edit and lets delete be sent for the rest of this
        // screen's life.
        bean = workBean;
        etName.setText(workBean.company_name);
        etPosition.setText(workBean.position);
        txtDateStart.setText(workBean.start_time);
        txtDateEnd.setText(workBean.end_time);
        txtQualification.setText(workBean.work_type);
        etContent.setText(workBean.content);
    }

    @Override
    public void addWorkSuccess() {
        ToastUtil.showSuccessMsg("保存成功");
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("保存成功");
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        finish();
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
