package billing;

/** The application component's injector type, as MainApp casts to it (Hilt's generated injector). */
public interface BillingComponent {
}
