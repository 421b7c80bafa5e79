/*
 * Holds general interface icons, covering arrows, chevrons, menus, status marks, authentication
 * and window controls, as Int drawable resource IDs from the package's R class. Like the other
 * icon objects in this package, each entry is a getter without a backing field that reads
 * R.drawable on every access, so the object keeps no state and needs no setup before use. Names
 * follow the resource files with the ic_ prefix dropped and underscores turned into camel case,
 * with a few exceptions noted below.
 */
package branevan.icons

object SystemIcons {
    val activity: Int
        get() = R.drawable.ic_activity

    val alarmClock: Int
        get() = R.drawable.ic_alarm_clock

    val alertCircle: Int
        get() = R.drawable.ic_alert_circle

    val alertTriangle: Int
        get() = R.drawable.ic_alert_triangle

    /**
     * The eight arrow properties cover four straight and four diagonal directions, and each one is
     * backed by its own drawable resource.
     */
    val arrowDown: Int
        get() = R.drawable.ic_arrow_down

    val arrowDownLeft: Int
        get() = R.drawable.ic_arrow_down_left

    val arrowDownRight: Int
        get() = R.drawable.ic_arrow_down_right

    val arrowLeft: Int
        get() = R.drawable.ic_arrow_left

    val arrowRight: Int
        get() = R.drawable.ic_arrow_right

    val arrowUp: Int
        get() = R.drawable.ic_arrow_up

    val arrowUpLeft: Int
        get() = R.drawable.ic_arrow_up_left

    val arrowUpRight: Int
        get() = R.drawable.ic_arrow_up_right

    val barChart: Int
        get() = R.drawable.ic_bar_chart

    /**
     * burgerMenu, kebabMenu and meatballMenu are three separate drawables.
     */
    val burgerMenu: Int
        get() = R.drawable.ic_burger_menu

    val check: Int
        get() = R.drawable.ic_check

    val checkCircle: Int
        get() = R.drawable.ic_check_circle

    val chevronDown: Int
        get() = R.drawable.ic_chevron_down

    val chevronUp: Int
        get() = R.drawable.ic_chevron_up

    val chevronRight: Int
        get() = R.drawable.ic_chevron_right

    val chevronLeft: Int
        get() = R.drawable.ic_chevron_left

    val clock: Int
        get() = R.drawable.ic_clock

    /**
     * dashBoard and dashBoard1 map to ic_dashboard and ic_dashboard_1, two distinct resources; the
     * capital B has no counterpart in the file names.
     */
    val dashBoard: Int
        get() = R.drawable.ic_dashboard

    val dashBoard1: Int
        get() = R.drawable.ic_dashboard_1

    val doubleCheck: Int
        get() = R.drawable.ic_double_check

    val drag: Int
        get() = R.drawable.ic_drag

    val editSetting: Int
        get() = R.drawable.ic_edit_setting

    val estimatedTime: Int
        get() = R.drawable.ic_estimated_time

    val expand: Int
        get() = R.drawable.ic_expand

    val externalLink: Int
        get() = R.drawable.ic_external_link

    val faceId: Int
        get() = R.drawable.ic_face_id

    val filter: Int
        get() = R.drawable.ic_filter

    val filterAlternative: Int
        get() = R.drawable.ic_filter_alternative

    /**
     * The camel case splits this name as fingerPrint, although the resource is ic_fingerprint,
     * written as one word.
     */
    val fingerPrint: Int
        get() = R.drawable.ic_fingerprint

    val help: Int
        get() = R.drawable.ic_help

    val helpCircle: Int
        get() = R.drawable.ic_help_circle

    val history: Int
        get() = R.drawable.ic_history

    val home: Int
        get() = R.drawable.ic_home

    val infoCircle: Int
        get() = R.drawable.ic_info_circle

    val kebabMenu: Int
        get() = R.drawable.ic_kebab_menu

    val keyboard: Int
        get() = R.drawable.ic_keyboard

    val layoutGrid: Int
        get() = R.drawable.ic_layout_grid

    val link: Int
        get() = R.drawable.ic_link

    val loading: Int
        get() = R.drawable.ic_loading

    val lock: Int
        get() = R.drawable.ic_lock

    val logIn: Int
        get() = R.drawable.ic_log_in

    val logOut: Int
        get() = R.drawable.ic_log_out

    val maximize: Int
        get() = R.drawable.ic_maximize

    val meatballMenu: Int
        get() = R.drawable.ic_meatball_menu

    val minimize: Int
        get() = R.drawable.ic_minimize

    val minus: Int
        get() = R.drawable.ic_minus

    val minusCircle: Int
        get() = R.drawable.ic_minus_circle

    val move: Int
        get() = R.drawable.ic_move

    val placeholder: Int
        get() = R.drawable.ic_placeholder

    val plus: Int
        get() = R.drawable.ic_plus

    val plusCircle: Int
        get() = R.drawable.ic_plus_circle

    val power: Int
        get() = R.drawable.ic_power

    val qrCode: Int
        get() = R.drawable.ic_qr_code

    val refresh: Int
        get() = R.drawable.ic_refresh

    val scan: Int
        get() = R.drawable.ic_scan

    val shieldTick: Int
        get() = R.drawable.ic_shield_tick

    val search: Int
        get() = R.drawable.ic_search

    val settings: Int
        get() = R.drawable.ic_settings

    /**
     * Returns ic_share, the same ID as ContentIcons.share, so either object yields this drawable.
     */
    val share: Int
        get() = R.drawable.ic_share

    val shrink: Int
        get() = R.drawable.ic_shrink

    /**
     * The small variants smallCheck, smallMinus, smallPlus and smallX are separate resources from
     * check, minus, plus and xClose.
     */
    val smallCheck: Int
        get() = R.drawable.ic_small_check

    val smallMinus: Int
        get() = R.drawable.ic_small_minus

    val smallPlus: Int
        get() = R.drawable.ic_small_plus

    val smallX: Int
        get() = R.drawable.ic_small_x

    val sos: Int
        get() = R.drawable.ic_sos

    /**
     * switch is not a reserved word in Kotlin, so it needs no backticks as a property name.
     */
    val switch: Int
        get() = R.drawable.ic_switch

    val tool: Int
        get() = R.drawable.ic_tool

    val unlocked: Int
        get() = R.drawable.ic_unlocked

    val xCircle: Int
        get() = R.drawable.ic_x_circle

    val xClose: Int
        get() = R.drawable.ic_x_close
}
