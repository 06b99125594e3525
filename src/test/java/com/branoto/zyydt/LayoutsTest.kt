/*
 * Uses reflection to read the layout map that data binding generated for the app, then inflates
 * every layout in it under a themed context. For each one it checks that the binding class name
 * follows from the layout name and that every public view or nested binding field is set.
 */
package com.branoto.zyydt

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Every layout that the app's mapper names inflates into its binding, with its view fields set. */
    @Test
    fun everyMappedLayoutBindsItsViews() {
        val lookup = Class.forName("com.branoto.zyydt.DataBinderMapperImpl\$InnerLayoutIdLookup")
        // sKeys is a static field, so get takes null; the cast is unchecked and trusts the map's
        // key and value types.
        val tags = lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        // The exact count fails the test whenever a layout is added to or removed from the map,
        // until the number is updated.
        assertEquals(159, tags.size)
        // The app theme is applied so that theme attributes in the layouts can resolve during
        // inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App_White)
        val parent = FrameLayout(context)
        for ((tag, layoutId) in tags) {
            // For example "layout/activity_main_0" becomes "activity_main".
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, false, null)
            assertNotNull(name, binding)
            // For example "activity_main" becomes "ActivityMainBindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // The view fields are declared on the generated abstract binding, which the Impl class
            // extends, so the superclass is scanned.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && (View::class.java.isAssignableFrom(field.type) ||
                        ViewDataBinding::class.java.isAssignableFrom(field.type))) {
                    assertNotNull("$name.${field.name}", field.get(binding))
                }
            }
        }
    }
}
