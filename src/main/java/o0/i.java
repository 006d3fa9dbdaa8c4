// Stand-in for Compose UI's ComposeUiNode companion (node constructor and setters), as far as app/helpers/ComposeUtils uses it.
package o0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The unchecked casts expose ComposeUiNode's companion members as raw Function0 and Function2 of
 * Object, so Java callers can pass any node and value.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i {
    // b creates a node; each setter is an extension function, so the node goes first and the value
    // second.
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    // A private constructor: the class only holds static fields.
    private i() {}
}
