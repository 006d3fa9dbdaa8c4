package billing;

/** MainApp's companion object; it holds nothing. */
public final class BillingCompanion {
}
