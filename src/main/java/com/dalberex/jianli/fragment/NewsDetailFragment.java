/*
 * Requests the image list for the "id" passed in the fragment's arguments and shows each image in
 * a grid. Tapping an image opens ResumeOneActivity with that item's values. getMsg posts the id
 * with the stored token, and its success callback refills imgBeanList, then installs a fresh
 * MyBaseAdapter and click listener. The adapter and the click handler both read imgBeanList, so a
 * grid position is always an index into that list. The response arrives asynchronously, after
 * onCreateView has returned the inflated layout.
 */
package com.dalberex.jianli.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.util.LogUtil;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.ToastUtil;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.R;
import com.dalberex.jianli.bean.ImgBean;
import com.dalberex.jianli.ui.view.ResumeOneActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
资讯详情页
 */
public class NewsDetailFragment extends Fragment {
    private GridView gridView;
    /**
     * Each entry holds one "image" key whose value is BASE_URL joined with an item's img path.
     * Entries are appended on every successful response and are never cleared.
     */
    private List<Map<String,Object>> dataList;
    /**
     * Read from shared preferences under "token", with an empty string when absent, and sent as
     * the "token" request header.
     */
    protected String token="";
    /**
     * Cleared and refilled in response order on each successful response. getCount, getView and
     * the item click all index into this list.
     */
    private List<ImgBean> imgBeanList = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View pagerResumeImg = inflater.inflate(R.layout.layout_page, container, false);
        gridView=pagerResumeImg.findViewById(R.id.gridView1);
        // getArguments() must return a bundle here, or the next line throws; a missing "id" key
        // gives null, which is posted as is.
        Bundle arguments = getArguments();
        final String id=arguments.getString("id");
        arguments.getString("speciality");
        token= SPUtils.get(getActivity(),"token","").toString();
        // The request is only started here; dataList is assigned below before the asynchronous
        // success callback can add to it.
        getMsg(id);
        dataList  = new ArrayList<Map<String,Object>>();

        return pagerResumeImg;



    }

    /**
     * Posts the id to the server and, when the body's "code" is 0, rebuilds the grid from
     * data.list. Any other code shows the body's "msg" as an error.
     */
    private  void  getMsg(final String id){
        try {
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            //添加参数
            client.addHeader("token", token);
            params.put("id",id);
            // The endpoint is chosen by the c and a query parameters, while the id travels as a
            // form field.
            String url= Config.BASE_URL + "/app.php?c=SpecialityTemplate&a=getMsg";
            client.post(url, params, new TextHttpResponseHandler() {
                //开始执行前
                @Override
                public void onStart() {
                    // called before request is started
                    super.onStart();
                }

                //执行之后
                @Override
                public void onFinish() {

                    super.onFinish();

                }

                //有错误，失败时执行
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // Shows the raw response body text as the error message.
                    ToastUtil.getInstance().showErrorMsg(responseString);

                }

                //接口请求成功执行
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    LogUtil.e("backdata",responseString);

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseString);

                        if (jsonObject.getInt("code") == 0) {
                            // getString returns the JSON text of the value, so this parse works
                            // whether "data" is a nested object or a JSON-encoded string.
                            JSONObject data = new JSONObject(jsonObject.getString("data"));
                            JSONArray list = data.getJSONArray("list");
                            // Clearing first keeps a repeated response from duplicating grid
                            // items.
                            imgBeanList.clear();
                            for(int i=0;i<list.length();i++){
                                ImgBean imgBean=new Gson().fromJson(list.getJSONObject(i).toString(), ImgBean.class);
                                imgBeanList.add(imgBean);
                            }
                            // Indexes line up with the loop above because imgBeanList was just
                            // cleared and filled in the same order. For example, an img of
                            // "/a.png" becomes BASE_URL + "/a.png".
                            for(int b=0;b<list.length();b++){
                                Map<String,Object> listItem = new HashMap<String,Object>();
                                listItem.put("image", Config.BASE_URL + imgBeanList.get(b).getImg());
                                dataList.add(listItem);
                            }
                            MyBaseAdapter myBaseAdapter=new MyBaseAdapter();
                            gridView.setAdapter(myBaseAdapter);
                            // position is the adapter position, which equals the index in
                            // imgBeanList.
                            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("t_value",imgBeanList.get(position).getT_value());
                                    bundle.putString("color",imgBeanList.get(position).getColor());
                                    // id is the value captured from getMsg's parameter, so every
                                    // tap passes the same typeId.
                                    bundle.putString("typeId",id);
                                    StartActivityUtil.startActivity(getActivity(),ResumeOneActivity.class,bundle);


                                }
                            });

                        } else {
                            ToastUtil.getInstance().showErrorMsg(jsonObject.getString("msg"));

                        }
                    } catch (JSONException e) {
                        // A parse failure, such as a missing "code", "data" or "list", only prints
                        // the trace, and the grid is left as it was.
                        e.printStackTrace();
                    }

                }

            });

        }catch (Exception e){
            // Catches exceptions thrown while the request is being built and sent, not those in
            // the callbacks.
            LogUtil.e("backdata",e.toString());

        }
    }
    private int[] icon = {
            R.drawable.img_mb_twwleve, R.drawable.img_mb_twwleve, R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve, R.drawable.img_mb_twwleve, R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve, R.drawable.img_mb_twwleve, R.drawable.img_mb_twwleve,
            R.drawable.img_mb_twwleve, R.drawable.img_mb_twwleve, R.drawable.img_mb_twwleve };
    /**
     * Backed directly by the fragment's imgBeanList, so the item count is that list's size at the
     * time the grid asks.
     */
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imgBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return imgBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled views reuse the ViewHolder stored in their tag, which avoids another
            // findViewById.
            if (convertView==null) {
                convertView=LayoutInflater.from(getActivity()).inflate(R.layout.pdf_itemimg, null);
                holder=new ViewHolder();
                holder.imageView1=convertView.findViewById(R.id.imageView1);


                convertView.setTag(holder);
            }else {
                holder=(ViewHolder) convertView.getTag();
            }
            // The image is reloaded on every bind, so a recycled view always shows the image for
            // its current position.
            Glide.with(getActivity()).load(Config.BASE_URL + imgBeanList.get(position).getImg()).into(holder.imageView1);

            return convertView;
        }

        class ViewHolder{
            ImageView imageView1;
            TextView mTexTView;
        }
    }


}
