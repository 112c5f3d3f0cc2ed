/*
 * A click listener whose onClick has no effect, set by DetailsAdapter on each detail row.
 */
package app.adapters;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(DetailsAdapter adapter) {

    }

    @Override
    public void onClick(View v) {

        // do nothing

    }
}
