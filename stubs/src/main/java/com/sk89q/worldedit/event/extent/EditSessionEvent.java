// Stand-in for WorldEdit's EditSessionEvent.
package com.sk89q.worldedit.event.extent;

import com.sk89q.worldedit.extension.platform.Actor;
import com.sk89q.worldedit.extent.Extent;
import com.sk89q.worldedit.world.World;

public class EditSessionEvent {
    private final World world;
    private final Actor actor;
    private Extent extent;

    /**
     * The extent starts as the world itself, and unlike WorldEdit's event there is no stage.
     */
    public EditSessionEvent(World world, Actor actor) {
        this.world = world;
        this.actor = actor;
        this.extent = world;
    }

    public World getWorld() { return world; }
    public Actor getActor() { return actor; }
    public Extent getExtent() { return extent; }
    public void setExtent(Extent extent) { this.extent = extent; }
}
