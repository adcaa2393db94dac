package inc.zerofinancial.level.domain.usecasesexternal

import android.content.Context

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card

import javax.inject.Inject

/**
 * Use cases that provide operations to get and cache Braze's content cards.
 *
 * @property context an Android [Context] which is be used to retrieve the global content card
 *  subscriber.
 */
class MarketContentUseCasesImpl @Inject constructor(
    private val context: Context
) : IMarketContentUseCases {

    /** Subscriber for [ContentCardsUpdatedEvent]s. */
    private var mContentCardsUpdatedSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null

    override fun getCachedContentCards(): List<Card>? {
        return Braze.getInstance(context).getCachedContentCards()
    }

    /**
     * Each instance keeps at most one subscriber. The previous one is removed first, so calling
     * this repeatedly does not stack callbacks.
     */
    override fun subscribeContentCardsUpdateEvents(callback: ((List<Card>) -> Unit)?) {
        // Remove the previous subscriber before subscribing a new one.
        Braze.getInstance(context).removeSingleSubscription(
            mContentCardsUpdatedSubscriber,
            ContentCardsUpdatedEvent::class.java
        )

        // A null callback still registers a subscriber, and the updates it receives are dropped.
        mContentCardsUpdatedSubscriber = IEventSubscriber {
            callback?.invoke(it.allCards)
        }
        // The !! cannot fail here because the field was assigned just above.
        Braze.getInstance(context)
            .subscribeToContentCardsUpdates(mContentCardsUpdatedSubscriber!!)

        /**
         * The card data is fetched in the background and the refresh callback will fire when a
         * refresh fetch is completed.
         */
        Braze.getInstance(context).requestContentCardsRefresh(true)
    }

    /**
     * The field still holds the removed subscriber, and a later subscribe removes it again before
     * replacing it.
     */
    override fun unsubscribeContentCardsUpdateEvents() {
        Braze.getInstance(context).removeSingleSubscription(
            mContentCardsUpdatedSubscriber,
            ContentCardsUpdatedEvent::class.java
        )
    }

}
