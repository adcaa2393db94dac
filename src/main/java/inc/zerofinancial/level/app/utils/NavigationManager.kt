/*
 * Turns taps on card transactions, payments and loan tasks into navigation by posting a generated
 * direction to the given view model's navigationDirectionPrivate. Items whose payment can still be
 * cancelled (or, for loan payments, updated) go to the one-time payment screen. Every other item
 * goes to the detail screen, tagged with a product type and a TrxType and identified by the
 * product's uuid plus the item's own uuid.
 */
package inc.zerofinancial.level.app.utils

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.holders.product.CreditCardPaymentOverviewHolder
import inc.zerofinancial.level.app.ui.holders.product.CreditCardTrxOverviewHolder
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.PaymentOverview

object NavigationManager {

    fun xHandleTrxClickAction(
            viewModel: BaseViewModelImpl,
            cardTrx: CreditCardTrxOverviewHolder.CreditCardTrxDisplayModel,
    ) = with(viewModel) {
        // A null payment, or one that can't be cancelled, falls through to the detail screen.
        if (cardTrx.payment != null
            && cardTrx.payment.canCancel()
        ) {
            navigationDirectionPrivate.postValue(
                    NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(
                            cardTrx.productUuid,
                            ProductType.CREDIT_CARD,
                            cardTrx.uuid
                    ),
            )
        } else {
            // The detail kind depends on which field is set: a row with non-null trx opens as
            // TRANSACTION even if it also carries a non-cancellable payment, and any other row
            // opens as PAYMENT.
            val type = if (cardTrx.trx != null) TrxType.TRANSACTION else TrxType.PAYMENT
            navigationDirectionPrivate.postValue(
                    NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
                            cardTrx.productUuid,
                            ProductType.CREDIT_CARD,
                            type,
                            cardTrx.uuid
                    ),
            )
        }
    }

    /**
     * Works like the transaction handler but is declared as a member extension, so it can be
     * called on a view model only where NavigationManager is in scope, and its else branch always
     * opens PAYMENT.
     */
    fun BaseViewModelImpl.xHandleCreditPaymentClickAction(
            cardTrx: CreditCardPaymentOverviewHolder.CreditCardPaymentDisplayModel,
    ) {
        if (cardTrx.payment != null
            && cardTrx.payment.canCancel()
        ) {
            navigationDirectionPrivate.postValue(
                    NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(
                            cardTrx.productUuid,
                            ProductType.CREDIT_CARD,
                            cardTrx.uuid
                    ),
            )
        } else {
            navigationDirectionPrivate.postValue(
                    NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
                            cardTrx.productUuid,
                            ProductType.CREDIT_CARD,
                            TrxType.PAYMENT,
                            cardTrx.uuid
                    ),
            )
        }
    }

    /**
     * This function opens [OneTimePaymentFragment] if one-time payment can be canceled or modified
     * Otherwise open [TrxDetailFragment]
     */
    fun xHandlePaymentClickAction(
            viewModel: BaseViewModelImpl,
            payment: PaymentOverview,
    ) = with(viewModel) {
        // Any cancellable payment qualifies, and a loan payment also qualifies when it can be
        // updated; for other payment kinds the safe cast gives null, so that half of the test is
        // false.
        val canCancelOrModify = payment.canCancel() || (payment as? LoanPaymentOverview)?.canUpdate() == true
        if (canCancelOrModify) {
            // The product type follows the runtime class: a LoanPaymentOverview gives LOAN, and
            // every other PaymentOverview gives CREDIT_CARD.
            navigationDirectionPrivate.postValue(
                    NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(
                            payment.productUuid,
                            if (payment is LoanPaymentOverview) ProductType.LOAN else ProductType.CREDIT_CARD,
                            payment.uuid
                    ),
            )
        } else {
            navigationDirectionPrivate.postValue(
                    NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
                            payment.productUuid,
                            if (payment is LoanPaymentOverview) ProductType.LOAN else ProductType.CREDIT_CARD,
                            TrxType.PAYMENT,
                            payment.uuid
                    ),
            )
        }
    }

    /**
     * Loan tasks have no alternative screen, so every tap opens the detail screen as a LOAN TASK.
     */
    fun xHandleTaskClickAction(
            viewModel: BaseViewModelImpl,
            task: LoanTaskOverview,
    ) = with(viewModel) {
        navigationDirectionPrivate.postValue(
                NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
                        task.productUuid,
                        ProductType.LOAN,
                        TrxType.TASK,
                        task.uuid
                ),
        )
    }
}
