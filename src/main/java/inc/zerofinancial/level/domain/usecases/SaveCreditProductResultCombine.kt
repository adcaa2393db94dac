/*
 * Packs four Int results into the nested Triple shape SaveCreditProductResultCollector.emit
 * expects, pairing the last two.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlin.Pair
import kotlin.Triple

internal suspend fun saveCreditProductResultCombine(
    result1: Result<Int>,
    result2: Result<Int>,
    result3: Result<Int>,
    result4: Result<Int>
) = Triple(result1, result2, Pair(result3, result4))
