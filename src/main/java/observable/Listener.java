// Stand-in for Lottie's keyframe-animation listener (BaseKeyframeAnimation.AnimationListener) as ListenerDispatcher,
// a copy of Lottie's trim-path content, names it: dispatch() tells of a changed value.
package observable;

public interface Listener {
    void dispatch();
}
