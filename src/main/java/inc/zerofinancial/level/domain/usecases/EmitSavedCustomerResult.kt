/*
 * Turns a fetched customer response into local saves and reports one outcome downstream. On
 * success it stores the customer id in prefs and flattens application and product edges. It groups
 * payments and statements by product uuid, then asks four repositories to update local data. Their
 * result flows are zipped into SaveCustomerResultCollector, which emits Success(1) or DBError. A
 * missing payload or failed fetch emits an error instead.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.core.coroutine.xZip
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerPaymentGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.data.remote.responses.StatementGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Int>>.emitSavedCustomerResult(
    res: Result<CustomerGraphQL?>,
    rewardsRes: Result<RewardsResponse>,
    impl: CustomerGraphQLUseCasesImpl
) {
    when (res) {
        is Result.Success -> {
            val myData = res.data?.data?.myData

            // A Success without myData still counts as a failure: its attached error is reused, or
            // Unknown if none, and nothing is saved.
            if (myData == null) {
                val error = res.error ?: Result.ErrorType.Unknown()
                xEmitSequentially(this, Result.Error(error))
                return
            }

            // A failed or empty rewards fetch does not stop the save; an empty RewardsResponse
            // goes to the product repo instead.
            val rewards = rewardsRes.data ?: RewardsResponse()
            // A null customer id is stored, and passed to the repos below, as an empty string.
            impl.prefsManager.setCustomerUuid(myData.id ?: "")

            val applications =
                myData.customerApplications?.edges?.mapNotNull { it.node }
                    ?: emptyList()

            val products =
                myData.products?.edges?.mapNotNull { it.node }
                    ?: emptyList()

            val payments = mutableListOf<Pair<String, List<CustomerPaymentGraphQL>>>()
            val statements = mutableListOf<Pair<String, List<StatementGraphQL>>>()

            // Only credit cards contribute statements. Loans contribute only payments, unwrapped
            // from their edges, and other product types add nothing. A card with uuid u and
            // payments [p1, p2] adds (u, [p1, p2]) to payments and (u, its statements) to
            // statements.
            products.forEach {
                if (it is CustomerProductCreditCardGraphQL) {
                    payments.add(Pair(it.uuid ?: "", it.payments ?: emptyList()))
                    statements.add(Pair(it.uuid ?: "", it.statements ?: emptyList()))
                } else if (it is CustomerProductLoanGraphQL) {
                    payments.add(
                        Pair(
                            it.uuid ?: "", it.payments?.edges?.mapNotNull { edge -> edge.node }
                                ?: emptyList()
                        )
                    )
                }
            }

            val applicationSource =
                impl.applicationRepo.updateLocalApplications(applications, myData.id ?: "")
            val productSource =
                impl.productRepo.updateLocalProducts(products, myData.id ?: "", rewards, impl.moshi)
            val paymentSource =
                impl.paymentRepo.updateLocalPayments(payments)
            val statementSource = impl.statementRepo.updateLocalStatements(statements)

            // The four repo flows are zipped into one Triple per round, with payment and statement
            // results nested in a Pair to fit four values.
            return xZip(
                applicationSource,
                productSource,
                paymentSource,
                statementSource
            ) { applicationResult, productResult, paymentResult, statementResult ->
                Triple(applicationResult, productResult, Pair(paymentResult, statementResult))
            }.collect(SaveCustomerResultCollector(this))
        }
        else -> {
            // Any non-Success result emits its own error, or Unknown when it carries none.
            val error = res.error ?: Result.ErrorType.Unknown()
            xEmitSequentially(this, Result.Error(error))
        }
    }
}
