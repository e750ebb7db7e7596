/*
 * Shows the signed-in user's profile and VIP status, a customer-service contact, and buttons for
 * logout, login, buying VIP, orders and questions. initView binds the views and fetches the
 * contact. initPresenter creates the two presenters and requests user info with the stored token.
 * The user-info result comes back through showUserMsg, which saves it in ResumeApplication and
 * redraws the name, avatar, phone and VIP expiry. onHiddenChanged repeats that request whenever
 * the fragment is shown again. Clicks arrive through onViewClicked, which is wired by
 * VipCenterFragment_ViewBinding.
 */
package com.dalberex.jianli.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.glide.GlideUtils;
import com.common.mvpbase.BaseFragment;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.R;
import com.dalberex.jianli.ResumeApplication;
import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.bean.UserInfoBean;
import com.dalberex.jianli.bean.VipKindBean;
import com.dalberex.jianli.fragment.contract.MyFragmentContract;
import com.dalberex.jianli.fragment.presenter.MyFragmentPresenter;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.LoginActivity;
import com.dalberex.jianli.ui.contract.BuyVipContract;
import com.dalberex.jianli.ui.presenter.BuyVipPresenter;
import com.dalberex.jianli.ui.view.BuyVipActivity;
import com.dalberex.jianli.ui.view.MyOrderOneActivity;
import com.dalberex.jianli.ui.view.QuestionActivity;
import com.dalberex.jianli.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的
 */
public class VipCenterFragment extends BaseFragment<BuyVipPresenter> implements BuyVipContract.BuyVipView, MyFragmentContract.MyFragmenView {


