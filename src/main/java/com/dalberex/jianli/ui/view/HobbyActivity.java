/*
 * Runs a screen for editing the user's hobby tags, shown as removable chips in a flow layout
 * backed by hobbyBeans. Tags come from three places: the presenter's saved record (showHobbyMsg),
 * free text typed into etHobbyName, and a two-level category picker whose first level loads on
 * start and whose second level loads after each first-level pick. Saving joins free-text tags and
 * category ids into two comma-separated strings, then calls addHobby if no record was loaded or
 * editHobby if one was. A tip panel takes the soft keyboard's place, sized to the last keyboard
 * height seen and stored under "keyheight".
 */
package com.dalberex.jianli.ui.view;

import android.content.Context;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.LogUtil;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.cretin.www.clearedittext.view.ClearEditText;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.CatBean;
import com.dalberex.jianli.bean.CatBeanEr;
import com.dalberex.jianli.bean.HobbyBean;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.HobbyContract;
import com.dalberex.jianli.ui.presenter.HobbyPresenter;
import com.dalberex.jianli.util.KeyboardLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兴趣爱好
 */
public class HobbyActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {
    /**
     * Displays every entry of hobbyBeans through tagAdapter.
     */
    @BindView(R.id.fl_hobby)
    TagFlowLayout flHobby;
    @BindView(R.id.et_hobby_name)
    ClearEditText etHobbyName;
    @BindView(R.id.check_hobby_name)
    TextView check_hobby_name;
    private LayoutInflater inflater;
    /**
     * The working tag list and the adapter's backing list, so each change must be followed by
     * tagAdapter.notifyDataChanged(). An entry with a null hobby_str_id is a free-text tag; an
     * entry with an id is a category tag.
     */
    private List<HobbyBean> hobbyBeans = new ArrayList<>();
    private MyTagAdapter tagAdapter;
    /**
     * The record delivered by showHobbyMsg. While it is null, saving creates a new record and the
     * delete action does nothing.
     */
    private HobbyBean bean;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.txt_right)
    TextView txtRight;
    /**
     * mEmojiBtn opens the tip panel mEmojiView, mInput brings the keyboard back, and
     * mKeyboardLayout reports keyboard state and height.
     */
    private LinearLayout mEmojiBtn;
    private LinearLayout mInput;
    private View mEmojiView;
    private KeyboardLayout mKeyboardLayout;

    @BindView(R.id.ll_tip)
    LinearLayout llTip;

    @BindView(R.id.txt_desc_one)
    TextView descOne;
    @BindView(R.id.ts)
    LinearLayout ts;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_hobby;
    }

    @Override
    protected void createPresenter() {
        // Besides creating the presenter, this requests the article with id "49", whose HTML
        // content fills descOne when it arrives.
        mPresenter = new HobbyPresenter(this, this);
        get("49");
    }

    /**
     * Tip panel height, used as pixels in LayoutParams. It stays at 400 until a stored or newly
     * measured keyboard height replaces it.
     */
    int mKeyboardHeight = 400;
    @Override
    protected void initEventAndData() {
        txtTitle.setText("兴趣爱好");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        inflater = LayoutInflater.from(this);
        tagAdapter = new MyTagAdapter(hobbyBeans);
        flHobby.setAdapter(tagAdapter);
        mPresenter.getHobbyDetail(token);
        // ALWAYS_HIDDEN keeps the keyboard closed when the screen opens. ADJUST_RESIZE shrinks the
        // window when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mKeyboardLayout = findViewById(R.id.keyboard_layout);
        mEmojiView = findViewById(R.id.emoji);
        // SPUtils returns "0" when nothing has been stored yet, and the default 400 is kept in
        // that case. A stored "720" would set the panel to 720 high before it is ever shown.
        if (!"0".equals(SPUtils.get(this,"keyheight","0").toString())){
            mKeyboardHeight = Integer.valueOf(SPUtils.get(this,"keyheight","0").toString());
            ViewGroup.LayoutParams layoutParams = mEmojiView.getLayoutParams();
            layoutParams.height = mKeyboardHeight;
            mEmojiView.setLayoutParams(layoutParams);
        }
        mEmojiBtn = findViewById(R.id.emoji_btn);
        mInput = findViewById(R.id.input);
        disableShowInput(etHobbyName);
        getHobbyCat();
        // Focus on the name field switches to editing mode: the tip row is shown, the save button
        // and ts are hidden, and a simulated tap on mInput opens the keyboard. Losing focus hides
        // the tip row and the panel.
        etHobbyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    llTip.setVisibility(View.VISIBLE);
                    btnOk.setVisibility(View.GONE);
                    ts.setVisibility(View.GONE);
                    mEmojiBtn.setSelected(false);
                    mInput.performClick();

                }else {
                    llTip.setVisibility(View.GONE);
                    mEmojiView.setVisibility(View.GONE);
                }
            }
        });
        // Leaves editing mode by reversing the focus-gain changes. The clearFocus call also
        // triggers the focus listener's else branch.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                btnOk.setVisibility(View.VISIBLE);
                ts.setVisibility(View.VISIBLE);
                mEmojiView.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
                etHobbyName.clearFocus();
            }
        });
        // Opens the keyboard and swaps the icons to keyboard-on and tip-off. The panel is hidden
        // and ADJUST_RESIZE restored only 250 ms later, so the panel keeps its space while the
        // keyboard comes up.
        mInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showInput(etHobbyName);
                ImageView keyboard = (ImageView) mInput.getChildAt(0);
                keyboard.setImageResource(R.mipmap.keyboard_sel);
                ImageView emoji = (ImageView) mEmojiBtn.getChildAt(0);
                emoji.setImageResource(R.mipmap.icon_tip_un);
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
        // Does nothing while the panel is already visible, so a press always starts from a hidden
        // panel. Each press toggles the button's selected state, and the branches below read the
        // new state.
        mEmojiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmojiView.getVisibility() == View.VISIBLE) {
                    return;
                }
                descOne.setVisibility(View.VISIBLE);
                ImageView keyboard = (ImageView) mInput.getChildAt(0);
                keyboard.setImageResource(R.mipmap.keyboard_un);
                ImageView emoji = (ImageView) mEmojiBtn.getChildAt(0);
                emoji.setImageResource(R.mipmap.icon_tip_on);
                mEmojiBtn.setSelected(!mEmojiBtn.isSelected());
                // With the keyboard open and the button now selected, ADJUST_NOTHING is set before
                // the keyboard is hidden, so the window is not resized back, and the panel is
                // shown in the keyboard's space.
                if (mKeyboardLayout.isKeyboardActive()) {
                    if (mEmojiBtn.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mInput.getApplicationWindowToken(), 0); //强制隐藏键盘
                        mEmojiView.setVisibility(View.VISIBLE);
                    } else {
                        mEmojiView.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mInput.getApplicationWindowToken(), 0); //强制隐藏键盘
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }else{
                    if (mEmojiBtn.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    }else{
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                    mEmojiView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each time the keyboard opens at a new height, the panel is resized and the height is
        // persisted, so the panel matches the keyboard on later opens. An open keyboard also
        // closes a selected tip panel.
        mKeyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                //键盘状态发生改变
                if (isActive) {
                    if(mKeyboardHeight != keyboardHeight){
                        mKeyboardHeight = keyboardHeight;
                        initEmojiView();
                    }
                    if (mEmojiBtn.isSelected()) {
                        mEmojiView.setVisibility(View.GONE);
                        mEmojiBtn.setSelected(false);
                    }
                }
            }
        });
    }
    /**
     * Ids of the chosen first-level and second-level categories. twoId becomes the hobby_str_id of
     * tags added through img_add2.
     */
    String oneId;
    String twoId;
    @BindView(R.id.cat1)
    TextView cat1;
    @BindView(R.id.cat2)
    TextView cat2;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * For each level, the bean list, the name list and the id list share indexes, so a picker
     * index options1 picks both the shown name and its id.
     */
    private ArrayList<CatBean> mHobbyList;
    private List<String> mHobbyNameList;
    private List<String> mHobbyIdList;
    private ArrayList<CatBeanEr> mHobbyListEr;
    private List<String> mHobbyNameListEr;
    private List<String> mHobbyIdListEr;
    private List<CatBean> catBeans;
    private OptionsPickerView mHobbyPickerView;
    private OptionsPickerView mHobbyPickerViewEr;

    /**
     * Builds the first-level picker. Selecting an entry writes its name to cat1, stores oneId and
     * fetches that category's second-level list. This runs only after getHobbyCat succeeds, and
     * until then a tap on cat1 shows a not-loaded toast.
     */
    private void initHobbyOptionPicker() {
        mHobbyPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String mHobbyShowTxt = mHobbyNameList.get(options1);
                cat1.setText(mHobbyShowTxt);
                oneId = mHobbyIdList.get(options1);
                getHobbyMsg(oneId);
            }
        })
                .setDecorView(findViewById(R.id.activity_rootview))
                .setTitleText("选择爱好")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0)
                .build();
        mHobbyPickerView.setPicker(mHobbyNameList);
    }
    /**
     * Builds the second-level picker again after each successful getHobbyMsg, replacing the
     * previous one. Selecting an entry sets the cat2 text and twoId.
     */
    private void initHobbyOptionPickerTwo() {
        mHobbyPickerViewEr = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String mHobbyShowTxt = mHobbyNameListEr.get(options1);
                cat2.setText(mHobbyShowTxt);
                twoId = mHobbyIdListEr.get(options1);
            }
        })
                .setDecorView(findViewById(R.id.activity_rootview))
                .setTitleText("二级分类")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0)
                .build();
        mHobbyPickerViewEr.setPicker(mHobbyNameListEr);
    }
    /**
     * Posts with only the token header to load the first-level categories. On a response with code
     * 0, each catlist element is parsed into a CatBean and the name and id lists are filled in the
     * same order before the picker is built. Any other code shows the server's msg, and a
     * malformed body is only printed.
     */
    private void getHobbyCat(){
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("token",token);
            client.post(Config.BASE_URL + "/app.php/Hobby/getHobbyCat", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // On failure, the raw response text, if any, is shown as the error.
                    ToastUtil.getInstance().showErrorMsg(responseString);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    LogUtil.e("backdata", responseString);
                    try {
                        JSONObject job = new JSONObject(responseString);
                        if (job.getInt("code") == 0) {
                            JSONObject jobData = new JSONObject(job.getString("data"));
                            JSONArray jarray = jobData.getJSONArray("catlist");
                            catBeans = new ArrayList<>();
                            mHobbyList = new ArrayList<>();
                            mHobbyNameList = new ArrayList<>();
                            mHobbyIdList = new ArrayList<>();
                            for (int i = 0; i < jarray.length(); i++) {
                                Gson gson = new Gson();
                                mHobbyList.add(gson.fromJson(jarray.getJSONObject(i).toString(),
                                        CatBean.class));
                            }
                            for (CatBean hobbyBean : mHobbyList) {
                                mHobbyNameList.add(hobbyBean.getCat_name());
                                mHobbyIdList.add(hobbyBean.getCat_id());
                            }
                            initHobbyOptionPicker();
                        } else {
                            ToastUtil.getInstance().showErrorMsg(job.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            LogUtil.e("backdata",e.toString());
        }
    }
    /**
     * Same request and parse flow as getHobbyCat, with cat_id sent as a parameter. It reads
     * data.list as CatBeanEr entries, using title for names and id for ids, and ends by building
     * the second-level picker.
     */
    private void getHobbyMsg(String catId){
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("token",token);
            params.put("cat_id",catId);
            client.post(Config.BASE_URL + "/app.php/Hobby/getHobbyList", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    ToastUtil.getInstance().showErrorMsg(responseString);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    LogUtil.e("backdata", responseString);
                    try {
                        JSONObject job = new JSONObject(responseString);
                        if (job.getInt("code") == 0) {
                            JSONObject jobData = new JSONObject(job.getString("data"));
                            JSONArray jarray = jobData.getJSONArray("list");
                            catBeans = new ArrayList<>();
                            mHobbyListEr = new ArrayList<>();
                            mHobbyNameListEr = new ArrayList<>();
                            mHobbyIdListEr = new ArrayList<>();
                            for (int i = 0; i < jarray.length(); i++) {
                                Gson gson = new Gson();
                                mHobbyListEr.add(gson.fromJson(jarray.getJSONObject(i).toString(),
                                        CatBeanEr.class));
                            }
                            for (CatBeanEr hobbyBean : mHobbyListEr) {
                                mHobbyNameListEr.add(hobbyBean.getTitle());
                                mHobbyIdListEr.add(hobbyBean.getId());
                            }
                            initHobbyOptionPickerTwo();
                        } else {
                            ToastUtil.getInstance().showErrorMsg(job.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            LogUtil.e("backdata",e.toString());
        }
    }

    /**
     * Left empty, so presenter calls show no progress indicator on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Applies mKeyboardHeight to the panel and stores it as a string under "keyheight". That is
     * the value initEventAndData reads on the next launch.
     */
    private void initEmojiView() {
        ViewGroup.LayoutParams layoutParams = mEmojiView.getLayoutParams();
        layoutParams.height = mKeyboardHeight;
        SPUtils.put(this,"keyheight",""+mKeyboardHeight);
        mEmojiView.setLayoutParams(layoutParams);

    }

    @OnClick({R.id.btn_ok, R.id.txt_back, R.id.txt_right, R.id.cat1, R.id.cat2, R.id.img_add, R.id.img_add2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Rejects an empty field. Otherwise it adds a free-text tag with no id and clears the
            // field so the next name can be typed.
            case R.id.img_add: {
                if (TextUtils.isEmpty(etHobbyName.getText().toString())) {
                    com.dalberex.jianli.util.ToastUtil.showErrorMsg("请输入兴趣名称");
                    return;
                }
                HobbyBean bean = new HobbyBean();
                bean.content = etHobbyName.getText().toString();
                hobbyBeans.add(bean);
                etHobbyName.setText("");
                tagAdapter.notifyDataChanged();
                break;
            }
            // Requires a second-level name in cat2. The tag shows that name and carries twoId as
            // its id, and cat2 keeps its text after adding.
            case R.id.img_add2:
                if (TextUtils.isEmpty(cat2.getText().toString())) {
                    com.dalberex.jianli.util.ToastUtil.showErrorMsg("请选择兴趣分类");
                    return;
                }
                HobbyBean bean2 = new HobbyBean();
                bean2.content = cat2.getText().toString();
                bean2.hobby_str_id = ""+twoId;
                hobbyBeans.add(bean2);
                tagAdapter.notifyDataChanged();
                break;
            // Needs at least one tag. Free-text contents and category ids are joined separately,
            // each followed by a comma. For example, "Reading" (no id), "Chess" (id 12) and "Run"
            // (no id) give str "Reading,Run," and str_id "12,".
            case R.id.btn_ok:
                if (hobbyBeans.size() <= 0) {
                    com.dalberex.jianli.util.ToastUtil.showErrorMsg("请先添加兴趣爱好");
                    return;
                }
                String str = "";
                for (int i = 0; i < hobbyBeans.size(); i++) {
                    if (hobbyBeans.get(i).hobby_str_id == null){
                        str += hobbyBeans.get(i).content + ",";
                    }
                }
                String str_id = "";
                for (int i = 0; i < hobbyBeans.size(); i++) {
                    if (hobbyBeans.get(i).hobby_str_id != null){
                        str_id += hobbyBeans.get(i).hobby_str_id + ",";
                    }
                }
                // No loaded record, so a new bean goes to addHobby. Otherwise the loaded bean's
                // two strings are overwritten and sent to editHobby with the token. An empty
                // string means no tags of that kind.
                if (bean == null) {
                    HobbyBean newBean = new HobbyBean();
                    // strip the trailing comma, if there is one
                    newBean.hobby_str = str.isEmpty() ? "" : str.substring(0, str.length() - 1);
                    newBean.hobby_str_id = str_id.isEmpty() ? "" : str_id.substring(0, str_id.length() - 1);
                    mPresenter.addHobby(newBean);
                } else {
                    try {
                        // strip the trailing comma, if there is one
                        bean.hobby_str = str.isEmpty() ? "" : str.substring(0, str.length() - 1);
                        bean.hobby_str_id = str_id.isEmpty() ? "" : str_id.substring(0, str_id.length() - 1);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    mPresenter.editHobby(token, bean);

                }
                break;
            // Leaves editing mode the same way as the ok button, then opens the first-level
            // picker, or shows a toast if the categories have not loaded yet.
            case R.id.cat1:
                hideInput();
                btnOk.setVisibility(View.VISIBLE);
                ts.setVisibility(View.VISIBLE);
                mEmojiView.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
                etHobbyName.clearFocus();
                if (mHobbyPickerView!=null){
                    mHobbyPickerView.show();
                } else {
                    Toast.makeText(this, "分类还没有加载", Toast.LENGTH_LONG).show();
                }
                break;
            // The second-level picker opens only after a first-level name has been placed in cat1,
            // because its list depends on that choice.
            case R.id.cat2:
                hideInput();
                btnOk.setVisibility(View.VISIBLE);
                ts.setVisibility(View.VISIBLE);
                mEmojiView.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
                etHobbyName.clearFocus();
                if ("".equals(cat1.getText().toString())){
                    Toast.makeText(this, "您没还有选择一级分类", Toast.LENGTH_LONG).show();
                }else if (mHobbyPickerViewEr!=null){
                    mHobbyPickerViewEr.show();
                }else {
                    Toast.makeText(this, "分类还没有加载", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                // Deletion goes through only for a record that was loaded.
                if (bean != null) {
                    mPresenter.delHobby(token);
                }
                break;
        }
    }

    @Override
    public void errorMsg(String msg) {
        com.dalberex.jianli.util.ToastUtil.showErrorMsg(msg);
    }

    /**
     * Each success callback shows its message and closes the screen.
     */
    @Override
    public void addHobbySuccess() {
        com.dalberex.jianli.util.ToastUtil.showSuccessMsg("添加成功");
        finish();
    }

    /**
     * Keeps the record for later edit or delete and rebuilds the tag list: free-text tags come
     * first, then category tags. The i-th id is paired with the i-th list1 entry's title, so list1
     * must have at least as many entries as there are ids. For example, hobby_str "Reading,Run"
     * and hobby_str_id "12,7" give four tags.
     */
    @Override
    public void showHobbyMsg(HobbyBean bean) {
        this.bean = bean;
        // An empty string stands for no tags of that kind, not for one empty tag.
        String[] split = bean.hobby_str.isEmpty() ? new String[0] : bean.hobby_str.split(",");
        String[] split1 = bean.hobby_str_id.isEmpty() ? new String[0] : bean.hobby_str_id.split(",");
        List<CatBeanEr> list = bean.list1;
        hobbyBeans.clear();
        for (int i = 0;i<split.length;i++){
            HobbyBean hobbyBean = new HobbyBean();
            hobbyBean.content = ""+split[i];
            hobbyBeans.add(hobbyBean);
        }
        for (int i = 0;i<split1.length;i++){
            HobbyBean hobbyBean = new HobbyBean();
            hobbyBean.hobby_str_id = split1[i];
            hobbyBean.content = list.get(i).getTitle();
            hobbyBeans.add(hobbyBean);
        }
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void delSuccess() {
        com.dalberex.jianli.util.ToastUtil.showSuccessMsg("删除成功");
        finish();
    }

    /**
     * Inflates item_text for each tag, shows its content and hides txt_skill. The delete icon
     * removes the tag at the position captured when the view was built. The refresh rebuilds every
     * view, so those captured positions match the list again.
     */
    class MyTagAdapter extends TagAdapter<HobbyBean> {

        public MyTagAdapter(List<HobbyBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, HobbyBean data) {
            final View view = inflater.inflate(R.layout.item_text, parent, false);
            TextView txt_tag = view.findViewById(R.id.txt_tag);
            txt_tag.setText(data.content);
            view.findViewById(R.id.txt_skill).setVisibility(View.GONE);
            view.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hobbyBeans.remove(position);
                    tagAdapter.notifyDataChanged();
                }
            });
            return view;
        }
    }

    @Override
    public void editSuccess() {
        com.dalberex.jianli.util.ToastUtil.showSuccessMsg("编辑成功");
        finish();
    }
    /**
     * Posts the article id. The response object is turned back into JSON with Gson, keeping null
     * fields, and article_msg.content is rendered as HTML into descOne. A missing key is only
     * printed, and the fail, start and complete callbacks do nothing.
     */
    private void get(String artical_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("article_id", artical_id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                JSONObject dataJson = null;
                try {
                    dataJson = new JSONObject(gsonBuilder.create().toJson(o));
                    descOne.setText(Html.fromHtml(dataJson.getJSONObject("article_msg").getString("content")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Object message) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        }, this, false, false, ""), map);
        HttpManager.getInstance().getArticleMsg(subjectPost);
    }
}
