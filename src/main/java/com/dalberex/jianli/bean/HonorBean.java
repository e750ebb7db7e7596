package com.dalberex.jianli.bean;

import java.util.List;

/** The user's honour record: honor_str as saved, list as the server reads it back. */
public class HonorBean {
    public String honor_id;
    public String honor_str;
    public List<Honor> list;

    public static class Honor {
        public String type;
        public String name;
    }
}
