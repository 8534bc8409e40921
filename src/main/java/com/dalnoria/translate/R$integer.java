package com.dalnoria.translate;

/**
 * Integer IDs under 0x7f07, from 2131165184 (0x7f070000) up. These are IDs, not durations; the
 * actual number is read through Resources.getInteger.
 */
public final class R$integer {

    public static final int config_activityDefaultDur = 2131165184;
    public static final int config_activityShortDur = 2131165185;


    /**
     * The abc_ fields are separate entries (13 and 12) from the unprefixed config_activity ones (0
     * and 1).
     */
    public static final int abc_config_activityDefaultDur = 2131165197;
    public static final int abc_config_activityShortDur = 2131165196;

    /** Config button enter animation time */
    public static final int config_button_enter_animation_time = 2131165187;
    /** Config button exit animation time */
    public static final int config_button_exit_animation_time = 2131165188;


    /** Config dialog anim time */
    public static final int config_dialogAnimTime = 2131165193;
    public static final int config_mediumAnimTime = 2131165191;
    public static final int config_shortAnimTime = 2131165192;

    /** Config popup duration */
    public static final int popupDuration = 2131165195;
    /** Config exit fade duration */
    public static final int exitFadeDuration = 2131165194;
    public static final int config_maxResolverActivityColumns = 2131165190;
    /** Config activity animation time */
    public static final int config_activity_animation_time = 2131165186;
    public static final int config_longAnimTime = 2131165189;

    public static final int mxx_config_drawable_animation_duration = 2131165198;
}
