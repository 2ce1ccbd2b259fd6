package com.sk89q.worldedit.extent.logging;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.extent.AbstractDelegateExtent;
import com.sk89q.worldedit.extent.Extent;

/**
 * A base implementation for an extent that tells subclasses when changes
 * are made by WorldEdit.
 */
public class AbstractLoggingExtent extends AbstractDelegateExtent {

    /**
     * Create a new instance.
     *
     * @param extent the extent
     */
    protected AbstractLoggingExtent(Extent extent) {
        super(extent);
    }

    /**
     * Called when a block changes.
     *
     * <p>
     * If the return value is {@code false} and the block 
     * {@link #setBlock(Vector, BaseBlock)} call was made on was determined
     * to have not been changed, {@link #setBlock(Vector, BaseBlock)} will
     * return {@code false}.
     * </p>
     *
     * @param position the position
     * @param newBlock the new block to be set
     * @return true to allow the block to change
     */
    protected boolean onBlockChange(Vector position, BaseBlock newBlock) {
        return true;
    }

    /**
     * Final, so subclasses can only veto a change through onBlockChange and never bypass that
     * check.
     */
    @Override
    public final boolean setBlock(Vector position, BaseBlock block) throws WorldEditException {
        // The hook runs before the delegate, so a false return skips the write entirely and this
        // call reports no change.
        if (onBlockChange(position, block)) {
            return super.setBlock(position, block);
        }

        return false;
    }
    // Returns this class, forcing it to be loaded.
    public static Class<?> forceClassLoad() {
        return AbstractLoggingExtent.class;
    }
}
