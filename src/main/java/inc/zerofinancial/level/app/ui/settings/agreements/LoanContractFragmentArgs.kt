/*
 * Holds two required string arguments, contractUuid and contractId, and moves them between a
 * Bundle or a SavedStateHandle and a typed object under the keys "contract_uuid" and
 * "contract_id". toBundle and toSavedStateHandle write both keys. fromBundle and
 * fromSavedStateHandle read them back and throw IllegalArgumentException when either key is absent
 * or holds null, so every instance they build has both values.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanContractFragmentArgs(
	val contractUuid: String,
	val contractId: String
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("contract_uuid", this.contractUuid)
		result.putString("contract_id", this.contractId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("contract_uuid", this.contractUuid)
		result.set("contract_id", this.contractId)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): LoanContractFragmentArgs {
			// The bundle's class loader is set to this class's loader before any value is read.
			bundle.classLoader = LoanContractFragmentArgs::class.java.classLoader
			val __contractUuid : String?
			if (bundle.containsKey("contract_uuid")) {
				__contractUuid = bundle.getString("contract_uuid")
				if (__contractUuid == null) {
					throw IllegalArgumentException("Argument \"contract_uuid\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"contract_uuid\" is missing and does not have an android:defaultValue")
			}
			val __contractId : String?
			if (bundle.containsKey("contract_id")) {
				__contractId = bundle.getString("contract_id")
				if (__contractId == null) {
					throw IllegalArgumentException("Argument \"contract_id\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"contract_id\" is missing and does not have an android:defaultValue")
			}
			// For example, a bundle with contract_uuid "a1" and contract_id "123456" yields
			// LoanContractFragmentArgs("a1", "123456"), and toBundle on that object gives back the
			// same two entries.
			return LoanContractFragmentArgs(__contractUuid, __contractId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanContractFragmentArgs {
			// Uses the same presence and null checks as fromBundle, without the class loader step.
			val __contractUuid : String?
			if (savedStateHandle.contains("contract_uuid")) {
				__contractUuid = savedStateHandle["contract_uuid"]
				if (__contractUuid == null) {
					throw IllegalArgumentException("Argument \"contract_uuid\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"contract_uuid\" is missing and does not have an android:defaultValue")
			}
			val __contractId : String?
			if (savedStateHandle.contains("contract_id")) {
				__contractId = savedStateHandle["contract_id"]
				if (__contractId == null) {
					throw IllegalArgumentException("Argument \"contract_id\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"contract_id\" is missing and does not have an android:defaultValue")
			}
			return LoanContractFragmentArgs(__contractUuid, __contractId)
		}
	}
}
