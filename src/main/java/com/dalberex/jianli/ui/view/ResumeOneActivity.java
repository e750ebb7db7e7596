/*
 * Adds editing on top of template four's preview. startColor parses the "color" extra, which the
 * preview's switch button writes as "#RRGGBB", so this screen opens in the colour the preview
 * showed. initEventAndData hides that switch button and wires five entries to onClick, each
 * opening its editor. The course editor receives the current course, and its result comes back
 * through showCourse.
 */
package com.dalberex.jianli.ui.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.common.util.StartActivityUtil;
import com.dalberex.jianli.R;

/**
 * The editable resume: template four's views (bound through ResumeFourActivity's binding) with
 * an entry for each editor under them. Opens in the "color" extra ("#RRGGBB") when there is one.
 */
public class ResumeOneActivity extends ResumeFourActivity implements View.OnClickListener {
    /**
     * Only the course editor is started for a result.
     */
    private static final int REQUEST_COURSE = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_one;
    }

    @Override
    protected int startColor() {
        String color = getIntent().getStringExtra("color");
        // Without the extra it falls back to the base start colour. Color.parseColor throws
        // IllegalArgumentException on a malformed string.
        return color == null ? super.startColor() : Color.parseColor(color);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Hidden because this screen is where that button leads.
        txtRight.setVisibility(View.GONE);
        for (int id : new int[]{R.id.resume_entry_work, R.id.resume_entry_hobby, R.id.resume_entry_honor,
                R.id.resume_entry_course, R.id.resume_entry_subject}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resume_entry_work:
                StartActivityUtil.startActivity(this, WorkHistoryActivity.class);
                break;
            case R.id.resume_entry_hobby:
                StartActivityUtil.startActivity(this, HobbyActivity.class);
                break;
            case R.id.resume_entry_honor:
                StartActivityUtil.startActivity(this, HonorActivity.class);
                break;
            case R.id.resume_entry_course:
                Intent intent = new Intent(this, EditEduCourseActivity.class);
                // The editor starts from the course now shown, kept in ResumeFourActivity's field.
                intent.putExtra("course", course);
                startActivityForResult(intent, REQUEST_COURSE);
                break;
            case R.id.resume_entry_subject:
                StartActivityUtil.startActivity(this, EditCourseActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COURSE && resultCode == RESULT_OK) {
            showCourse(data.getStringExtra("course"));
        }
    }
}
