/*
 * Edits a list of honor entries, each shown as a tag with a name, a type and a delete icon. On
 * start it asks the presenter for the saved record, and showHonorMsg then replaces the tag list
 * with the returned names. The OK button joins the entries into one pipe-separated string of JSON
 * objects. It sends that string as an add if no record was loaded, or as an edit of the loaded
 * record otherwise. The screen also switches between the soft keyboard and a tip panel sized to
 * the keyboard's height; that height is remembered under "keyheight", and the panel's text is
 * loaded from article "16".
 */
package com.dalberex.jianli.ui.view;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.cretin.www.clearedittext.view.ClearEditText;
import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.HonorBean;
import com.dalberex.jianli.bean.SkillBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.HonorContract;
import com.dalberex.jianli.ui.presenter.HonorPresenter;
import com.dalberex.jianli.util.KeyboardLayout;
import com.dalberex.jianli.util.ToastUtil;
import com.google.gson.GsonBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.customldialog.BottomTextListDialog;

public class HonorActivity extends BaseActivity<HonorPresenter> implements HonorContract.HonorView {

    /**
     * Backs the tag adapter and is shared by add, tag delete, load and save; any change must be
     * followed by notifyDataChanged.
     */
    private List<SkillBean> skills = new ArrayList<>();

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.et_skill_name)
    ClearEditText etSkillName;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.fl_skill)
    TagFlowLayout flSkill;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.txt_desc_one)
    TextView descOne;
    @BindView(R.id.ts)
    LinearLayout ts;
    private LayoutInflater inflater;
    private MyTagAdapter tagAdapter;
    /**
     * Null until showHonorMsg stores the loaded record; it decides whether OK adds or edits and
     * whether delete runs at all.
     */
    private HonorBean bean;
    private KeyboardLayout mKeyboardLayout;
    private LinearLayout mEmojiBtn;
    private LinearLayout mInput;
    private View mEmojiView;
    /**
     * Starting panel height, replaced by a stored height at start or by the measured keyboard
     * height once the keyboard opens.
     */
    int mKeyboardHeight = 400;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("荣誉奖项");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        inflater = LayoutInflater.from(this);
        // The adapter is given the skills list itself, which is why the code below only mutates
        // skills and then notifies.
        tagAdapter = new MyTagAdapter(skills);
        flSkill.setAdapter(tagAdapter);
        // The one type the screen gives its entries; picking it shows it in txt_skill.
        skillDialog = new BottomTextListDialog(getSupportFragmentManager(), Collections.singletonList("默认"),
                new BottomTextListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String text, int position) {
                        ((TextView) findViewById(R.id.txt_skill)).setText(text);
                    }
                });

        // The answer arrives in showHonorMsg, or in errorMsg on failure.
        mPresenter.getHonorDetail(token);
        // The keyboard stays hidden on entry, and the layout resizes when it does open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mKeyboardLayout = findViewById(R.id.keyboard_layout);
        mEmojiView = findViewById(R.id.emoji);
        // The height is stored as a string and "0" means nothing saved yet, so the panel keeps its
        // layout height; a saved "820" sets both mKeyboardHeight and the panel height to 820.
        if (!"0".equals(SPUtils.get(this, "keyheight", "0").toString())) {
            mKeyboardHeight = Integer.valueOf(SPUtils.get(this, "keyheight", "0").toString());
            ViewGroup.LayoutParams layoutParams = mEmojiView.getLayoutParams();
            layoutParams.height = mKeyboardHeight;
            mEmojiView.setLayoutParams(layoutParams);
        }

        mEmojiBtn = findViewById(R.id.emoji_btn);
        mInput = findViewById(R.id.input);
        disableShowInput(etSkillName);
        // Gaining focus swaps the OK button and ts for the tip bar and opens the keyboard through
        // mInput's click handler; losing focus hides the tip bar and the panel.
        etSkillName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    llTip.setVisibility(View.VISIBLE);
                    btnOk.setVisibility(View.GONE);
                    ts.setVisibility(View.GONE);
                    mEmojiBtn.setSelected(false);
                    mInput.performClick();
                } else {
                    llTip.setVisibility(View.GONE);
                    mEmojiView.setVisibility(View.GONE);
                }
            }
        });
        // Closing input puts the OK button and ts back; clearFocus then also runs the focus
        // listener's hiding branch.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                btnOk.setVisibility(View.VISIBLE);
                ts.setVisibility(View.VISIBLE);
                mEmojiView.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
                etSkillName.clearFocus();
            }
        });
        // The panel is hidden and the resize mode restored only after 250 ms, giving the keyboard
        // time to open in its place.
        mInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInput(etSkillName);
                ((ImageView) mInput.getChildAt(0)).setImageResource(R.mipmap.keyboard_sel);
                ((ImageView) mEmojiBtn.getChildAt(0)).setImageResource(R.mipmap.icon_tip_un);
                mKeyboardLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEmojiBtn.setSelected(false);
                        mEmojiView.setVisibility(View.GONE);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    }
                }, 250);
            }
        });
        // If the panel is already visible this returns before toggling, so a visible panel is
        // closed by the other controls rather than by this button.
        mEmojiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEmojiView.getVisibility() == View.VISIBLE) {
                    return;
                }
                descOne.setVisibility(View.VISIBLE);
                ((ImageView) mInput.getChildAt(0)).setImageResource(R.mipmap.keyboard_un);
                ((ImageView) mEmojiBtn.getChildAt(0)).setImageResource(R.mipmap.icon_tip_on);
                mEmojiBtn.setSelected(!mEmojiBtn.isSelected());

                // With the keyboard open, selecting switches to ADJUST_NOTHING before hiding the
                // keyboard, so the layout keeps its height while the panel of the same height
                // takes the keyboard's place.
                if (mKeyboardLayout.isKeyboardActive()) {
                    if (mEmojiBtn.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mInput.getApplicationWindowToken(), 0); //强制隐藏键盘
                        mEmojiView.setVisibility(View.VISIBLE);
                    } else {
                        mEmojiView.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mInput.getApplicationWindowToken(), 0); //强制隐藏键盘
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    }
                } else {
                    // With no keyboard open the panel is shown in both cases; only the soft input
                    // mode follows the selected state.
                    if (mEmojiBtn.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    } else {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                    mEmojiView.setVisibility(View.VISIBLE);
                }
            }
        });
        mKeyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                // A new keyboard height resizes and saves the panel; a selected panel is hidden,
                // since the keyboard now covers that space.
                if (isActive) {
                    if (mKeyboardHeight != keyboardHeight) {
                        mKeyboardHeight = keyboardHeight;
                        initEmojiView();
                    }
                    if (mEmojiBtn.isSelected()) {//如果表情键盘显示，更新键盘高度后将其隐藏
                        mEmojiView.setVisibility(View.GONE);
                        mEmojiBtn.setSelected(false);
                    }
                }
            }
        });
    }

    /**
     * Applies mKeyboardHeight to the panel and saves it as a string under "keyheight", which
     * initEventAndData reads back on the next start.
     */
    private void initEmojiView() {
        ViewGroup.LayoutParams layoutParams = mEmojiView.getLayoutParams();
        layoutParams.height = mKeyboardHeight;
        SPUtils.put(HonorActivity.this, "keyheight", mKeyboardHeight + "");
        mEmojiView.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_honorl;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HonorPresenter(this, this);
        get("16");
    }

    /**
     * Dispatches all bound clicks by view id.
     */
    @OnClick({R.id.txt_back, R.id.img_add, R.id.txt_skill, R.id.txt_right, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.img_add: {
                // Blank or whitespace-only input is rejected, but the name is stored untrimmed, so
                // "  A " is kept with its spaces.
                if ((TextUtils.isEmpty(etSkillName.getText().toString().trim()))) {
                    ToastUtil.showErrorMsg("请输入荣誉名称");
                    return;
                }
                SkillBean bean = new SkillBean();
                bean.name = etSkillName.getText().toString();
                // Every entry gets the type "默认", the only choice the type dialog offers.
                bean.skill_master = "默认";
                skills.add(bean);
                etSkillName.setText("");
                tagAdapter.notifyDataChanged();
                break;
            }
            case R.id.txt_skill:
                skillDialog.show();
                break;
            case R.id.txt_right:
                // Delete is sent only after a record has been loaded; before that the tap does
                // nothing.
                if (bean != null) {
                    mPresenter.delHonor(token);
                }
                break;
            case R.id.btn_ok:
                // An empty list is refused, which also keeps the substring below from running on
                // an empty string.
                if (skills.size() <= 0) {
                    ToastUtil.showErrorMsg("请先添加荣誉");
                    return;
                }
                String s = "";
                for (int i = 0; i < skills.size(); i++) {
                    // JSONObject.quote escapes quotes and backslashes, so names such as a"b stay
                    // valid JSON; entries A and B give
                    // {"type":"默认","name":"A"}|{"type":"默认","name":"B"}| before the trailing bar
                    // is cut.
                    s += "{\"type\":" + JSONObject.quote(skills.get(i).skill_master) + ",\"name\":" + JSONObject.quote(skills.get(i).name) + "}|";

                }
                // With no loaded record a fresh bean holding only honor_str is added; otherwise
                // the loaded bean is sent back with its other fields as loaded.
                if (bean == null) {
                    HonorBean newBean = new HonorBean();
                    newBean.honor_str = s.substring(0, s.length() - 1);
                    mPresenter.addHonor(newBean);
                } else {
                    bean.honor_str = s.substring(0, s.length() - 1);
                    mPresenter.editHonor(token, bean);
                }
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    /**
     * Created in initEventAndData and opened by a tap on txt_skill.
     */
    BottomTextListDialog skillDialog;

    @Override
    public void addHonorSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // The screen closes after a successful add.
        finish();
    }

    @Override
    public void showHonorMsg(HonorBean resultBean) {
        // The record is kept for later edit or delete, and the tag list is rebuilt from its names
        // with the type reset to "默认".
        bean = resultBean;
        List<HonorBean.Honor> list = resultBean.list;
        skills.clear();
        for (int i = 0; i < list.size(); i++) {
            SkillBean bean = new SkillBean();
            bean.name = list.get(i).name;
            bean.skill_master = "默认";
            skills.add(bean);
        }
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void hideProgress() {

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
    public void editSuccess() {
        // Unlike add and delete, a successful edit leaves the screen open.
        ToastUtil.showSuccessMsg("编辑成功");
    }

    class MyTagAdapter extends TagAdapter {

        public MyTagAdapter(List list) {
            super(list);
        }

        /**
         * Each call inflates a fresh item view, so nothing is reused between tags.
         */
        @Override
        public View getView(FlowLayout parent, final int position, Object o) {
            SkillBean bean = (SkillBean) o;
            View inflate = inflater.inflate(R.layout.item_text, parent, false);
            TextView txtTag = inflate.findViewById(R.id.txt_tag);
            txtTag.setText(bean.name);
            TextView txtSkill = inflate.findViewById(R.id.txt_skill);
            txtSkill.setText(bean.skill_master);
            View img_del = inflate.findViewById(R.id.img_del);
            img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the position captured when this tag was built, then redraws the
                    // tags from the updated list.
                    skills.remove(position);
                    tagAdapter.notifyDataChanged();
                }
            });
            return inflate;
        }
    }



    /**
     * Posts article_id to the article endpoint and shows the returned article_msg.content as HTML
     * in descOne.
     */
    private void get(String articleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("article_id", articleId);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object resp) {
                GsonBuilder gb = new GsonBuilder();
                // The response object is turned back into JSON with nulls kept; a missing
                // article_msg or content only prints the JSONException and leaves the text
                // unchanged.
                gb.serializeNulls();
                try {
                    JSONObject dataJson = new JSONObject(gb.create().toJson(resp));
                    descOne.setText(Html.fromHtml(dataJson.getJSONObject("article_msg").getString("content")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            // A failed request changes nothing on screen.
            @Override
            public void onFail(Object o) {

            }
        }, this, false, false, ""), map);
        HttpManager.getInstance().getArticleMsg(subjectPost);
    }
}
