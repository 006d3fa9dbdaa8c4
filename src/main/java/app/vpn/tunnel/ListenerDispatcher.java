/*
 * Creates three value sources from a SourceConfig, registers each with the SourceRegistry and
 * subscribes itself to all three. Each dispatch call is then passed on to its own listeners in the
 * order they were added.
 */
package app.vpn.tunnel;

import model.SessionKind;
import model.SourceConfig;

import observable.Listener;
import observable.Source;
import observable.ValueSource;

import registry.SourceRegistry;

import java.util.ArrayList;
import java.util.List;

public final class ListenerDispatcher implements UpdateTarget, Listener {
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public final boolean reconnecting;
    public final SessionKind session;
    public final ValueSource primaryTask;
    public final ValueSource secondaryTask;
    public final ValueSource tertiaryTask;

    public ListenerDispatcher(SourceRegistry registry, SourceConfig config) {
        config.getClass();
        reconnecting = config.reconnecting;
        this.session = config.session;
        Source primary = config.primary.createSource();
        // Each created source must be a ValueSource, or the cast throws ClassCastException.
        primaryTask = (ValueSource) primary;
        Source secondary = config.secondary.createSource();
        secondaryTask = (ValueSource) secondary;
        Source tertiary = config.tertiary.createSource();
        tertiaryTask = (ValueSource) tertiary;
        registry.register(primary);
        registry.register(secondary);
        registry.register(tertiary);
        primary.addListener(this);
        secondary.addListener(this);
        tertiary.addListener(this);
    }

    @Override
    public final void dispatch() {
        int i = 0;
        while (true) {
            ArrayList<Listener> cur = listeners;
            // The size is read again on each pass, so listeners added during dispatch are also
            // called in the same round.
            if (i >= cur.size()) break;
            cur.get(i).dispatch();
            i++;
        }
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onUpdate(List list, List list2) {
    }
}
