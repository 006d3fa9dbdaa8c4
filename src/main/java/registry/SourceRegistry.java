// Stand-in for Lottie's layer (BaseLayer.addAnimation) as ListenerDispatcher registers its animations with it.
package registry;

import observable.Source;

public interface SourceRegistry {
    void register(Source source);
}
