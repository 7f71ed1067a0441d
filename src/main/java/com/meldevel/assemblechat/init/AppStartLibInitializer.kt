/*
 * Runs AppInitManager's initThirdSDK through androidx.startup as an initializer that produces
 * Unit.
 */
package com.meldevel.assemblechat.init

import android.content.Context
import androidx.startup.Initializer
import com.meldevel.assemblechat.utils.AppInitManager

class AppStartLibInitializer : Initializer<Unit>{
    override fun create(context: Context) {
        AppInitManager.getInstance().initThirdSDK()
    }

    /**
     * The list is empty, so startup orders no other initializer first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
