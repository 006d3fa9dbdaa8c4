// Stand-in for the graphics state object PeachHelper(25) holds and graphicsState() returns (only its construction is used).
package graphics

class GraphicsState
