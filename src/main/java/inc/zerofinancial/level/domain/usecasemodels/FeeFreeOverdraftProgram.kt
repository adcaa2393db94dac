/*
 * Holds a customer's fee-free overdraft amounts in cents and derives every flag from the nullable
 * status alone; the amounts, enroll flags and date play no part. A null status makes each flag
 * false. The flags overlap, so DELINQUENT counts as pending repayment, delinquent,
 * status-checkable and activated at once.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.data.local.enums.OverdraftStatus
import java.util.Date

data class FeeFreeOverdraftProgram (
        val customerUUID: String = "",
        val usedAmountInCents : Long = 0,
        val availableAmountInCents : Long = 0,
        val totalAmountInCents : Long = 0,
        val canEnroll : Boolean = false,
        val canUnenroll : Boolean = false,
        val status : OverdraftStatus? = null,
        val dateUpdated : Date? = null
){
        /**
         * OVERDRAWN is the only status here that is pending repayment but not delinquent.
         */
        val isPendingRepayment : Boolean get(){
                return status == OverdraftStatus.OVERDRAWN ||
                status == OverdraftStatus.DELINQUENT ||
                status == OverdraftStatus.PERMANENT_INELIGIBLE ||
                status == OverdraftStatus.OD_CLOSURE
        }
        val isInEligible : Boolean get(){
                return status == OverdraftStatus.INELIGIBLE
        }

        val isActive : Boolean get(){
                return status == OverdraftStatus.ACTIVE
        }

        val isEligible : Boolean get(){
                return status == OverdraftStatus.ELIGIBLE
        }

        val isDelinquent : Boolean get(){
                return status == OverdraftStatus.DELINQUENT ||
                        status == OverdraftStatus.PERMANENT_INELIGIBLE ||
                        status == OverdraftStatus.OD_CLOSURE
        }

        /**
         * True only for ELIGIBLE or INELIGIBLE, so ACTIVE and every pending-repayment status are
         * excluded.
         */
        val isUnlockable : Boolean get(){
                return isEligible || isInEligible
        }

        val isStatusCheckable: Boolean get(){
                return isEligible || isActive || isPendingRepayment
        }

        val isActivated: Boolean get(){
                return isActive || isPendingRepayment
        }
}
