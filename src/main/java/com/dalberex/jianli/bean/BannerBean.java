package com.dalberex.jianli.bean;

import java.util.List;

public class BannerBean {
    public List<BannerItem> list;

    /** One article of a list: the banner, the workplace grid and the category pages. */
    public static class BannerItem {
        public String article_id;
        public String cat_id;
        public String title;
        public String author;
        public String img;
        public String clicknum;
        public String likesnum;
        public String addtime;
    }
}
