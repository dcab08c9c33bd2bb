package com.example.ele_me.widget.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Extends ListAdapter with section headers: every position returning the same getHeaderId belongs
 * to one section, whose header comes from getHeaderView.
 */
public interface StickyListHeadersAdapter extends ListAdapter {

    /**
     * @param position Position of the item whose data we want within the adapter's
     * data set.
     * @return A new View that contains the header view of the group at the given
     * position.
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);

    /**
     * Maps a specific position to a section
     *
     * @param position The position in the list for which we want the header id
     * @return An id that for which {@code this.getHeaderView(int, View, ViewGroup)}
     * will return the header view for all items in this section
     */
    long getHeaderId(int position);
}
