/*
 * Declares one method, getCount, for callers that need an integer item count.
 */
package com.dalnoria.support.widget;

public interface CountProvider {
    public abstract int getCount();
}
