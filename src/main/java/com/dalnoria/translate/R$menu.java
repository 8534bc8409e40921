package com.dalnoria.translate;

/**
 * Menu IDs under 0x7f0b. fragment_note and fragment_translate share their names with layouts but
 * not their values.
 */
public final class R$menu {
    /** Resource identifier: fragment_note */
    public static final int fragment_note = 2131427328;
    /** Resource identifier: fragment_translate */
    public static final int fragment_translate = 2131427329;
    /** Resource identifier: full_screen */
    public static final int full_screen = 2131427330;
    /** Resource identifier: main */
    public static final int main = 2131427331;

    public static final int quick_translate = 2131427332;

}
