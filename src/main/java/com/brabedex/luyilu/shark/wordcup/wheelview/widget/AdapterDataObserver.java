/*
 * Keeps a TosAdapterView's item counts and selection in step with its adapter. A change records
 * the old and new counts, then either restores state saved at invalidation or calls
 * rememberSyncState. An invalidation zeroes the count and clears every selection field. Both paths
 * end with checkFocus and requestLayout.
 */
package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.widget.AdapterView;

class AdapterDataObserver extends DataSetObserver {
	final TosAdapterView owner;
	/**
	 * Filled only by onInvalidated when the adapter has stable ids, and cleared after its single
	 * use in onChanged.
	 */
	private Parcelable savedState = null;

	AdapterDataObserver(TosAdapterView adapterView) {
		super();
		this.owner = adapterView;
	}

	@Override
	public void onChanged() {
		owner.dataChanged = true;
		owner.oldItemCount = owner.itemCount;
		owner.itemCount = owner.getAdapter().getCount();

		// Restores only on a change from 0 items to more than 0, for example after an invalidation
		// followed by a reload of 5 items; any other change just syncs.
		if (owner.getAdapter().hasStableIds() && savedState != null && owner.oldItemCount == 0
				&& owner.itemCount > 0) {
			owner.onRestoreInstanceState(savedState);
			savedState = null;
		} else {
			owner.rememberSyncState();
		}
		owner.checkFocus();
		owner.requestLayout();
	}

	@Override
	public void onInvalidated() {
		owner.dataChanged = true;

		if (owner.getAdapter().hasStableIds()) {
			savedState = owner.onSaveInstanceState();
		}

		// Data is invalid so we should reset our state
		owner.oldItemCount = owner.itemCount;
		owner.itemCount = 0;
		// AdapterView.INVALID_POSITION and INVALID_ROW_ID mean nothing is selected.
		owner.selectedPosition = AdapterView.INVALID_POSITION;
		owner.selectedRowId = AdapterView.INVALID_ROW_ID;
		owner.nextSelectedPosition = AdapterView.INVALID_POSITION;
		owner.nextSelectedRowId = AdapterView.INVALID_ROW_ID;
		owner.needSync = false;

		owner.checkSelectionChanged();

		owner.checkFocus();
		owner.requestLayout();
	}
}
