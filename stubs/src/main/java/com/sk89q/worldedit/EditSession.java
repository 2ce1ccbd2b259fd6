// Stand-in for WorldEdit's EditSession.
package com.sk89q.worldedit;

import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.event.extent.EditSessionEvent;
import com.sk89q.worldedit.extension.platform.Actor;
import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.world.World;

public class EditSession {
    private final Extent extent;

    public EditSession(World world, Actor actor) throws ReflectiveOperationException {
        EditSessionEvent event = new EditSessionEvent(world, actor);
        // Posts once; WorldEdit posts the event once per stage.
        WorldEdit.getInstance().getEventBus().post(event);
        extent = event.getExtent();
    }

    public boolean setBlock(Vector position, BaseBlock block) throws WorldEditException { return extent.setBlock(position, block); }
}
