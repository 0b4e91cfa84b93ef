/*
 * Enables exactly one launcher alias component and disables the others, based on the extras
 * AppIconActivity forwards. The staff flag is checked first, and when it is set the staff alias is
 * enabled whatever the subscription. Otherwise the subscription_type string is matched against
 * SubscriptionType names. FRIENDS, CONNECT and GUEST each get their own alias, and every other
 * type gets the default alias. Work runs on the IntentService worker thread.
 */
package com.weldalor.seven.branding

import android.app.IntentService
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.content.pm.PackageManager.DONT_KILL_APP
import com.weldalor.seven.branding.launcher.ConnectLauncherAlias
import com.weldalor.seven.branding.launcher.DefaultLauncherAlias
import com.weldalor.seven.branding.launcher.FriendsLauncherAlias
import com.weldalor.seven.branding.launcher.GuestLauncherAlias
import com.weldalor.seven.branding.launcher.WeldaLorLauncherAlias
import com.weldalor.seven.branding.launcher.StaffLauncherAlias
import app.membership.SubscriptionType

class AppIconService : IntentService("AppIconService") {

    companion object {
        /** Sets the enabled state of every launcher alias; aliases not given are disabled. */
        fun setLauncherAliases(
            service: AppIconService,
            defaultAlias: Int = COMPONENT_ENABLED_STATE_DISABLED,
            weldaLorAlias: Int = COMPONENT_ENABLED_STATE_DISABLED,
            friendsAlias: Int = COMPONENT_ENABLED_STATE_DISABLED,
            connectAlias: Int = COMPONENT_ENABLED_STATE_DISABLED,
            guestAlias: Int = COMPONENT_ENABLED_STATE_DISABLED,
            staffAlias: Int = COMPONENT_ENABLED_STATE_DISABLED
        ) {
            // DONT_KILL_APP keeps the process alive while the component states change. Each call
            // writes all six aliases, so it never leaves two enabled.
            service.packageManager.setComponentEnabledSetting(
                ComponentName(service.baseContext, DefaultLauncherAlias::class.java), defaultAlias, DONT_KILL_APP
            )
            service.packageManager.setComponentEnabledSetting(
                ComponentName(service.baseContext, WeldaLorLauncherAlias::class.java), weldaLorAlias, DONT_KILL_APP
            )
            service.packageManager.setComponentEnabledSetting(
                ComponentName(service.baseContext, FriendsLauncherAlias::class.java), friendsAlias, DONT_KILL_APP
            )
            service.packageManager.setComponentEnabledSetting(
                ComponentName(service.baseContext, ConnectLauncherAlias::class.java), connectAlias, DONT_KILL_APP
            )
            service.packageManager.setComponentEnabledSetting(
                ComponentName(service.baseContext, GuestLauncherAlias::class.java), guestAlias, DONT_KILL_APP
            )
            service.packageManager.setComponentEnabledSetting(
                ComponentName(service.baseContext, StaffLauncherAlias::class.java), staffAlias, DONT_KILL_APP
            )
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // A missing intent or extra counts as not staff. Because this test comes first, staff
        // members get the staff alias even when a subscription type is present.
        if (intent?.getBooleanExtra("is_staff", false) == true) {
            return setLauncherAliases(this, staffAlias = COMPONENT_ENABLED_STATE_ENABLED)
        }

        // Without a type nothing is written, so the aliases stay as they were.
        val type = intent?.getStringExtra("subscription_type") ?: return

        // The match ignores case, so "friends" finds FRIENDS. An unknown name returns without
        // changes.
        val cardType = SubscriptionType.values().firstOrNull {
            it.name.equals(type, ignoreCase = true)
        } ?: return

        // No branch here passes weldaLorAlias, so every handled intent disables that alias.
        when (cardType) {
            SubscriptionType.FRIENDS ->
                setLauncherAliases(this, friendsAlias = COMPONENT_ENABLED_STATE_ENABLED)
            SubscriptionType.CONNECT ->
                setLauncherAliases(this, connectAlias = COMPONENT_ENABLED_STATE_ENABLED)
            SubscriptionType.GUEST ->
                setLauncherAliases(this, guestAlias = COMPONENT_ENABLED_STATE_ENABLED)
            else -> setLauncherAliases(this, defaultAlias = COMPONENT_ENABLED_STATE_ENABLED)
        }
    }
}
