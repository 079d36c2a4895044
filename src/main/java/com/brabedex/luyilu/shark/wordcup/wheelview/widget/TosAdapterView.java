package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A view group whose children come from a ListAdapter, with one selected item. Positions are
 * adapter positions; AdapterView.INVALID_POSITION and INVALID_ROW_ID mean nothing is selected.
 */
public abstract class TosAdapterView extends ViewGroup {

	/** Adapter position of the first child. */
	int firstPosition = 0;
	boolean inLayout = false;
	boolean dataChanged = false;
	int itemCount;
	int oldItemCount;
	int selectedPosition = AdapterView.INVALID_POSITION;
	long selectedRowId = AdapterView.INVALID_ROW_ID;
	int nextSelectedPosition = AdapterView.INVALID_POSITION;
	long nextSelectedRowId = AdapterView.INVALID_ROW_ID;
	int oldSelectedPosition = AdapterView.INVALID_POSITION;
	long oldSelectedRowId = AdapterView.INVALID_ROW_ID;
	/** Set when the selection must be found again after the data changed. */
	boolean needSync = false;
	int syncPosition;
	long syncRowId = AdapterView.INVALID_ROW_ID;

	ListAdapter adapter;
	AdapterDataObserver dataObserver;
	DeferredSelectionHandler selectionNotifier;

	OnItemSelectedListener onItemSelectedListener;

	public TosAdapterView(Context context) {
		super(context);
	}

	public TosAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TosAdapterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ListAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Shows the items of the given adapter, the first one selected, and follows its changes.
	 */
	public void setAdapter(ListAdapter newAdapter) {
		if (adapter != null && dataObserver != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		resetList();
		adapter = newAdapter;
		oldItemCount = itemCount;
		itemCount = newAdapter == null ? 0 : newAdapter.getCount();
		if (newAdapter != null) {
			dataObserver = new AdapterDataObserver(this);
			newAdapter.registerDataSetObserver(dataObserver);
		}
		int position = itemCount > 0 ? 0 : AdapterView.INVALID_POSITION;
		setSelectedPositionInt(position);
		setNextSelectedPositionInt(position);
		if (itemCount == 0) {
			checkSelectionChanged();
		}
		checkFocus();
		requestLayout();
	}

	/** Drops all children and the selection. */
	void resetList() {
		dataChanged = false;
		needSync = false;
		removeAllViewsInLayout();
		oldSelectedPosition = AdapterView.INVALID_POSITION;
		oldSelectedRowId = AdapterView.INVALID_ROW_ID;
		setSelectedPositionInt(AdapterView.INVALID_POSITION);
		setNextSelectedPositionInt(AdapterView.INVALID_POSITION);
		firstPosition = 0;
		invalidate();
	}

	public abstract View getSelectedView();

	public int getSelectedItemPosition() {
		return nextSelectedPosition;
	}

	long getItemIdAtPosition(int position) {
		return (adapter == null || position < 0) ? AdapterView.INVALID_ROW_ID : adapter.getItemId(position);
	}

	void setSelectedPositionInt(int position) {
		selectedPosition = position;
		selectedRowId = getItemIdAtPosition(position);
	}

	void setNextSelectedPositionInt(int position) {
		nextSelectedPosition = position;
		nextSelectedRowId = getItemIdAtPosition(position);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	/** Focusable only while there is something to select. */
	void checkFocus() {
		boolean empty = adapter == null || adapter.getCount() == 0;
		setFocusable(!empty);
		setFocusableInTouchMode(!empty);
	}

	/** Records where the selection was, so the next layout can find it in the changed data. */
	void rememberSyncState() {
		if (getChildCount() > 0) {
			needSync = true;
			if (selectedPosition >= 0) {
				syncPosition = selectedPosition;
				syncRowId = selectedRowId;
			} else {
				syncPosition = firstPosition;
				syncRowId = getItemIdAtPosition(firstPosition);
			}
		}
	}

	/** Picks the selection anew after a data change; called at the start of a layout. */
	void handleDataChanged() {
		if (itemCount > 0) {
			int position = nextSelectedPosition;
			if (needSync) {
				needSync = false;
				position = findSyncPosition();
			}
			position = Math.max(0, Math.min(position, itemCount - 1));
			setNextSelectedPositionInt(position);
		} else {
			needSync = false;
			setSelectedPositionInt(AdapterView.INVALID_POSITION);
			setNextSelectedPositionInt(AdapterView.INVALID_POSITION);
			checkSelectionChanged();
		}
	}

	/** The position of the remembered row id when ids are stable, else the remembered position. */
	int findSyncPosition() {
		if (adapter.hasStableIds() && syncRowId != AdapterView.INVALID_ROW_ID) {
			for (int i = 0; i < itemCount; i++) {
				if (adapter.getItemId(i) == syncRowId) {
					return i;
				}
			}
		}
		return syncPosition;
	}

	void checkSelectionChanged() {
		if (selectedPosition != oldSelectedPosition || selectedRowId != oldSelectedRowId) {
			selectionChanged();
			oldSelectedPosition = selectedPosition;
			oldSelectedRowId = selectedRowId;
		}
	}

	/** Tells the listener; during a layout the call waits until the layout is over. */
	void selectionChanged() {
		if (onItemSelectedListener == null) {
			return;
		}
		if (inLayout) {
			if (selectionNotifier == null) {
				selectionNotifier = new DeferredSelectionHandler(this);
			}
			selectionNotifier.post(selectionNotifier);
		} else {
			fireOnSelected();
		}
	}

	void fireOnSelected() {
		if (onItemSelectedListener == null) {
			return;
		}
		int position = getSelectedItemPosition();
		View view = getSelectedView();
		if (position >= 0 && view != null) {
			onItemSelectedListener.onItemSelected(this, view, position,
					adapter.getItemId(position));
		} else {
			onItemSelectedListener.onNothingSelected(this);
		}
	}

	/** Overridden so that AdapterDataObserver, in this package, may save and restore the state. */
	@Override
	protected Parcelable onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}
}
