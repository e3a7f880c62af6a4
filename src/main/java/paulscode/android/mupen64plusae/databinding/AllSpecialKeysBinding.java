/*
 * Binds the all_special_keys layout: a TableLayout root and sixteen Buttons, each found by id.
 * inflate builds the tree and passes it to bind. bind performs the sixteen lookups in the same
 * alphabetical order as the fields, stops at the first one that returns null, and throws with that
 * id's resource name. If every lookup succeeds, bind casts the root and calls the private
 * constructor, which stores all references in final fields. The result is an immutable set of
 * views that callers use directly, for example to attach listeners.
 */
package paulscode.android.mupen64plusae.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import paulscode.android.mupen64plusae.R;

/**
 * Instances never change. All seventeen public view fields and rootView are final and set exactly
 * once by the constructor.
 */
public final class AllSpecialKeysBinding implements ViewBinding {
    @NonNull
    private final TableLayout rootView;

    @NonNull
    public final Button buttonDecrementSlot;

    @NonNull
    public final Button buttonFastForward;

    @NonNull
    public final Button buttonFrameAdvance;

    @NonNull
    public final Button buttonGameshark;

    @NonNull
    public final Button buttonIncrementSlot;

    @NonNull
    public final Button buttonLoadSlot;

    @NonNull
    public final Button buttonPause;

    @NonNull
    public final Button buttonReset;

    @NonNull
    public final Button buttonSaveSlot;

    @NonNull
    public final Button buttonScreenshot;

    @NonNull
    public final Button buttonSensorToggle;

    @NonNull
    public final Button buttonSimulateBack;

    @NonNull
    public final Button buttonSimulateMenu;

    @NonNull
    public final Button buttonSpeedDown;

    @NonNull
    public final Button buttonSpeedUp;

    @NonNull
    public final Button buttonStop;

    /**
     * Refers to the same TableLayout as rootView. bind assigns it by casting the root, not by a
     * lookup, so it can never be the missing view.
     */
    @NonNull
    public final TableLayout inputMapSpecialKeys;

    /**
     * Parameters follow the field order. All sixteen Button parameters share one type, so swapping
     * two arguments would still compile but bind the wrong buttons to the fields.
     */
    private AllSpecialKeysBinding(@NonNull TableLayout rootView,
            @NonNull Button buttonDecrementSlot, @NonNull Button buttonFastForward,
            @NonNull Button buttonFrameAdvance, @NonNull Button buttonGameshark,
            @NonNull Button buttonIncrementSlot, @NonNull Button buttonLoadSlot,
            @NonNull Button buttonPause, @NonNull Button buttonReset,
            @NonNull Button buttonSaveSlot, @NonNull Button buttonScreenshot,
            @NonNull Button buttonSensorToggle, @NonNull Button buttonSimulateBack,
            @NonNull Button buttonSimulateMenu, @NonNull Button buttonSpeedDown,
            @NonNull Button buttonSpeedUp, @NonNull Button buttonStop,
            @NonNull TableLayout inputMapSpecialKeys) {
        this.rootView = rootView;
        this.buttonDecrementSlot = buttonDecrementSlot;
        this.buttonFastForward = buttonFastForward;
        this.buttonFrameAdvance = buttonFrameAdvance;
        this.buttonGameshark = buttonGameshark;
        this.buttonIncrementSlot = buttonIncrementSlot;
        this.buttonLoadSlot = buttonLoadSlot;
        this.buttonPause = buttonPause;
        this.buttonReset = buttonReset;
        this.buttonSaveSlot = buttonSaveSlot;
        this.buttonScreenshot = buttonScreenshot;
        this.buttonSensorToggle = buttonSensorToggle;
        this.buttonSimulateBack = buttonSimulateBack;
        this.buttonSimulateMenu = buttonSimulateMenu;
        this.buttonSpeedDown = buttonSpeedDown;
        this.buttonSpeedUp = buttonSpeedUp;
        this.buttonStop = buttonStop;
        this.inputMapSpecialKeys = inputMapSpecialKeys;
    }

    @Override
    @NonNull
    public TableLayout getRoot() {
        // Returns the TableLayout itself, which is the same object as inputMapSpecialKeys.
        return rootView;
    }

