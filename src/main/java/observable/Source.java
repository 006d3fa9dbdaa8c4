// Stand-in for Lottie's keyframe animation (BaseKeyframeAnimation) as ListenerDispatcher names it: it takes listeners.
package observable;

public interface Source {
    void addListener(Listener listener);
}
