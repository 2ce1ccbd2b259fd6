/*
 * Subscribes to WorldEdit's EditSessionEvent and replaces each session's extent with a WEManager
 * wrapping it, so every block change passes through the region and Factions checks. Players with
 * nowerg.bypass keep the original extent; non-player actors are always wrapped.
 */
package net.selsanix.nowerg;

import com.sk89q.worldedit.event.extent.EditSessionEvent;
import com.sk89q.worldedit.extension.platform.Actor;
import com.sk89q.worldedit.util.eventbus.Subscribe;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class WEListener {

    @Subscribe
    public void wrapForLogging(EditSessionEvent event) {
        Actor actor = event.getActor();
        if (actor.isPlayer()) {
            Player p = Bukkit.getPlayer(actor.getUniqueId());
            if (p.hasPermission("nowerg.bypass")) {
                return;
            }
        }

        WEManager wem = new WEManager(actor, event.getExtent());
        event.setExtent(wem);
        // Must follow construction so WEManager has its Bukkit world before any block is set.
        wem.setWorld(event.getWorld());
    }
}
