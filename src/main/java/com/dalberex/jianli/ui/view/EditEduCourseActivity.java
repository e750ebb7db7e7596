/*
 * Lets the user build a list of course names as removable tags and hands them back to the caller
 * as one comma-joined string. The incoming "course" extra is split on commas into HobbyBean
 * entries in hobbyBeans, which the TagFlowLayout adapter renders. Adding, deleting and confirming
 * all edit that single list and call notifyDataChanged so the tags are redrawn. On confirm, the
 * list is joined back with commas and returned with RESULT_OK.
 */
package com.dalberex.jianli.ui.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.HobbyBean;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.HobbyContract;
import com.dalberex.jianli.ui.presenter.HobbyPresenter;
import com.dalberex.jianli.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditEduCourseActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.et_hobby_name)
    ClearEditText etHobbyName;
    @BindView(R.id.fl_hobby)
    TagFlowLayout flHobby;
    private LayoutInflater inflater;
    private MyTagAdapter tagAdapter;
    /**
     * The one list shared by the adapter and the click handlers; every change to it is followed by
     * notifyDataChanged so the tags match it.
     */
    private List<HobbyBean> hobbyBeans = new ArrayList<>();

    String course = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_hobby;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HobbyPresenter(this, this);
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("教育课程");
        inflater = LayoutInflater.from(this);
        tagAdapter = new MyTagAdapter(hobbyBeans);
        flHobby.setAdapter(tagAdapter);
        etHobbyName.setHint("课程名称");

        // Expects a "course" string extra. An empty string yields no tags; otherwise "math,art"
        // splits into two beans, "math" and "art".
        course = getIntent().getExtras().getString("course");
        if (!"".equals(course)){
            String[] sourceStrArray = course.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                HobbyBean bean = new HobbyBean();
                bean.content = sourceStrArray[i];
                hobbyBeans.add(bean);
                // Redraws the tags after each added bean, so the list on screen is complete once
                // the loop ends.
                tagAdapter.notifyDataChanged();
            }
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String err) {

    }

    @Override
    public void showHobbyMsg(HobbyBean hobbyBean) {

    }

    @Override
    public void addHobbySuccess() {

    }

    @Override
    public void editSuccess() {

    }

    @Override
    public void delSuccess() {

    }

    /**
     * Builds one tag view per bean from item_text, hiding txt_skill, with a delete button bound to
     * the tag's index.
     */
    class MyTagAdapter extends TagAdapter {
        public MyTagAdapter(List mDatas) {
            super(mDatas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, Object data) {
            HobbyBean hobbyBean = (HobbyBean) data;
            View view = inflater.inflate(R.layout.item_text, parent, false);
            ((TextView) view.findViewById(R.id.txt_tag)).setText(hobbyBean.content);
            view.findViewById(R.id.txt_skill).setVisibility(View.GONE);
            view.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the view is built. notifyDataChanged rebuilds every
                    // tag view afterwards, so the remaining buttons get their new, shifted
                    // indexes.
                    hobbyBeans.remove(position);
                    notifyDataChanged();
                }
            });

            return view;
        }
    }

    /**
     * One handler for back, add and confirm, chosen by the tapped view's id.
     */
    @OnClick({R.id.txt_back, R.id.img_add, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.img_add:
                //添加
               if (TextUtils.isEmpty(etHobbyName.getText().toString())){
                   ToastUtil.showErrorMsg("请输入课程名称");
                   return;
               }
                HobbyBean hobbyBean = new HobbyBean();
                hobbyBean.content = etHobbyName.getText().toString();
                hobbyBeans.add(hobbyBean);
                etHobbyName.setText("");
                tagAdapter.notifyDataChanged();
                break;
            case R.id.btn_ok:
                //确定
                String courseString = "";
                // Appends a comma after every entry but the last, so ["math","art"] gives
                // "math,art" and an empty list gives "". This matches the split done on entry.
                for (int i = 0; i < hobbyBeans.size(); i++) {
                    if (i == hobbyBeans.size() - 1) {
                        courseString = courseString + hobbyBeans.get(i).content;
                    } else {
                        courseString = courseString + hobbyBeans.get(i).content + ",";
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("course", courseString);
                // With RESULT_OK the caller reads "course" from this intent.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
