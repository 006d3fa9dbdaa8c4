// PlanCard's restart lambda (waits for dialogs.CallbackHolder).
package payment

/**
 * Holds PlanCard's arguments so the runtime can run the card again when its scope is invalidated.
 */
class PlanCardRestarter(
    val plan: com.valtavo.peach.model.PurchasePackage, val price: String, val isSelected: Boolean, val onClick: dialogs.CallbackHolder,
    val modifier: ui.Modifier, val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * force is ignored; the stored flags go on with their lowest bit set, so PlanCard does not
     * skip.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        reflect.types.ComposeUtils.PlanCard(plan, price, isSelected, onClick, modifier, composer, changed or 1)
}
