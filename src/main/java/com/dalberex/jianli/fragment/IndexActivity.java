/*
 * Runs the template screen: initEventAndData sets the title, lines the tiles up with their marks
 * in one order, and puts the speciality fragment into fl_speciality with id SPECIALITY_ID. A tap
 * on a tile moves the visible mark to that tile and starts a resume screen, passing the tile's
 * position plus one as t_value; the back text closes the screen. The tiles and marks lists share
 * an index, so a new tile must be added to both lists at the same place and to the click ids.
 */
package com.dalberex.jianli.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.StartActivityUtil;
import com.dalberex.jianli.R;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.view.ResumeFiveActivity;
import com.dalberex.jianli.ui.view.ResumeFourActivity;
import com.dalberex.jianli.ui.view.ResumeOneActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 模板: the template tiles; a tile marks itself as chosen and opens its template with t_value =
 * its number. The speciality templates grid sits under the tiles.
 */
public class IndexActivity extends BaseActivity {
    /** Speciality whose templates show under the tiles. */
    private static final String SPECIALITY_ID = "1";

    /**
     * Set to the screen title in initEventAndData.
     */
    @BindView(R.id.txt_title)
    TextView title;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Each img_mb_* view is the mark of the rl_mb_* tile bound after it; both go into marks and
     * tiles at the same index.
     */
    @BindView(R.id.img_mb_one)
    ImageView imgMbOne;
    @BindView(R.id.rl_mb_one)
    RelativeLayout rlMbOne;
    @BindView(R.id.img_mb_two)
    ImageView imgMbTwo;
    @BindView(R.id.rl_mb_two)
    RelativeLayout rlMbTwo;
    @BindView(R.id.img_mb_three)
    ImageView imgMbThree;
    @BindView(R.id.rl_mb_three)
    RelativeLayout rlMbThree;
    @BindView(R.id.img_mb_four)
    ImageView imgMbFour;
    @BindView(R.id.rl_mb_four)
    RelativeLayout rlMbFour;
    @BindView(R.id.img_mb_five)
    ImageView imgMbFive;
    @BindView(R.id.rl_mb_five)
    RelativeLayout rlMbFive;
    @BindView(R.id.img_mb_six)
    ImageView imgMbSix;
    @BindView(R.id.rl_mb_six)
    RelativeLayout rlMbSix;
    @BindView(R.id.img_mb_seven)
    ImageView imgMbSeven;
    /**
     * The id is spelled rl_mb_sevev; it is the seventh tile, paired with imgMbSeven.
     */
    @BindView(R.id.rl_mb_sevev)
    RelativeLayout rlMbSevev;
    @BindView(R.id.img_mb_eight)
    ImageView imgMbEight;
    @BindView(R.id.rl_mb_eight)
    RelativeLayout rlMbEight;
    @BindView(R.id.img_mb_nine)
    ImageView imgMbNine;
    @BindView(R.id.rl_mb_nine)
    RelativeLayout rlMbNine;
    @BindView(R.id.img_mb_ten)
    ImageView imgMbTen;
    @BindView(R.id.rl_mb_ten)
    RelativeLayout rlMbTen;
    @BindView(R.id.img_mb_eleven)
    ImageView imgMbEleven;
    @BindView(R.id.rl_mb_eleven)
    RelativeLayout rlMbEleven;
    @BindView(R.id.img_mb_tweleve)
    ImageView imgMbTweleve;
    @BindView(R.id.rl_mb_tweleve)
    RelativeLayout rlMbTweleve;
    @BindView(R.id.img_mb_thirdten)
    ImageView imgMbThirdten;
    @BindView(R.id.rl_mb_thirdten)
    RelativeLayout rlMbThirdten;
    @BindView(R.id.img_mb_fourten)
    ImageView imgMbFourten;
    @BindView(R.id.rl_mb_fourten)
    RelativeLayout rlMbFourten;
    @BindView(R.id.img_mb_fifth)
    ImageView imgMbFifth;
    @BindView(R.id.rl_mb_fifth)
    RelativeLayout rlMbFifth;
    @BindView(R.id.img_mb_fives)
    ImageView img_mb_fives;
    @BindView(R.id.rl_mb_fives)
    RelativeLayout rl_mb_fives;
    @BindView(R.id.img_mb_sixs)
    ImageView img_mb_sixs;
    @BindView(R.id.rl_mb_sixs)
    RelativeLayout rl_mb_sixs;
    /**
     * This mark, bound from img_mb_senves, pairs with rl_mb_sevens, the last tile at index 17.
     */
    @BindView(R.id.img_mb_senves)
    ImageView img_mb_senves;
    @BindView(R.id.rl_mb_sevens)
    RelativeLayout rl_mb_sevens;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.img_five)
    ImageView imgFive;
    @BindView(R.id.img_six)
    ImageView imgSix;
    @BindView(R.id.img_seven)
    ImageView imgSeven;
    @BindView(R.id.img_eight)
    ImageView imgEight;
    @BindView(R.id.img_nine)
    ImageView imgNine;
    @BindView(R.id.img_ten)
    ImageView imgTen;
    @BindView(R.id.img_eleven)
    ImageView imgEleven;
    @BindView(R.id.img_tweleve)
    ImageView imgTweleve;
    @BindView(R.id.img_thirdten)
    ImageView imgThirdten;
    @BindView(R.id.img_fourten)
    ImageView imgFourten;
    @BindView(R.id.img_fifth)
    ImageView imgFifth;
    @BindView(R.id.img_fives)
    ImageView img_fives;
    @BindView(R.id.img_sixs)
    ImageView img_sixs;
    @BindView(R.id.img_sevens)
    ImageView img_sevens;

    /** The tiles in template order (t_value = index + 1) and their marks. */
    private List<View> tiles;
    /**
     * Parallel to tiles: marks[i] belongs to tiles.get(i).
     */
    private ImageView[] marks;
    /**
     * The mark the last tap made visible; null until the first tap.
     */
    private ImageView shownMark;

    @Override
    protected int getLayout() {
        return R.layout.activity_index;
    }

    /**
     * Nothing to create: this screen has no presenter.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        title.setText("简历模板");
        // The explicit View type argument makes the list a List<View>, which a plain asList of
        // RelativeLayouts would not be.
        tiles = Arrays.<View>asList(rlMbOne, rlMbTwo, rlMbThree, rlMbFour, rlMbFive, rlMbSix, rlMbSevev,
                rlMbEight, rlMbNine, rlMbTen, rlMbEleven, rlMbTweleve, rlMbThirdten, rlMbFourten, rlMbFifth,
                rl_mb_fives, rl_mb_sixs, rl_mb_sevens);
        marks = new ImageView[]{imgMbOne, imgMbTwo, imgMbThree, imgMbFour, imgMbFive, imgMbSix, imgMbSeven,
                imgMbEight, imgMbNine, imgMbTen, imgMbEleven, imgMbTweleve, imgMbThirdten, imgMbFourten, imgMbFifth,
                img_mb_fives, img_mb_sixs, img_mb_senves};

        // Arguments go in before the transaction so they are in place when the fragment starts.
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", SPECIALITY_ID);
        fragment.setArguments(arguments);
        // commit schedules the replace to run later on the main thread, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_speciality, fragment).commit();
    }

    @OnClick({R.id.rl_mb_one, R.id.rl_mb_two, R.id.rl_mb_three, R.id.rl_mb_four, R.id.rl_mb_five, R.id.rl_mb_six,
            R.id.rl_mb_sevev, R.id.rl_mb_eight, R.id.rl_mb_nine, R.id.rl_mb_ten, R.id.rl_mb_eleven,
            R.id.rl_mb_tweleve, R.id.rl_mb_thirdten, R.id.rl_mb_fourten, R.id.rl_mb_fifth, R.id.rl_mb_fives,
            R.id.rl_mb_sixs, R.id.rl_mb_sevens, R.id.txt_back})
    public void onViewClicked(View view) {
        // txt_back shares this handler; it closes the screen before any tile lookup, since it is
        // not in tiles.
        if (view.getId() == R.id.txt_back) {
            finish();
            return;
        }
        // Only tile views reach here, so index is 0 to 17; e.g. rlMbThree gives 2.
        int index = tiles.indexOf(view);
        // Hides the previous tap's mark first, so only the latest chosen tile is left marked by
        // this code.
        if (shownMark != null) {
            shownMark.setVisibility(View.GONE);
        }
        shownMark = marks[index];
        shownMark.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        // t_value is the one-based template number, e.g. "3" for rlMbThree.
        bundle.putString("t_value", String.valueOf(index + 1));
        // Tiles four and five have their own screens with t_value "4" and "5"; every other tile,
        // e.g. rl_mb_fives with "16", opens ResumeOneActivity.
        if (view == rlMbFour) {
            StartActivityUtil.startActivity(this, ResumeFourActivity.class, bundle);
        } else if (view == rlMbFive) {
            StartActivityUtil.startActivity(this, ResumeFiveActivity.class, bundle);
        } else {
            StartActivityUtil.startActivity(this, ResumeOneActivity.class, bundle);
        }
    }
}
