package com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal

sealed class MapPinType {

    data class Label(
        val body: String,
        val caption: String? = null,
        val subtitle: String? = null,
        val showIcon: Boolean = true,
        val iconResId: Int? = null,
    ) : MapPinType()

    /**
     * Both image sources are optional and may be null together.
     */
    data class Avatar(
        val imageUrl: String? = null,
        val resourceId: Int? = null,
    ) : MapPinType()

    /**
     * All nested Icon subtypes reach the single Icon branch in MelrivoMapPin.
     */
    sealed class Icon : MapPinType() {
        data object Default : Icon()

        data object Loading : Icon()

        data class Resource(
            val resourceId: Int,
        ) : Icon()
    }

    data object Dot : MapPinType()
}
