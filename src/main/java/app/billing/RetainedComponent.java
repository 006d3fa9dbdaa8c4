package app.billing;

/** Hilt component marker. */
public interface RetainedComponent {
}
