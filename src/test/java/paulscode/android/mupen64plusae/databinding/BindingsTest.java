/*
 * Checks every generated view binding of the app by reflection under Robolectric. The first test
 * calls each class's static inflate(LayoutInflater) and takes getRoot. It requires that root to
 * have no parent, and every public instance field to hold a non-null view whose chain of View
 * parents ends at that root. The second test removes one view from an inflated
 * DiagnosticActivityBinding layout. It then expects bind to throw a NullPointerException whose
 * message names the missing id.
 */
package paulscode.android.mupen64plusae.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * One class per layout, listed by hand. Adding a layout means adding its class here and
     * raising the count asserted below.
     */
    private static final Class<?>[] BINDINGS = {
        APadBinding.class, AdGalleryItemBinding.class, AdGameLoadingBinding.class,
        AllSpecialKeysBinding.class, BPadBinding.class, ButtonsConfigurationBinding.class,
        CPadBinding.class, CheatEditAdvancedDialogBinding.class, DeadzonePreferenceBinding.class,
        DeleteTexturesActivityBinding.class, DiagnosticActivityBinding.class,
        ExtractTexturesActivityBinding.class, GalleryActivityBinding.class,
        GalleryItemAdapterBinding.class, GallerySidebarHeaderBinding.class,
        GameActivityBinding.class, GameSidebarHeaderBinding.class, LegacyFilePickerBinding.class,
        ListItemMenuBinding.class, ListItemTwoTextIconBinding.class, ListPreferenceBinding.class,
        ListSingleTextBinding.class, LogcatActivityBinding.class,
        ManageProfilesActivityBinding.class, NetplayClientSetupDialogBinding.class,
        NetplayServerSetupDialogBinding.class, PlayerMapPreferenceBinding.class,
        ProfileEditDialogBinding.class, ProgressDialogBinding.class, RadioPreferenceBinding.class,
        RadioSelectionBinding.class, ScanRomsActivityBinding.class, SeekBarPreferenceBinding.class,
        SensorConfigurationBinding.class, SpinnerPreferenceBinding.class,
        SplashActivityBinding.class, TouchscreenProfileActivityBinding.class,
        TouchscreenProfileActivityPopupBinding.class, WidgetCheckboxBinding.class,
    };

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The count guards the array, so a class added or dropped without updating the number
        // fails the test.
        assertEquals(39, BINDINGS.length);
        for (Class<?> type : BINDINGS) {
            // inflate is static, so invoke gets null as its target. The one-argument inflate gives
            // a root with no parent, which the assertNull below requires.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            Method getRoot = type.getMethod("getRoot");
            View root = (View) getRoot.invoke(binding);
            String name = type.getSimpleName();
            // The inflated root must be an instance of the type getRoot declares. A binding whose
            // declared root type no longer matches its layout fails here.
            assertTrue(name, getRoot.getReturnType().isInstance(root));
            assertNull(name, root.getParent());
            // getFields returns public fields only, inherited ones included. Static ones are
            // skipped, so every other public field is cast to View, and a field of any other type
            // throws here.
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                View view = (View) field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                // The walk stops at the first parent that is not a View. The top must be the root
                // object itself, compared by reference, so the field holds a view from this
                // inflation.
                View top = view;
                while (top.getParent() instanceof View) {
                    top = (View) top.getParent();
                }
                assertTrue(name + "." + field.getName(), top == root);
            }
        }
    }

    @Test
    public void bindOnAViewWithoutOneOfItsIdsNamesThatId() {
        ViewGroup root = DiagnosticActivityBinding.inflate(LayoutInflater.from(activity)).getRoot();
        // removeView detaches only direct children. textMotion must therefore sit directly under
        // the root for it to be missing when bind runs; otherwise bind succeeds and fail() ends
        // the test.
        root.removeView(root.findViewById(paulscode.android.mupen64plusae.R.id.textMotion));
        try {
            // Any exception type other than NullPointerException escapes the catch and fails the
            // test. The message must give the full resource name, in the form package:id/name.
            DiagnosticActivityBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: paulscode.android.mupen64plusae:id/textMotion",
                    e.getMessage());
        }
    }
}
