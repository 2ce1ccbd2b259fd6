// Stand-in for WorldEdit's AbstractDelegateExtent.
package com.sk89q.worldedit.extent;

import com.sk89q.worldedit.*;
import com.sk89q.worldedit.blocks.BaseBlock;

public abstract class AbstractDelegateExtent implements Extent {
    private final Extent extent;

    protected AbstractDelegateExtent(Extent extent) { this.extent = extent; }
    public boolean setBlock(Vector position, BaseBlock block) throws WorldEditException { return extent.setBlock(position, block); }
}
