package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result

/**
 * Groups four save results into a triple whose last element pairs the final two.
 */
private fun combineSaveCustomerResults(
    saveResult: Result<Int>,
    updateResult: Result<Int>,
    deleteResultFirst: Result<Int>,
    deleteResultSecond: Result<Int>,
): Triple<Result<Int>, Result<Int>, Pair<Result<Int>, Result<Int>>> {
    // Argument order is kept: save first, update second, both deletes together in the third slot.
    return Triple(
        saveResult,
        updateResult,
        Pair(deleteResultFirst, deleteResultSecond),
    )
}