    /**
     * These annotated fields are assigned by VipCenterFragment_ViewBinding when initView binds,
     * and they are set back to null by its unbind.
     */
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.btn_open_vip)
    Button btnOpenVip;
    @BindView(R.id.txt_vip_end)
    TextView txtVipEnd;
    @BindView(R.id.ll_roor)
    LinearLayout linearLayout;
    @BindView(R.id.txt_wx)
    TextView txtWx;
    @BindView(R.id.copyWx)
    LinearLayout copyWx;
    /**
     * Handles user-info requests, while mPresenter holds the BuyVipPresenter; both get this
     * fragment as their view.
     */
    MyFragmentPresenter presenter;
    private View view;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches user info each time the fragment is shown after being hidden, so showUserMsg
        // redraws the profile and VIP state.
        if (!hidden) {
            presenter.getUserMsg(SPUtils.get(mContext, "token", "").toString());
        }
    }

    /**
     * Posts an empty parameter map and writes the response's msg.wex string into txtWx, which the
     * copyWx click later copies.
     */
    private void getKf() {

        Map<String, Object> params = new HashMap<>();
        SubjectPost subjectPost = new SubjectPost<>(new ProgressSubscriber<>(
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object data) {
                        JsonObject jsonObject = JSONUtils.getAsJsonObject(data);
                        JsonObject msg = jsonObject.getAsJsonObject("msg");
                        // Expects data to be an object with a nested "msg" object that carries a
                        // string "wex"; the txtWx text changes only if that is present.
                        txtWx.setText(msg.get("wex").getAsString());

                    }

                    @Override
                    public void onFail(Object error) {
                        ToastUtil.showErrorMsg(error.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onStart() {

                    }
                }, mContext, false, false, "..."), params);
        HttpManager.getInstance().getKfMsg(subjectPost);

    }


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_vip_center, null);
        // Binding must come before getKf, whose callback writes into txtWx.
        ButterKnife.bind(this, view);
        getKf();
        return view;

    }

    @Override
    public void initPresenter() {
        presenter = new MyFragmentPresenter(this, mContext);
        mPresenter = new BuyVipPresenter(this, mContext);
        // The token comes from shared preferences; an empty string is sent when none is stored.
        presenter.getUserMsg(SPUtils.get(mContext, "token", "").toString());


    }

    /**
     * Left empty because this screen does not react to payment results.
     */
    @Override
    public void getFormPaySuccess(String order, String fromate) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showList(List<VipKindBean> data) {

    }

    /**
     * Errors routed here are dropped, while those sent to showErrorMsg are shown as a toast.
     */
    @Override
    public void eorrorMsg(String error) {

    }

    /**
     * Name and avatar come from the preferences keys "nickname" and "av", not from the bean, and
     * the avatar falls back to the app icon. The bean is stored first and then read back, so a
     * null argument takes the else branch below.
     */
    @Override
    public void showUserMsg(UserInfoBean userInfoBean) {
        ResumeApplication.setUserInfoBean(userInfoBean);
        txtName.setText(SPUtils.get(mContext, "nickname", "").toString());
        GlideUtils.showImageViewToCircle(mContext, getResources().getDrawable(R.mipmap.app_icon),
                SPUtils.get(mContext, "av", "").toString(), imgHead);
        if (ResumeApplication.getUserInfoBean() != null) {
            txtPhone.setText(ResumeApplication.getUserInfoBean().phone);

            // An endtime that is null or the literal string "null" counts as no membership.
            if (ResumeApplication.getUserInfoBean().endtime != null && !"null".equals(ResumeApplication.getUserInfoBean().endtime)) {
                btnOpenVip.setVisibility(View.GONE);
                txtVipEnd.setVisibility(View.VISIBLE);

                // Keeps only the text before the first space, dropping a time-of-day part; a value
                // without a space is shown whole.
                txtVipEnd.setText("会员到期时间: " + ResumeApplication.getUserInfoBean().endtime.split(" ")[0]);
            } else {
                txtVipEnd.setText("升级会员");

                btnOpenVip.setVisibility(View.VISIBLE);
                txtVipEnd.setVisibility(View.GONE);
            }

        } else {
            btnOpenVip.setVisibility(View.VISIBLE);
            txtVipEnd.setVisibility(View.GONE);
            txtVipEnd.setText("升级会员");

        }

    }

    @Override
    public void upAvatarSuccess() {

    }

    @Override
    public void showErrorMsg(String error) {
        ToastUtil.showErrorMsg(error);
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean allUserInfoBean) {

    }

    /**
     * Called through the debounced listeners that VipCenterFragment_ViewBinding sets on each of
     * these ids.
     */
    @OnClick({R.id.txt_back, R.id.btn_open_vip, R.id.btn_ok, R.id.txt_vip_end2, R.id.txt_ques, R.id.btn_del, R.id.copyWx})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_del:
                // Reads the current token right before logout, which sends this field.
                token = SPUtils.get(getActivity(), "token", "").toString();
                logout();
                break;
            case R.id.txt_back:

                break;
            case R.id.copyWx:
                copy(txtWx.getText().toString());
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();

                break;
            case R.id.btn_ok:
                // Clears the stored openId before opening the login screen.
                SPUtils.put(mContext, "openId", "");
                StartActivityUtil.startActivity(mContext, LoginActivity.class);

                break;
            case R.id.btn_open_vip:
                StartActivityUtil.startActivity(mContext, BuyVipActivity.class);

                break;
            case R.id.txt_vip_end2:
                StartActivityUtil.startActivity(mContext, MyOrderOneActivity.class);

                break;
            case R.id.txt_ques:
                // Sets the shared static Config.id to 1 before the question screen starts.
                Config.id = 1;
                StartActivityUtil.startActivity(mContext, QuestionActivity.class);
                break;
        }
    }

    /**
     * Replaces the clipboard's primary clip with the text, using a null label.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * Written only in the btn_del case and read by logout.
     */
    protected String token = "";

    /**
     * Posts the token; on success it shows a toast and opens LoginActivity, and on failure it
     * shows the error text.
     */
    private void logout() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        SubjectPost subjectPost = new SubjectPost<>(new ProgressSubscriber<>(
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object data) {
                        JsonObject jsonObject = JSONUtils.getAsJsonObject(data);
                        Toast.makeText(getActivity(), "注销成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(Object error) {
                        ToastUtil.showErrorMsg(error.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onStart() {

                    }
                }, mContext, true, false, "..."), params);
        HttpManager.getInstance().logout(subjectPost);

    }
}
