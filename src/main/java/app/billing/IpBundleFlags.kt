// IpBundle.isFree as the auto-connect check calls it.
package app.billing

import com.valtavo.peach.db.data.model.IpBundle

fun IpBundle.isFree(): Int = isFree
