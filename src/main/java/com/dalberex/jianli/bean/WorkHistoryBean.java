package com.dalberex.jianli.bean;

/** The user's work record, as Work/getWorkInfo returns it and addWork/editWork take it. */
public class WorkHistoryBean {
    public String work_id;
    public String company_name;
    public String position;
    public String start_time;
    public String end_time;
    public String work_type;
    public String content;
}
