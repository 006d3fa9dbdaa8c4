/*
 * Holds one shared composable lambda, built from TryAgainButton's content when the class loads.
 */
package app.billing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppDefaults {
    public static final ComposableLambda tryAgainContent = ComposableLambdaKt.composableLambdaInstance(-44919063, false, TryAgainButton.INSTANCE.getContent());
}
