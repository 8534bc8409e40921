package com.dalnoria.translate;

public final class R$styleable {

    /**
     * Each index is the attribute's slot in SplitPaneLayout below; for example, orientation reads
     * slot 0 of the TypedArray.
     */
    public static final int SplitPaneLayout_orientation = 0;
    public static final int SplitPaneLayout_splitterBackground = 4;
    public static final int SplitPaneLayout_splitterDraggingBackground = 5;
    public static final int SplitPaneLayout_splitterMovable = 2;
    public static final int SplitPaneLayout_splitterPosition = 3;
    public static final int SplitPaneLayout_splitterSize = 1;
    /**
     * Attribute IDs are in ascending order, as obtainStyledAttributes requires. Any insertion must
     * keep that order and shift the indices above to match.
     */
    public static final int[] SplitPaneLayout = new int[] { R$attr.orientation, R$attr.splitterSize, R$attr.splitterMovable, R$attr.splitterPosition, R$attr.splitterBackground, R$attr.splitterDraggingBackground
    };

}
