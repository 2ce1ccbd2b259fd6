// Stand-in for WorldEdit's Extent.
package com.sk89q.worldedit.extent;

import com.sk89q.worldedit.*;
import com.sk89q.worldedit.blocks.BaseBlock;

public interface Extent {
    boolean setBlock(Vector position, BaseBlock block) throws WorldEditException;
}
