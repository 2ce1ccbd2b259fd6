// Stand-in for WorldEdit's World: keeps the blocks set on it.
package com.sk89q.worldedit.world;

import java.util.*;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.extent.Extent;

public class World implements Extent {
    private final String name;
    private final Map<List<Integer>, BaseBlock> blocks = new HashMap<>();

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    /**
     * An unset position gives null, unlike WorldEdit, which gives an air block.
     */
    public BaseBlock getBlock(Vector at) { return blocks.get(Arrays.asList(at.getBlockX(), at.getBlockY(), at.getBlockZ())); }

    public boolean setBlock(Vector at, BaseBlock block) {
        BaseBlock old = blocks.put(Arrays.asList(at.getBlockX(), at.getBlockY(), at.getBlockZ()), block);
        return old == null || old.getId() != block.getId();
    }
}
