/*
 * Holds the whole resume as flat fields plus lists of education, jobs and honours; field names
 * match the answer's keys.
 */
package com.dalberex.jianli.bean;

import java.util.List;

/** The whole resume, as Resume/getResumeInfo answers. */
public class AllUserInfoBean {
    public String name;
    public String job;
    public String phone;
    public String email;
    public String comment;
    public String avatar;
    public String course;
    public String hobby;
    public List<Edu> edu_list;
    public List<Work> work_list;
    /**
     * Reuses HonorBean.Honor, so each honour carries its type and name.
     */
    public List<HonorBean.Honor> honor_list;

    /**
     * One school entry; times are kept as the text the server sends.
     */
    public static class Edu {
        public String school;
        public String major;
        public String start_time;
        public String end_time;
    }

    public static class Work {
        public String company_name;
        public String position;
        public String start_time;
        public String end_time;
        public String content;
    }
}
