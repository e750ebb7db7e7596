/*
 * Builds the workplace data screen: a rounded image banner, an image grid of up to three items
 * that flips between two pages, and a tab strip with one swipeable page per category from the
 * server. initView starts two independent requests. getArticle fills the banner and then chains
 * getWorkDataList for the grid, while getList fills modelBeanList, adds tabs and only then
 * attaches the pager adapter, whose titles and fragments read that same list. Tapping a grid item
 * opens an article detail. The bound views navigate or refresh the grid, and every click except
 * back also requests resume info, which showAllUserInfo stores application-wide.
 */
package com.dalberex.jianli.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.LogUtil;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.ToastUtil;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.R;
import com.dalberex.jianli.ResumeApplication;
import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.bean.BannerBean;
import com.dalberex.jianli.bean.WorkTypeBean;
import com.dalberex.jianli.fragment.NewsDetailFragment;
import com.dalberex.jianli.fragment.WorkDetailFragment;
import com.dalberex.jianli.http.HttpManager;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.ui.contract.ResumeContract;
import com.dalberex.jianli.ui.presenter.ResumePresenter;
import com.dalberex.jianli.util.GlideImageLoader;
import com.dalberex.jianli.util.VerticalScrollView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.youth.banner.Banner;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职场大数据
 */
public class WorkPlaceActivity extends BaseActivity implements ResumeContract.ResumeView {

    /**
     * Created only after the category list arrives, so until then the ViewPager has no adapter.
     */
    MyPagerAdapter adapter;
    TabLayout mTabLayout;
    @BindView(R.id.morelist)
    LinearLayout morelist;
    @BindView(R.id.txt_title)
    TextView title;
    @BindView(R.id.nestedScrollView)
    VerticalScrollView nestedScrollView;
    @BindView(R.id.grid)
    GridView gridView;
    private Unbinder unbinder;
    private View view;
    private ViewPager viewPager;
    @BindView(R.id.banners)
    Banner banner;
    @BindView(R.id.changeimg)
    LinearLayout changeimg;
    private int current_mb = 0;
    /**
     * imglist holds the banner items parsed by getArticle, and imglist1 holds their full image
     * URLs, which is the list actually handed to the banner.
     */
    private List<BannerBean.BannerItem> imglist = new ArrayList<>();
    /**
     * Holds up to three grid items for the current page. Each successful grid response replaces
     * it, and the grid adapter and click handler read it.
     */
    private List<BannerBean.BannerItem> workimglist = new ArrayList<>();
    private List<String> imglist1 = new ArrayList<>();
    /**
     * Shared by the tab strip and MyPagerAdapter. Tab i and page i both index into this list, so
     * categories must be appended in the same order the tabs are added.
     */
    List<WorkTypeBean> modelBeanList = new ArrayList<>();
    private RelativeLayout rlType;
    private ImageView currentImg;
    /**
     * Grid page sent as parameter p. The changeimg click toggles it between 1 and 2.
     */
    private int page = 1;

