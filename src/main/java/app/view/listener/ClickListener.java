package app.view.listener;

import android.view.View;

/**
 * Keeps the position it was created with, so if the list shifts before a click, the reported
 * position is the old one.
 */
public final class ClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    final int position;

    public interface ItemClickCallback {

        void onItemClick(int position, View view);
    }

    public ClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException if callback was null, since nothing checks it.
        this.callback.onItemClick(this.position, view);
    }
}
