package app.billing;

/** Hilt component marker: the application component MainApp resolves is a BillingComponent. */
public interface AppComponentBinding extends billing.BillingComponent {
}
