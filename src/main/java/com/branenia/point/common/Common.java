/*
 * Strips every leading and then every trailing copy of trimBy from text; for example ",,a,b,"
 * trimmed by "," gives "a,b".
 */
package com.branenia.point.common;

public class Common {

    public static String trimStringByString(String text, String trimBy) {
        while (text.startsWith(trimBy)) {
            text = text.substring(trimBy.length());
        }
        while (text.endsWith(trimBy)) {
            text = text.substring(0, text.length() - trimBy.length());
        }
        return text;
    }
}
