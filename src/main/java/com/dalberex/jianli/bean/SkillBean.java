package com.dalberex.jianli.bean;

/** One honour tag on the screen: its name and type. */
public class SkillBean {
    public String name;
    public String skill_master;
}
