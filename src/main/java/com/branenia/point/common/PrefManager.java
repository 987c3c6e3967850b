/*
 * Keeps list-style values in the private ReplicaPoint SharedPreferences file, each stored as one
 * comma-separated string under a filter or detail key. The constructor opens the file and a single
 * editor that every write reuses, and each write ends with a synchronous commit. Values are
 * appended, removed one at a time, or overwritten whole, and read back with an empty-string
 * default. Clearing touches only the five detail keys.
 */
package com.branenia.point.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    private SharedPreferences pref;

    // Editor reference for Shared preferences
    private SharedPreferences.Editor editor;

    // Context
    private Context _context;

    // Shared pref mode
    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Shared preferences file name
    public static final String PREF_NAME = "ReplicaPoint";


    //============================================================================================//
    private static final String IS_LOGIN = "IsLogin";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String USER_ROLE = "role";
    private static final String TOKEN = "token";
    public static final String BRAND_FILTER = "brand-filter";
    public static final String COLOR_FILTER = "color-filter";
    public static final String CATEGORY_FILTER = "category-filter";
    public static final String GENDER_FILTER = "gender-filter";
    public static final String SUPPLIES_FILTER = "supplies-filter";
    public static final String BRAND_DETAIL = "brand-details";
    public static final String COLOR_DETAIL = "color-details";
    public static final String CATEGORY_DETAIL = "category-details";
    public static final String GENDER_DETAIL = "gender-details";
    public static final String SUPPLIES_DETAIL = "supplies-details";

    // constructor
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Every method reuses this one editor, so each commit also writes anything still pending
        // on it.
        editor = pref.edit();
    }

    //=========================Manage Attribute===================================================//

    public void updateAttributes(String sharedKey, String sharedData) {

        // Appends with a comma separator, so stored "red" plus "blue" becomes "red,blue". An empty
        // or missing value is replaced outright, and duplicates are not checked.
        String getData = pref.getString(sharedKey, "");

        if (!getData.isEmpty() && !getData.equals("")) {
            editor.putString(sharedKey, getData + "," + sharedData);
            editor.commit();
        } else {
            editor.putString(sharedKey, sharedData);
            editor.commit();
        }
    }

    public void updateFilter(String sharedKey, String sharedData) {
        editor.putString(sharedKey, sharedData);
        editor.commit();
    }

    public void removeAttributes(String sharedKey, String sharedData) {

        // Wrapping the value in commas lets the first and last entries match ",value," too. For
        // example, removing blue from ",red,blue,green," gives ",red,green," before the trimming
        // helper runs.
        String getData = "," + pref.getString(sharedKey, "") + ",";

        if (!getData.isEmpty() || !getData.equals("")) {
            String data = getData.replace("," + sharedData + ",", ",");
            String finalData = Common.trimStringByString(data, ",");
            editor.putString(sharedKey, finalData);
            editor.commit();
        }
    }

    public String getAttributes(String sharedKey) {
        return pref.getString(sharedKey, "");
    }

    /**
     * Only the detail keys are removed, and the filter keys keep their values.
     */
    public void clearAttributes() {
        editor.remove(BRAND_DETAIL);
        editor.remove(COLOR_DETAIL);
        editor.remove(CATEGORY_DETAIL);
        editor.remove(GENDER_DETAIL);
        editor.remove(SUPPLIES_DETAIL);
        editor.commit();
    }

}
