/*
 * Describes the metadata block of a transaction notification as a Moshi-mapped value type: each
 * constructor property reads the snake_case JSON key named in its @Json annotation, and nothing
 * here parses or validates beyond what the declared Kotlin types force.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null never fails decoding; fields typed Any? accept
 * whatever Moshi produces for an untyped value, such as a String, Double, Boolean, List or Map,
 * while originalAmount as Int? rejects a fractional number like 12.5. Dates stay raw strings, and
 * transaction_fee and transaction_fees land in separate properties.
 */
data class NotificationTrxMetadata(
    @Json(name = "addenda") val addenda: Any?,
    @Json(name = "additional_hold_amount") val additionalHoldAmount: Any?,
    @Json(name = "additional_hold_percentage") val additionalHoldPercentage: Any?,
    @Json(name = "additional_info") val additionalInfo: Any?,
    @Json(name = "authorization_amount") val authorizationAmount: Any?,
    @Json(name = "cancelable_until_dt") val cancelableUntilDt: Any?,
    @Json(name = "cash_back_amount") val cashBackAmount: Any?,
    @Json(name = "company_name") val companyName: Any?,
    @Json(name = "date_created") val dateCreated: String?,
    @Json(name = "date_updated") val dateUpdated: String?,
    @Json(name = "effective_amount") val effectiveAmount: Any?,
    @Json(name = "entry_description") val entryDescription: Any?,
    @Json(name = "external_account_uuid") val externalAccountUuid: Any?,
    @Json(name = "is_autopay") val isAutopay: Any?,
    @Json(name = "is_pending") val isPending: Boolean?,
    @Json(name = "is_zerocard_payment") val isZerocardPayment: Any?,
    @Json(name = "merchant") val merchant: Any?,
    @Json(name = "merchant_category_code") val merchantCategoryCode: String?,
    @Json(name = "odfi_bank_name") val odfiBankName: Any?,
    @Json(name = "original_amount") val originalAmount: Int?,
    @Json(name = "rewards") val rewards: List<Any?>?,
    @Json(name = "settlement_amount") val settlementAmount: Any?,
    @Json(name = "state") val state: Any?,
    @Json(name = "statement_descriptor") val statementDescriptor: String?,
    @Json(name = "status") val status: Any?,
    @Json(name = "subtype") val subtype: String?,
    @Json(name = "suspected_fraud_false_positive") val suspectedFraudFalsePositive: Any?,
    @Json(name = "transaction_fee") val trxFee: Any?,
    @Json(name = "transaction_fees") val trxFees: Any?,
    @Json(name = "transfer_uuid") val transferUuid: Any?,
    @Json(name = "uuid") val uuid: String?
)
