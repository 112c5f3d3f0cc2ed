/*
 * Copies one detail row to the clipboard on long press. DetailsAdapter sets it on each row, and at
 * press time it finds the row's DetailItem through the holder's current adapter position, puts
 * "label: info" on the clipboard and confirms with a toast.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.uninstaller.core.models.DetailItem;

public class CopyDetailListener implements View.OnLongClickListener {

    public final DetailsAdapter adapter;
    public final DetailsAdapter.DetailsViewHolder holder;

    public CopyDetailListener(DetailsAdapter adapter, DetailsAdapter.DetailsViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        int position = holder.getAdapterPosition();
        Context context = v.getContext();

        // The item is read at press time, not bind time, so a recycled holder copies the row it
        // shows now; a label "Version" with info "2.1" gives "Version: 2.1".
        DetailItem item = adapter.items.get(position);

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("copy", item.getLabel().concat(": ").concat(item.getInfo()));

        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, "copied to clipboard", Toast.LENGTH_SHORT).show();

        // Returning true consumes the long press.
        return true;
    }
}
