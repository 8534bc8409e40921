package com.dalnoria.translate;

/**
 * Attribute IDs 0x7f010000 to 0x7f010005, listed in this ascending order by
 * R$styleable.SplitPaneLayout.
 */
public final class R$attr {
    public static final int orientation = 2130771968;
    public static final int splitterBackground = 2130771972;
    public static final int splitterDraggingBackground = 2130771973;
    public static final int splitterMovable = 2130771970;
    public static final int splitterPosition = 2130771971;
    public static final int splitterSize = 2130771969;
}
