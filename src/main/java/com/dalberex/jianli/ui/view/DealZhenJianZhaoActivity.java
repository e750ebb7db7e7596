package com.dalberex.jianli.ui.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberex.jianli.R;
import com.dalberex.jianli.util.PicFingerToTest;

/**
 * 证件照处理: the half-length photo screen plus an eraser canvas; the saved photo is the erased one.
 */
public class DealZhenJianZhaoActivity extends BanShenZhenJianZhaoActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.result_img1)
    PicFingerToTest resultImg;
    @BindView(R.id.yulan_img)
    ImageView imgYulan;
    @BindView(R.id.ll_erase)
    LinearLayout ll_erase;
    @BindView(R.id.txt_sek)
    SeekBar txtSek;
    @BindView(R.id.txt_progress)
    TextView txtProgress;
    @BindView(R.id.rg_check1)
    RadioGroup rgCheck1;

    @Override
    protected String photoTitle() {
        return "证件照处理";
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        txtRight.setVisibility(View.GONE);
        rl.setVisibility(View.VISIBLE);
        ll_erase.setVisibility(View.VISIBLE);
        findViewById(R.id.txt_save).setVisibility(View.VISIBLE);
        findViewById(R.id.txt_ok).setVisibility(View.VISIBLE);
        txtSek.setOnSeekBarChangeListener(this);
        onProgressChanged(txtSek, txtSek.getProgress(), false);
        // img shows the very bitmap being erased; redraw it after each touch has erased.
        resultImg.setOnTouchListener((v, event) -> {
            img.postInvalidate();
            return false;
        });
    }

    /** The eraser canvas gets a mutable copy; img and the save use that same copy. */
    @Override
    protected void showPhoto(Bitmap bitmap) {
        resultImg.setBitmap(bitmap);
        super.showPhoto(resultImg.getBitmap());
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (bar == txtSek) {
            resultImg.setEraserWidth(progress);
            txtProgress.setText(String.valueOf(progress));
        } else {
            super.onProgressChanged(bar, progress, fromUser);
        }
    }
}
