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
        Source t1 = config.primary.createSource();
        primaryTask = (ValueSource) t1;
        Source t2 = config.secondary.createSource();
        secondaryTask = (ValueSource) t2;
        Source t3 = config.tertiary.createSource();
        tertiaryTask = (ValueSource) t3;
        registry.register(t1);
        registry.register(t2);
        registry.register(t3);
        t1.addListener(this);
        t2.addListener(this);
        t3.addListener(this);
    }

    @Override
    public final void dispatch() {
        int i = 0;
        while (true) {
            ArrayList<Listener> cur = listeners;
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