    private void initView() {
        title.setText("职场大数据");
        mTabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        nestedScrollView.setNestedScrollingEnabled(false);


        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = new NewsDetailFragment();
                Bundle bundle = new Bundle();
                // Indexing modelBeanList by tab position holds because getList adds each tab right
                // after appending its category.
                bundle.putString("id", modelBeanList.get(tab.getPosition()).getCat_id());
                fragment.setArguments(bundle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Both requests are asynchronous and may finish in either order. Only getArticle's success
        // leads to the grid being loaded.
        getArticle();

        getList();

    }

    /**
     * Posts the banner category id through HttpManager. onStart, onComplete and onFail do nothing,
     * so a failed request leaves the banner unloaded and the grid never requested.
     */
    private void getArticle() {
        Map<String, Object> map = new HashMap<>();
        map.put("cat_id", Config.workBannerId);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The response object is re-serialised to JSON with nulls kept, then reparsed with
                // org.json so the "list" array can be read without a typed bean.
                GsonBuilder gb = new GsonBuilder();
                gb.serializeNulls();
                Gson gs = gb.create();
                String tmp = gs.toJson(o);
                try {
                    JSONObject jsonObject = new JSONObject(tmp);

                    imglist = new ArrayList<>();
                    // A missing "list" throws JSONException, which is caught below, so both the
                    // banner setup and the grid request are skipped.
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BannerBean.BannerItem item = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), BannerBean.BannerItem.class);
                        imglist.add(item);
                        // imglist was recreated just before the loop, so imglist.get(i) is the
                        // item added one line earlier; its img path is appended to BASE_URL.
                        imglist1.add(Config.BASE_URL + imglist.get(i).img);
                    }
                    // Clipping to this outline rounds the corners of the banner images themselves,
                    // not just a background. ViewOutlineProvider and setClipToOutline require API
                    // 21.
                    banner.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            // The rounded outline covers the whole banner; the corner radius is 20 px.
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20.0F);
                        }
                    });
                    banner.setClipToOutline(true);
                    banner.setImageLoader(new GlideImageLoader());
                    //设置图片集合
                    banner.setImages(imglist1);
                    //设置轮播时间
                    banner.setDelayTime(2000);
                    //banner设置方法全部调用完毕时最后调用
                    banner.start();
                    // The grid is requested only after the banner has been set up successfully.
                    getWorkDataList();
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

            @Override
            public void onFail(Object o) {

            }
        }, this, false, false, ""), map);
        HttpManager.getInstance().getBannerList(subjectPost);
    }

    /**
     * Posts cat_id, the current page and a page size of 3 with a token header. On code 0 it
     * replaces workimglist with at most three items and rebuilds the grid; on any other code it
     * shows the server's msg.
     */
    private void getWorkDataList() {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            // token is not declared in this class, so it comes from BaseActivity.
            client.addHeader("token", token);
            params.add("cat_id", Config.DatecatId);
            params.add("p", "" + page);
            params.add("per", 3 + "");
            // TextHttpResponseHandler delivers callbacks on the looper of the thread that created
            // it, here the main thread, so onSuccess can rebuild the grid directly.
            client.post(Config.BASE_URL + "/app.php?c=Article&a=getArticleList", params, new TextHttpResponseHandler() {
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
                        JSONObject jsonobject = new JSONObject(responseString);
                        //code为0表示请求成功
                        if (jsonobject.getInt("code") == 0) {
                            workimglist = new ArrayList<>();
                            // "data" is fetched with getString and parsed again. org.json's
                            // getString turns a nested object into its JSON text, so both forms
                            // parse.
                            JSONObject t = new JSONObject(jsonobject.getString("data"));
                            JSONArray jsonArray = t.getJSONArray("list");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Caps the grid at three items even if the server sends more; for
                                // example, five items yield a workimglist of size 3 because the
                                // loop breaks at i = 3.
                                if (i < 3) {
                                    BannerBean.BannerItem item = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), BannerBean.BannerItem.class);
                                    workimglist.add(item);
                                } else {
                                    break;
                                }

                            }
                            // setGridView builds a new adapter each time, so the grid shows the
                            // list just assigned.
                            setGridView();
                        } else {
                            //不是0表示错误代码
                            ToastUtil.getInstance().showErrorMsg(jsonobject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            LogUtil.e("backdata", e.toString());
        }

    }

    /**
     * Lays out three columns, each 110 dp wide converted to pixels. With density 2.0, itemWidth =
     * (int)(110 * 2.0) = 220 px, and with density 1.5 it is 165 px.
     */
    private void setGridView() {
        int size = workimglist.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int itemWidth = (int) (110 * density);
        Log.d("HHHH", "" + itemWidth);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params); // 设置GridView布局参数
        gridView.setColumnWidth(itemWidth); // 设置列表项宽
        // The spacing value is in pixels, not dp, so it does not scale with density the way the
        // column width does.
        gridView.setHorizontalSpacing(10); // 设置列表项水平间距
        gridView.setNumColumns(3); // 设置列数量
        GridViewAdapter adapter = new GridViewAdapter(this, workimglist);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//添加事件监听
                Bundle bundle = new Bundle();
                // The handler reads workimglist at click time. Positions still match because every
                // new list gets its own adapter in setGridView.
                bundle.putString("id", workimglist.get(position).article_id);
                StartActivityUtil.startActivity(WorkPlaceActivity.this, NewsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Requests the child categories of the work-type parent, showing loadingDialog from onStart to
     * onFinish. loadingDialog, like token, is not declared in this class.
     */
    private void getList() {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("token", token);
            params.put("parent_id", Config.workTypecatId);

            client.post(Config.BASE_URL + "/app.php?c=Article&a=getArticleCat", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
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
                    LogUtil.e("backdata", responseString);
                    try {
                        JSONObject jsonobject = new JSONObject(responseString);
                        //code为0表示请求成功
                        if (jsonobject.getInt("code") == 0) {
                            JSONObject t = new JSONObject(jsonobject.getString("data"));
                            JSONArray jsonArray = t.getJSONArray("catlist");
                            try {
                                // Each category is appended to modelBeanList and gets its tab in
                                // the same step, so tab index equals list index.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    WorkTypeBean workTypeBean = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), WorkTypeBean.class);
                                    modelBeanList.add(workTypeBean);

                                    mTabLayout.addTab(mTabLayout.newTab().setText(modelBeanList.get(i).getCat_name()));

                                }
                                // The adapter is attached after the loop so getCount sees the full
                                // list. setupWithViewPager then removes the manually added tabs
                                // and recreates them from the adapter's page titles, which read
                                // the same list.
                                adapter = new MyPagerAdapter(getSupportFragmentManager());
                                viewPager.setAdapter(adapter);
                                mTabLayout.setupWithViewPager(viewPager);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            //不是0表示错误代码
                            ToastUtil.getInstance().showErrorMsg(jsonobject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            LogUtil.e("backdata", e.toString());
        }

    }

    /**
     * Handles clicks on three bound ids and tells them apart by the view's id.
     */
    @OnClick({R.id.changeimg, R.id.morelist, R.id.txt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.morelist:
                StartActivityUtil.startActivity(WorkPlaceActivity.this, WorkPlaceMoreActivity.class);
                break;
            case R.id.txt_back:
                finish();
                break;
            // Flips the grid page: 1 becomes 2, and any other value becomes 1. It then refetches
            // the three grid items for that page.
            case R.id.changeimg:
                imglist = new ArrayList<>();
                if (page == 1) {
                    page++;
                } else {
                    page = 1;
                }
                getWorkDataList();
                break;


        }
        // Back ends here. The other two clicks go on to refresh the resume info, using the token
        // stored in SPUtils.
        if (R.id.txt_back == view.getId()) {
            return;
        }
        // A new ResumePresenter is created on each click, and its result comes back through this
        // class's ResumeContract.ResumeView callbacks, such as showAllUserInfo.
        new ResumePresenter(this, this).getResumeInfo(SPUtils.get(WorkPlaceActivity.this, "token", "").toString());
    }


    @Override
    public void getDownTimes(String downTimes) {

    }

    /**
     * 保存获取到的简历信息
     */
    @Override
    public void showAllUserInfo(AllUserInfoBean allUserInfoBean) {
        // A null bean means the info could not be fetched. The method shows an error and leaves
        // the application's stored value unchanged.
        if (null == allUserInfoBean) {
            com.dalberex.jianli.util.ToastUtil.showErrorMsg("获取个人信息失败");
            return;
        }
        // Stored in ResumeApplication so the latest resume info is kept beyond this screen.
        ResumeApplication.setAllUserInfoBean(allUserInfoBean);
    }

    @Override
    public void showChargeVip() {

    }


    @Override
    public void addDownTimesSuccess() {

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
    protected int getLayout() {
        return R.layout.ac_wordplace;
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void initEventAndData() {
        // All loading for the screen starts here, through initView.
        initView();
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Creates one WorkDetailFragment per category. FragmentPagerAdapter keeps fragments it has
     * created in the fragment manager, so getItem runs only for a page that has no fragment yet.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        //适配器构造函数
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from here once setupWithViewPager repopulates the tab strip.
            return modelBeanList.get(position).getCat_name();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new WorkDetailFragment();
            Bundle bundle = new Bundle();
            // Passes the category id and, under the key "speciality", the category name.
            bundle.putString("id", modelBeanList.get(position).getCat_id());
            bundle.putString("speciality", modelBeanList.get(position).getCat_name());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows modelBeanList, so the list must not change after the adapter
            // is set unless the adapter is notified.
            return modelBeanList.size();
        }
    }

    /**
     * Feeds the grid one image cell per item in the list it was given.
     */
    public class GridViewAdapter extends BaseAdapter {
        List<BannerBean.BannerItem> list;
        Context context;

        public GridViewAdapter(Context context, List<BannerBean.BannerItem> list) {

            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh work_type view is inflated for every call, with no reuse of convertView, and
            // is not attached to the parent.
            View view = LayoutInflater.from(context).inflate(R.layout.work_type, null, false);
            ImageView imageView = view.findViewById(R.id.imgs);
            // The image URL is read from the activity's workimglist at this position, which is the
            // same list setGridView passed to this adapter.
            Glide.with(WorkPlaceActivity.this).load(Config.BASE_URL + workimglist.get(position).img).into(imageView);

            return view;
        }
    }
}
