/*
 * One row of BOOLEAN_CONFIG: a non-null string key that serves as the primary key, and a primitive
 * boolean value that BooleanConfigDao stores as 0 or 1. Because value is primitive, it is never
 * null.
 */
package com.dalnoria.translate.dao;

/**
 * Entity mapped to table "BOOLEAN_CONFIG".
 */
public class BooleanConfig {

    /** Not-null value. */
    private String key;
    private boolean value;

    public BooleanConfig(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    /** Not-null value. */
    public String getKey() {
        return key;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setKey(String key) {
        this.key = key;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

}
