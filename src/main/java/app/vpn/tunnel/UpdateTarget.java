package app.vpn.tunnel;

import java.util.List;

/** Lottie's Content as ListenerDispatcher implements it: onUpdate takes the contents before and after it. */
public interface UpdateTarget {
    void onUpdate(List contentsBefore, List contentsAfter);
}
