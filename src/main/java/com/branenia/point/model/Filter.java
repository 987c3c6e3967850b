/*
 * Immutable pair of an id and a display name for one selectable filter.
 */
package com.branenia.point.model;

public class Filter {

    private String id;
    private String name;

    public Filter(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
