/*
 * Keeps a list of selected strings in step with a multi-choice dialog, mapping each clicked index
 * to its entry in the choices array.
 */
package unnamed;

import android.content.DialogInterface;

import com.drabevia.aidemate.ProjectActivity;

import java.util.ArrayList;

public class ChoiceToggleListener implements DialogInterface.OnMultiChoiceClickListener {
    private final ProjectActivity activity;
    
    private final ArrayList selectedItems;
    
    private final String[] choices;
    
    @Override
    public void onClick(DialogInterface dialog, int item, boolean isChecked) {
        // A newly checked choice is added only once. Any other click removes the choice if it is
        // in the list, so unchecking index 1 removes choices[1].
        if (isChecked && !selectedItems.contains(choices[item])) {
            selectedItems.add(choices[item]);
        } else if (selectedItems.contains(choices[item])) {
            selectedItems.remove(choices[item]);
        }
    }
    
    public ChoiceToggleListener(ProjectActivity activity, ArrayList selectedItems, String[] permissions) {
        this.activity = activity;
        this.selectedItems = selectedItems;
        this.choices = permissions;
    }
}
