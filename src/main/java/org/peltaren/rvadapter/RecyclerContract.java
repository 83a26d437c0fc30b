package org.peltaren.rvadapter;

import java.util.List;

/**
 * Contracts that list adapters implement next to {@link RecyclerViewClick}.
 */
public interface RecyclerContract {

    /**
     * A list adapter whose rows come from one list of items, replaced as a whole.
     *
     * @param <T> the list handed to {@link #onRefresh}
     * @param <E> one row's item
     */
    interface ShortSpecificationContract<T extends List<E>, E> {

        /** Replaces the rows with the given items and redraws the list. */
        void onRefresh(T data);

        /** The item shown at the given row. */
        E getItem(int position);
    }
}
