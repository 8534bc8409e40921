/*
 * One row of INT_CONFIG: a non-null string key that serves as the primary key, and a boxed Integer
 * value. A null value is stored as SQL NULL and read back as null by IntConfigDao.
 */
package com.dalnoria.translate.dao;

/**
 * Entity mapped to table "INT_CONFIG".
 */
public class IntConfig {

    /** Not-null value. */
    private String key;
    private Integer value;

    public IntConfig(String key, Integer value) {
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

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
