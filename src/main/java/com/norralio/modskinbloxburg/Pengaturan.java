package com.norralio.modskinbloxburg;

public class Pengaturan {
    public static int INTERVAL = 3;
    public static String LINK = "https://play.google.com/store/apps/details?id=com.norralio.modskinbloxburg";
    public static final String MORE_DATA = "https://api.myjson.com/bins/19hyeo";
    public static final String URL_ADS = "https://api.myjson.com/bins/g5aa8";
    public static int VERSI_APP = 8;
    public static String ON_OF_JSON = "1";
    public static String PENGATURAN_IKLAN = "1";
    public static String FAN_BANNER_NATIVE = "YOUR_FAN_BANNER_NATIVE_PLACEMENT_ID";
    public static String FAN_INTER = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";
    public static String FAN_NATIVE = "YOUR_FAN_NATIVE_PLACEMENT_ID";
    public static String STARAPPID = "YOUR_STARTAPP_APP_ID";
    public static String STATUS = "0";
    public static int counter = 0;

    public static String JUDUL_UPDATE = "Update Versi 1.2";
    public static String DESKRIPSI_UPDATE = "Ini mah hanya contoh saja update aplikasi via json, anu diubah nyaeta penambahan foto pengembang aplikasi plus TTD na";
    public static String LINK_UPDATE = "https://www.google.com/";
    public static String GAMBAR_UPDATE = "https://images.unsplash.com/photo-1565624352806-6174c3453048?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&w=1000&q=80";
    public static int VERSI_JSON = 2;

    public static final String URL_DATA = "https://api.myjson.com/bins/fro30";

}
