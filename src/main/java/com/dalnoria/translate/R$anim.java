/*
 * Resource identifiers for six animations, held as compile-time int constants whose values run
 * consecutively in declaration order.
 */
package com.dalnoria.translate;

public final class R$anim {
    public static final int anim_from_bottom = 2130968576;
    public static final int dialog_enter = 2130968577;
    public static final int dialog_exit = 2130968578;
    public static final int layout_animation_from_bottom = 2130968579;
    public static final int popup_enter = 2130968580;
    public static final int popup_exit = 2130968581;
}
