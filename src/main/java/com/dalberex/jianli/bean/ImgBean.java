package com.dalberex.jianli.bean;

/** A speciality template: its preview image, template value and theme colour. */
public class ImgBean {
    private String img;
    private String t_value;
    private String color;

    public String getImg() {
        return img;
    }

    public String getT_value() {
        return t_value;
    }

    public String getColor() {
        return color;
    }
}
