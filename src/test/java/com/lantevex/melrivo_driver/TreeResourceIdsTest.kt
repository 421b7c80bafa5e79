package com.lantevex.melrivo_driver

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The R.java files kept in the tree name resources by fixed ids: each one the app holds must resolve to them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TreeResourceIdsTest {

    @Test
    fun treeIdsResolveToTheirResources() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        var checked = 0
        for (owner in listOf(
            "branevan.icons.R", "branevan.illustrations.R", "com.melrivo.auth.R",
            "com.lantevex.yassirfinancialservices.R", "com.lantevex.yassirfinancialservices.ui.designsystem.R",
        )) {
            for (type in Class.forName(owner).declaredClasses) {
                val typeName = type.simpleName.let { if (it == "navigation") "xml" else it }
                if (typeName == "styleable" || typeName == "style") continue
                for (field in type.declaredFields) {
                    val found = context.resources.getIdentifier(field.name, typeName, context.packageName)
                    if (found == 0) continue
                    assertEquals("$owner.${type.simpleName}.${field.name}", field.getInt(null), found)
                    checked++
                }
            }
        }
        assert(checked > 0)
    }
}
