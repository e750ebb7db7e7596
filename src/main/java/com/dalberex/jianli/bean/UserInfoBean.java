package com.dalberex.jianli.bean;

/** The signed-in user as User/getUserMsg answers; endtime is null until a VIP plan is paid. */
public class UserInfoBean {
    public String user_id;
    public String phone;
    public String nickname;
    public String av;
    public String endtime;
    public int down_times;
}
