/*
 * Bundles a contracts count result and a products count result into a Pair, contracts first.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result

internal suspend fun loanProductResultPair(
    contractsResult: Result<Int>,
    productsResult: Result<Int>
) = Pair(contractsResult, productsResult)