    @NonNull
    public static AllSpecialKeysBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is unattached. Add getRoot() to a container before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllSpecialKeysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView separately lets parent provide layout
        // params without attaching twice. attachToParent true with a null parent makes addView
        // fail.
        View root = inflater.inflate(R.layout.all_special_keys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllSpecialKeysBinding bind(@NonNull View rootView) {
        // After a break, id still holds the value assigned just before the failed lookup, which
        // the exception message relies on.
        int id;
        missingId: {
            // Lookups run alphabetically. If buttonPause and buttonStop are both absent, the block
            // breaks at buttonPause and the message names only that button.
            id = R.id.buttonDecrementSlot;
            // Searches the descendants of rootView. A view with this id elsewhere in the window is
            // not found.
            Button buttonDecrementSlot = ViewBindings.findChildViewById(rootView, id);
            if (buttonDecrementSlot == null) {
                break missingId;
            }

            id = R.id.buttonFastForward;
            Button buttonFastForward = ViewBindings.findChildViewById(rootView, id);
            if (buttonFastForward == null) {
                break missingId;
            }

            id = R.id.buttonFrameAdvance;
            Button buttonFrameAdvance = ViewBindings.findChildViewById(rootView, id);
            if (buttonFrameAdvance == null) {
                break missingId;
            }

            id = R.id.buttonGameshark;
            Button buttonGameshark = ViewBindings.findChildViewById(rootView, id);
            if (buttonGameshark == null) {
                break missingId;
            }

            id = R.id.buttonIncrementSlot;
            Button buttonIncrementSlot = ViewBindings.findChildViewById(rootView, id);
            if (buttonIncrementSlot == null) {
                break missingId;
            }

            id = R.id.buttonLoadSlot;
            Button buttonLoadSlot = ViewBindings.findChildViewById(rootView, id);
            if (buttonLoadSlot == null) {
                break missingId;
            }

            id = R.id.buttonPause;
            Button buttonPause = ViewBindings.findChildViewById(rootView, id);
            if (buttonPause == null) {
                break missingId;
            }

            id = R.id.buttonReset;
            Button buttonReset = ViewBindings.findChildViewById(rootView, id);
            if (buttonReset == null) {
                break missingId;
            }

            id = R.id.buttonSaveSlot;
            Button buttonSaveSlot = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveSlot == null) {
                break missingId;
            }

            id = R.id.buttonScreenshot;
            Button buttonScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (buttonScreenshot == null) {
                break missingId;
            }

            id = R.id.buttonSensorToggle;
            Button buttonSensorToggle = ViewBindings.findChildViewById(rootView, id);
            if (buttonSensorToggle == null) {
                break missingId;
            }

            id = R.id.buttonSimulateBack;
            Button buttonSimulateBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonSimulateBack == null) {
                break missingId;
            }

            id = R.id.buttonSimulateMenu;
            Button buttonSimulateMenu = ViewBindings.findChildViewById(rootView, id);
            if (buttonSimulateMenu == null) {
                break missingId;
            }

            id = R.id.buttonSpeedDown;
            Button buttonSpeedDown = ViewBindings.findChildViewById(rootView, id);
            if (buttonSpeedDown == null) {
                break missingId;
            }

            id = R.id.buttonSpeedUp;
            Button buttonSpeedUp = ViewBindings.findChildViewById(rootView, id);
            if (buttonSpeedUp == null) {
                break missingId;
            }

            id = R.id.buttonStop;
            Button buttonStop = ViewBindings.findChildViewById(rootView, id);
            if (buttonStop == null) {
                break missingId;
            }

            // This cast comes after all sixteen lookups. A root of the wrong type with every
            // button present fails here with ClassCastException, not with the missing-view
            // message.
            TableLayout inputMapSpecialKeys = (TableLayout) rootView;

            // rootView is cast a second time for the root field. Both casts yield the same object.
            return new AllSpecialKeysBinding((TableLayout) rootView, buttonDecrementSlot,
                    buttonFastForward, buttonFrameAdvance, buttonGameshark, buttonIncrementSlot,
                    buttonLoadSlot, buttonPause, buttonReset, buttonSaveSlot, buttonScreenshot,
                    buttonSensorToggle, buttonSimulateBack, buttonSimulateMenu, buttonSpeedDown,
                    buttonSpeedUp, buttonStop, inputMapSpecialKeys);
        }
        // Reached only when a lookup returns null. getResourceName resolves the last id assigned,
        // giving a package-qualified name such as package:id/buttonPause.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
