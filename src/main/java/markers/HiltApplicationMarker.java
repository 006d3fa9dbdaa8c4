package markers;

import dagger.hilt.internal.GeneratedComponentManager;

/** An application that holds the app's component graph (Hilt's component manager). */
public interface HiltApplicationMarker extends GeneratedComponentManager<Object> {
}
