// Stand-in for Lottie's float keyframe animation as ListenerDispatcher keeps its start, end and offset.
package observable;

public interface ValueSource extends Source {
}
