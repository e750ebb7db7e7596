/*
 * Screen for editing a postgraduate course name that only sets its title and closes on back.
 */
package com.dalberex.jianli.ui.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberex.jianli.R;
import com.dalberex.jianli.ui.BaseActivity;

public class EditCourseActivity extends BaseActivity {

  @BindView(R.id.txt_title)
  TextView txtTitle;

  @Override
  protected void initEventAndData() {
    txtTitle.setText("编辑科目名称");
  }

  @Override
  protected void createPresenter() {

  }

  @Override
  protected int getLayout() {
    return R.layout.activity_edit_postgraduate_course;
  }

  /**
   * Called through the generated binding when txt_back is tapped. It finishes without setting a
   * result.
   */
  @OnClick(R.id.txt_back)
  public void onViewClicked() {
    finish();
  }
}
