package com.dalberex.jianli;

public class Config {
    /** Where the app's server answers; every request and image URL starts with it. */
    public static String BASE_URL = "http://127.0.0.1:8765/";
    /** Article category of the workplace banner. */
    public static String workBannerId = "1";
    /** Article category of the three-item workplace grid. */
    public static String DatecatId = "2";
    /** Parent category of the workplace tabs. */
    public static String workTypecatId = "3";
    /** Article that QuestionActivity shows. */
    public static int id;
}
