/*
 * Wraps PackageCardContent in a Column carrying the caller's modifier, which supplies the
 * content's ColumnScope receiver; price, package and kept pass through unchanged.
 */
package app.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valtavo.peach.model.PurchasePackage

@Composable
fun PackageCardComposable(
    item: PurchasePackage,
    price: String,
    kept: Boolean,

    colors: CardColors,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        PackageCardContent(price, item, kept)
    }

}
