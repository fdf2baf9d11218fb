package selectors

/**
 * The value a store's NIB status reads when it carries no rejection (rejectedAndReason is null): not rejected, no
 * reason. [kind] only tells the two call sites in StoreInfoFunction apart (25 reads the flag, 26 the reason).
 */
class RejectedReasonSelector(val kind: Int) : () -> Pair<Boolean, String> {
    override fun invoke(): Pair<Boolean, String> = Pair(false, "")
}
