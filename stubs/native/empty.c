/* Stand-in for the OpenConnect and stoken native libraries (libopenconnect.so, libstoken.so):
 * an empty shared library, so that MainApp's System.loadLibrary calls succeed under Robolectric.
 * The Java binding's stand-in (stubs/) does the work in Java; nothing here is called. */
