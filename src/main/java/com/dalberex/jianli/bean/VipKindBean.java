/*
 * Holds one VIP plan: its id, price, description and length in days, all as text.
 */
package com.dalberex.jianli.bean;

/** A VIP plan. */
public class VipKindBean {
    public String price_id;
    public String price_val;
    public String description;
    public String days;
}
