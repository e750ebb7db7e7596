/*
 * Shows a tabbed screen of article categories. On start it posts a request with the stored token
 * and a fixed parent id, turns the returned category list into WorkTypeBean objects in
 * modelBeanList, and only then attaches a pager whose adapter builds one WorkDetailFragment per
 * category. modelBeanList is the shared state that the tab count, titles and fragment arguments
 * all read, so it must be filled before the adapter is set. The activity also implements the
 * resume view callbacks, of which only showAllUserInfo does work: it caches a fetched user profile
 * in ResumeApplication.
 */
package com.dalberex.jianli.ui.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.util.LogUtil;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.R;
import com.dalberex.jianli.ResumeApplication;
import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.bean.BannerBean;
import com.dalberex.jianli.bean.WorkTypeBean;
import com.dalberex.jianli.fragment.NewsDetailFragment;
import com.dalberex.jianli.fragment.WorkDetailFragment;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.ResumeContract;
import com.dalberex.jianli.ui.presenter.ResumePresenter;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkPlaceMoreActivity extends BaseActivity implements ResumeContract.ResumeView{

    /**
     * Bound by the generated WorkPlaceMoreActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.txt_title)
    TextView title;
    private Unbinder unbinder;

    private int current_mb = 0;

    private List<BannerBean.BannerItem> imglist = new ArrayList<>();
    private List<String> imglist1 = new ArrayList<>();


    private ImageView currentImg;
    private RelativeLayout rlType;
    TabLayout mTabLayout;
    private ViewPager viewPager;
    private View view;

    /**
     * Replaced with a fresh list on each successful response; MyPagerAdapter reads this field live
     * rather than a copy, so it sees the new list.
     */
    List<WorkTypeBean> modelBeanList = new ArrayList<>();

    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.ac_wordplacemore;
    }

    @Override
    protected void createPresenter() {

    }


    MyPagerAdapter adapter;


    /**
     * Example: with three categories getCount returns 3, and getItem(1) builds a
     * WorkDetailFragment whose arguments carry the second entry's cat_id as "id" and its cat_name
     * as "speciality".
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return modelBeanList.get(position).getCat_name();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new WorkDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", modelBeanList.get(position).getCat_id());
            bundle.putString("speciality", modelBeanList.get(position).getCat_name());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return modelBeanList.size();
        }
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        title.setText("职场百科");

        // These two views are looked up directly because they are not bound through annotations in
        // this class.
        mTabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp);

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = new NewsDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id",modelBeanList.get(tab.getPosition()).getCat_id());
                fragment.setArguments(bundle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The request is asynchronous; the pager has no adapter until onSuccess runs.
        getList();

    }

    private void getList() {
        try {

            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            // token is an inherited field; the server receives it as a header, while parent_id
            // goes in the form body.
            client.addHeader("token", token);
            params.put("parent_id",Config.workTypecatId);
            client.post(Config.BASE_URL + "/app.php?c=Article&a=getArticleCat", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    // The loading dialog shown here is dismissed in onFinish, which the handler
                    // calls after either success or failure.
                    super.onStart();
                    loadingDialog.show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    ToastUtil.getInstance().showErrorMsg(responseString);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    LogUtil.e("backdata",responseString);
                    try {

                        JSONObject jsonObject = new JSONObject(responseString);
                        // A code of 0 means success; any other code shows the server's msg text
                        // instead.
                        if (jsonObject.getInt("code") == 0) {
                            modelBeanList = new ArrayList<>();
                            // data is read as text and parsed again, which reaches catlist whether
                            // the server sends data as a nested object or as an encoded string.
                            JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));
                            JSONArray jsonArray = jsonObject1.getJSONArray("catlist");
                            try {

                                for(int j = 0;j < jsonArray.length();j++){
                                    // Each element is turned back into text so Gson can map it
                                    // onto a WorkTypeBean.
                                    modelBeanList.add(new Gson().fromJson(jsonArray.getJSONObject(j).toString(), WorkTypeBean.class));
                                    mTabLayout.addTab(mTabLayout.newTab().setText(modelBeanList.get(j).getCat_name()));
                                }

                                adapter = new MyPagerAdapter(getSupportFragmentManager());
                                viewPager.setAdapter(adapter);
                                // setupWithViewPager clears the tab layout and rebuilds the tabs
                                // from the adapter's page titles, so the final labels come from
                                // modelBeanList through getPageTitle.
                                mTabLayout.setupWithViewPager(viewPager);
                            } catch (Exception e) {
                                // Any failure while building the list or the adapter is only
                                // logged, and the pager is left without the new adapter.
                                e.printStackTrace();
                            }



                        } else {
                            ToastUtil.getInstance().showErrorMsg(jsonObject.getString("msg"));
                        }


                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }


                }
            });


        } catch (Exception e) {
            // Only errors raised while setting up the request land here; errors inside the
            // callbacks are handled there.
            LogUtil.e("backdata", e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {

    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {

        // A null bean means the profile fetch failed, and the cached profile is then left
        // unchanged.
        if (bean == null){
            com.dalberex.jianli.util.ToastUtil.showErrorMsg("获取个人信息失败");
            return;
        }

        ResumeApplication.setAllUserInfoBean(bean);


    }

    @Override
    public void showChargeVip() {

    }

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void getDownTimes(String times) {

    }

    @OnClick({R.id.txt_back})
    public void onViewClicked(View view) {
        // txt_back closes the screen; any other view id creates a presenter with this activity as
        // its view and fetches resume info with the saved token, or an empty string if none is
        // stored.
        if (R.id.txt_back != view.getId()) {
            new ResumePresenter(this, this).getResumeInfo(SPUtils.get(this, "token", "").toString());

        }else{
            finish();
        }

    }
}
