/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.util.adt.pool;

/**
 * Subclasses allocate new items and prepare items on recycle. Nothing obtains items from the pool,
 * so recycled items are not kept.
 */
public abstract class GenericPool<T> {

	protected abstract T onAllocatePoolItem();

	protected void onHandleRecycleItem(final T pItem) {
	}

	protected void onHandleObtainItem(final T pItem) {
	}

	public void recyclePoolItem(final T pItem) {
		onHandleRecycleItem(pItem);
	}
}
