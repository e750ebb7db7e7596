/*
 * Shows a paged grid of articles for one category id taken from the fragment arguments, fetched
 * from the article-list endpoint with the saved token in a header. onCreateView requests page 1,
 * and the pull-to-refresh layout either reloads from page 1 or asks for the next page while
 * hasdata is still set. getList appends each parsed item to the shared imglist, sets a new grid
 * adapter over it, and clears hasdata when a page comes back short. Tapping a cell opens the
 * article detail screen, and each cell's like area posts the article id through likesArticle.
 */
package com.dalberex.jianli.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.common.util.LogUtil;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.ToastUtil;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.BannerBean;
import com.dalberex.jianli.ui.view.NewsDetailActivity;
import com.dalberex.jianli.util.VerticalScrollView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkDetailFragment extends Fragment{
    private GridView gridView;
    private List<Map<String,Object> > dataList;
    private VerticalScrollView vieepager;
    /**
     * Category id from the arguments, sent as cat_id on every page request, including refresh and
     * load more.
     */
    String id;
    /**
     * Read from SPUtils when the view is created and sent as the token header on both requests.
     */
    protected String token="";
    SmartRefreshLayout refresh;
    private int[] icon={
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve,
    };
    /**
     * Holds the items of every page loaded so far, in order. The adapter and the click handlers
     * index it directly, and refresh replaces it with an empty list.
     */
    private List<BannerBean.BannerItem> imglist = new ArrayList<>();
    /**
     * One-based page number sent as p. It is raised before a load-more request and lowered again
     * if that request fails.
     */
    int page=1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_workpage, container,false);
        gridView=view.findViewById(R.id.gridView1);
        refresh = view.findViewById(R.id.refresh);
        Bundle arguments = getArguments();
        // getArguments must return a bundle here, because it is used without a null check.
        id = arguments.getString("id");
        arguments.getString("speciality");
        token = SPUtils.get(getActivity(), "token", "").toString();
        dataList=new ArrayList<>();
            imglist=new ArrayList<>();
        // Initial load of page 1, started before the refresh listener is attached.
        getList(id);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once a short page has cleared hasdata, no further request is sent until a
                // refresh sets it again.
                if(hasdata){
                    page++;
                    getList(id);
                }else{
                    Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    // Both indicators are stopped here because no request runs, so no onFinish
                    // callback will stop them.
                    refresh.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over: page 1, hasdata set again, and an empty list, so the next
                // success rebuilds the grid from scratch instead of appending.
                page=1;
                hasdata=true;
                imglist=new ArrayList<>();
                getList(id);
            }
        });
        return view;
    }

    /**
     * Makes a new client per call and posts cat_id, p and per=10. Results arrive through the
     * callbacks below and change page, hasdata and imglist.
     */
    private void getList(String id) {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("token",token);
            params.put("cat_id",id);
            params.put("p",page);
            // Page size 10, which the page*10 check in onSuccess relies on.
            params.put("per",10);
            client.post(Config.BASE_URL + "/app.php?c=Article&a=getArticleList", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish follows both success and failure, so the spinner for either gesture
                    // always stops.
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // Undoes the increment from onLoadMore, so the next load more asks for the
                    // same page again. Page 1 is never lowered.
                    if(page>1) page--;
                    ToastUtil.getInstance().showErrorMsg(responseString);
                }
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    LogUtil.e("backdata",responseString);
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        // Code 0 means success. Any other code shows the server's msg and rolls
                        // the page back, the same as a network failure.
                        if(jsonObject.getInt("code")==0){
                           // data is read as a string and parsed again into an object that holds
                           // the list array.
                           JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));
                            JSONArray jsonArray = jsonObject1.getJSONArray("list");
                            try{
                                for(int i=0;i<jsonArray.length();i++){
                                    // Each array element is turned back into text and mapped by
                                    // Gson onto BannerItem, then appended after the items of
                                    // earlier pages.
                                    imglist.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(),BannerBean.BannerItem.class));
                                }
                                // A new adapter is set after every page, so the grid shows all of
                                // imglist, not only the latest page.
                                MyBaseAdapter adapter = new MyBaseAdapter();
                                gridView.setAdapter(adapter);
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Bundle bundle = new Bundle();
                                        // Grid positions match imglist indexes one to one, so the
                                        // tapped position selects the article id passed on.
                                        bundle.putString("id",imglist.get(position).article_id);
                                        StartActivityUtil.startActivity(getActivity(),NewsDetailActivity.class,bundle);
                                    }
                                });
                                // Short-page test. With 17 items after page 2, 17 < 20 clears
                                // hasdata. With exactly 20, hasdata stays set, and an empty third
                                // page then gives 20 < 30.
                                if(imglist.size()<page*10)
                                    hasdata=false;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            if(page>1) page--;
                            ToastUtil.getInstance().showErrorMsg(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            // Failures while building the request are only logged; the refresh indicators are not
            // stopped on this path.
            LogUtil.e("backdata",e.toString());
        }
    }
    /**
     * Posts a like for one article, with the token both as a header and as a form field. Code 0 is
     * silent, and any other code shows the server's msg. The counts shown in the grid are not
     * changed.
     */
    private void likesArticle(String id) {
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("token",token);
            params.put("article_id",id);
            params.put("token",token);
            client.post(Config.BASE_URL + "/app.php?c=Article&a=likesArticle", params, new TextHttpResponseHandler() {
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
                    LogUtil.e("backdata",responseString);
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        if(jsonObject.getInt("code")!=0){
                            ToastUtil.getInstance().showErrorMsg(jsonObject.getString("msg"));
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

    class MyBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One cell per loaded item across all pages.
            return imglist.size();
        }
        @Override
        public Object getItem(int i) {
            return imglist.get(i);
        }
        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // First use inflates the cell and stores its child views in a holder kept as the tag.
            // Recycled cells skip the lookups and only rebind data.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.work_content, null);
                holder=new ViewHolder();
                holder.imageView1=convertView.findViewById(R.id.imageView1);
                holder.content_tv=convertView.findViewById(R.id.content_tv);
                holder.author_tv=convertView.findViewById(R.id.author_tv);
                holder.readnum_tv=convertView.findViewById(R.id.readnum_tv);
                holder.likesnum_tv=convertView.findViewById(R.id.likesnum_tv);
                holder.clicklike=convertView.findViewById(R.id.clicklike);
                convertView.setTag(holder);
            }
            else {
                holder=(ViewHolder)convertView.getTag();
            }
            holder.content_tv.setText(Html.fromHtml(imglist.get(i).title));
            holder.author_tv.setText(imglist.get(i).author);
            holder.readnum_tv.setText(imglist.get(i).clicknum);
            holder.likesnum_tv.setText(imglist.get(i).likesnum);
            // The image field is a path appended to BASE_URL before Glide loads it.
            Glide.with(getActivity()).load(Config.BASE_URL + imglist.get(i).img).into(holder.imageView1);
            // The listener is replaced on every bind, so a recycled cell likes the article at its
            // current position, not the one it first showed.
            holder.clicklike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    likesArticle(imglist.get(i).article_id);
                }
            });
            return convertView;
        }
        /**
         * Child views of one cell, looked up once when the cell is inflated.
         */
        class ViewHolder{
            TextView readnum_tv;
            TextView likesnum_tv;
            TextView author_tv;
            TextView content_tv;
            ImageView imageView1;
            LinearLayout clicklike;
        }
    }
    /**
     * Starts true. It is cleared by a page with fewer items than page*10 and set again by refresh.
     */
    private boolean hasdata=true;
}
