package com.dalberex.jianli.bean;

/** A hobby of a category, the second level of the hobby picker. */
public class CatBeanEr {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
