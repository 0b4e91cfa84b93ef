/*
 * Displays the server maintenance layout and nothing else; it sets up no listeners, view model or
 * navigation.
 */
package com.weldalor.seven.splash.maintenance

import android.os.Bundle
import com.weldalor.seven.R
import androidx.appcompat.app.AppCompatActivity

class ServerMaintenanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server_maintenance)
    }
}
