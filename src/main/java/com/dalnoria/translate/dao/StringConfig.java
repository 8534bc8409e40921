/*
 * One row of STRING_CONFIG: a non-null string key that serves as the primary key, and a nullable
 * string value. StringConfigDao stores a null value as SQL NULL and reads it back as null.
 */
package com.dalnoria.translate.dao;

/**
 * Entity mapped to table "STRING_CONFIG".
 */
public class StringConfig {

    /** Not-null value. */
    private String key;
    private String value;

    public StringConfig(String key, String value) {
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
