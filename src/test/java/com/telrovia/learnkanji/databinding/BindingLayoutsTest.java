/*
 * Finds the generated binding classes by listing the compiled class files under target/classes. It
 * calls each one's static inflate(LayoutInflater, ViewGroup, boolean) reflectively with no parent
 * and collects every failure rather than stopping at the first one. The inflater wraps the
 * application in the app theme, so layouts that resolve theme attributes can inflate.
 */
package com.telrovia.learnkanji.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telrovia.learnkanji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Inflates every layout through its binding class: bind throws when a layout lacks a view it needs. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("target/classes/com/telrovia/learnkanji/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        // dir.list() returns null when the directory does not exist. In that case the loop throws
        // NullPointerException, so the test needs the classes compiled and must run from the
        // module root.
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.telrovia.learnkanji.databinding." + file.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
                assertNotNull(type.getSimpleName(), binding.getRoot());
                count++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The minimum count catches a listing that finds too few classes. An empty or wrong
        // directory would otherwise pass with no failures.
        assertTrue("bindings found: " + count, count >= 126);
    }
}
