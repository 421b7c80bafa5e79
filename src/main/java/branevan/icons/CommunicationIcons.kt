/*
 * Maps communication-themed icon names to drawable resource IDs from the package's R class,
 * grouped in a singleton so callers write CommunicationIcons.chat rather than the raw R.drawable
 * name. Each member is a getter with no backing field, so every read fetches the ID from
 * R.drawable again, the object holds no state, and the order of access does not matter.
 */
package branevan.icons

object CommunicationIcons {
    /**
     * The value is an Android resource ID, not an image, and must be resolved through the app's
     * Resources before anything can be drawn.
     */
    val camera: Int
        get() = R.drawable.ic_camera

    val care: Int
        get() = R.drawable.ic_care

    val chat: Int
        get() = R.drawable.ic_chat

    val customerService: Int
        get() = R.drawable.ic_customer_service

    val hand: Int
        get() = R.drawable.ic_hand

    val heartEmpty: Int
        get() = R.drawable.ic_heart_empty

    val heartFull: Int
        get() = R.drawable.ic_heart_full

    val messageCircle: Int
        get() = R.drawable.ic_message_circle

    val messageSquare: Int
        get() = R.drawable.ic_message_square

    val microphone: Int
        get() = R.drawable.ic_microphone

    val microphoneMute: Int
        get() = R.drawable.ic_microphone_mute

    val mute: Int
        get() = R.drawable.ic_mute

    val notification: Int
        get() = R.drawable.ic_notification

    val phone: Int
        get() = R.drawable.ic_phone

    val phoneCall: Int
        get() = R.drawable.ic_phone_call

    val play: Int
        get() = R.drawable.ic_play

    val send: Int
        get() = R.drawable.ic_send

    val sendAlternativeFilled: Int
        get() = R.drawable.ic_send_alternative_filled

    val smallPlay: Int
        get() = R.drawable.ic_small_play

    val smallStop: Int
        get() = R.drawable.ic_small_stop

    /**
     * Large stars use the suffixes Empty, Half and Full, while the small set uses Empty,
     * HalfFilled and Filled for the same three states, so names do not carry over between sizes.
     */
    val starEmpty: Int
        get() = R.drawable.ic_star_empty

    val starFull: Int
        get() = R.drawable.ic_star_full

    val starHalf: Int
        get() = R.drawable.ic_star_half

    val starSmallEmpty: Int
        get() = R.drawable.ic_star_small_empty

    val starSmallFilled: Int
        get() = R.drawable.ic_star_small_filled

    val starSmallHalfFilled: Int
        get() = R.drawable.ic_star_small_half_filled

    val stop: Int
        get() = R.drawable.ic_stop

    val voiceMessage: Int
        get() = R.drawable.ic_voice_message

    val volumeMax: Int
        get() = R.drawable.ic_volume_max
}
