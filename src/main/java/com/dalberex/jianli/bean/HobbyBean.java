package com.dalberex.jianli.bean;

import java.util.List;

/**
 * The user's hobby record: typed hobbies joined by commas in hobby_str, picked ones by id in
 * hobby_str_id with their titles in list1. On the screen one bean is one tag (content).
 */
public class HobbyBean {
    public String hobby_id;
    public String hobby_str;
    public String hobby_str_id;
    public List<CatBeanEr> list1;
    public String content;
}
