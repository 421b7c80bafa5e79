/*
 * Exposes content and user-related drawables, such as documents, calendars and user actions, as
 * Int resource IDs read from the package's R class. Every property is a plain getter over
 * R.drawable with no stored value, so the object keeps no state.
 */
package branevan.icons

object ContentIcons {
    /**
     * A Kotlin name cannot begin with a digit, so the resource ic_18_plus is exposed as plus18.
     */
    val plus18: Int
        get() = R.drawable.ic_18_plus

    val addUser: Int
        get() = R.drawable.ic_add_user

    val attachment: Int
        get() = R.drawable.ic_attachment

    val calendar: Int
        get() = R.drawable.ic_calendar

    val calendarCheck: Int
        get() = R.drawable.ic_calendar_check

    val calendarDate: Int
        get() = R.drawable.ic_calendar_date

    val calendarEdit: Int
        get() = R.drawable.ic_calendar_edit

    val calendarPlus: Int
        get() = R.drawable.ic_calendar_plus

    val contract: Int
        get() = R.drawable.ic_contract

    val copy: Int
        get() = R.drawable.ic_copy

    val deleteUser: Int
        get() = R.drawable.ic_delete_user

    val document: Int
        get() = R.drawable.ic_document

    val download: Int
        get() = R.drawable.ic_download

    val edit: Int
        get() = R.drawable.ic_edit

    val file: Int
        get() = R.drawable.ic_file

    val inbox: Int
        get() = R.drawable.ic_inbox

    val invisible: Int
        get() = R.drawable.ic_invisible

    val mail: Int
        get() = R.drawable.ic_mail

    val menu: Int
        get() = R.drawable.ic_menu

    val orderTick: Int
        get() = R.drawable.ic_order_tick

    val pencil: Int
        get() = R.drawable.ic_pencil

    val printer: Int
        get() = R.drawable.ic_printer

    val receipt: Int
        get() = R.drawable.ic_receipt

    /**
     * Resolves to ic_share, the same drawable SystemIcons.share returns, so both names give an
     * equal ID.
     */
    val share: Int
        get() = R.drawable.ic_share

    val trash: Int
        get() = R.drawable.ic_trash

    val upload: Int
        get() = R.drawable.ic_upload

    val user: Int
        get() = R.drawable.ic_user

    val userCircle: Int
        get() = R.drawable.ic_user_circle

    val users: Int
        get() = R.drawable.ic_users

    /**
     * Pairs with invisible above as two separate drawables, and choosing one for each state is
     * left to the caller.
     */
    val visible: Int
        get() = R.drawable.ic_visible
}
