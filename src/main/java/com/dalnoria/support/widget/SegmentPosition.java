/*
 * Row position of a segment, which picks its corner rounding, margin and marquee setup.
 */
package com.dalnoria.support.widget;

enum SegmentPosition {
    LEFT, CENTER, RIGHT, SINGLE
}
