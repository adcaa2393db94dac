/*
 * Declares local card storage: replacing the stored cards and reading the primary ones.
 */
package inc.zerofinancial.level.data.repositories.cards

import inc.zerofinancial.level.data.local.entities.RoomCard

interface ICardsLocalDataSource {
    suspend fun setCards(cards: List<RoomCard>)

    suspend fun getPrimaryCards(): List<RoomCard>
}
