/*
 * Builds the shop's API endpoint URLs by appending versioned PHP paths to one base site URL.
 */
package com.branenia.point.common;

public class APIs {

    public final static String SITE_URL = "https://shop.example/";

    public final static String GET_PRODUCTS = SITE_URL + "api/v1/get_products.php";
    public final static String SUBMIT_INQUIRE = SITE_URL + "api/v1/submit_feedback.php";

}
