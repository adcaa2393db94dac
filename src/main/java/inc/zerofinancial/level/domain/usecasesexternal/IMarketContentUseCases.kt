package inc.zerofinancial.level.domain.usecasesexternal

import com.braze.models.cards.Card

/**
 * Content card operations exposed through Braze [Card] models. Subscribing again replaces the
 * earlier subscription instead of adding one, so only the latest callback receives updates.
 */
interface IMarketContentUseCases {
    /**
     * Returns the cached [Card]s from the Braze SDK.
     *
     * @return a list of cached content cards.
     */
    fun getCachedContentCards(): List<Card>?

    /**
     * Subscribe to events from the Braze SDK when Content Cards are updated. And fetch fresh
     * Content Card data from the server.
     *
     * @param callback a function that will be called when the Content Cards are updated.
     *  This callback is only called when the Content Cards are updated.
     *  The parameter is the updated list of all Content Cards.
     */
    fun subscribeContentCardsUpdateEvents(callback: ((List<Card>) -> Unit)?)

    /**
     * Unsubscribe from Content Card updates when not interested in receiving them anymore.
     */
    fun unsubscribeContentCardsUpdateEvents()
}
