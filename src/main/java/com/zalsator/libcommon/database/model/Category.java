package com.zalsator.libcommon.database.model;

/** One row of the categories table. */
public class Category {
    /**
     * A boxed Long, so unlike the other fields it can be null.
     */
    public Long id;
    public long parentId;
    public String icon;
    public String title;
    public long sortWeight;
}
