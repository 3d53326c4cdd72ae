package app.view.listener;

import android.view.View;

/**
 * Hands a click to its binding with the fixed id it was created with, so that one binding can
 * tell its clickable views apart.
 */
public final class ClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    final int sourceId;

    public interface ItemClickCallback {

        void onItemClick(int sourceId, View view);
    }

    public ClickListener(ItemClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException if callback was null, since nothing checks it.
        this.callback.onItemClick(this.sourceId, view);
    }
}
