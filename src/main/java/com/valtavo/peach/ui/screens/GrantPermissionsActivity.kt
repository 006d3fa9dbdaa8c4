// Asks for VPN consent when it is not held yet, then starts OpenVpnService with the profile named in the intent
// (extra "<package>.UUID") and closes.
package com.valtavo.peach.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import com.valtavo.peach.service.OpenVpnService

class GrantPermissionsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val consent = VpnService.prepare(this)
        if (consent != null) startActivityForResult(consent, 0)
        else onActivityResult(0, RESULT_OK, null)
    }

    @Deprecated("The framework's result callback")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val key = "$packageName.UUID"
            startService(Intent(this, OpenVpnService::class.java).putExtra(key, intent.getStringExtra(key)))
        }
        finish()
    }
}
