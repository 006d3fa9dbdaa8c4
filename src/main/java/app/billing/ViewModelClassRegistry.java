package app.billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Thin component that collects ViewModel class names.
 */
public final class ViewModelClassRegistry implements ViewModelComponent, s3.a_2 {

    // Back-reference to root
    public final RootComponent container;

    // Link to parent
    public final AppComponent parent;

    public ViewModelClassRegistry(RootComponent container, AppComponent parent) {
        this.container = container;
        this.parent = parent;
    }

    /**
     * Returns the set of ViewModel class names.
     * Built anew on each call, never cached.
     */
    public final Set<String> getViewModelKeys() {
        List<String> classes = new ArrayList<>(5);

        // These names match the view models ViewModelProvider builds for indices 0 to 4.
        classes.add("com.valtavo.peach.viewmodels.LoginViewModel");
        classes.add("com.valtavo.peach.viewmodels.MainViewModel");
        classes.add("com.valtavo.peach.viewmodels.PaymentViewModel");
        classes.add("com.valtavo.peach.viewmodels.SpeedTestViewModel");
        classes.add("com.valtavo.peach.viewmodels.AlreTiaViewModel");

        // cheap small-set optimization
        if (classes.isEmpty()) return Collections.emptySet();
        if (classes.size() == 1) return Collections.singleton(classes.get(0));
        // With five fixed entries this branch always runs; the set is unmodifiable, so callers
        // cannot add names.
        return Collections.unmodifiableSet(new HashSet<>(classes));
    }

}
