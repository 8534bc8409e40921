/*
 * Holds one NOTE row: a non-null query string, a nullable boxed time and type, and seven nullable
 * strings t0 to t6. It has accessors only and no logic. Boxed types let every field except query
 * stay null, so the missing values can be stored as NULL.
 */
package com.dalnoria.translate.dao;

/**
 * Entity mapped to table "NOTE".
 */
public class Note {

    /** Not-null value. */
    private String query;
    private Long time;
    private Integer type;
    private String t0;
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private String t5;
    private String t6;

    /**
     * Leaves every field null, so query has to be set before the note is saved.
     */
    public Note() {
    }

    /**
     * Arguments follow the field order: query, time, type, then t0 to t6.
     */
    public Note(String query, Long time, Integer type, String t0, String t1, String t2, String t3, String t4, String t5, String t6) {
        this.query = query;
        this.time = time;
        this.type = type;
        this.t0 = t0;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
    }

    /** Not-null value. */
    public String getQuery() {
        // Stays null after the no-arg constructor until setQuery is called.
        return query;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setQuery(String query) {
        this.query = query;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getT0() {
        return t0;
    }

    public void setT0(String t0) {
        this.t0 = t0;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public String getT4() {
        return t4;
    }

    public void setT4(String t4) {
        this.t4 = t4;
    }

    public String getT5() {
        return t5;
    }

    public void setT5(String t5) {
        this.t5 = t5;
    }

    public String getT6() {
        return t6;
    }

    public void setT6(String t6) {
        this.t6 = t6;
    }

}
