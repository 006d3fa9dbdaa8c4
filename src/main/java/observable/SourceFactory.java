// Stand-in for Lottie's animatable value (AnimatableFloatValue) as ListenerDispatcher's config holds it: it creates
// the animation.
package observable;

public interface SourceFactory {
    Source createSource();
}
