/*
 * Passes card reads and writes straight through to the card DAO for the cards repository.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ICardsDao
import inc.zerofinancial.level.data.local.entities.RoomCard
import inc.zerofinancial.level.data.repositories.cards.ICardsLocalDataSource
import javax.inject.Inject

class CardsLocalDataSourceImpl @Inject constructor(private val cardDao: ICardsDao) :
    ICardsLocalDataSource {
    override suspend fun getPrimaryCards(): List<RoomCard> {
        return cardDao.getPrimaryCards()
    }

    override suspend fun setCards(cards: List<RoomCard>) {
        // Inserts without clearing, so cards absent from the list stay stored. What happens on
        // clashing keys is decided by the DAO.
        cardDao.insertAll(cards)
    }

}
