/*
 * Defines the closed set of events that a carousel screen can send: layout measurements, backdrop
 * and navigation requests, permission grants and analytics. Because the class is sealed, a when
 * over it can be exhaustive, so every handler must cover each new event.
 */
package com.melrivo.driver.data.enums

sealed class CarouselActionEvent {
    data class SetSwipeSectionHeight(val height: Int) : CarouselActionEvent()

    data class SetDragHandleHeight(val height: Int) : CarouselActionEvent()

    data object OpenCommissionBackdrop : CarouselActionEvent()

    data object DismissBackdrop : CarouselActionEvent()

    data object GoToPerksScreen : CarouselActionEvent()

    data object ReloadAnnouncements : CarouselActionEvent()

    data class OpenNewsBackdrop(val newsIndex: Int) : CarouselActionEvent()

    data class GrantPermission(val action: CarouselRequiredActions) : CarouselActionEvent()
    data class ItemHeightMeasured(val position: Int, val cardHeight: Int, val index: Int) :
        CarouselActionEvent()
    /**
     * params is typed Map<String, Any>, so values of any type can travel with the analytics event
     * type string.
     */
    data class SendDriverAnalytics(
        val carouselEventType: String,
        val params: Map<String, Any>
    ) : CarouselActionEvent()
}
