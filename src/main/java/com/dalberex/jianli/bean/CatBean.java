package com.dalberex.jianli.bean;

/** A hobby category, the first level of the hobby picker. */
public class CatBean {
    private String cat_id;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
