/*
 * Builds the rows for the what's new screen from a fixed catalogue of feature cards, keeping those
 * whose ids the preferences list as available and marking those they list as viewed. updateUI
 * reads both preference sets and rebuilds visibleCardsForUser. It splits the cards into unviewed
 * and viewed, turns them into holder models, and posts the list. Each card action posts a
 * direction to the carousel screen. Tapping an unviewed card also calls markCardAsViewed, which
 * saves the id and runs updateUI again, so that card moves into the viewed section.
 * markFeaturesCardsAsShown only copies the available set into the last-shown preference.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.view.Gravity
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.holders.generics.EmptyBlockHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureCardData
import inc.zerofinancial.level.app.ui.holders.generics.FeatureImageSmallHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureSubTitleHolder
import inc.zerofinancial.level.app.ui.holders.generics.FeatureWhatIsNewCardHolder
import inc.zerofinancial.level.app.ui.holders.home.HomeSeparatorHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

/**
 * The context provider goes to the base recycler view model; the preference manager holds the
 * available and viewed id sets that updateUI and markCardAsViewed read and write.
 */
class WhatIsNewViewModellImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val sharedStateManager: ZeroSharedStateManager,
    val prefsManager: ZeroPrefsManager
) : BaseRecyclerViewModelImpl(contextProvider), IWhatIsNewViewModel {
    /**
     * Has no body, so every row is built by updateUI.
     */
    override suspend fun setup() {

    }

    /**
     * All predefined feature cards; only the available ones are shown
     */
    val allPredefinedCards = mutableListOf(
        FeatureCardData(
            id = FeatureId.FEATURE_ID_BALANCE_ALERT.id,
            order = 1,
            titleId = R.string.balance_alert_title,
            subTitleId = R.string.balance_alert_description,
            imageID = R.drawable.balance_alert,
            viewed = false
        ),

        FeatureCardData(
            id = FeatureId.FEATURE_ID_UPDATE_PII.id,
            order = 2,
            titleId = R.string.update_pii_feature_title,
            subTitleId = R.string.update_pii_subtitle,
            imageID = R.drawable.ic_update_info_image,
            viewed = false
        ),

        FeatureCardData(
            id = FeatureId.FEATURE_ID_SAVVY_MONEY.id,
            order = 3,
            titleId = R.string.savvy_money_feature_title,
            subTitleId = R.string.savvy_money_feature_subtitle,
            imageID = R.drawable.credit_score,
            viewed = false
        ),

        FeatureCardData(
            id = FeatureId.FEATURE_ID_PAYMENT_REMINDER.id,
            order = 4,
            titleId = R.string.payment_reminder_feature_title,
            subTitleId = R.string.payment_reminder_feature_subtitle,
            imageID = R.drawable.ic_payment_reminder,
            viewed = false
        ),

        FeatureCardData(
            id = FeatureId.FEATURE_ID_PURCHASE_ALERT.id,
            order = 5,
            titleId = R.string.purchase_alert_feature_title,
            subTitleId = R.string.purchase_alert_feature_subtitle,
            imageID = R.drawable.purchase_reminder_image,
            viewed = false
        ),
    )

    /**
     * Holds the catalogue cards available to the user, each with its viewed flag set. updateUI
     * empties and refills it in place each time, so outside holders of the same list instance see
     * the new contents.
     */
    val visibleCardsForUser = mutableListOf<FeatureCardData>()

    override fun updateUI() {
        val models = mutableListOf<BaseViewHolderModel>()

        // Both sets are read once per call, so all branches below use the same snapshot of the
        // preferences.
        val availableCards = prefsManager.whatsNewCardsAvailable
        val viewedCardIds = prefsManager.whatsNewCardsViewed
        val visibleCards = allPredefinedCards
            .filter { availableCards.contains(it.id) }
            .map {
                // copy leaves the catalogue entries untouched, so their viewed flag stays false
                // and only this call's copies carry the flag from the preferences.
                it.copy(
                    viewed = viewedCardIds.contains(it.id)
                )
            }
        // Clearing first drops cards that are no longer available before the fresh list is added.
        visibleCardsForUser.clear()
        visibleCardsForUser.addAll(visibleCards)

        // first holds the unviewed cards and second the viewed ones. For example, available
        // {balance alert, update PII, savvy money} and viewed {update PII} gives first = [balance
        // alert, savvy money] and second = [update PII], which leads to the else branch.
        val partition = visibleCardsForUser.partition {
            viewedCardIds.contains(it.id).not()
        }

        when {
            // No unviewed cards, only viewed ones
            partition.first.isEmpty() && partition.second.isNotEmpty() -> {
                // Add the empty state since there are no new cards to display.
                models.add(
                    FeatureImageSmallHolder.Model(
                        titleID = R.string.what_is_new_empty_title,
                        subtitleID = R.string.what_is_new_empty_subtitle,
                        imageID = R.drawable.ic_checkmark
                    )
                )

                // A separator and a 16 spacer divide the empty-state block from the viewed
                // heading. The else branch uses the same pair.
                models.add(HomeSeparatorHolder.Model())
                models.add(EmptyBlockHolder.Model(16))

                //Add the "Viewed" Title.
                models.add(
                    FeatureSubTitleHolder.Model(
                        titleID = R.string.viewed,
                        style = R.style.ButtonMediumTextStyle,
                        marginLeft = R.dimen.spacing_small,
                        gravity = Gravity.START
                    )
                )
                // Viewed cards keep catalogue order. Their action only navigates because they are
                // already recorded as viewed.
                models.addAll(
                    partition.second
                        .map {
                            FeatureWhatIsNewCardHolder.Model(
                                titleID = it.titleId,
                                subTitleID = it.subTitleId,
                                imageID = it.imageID,
                                viewed = it.viewed,
                                action = {
                                    navigationDirectionPrivate.postValue(
                                        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(
                                            id = it.id
                                        )
                                    )
                                }
                            )
                        }
                )
            }

            // Reached when nothing is viewed, including when no card is available at all. In that
            // case first is empty too, so no rows are added and an empty list is posted.
            partition.second.isEmpty() -> {
                models.addAll(
                    partition.first
                        .sortedBy {
                            // order decides the position, so a card with order 2 comes before one
                            // with order 4 whatever their place in the input.
                            it.order
                        }
                        .map {
                            // Navigates to the carousel for this card, then records it as viewed.
                            // That call runs updateUI again, so the card moves into the viewed
                            // group.
                            FeatureWhatIsNewCardHolder.Model(
                                titleID = it.titleId,
                                subTitleID = it.subTitleId,
                                imageID = it.imageID,
                                viewed = it.viewed,
                                action = {
                                    navigationDirectionPrivate.postValue(
                                        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(
                                            id = it.id
                                        )
                                    )

                                    markCardAsViewed(it.id)
                                }
                            )
                        }
                )
            }

            else -> {
                // Both groups are non-empty here: unviewed cards come first, sorted by order, then
                // the divider, the Viewed heading, and the viewed cards.
                models.addAll(
                    partition.first
                        .sortedBy {
                            it.order
                        }
                        .map {
                            // Same action as the unviewed cards in the branch above, so a tap here
                            // also moves the card down into the viewed section.
                            FeatureWhatIsNewCardHolder.Model(
                                titleID = it.titleId,
                                subTitleID = it.subTitleId,
                                imageID = it.imageID,
                                viewed = it.viewed,
                                action = {
                                    navigationDirectionPrivate.postValue(
                                        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(
                                            id = it.id
                                        )
                                    )

                                    markCardAsViewed(it.id)
                                }
                            )
                        }
                )

                // The separator and 16 spacer mark where the unviewed cards end and the viewed
                // section begins.
                models.add(HomeSeparatorHolder.Model())
                models.add(EmptyBlockHolder.Model(16))

                //Add the "Viewed" Title.
                models.add(
                    FeatureSubTitleHolder.Model(
                        titleID = R.string.viewed,
                        style = R.style.ButtonMediumTextStyle,
                        marginLeft = R.dimen.spacing_small,
                        gravity = Gravity.START
                    )
                )

                // Unlike the unviewed group, this group is not sorted and stays in catalogue
                // order.
                models.addAll(
                    partition.second
                        .map {
                            FeatureWhatIsNewCardHolder.Model(
                                titleID = it.titleId,
                                subTitleID = it.subTitleId,
                                imageID = it.imageID,
                                viewed = it.viewed,
                                action = {
                                    navigationDirectionPrivate.postValue(
                                        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(
                                            id = it.id
                                        )
                                    )
                                }
                            )
                        }
                )
            }
        }


        // The posted list replaces the previous rows as a whole, so each updateUI call shows only
        // the models built in this call.
        modelsPrivate.postValue(models)
    }

    /**
     * Records which cards were available the last time the feature cards were shown. It does not
     * change the viewed set or the rows.
     */
    fun markFeaturesCardsAsShown() {
        prefsManager.whatsNewCardsLastShownAvailable = prefsManager.whatsNewCardsAvailable
    }

    fun markCardAsViewed(id: String) {
        // An id that is already viewed returns early, so repeated taps write nothing and do not
        // rebuild the rows.
        if (prefsManager.whatsNewCardsViewed.contains(id)) {
            return
        }
        // Builds a new set from the stored ids plus this one and saves it, instead of changing the
        // stored set in place. toSet keeps each id only once.
        val currentList = prefsManager.whatsNewCardsViewed
            .toMutableList()
        currentList.add(id)
        prefsManager.whatsNewCardsViewed = currentList
            .toSet()
        // Sets viewed = true on the matching card and leaves the others as they are, so the list
        // matches the saved state before updateUI runs.
        val updatedList = visibleCardsForUser
            .map {
                if (it.id == id) {
                    it.copy(viewed = true)
                } else {
                    it
                }
            }
        visibleCardsForUser.clear()
        visibleCardsForUser.addAll(updatedList)
        // updateUI reads the saved set again, so the card joins the viewed group. If it was the
        // last unviewed card, the empty-state branch is taken: the checkmark block is shown above
        // the viewed list.
        updateUI()
    }
}
